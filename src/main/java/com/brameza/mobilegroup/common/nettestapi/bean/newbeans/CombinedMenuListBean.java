package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

/**
 * One menu (tab) of a menu structure node, holding its components.
 */
public class CombinedMenuListBean {
    public int bh;
    public int nodeId;
    public String name;
    public String nameEn;
    public String icon;
    public List<String> iconWholeList;
    public String indexCode;
    public String websize;
    public List<CombinedComponentListBean> combinedComponentList;
}
