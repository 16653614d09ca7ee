/*
 * Binds WebViewViewModel LiveData to the web view screen: the title text, the root layout's
 * visibility, the content frame's top padding and height, and the container's alpha. Each LiveData
 * has its own bit in dirtyFlags. A LiveData change reaches onFieldChange and sets its bit,
 * setViewModel sets 32, and invalidateAll sets 64 for a full rebind. executeBindings takes and
 * clears the flags, rereads and re-registers only the LiveData whose mask matches, then updates
 * the matching views. The immersive overscan call and the frame height change depend on 64 alone,
 * so they run only after invalidateAll.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;

import app.util.AppHelper;
import app.ble.gatt.ScreenUtil;
import app.resource.IdRes2;

public class ActivityWebViewMainBindingImpl extends ActivityWebViewMainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Only the toolbar is found by id, at slot 4. Slots 0 to 3 hold containerLayout,
        // rootLayout, titleText and contentFrame, whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdRes2.webViewToolBar, 4);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout containerLayout;

    public ActivityWebViewMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ActivityWebViewMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots registered in executeBindings: 0 title, 1
        // actionBarVisible, 2 actionBarHidden, 3 zoomScale.
        super(component, root, 4, (ConstraintLayout) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[2],
                (Toolbar) bindings[4]);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        rootLayout.setTag(null);
        contentFrame.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 32 is in every mask in executeBindings, so a new view model makes the next run reread
     * all four LiveData values and register their observers in the same slots; 7 is the variable
     * id that setVariable routes here.
     */
    public void setViewModel(@Nullable WebViewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b100000;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only field id 0 counts as a change. It sets bit 4, the actionBarHidden bit, and returns
     * true; any other id leaves the flags alone and returns false.
     */
    public final boolean onChangeViewModelActionBarHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b100;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for zoomScale, bit 8.
     */
    public final boolean onChangeViewModelZoomScale(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1000;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for title, bit 1.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = null;
        int visible = 0;
        boolean safeArea = false;
        float scale = 0f;
        WebViewViewModel viewModel = this.viewModel;

        // 0b1101111 is 111, the bits 1, 2, 4, 8, 32 and 64. Each inner mask pairs one LiveData bit
        // with 32 and 64; for the title it is 0b1100001, which is 97.
        if ((dirtyFlags & 0b1101111) != 0) {
            if ((dirtyFlags & 0b1100001) != 0) {
                {
                    LiveData<String> titleData = viewModel != null ? viewModel.title : null;
                    // The registration in slot 0 is what later routes title changes to
                    // onFieldChange with local id 0. A null view model or LiveData leaves the
                    // title null.
                    updateLiveDataRegistration(0, titleData);
                    if (titleData != null) {
                        title = titleData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0b1100010) != 0) {
                {
                    LiveData<Boolean> visibleData = viewModel != null ? viewModel.actionBarVisible : null;
                    updateLiveDataRegistration(1, visibleData);
                    // safeUnbox turns a null Boolean into false, so a missing value gives GONE
                    // below.
                    boolean visibleBool = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                    if ((dirtyFlags & 0b1100010) != 0) {
                        if (visibleBool) {
                            dirtyFlags |= 0b100000000;
                        } else {
                            dirtyFlags |= 0b10000000;
                        }
                    }
                    visible = visibleBool ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0b1100100) != 0) {
                {
                    LiveData<Boolean> safeAreaData = viewModel != null ? viewModel.actionBarHidden : null;
                    updateLiveDataRegistration(2, safeAreaData);
                    // A true value gives the content frame a top padding of the status bar height
                    // further down; null counts as false.
                    safeArea = ViewDataBinding.safeUnbox(safeAreaData != null ? safeAreaData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0b1101000) != 0) {
                {
                    LiveData<Float> scaleData = viewModel != null ? viewModel.zoomScale : null;
                    updateLiveDataRegistration(3, scaleData);
                    // A null Float unboxes to 0f, which later becomes an alpha of 0.
                    scale = ViewDataBinding.safeUnbox(scaleData != null ? scaleData.getValue() : null);
                }
            }
        }

        if ((dirtyFlags & 0b1101000) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // The zoomScale value is used as the container's alpha, so 0.5 draws it half
            // transparent and 1 fully opaque.
            containerLayout.setAlpha((float) (scale));
        }

        if ((dirtyFlags & 0b1100010) != 0) {
            rootLayout.setVisibility(visible);
        }

        // Bit 64 alone, so this runs only after invalidateAll, as called from the constructor.
        if ((dirtyFlags & 0b1000000) != 0) {
            AppHelper.setOverscanModeImmersive(rootLayout, true);
        }

        if ((dirtyFlags & 0b1100100) != 0) {
            View view = contentFrame;
            if (view != null) {
                Context context = view.getContext();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ScreenUtil.getStatusBarHeight(context);
                // Only fixed positive heights grow by the status bar height, once, at the first
                // binding. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left unchanged.
                if ((dirtyFlags & 0b1000000) != 0 && layoutParams != null && layoutParams.height > 0) {
                    // A fixed 200 px frame with a 72 px status bar becomes 272 px.
                    layoutParams.height = layoutParams.height + ScreenUtil.getStatusBarHeight(context);

                }
                // actionBarHidden true sets the top padding to the status bar height; false or
                // null sets it to 0, and the other sides keep their padding.
                if (safeArea) {
                    view.setPadding(view.getPaddingLeft(), ScreenUtil.getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
                } else {
                    view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());

                }

            }
        }

        if ((dirtyFlags & 0b1100001) != 0) {
            // Runs for a title change, a new view model or a full rebind; a null title clears the
            // text.
            TextViewBindingAdapter.setText(this.titleText, title);

        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000000;
        }
        // Bit 64 alone marks everything dirty, since every mask in executeBindings includes it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Local ids match the slots registered in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelActionBarVisible(fieldId);
            case 2:
                return onChangeViewModelActionBarHidden(fieldId);
            case 3:
                return onChangeViewModelZoomScale(fieldId);
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object valueObject) {
        // Ids 3 and 7 return true; every other id returns false.
        if (3 == variableId) {
            WebViewMainActivity.EmptyHandler handler = (WebViewMainActivity.EmptyHandler) valueObject;

        } else if (7 == variableId) {
            setViewModel((WebViewViewModel) valueObject);

        } else {
            return false;
        }
        return true;

    }

    /**
     * Same pattern for actionBarVisible, bit 2.
     */
    public final boolean onChangeViewModelActionBarVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b10;
                return true;
            }
        }
        return false;
    }
}
