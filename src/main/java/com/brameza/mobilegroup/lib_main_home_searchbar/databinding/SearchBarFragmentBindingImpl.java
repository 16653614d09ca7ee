/*
 * Keeps the search bar views in step with eight LiveData fields of SearchBarViewModel through a
 * 10-bit dirty mask. Bits 0–7 are set by onFieldChange when an observed LiveData slot changes, bit
 * 8 by setViewModel and bit 9 by invalidateAll, and each of these requests a rebind.
 * executeBindings takes and clears the mask, then re-registers and reads only the LiveData fields
 * whose own bit, bit 8 or bit 9 is set. It then pushes those values into text, tint, hint,
 * visibility, image loads and click handlers. The one-time style of the search input runs only on
 * full invalidation, which the constructor triggers.
 */
package com.brameza.mobilegroup.lib_main_home_searchbar.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.lib_main_home_searchbar.BR;

import app.main.core.base.binding.ViewStyleAdapter;
import app.client.core.common.bean.AppItem;
import preference.ImageLoadPreferences;
import app.paycode.PaycodeUtils;
import app.main.core.res.R;
import app.ui.common.view.binding.BindingAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// CHECKSTYLE:OFF
public class SearchBarFragmentBindingImpl extends SearchBarFragmentBinding {

    /**
     * Maps views that have ids but no binding expressions to slots 8, 9 and 10 of the 11-slot
     * array built by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchBarDynamicAppWeather, 8);
        sViewsWithIds.put(R.id.searchBarDynamicAppIcon, 9);
        sViewsWithIds.put(R.id.imgRestBusiness, 10);
    }

    /**
     * Builds the 11-entry view array for root, then delegates to the private constructor.
     */
    public SearchBarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slots 0–7 hold the views that have expressions, and slots 8–10 hold the views that only have
     * ids. The literal 8 passed to super is the number of observed LiveData slots, matching cases
     * 0–7 in onFieldChange.
     */
    private SearchBarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only the views with binding expressions have their tags cleared after mapping. The
        // id-only views in slots 8–10 keep theirs.
        this.locationText.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.weatherContainer.setTag(null);
        this.restBusinessLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.restBusinessCount.setTag(null);
        setRootTag(root);
        // Sets bit 9, so the first executeBindings fills every view and applies the search input
        // style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in. No pending update is lost, because
                // 0x200 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is accepted. For any other id, for example setVariable(3, x),
        // mViewModel is left as it was and false is returned.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.brameza.mobilegroup.lib_main_home_searchbar.SearchBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Every LiveData read then yields null, so the texts and hint get null, the
     * count shows 0, the tint is 0 and the weather, rest-business and notice blocks are hidden.
     */
    public void setViewModel(@Nullable com.brameza.mobilegroup.lib_main_home_searchbar.SearchBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 appears in every mask of executeBindings, so replacing the view model reloads
            // all eight fields.
            mDirtyFlags |= 0x100L;
        }
        // Reports the change under the same id 8 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
            case 1 :
                return onChangeRestCount(fieldId);
            case 2 :
                return onChangeLocation(fieldId);
            case 3 :
                return onChangeNotice(fieldId);
            case 4 :
                return onChangeWeather(fieldId);
            case 5 :
                return onChangeTint(fieldId);
            case 6 :
                return onChangeRestBusiness(fieldId);
            case 7 :
                return onChangeHint(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all; any other id returns false and leaves the mask
     * alone. The seven methods below follow the same pattern with bits 1 to 7. A true result tells
     * the base class that the binding has become dirty.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRestCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocation(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeather(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTint(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRestBusiness(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHint(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. Changes that arrive while views are being
        // written then set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelRestCountGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRestCount = null;
        java.lang.Integer viewModelRestCountGetValue = null;
        java.lang.String viewModelLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        androidx.lifecycle.MutableLiveData<AppItem> viewModelNotice = null;
        AppItem viewModelNoticeGetValue = null;
        androidx.lifecycle.MutableLiveData<AppItem> viewModelWeather = null;
        AppItem viewModelWeatherGetValue = null;
        int viewModelTintGetValueSafeUnboxViewModelTintGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTint = null;
        java.lang.Integer viewModelTintGetValue = null;
        androidx.lifecycle.MutableLiveData<AppItem> viewModelRestBusiness = null;
        AppItem viewModelRestBusinessGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        // Every block below uses this single read of mViewModel.
        com.brameza.mobilegroup.lib_main_home_searchbar.SearchBarViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0–9; when the mask is clear, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit together with bits 8 and 9. For example, 0x301 = 0x1 |
            // 0x100 | 0x200, so cityCode is reloaded when it changed, when the view model was
            // replaced, or on full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cityCode (the weather text)
                        viewModelTitle = viewModel.cityCode;
                    }
                    // Registers the current LiveData in slot 0, passing null when no view model is
                    // set, so later changes return through onFieldChange case 0. The other seven
                    // blocks do the same with their own slot.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.restCount
                        viewModelRestCount = viewModel.requestCode;
                    }
                    updateLiveDataRegistration(1, viewModelRestCount);


                    if (viewModelRestCount != null) {
                        // read ViewModel.restCount.getValue()
                        viewModelRestCountGetValue = viewModelRestCount.getValue();
                    }
                    // safeUnbox turns a null count into 0, so the text becomes "0"; a value of 12
                    // becomes "12".
                    viewModelRestCountGetValueToString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestCountGetValue));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.location
                        viewModelLocation = viewModel.cityName;
                    }
                    updateLiveDataRegistration(2, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read ViewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.notice
                        viewModelNotice = viewModel.searchItem;
                    }
                    updateLiveDataRegistration(3, viewModelNotice);


                    if (viewModelNotice != null) {
                        // read ViewModel.notice.getValue()
                        viewModelNoticeGetValue = viewModelNotice.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.weather
                        viewModelWeather = viewModel.weatherItem;
                    }
                    updateLiveDataRegistration(4, viewModelWeather);


                    if (viewModelWeather != null) {
                        // read ViewModel.weather.getValue()
                        viewModelWeatherGetValue = viewModelWeather.getValue();
                    }
            }
            // A missing tint is unboxed to 0 before it reaches setThemeTint.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tint
                        viewModelTint = viewModel.tint;
                    }
                    updateLiveDataRegistration(5, viewModelTint);


                    if (viewModelTint != null) {
                        // read ViewModel.tint.getValue()
                        viewModelTintGetValue = viewModelTint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.tint.getValue())
                    viewModelTintGetValueSafeUnboxViewModelTintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTintGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.restBusiness
                        viewModelRestBusiness = viewModel.calendarItem;
                    }
                    updateLiveDataRegistration(6, viewModelRestBusiness);


                    if (viewModelRestBusiness != null) {
                        // read ViewModel.restBusiness.getValue()
                        viewModelRestBusinessGetValue = viewModelRestBusiness.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hint
                        viewModelHint = viewModel.placeholderText;
                    }
                    updateLiveDataRegistration(7, viewModelHint);


                    if (viewModelHint != null) {
                        // read ViewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
        }
        // The write phase repeats the read-phase masks, so a view is touched only when the values
        // it needs were just read.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelLocationGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            BindingAdapters.setThemeTint(this.toolbar, viewModelTintGetValueSafeUnboxViewModelTintGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.searchInput.setHint(viewModelHintGetValue);
        }
        // Only bit 9 selects this call. The style is applied after invalidateAll, which the
        // constructor runs, and not on field changes or on setViewModel, which set only bits 0–8.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewStyleAdapter.applyStyle(this.searchInput, 0, Integer.valueOf(-1), -1, 0.0F, 0.0F, 0.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
        }
        // weatherItem picks what the container shows: the weather group, the logo icon, or, for
        // any other code, the weather group with the item's name as text. A null item hides both
        // children.
        if ((dirtyFlags & 0x310L) != 0) {

            if (this.weatherContainer != null) {
                // Both children are looked up by id inside the container on every pass.
                ViewGroup weatherGroup = (ConstraintLayout) this.weatherContainer.findViewById(R.id.searchBarDynamicAppWeather);
                ImageView iconView = (ImageView) this.weatherContainer.findViewById(R.id.searchBarDynamicAppIcon);
                if (viewModelWeatherGetValue != null) {
                    // Each comparison starts from the literal, so a null code never throws and
                    // falls through to the final else branch.
                    if ("tianqi".equals(viewModelWeatherGetValue.code)) {
                        weatherGroup.setVisibility(View.VISIBLE);
                        iconView.setVisibility(View.GONE);
                    } else if ("logo".equals(viewModelWeatherGetValue.code)) {
                        weatherGroup.setVisibility(View.GONE);
                        iconView.setVisibility(View.VISIBLE);
                        // The loader's imageLoadKeys and etagMap decide whether a keyed load or a
                        // plain load is used.
                        ImageLoadPreferences imageLoader = ImageLoadPreferences.instance.getValue();
                        Context context = iconView.getContext();
                        String url = viewModelWeatherGetValue.iconUrl;
                        // Loads the logo through the image service of the current domain; any failure falls back to a direct load
                        try {
                            // key ends up as the stored etagMap value for url when imageLoadKeys
                            // is non-empty and a non-null entry exists. Otherwise it is an empty
                            // string. For example, empty imageLoadKeys gives a plain load and key
                            // "" whatever etagMap holds. The same key is then sent with the image
                            // request.
                            String key;
                            if (TextUtils.isEmpty(imageLoader.imageLoadKeys)) {
                                imageLoader.loadImage(context, url, iconView, null, null);
                                key = "";
                            } else if (imageLoader.etagMap.containsKey(url)) {
                                key = imageLoader.etagMap.get(url);
                                if (key != null) {
                                    imageLoader.loadImageWithKey(context, key, url, iconView, null, null);
                                } else {
                                    imageLoader.loadImage(context, url, iconView, null, null);
                                    key = "";
                                }
                            } else {
                                imageLoader.loadImage(context, url, iconView, null, null);
                                key = "";
                            }
                            // The request path is url with the domain prefix removed. If url is
                            // baseUrl followed by img/logo.png, the path sent is img/logo.png; a
                            // url that does not contain baseUrl is sent unchanged.
                            String baseUrl = BaseDomainUrlManger.getInstance().take() + '/';
                            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                            retrofitBuilder.baseUrl(baseUrl);
                            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                            // The request runs on the io scheduler, and its result or error is
                            // delivered on the main thread. A result goes to onEtagResponse with
                            // the same context, url and icon view.
                            retrofitBuilder.build().create(ImageLoadPreferences.ImageLoadApi.class)
                                    .fetchImage(url.replace(baseUrl, ""), key)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> ImageLoadPreferences.onEtagResponse(imageLoader, context, url, iconView, null, null, result),
                                            ImageLoadPreferences::onEtagError);
                        } catch (Exception exception) {
                            // Any exception inside the block ends in a plain load of url, for
                            // example a null url reaching replace.
                            imageLoader.loadImage(context, url, iconView, null, null);
                        }
                    } else {
                        // findViewById matches the view itself first, so this returns
                        // weatherGroup.
                        ViewGroup weatherView = (ConstraintLayout) weatherGroup.findViewById(R.id.searchBarDynamicAppWeather);
                        weatherView.setVisibility(View.VISIBLE);
                        iconView.setVisibility(View.GONE);
                        ((TextView) weatherView.findViewById(R.id.mainHomeLocation)).setText(viewModelWeatherGetValue.name);
                        ((TextView) weatherView.findViewById(R.id.mainHomeWeather)).setVisibility(View.GONE);
                    }
                    // Copied into a local because a lambda may capture only effectively final
                    // variables, and viewModelWeatherGetValue is assigned more than once.
                    AppItem weatherItem = viewModelWeatherGetValue;
                    // The listener is replaced on each non-null pass, so a click always receives
                    // the latest item.
                    this.weatherContainer.setOnClickListener(v -> PaycodeUtils.onLayoutClick(weatherItem, this.weatherContainer, v));
                } else {
                    weatherGroup.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                }
            }
        }
        // calendarItem drives this block. A null value hides the layout; otherwise the layout is
        // shown, its icon is loaded from iconUrl and the icon becomes clickable.
        if ((dirtyFlags & 0x340L) != 0) {

            if (this.restBusinessLayout != null) {
                if (viewModelRestBusinessGetValue != null) {
                    TextView countView = (TextView) this.restBusinessLayout.findViewById(R.id.textRestBusinessCount);
                    AppItem restBusinessItem = viewModelRestBusinessGetValue;
                    // The count child is visible only when the item's code equals the literal, so
                    // a null code hides it.
                    if (!"richeng".equals(restBusinessItem.code)) {
                        countView.setVisibility(View.GONE);
                    } else {
                        countView.setVisibility(View.VISIBLE);
                    }
                    this.restBusinessLayout.setVisibility(View.VISIBLE);
                    BindingAdapters.loadImage((ImageView) this.restBusinessLayout.findViewById(R.id.imgRestBusiness), restBusinessItem.iconUrl);
                    // The click handler sits on the icon, not on the whole layout as in the
                    // weather and notice blocks.
                    this.restBusinessLayout.findViewById(R.id.imgRestBusiness).setOnClickListener(v -> PaycodeUtils.openWebPageInLayout(restBusinessItem, this.restBusinessLayout, v));
                } else {
                    this.restBusinessLayout.setVisibility(View.GONE);
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if (this.noticeLayout != null) {
                // Only visibility and the click handler depend on searchItem; none of the notice
                // layout's content is set here.
                if (viewModelNoticeGetValue != null) {
                    this.noticeLayout.setVisibility(View.VISIBLE);
                    // Local copy for the lambda, as with the weather and rest-business items.
                    AppItem noticeItem = viewModelNoticeGetValue;
                    // Notice clicks go through openWebPage, unlike the weather and rest-business
                    // items, which use onLayoutClick and openWebPageInLayout.
                    this.noticeLayout.setOnClickListener(v -> PaycodeUtils.openWebPage(noticeItem, this.noticeLayout, v));
                } else {
                    this.noticeLayout.setVisibility(View.GONE);
                }
            }
        }
        // The count string goes to restBusinessCount through restCount().
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restCount(), viewModelRestCountGetValueToString);
        }
    }

    /**
     * Returns the restBusinessCount field, which is the target of the count text.
     */
    private TextView restCount() {
        return this.restBusinessCount;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.restCount
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): viewModel.notice
        flag 4 (0x10L): viewModel.weather
        flag 5 (0x20L): viewModel.tint
        flag 6 (0x40L): viewModel.restBusiness
        flag 7 (0x80L): viewModel.hint
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
