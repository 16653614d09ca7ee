/*
 * Binds each SetupInfos row to a nested RecyclerView of ListItem entries and turns a tap on an
 * entry into an authenticated page opened through WebViewProvider. The URL is the
 * BaseDomainUrlManger domain, then the item's url, then a brameza-auth parameter carrying the
 * TokenManger token. Taps are debounced through the shared TimestampHolder.timestamp. An entry
 * keyed "logout" first shows a bottom popup with two config-driven labels; the first opens the
 * sibling "changeAccountLogin" entry, the second opens the logout entry itself.
 */
package com.brameza.mobilegroup.account_setting.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import preference.ConfigManager
import preference.TimestampHolder
import app.common.service.WebViewProvider
import app.util.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.brameza.mobilegroup.R
import com.brameza.mobilegroup.account_setting.bean.ListItem
import com.brameza.mobilegroup.account_setting.bean.SetupInfos
import com.brameza.mobilegroup.base.base.BaseApplication
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger
import com.brameza.mobilegroup.base.preference.TokenManger
import kotlin.jvm.internal.Ref

class SettingListAdapter(private val languageCode: String) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_setting_list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast sits outside the try, so every item handed to this adapter must be a
        // SetupInfos.
        val data = item as SetupInfos
        try {
            // Each bind creates a fresh nested adapter and layout manager for that row.
            val adapter = SubSettingListAdapter(languageCode)
            val rv = holder.getView<RecyclerView>(R.id.sub_item_list)
            rv.layoutManager = LinearLayoutManager(this.context)
            rv.adapter = adapter
            adapter.setNewData(data.list as MutableList<ListItem>)
            adapter.setOnItemClickListener { adapter, view, position ->
                handleItemClick(adapter, view, position)
            }
        } catch (e: Exception) {
        }
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // ignore a click that follows the previous one within 400 ms
        val currentTimeMillis = System.currentTimeMillis()
        // With a previous click at 1000 ms, a click at 1350 ms (350 ≤ 400) is ignored and one at
        // 1401 ms goes through. The timestamp is updated even for ignored clicks, so steady rapid
        // tapping keeps pushing the window forward.
        val isFastClick = currentTimeMillis - TimestampHolder.timestamp <= 400L
        TimestampHolder.timestamp = currentTimeMillis
        if (isFastClick) {
            return
        }
        // ObjectRef holders let the popup listener below reassign the item, URL and title that it
        // captured.
        val data = Ref.ObjectRef<ListItem>()
        data.element = adapter.data[position] as ListItem
        // "/page?a=1" becomes "/page?a=1&brameza-auth=<token>", and "/page" becomes
        // "/page?brameza-auth=<token>".
        val separator = if (data.element!!.url.contains("?")) "&" else "?"
        val stringBuilder = StringBuilder()
        stringBuilder.append("brameza-auth=")
        stringBuilder.append(TokenManger.getInstance().take())
        val tempHtml =
            BaseDomainUrlManger.getInstance().take() + data.element!!.url + separator + stringBuilder.toString()
        val url = Ref.ObjectRef<String>()
        url.element = tempHtml
        val title = Ref.ObjectRef<String>()
        title.element =
            if (TextUtils.isEmpty(this.languageCode))
                data.element!!.describe
            else
                data.element!!.key

        when (data.element!!.key) {
            "logout" -> {
                val authChangeStr =
                    ConfigManager.getInstance().getConfig("changeAccountLogin")
                val logoutStr =
                    ConfigManager.getInstance().getConfig("logout")
                val popupInfo = PopupInfo()
                val popupView = BottomListPopupView(this.context, 0, 0)
                // Index 0 is the change-account label and index 1 the logout label; the listener
                // relies on this order.
                popupView.setStringData(null, arrayOf(authChangeStr, logoutStr), null)
                // A value of -1 leaves no row marked as checked.
                popupView.setCheckedPosition(-1)
                popupView.setOnSelectListener(OnSelectListener { position, text ->
                    if (position == 0) { //切换账号
                        try {
                            // Only the sub-list that held the tapped entry is searched; if it has
                            // no "changeAccountLogin" entry, choosing the first option opens
                            // nothing.
                            for (tempData in adapter.data as MutableList<ListItem>) {
                                if (tempData.key == "changeAccountLogin") { //切换账号
                                    data.element = tempData
                                    url.element =
                                        BaseDomainUrlManger.getInstance()
                                            .take() + data.element!!.url + (if (data.element!!.url.contains(
                                            "?"
                                        )
                                        ) "&" else "?") + "brameza-auth=" + TokenManger.getInstance()
                                        .take()
                                    title.element =
                                        if (TextUtils.isEmpty(languageCode))
                                            data.element!!.describe
                                        else
                                            data.element!!.key
                                    AppHelper.getService(WebViewProvider::class.java)?.open(
                                        BaseApplication.instance,
                                        url.element,
                                        title.element,
                                        true
                                    )
                                    // The first matching entry is opened and the scan stops there.
                                    return@OnSelectListener
                                }

                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        // url and title here still describe the tapped logout entry.
                        AppHelper.getService(WebViewProvider::class.java)
                            ?.open(BaseApplication.instance, url.element, title.element, true)
                    }
                })
                // The popup info is attached before show().
                popupView.popupInfo = popupInfo
                popupView.show()

            }
            else -> {
                // If no WebViewProvider service is available, the safe call makes the tap do
                // nothing.
                AppHelper.getService(
                    WebViewProvider::class.java
                )?.open(BaseApplication.instance, url.element, title.element, true)
            }
        }
    }
}
