/*
 * Holds a route response whose payload can pass between screens as a Parcelable. DataBean writes
 * its id, its name and the node count, then each node's latitude, longitude and node id. Its
 * Parcel constructor, reached through CREATOR, reads them back in the same order. Node coordinates
 * stay strings; RunningActivity parses them into numbers.
 */
package com.brameza.run.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A run route: its id, name and the points (nodes) along it.
 */
public class NetRouteDetailModelBean extends CommonBaseResponse<NetRouteDetailModelBean.DataBean> {

    public static class DataBean implements Parcelable {
        public int routeId;
        public String routeName;
        public List<RouteNodeListBean> routeNodeList;

        public DataBean() {
        }

        /**
         * The read order must match writeToParcel exactly; changing one side alone shifts every
         * later field.
         */
        protected DataBean(Parcel in) {
            routeId = in.readInt();
            routeName = in.readString();
            // Always a fresh list, so a route written with a null node list comes back with an
            // empty one.
            routeNodeList = new ArrayList<>();
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                RouteNodeListBean node = new RouteNodeListBean();
                node.latitude = in.readString();
                node.longitude = in.readString();
                node.nodeId = in.readString();
                routeNodeList.add(node);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(routeId);
            dest.writeString(routeName);
            // The count is written even for a null list, as 0, because the reader always reads it.
            dest.writeInt(routeNodeList == null ? 0 : routeNodeList.size());
            if (routeNodeList != null) {
                for (RouteNodeListBean node : routeNodeList) {
                    dest.writeString(node.latitude);
                    dest.writeString(node.longitude);
                    dest.writeString(node.nodeId);
                }
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    public static class RouteNodeListBean {
        public String latitude;
        public String longitude;
        /** The card point this node is on a card run. */
        public String nodeId;
    }
}
