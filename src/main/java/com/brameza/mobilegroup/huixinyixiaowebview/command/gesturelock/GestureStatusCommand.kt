/*
 * Answers a web page's question of whether a gesture pattern is set for a given account, replying
 * at once without opening any screen.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock

import android.text.TextUtils
import com.brameza.mobilegroup.base.preference.GestureLockManager
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand
import app.bridge.CommandCallback

class GestureStatusCommand : LocalCommand {
    /**
     * Held on the instance and overwritten by each execute call.
     */
    var callbackName = ""
    override fun name(): String {
        return "brameza.ecampus.tool.patternStatus"
    }

    override fun execute(map: Map<Any?, Any?>?, webViewProxy: CommandCallback?) {
        try {
            val params = map?.get("param") as Map<Any?, Any?>
            callbackName = params["callback"] as String
            val account = params["account"] as String
            // "1" when a pattern is set for this account, otherwise "0"
            if (TextUtils.isEmpty(GestureLockManager.getInstance().password) || account != GestureLockManager.getInstance().account) {
                webViewProxy!!.respond(callbackName, "0")
            } else
                webViewProxy!!.respond(callbackName, "1")
        } catch (e: Exception) {

        }
    }

}
