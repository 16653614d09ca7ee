/*
 * Bundles a layout id, a variable id and a ViewModel with extra id-to-object bindings, which are
 * added by chaining addBinding calls.
 */
package app.view.common;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * @describe 布局与变量的绑定配置
 */

public class BindingConfig {
    /**
     * Stays false with the three-argument constructor; only the four-argument constructor sets it.
     */
    public boolean isEnabled = false;

    public int layoutId;

    public int variableId;

    public ViewModel viewModel;

    /**
     * 动态绑定
     */
    public SparseArray bindings = new SparseArray();

    public BindingConfig(int layoutId, int variableId, ViewModel viewModel) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.viewModel = viewModel;
    }

    public BindingConfig(boolean isEnabled, int layoutId, int variableId, ViewModel viewModel) {
        this.isEnabled = isEnabled;
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.viewModel = viewModel;
    }

    public BindingConfig addBinding(int bindingId, Object object){
        // The first value stored for an id wins: addBinding(5, a).addBinding(5, b) keeps a,
        // although a stored null can still be replaced.
        if (bindings.get(bindingId) == null) {
            bindings.put(bindingId, object);
        }
        return this;
    }

}
