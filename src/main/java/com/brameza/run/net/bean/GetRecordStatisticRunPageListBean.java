package com.brameza.run.net.bean;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

/**
 * One page of the user's run records, newest first.
 */
public class GetRecordStatisticRunPageListBean extends CommonBaseResponse<GetRecordStatisticRunPageListBean.DataBean> {

    public static class DataBean {
        public List<RecordsBean> records;
        public int pages;
    }

    public static class RecordsBean {
        public String startTime;
        /** Metres. */
        public int actualMovementDistance;
        /** Seconds. */
        public int actualMovementDuration;
        /** Seconds per km. */
        public double averagePace;
        public double calories;
    }
}
