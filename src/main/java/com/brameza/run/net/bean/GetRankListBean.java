package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * The run ranking: one row per runner, in rank order.
 */
public class GetRankListBean extends CommonBaseResponse<List<GetRankListBean.DataBean>> {

    public static class DataBean {
        public int rankIndex;
        public String userName;
        public int runCount;
        /** Distance run, in km. */
        public double runDis;

        public DataBean(int rankIndex, String userName, int runCount, double runDis) {
            this.rankIndex = rankIndex;
            this.userName = userName;
            this.runCount = runCount;
            this.runDis = runDis;
        }
    }
}
