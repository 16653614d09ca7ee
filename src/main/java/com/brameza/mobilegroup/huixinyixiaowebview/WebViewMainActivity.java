/*
 * Hosts a web page fragment inside a toolbar screen and routes what the page's native features
 * return back to it. onCreate reads launch extras into the shared WebViewViewModel, sends toolbar
 * clicks to handleMenuClick, rebuilds the menu whenever rightItems changes and places the web
 * fragment; the viewModel field, assigned in initViews, must be non-null by then. Results from
 * other screens arrive in onActivityResult and onResume and go to the view model's payment
 * LiveData or to the camera, album, file chooser and gesture-lock handlers. Permission requests
 * travel through EventBus and the static PermissionDispatcher.requests map, keyed by request code.
 * onDestroy undoes the EventBus and registry entries, clears stored payment URLs and shuts down
 * BLE.
 */
package com.brameza.mobilegroup.huixinyixiaowebview;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.mobilegroup.base.preference.PayThirdManger;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.RightItemBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.DeleteGestureCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.GestureLoginCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.SettingGestureLockCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalOpenAlbum;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalOpenCamera;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.ActivityWebViewMainBinding;
import com.brameza.mobilegroup.huixinyixiaowebview.eventbus.PopEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.eventbus.WebViewLifCycleEvent;

import app.ble.gatt.BleGattServer;
import app.ble.gatt.BleManager;
import lib.mobile.app.base.device.PermissionDispatcher;
import app.view.common.BindingConfig;
import app.core.AppUtils;
import app.resource.IdRes2;
import app.resource.LayoutIds;
import lib.mobile.app.webview.MenuIconListener;
import lib.mobile.app.webview.util.ActivityRegistry;
import lib.mobile.app.webview.util.FileChooser;
import lib.mobile.app.webview.util.WebViewBridge;
import app.util.AppHelper;

import com.bumptech.glide.Glide;

import pub.devrel.easypermissions.helper.PermissionHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 生命周期相关的会通过发送事件给Fragment(内含webview)
 */
public class WebViewMainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public WebViewViewModel viewModel;

    /**
     * Any value other than "1", null included, gives a black status bar; only "1" gives white.
     */
    public static void applyStatusBarColor(final String statusBar,Window window) {
        if ("1".equals(statusBar)){
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        }else {
            window.setStatusBarColor(Color.parseColor("#000000"));
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A stored UnionPay result URL marks a payment in progress. If the returning intent
        // carries "pay_result", that string goes to unionPayResult and nothing else in this method
        // runs. If the intent has no such extra, the stored URL is cleared, while a null intent
        // leaves it in place.
        if (PayThirdManger.getInstance().getUnionPayResultUrl() != null){
            if (data != null){
                Bundle payExtras = data.getExtras();
                String str = payExtras != null ? payExtras.getString("pay_result") : null;
                if (str != null){
                    viewModel.unionPayResult.setValue(str);
                    return;
                }else {
                    PayThirdManger.getInstance().saveUnionPayResultUrl(null);
                }
            }
        }
        // Each of the three gesture-lock request codes forwards the returned flags to its
        // command's companion; a missing extra reads as false or reason code 0. Exceptions thrown
        // here are swallowed, and none of these branches returns, so handling continues to the
        // checks below.
        try {
            //手势登录回调
            if (requestCode == 123123) {
                if(data != null){
                    boolean loginSuccess = data.getBooleanExtra("loginSuccess", false);
                    int reasonCode = data.getIntExtra("reasonCode", 0);
                    GestureLoginCommand.Companion.dealGestureLoginCallback(loginSuccess, reasonCode);
                }
            }

            //手势设置回调
            if (requestCode == 321321) {
                if(data != null){
                    boolean settingSuccess = data.getBooleanExtra("settingSuccess", false);
                    SettingGestureLockCommand.Companion.dealGestureSettingCallback(settingSuccess);
                }
            }

            //手势清除回调
            if (requestCode == 312312) {
                if(data != null){
                    boolean loginSuccess = data.getBooleanExtra("loginSuccess", false);
                    int reasonCode = data.getIntExtra("reasonCode", 0);
                    DeleteGestureCommand.Companion.dealDeleteGestureCallback(loginSuccess, reasonCode);
                }
            }
        }catch (Exception e){
        }

        // 拍照返回，用户按了返回键
        if (requestCode == LocalOpenCamera.REQ_CODE && resultCode == RESULT_CANCELED) {
            LocalOpenCamera.dealPressBack();
            return;
        }

        // 拍照成功，返回了img
        if (requestCode == LocalOpenCamera.REQ_CODE && resultCode == RESULT_OK) {
            LocalOpenCamera.dealBitmap(data);
            return;
        }

        //   相册中选择并返回了，用户按了返回键
        if (requestCode ==   LocalOpenAlbum.REQ_PIC_FROM_ALBUM && resultCode ==  RESULT_CANCELED) {
            LocalOpenAlbum.dealPressBack();
            return;
        }
        //   相册中选择并返回了，用户返回了img
        if (requestCode == LocalOpenAlbum.REQ_PIC_FROM_ALBUM && resultCode == RESULT_OK) {
            LocalOpenAlbum.dealBitmap(data);
            return;
        }

        //上传文件
        FileChooser instance = FileChooser.Holder.instance;
        // For the web file chooser, a picked file's Uri wins; otherwise the Uri prepared for a
        // camera shot is used when the result has no data Uri; otherwise null is delivered. Both
        // fields are reset after delivery so the next chooser starts empty. The method returns for
        // 13001 even when no callback is waiting.
        if (requestCode == 13001) {
            if (instance.callback != null) {
                if (data != null && data.getData() != null) {
                    Uri result = data.getData();
                    instance.callback.onReceiveValue(new Uri[]{result});
                } else if (instance.cameraUri != null) {
                    instance.callback.onReceiveValue(new Uri[]{instance.cameraUri});
                } else {
                    instance.callback.onReceiveValue(null);
                }
                instance.callback = null;
                instance.cameraUri = null;
            }
            return;
        }

        //权限回调后的流程
        Iterator<Integer> iterator = PermissionDispatcher.requests.keySet().iterator();
        while (iterator.hasNext()) {
            int requestCode2 = iterator.next();
            PermissionDispatcher.PermissionRequest permissionRequest = PermissionDispatcher.requests.get(requestCode2);
            // 匹配请求码，检查权限结果并回调
            if (requestCode2 == requestCode && permissionRequest != null) {
                if (!TextUtils.isEmpty(permissionRequest.permission)) {
                    if (EasyPermissions.hasPermissions(permissionRequest.getActivity(), new String[]{permissionRequest.permission})) {
                        permissionRequest.callback.onGranted();
                    } else {
                        // The flag passed to onDenied is the negation of shouldShowRequestPermissionRationale for this
                        // permission.
                        permissionRequest.callback.onDenied(!PermissionHelper.newInstance(permissionRequest.getActivity()).shouldShowRequestPermissionRationale(permissionRequest.permission));
                    }
                } else if (permissionRequest.permissions != null && permissionRequest.permissions.length > 0) {
                    if (EasyPermissions.hasPermissions(permissionRequest.getActivity(), permissionRequest.permissions)) {
                        permissionRequest.callback.onGranted();
                    } else {
                        permissionRequest.callback.onDenied(EasyPermissions.somePermissionPermanentlyDenied(permissionRequest.getActivity(), Arrays.asList(permissionRequest.permissions)));
                    }
                } else {
                    // A request with neither a single permission nor a list only logs, but it is
                    // still removed below.
                    AppHelper.log("Grant:onActivityResult-Error");
                }
                iterator.remove();//移除
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 集中管理activity
        ActivityRegistry.getInstance();
        // The registry holds this instance until onDestroy removes it; the EventBus registration
        // is what lets PopEvent and permission requests reach this page.
        ActivityRegistry.activities.add(this);
        //注册事件总线
        EventBus.getDefault().register(this);

        //处理了一部分东西，是否显示标题栏，是否隐藏
        Bundle extras = getIntent().getExtras();
        // Title and toolbar visibility come from the launch extras. A missing "is_show_action_bar"
        // reads as false, so the bar is hidden, and actionBarHidden is always set to the opposite
        // of actionBarVisible. Without extras the view model keeps its default of a visible bar.
        if (extras != null) {
            viewModel.title.setValue(extras.getString("title"));
            boolean showActionBar = extras.getBoolean("is_show_action_bar");
            viewModel.actionBarVisible.setValue(showActionBar);
            viewModel.actionBarHidden.setValue(!showActionBar);
        }

        //获取intent传来的值
        HashMap<String, String> headersMap = new HashMap<>();
        boolean needMarginTopTitleBarSize = false;
        boolean isCanShowPrivacy = true;

        Bundle bundle = getIntent().getExtras();
        if(null != bundle){
            needMarginTopTitleBarSize = bundle.getBoolean("is_margin_top_title_bar_size", false);
            if(bundle.containsKey("account_header")){
                headersMap = (HashMap<String, String>) bundle.getSerializable("account_header");
            }
            if(bundle.containsKey("webview_fragment_is_can_show_privacy")){
                isCanShowPrivacy = bundle.getBoolean("webview_fragment_is_can_show_privacy");
            }
            if(bundle.containsKey("payment_code_received_message")){

            }
        }

        //key常量，传给webview的Fragment
        String WEB_VIEW_PROCESS_WEBVIEW_FRAGMENT = "web_view_process_webview_fragment";
        //获取传入的binding
        ActivityWebViewMainBinding mainBinding = (ActivityWebViewMainBinding) binding;

        //1.菜单监听
        mainBinding.toolBar.setOnMenuItemClickListener(item -> {
            // Clicks are identified by item title only, so handleMenuClick compares the text
            // against the fixed labels and the RightItemBean titles.
            viewModel.handleMenuClick(item.getTitle().toString());
            return true;
        });
        //2.返回监听
        mainBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon sends the BACK label, so it takes the same path as a menu
                // item titled with that text.
                viewModel.handleMenuClick(WebViewViewModel.BACK);
            }
        });

        //3.导航图标按主题色着色
        Drawable mDrawable = mainBinding.toolBar.getNavigationIcon();
        String tintMessage = "重新设置TintDrawable: " + mDrawable;
        // Tinting happens only when the theme defines a primary color string; Color.parseColor
        // throws on a string it cannot parse.
        if (mDrawable != null && !TextUtils.isEmpty(ThemeManager.getInstance().getPrimaryColor())) {
            //将内容修改为需要的主题颜色
            AppHelper.tintDrawable(mDrawable, Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
        }

        //4.设置右侧菜单
        viewModel.rightItems.observe(this, rightItemBeans -> {
            // The menu is rebuilt from scratch on each change: a null or empty list clears it, a
            // single item gets its icon loaded asynchronously, and two or more are all pushed into
            // the overflow menu. For example, a list of three beans gives three overflow entries
            // and loads no icons.
            if (rightItemBeans == null || rightItemBeans.size() == 0) {
                Menu empty = mainBinding.toolBar.getMenu();
                empty.clear();
                return;
            }
            Menu menuBar = mainBinding.toolBar.getMenu();
            if (menuBar.size() != 0) {
                menuBar.clear();
            }

            //根据集合，组装数量
            for (RightItemBean bean : rightItemBeans) {
                menuBar.add(bean.title);
            }
            //根据数量不同，有不同的实现
            if (menuBar.size() < 1) {//设置为0了这里就不执行了
                return;
            } else if (menuBar.size() == 1) {//这里是有值的
                RightItemBean bean = rightItemBeans.get(0);//肯定是1
                loadMenuIcon(WebViewMainActivity.this, menuBar, bean);
            } else if (menuBar.size() > 1) {
                for (int i = 0; i < menuBar.size(); i++) {
                    MenuItem menuItem = menuBar.getItem(i);
                    // 0 即 SHOW_AS_ACTION_NEVER，全部收进溢出菜单
                    menuItem.setShowAsAction(0);
                }
            }
        });
        //5.启动Fragment显示webview
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps whatever the container holds for a new fragment built from the "url"
        // extra, the header map and the flags read above.
        transaction.replace(IdRes2.webViewContainer,
                AppUtils.createWebViewFragment(getIntent().getStringExtra("url"),
                        headersMap,
                        false,
                        needMarginTopTitleBarSize,
                        WEB_VIEW_PROCESS_WEBVIEW_FRAGMENT,
                        isCanShowPrivacy
                )
        );
        transaction.commit();

        //6.注册webView通信的bridge
        new WebViewBridge(this);
        //7.secureFlag：true 时允许截屏，false 时加 FLAG_SECURE 禁止截屏
        viewModel.secureFlag.observe(this, (secureFlag) ->{
            // secureFlag starts true in the view model, so the window begins without FLAG_SECURE
            // until something sets the flag to false.
            if (secureFlag){
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        });
    }

    // "2"：是否全屏（"0" 为非全屏）；"3"：根布局是否可见（"0" 为可见）
    public String queryWindowState(String s){
        // Returns "" for "1" and for any unrecognized query. For "2" the mask test checks
        // FLAG_FULLSCREEN: clearing that bit leaves the flags unchanged only when it was already
        // clear, so a window without it answers "0" and one with it answers "1".
        String state = "";
        ActivityWebViewMainBinding mainBinding = (ActivityWebViewMainBinding) binding;
        if ("1".equals(s)){
            state = "";
        }else if ("2".equals(s)){
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if ((attrs.flags & (~flag)) == attrs.flags){
                state = "0";
            }else {
                state = "1";
            }
        }else if ("3".equals(s)){
            boolean isVisibility = mainBinding.rootLayout.getVisibility() == View.VISIBLE;
            if (isVisibility){
                state = "0";
            }else {
                state = "1";
            }
        }
        return state;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        //从注册表中移除注册项
        ActivityRegistry.getInstance();
        ActivityRegistry.activities.remove(this);

        //清空各支付结果URL
        PayThirdManger.getInstance().saveWxCurrentPayResultUrl(null);
        PayThirdManger.getInstance().saveABCPayResultUrl(null);
        PayThirdManger.getInstance().saveUnionPayResultUrl(null);

        try{
            //释放BLE资源
            BleManager.getInstance().release();
        }catch (Exception e){}

        try{
            // 停止BLE广播并关闭GATT服务
            BleGattServer peripheral = BleGattServer.getInstance();
            // The listener is dropped first so no connection events reach this finished activity.
            // Advertising is stopped with the same callback object the GATT server singleton
            // holds, since Android stops the advertising that was started with that callback.
            peripheral.connectionListener = null;
            BluetoothLeAdvertiser advertiser = null;
            BluetoothAdapter adapter = peripheral.bluetoothAdapter;
            if (adapter != null) {
                advertiser = adapter.getBluetoothLeAdvertiser();
            }
            if (advertiser != null) {
                advertiser.stopAdvertising(peripheral.advertiseCallback);
            }
            BluetoothGattServer server = peripheral.gattServer;
            if (server != null) {
                server.close();
            }
            peripheral.advertising = false;
        }catch (Exception e){}
    }

    @Subscribe
    public void onNeedPermission(PermissionDispatcher.PermissionRequest request) {
        // every open page hears the request: the first one asks, so the command runs once
        if (request.activityRef != null) return;
        // The weak reference lets the request point back at this page without keeping it alive
        // after it finishes.
        request.activityRef = new WeakReference<>(this);
        PermissionDispatcher.register(request);
    }

    public static void loadMenuIcon(WebViewMainActivity activity,Menu menuBar,RightItemBean bean){
        // Glide.with(activity) ties the icon load to the activity's lifecycle; MenuIconListener
        // receives the loaded image along with the menu and bean.
        Glide.with(activity).load(bean.icon).into(new MenuIconListener(activity,menuBar,bean));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only onPause posts this event, and no fields are set on it here, so subscribers see
        // every pause of any instance.
        WebViewLifCycleEvent event = new WebViewLifCycleEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (Map.Entry<Integer, PermissionDispatcher.PermissionRequest> integerPermissionRequestEntry : PermissionDispatcher.requests.entrySet()) {
            String message = "onPermissionsGranted：Key: " + integerPermissionRequestEntry.getKey() + " Value: " + integerPermissionRequestEntry.getValue();

            // Only the entry whose key equals requestCode is forwarded, with the requesting
            // activity as the EasyPermissions receiver. EasyPermissions then calls that activity's
            // onPermissionsGranted or onPermissionsDenied, which pass the result on to
            // PermissionDispatcher.
            if (integerPermissionRequestEntry.getKey() == requestCode){
                //将结果交给对应请求的Activity处理
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{integerPermissionRequestEntry.getValue().getActivity()});
            }
        }
    }

    /**
     * Bound to layout variable 3 in getPageConfig; it has no members.
     */
    public class EmptyHandler {
    }

    @Override
    public BindingConfig getPageConfig() {
        // 7、3 为 DataBinding 的 BR 变量 id
        BindingConfig config = new BindingConfig(LayoutIds.activity_web_view_main, 7, viewModel);
        config.addBinding(3, new EmptyHandler());
        return config;
    }

    @Override
    public void initViews() {
        // onCreate, getPageConfig and the observers all read this field, so it must be assigned
        // before they run.
        viewModel = getViewModel(WebViewViewModel.class);
    }

    /**
     * Every instance still registered with EventBus finishes on a PopEvent, and delivery happens
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopEventCome(PopEvent webview) {
        //关闭当前Activity
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        PermissionDispatcher.onGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        PermissionDispatcher.onDenied(requestCode, perms);
    }

    @Override
    public void onResume() {
        super.onResume();

        //微信支付记录UrL处理逻辑
        if (PayThirdManger.getInstance().getWxCurrentPayResultUrl() != null){
            String url = PayThirdManger.getInstance().getWxCurrentPayResultUrl();
            if (url.contains("&confirm=1")){
                String str = url.replace("&confirm=1","");
                viewModel.wxPayResult.setValue(str);
            }
        }

        // The ABC result comes from this activity's own launch intent, and null is published when
        // "from_bankabc_param" is missing or empty.
        if (PayThirdManger.getInstance().getABCPayResultUrl() != null){
            String intentUrl = getIntent().getStringExtra("from_bankabc_param");
            if (intentUrl != null && !intentUrl.isEmpty()){
                viewModel.abcPayResult.setValue(intentUrl);
            }else {
                viewModel.abcPayResult.setValue(null);
            }
        }
    }
}
