/*
 * Opens the gesture-pattern screen in "login" mode for a web page and sends the verification
 * result back to it. execute replies "1" when the account differs from GestureLockManager's or no
 * pattern is stored; otherwise it routes to "/gestureLock/main" with an attempt count under
 * requestCode. The companion holds the callback and name so that dealGestureLoginCallback can
 * reply after the screen finishes, and the stored callback is left in place after replying.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.brameza.mobilegroup.base.preference.GestureLockManager
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand
import com.alibaba.android.arouter.launcher.ARouter
import app.bridge.CommandCallback

class GestureLoginCommand : LocalCommand {
    override fun name(): String {
        return "brameza.ecampus.tool.verifyPattern"
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun execute(map: Map<Any?, Any?>?, webViewProxy: CommandCallback?) {
        try {
            Companion.webViewProxy = webViewProxy
            // Missing or wrongly typed entries throw and are answered "1" in the catch.
            val params = map?.get("param") as Map<Any?, Any?>
            val account = params["account"] as String
            callbackName = params["callback"] as String
            if (account != GestureLockManager.getInstance().account) {
                Companion.webViewProxy?.respond(callbackName, "1")
                return
            }
            if (TextUtils.isEmpty(GestureLockManager.getInstance().password)) {
                Companion.webViewProxy?.respond(callbackName, "1")
                return
            }
            // Number of allowed attempts, 5 unless the page passes one
            var times = 5
            // "number" must be a numeric string: "3" gives 3 attempts, and anything unparsable
            // leads to a "1" reply.
            if (params.containsKey("number")) {
                val timesString = params["number"] as String
                times = timesString.toInt()
            }
            ARouter.getInstance().build("/gestureLock/main")
                    .withString("type", "login")
                    .withString("account", account)
                    .withInt("times", times)
                    .navigation(webViewProxy?.getContext() as Activity, requestCode)
        } catch (e: Exception) {
            Companion.webViewProxy?.respond(callbackName, "1")
        }

    }

    companion object {
        const val requestCode = 123123
        var webViewProxy: CommandCallback? = null
        var callbackName: String = ""
        /**
         * Success replies "0"; otherwise times is sent as text, e.g. 2 becomes "2".
         */
        fun dealGestureLoginCallback(success: Boolean, times: Int) {
            if (success) {
                webViewProxy?.respond(callbackName, "0")
            } else {
                webViewProxy?.respond(callbackName, times.toString())
            }
        }
    }

}
