/*
 * Base for data-bound activities. onCreate applies an optional grayscale filter and sets up
 * AppHelper, the status bar and the network observer, then calls initViews and builds the layout
 * from getPageConfig. Because initViews runs before setContentView, binding is still null inside
 * it, while getPageConfig can use view models created there. onResume records the activity as
 * AppHelper.currentActivity.
 */
package com.brameza.mobilegroup.base.base;

import android.content.pm.ApplicationInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.brameza.mobilegroup.base.netmanager.NetworkStateManager;
import com.brameza.mobilegroup.base.preference.ThemeManager;

import app.util.AppHelper;
import app.view.common.BindingConfig;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ViewDataBinding binding;
    public ViewModelProvider viewModelProvider;
    public ViewModelProvider.Factory viewModelFactory;
    public ViewModelProvider viewModelProviderAlt;

    public abstract void initViews();

    /**
     * Created on first use and scoped to this activity, so repeated calls with one class return
     * the same view model.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> cls) {
        if (this.viewModelProvider == null) {
            this.viewModelProvider = new ViewModelProvider(this);
        }
        return this.viewModelProvider.get(cls);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Saturation 0 on the hardware layer's paint draws the whole window in grayscale.
        if (ThemeManager.getInstance().getIsBlackModel()) {
            View decorView = getWindow().getDecorView();
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        if (getApplicationContext().getApplicationInfo() != null && (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            getLocalClassName();
        }
        AppHelper.setup(this, 0);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        getLifecycle().addObserver(NetworkStateManager.instance);
        initViews();
        BindingConfig pageConfig = getPageConfig();
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, pageConfig.layoutId);
        // setLifecycleOwner lets LiveData used in the layout update the views while this activity
        // is started.
        contentView.setLifecycleOwner(this);
        contentView.setVariable(pageConfig.variableId, pageConfig.viewModel);
        SparseArray<Object> bindings = pageConfig.bindings;
        int size = bindings.size();
        // Extra variables go in by BR id; for example, keys 5 and 7 would set two more variables
        // after the main view model.
        for (int i = 0; i < size; i++) {
            contentView.setVariable(bindings.keyAt(i), bindings.valueAt(i));
        }
        this.binding = contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, so the field follows whichever activity came to the front most
        // recently.
        AppHelper.currentActivity = this;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public abstract BindingConfig getPageConfig();
}
