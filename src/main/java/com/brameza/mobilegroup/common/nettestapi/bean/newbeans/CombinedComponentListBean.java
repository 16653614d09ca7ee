package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

/**
 * One component of a menu structure node, holding its apps; the home page reads its display flags
 * ('1' first: the fixed quick row, '0': the scrolling content) and layout config ("w:h" or px).
 */
public class CombinedComponentListBean {
    public int bh;
    public String comCode;
    public String displayFlags;
    public String config;
    /** the group's title (the hall shows its app groups under it) */
    public String name;
    public List<CombinedAppListBean> combinedAppList;
}
