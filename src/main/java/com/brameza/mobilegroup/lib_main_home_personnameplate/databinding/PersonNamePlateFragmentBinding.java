/*
 * Holds typed references to the views of the person nameplate layout, together with the @Bindable
 * view model that the layout's expressions read. Because it is abstract, it is created through a
 * subclass that supplies the inflated views to the constructor.
 */
package com.brameza.mobilegroup.lib_main_home_personnameplate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.lib_main_home_personnameplate.PersonNamePlateViewModel;

public abstract class PersonNamePlateFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public PersonNamePlateViewModel mViewModel;

    /**
     * The parameter order differs from the field order: nameText comes second, right after
     * avatarImage. Callers must follow this sequence, because a swap among views of the same type
     * compiles but binds the wrong view.
     */
    public PersonNamePlateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, TextView nameText, ImageView backgroundImage, ImageView leftImage
        , ImageView rightImage, View divider, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.backgroundImage = backgroundImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
