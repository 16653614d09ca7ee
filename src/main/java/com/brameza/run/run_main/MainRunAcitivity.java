/*
 * Hosts the running home screen: a two-tab bottom menu whose items and pages are handed to
 * MainRunViewModel before the base class binds the layout. A user whose token has been invalidated
 * is sent to the login page, and the activity closes. Otherwise it loads node info for the
 * run_nodeId extra and observes two results. A status message containing "成功" shows the record
 * update dialog and starts another record check. Node info is scanned for the "ranks" app, whose
 * URL and name are stored in RecordManager. Every resume also triggers a record check.
 */
package com.brameza.run.run_main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.StructureInfoBean;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.run_main.viewmodel.MainRunViewModel;
import com.brameza.run.run_me.student.FragmentRunMeStudent;
import com.brameza.run.run_runtype.FragmentRunTypeChoose;

import app.core.AppUtils;
import app.common.home.NodeLoader;
import app.common.service.WebViewProvider;
import app.view.common.BindingConfig;
import app.modules.run.R;
import app.mobile.run.util.common.RecordManager;
import app.util.AppHelper;

import java.util.ArrayList;

public class MainRunAcitivity extends RunBaseActivity {
    /**
     * Created in initData, which the base onCreate calls before binding, so it is already set when
     * this class's own onCreate code runs.
     */
    public MainRunViewModel viewModel;

    /**
     * Called by the base onCreate after initData, so viewModel is non-null when it is placed into
     * the binding.
     */
    @Override
    public BindingConfig getBindingConfig() {
        //20为布局中绑定ViewModel的变量id
        return new BindingConfig(R.layout.activity_run_main, 20, viewModel);
    }

    @Override
    public void initData() {
        // Must come first, because getBindingConfig and the observers registered in onCreate all
        // read viewModel.
        viewModel = getViewModel(MainRunViewModel.class);
        //初始化跑步首页的底部菜单项
        ArrayList<RunMenuBean> menuItems = new ArrayList<>();
        // Menu order must match the fragment order below: index 0 is the run-type chooser and
        // index 1 the student page.
        menuItems.add(new RunMenuBean(getResources().getString(R.string.run_menu1), R.drawable.icon_run_menu1, R.drawable.icon_run_menu1_normal));
        menuItems.add(new RunMenuBean(getResources().getString(R.string.run_menu2), R.drawable.icon_run_menu2, R.drawable.icon_run_menu2_normal));
        viewModel.menuItems.setValue(menuItems);
        //底部菜单对应的页面
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(0, new FragmentRunTypeChoose());
        fragments.add(1, new FragmentRunMeStudent());
        viewModel.fragments.setValue(fragments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout is already bound. The early return skips node
        // loading and both observers. If no WebViewProvider is found, only a toast is shown, and
        // the activity stays open with nothing loaded.
        if (TokenStatusManager.getInstance().tokenHasInvalidated()) {
            WebViewProvider provider = AppHelper.getService(WebViewProvider.class);
            if (provider != null) {
                provider.open(this, AppUtils.getLoginUrl(), "", true);
                finish();
            } else {
                AppHelper.showToast("提示：未找到WebView组件");
            }
            return;
        }
        // Falls back to node id 0 when the extra is missing.
        final int nodeId = getIntent().getIntExtra("run_nodeId", 0);
        //获取跑步的学校信息
        (viewModel.locator = new NodeLoader()).loadNode(nodeId, viewModel.nodeInfo, null);
        //下面监听数据变化，执行操作
        viewModel.statusMessage.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The cast assumes only strings are posted to statusMessage. Any message
                // containing "成功" counts as a success.
                String msg = (String) o;
                if (msg.contains("成功")) {
                    if (viewModel.updateRecord != null) {
                        RecordManager.showUpdateDialog(MainRunAcitivity.this, viewModel.updateRecord);
                    }
                    // Starts another record check after each successful message.
                    viewModel.checkUpdateRecord(MainRunAcitivity.this); //修改跑步记录
                }
            }
        });

        viewModel.nodeInfo.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SingleNodeInfoBean nodeInfoBean = (SingleNodeInfoBean) o;
                if (nodeInfoBean != null && nodeInfoBean.data != null) {
                    // data is cast to DataBean to reach structureInfo; a null structureInfo or an
                    // empty app list leaves the stored values unchanged.
                    StructureInfoBean combinedApps = ((SingleNodeInfoBean.DataBean) nodeInfoBean.data).structureInfo;//得到结构信息节点
                    if (combinedApps != null && combinedApps.combinedAppList != null && combinedApps.combinedAppList.size() > 0) {
                        for (CombinedAppListBean app : combinedApps.combinedAppList) {
                            // When several entries match, the values from the last match are the
                            // ones left stored.
                            if (app.appCode.equals("ranks")) {
                                RecordManager.getInstance().setString("wx_pay_finished", AppUtils.buildUrl(app.website));
                                RecordManager.getInstance().setString("pay_third_manger_sp_name", app.appName);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume after onCreate, so a newly opened screen starts a record
        // check without waiting for a message.
        viewModel.checkUpdateRecord(MainRunAcitivity.this);
    }

}
