/*
 * Shows a bottom-anchored password entry dialog and reports what the user did to the page. execute
 * reads the callback name and a nested "param" map holding title, subTitle and forget. payDialog
 * then builds a non-cancelable AlertDialog around PayPassDialog's content view and fills in
 * PayPassView. Each of the three listener events dismisses the dialog and sends a PayPassBean as
 * JSON: type 0 with the entered password, 1 with "cancle", or 2 with "forget".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.brameza.mobilegroup.huixinyixiaowebview.bean.PayPassBean;
import com.brameza.mobilegroup.huixinyixiaowebview.utils.payview.PayPassView;

import app.ble.gatt.JsonUtils;
import app.resource.ColorIds;
import app.resource.IdRes2;
import app.resource.StyleIds;
import app.paypass.PayPassDialog;
import app.bridge.CommandCallback;

import java.util.Map;

public class CommandPayPWD implements LocalCommand {
    /**
     * Both fields are set on each execute and used by payDialog and its listener, so a later call
     * overwrites them.
     */
    public Context context;
    public CommandCallback webView;
    @Override
    public String name(){
        return "brameza.ecampus.tool.passwordControl";
    }

    @Override
    public void execute(Map param, CommandCallback webView){
        if(param == null || webView == null) return;
        context = webView.getContext();
        this.webView = webView;
        String callback = param.get("callback") + "";
        // "param" must hold a Map; any other type throws ClassCastException.
        Map requestParams = (Map) param.get("param");

        if(requestParams == null)return;
        Object titleNode = requestParams.get("title");
        // String.valueOf turns a missing entry into the text "null", which payDialog treats as
        // absent.
        String title = String.valueOf(titleNode);
        Object subTitleNode = requestParams.get("subTitle");
        String subTitle = String.valueOf(subTitleNode);
        Object forgetNode = requestParams.get("forget");
        String forget = String.valueOf(forgetNode);
        payDialog(title, subTitle, forget, callback);

    }

    private void payDialog( String title, String subTitle, String forget, final String callBackName){
        final PayPassDialog dialog = new PayPassDialog(context, StyleIds.dialog_pay_theme);
        // The dialog takes PayPassDialog's own context and theme; window settings are applied
        // after show() through the same window kept in dialog.window.
        dialog.dialog = new AlertDialog.Builder(dialog.context, dialog.theme).create();
        // Since it is neither cancelable nor closed by an outside touch, the dialog closes only
        // through the listener below.
        dialog.dialog.setCancelable(false);
        dialog.dialog.show();
        dialog.dialog.getWindow().setDimAmount(0.4F);
        dialog.window = dialog.dialog.getWindow();
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.window.setContentView(dialog.contentView);
        dialog.dialog.setCanceledOnTouchOutside(false);
        dialog.window.setWindowAnimations(StyleIds.dialogOpenAnimation);
        dialog.window.setGravity(Gravity.BOTTOM);

        final PayPassBean payPassBean = new PayPassBean();
        PayPassView payPassView = (PayPassView) dialog.contentView.findViewById(IdRes2.pay_View);

        // A missing title keeps the view's existing text, while a missing subTitle or forget hides
        // that view instead.
        if(title != null && !title.equals("null")) {
            payPassView.tvPayTitle.setText(title);
        }

        if(subTitle != null && !subTitle.equals("null")){
            payPassView.tvPayMoney.setText(subTitle);
        }else{
            payPassView.tvPayMoney.setVisibility(View.GONE);
        }

        if(forget != null && !forget.equals("null")){
            payPassView.tvForget.setText(forget);
        }else{
            payPassView.tvForget.setVisibility(View.GONE);
        }

        // The forget text colour comes from ColorIds.forget even when that view is hidden.
        int blue = context.getResources().getColor(ColorIds.forget);
        payPassView.tvForget.setTextColor(blue);

        // payPassBean is one instance shared by the three handlers; each sets both fields before
        // serialising it.
        payPassView.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String  passContent) {
                dialog.dismiss();
                payPassBean.type = 0;
                payPassBean.msg = passContent;

                //发送密码到页面
                webView.respond(callBackName, JsonUtils.toJson(payPassBean));
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
                payPassBean.type = 1;
                // The page receives this exact text on close.
                payPassBean.msg = "cancle";

                //取消
                webView.respond(callBackName, JsonUtils.toJson(payPassBean));
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                payPassBean.type = 2;
                payPassBean.msg = "forget";

                //忘记密码
                webView.respond(callBackName, JsonUtils.toJson(payPassBean));
            }

        });
    }
}
