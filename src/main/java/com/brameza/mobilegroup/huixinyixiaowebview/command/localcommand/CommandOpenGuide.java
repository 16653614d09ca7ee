/*
 * Starts driving directions in an installed map app. execute gets coordinates either straight from
 * the "lat" and "log" entries or, when a "title" is given, by geocoding that title.
 * openGuideDialog then lists only the map apps found installed by package name and posts a bottom
 * list picker to the main thread. The chosen label decides which URI is built: the first app gets
 * coordinates converted by the inline formula, and the other two get lat and lon as passed.
 * Nothing is sent back through the callback in any path.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lxj.xpopup.impl.BottomListPopupView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;
import app.core.AppUtils;
import app.bridge.CommandCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CommandOpenGuide implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.gps.navigationInMap";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        // String.valueOf turns a missing title into the text "null", which is why the check below
        // tests for that text as well as for empty.
        String title = String.valueOf(param.get("title"));

        if(title.isEmpty() || title.equals("null")){
            //no title: use lat, log
            Double lat = Double.valueOf(String.valueOf(param.get("lat")));
            Double log = Double.valueOf(String.valueOf(param.get("log")));

            openGuideDialog(commandCallback.getContext(), "地图上的点", lat, log);
        }else{
            Context context = commandCallback.getContext();
            // Locale.CHINA sets the language for the lookup, and maxResults 1 keeps only the best
            // match.
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);
            Address address = null;
            try {
                List<Address> locations  = geocoder.getFromLocationName(title, 1);
                // No match ends the command with no picker and no response.
                if(locations.isEmpty()){
                    return;
                }
                address = locations.get(0);
            } catch (IOException ioException) {

            }

            // geocoding failed
            if (address == null) {
                // Reached when getFromLocationName threw IOException; the empty catch leaves
                // address null, so the command ends quietly.
                return;
            }
            Double lat = address.getLatitude();
            Double log = address.getLongitude();

            // The title doubles as the destination name that the map app shows.
            openGuideDialog(commandCallback.getContext(), title, lat, log);
        }
    }

    /**
     * Labels are added in the fixed order of the three package checks, and only for installed
     * packages; with none installed nothing is shown. address is used only as the destination text
     * in the URIs, and lat and lon supply the coordinates.
     */
    private void openGuideDialog(Context context, String address, double lat, double lon) {
        ArrayList<String> availableMaps = new ArrayList<>();

        if (AppUtils.isPackageInstalled(context, "com.baidu.BaiduMap")) //百度地图
            availableMaps.add("百度地图");
        if (AppUtils.isPackageInstalled(context, "com.autonavi.minimap")) //高德地图
            availableMaps.add("高德地图");
        if (AppUtils.isPackageInstalled(context, "com.tencent.map")) //腾讯地图
            availableMaps.add("腾讯地图");

        if (availableMaps.size() > 0) {
            // The list is copied into an array because setStringData is given a String[].
            String[] ways = new String[availableMaps.size()];
            for (int i = 0; i < availableMaps.size(); i++) {
                ways[i] = availableMaps.get(i);
            }
            PopupInfo popupOptions = new PopupInfo();
            OnSelectListener onPopupSelectListener = new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // Branches are chosen by substring match on the label text added above, so
                    // renaming a label without changing its check here disables that branch.
                    if (text.contains("百度")) {
                        //根据经纬度 gcj ——> bd
                        // x_pi = PI * 3000 / 180
                        double xPi = 52.35987755982988;
                        // GCJ-02 to BD-09 as noted above: the radius z and angle theta get tiny
                        // sine and cosine offsets, then fixed shifts of 0.0065 and 0.006 are
                        // added. For lon 116.4, lat 39.9 the result is roughly 116.4065, 39.906.
                        double x = lon, y = lat;
                        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
                        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
                        double bdLon = z * Math.cos(theta) + 0.0065;
                        double bdLat = z * Math.sin(theta) + 0.006;
                        // Latitude comes first, matching the lat,lon order of the origin
                        // parameter; the destination is the address text.
                        double[] latitudeAndLongitude = {bdLat, bdLon};

                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("baidumap://map/direction?origin=" + latitudeAndLongitude[0] + "," + latitudeAndLongitude[1] + "&destination=" + Uri.encode(address) + "&mode=driving")));
                    }
                    if (text.contains("高德")) {//根据经纬度
                        // Passes lat and lon unconverted as the destination and pins the intent to
                        // that app's package; dev and t are sent as fixed zeros.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&t=0"));
                        intent.setPackage("com.autonavi.minimap");
                        context.startActivity(intent);
                    }
                    if (text.contains("腾讯")) {//统一gcj02经纬度
                        // Passes the unconverted coordinates as tocoord, latitude first, with the
                        // address as the destination name, and leaves from empty.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lon + "&policy=0&referer=appName"))); //referer=你的appname
                    }
                }
            };
            // the page's script calls the bridge on its own thread: the picker is shown on the UI thread
            new Handler(Looper.getMainLooper()).post(() -> {
                // The view is created inside the posted runnable, so all view work runs on the
                // main looper; ways and the listener are captured from above.
                BottomListPopupView highlightBottomListPopupView = new BottomListPopupView(context, 0, 0);
                highlightBottomListPopupView.setStringData("选择一种地图导航", ways, null);
                // -1 leaves no entry pre-checked.
                highlightBottomListPopupView.setCheckedPosition(-1);
                highlightBottomListPopupView.setOnSelectListener(onPopupSelectListener);
                // A fresh default PopupInfo is attached right before show().
                highlightBottomListPopupView.popupInfo = popupOptions;
                highlightBottomListPopupView.show();
            });
        }
    }
}
