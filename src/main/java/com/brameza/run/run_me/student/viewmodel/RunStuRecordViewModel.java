/*
 * Holds a student's run-record figures as LiveData strings, each seeded with placeholder text such
 * as "0.00" or 00'00" so bound views show a value before any data arrives. loadRecordPage stores
 * the requested page in currentPage, then asks pageRepository for that page, passing runPageList
 * as the LiveData that receives the result.
 */
package com.brameza.run.run_me.student.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;

import app.modules.run.data.repository.RecordRunPageRepository;
import app.modules.run.data.repository.RecordStatisticRepository;

/**
 * 功能：学生跑步记录VM
 *
 */
public class RunStuRecordViewModel extends ViewModel {
    public MutableLiveData<String> date = new MutableLiveData<>("");
    public MutableLiveData<String> distance = new MutableLiveData<>("0.00");
    public MutableLiveData<String> startTime = new MutableLiveData<>("");
    public MutableLiveData<String> runCount = new MutableLiveData<>("0");
    public MutableLiveData<String> duration = new MutableLiveData<>("00'00\"");
    public MutableLiveData<String> calories = new MutableLiveData<>("0");
    public MutableLiveData<String> steps = new MutableLiveData<>("0");
    public MutableLiveData<String> averagePace = new MutableLiveData<>("0");
    public MutableLiveData<GetRecordStatisticInfoAllResultBean> allStatistics =
            new MutableLiveData<>();
    public MutableLiveData<GetRecordStatisticRunPageListBean> runPageList =
            new MutableLiveData<>();
    /**
     * Starts at 1 and changes only through loadRecordPage in this class.
     */
    public MutableLiveData<Integer> currentPage = new MutableLiveData<>(1);
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);

    public final RecordStatisticRepository runRepository = new RecordStatisticRepository();
    /**
     * Built with a null argument and shared by every loadRecordPage call.
     */
    public final RecordRunPageRepository pageRepository = new RecordRunPageRepository(null);

    /**
     * currentPage is set before the repository call, so it shows the requested page whatever the
     * request returns. page and limit are passed through unchanged.
     */
    public void loadRecordPage(int page, int limit) {
        currentPage.setValue(page);
        pageRepository.getRunPageList(
                null,
                null,
                page,
                limit,
                runPageList
        );
    }
}
