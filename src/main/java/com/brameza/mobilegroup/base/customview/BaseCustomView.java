/*
 * Custom LinearLayout that inflates a data-bound layout chosen by the subclass, adds it as its
 * child, and wires clicks, long presses and a press animation on that root. Subclasses supply the
 * layout id, fill the views in setDataToView and react in onRootViewClick. Callers pass the model
 * through setData, which also flushes pending bindings. An optional ImageLoadCallback hears every
 * root click, with the fixed tag "action_root_view_clicked" and the current model.
 */
package com.brameza.mobilegroup.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mvvm.core.base.utils.ClickUtils;
import app.model.base.BaseModel;
import app.model.base.DataView;
import app.model.base.ImageLoadCallback;

/**
 * 固定 layoutID 的数据绑定视图
 * 为RootView增加点击事件
 */
public abstract class BaseCustomView<T extends ViewDataBinding, S extends BaseModel> extends LinearLayout implements DataView<S>, View.OnClickListener {

    /**
     * Stays null when getLayoutId returns 0, since nothing is inflated then.
     */
    public T binding; //视图的实例

    public S viewModel; //数据模型实例

    public ImageLoadCallback actionListener; //监听器

    public BaseCustomView(Context context) {
        super(context);
        // initView runs from the constructor, before subclass field initializers have run.
        // getLayoutId and anything it uses must therefore not depend on subclass instance fields.
        initView();
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    /**
     * 设置控件的style
     */
    public void setStyle(int styleId) {

    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutId is called twice, so it must return the same value both times.
        if (getLayoutId() != 0) {
            // Inflated with attachToRoot false and then added explicitly below.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, false);
            View v = binding.getRoot();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told of every click, including rapid repeats that the
                    // fast-click check below filters out.
                    if (actionListener != null) {
                        actionListener.onLoadComplete("action_root_view_clicked", v, viewModel);
                    }
                    if (ClickUtils.isNotFastClick())
                        onRootViewClick(v);

                }
            });
            binding.getRoot().setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so a long press does not also fire
                    // the click listener.
                    return true;
                }
            });

            binding.getRoot().setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        // Shrinks to 80% over 500 ms while pressed; up or cancel restores full
                        // size over 300 ms.
                        v.animate().scaleX(0.8f).scaleY(0.8f).setDuration(500);

                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300);
                    }
                    // Returning false leaves the event unconsumed, so click and long-click
                    // handling still run.
                    return false;
                }
            });
            addView(binding.getRoot());
        }
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * RootViewClick的回调
     */
    public abstract void onRootViewClick(View v);

    /**
     * 设置数据到视图
     */
    public abstract void setDataToView(S viewModel);

    /**
     * 返回视图的布局的LayoutID
     */
    public abstract int getLayoutId();

    /**
     * 返回视图的DataBinding引用
     */
    public T getDataBinding() {
        return binding;
    }

    /**
     * 返回根节点
     */
    @Override
    public View getRootView() {
        // Needs a non-zero layout id; otherwise binding is null here.
        return binding.getRoot();
    }

    /**
     * 返回数据模型
     */
    public S getViewModel() {
        return viewModel;
    }

    /**
     * 设置Root节点的Click回调
     */
    public void setActionListener(ImageLoadCallback actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 设置数据
     */
    @Override
    public void setData(S data) {
        this.viewModel = data;
        setDataToView(data);
        // executePendingBindings applies binding changes now instead of on the next frame.
        if (binding != null)
            binding.executePendingBindings();
    }
}
