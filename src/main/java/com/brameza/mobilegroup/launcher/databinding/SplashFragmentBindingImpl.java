/*
 * Binds a splash layout, made of a root ConstraintLayout and an AppCompatImageView, to a
 * SplashViewModel, and fades the image in when the model's visibility LiveData holds true. Changes
 * are kept as bits in mDirtyFlags under a lock: 0x1 is animation data, 0x2 is visibility data, 0x4
 * is a new view model and 0x8 is a full invalidation. requestRebind leads to executeBindings,
 * which takes a copy of those bits and clears them. The two LiveData fields are observed through
 * slots 0 and 1, and their changes arrive in onFieldChange, which sets the matching bit.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brameza.mobilegroup.launcher.splash.SplashViewModel;

import app.util.AppHelper;

public class SplashFragmentBindingImpl extends SplashFragmentBinding {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;

    public SplashFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two views into an array whose indices 0 and 1 match the
        // fields set below; the nulls mean no included layouts and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SplashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, one for animationData and one for
        // visibilityData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, and narrows the flags to 0x8 so
        // the first executeBindings also makes the one-time overscan call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because the 0xf mask in
                // executeBindings treats 0x8 as dirty for every binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable; any other id leaves the binding unchanged and
        // returns false.
        if (8 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for animationData and 1
        // for visibilityData; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onAnimationDataChanged(fieldId);
            case 1 :
                return onVisibilityDataChanged(fieldId);
        }
        return false;
    }
    public final boolean onAnimationDataChanged(int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Animator.AnimatorListener> viewModelAnimationData = null;
        Boolean viewModelVisibilityData = false;
        Animator.AnimatorListener viewModelAnimationDataGetValue = null;
        SplashViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelVisibilityData1 = null;

        // Any of the four bits re-reads both LiveData fields; with a null view model both stay
        // null, and the registrations below then drop any earlier observers.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.animationData
                    viewModelAnimationData = viewModel.animationData;
                    // read viewModel.visibilityData
                    viewModelVisibilityData1 = viewModel.visibilityData;
                }
                updateLiveDataRegistration(0, viewModelAnimationData);
                updateLiveDataRegistration(1, viewModelVisibilityData1);


                if (viewModelAnimationData != null) {
                    // read viewModel.animationData.getValue()
                    viewModelAnimationDataGetValue = viewModelAnimationData.getValue();
                }
                if (viewModelVisibilityData1 != null) {
                    // read viewModel.visibilityData.getValue()
                    viewModelVisibilityData = viewModelVisibilityData1.getValue();
                }
        }
        // Only a full invalidation, as from the constructor, reaches the overscan call; a new view
        // model or a data change alone does not.
        if ((dirtyFlags & 0x8L) != 0) {

            AppHelper.setOverscanModeImmersive(this.mboundView0, false);
        }
        // The mask covers every bit, so any change reruns this block: with visibility true, a
        // change of only animationData (0x1) plays the 2000 ms fade again.
        if ((dirtyFlags & 0xfL) != 0) {

            // The image is made visible on every pass whatever the data holds; safeUnbox turns a
            // null value into false, so then no fade runs.
            this.mboundView1.setVisibility(View.VISIBLE);
            // fade the image in when the view model asks for it
            if (ViewDataBinding.safeUnbox(viewModelVisibilityData)) {
                // The listener is null when the view model or its animation data is absent.
                YoYo.with(Techniques.FadeIn).duration(2000L).withListener(viewModelAnimationDataGetValue).playOn(this.mboundView1);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
