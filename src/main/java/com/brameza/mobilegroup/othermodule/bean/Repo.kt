/*
 * Gson-mapped item: the JSON key stargazers_count fills starCount, and description may be null.
 */
package com.brameza.mobilegroup.othermodule.bean

import com.google.gson.annotations.SerializedName

data class Repo(@SerializedName("id") val id:Int,
                @SerializedName("name") val name:String,
                @SerializedName("description") val description:String?,
                @SerializedName("stargazers_count") val starCount:Int)
