/*
 * Campus-theme refresh header built on the classic header base class. It inflates its own layout,
 * hides the arrow, update time, spinner and title, and shows only a dotted progress bar that runs
 * from construction on. The state, start and release callbacks do nothing, so the header looks the
 * same in every state; finishing clears the title before the base class's own handling.
 */
package com.brameza.mobilegroup.main_home.pageruniversal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.mobile.core.home.R;

import android.widget.TextView;

import java.util.Date;

public class ZJHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {

    /**
     * Key prefix; the context's class name is appended only when the constructor does not return
     * early.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    public SharedPreferences preferences;
    public DilatingDotsProgressBar progressBar;
    public TextView updateTimeView;

    public ZJHeader(Context context) {
        this(context, null);
    }

    public ZJHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // 用这个布局
        View.inflate(context, R.layout.refresh_point, this);

        // These lines fill fields of ClassicsAbstract. The layout must contain every id, because a
        // missing view makes the setVisibility calls below fail.
        mArrowView = findViewById(R.id.srl_classics_arrow);
        updateTimeView = findViewById(R.id.srl_classics_update);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);
        progressBar = findViewById(R.id.progressbar);
        // 隐藏经典头部的默认视图，只显示圆点进度
        mArrowView.setVisibility(GONE);
        updateTimeView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mTitleText.setVisibility(GONE);
        progressBar.setDotRadius(10);
        // -1 as an ARGB int is opaque white.
        progressBar.setDotColor(-1);
        progressBar.show();
        // Inside a FragmentActivity that already holds fragments, the constructor returns here and
        // leaves preferences null and lastUpdateKey unchanged. Any Throwable from this check is
        // swallowed, and the preference path runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                //noinspection ConstantConditions
                if (manager != null && manager.getFragments().size() > 0) {
                    new Date();
                    return;
                }
            }
        } catch (Throwable e) {
        }
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis()));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Both outcomes clear the title. The base class's return value is the delay the refresh
        // layout waits before finishing.
        if(success) {
            mTitleText.setText(null);
        } else {
            mTitleText.setText(null);
        }
        return super.onFinish(refreshLayout, success);
    }
}
