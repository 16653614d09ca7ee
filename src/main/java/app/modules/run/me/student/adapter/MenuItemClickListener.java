/*
 * Decides where a tap on a student menu row goes by comparing the row title with three string
 * resources. A match starts the matching activity. Otherwise the URL and title saved in
 * RecordManager under fixed keys are opened through WebViewProvider. Nothing happens when no URL
 * is saved or no web view service is available.
 */
package app.modules.run.me.student.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brameza.run.common.beans.RunMeBottomBean;
import com.brameza.run.run_me.student.adapter.RunMeStuMenuHolder;
import com.brameza.run.run_me.student.page.RunRankingActivity;
import com.brameza.run.run_me.student.page.RunSettingActivity;
import com.brameza.run.run_me.student.page.RunStuRecordActivity;

import app.common.service.WebViewProvider;
import app.mobile.run.util.common.RecordManager;
import app.modules.run.R;
import app.util.AppHelper;

/**
 * A tap on a row of the student "me" page: records, rankings and settings open their pages; the
 * other rows open the run web page that the run home saved from the node's "ranks" app.
 */
public class MenuItemClickListener implements View.OnClickListener {
    public final RunMeStuMenuHolder holder;
    public final RunMeBottomBean bean;

    public MenuItemClickListener(RunMeStuMenuHolder holder, RunMeBottomBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.getContext();
        Class<?> page = null;
        // Titles are compared with the localized resources, so a row whose title was not taken
        // from these strings never matches and falls through to the web page.
        if (bean.getTitle().equals(context.getString(R.string.run_me_bottom_mycode))) {
            page = RunStuRecordActivity.class;
        } else if (bean.getTitle().equals(context.getString(R.string.run_me_bottom_myachievement))) {
            page = RunRankingActivity.class;
        } else if (bean.getTitle().equals(context.getString(R.string.run_me_bottom_setting))) {
            page = RunSettingActivity.class;
        }
        // The return keeps a tap that opened a native page from also opening the web page.
        if (page != null) {
            context.startActivity(new Intent(context, page));
            return;
        }
        // The empty default means nothing opens until a URL has been saved under this key.
        String url = RecordManager.getInstance().getString("wx_pay_finished", "");
        WebViewProvider provider = AppHelper.getService(WebViewProvider.class);
        if (!TextUtils.isEmpty(url) && provider != null) {
            // The title saved under "pay_third_manger_sp_name" names the page, with the row title
            // as the fallback.
            provider.open(context, url, RecordManager.getInstance().getString("pay_third_manger_sp_name", bean.getTitle()), true);
        }
    }
}
