/*
 * Gson-mapped response envelope holding a numeric status and a message, both boxed so a missing
 * key leaves them null.
 */
package com.brameza.mobilegroup.network.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloudApiBaseResponse {
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("message")
    public String message;

    @Override
    public String toString() {
        return "SelectSchoolBaseResponse{" + "status=" + status + ", message='" + message + '\'' + '}';
    }
}
