/*
 * Holds the state of a route detail screen as LiveData fields for binding, together with the map,
 * location client and route data the screen works with. The location callback does the active
 * work. When a fix arrives without error, it forwards the fix to the map's location listener and
 * records the current position. Once a route detail with nodes has been set, it also finds the
 * shortest straight-line distance from the user to any route node and publishes it in kilometres.
 * The callback does nothing until locationListener is assigned, so the map's location source must
 * be activated first.
 */
package com.brameza.run.run_community.viewmodel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import app.mobile.run.util.common.DistanceUtil;

import java.util.List;

public class RouteDetailViewModel extends ViewModel {
    public Context context;
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> distanceText = new MutableLiveData<>();
    public MutableLiveData<String> routeNameText = new MutableLiveData<>();
    public MutableLiveData<String> routeTimeText = new MutableLiveData<>();
    public MutableLiveData<List<String>> nameList = new MutableLiveData<>();
    public MutableLiveData<List<Fragment>> fragmentList = new MutableLiveData<>();

    /**
     * Set by the owner of this model; while it is null, no distance is computed.
     */
    public NetRouteDetailModelBean.DataBean routeDetail;//当前的轨迹详情
    public AMap aMap;
    public LatLng currentLocation;//当前位置
    public AMapLocationClient locationClient;//声明AMapLocationClient类对象
    /**
     * Supplied by the map when location display is activated; until then every location update is
     * ignored.
     */
    public LocationSource.OnLocationChangedListener locationListener;//监听地图定位

    public List<Fragment> fragments;//轨迹详情界面的fragment列表

    /**
     * Register this with the location client; each delivered fix may update currentLocation and
     * distanceText.
     */
    public AMapLocationListener locationReceiver = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (locationListener != null && aMapLocation != null) {
                // An error code of zero marks a successful fix; any other code skips the map
                // update and the distance calculation.
                if (aMapLocation.getErrorCode() == 0) {
                    //显示系统小蓝点
                    locationListener.onLocationChanged(aMapLocation);
                    currentLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    //定位成功后计算目前用户与该轨迹最近节点的距离
                    if (routeDetail != null)
                        if (routeDetail.routeNodeList != null && routeDetail.routeNodeList.size() > 0) {
                            // Seeds the minimum with the first node's distance. The loop then
                            // checks every node, including the first again, so the result is the
                            // minimum over all nodes. Node coordinates are strings parsed here,
                            // and a non-numeric value throws NumberFormatException.
                            double firstNodeDis = DistanceUtil.distance(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                                    Double.parseDouble(routeDetail.routeNodeList.get(0).latitude), Double.parseDouble(routeDetail.routeNodeList.get(0).longitude));
                            double lastNodeDis;
                            for (int i = 0; i <= routeDetail.routeNodeList.size() - 1; i++) {
                                lastNodeDis = DistanceUtil.distance(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                                        Double.parseDouble(routeDetail.routeNodeList.get(i).latitude), Double.parseDouble(routeDetail.routeNodeList.get(i).longitude));
                                // Strict less-than keeps the earlier value on ties, which leaves
                                // the minimum unchanged.
                                if (lastNodeDis < firstNodeDis) {
                                    firstNodeDis = lastNodeDis;
                                }
                            }
                            // Example: a nearest node 1234.5 m away gives 1.2345 km, shown as
                            // "1.23". String.format uses the default locale, so the decimal
                            // separator can differ. LiveData setValue must be called on the main
                            // thread.
                            distanceText.setValue("" + String.format("%.2f", firstNodeDis / 1000) + "");//单位从米转换为千米
                        }
                } else {
                    aMapLocation.getErrorCode();
                    aMapLocation.getErrorInfo();
                }
            }
        }
    };

}
