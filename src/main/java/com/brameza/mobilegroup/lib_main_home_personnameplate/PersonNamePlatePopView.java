/*
 * Shows an attach-style popup listing apps as rows of icon and name, and runs an app's action.
 * onCreate binds a RecyclerView to ItemAdapter over items, and a tap on a row passes that row's
 * AppItem to handleAction; the fragment also calls handleAction directly for a single app.
 * setData(List) replaces items and, once the adapter exists, pushes them to it, while a list set
 * before onCreate is picked up when the adapter is built. handleAction dispatches on the item's
 * code: "scan" and "pay-code" go to services fetched with AppHelper.getService, and every other
 * code opens a web view. When the service is not found, a toast is shown instead.
 */
package com.brameza.mobilegroup.lib_main_home_personnameplate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.brameza.mobilegroup.common.nettestapi.bean.AppByComIdBean2;

import app.core.AppUtils;
import app.client.core.common.bean.AppItem;
import app.core.service.PaymentCodeService;
import app.core.web.ScanEntryPoint;
import app.common.service.WebViewProvider;
import app.nav.ViewIds;
import app.nav.LayoutIds;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonNamePlatePopView extends AttachPopupView {

    public PersonNamePlatePopView(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return LayoutIds.layout_person_name_plate_pop_view;
    }

    /**
     * recyclerView and adapter are null until onCreate runs; setData(List) checks the adapter for
     * this.
     */
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public List<AppItem> items = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes the items field as it is at click time, which after
                // setData(List) is the same list the adapter shows.
                AppItem item = items.get(position);
                handleAction(item);
            }
        });
        adapter.setList(items);
    }

    /**
     * Converts each entry to an AppItem of type -2, copying its code, name, whole icon URL, bh,
     * showTitle and website. A null or empty data list yields an empty list. Unlike setData(List),
     * this replaces only the field and does not call the adapter.
     */
    public void setData(AppByComIdBean2 data) {
        List<AppItem> newItems = new ArrayList<>();
        if (data.data != null && data.data.size() > 0) {
            for (AppByComIdBean2.DataBean appData : data.data) {
                AppItem item = new AppItem();
                item.type = -2;
                item.code = appData.appCode;
                item.name = appData.appName;
                item.iconUrl = appData.appIconWhole;
                item.bh = appData.bh;
                item.showTitle = appData.showTitle;
                item.website = appData.website;
                List<String> iconUrlList = new ArrayList<>(appData.iconWholeList); // 拷贝列表
                newItems.add(item);
            }
        }
        this.items = newItems;
    }

    /**
     * The list is kept by reference, not copied; a list already shown gets the new rows.
     */
    public void setData(List<AppItem> items) {
        this.items = items;
        if (adapter != null) {
            adapter.setList(items);
        }
    }

    /**
     * A null item does nothing, and the item's code chooses the branch.
     */
    public void handleAction(AppItem appItem) {
        // 写APP的各种跳转 根据handle 和code来做
        if (appItem == null) {
            return;
        }
        switch (appItem.code) {
            case "scan":
                ScanEntryPoint provider = AppHelper.getService(ScanEntryPoint.class);
                if (provider != null) {
                    // The popup's context is cast to Activity here, so it must have been created
                    // with an Activity.
                    provider.startScan((Activity) getContext());
                } else {
                    AppHelper.showToast("未找到扫一扫组件");
                }
                // 调用扫一扫的 API
                break;
            case "pay-code":
                PaymentCodeService payprovider = AppHelper.getService(PaymentCodeService.class);
                if (payprovider != null) {
                    payprovider.startPaymentCodeActivity(getContext());
                } else {
                    AppHelper.showToast("未找到付款组件");
                }
                // 调用付款码的 API
                break;
            default:
                // Any code other than the two above opens the URL that AppUtils.buildAppUrl makes
                // from bh. The title bar is shown only when showTitle equals 1.
                WebViewProvider webProvider = AppHelper.getService(WebViewProvider.class);
                if (webProvider != null) {
                    webProvider.open(getContext(),
                            AppUtils.buildAppUrl(appItem.bh),
                            appItem.name, appItem.showTitle == 1);
                } else {
                    AppHelper.showToast("提示：未找到WebView组件");
                }
                break;
        }
    }


    /**
     * Each row shows the item's name and loads its iconUrl into the row's image.
     */
    public static class ItemAdapter extends BaseQuickAdapter<AppItem, BaseViewHolder> {
        public ItemAdapter(List<AppItem> items) {
            super(LayoutIds.item_persion_code_bar, items);
        }

        @Override
        public void convert(BaseViewHolder holder, AppItem item) {
            holder.setText(ViewIds.tv_text, item.name);
            ImageView imageView = holder.getView(ViewIds.iv_image);
            AppHelper.getImageLoader(getContext())
                    .load(item.iconUrl)
                    .into(imageView);
        }
    }

}
