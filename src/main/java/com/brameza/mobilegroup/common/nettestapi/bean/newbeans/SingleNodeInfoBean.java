/*
 * Gson response for a single node: the payload holds scheme details and one StructureInfoBean,
 * with a toString for logging.
 */
package com.brameza.mobilegroup.common.nettestapi.bean.newbeans;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

public class SingleNodeInfoBean extends CommonBaseResponse<SingleNodeInfoBean.DataBean> {

    public static class DataBean {

        public String updateTime;
        /**
         * Declared as Object, so Gson keeps whatever JSON type arrives, for example a JSON number
         * becomes a Double and a JSON string a String.
         */
        public Object schemeId;
        public Object schemeCode;
        public StructureInfoBean structureInfo;

        @Override
        public String toString() {
            // The nested structureInfo is printed through its own toString, so the whole subtree
            // appears in one line.
            return "DataBean{" +
                    "updateTime='" + updateTime + '\'' +
                    ", schemeId=" + schemeId +
                    ", schemeCode=" + schemeCode +
                    ", structureInfo=" + structureInfo +
                    '}';
        }
    }
}
