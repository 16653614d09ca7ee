/*
 * Shows one ranking entry: the constructor finds the row's views once. bindData picks the "me" or
 * "other" look by comparing the entry's user name with the current user's, then fills distance,
 * run count and rank text.
 */
package com.brameza.run.run_me.student.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.run.common.views.BaseHolder;
import com.brameza.run.net.bean.GetRankListBean;

import app.modules.base.util.RunMeUtils;
import app.modules.run.R.id;

public class RunRankingHolder extends BaseHolder {

    public View topMeView, bottomMeView, bottomOtherView;
    public TextView rankTextView;
    public ImageView rankImageView, avatarView;
    public TextView nameView, disView, runCountView;

    public RunRankingHolder(ViewGroup container, int resId) {
        super(container, resId);

        topMeView = itemView.findViewById(id.runrecord_ranklist_item_view_top_me);
        bottomMeView = itemView.findViewById(id.runrecord_ranklist_item_view_bottom_me);
        bottomOtherView = itemView.findViewById(id.runrecord_ranklist_item_view_bottom_other);

        rankTextView = itemView.findViewById(id.runrecord_ranklist_item_text_rank);
        rankImageView = itemView.findViewById(id.runrecord_ranklist_item_imag_rank);
        avatarView = itemView.findViewById(id.runrecord_ranklist_item_avatar);
        nameView = itemView.findViewById(id.runrecord_ranklist_item_name);
        disView = itemView.findViewById(id.runrecord_ranklist_item_dis);
        runCountView = itemView.findViewById(id.runrecord_ranklist_item_runcount);

    }

    @Override
    public void bindData(Object entity) {
        // The entity must be a GetRankListBean.DataBean; any other type fails the cast.
        GetRankListBean.DataBean dataBean = (GetRankListBean.DataBean) entity;

        // An entry counts as the current user's when its name equals RunMeUtils.getUserName() or
        // is empty. Such rows show both "me" views, hide the "other" view and display 我 ("me") in
        // place of the name.
        if(dataBean.userName.equals(RunMeUtils.getUserName()) || dataBean.userName.equals("")){
            //top + bottom
            topMeView.setVisibility(View.VISIBLE);
            bottomMeView.setVisibility(View.VISIBLE);
            bottomOtherView.setVisibility(View.GONE);

            nameView.setText("我");
        }else{
            topMeView.setVisibility(View.GONE);
            bottomMeView.setVisibility(View.GONE);
            bottomOtherView.setVisibility(View.VISIBLE);

            nameView.setText(dataBean.userName);
        }

        // Distance and run count are shown as plain number text, with no rounding or units added
        // here.
        disView.setText(String.valueOf(dataBean.runDis));
        runCountView.setText("" + dataBean.runCount);

        // Ranks above 999 are capped in the text: 1000 shows as 999+, while 999 still shows as
        // 999.
        if(dataBean.rankIndex > 999){
            rankTextView.setText("999+");
        }else{
            rankTextView.setText("" + dataBean.rankIndex);
        }
    }
}
