package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

/**
 * The user's run totals over all records.
 */
public class GetRecordStatisticInfoAllResultBean extends CommonBaseResponse<GetRecordStatisticInfoAllResultBean.DataBean> {

    public static class DataBean {
        /** Seconds. */
        public int duration;
        public int recordCount;
        public double calories;
        public int totalStep;
        public int totalMileageNodeCount;
        /** km. */
        public double totalMovementDistance;
        /** Seconds per km. */
        public double averagePace;
    }
}
