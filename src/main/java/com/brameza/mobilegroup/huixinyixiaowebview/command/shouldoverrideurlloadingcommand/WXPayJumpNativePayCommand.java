package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.bridge.CommandCallback;

import java.util.Map;

public class WXPayJumpNativePayCommand implements ShouldOverrideUrlLoadingCommand {

    public static final String JUM_WX_NATIVE_PAY_BEGIN_STR = "weixin://wap/pay";

    @Override
    public boolean executeLoading(CommandCallback callback, String url, Map<String, String> headers) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            callback.getContext().startActivity(intent);
        } catch (Exception e) {

            XPopup.Builder builder = new XPopup.Builder(callback.getContext());
            builder.dismissOnTouchOutside(true);
            builder.asConfirm("", "未检测到微信客户端，请安装后重试。", new OnConfirmListener() {

                        @Override
                        public void onConfirm() {

                        }
                    }).show();
        }
        return true;
    }

    @Override
    public boolean isThisCommand(String url) {
        // A prefix match only, so other weixin urls are not accepted here.
        return url.startsWith(JUM_WX_NATIVE_PAY_BEGIN_STR);
    }
}
