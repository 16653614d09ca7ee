/*
 * Shows the user's name-plate card on a home page and the button beside it. initView must run
 * before onViewCreated, which dereferences both view models it sets. onViewCreated finds the
 * views, fills the card images and text from stored user info and builds a popup anchored at the
 * button. It then observes three sources: the activity's user info decides card visibility and
 * whether a click opens the popup or acts on a single app, while menu data and a shared dialog
 * flag both reload the images and text.
 */
package com.brameza.mobilegroup.lib_main_home_personnameplate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;
import com.brameza.mobilegroup.common.viewmodel.SharedViewModel;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import app.view.common.BindingConfig;
import app.client.core.common.bean.AppItem;
import app.prefs.UserPrefs;
import app.res.DrawableIds;
import app.res.icon.AppIconMap;
import app.lib.core.nameplate.R;
import app.nav.ViewIds;
import app.nav.LayoutIds;
import app.util.AppHelper;

public class PersonNamePlateFragment extends BaseFragment {
    /**
     * Both image fields stay null until onViewCreated assigns them, so loadCardImages must not run
     * before that.
     */
    public ImageView cardBackImage;
    public ImageView cardLogoImage;
    public PersonNamePlateViewModel viewModel;
    public MainActivityViewModel activityViewModel;

    public PersonNamePlatePopView popView;

    @Override
    public BindingConfig getPageConfig() {
        // 8 is the variable id under which the view model is bound
        return new BindingConfig(LayoutIds.person_name_plate_fragment, 8, viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(PersonNamePlateViewModel.class);
        activityViewModel = getActivityViewModel(MainActivityViewModel.class);
    }

    /**
     * Image URLs are the stored avatar base plus a file name stored per user name, joined by plain
     * concatenation with no separator added. With no stored user, only the default back image is
     * set, and the logo is left as it was.
     */
    public final void loadCardImages() {
        CommonBaseResponse<UserInfoBean.DataBean> userInfo = UserPrefs.getInstance().getUserInfo();
        String avatarUrl = UserPrefs.getInstance().getAvatarUrl();
        // The default back image is set before any check, so it shows when no user or no card back
        // is stored and stays as the placeholder while a stored one loads.
        cardBackImage.setImageResource(DrawableIds.zju_home_bg);
        if (userInfo != null && userInfo.data != null && userInfo.data.user != null) {
            String cardBack = UserPrefs.getInstance().getCardBack(userInfo.data.user.name);
            if (cardBack != null && !cardBack.isEmpty()) {
                ((RequestBuilder) Glide.with(cardBackImage)
                        .load(avatarUrl + cardBack)
                        .placeholder(DrawableIds.zju_home_bg))
                        .into(cardBackImage);
            }
            String cardLog = UserPrefs.getInstance().getCardLog(userInfo.data.user.name);
            if (cardLog != null && !cardLog.isEmpty()) {
                ((RequestBuilder) Glide.with(cardLogoImage)
                        .load(avatarUrl + cardLog)
                        .placeholder(0))
                        .into(cardLogoImage);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ImageView moreButton = view.findViewById(ViewIds.moreMenuButton);
        cardBackImage = view.findViewById(ViewIds.imag_cardback);
        cardLogoImage = view.findViewById(ViewIds.imag_cardlogo);
        View moreButtonClickRect = view.findViewById(ViewIds.moreMenuButtonClickRect);

        AppIconMap map = new AppIconMap();
        // The button icon comes from the "scan" entry of AppIconMap; a missing key or a stored -1
        // both fall back to the placeholder drawable.
        int resId;
        if (map.iconMap.containsKey("scan")) {
            resId = map.iconMap.get("scan").intValue();
        } else {
            resId = DrawableIds.ic_base_placeholder;
        }
        AppHelper.loadImageRes(moreButton, resId == -1 ? DrawableIds.ic_base_placeholder : resId);

        // The first fill, from stored data, before any live data has been observed.
        loadCardImages();
        viewModel.loadUserInfo();

        getContext();
        // The popup is anchored at the button, centred on it horizontally and raised by 2dp, with
        // no shadow behind it and without taking focus.
        PopupInfo xPopupOptions = new PopupInfo();
        xPopupOptions.hasShadowBg = false;
        xPopupOptions.atView = moreButton;
        xPopupOptions.isCenterHorizontal = true;
        xPopupOptions.offsetY = -AppHelper.dpToPx(2.0F);
        xPopupOptions.isRequestFocus = false;
        PersonNamePlatePopView popup = new PersonNamePlatePopView(requireContext());
        // the popup type is resolved here but not applied
        PopupType popupType;
        if ((Object) popup instanceof CenterPopupView) {
            popupType = PopupType.Center;
        } else if ((Object) popup instanceof BottomPopupView) {
            popupType = PopupType.Bottom;
        } else {
            popupType = PopupType.AttachView;
        }
        // The options are assigned directly to the popup. popView is the single instance that the
        // click handler and the user-info observer share.
        popup.popupInfo = xPopupOptions;
        popView = popup;

        // A non-null item shows the card and is also published to the shared selected-item live
        // data. With several apps the button shows the "more" icon and both selections are
        // cleared, so a click opens the popup listing them. With exactly one app its icon is shown
        // and selectedItem is set, so a click runs it directly. A null or empty app list leaves
        // the selection as it was.
        activityViewModel.userInfoLiveData.observe(getViewLifecycleOwner(), item -> {
            viewModel.cardVisibility.setValue(item != null ? View.VISIBLE : View.GONE);
            SharedViewModel.getInstance().selectedItemLiveData.setValue(item);

            if (item != null && item.apps != null && item.apps.size() > 0) {
                if (item.apps.size() > 1) {
                    AppHelper.loadImageRes(moreButton, R.drawable.ic_persion_name_plate_more);
                    viewModel.selectedApp = null;
                    viewModel.selectedItem = null;
                    popView.setData(item.apps);
                } else {
                    AppItem app = item.apps.get(0);
                    String icon = app.iconUrl;
                    AppHelper.loadImageUrl(moreButton, icon);
                    viewModel.selectedItem = app;
                }
            }
        });
        // Only menu data with a non-null payload triggers the reload of the card images and text.
        activityViewModel.menuDataLiveData.observe(getViewLifecycleOwner(), languageType -> {
            if (languageType.data != null) {
                loadCardImages();
                viewModel.loadUserInfo();
            }
        });
        // With both selections null, for example after a multi-app update, the popup opens;
        // otherwise the single selected item is run without showing the list.
        moreButtonClickRect.setOnClickListener(v -> {
            if (viewModel.selectedApp == null && viewModel.selectedItem == null) {
                popView.show();
            } else {
                if (popView != null) {
                    popView.handleAction(viewModel.selectedItem);
                }
            }
        });

        // A true flag reloads the card images and the view model's text, the same two steps as the
        // menu observer.
        SharedViewModel.getInstance().dialogLiveData.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                refresh(this);
                viewModel.loadUserInfo();
            }
        });

    }

    /**
     * Equivalent to calling loadCardImages on the given fragment.
     */
    public static void refresh(PersonNamePlateFragment fragment) {
        fragment.loadCardImages();
    }
}
