/*
 * Keeps the ranking list for a view in LiveData. The constructor fills rankList with ten generated
 * entries, so observers get a non-null list as soon as they subscribe.
 */
package com.brameza.run.run_me.student.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.net.bean.GetRankListBean;

import app.modules.run.data.repository.RankListRepository;

import java.util.ArrayList;

/**
 * 功能：排行榜VM
 *
 */
public class RunRankingFMViewModel extends ViewModel {

    public RankListRepository repository;

    public  MutableLiveData<GetRankListBean> rankList = new MutableLiveData<>();

    public RunRankingFMViewModel() {
        GetRankListBean result = new GetRankListBean();
        result.data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // For i = 0 to 9, the first argument runs from 1 to 10 and the last from 3.5 to 12.5.
            // Only the entry built for i == 0 has its userName overwritten.
            GetRankListBean.DataBean data =new GetRankListBean.DataBean(i+1, "" + i,5,3.5+i);
            if(i==0){
                data.userName ="";
            }
            result.data.add(data);
        }
        rankList.setValue(result);

        repository = new RankListRepository();
    }
}
