/*
 * Base for run screens built on data binding. Subclasses supply their data in initData and a
 * BindingConfig naming the layout, the ViewModel's variable id and any extra variables. onCreate
 * applies the optional greyscale mode and status bar styling. It then calls initData before
 * getBindingConfig, so ViewModels created in initData exist when the layout is bound. A subclass's
 * own onCreate code runs after binding is complete.
 */
package com.brameza.run.run_main;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.brameza.gaodemap.CheckMapPermissionsActivity;
import com.brameza.mobilegroup.base.preference.ThemeManager;

import app.view.common.BindingConfig;
import app.util.AppHelper;

public abstract class RunBaseActivity extends CheckMapPermissionsActivity {
    public ViewDataBinding binding;//需要显示的数据layout.xml页面
    /**
     * Created lazily on the first getViewModel call and scoped to this activity. Repeated calls
     * for the same class return the same instance, which survives configuration changes.
     */
    public ViewModelProvider viewModelProvider;//用于获取传入的ViewModel类的实例（一个类）

    /**
     * 获取 BindingConfig
     *
     * @return BindingConfig
     */
    public abstract BindingConfig getBindingConfig();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 获取 ViewModel
     *
     * @param modelClass 类
     * @param <T>        ViewModel
     * @return ViewModel
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);//ViewModelProvider作为帮助类可以获得一个ViewModel并保持它自己知道范围内的原始实例
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ThemeManager.getInstance().getIsBlackModel()) {
            //黑白模式：整个界面去色显示
            View decorView = getWindow().getDecorView();
            Paint paint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns every colour grey; the filter covers the whole window through a
            // hardware layer on the decor view.
            matrix.setSaturation(0.0F);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        AppHelper.setStatusBarMode(this, 0);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must precede getBindingConfig, because subclasses create their ViewModel here and pass
        // it in the config.
        initData();//初始化数据，回调
        final BindingConfig config = getBindingConfig();
        binding = DataBindingUtil.setContentView(this, config.layoutId);//下面几行加入数据配置，即变量到layout.xml中
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
        binding.setVariable(config.variableId, config.viewModel);
        // Extra variables keyed by binding variable id; each is set after the main ViewModel
        // variable.
        SparseArray bindingParams = config.bindings;
        for (int i = 0, length = bindingParams.size(); i < length; i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
    }
}
