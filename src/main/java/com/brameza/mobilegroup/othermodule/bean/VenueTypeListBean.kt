package com.brameza.mobilegroup.othermodule.bean

/**
 * 一个场馆类型(体育项目)
 */
data class VenueTypeListBean(
   val type: String

){

}
