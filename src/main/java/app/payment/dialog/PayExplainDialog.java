/*
 * Dialog that shows the content of the bean's first data entry as HTML. It falls back to a fixed
 * failure message when that entry is missing.
 */
package app.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;

import app.nav.LayoutIds;
import app.nav.ViewIds;

/**
 * 充值说明对话框
 */
public class PayExplainDialog extends Dialog {
    public TextView contentView = null;

    public PayExplainDialog(Context context, PayExplainBean bean) {
        super(context);
        setContentView(LayoutIds.dialog_payexplain);
        contentView = (TextView)findViewById(ViewIds.dialog_payexplain_content);
        // A null list, an empty list or a null first element all lead to the fallback text; only
        // index 0 is ever shown.
        if (bean.getData() == null || bean.getData().size() < 1
                || bean.getData().get(0) == null) {
            contentView.setText("获取充值说明失败");
        } else {
            // 设置Html格式的文本到TextView
            contentView.setText(Html.fromHtml(bean.getData().get(0).getContent(),
                    null, null));
        }
        // A touch outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window background is made fully transparent once the dialog is created.
        super.onCreate(savedInstanceState);
        // 设置对话框背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
