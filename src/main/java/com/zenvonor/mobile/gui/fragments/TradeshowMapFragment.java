/*
 * Map fragment that centres on the tradeshow held by TradeshowsDetailManager and marks it with a
 * pin titled with the show name. Tapping the map or the pin opens the show's location through
 * TradeshowSubDetailActivity. The detail is read in onActivityCreated before the map is requested,
 * so onMapReady and the click handlers can rely on it being loaded.
 */
package com.zenvonor.mobile.gui.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowSubDetailActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;

public class TradeshowMapFragment extends SupportMapFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    private TradeShowDetailModel tradeshowDetail;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tradeshowDetail = TradeshowsDetailManager.getInstance().getTradeshowDetail();

        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng tradeshowLatLng = getTradeshowLatLng();
        // Animates to the show's coordinates at zoom level 16 rather than moving there instantly.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(tradeshowLatLng, 16));
        googleMap.addMarker(new MarkerOptions().position(tradeshowLatLng).title(tradeshowDetail.getShowName()));
        googleMap.setOnMapClickListener(this);
        googleMap.setOnMarkerClickListener(this);
    }

    private LatLng getTradeshowLatLng() {
        return new LatLng(tradeshowDetail.getLatitude(), tradeshowDetail.getLongitude());
    }

    @Override
    public void onMapClick(LatLng latLng) {
        openTradeshowLocationUri(tradeshowDetail);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        openTradeshowLocationUri(tradeshowDetail);
        // Returning false lets the Maps SDK also run its default marker behaviour: it centres the
        // camera on the marker and shows the title info window.
        return false;
    }

    public void openTradeshowLocationUri(TradeShowDetailModel tradeshowDetail) {
        TradeshowSubDetailActivity.openTradeshowLocationUri(getActivity(), tradeshowDetail);
    }
}
