/*
 * Implements ActivityNavigator by starting MainActivity in a fresh task, with an optional slide
 * animation or menu code extra, and reports whether MainActivity is on top. Each launch method
 * does nothing when given null.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.main.MainActivity;

import app.core.service.ActivityNavigator;

public class MainNavigator implements ActivityNavigator {
    @Override
    public void launchMain(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity already in the task so MainActivity
            // becomes its root. NEW_TASK also lets a non-activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void launchMainFromActivity(AppCompatActivity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            // Must come right after startActivity to apply the bottom enter and exit animations to
            // this transition.
            activity.overridePendingTransition(AnimRes.anim_bottom_in, AnimRes.anim_bottom_out);
        }
    }

    @Override
    public void launchMainWithMenuCode(Context fromContext, String menuCode) {
        if (fromContext != null) {
            Intent intent = new Intent(fromContext, MainActivity.class);
            // Stored under the key web_to_main_menucode.
            intent.putExtra("web_to_main_menucode", menuCode);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fromContext.startActivity(intent);
        }
    }

    @Override
    public boolean isMainActivityTop() {
        // instanceof yields false when getTopActivity returns null, so no separate null check is
        // needed.
        return Utils.getTopActivity() instanceof MainActivity;
    }
}
