/*
 * Holds the run home screen's menu, pages, node info and status text. checkUpdateRecord acts only
 * when stored records exist and Utils.isAvailable() returns true. It takes the newest record, sets
 * its status to 2 and passes it to RecordUpdater, which reports through statusMessage. The record
 * stays in updateRecord for the screen's dialog.
 */
package com.brameza.run.run_main.viewmodel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.run.common.beans.RunMenuBean;
import com.brameza.run.common.beans.UpdateRecordBean;

import app.common.home.NodeLoader;
import app.mobile.run.data.record.RecordUpdater;
import app.mobile.run.util.common.RecordManager;

import java.util.List;

public class MainRunViewModel extends ViewModel {
    public MutableLiveData<List<RunMenuBean>> menuItems = new MutableLiveData<>();
    public  MutableLiveData<List<Fragment>> fragments = new MutableLiveData<>();//底部导航fragment
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public MutableLiveData<SingleNodeInfoBean> nodeInfo = new MutableLiveData<>();

    /**
     * Set by the activity when it starts loading node info.
     */
    public NodeLoader locator;

    public UpdateRecordBean updateRecord;//当前跑步记录
    public void checkUpdateRecord(Context context) {
        //更新跑步记录
        if ((RecordManager.getRecords(context) != null && RecordManager.getRecords(context).size() > 0)
                && Utils.isAvailable()) {
            // Takes the last element of the list; getRecords is called separately for each check
            // and read.
            updateRecord = (UpdateRecordBean) RecordManager.getRecords(context).get((RecordManager.getRecords(context).size() - 1));
            RecordUpdater updater = new RecordUpdater();
            // The status is changed before the record is handed to the updater.
            updateRecord.recordInfo.recordStatus = 2;
            updater.update(statusMessage, updateRecord);
        }
    }
}
