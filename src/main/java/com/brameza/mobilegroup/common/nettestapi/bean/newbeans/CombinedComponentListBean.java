package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

/**
 * One component of a menu structure node, holding its apps.
 */
public class CombinedComponentListBean {
    public int bh;
    public String comCode;
    /** the group's title (the hall shows its app groups under it) */
    public String name;
    public List<CombinedAppListBean> combinedAppList;
}
