/*
 * Groups ListItem entries under a name, serializable since ListItem is.
 */
package com.brameza.mobilegroup.account_setting.bean

import java.io.Serializable

data class SetupInfos(
        val name:String,
        val list:List<ListItem>
):Serializable
