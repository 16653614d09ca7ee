/*
 * Gson-mapped status block with a numeric status, an info text, an info code and a result count,
 * all boxed so absent keys stay null.
 */
package com.brameza.mobilegroup.network.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GaoDeBaseResponse {

    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("info")
    public String info;
    @Expose
    @SerializedName("infocode")
    public Integer infocode;
    @Expose
    @SerializedName("count")
    public Integer count;

}
