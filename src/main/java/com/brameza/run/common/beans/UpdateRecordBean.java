package com.brameza.run.common.beans;

import java.util.List;

/**
 * A run record as it is kept on the phone during and after a run and uploaded to the server.
 */
public class UpdateRecordBean {
    public String endTime;
    public RecordInfoBean recordInfo = new RecordInfoBean();
    public List<ActualRecordListBean> actualRecordList;

    public static class RecordInfoBean {
        /** 2 once the run has ended and the record is to be uploaded. */
        public int recordStatus;
        public List<Integer> actualMileageNodeList;
        public int step;
        /** Seconds per km. */
        public Double averagePace;
        /** Seconds. */
        public int actualMovementDuration;
        public double calories;
        /** Metres. */
        public int actualMovementDistance;
    }

    /** One GPS point of the run. */
    public static class ActualRecordListBean {
        public double altitude;
        public String latitude;
        public String longitude;
        public long timeStamp;
        public int nodeOrder;
        public int status;
    }
}
