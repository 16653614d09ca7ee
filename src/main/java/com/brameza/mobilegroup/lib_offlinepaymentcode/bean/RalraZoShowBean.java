/*
 * Result holder for the offline payment code display, carrying a status, a message and the code
 * string. Two factories build it: one for the error case and one that copies given values.
 */
package com.brameza.mobilegroup.lib_offlinepaymentcode.bean;

public class RalraZoShowBean {

    /**
     * 状态码，-1 为错误
     */
    public int status;
    /**
     * 状态消息
     */
    public String msg;
    /*
    离线码
     */
    public String ralraZo;

    /**
     * An error bean always has status -1 and an empty, non-null ralraZo.
     */
    public static RalraZoShowBean createErrorBean(String msg){
        RalraZoShowBean mBean = new RalraZoShowBean();
        mBean.status = -1;
        mBean.msg = msg;
        mBean.ralraZo = "";
        return  mBean;
    }

    /**
     * Copies all three arguments as given with no checks, so a caller could still pass -1 or a
     * null ralraZo.
     */
    public static RalraZoShowBean createSuccessBean(int status, String msg,String ralraZo){
        RalraZoShowBean bean = new RalraZoShowBean();
        bean.status = status;
        bean.msg = msg;
        bean.ralraZo = ralraZo;
        return  bean;
    }

    @Override
    public String toString() {
        // A null msg or ralraZo prints as the text null inside the quotes, e.g. msg='null'.
        return "RalraZoShowBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", ralraZo='" + ralraZo + '\'' +
                '}';
    }
}
