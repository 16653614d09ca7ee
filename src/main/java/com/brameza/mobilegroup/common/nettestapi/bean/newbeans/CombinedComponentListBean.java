package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

/**
 * One component of a menu structure node, holding its apps.
 */
public class CombinedComponentListBean {
    public int bh;
    public String comCode;
    public List<CombinedAppListBean> combinedAppList;
}
