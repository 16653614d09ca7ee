/*
 * Binds each ListItem to one row of the sub-setting list. It sets the row title from the item and
 * hides the bottom divider on the last row.
 */
package com.brameza.mobilegroup.account_setting.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brameza.mobilegroup.account_setting.bean.ListItem;

import app.nav.LayoutIds;
import app.nav.ViewIds;

/**
 * 二级设置页适配器
 */
public final class SubSettingListAdapter extends BaseQuickAdapter<ListItem, BaseViewHolder> {
    public final String languageCode;

    public SubSettingListAdapter(String languageCode) {
        super(LayoutIds.item_sub_setting_list);
        this.languageCode = languageCode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ListItem listItem) {
        // A null or empty languageCode selects describe; any other code, such as "en", selects
        // key.
        String str = TextUtils.isEmpty(this.languageCode) ? listItem.getDescribe() : listItem.getKey();
        // With 5 items only position 4 matches size - 1, so only that row hides bottom_line.
        baseViewHolder.setText(ViewIds.setting_title, str).setGone(ViewIds.bottom_line, baseViewHolder.getAbsoluteAdapterPosition() == getData().size() - 1);
    }
}
