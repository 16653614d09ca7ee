/*
 * Shows the loading label of a LoadSir loading view for a WebViewFragment and fills it from the
 * activity view model's loadingText.
 */
package app.loadstate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment.WebViewFragment;

import app.resource.IdRes2;

public class FragmentLoadingTransport implements Transport {
    public final WebViewFragment.LoadingStateObserver host;
    public FragmentLoadingTransport(WebViewFragment.LoadingStateObserver host){
        this.host = host;
    }
    @Override
    public void order(Context context, View view) {
        TextView loading_info = view.findViewById(IdRes2.loading_txt);
        loading_info.setVisibility(android.view.View.VISIBLE);
        // The text is replaced only when loadingText exists and holds a value; otherwise the label
        // keeps the text it already has.
        if(host.fragment.activityViewModel.loadingText != null && host.fragment.activityViewModel.loadingText.getValue() != null){
            loading_info.setText(host.fragment.activityViewModel.loadingText.getValue());
        }
    }
}
