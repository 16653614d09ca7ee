/*
 * Hides the loading label of a LoadSir loading view for the X5 fragment; the observer passed in is
 * not kept.
 */
package app.loadstate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment.WebViewX5Fragment;

import app.resource.IdRes2;

public class X5HideLoadingTransport implements Transport {
    public X5HideLoadingTransport(WebViewX5Fragment.LoadingStateObserver host){
    }

    @Override
    public void order(Context context, View view) {
        TextView loading_info = view.findViewById(IdRes2.loading_txt);
        // GONE, unlike INVISIBLE, also frees the label's space in the layout.
        loading_info.setVisibility(android.view.View.GONE);
    }
}
