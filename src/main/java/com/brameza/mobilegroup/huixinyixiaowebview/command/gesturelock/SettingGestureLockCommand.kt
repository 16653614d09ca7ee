/*
 * Opens the gesture-pattern screen in "setting" mode for an account sent by a web page, and later
 * reports whether a pattern was saved. execute stores the callback and callback name in the
 * companion, then routes to "/gestureLock/main" under requestCode. dealGestureSettingCallback
 * replies using those stored values, so it depends on execute having run first.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand
import com.alibaba.android.arouter.launcher.ARouter
import app.bridge.CommandCallback

class SettingGestureLockCommand : LocalCommand {

    override fun name(): String {
        return "brameza.ecampus.tool.drawPattern"
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun execute(map: Map<Any?, Any?>?, webViewProxy: CommandCallback?) {
        try {
            Companion.webViewProxy = webViewProxy
            val params = map?.get("param") as Map<Any?, Any?>
            // A missing or mistyped value throws into the catch, which sends no reply.
            callbackName = params["callback"] as String
            val account = params["account"] as String
            ARouter.getInstance().build("/gestureLock/main")
                    .withString("type", "setting")
                    .withString("account", account)
                    .navigation(webViewProxy?.getContext() as Activity, requestCode)
        } catch (e: Exception) {

        }

    }

    companion object {
        const val requestCode = 321321
        var webViewProxy: CommandCallback? = null
        var callbackName: String = ""

        /**
         * Here "1" reports success and "0" failure, and the stored callback stays set afterwards.
         */
        fun dealGestureSettingCallback(success: Boolean) {
            if (success) {
                webViewProxy?.respond(callbackName, "1")
            } else {
                webViewProxy?.respond(callbackName, "0")
            }
        }
    }
}
