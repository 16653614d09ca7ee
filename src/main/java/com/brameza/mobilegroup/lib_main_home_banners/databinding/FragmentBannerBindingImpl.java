/*
 * Binds an AdViewModel to a banner carousel and its surrounding frame. The ad LiveData fills the
 * banner adapter and shows or hides the banner layout, and the visibility LiveData drives the
 * frame. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and updates only the views
 * whose inputs changed.
 */
package com.brameza.mobilegroup.lib_main_home_banners.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.base.preference.ForcesUpdateManager;
import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;
import com.brameza.mobilegroup.common.viewmodel.AdViewModel;
import com.brameza.mobilegroup.lib_main_home_banners.CustomBannerImageUrlAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.platform.modules.banners.BannerClickListener;
import app.nav.ViewIds;
import app.util.AppHelper;

import java.util.List;

public class FragmentBannerBindingImpl extends FragmentBannerBinding  {

    public FragmentBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views of the layout: index 0 is the frame and index 1
        // the banner, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // The tags are cleared once the fields hold the views, and invalidateAll then schedules
        // the first full bind.
        this.banner.setTag(null);
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches both the 0xd and 0xe masks in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the view model variable
        if (8 == variableId) {
            setViewModel((com.brameza.mobilegroup.common.viewmodel.AdViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller the value
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brameza.mobilegroup.common.viewmodel.AdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks. A new view model therefore re-reads both LiveData fields
            // and moves both observations to its own LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the ad LiveData and
        // 1 for the visibility LiveData. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdData(fieldId);
            case 1 :
                return onChangeViewModelStatus(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAdData(int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other id
        // returns false and changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelStatus(int fieldId) {
        // Same rule for the visibility LiveData, setting bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AdBean> viewModelAdData = null;
        AdViewModel viewModel = mViewModel;
        int viewModelStatus = 0;
        LiveData<Integer> viewModelStatus1 = null;
        AdBean viewModelAdDataGetValue = null;

        // Example: an ad LiveData update sets 0x1, which matches 0xd but not 0xe, so only the
        // banner part runs and the frame keeps its visibility.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adData
                            viewModelAdData = viewModel.bannerAdLiveData;
                        }
                        // Registration runs even when the LiveData is null, so slot 0 always
                        // follows the current view model and its updates return through
                        // onFieldChange as localFieldId 0.
                        updateLiveDataRegistration(0, viewModelAdData);

                        if (viewModelAdData != null) {
                            // read viewModel.adData.getValue()
                            viewModelAdDataGetValue = viewModelAdData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus1 = viewModel.adVisibilityLiveData;
                        }
                        updateLiveDataRegistration(1, viewModelStatus1);

                        // read viewModel.status.getValue()
                        viewModelStatus = ViewDataBinding.safeUnbox(viewModelStatus1 != null ? viewModelStatus1.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            Banner banner = this.banner;
            if (viewModelAdDataGetValue != null) {
                viewModelAdDataGetValue.toString();
            }
            if (banner != null) {
                if (viewModelAdDataGetValue != null) {
                    Object data = viewModelAdDataGetValue.data;
                    if (data != null && ((List) data).size() > 0) {
                        // The banner layout is looked up from the root view rather than from this
                        // binding's fields. A non-empty list makes it visible.
                        banner.getRootView().findViewById(ViewIds.bannerLayout).setVisibility(View.VISIBLE);
                        // The adapter already on the banner must be a CustomBannerImageUrlAdapter
                        // or this cast throws.
                        CustomBannerImageUrlAdapter adapter = (CustomBannerImageUrlAdapter) banner.getAdapter();
                        // the banner is set up only once, later bindings just swap the data
                        if (adapter == null) {
                            adapter = new CustomBannerImageUrlAdapter((List) viewModelAdDataGetValue.data);
                            BannerClickListener listener = new BannerClickListener(banner);
                            // The banner's context must be an AppCompatActivity or this cast
                            // throws. The carousel is registered with that activity's lifecycle,
                            // then given its indicator and click listener and started.
                            banner.setAdapter(adapter).addBannerLifecycleObserver((AppCompatActivity) banner.getContext())
                                    .setIndicator(new CircleIndicator(banner.getContext())).setOnBannerListener(listener).start();
                        }
                        // Both branches replace the adapter's list and refresh it. The
                        // forced-update flag is cleared only after that refresh has happened.
                        if (ForcesUpdateManager.getInstance().needForceUpdateAppBar()) {
                            adapter.setDatas((List) viewModelAdDataGetValue.data);
                            adapter.notifyDataSetChanged();
                            ForcesUpdateManager.getInstance().resetForceUpdateAppBar();
                        } else {
                            adapter.setDatas((List) viewModelAdDataGetValue.data);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty list hides the banner layout, the same as null data below.
                        banner.getRootView().findViewById(ViewIds.bannerLayout).setVisibility(View.GONE);
                    }
                } else {
                    banner.getRootView().findViewById(ViewIds.bannerLayout).setVisibility(View.GONE);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs whenever the status, the view model or a full invalidation is flagged, passing
            // the unboxed status to the frame.
            AppHelper.bindVisibility(this.bannerContainer, viewModelStatus);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adData
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
