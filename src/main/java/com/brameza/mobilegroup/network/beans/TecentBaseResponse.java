/*
 * Gson-mapped result block reading an error string and a numeric result code from snake_case JSON
 * keys.
 */
package com.brameza.mobilegroup.network.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TecentBaseResponse {

    @Expose
    @SerializedName("showapi_res_error")
    public String showapiResError;
    @Expose
    @SerializedName("showapi_res_code")
    public Integer showapiResCode;

}
