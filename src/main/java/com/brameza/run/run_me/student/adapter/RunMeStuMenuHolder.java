/*
 * Holds one menu row: the constructor looks up the row's container, icon and title views once.
 * bindData fills them from a RunMeBottomBean and attaches a MenuItemClickListener built from this
 * holder and that bean.
 */
package com.brameza.run.run_me.student.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brameza.run.common.beans.RunMeBottomBean;
import com.brameza.run.common.views.BaseHolder;

import app.modules.run.R.id;
import app.modules.run.me.student.adapter.MenuItemClickListener;

public class RunMeStuMenuHolder extends BaseHolder {

    public ImageView iconView;
    public TextView titleView;
    public RelativeLayout itemLayout;
    public Context context;

    public RunMeStuMenuHolder(ViewGroup container, int resId, Context context) {
        super(container, resId);
        this.context = context;
        itemLayout = (RelativeLayout) getView(id.runme_bottom_recy_item_view);
        iconView = (ImageView) getView(id.runme_bottom_recy_item_icon);
        titleView = (TextView) getView(id.runme_bottom_recy_item_text);
    }

    @Override
    public void bindData(Object entity) {
        // The entity must be a RunMeBottomBean; any other type fails the cast.
        RunMeBottomBean bottomBean = (RunMeBottomBean) entity;
        titleView.setText(bottomBean.getTitle());
        iconView.setImageResource(bottomBean.getIcon());
        // A new listener is set on every bind, so a recycled row reacts to the bean it now shows,
        // not the one it showed before.
        itemLayout.setOnClickListener(new MenuItemClickListener(this, bottomBean));
    }

}
