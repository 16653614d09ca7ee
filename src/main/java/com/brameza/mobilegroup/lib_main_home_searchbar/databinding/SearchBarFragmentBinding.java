/*
 * Holds typed references to the search bar's views and the SearchBarViewModel variable.
 * SearchBarFragmentBindingImpl finds the views, passes them to this constructor, and keeps them
 * updated from the view model.
 */
package com.brameza.mobilegroup.lib_main_home_searchbar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.lib_main_home_searchbar.SearchBarViewModel;

/**
 * The class is abstract, so it is only instantiated through a subclass such as
 * SearchBarFragmentBindingImpl, which supplies the rebinding logic.
 */
public abstract class SearchBarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView restBusinessIcon;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView searchInput;
    @NonNull
    public final FrameLayout weatherContainer;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ConstraintLayout weatherLayout;
    @NonNull
    public final ConstraintLayout restBusinessLayout;
    @NonNull
    public final ConstraintLayout noticeLayout;
    /**
     * Receives the count as text; the subclass converts a missing count to 0 before writing it.
     */
    @NonNull
    public final TextView restBusinessCount;
    /**
     * Holds the last view model passed to the subclass's setViewModel. It may be null, in which
     * case the bound views receive null, zero or hidden states.
     */
    @Bindable
    public SearchBarViewModel mViewModel;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views are stored in parameter
     * order, so a caller must pass each view in exactly this position.
     */
    public SearchBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView restBusinessIcon, TextView locationText, Toolbar toolbar, TextView titleText, TextView searchInput, FrameLayout weatherContainer, ImageView appIcon, ConstraintLayout weatherLayout, ConstraintLayout restBusinessLayout, ConstraintLayout noticeLayout, TextView restBusinessCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restBusinessIcon = restBusinessIcon;
        this.locationText = locationText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.weatherContainer = weatherContainer;
        this.appIcon = appIcon;
        this.weatherLayout = weatherLayout;
        this.restBusinessLayout = restBusinessLayout;
        this.noticeLayout = noticeLayout;
        this.restBusinessCount = restBusinessCount;
    }
}
