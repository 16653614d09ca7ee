/*
 * Generic Gson envelope for responses carrying a result code, a success flag, a message, a payload
 * of type T and a force-update flag. Equality and hashing use code, success, msg and data but not
 * isForceUpdate. Two responses that differ only in that flag therefore compare equal and hash
 * alike.
 */
package com.brameza.mobilegroup.network.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonBaseResponse<T> {
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("msg")
    public String msg;
    @Expose
    @SerializedName("data")
    public T data;
    @Expose
    @SerializedName("isForceUpdate")
    public boolean isForceUpdate;

    /**
     * The string form also leaves out isForceUpdate, matching the fields used by equals.
     */
    @Override
    public String toString() {
        return "CommonBaseResponse{" +
                "code=" + code +
                ", success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof keeps equals symmetric when a
        // subclass is compared with a base instance.
        if (o == null || getClass() != o.getClass()) return false;

        CommonBaseResponse<?> that = (CommonBaseResponse<?>) o;

        if (success != that.success) return false;
        // Null-safe comparison: two null codes match, while a null and a non-null code differ.
        if (code != null ? !code.equals(that.code) : that.code != null) return false;
        if (msg != null ? !msg.equals(that.msg) : that.msg != null) return false;

        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-multiplier hash over the same fields as equals. For example, code 0,
        // success true, msg and data null gives 0, then 31*0+1=1, then 31*1=31, then 31*31=961.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (success ? 1 : 0);
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
