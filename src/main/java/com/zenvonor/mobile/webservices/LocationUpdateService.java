/*
 * Sends recent beacon sightings for a show as a TSUpdateLocation request and reads back a
 * floorplan location. prepareRequestParameters adds the newest beacon events and an optional show
 * ID to the base fields. parseJSONData, run with the task as its own parser, stores the reply in a
 * LastLocation that getResponse returns.
 */
package com.zenvonor.mobile.webservices;

import com.zenvonor.mobile.entities.BeaconInfo;
import com.zenvonor.mobile.entities.LastLocation;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationUpdateService extends JSONServiceTask implements JSONParserListener {

    private static final int MAX_BEACONS = 25;
    private List<BeaconInfo> beaconUpdates;
    private String showID;

    private LastLocation response;

    public LocationUpdateService(ServiceListener l, List<BeaconInfo> beaconUpdates, String showID) {
        super(l, "TSUpdateLocation");
        this.beaconUpdates = beaconUpdates;
        this.showID = showID;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();
        JSONArray beaconsArray = new JSONArray();

        // Keeps only the last MAX_BEACONS entries: with 30 updates, start is 5 and indices 5 to 29
        // are sent; with 10, all are sent. beaconUpdates must not be null.
        int start = Math.max(0, beaconUpdates.size() - MAX_BEACONS);
        for (int i = start; i < beaconUpdates.size(); i++) {
            BeaconInfo beaconInfo = beaconUpdates.get(i);
            JSONObject beacon = new JSONObject();
            beacon.put("ID", beaconInfo.getId());
            beacon.put("Timestamp", beaconInfo.getTimestamp());
            beacon.put("Name", beaconInfo.getName());
            beacon.put("RSSI", beaconInfo.getRSSI());
            beacon.put("Battery", beaconInfo.getBattery());

            beaconsArray.put(beacon);
        }
        mJsonParameter.put("BeaconEvents", beaconsArray);

        // ShowID is omitted when the ID is null or empty.
        if (!Util.isEmptyOrNull(showID)) {
            mJsonParameter.put("ShowID", showID);
        }
    }

    /**
     * Null until a successful reply has been parsed.
     */
    public LastLocation getResponse() {
        return response;
    }

    @Override
    public void parseJSONData(String requestName, JSONObject jObj) {
        response = new LastLocation();
        response.setShowId(jObj.optString("ShowID"));
        response.setFloorplanPage(jObj.optInt("FloorplanPg"));

        List<Integer> floorplanPos = getIntegerListFromJSONArray(jObj.optJSONArray("FloorplanPos"));
        // A missing or one-element FloorplanPos sets both coordinates to 0; otherwise the first
        // two values are X and Y.
        boolean hasNoValues = floorplanPos.size() < 2;

        response.setFloorplanPosX(hasNoValues ? 0 : floorplanPos.get(0));
        response.setFloorplanPosY(hasNoValues ? 0: floorplanPos.get(1));
        response.setExhibitorIDs(getIntegerListFromJSONArray(jObj.optJSONArray("ExhibitorIDs")));
    }
}
