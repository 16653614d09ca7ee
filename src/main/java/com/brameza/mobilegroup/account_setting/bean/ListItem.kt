/*
 * One serializable entry of four strings, held in SetupInfos lists.
 */
package com.brameza.mobilegroup.account_setting.bean

import java.io.Serializable

data class ListItem(
        val key:String,
        val link:String,
        val describe:String,
        val url:String
):Serializable
