/*
 * Adds no fields; only CloudApiBaseResponse's own fields are read.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import com.brameza.mobilegroup.network.beans.CloudApiBaseResponse;

public class GetSchoolConfigInfo extends CloudApiBaseResponse {
}
