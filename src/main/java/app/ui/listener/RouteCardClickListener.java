/*
 * Click handler that toggles a route card's selection through the holder's shared selectedRouteId
 * LiveData, with -1 meaning none, and swaps the card's check icon to match.
 */
package app.ui.listener;

import android.view.View;

import app.modules.run.R;

import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_runtype.dapter.RunTypeCardHolder;

/**
 * 线路卡选择的点击监听事件
 */
public class RouteCardClickListener implements View.OnClickListener{
    public final RunTypeCardHolder holder;
    public final NetRouteDetailModelBean.DataBean routeBean;

    public RouteCardClickListener(RunTypeCardHolder holder, NetRouteDetailModelBean.DataBean routeBean){
        this.holder = holder;
        this.routeBean = routeBean;
    }

    @Override
    public void onClick(View v) {
        int newId = holder.selectedRouteId.getValue();//当前选中的线路id
        // Clicking the route already selected clears the selection to -1; otherwise this route
        // becomes selected and replaces any earlier one.
        if(newId==routeBean.routeId){//点击后 若是已经是选中的 则变成未选中
            holder.selectedRouteId.setValue(-1);
            holder.chooseIcon.setImageResource(R.drawable.icon_runcard_recyitem_normal);
        }else{//点击后 若是未选中的 则变成选中
            holder.selectedRouteId.setValue(routeBean.routeId);
            holder.chooseIcon.setImageResource(R.drawable.icon_runcard_recyitem_choose);
        }
    }
}
