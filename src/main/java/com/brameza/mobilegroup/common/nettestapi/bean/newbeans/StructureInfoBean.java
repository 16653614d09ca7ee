/*
 * One node of the menu structure tree, read by Gson, carrying its own id, its parent id and the
 * app, component and menu lists under it.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import java.util.List;

public class StructureInfoBean {

    public String nodeType;
    /**
     * Both ids are primitive ints, so a missing JSON value is left as 0, not null.
     */
    public int parentNodeId;
    public int nodeId;
    /**
     * Typed as Object so Gson keeps the raw JSON type of these two values.
     */
    public Object nodeOrder;
    public Object nodeRelatedId;
    public List<CombinedAppListBean> combinedAppList;
    public List<CombinedComponentListBean> combinedComponentList;
    public List<CombinedMenuListBean> combinedMenuList;

    @Override
    public String toString() {
        // A null list prints as "null", and a non-null list prints through its elements' toString.
        return "StructureInfoBean{" +
                "nodeType='" + nodeType + '\'' +
                ", parentNodeId=" + parentNodeId +
                ", nodeId=" + nodeId +
                ", nodeOrder=" + nodeOrder +
                ", nodeRelatedId=" + nodeRelatedId +
                ", combinedAppList=" + combinedAppList +
                ", combinedComponentList=" + combinedComponentList +
                ", combinedMenuList=" + combinedMenuList +
                '}';
    }
}
