/*
 * Response whose data is left untyped as an Object.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class ScheduleCountBean extends CommonBaseResponse<Object> {
}
