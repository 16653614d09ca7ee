/*
 * Shows one route on an AMap map. onCreate puts the route from the intent into
 * RouteDetailViewModel, sets up two text views that follow its name and distance LiveData, and
 * registers the activity as the map's location source. The map then drives activate and
 * deactivate, which start and release a location client whose fixes go to the view model's
 * locationReceiver. The map view is forwarded the activity's lifecycle calls.
 */
package com.brameza.run.run_community.page;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.brameza.run.run_community.viewmodel.RouteDetailViewModel;

import app.modules.run.R;

/**
 * A route's detail (extra "routeClicked"): its name on the map, and how far the user is from the
 * route's nearest point, from the location fixes.
 */
public class RouteDetailActivity extends AppCompatActivity implements LocationSource {
    public RouteDetailViewModel viewModel;
    private MapView mapView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_detail);
        viewModel = new ViewModelProvider(this).get(RouteDetailViewModel.class);
        viewModel.context = this;
        // Re-read from the intent on every create; with no extra, the name stays unset.
        viewModel.routeDetail = getIntent().getParcelableExtra("routeClicked");
        if (viewModel.routeDetail != null) viewModel.routeNameText.setValue(viewModel.routeDetail.routeName);
        TextView name = findViewById(R.id.route_detail_name);
        TextView distance = findViewById(R.id.route_detail_distance);
        viewModel.routeNameText.observe(this, name::setText);
        // The distance text arrives without units and is shown inside a fixed label ending in
        // kilometres.
        viewModel.distanceText.observe(this, text -> distance.setText("距离最近点 " + text + " 公里"));
        mapView = findViewById(R.id.route_detail_map);
        // The map view needs onCreate, with the saved state, before getMap is used below.
        mapView.onCreate(savedInstanceState);
        viewModel.aMap = mapView.getMap();
        viewModel.aMap.setLocationSource(this);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        viewModel.locationListener = listener;
        // A new client is created on each activation; deactivate destroys it.
        viewModel.locationClient = new AMapLocationClient(this);
        viewModel.locationClient.setLocationListener(viewModel.locationReceiver);
        viewModel.locationClient.startLocation();
    }

    @Override
    public void deactivate() {
        viewModel.locationListener = null;
        if (viewModel.locationClient != null) viewModel.locationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Also released here, before the map view is destroyed, so the client is stopped even if
        // the map has not called deactivate.
        deactivate();
        mapView.onDestroy();
        super.onDestroy();
    }
}
