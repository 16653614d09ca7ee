package app.mobile.run.data.record;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.run.common.beans.UpdateRecordBean;

import java.util.List;

import app.modules.run.data.RunApi;
import app.mobile.run.util.common.RecordManager;

/**
 * Uploads a run record kept on the phone. On success the record leaves the phone's list and
 * status gets UPLOADED; on failure the record stays and status gets the error.
 */
public class RecordUpdater {
    public static final String UPLOADED = "上传成功";

    public void update(MutableLiveData<String> status, UpdateRecordBean record) {
        MutableLiveData<com.brameza.mobilegroup.network.beans.CommonBaseResponse<Object>> answer = new MutableLiveData<>();
        answer.observeForever(response -> {
            if (response != null && response.success) {
                List<UpdateRecordBean> records = RecordManager.getRecords(Utils.getApp());
                if (!records.isEmpty()) {
                    records.remove(records.size() - 1);
                    RecordManager.saveRecords(Utils.getApp(), records);
                }
                status.setValue(UPLOADED);
            } else {
                status.setValue("上传失败" + (response != null && response.msg != null ? ": " + response.msg : ""));
            }
        });
        RunApi.load(RunApi.create().updateRecord(record), answer, null);
    }
}
