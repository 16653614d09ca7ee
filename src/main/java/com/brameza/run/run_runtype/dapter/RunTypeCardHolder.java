/*
 * Binds one route row: its name with its point count, an icon showing whether it is the selected
 * route, and click listeners for choosing the route or opening its detail. Selection lives in the
 * shared LiveData passed in, not in the holder.
 */
package com.brameza.run.run_runtype.dapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.brameza.run.common.views.BaseHolder;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import app.modules.run.R;
import app.ui.listener.RouteCardClickListener;
import app.ui.listener.RouteDetailClickListener;

/**
 * A route on the card run page: its name and points; a tap chooses it (or no route), its detail
 * button opens the route's detail.
 */
public class RunTypeCardHolder extends BaseHolder {
    public final MutableLiveData<Integer> selectedRouteId;
    public final ImageView chooseIcon;
    public final TextView nameView;
    public final TextView detailView;

    public RunTypeCardHolder(ViewGroup parent, MutableLiveData<Integer> selectedRouteId) {
        super(parent, R.layout.view_runcard_route_item);
        this.selectedRouteId = selectedRouteId;
        chooseIcon = (ImageView) getView(R.id.runcard_route_item_choose);
        nameView = (TextView) getView(R.id.runcard_route_item_name);
        detailView = (TextView) getView(R.id.runcard_route_item_detail);
    }

    public static Context contextOf(RunTypeCardHolder holder) {
        return holder.getContext();
    }

    @Override
    public void bindData(Object value) {
        NetRouteDetailModelBean.DataBean route = (NetRouteDetailModelBean.DataBean) value;
        // The point count is the size of routeNodeList, or 0 when it is null; a route named A with
        // 5 nodes reads "A（5 个点）".
        nameView.setText(route.routeName + "（" + (route.routeNodeList == null ? 0 : route.routeNodeList.size()) + " 个点）");
        // Compares the shared selection with this route's id; with the initial -1 no row shows the
        // chosen icon.
        chooseIcon.setImageResource(selectedRouteId.getValue() == route.routeId
                ? R.drawable.icon_runcard_recyitem_choose : R.drawable.icon_runcard_recyitem_normal);
        // Listeners are set on every bind because holders are reused for other routes and must act
        // on the route now shown.
        itemView.setOnClickListener(new RouteCardClickListener(this, route));
        detailView.setOnClickListener(new RouteDetailClickListener(this, route));
    }
}
