/*
 * Banner adapter over ad records: each page's image view gets that ad's fileUrl through
 * AppHelper.loadImage.
 */
package com.brameza.mobilegroup.lib_main_home_banners;

import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.util.AppHelper;

/**
 * The home banner's pages: each ad's picture, loaded from its file URL.
 */
public class CustomBannerImageUrlAdapter extends BannerImageAdapter<AdBean.DataBean> {
    public CustomBannerImageUrlAdapter(List<AdBean.DataBean> ads) {
        super(ads);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdBean.DataBean ad, int position, int size) {
        // position and size are unused; each page depends only on its own ad.
        AppHelper.loadImage(holder.imageView, ad.fileUrl);
    }
}
