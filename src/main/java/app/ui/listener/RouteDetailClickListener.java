/*
 * Click handler that opens the route detail screen, passing the card's route bean as a Parcelable
 * extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_community.page.RouteDetailActivity;
import com.brameza.run.run_runtype.dapter.RunTypeCardHolder;

/**
 * 线路详情的点击监听事件
 */
public class RouteDetailClickListener implements View.OnClickListener{
    public final RunTypeCardHolder holder;
    public final NetRouteDetailModelBean.DataBean routeBean;

    public RouteDetailClickListener(RunTypeCardHolder holder, NetRouteDetailModelBean.DataBean routeBean){
        this.holder = holder;
        this.routeBean = routeBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RunTypeCardHolder.contextOf(holder), RouteDetailActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity has to read this same "routeClicked" key to get the route.
        bundle.putParcelable("routeClicked", routeBean);
        intent.putExtras(bundle);
        holder.getContext().startActivity(intent);
    }
}
