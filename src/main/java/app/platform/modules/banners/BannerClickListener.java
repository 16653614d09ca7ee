/*
 * Handles banner taps by opening the tapped ad's file URL, built through AppUtils.buildUrl, in the
 * web view service with the banner's context and an empty title.
 */
package app.platform.modules.banners;

import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.common.service.WebViewProvider;
import app.core.AppUtils;
import app.util.AppHelper;

/**
 * A tap on a banner page opens the ad (its file) as a web page.
 */
public class BannerClickListener implements OnBannerListener<AdBean.DataBean> {
    /**
     * Kept only to supply a context for opening the page.
     */
    public final Banner banner;

    public BannerClickListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void OnBannerClick(AdBean.DataBean ad, int position) {
        WebViewProvider provider = AppHelper.getService(WebViewProvider.class);
        // If the web view service is missing or the ad is null, the tap does nothing.
        if (provider != null && ad != null) {
            provider.open(banner.getContext(), AppUtils.buildUrl(ad.fileUrl), "", true);
        }
    }
}
