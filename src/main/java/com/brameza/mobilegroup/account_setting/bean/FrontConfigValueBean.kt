/*
 * Holds front-end configuration as one immutable String per setting, and implements Serializable
 * so the whole set can be passed by Java serialization.
 */
package com.brameza.mobilegroup.account_setting.bean

import java.io.Serializable

/**
 * Every property is a non-null String with no default, so all must be supplied. Flags, counts and
 * delayTime stay text for callers to parse.
 */
data class FrontConfigValueBean(
        val addBank: String,
        val appSchemeType: String,
        val applications: String,
        val biometryFlag: String,
        val campusCard: String,
        val cardCodeFlag: String,
        val casUrl: String,
        val changePasswordFlag: String,
        val delayTime: String,
        val loginTitle: String,
        val loginType: String,
        val merchant: String,
        val notificationDisplayQuantity: String,
        val ralraZo: String,
        val ralraZoVersion: String,
        val payResult: String,
        val payment: String,
        val plat: String,
        val publicResource: String,
        val recharge: String,
        val resource: String,
        val scan: String,
        val securitySettingsFlag: String,
        val setupInfos: String,
        val setupList: String,
        val smsVercode: String,
        val unbindFlag: String,
        val version: String,
        val websocket: String,
        val ws: String
): Serializable
