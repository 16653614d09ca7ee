package app.sport.run.data.record;

import android.content.Context;

import com.brameza.run.common.beans.UpdateRecordBean;

import java.util.List;

import app.mobile.run.util.common.RecordManager;

/**
 * Keeps the record of the run in progress on the phone (among the records RecordManager keeps for
 * upload): a record not yet ended (recordStatus below 2) is replaced by its newer state.
 */
public class RunRecordHelper {

    public static void updateRecord(Context context, UpdateRecordBean record) {
        List<UpdateRecordBean> records = RecordManager.getRecords(context);
        if (!records.isEmpty() && records.get(records.size() - 1).recordInfo.recordStatus < 2) {
            records.remove(records.size() - 1);
        }
        records.add(record);
        RecordManager.saveRecords(context, records);
    }
}
