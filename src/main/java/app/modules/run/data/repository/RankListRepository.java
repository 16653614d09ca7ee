package app.modules.run.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.brameza.run.net.bean.GetRankListBean;

import app.modules.run.data.RunApi;

/**
 * Source of the run ranking behind RunRankingFMViewModel: loads one ranking (class, depart, all).
 */
public class RankListRepository {

    public void loadRankList(String rankType, MutableLiveData<GetRankListBean> target) {
        RunApi.load(RunApi.create().getRankList(rankType), target, null);
    }
}
