package com.brameza.mobilegroup.othermodule.bean

import d.j.d.d0.c

/**
 * The quoted keys name the source fields; only description may be null.
 */
data class Repo(@c("id") val id:Int,
                @c("name") val name:String,
                @c("description") val description:String?,
                @c("stargazers_count") val starCount:Int)
