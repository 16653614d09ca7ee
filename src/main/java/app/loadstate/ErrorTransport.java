/*
 * Fills a LoadSir error view with the fields of the PageErrorResult captured at construction:
 * icon, title, code name and detail.
 */
package app.loadstate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.PageErrorResult;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment.WebViewFragment;

import app.util.AppHelper;
import app.res.DrawableIds;
import app.resource.IdRes2;

public class ErrorTransport implements Transport {

    public final PageErrorResult errorResult;
    public ErrorTransport(WebViewFragment.PageErrorObserver error,PageErrorResult errorResult){
        this.errorResult = errorResult;
    }
    @Override
    public void order(Context context, View view) {
        ImageView errorImg = view.findViewById(IdRes2.webjs_img_icon);
        // An empty icon string skips loading and leaves the layout's image; a failed load shows
        // ic_web_callback_unknown. icon must not be null, since isEmpty is called on it.
        if(!errorResult.icon.isEmpty()){
            AppHelper.with(view.getContext())
                    .load(errorResult.icon)
                    .error(DrawableIds.ic_web_callback_unknown)
                    .into(errorImg);
        }
        ((TextView)view.findViewById(IdRes2.webjs_txt_title)).setText(errorResult.title);
        ((TextView)view.findViewById(IdRes2.webjs_txt_code))
                .setText(PageErrorResult.WebViewJSError.getName(errorResult.code));
        ((TextView)view.findViewById(IdRes2.webjs_txt_detail)).setText(errorResult.detail);
    }
}
