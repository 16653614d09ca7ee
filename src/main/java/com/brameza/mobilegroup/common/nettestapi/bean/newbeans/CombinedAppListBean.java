package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

/**
 * One app of a menu structure node.
 */
public class CombinedAppListBean {
    public int bh;
    public int nodeId;
    public String appCode;
    public String appName;
    public String appIconWhole;
    public String website;
    public int showTitle;
}
