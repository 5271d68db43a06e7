/*
 * Requests shipping charges for one shipment and turns the reply into a parcelable result.
 * prepareRequestParameters copies the ShippingData zip codes, quantity, units and weight per
 * carton into mJsonParameter, plus any positive carton sizes. The service is also its own
 * JSONParserListener. parseJSONData fills the single mResponse with one ShippingResult per entry
 * of the Services array and adds the currency, info and warning notes. getResponse returns that
 * object, which holds nulls until parseJSONData has run.
 */
package com.zenvonor.mobile.webservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvonor.mobile.entities.ShippingData;
import com.zenvonor.mobile.entities.ShippingResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shipping charge service
 */
public class ShippingChargeService extends JSONServiceTask implements JSONParserListener {

    /**
     * Created once with the service and filled in place by parseJSONData; until then its list and
     * strings are null.
     */
    ShippingChargeResponse mResponse = new ShippingChargeResponse();
    ShippingData mData;

    public ShippingChargeService(ServiceListener aServiceListener, ShippingData aData) {
        super(aServiceListener, "GetShipCharges");
        mData = aData;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();

        mJsonParameter.put("ShipZip", mData.getShipZipCode());
        mJsonParameter.put("DestZip", mData.getDestinationZipCode());
        mJsonParameter.put("Qty", mData.getQuantity());
        mJsonParameter.put("UnitsPerCtn", mData.getUnits());
        mJsonParameter.put("WeightPerCtn", mData.getWeight());

        // Each carton dimension is sent only when it is greater than zero, so 0 leaves its key
        // out; for L=12, W=0, H=8 only CartonSizeL and CartonSizeH are sent.
        if (mData.getCartonL() > 0) {
            mJsonParameter.put("CartonSizeL", mData.getCartonL());
        }
        if (mData.getCartonW() > 0) {
            mJsonParameter.put("CartonSizeW", mData.getCartonW());
        }
        if (mData.getCartonH() > 0) {
            mJsonParameter.put("CartonSizeH", mData.getCartonH());
        }
    }

    @Override
    public void parseJSONData(
            String s, JSONObject jsonObject) {

        // optJSONArray returns null when "Services" is absent or not an array, and an empty array
        // is used then.
        JSONArray shippingResults = jsonObject.optJSONArray("Services");
        if (shippingResults == null) {
            shippingResults = new JSONArray();
        }
        ArrayList<ShippingResult> shippingResultList = new ArrayList<ShippingResult>();

        // Each array entry becomes one ShippingResult in array order; optString gives an empty
        // string for a missing DeliveryDate, Price or Name.
        for (int z = 0; z < shippingResults.length(); z++) {
            JSONObject usResult = shippingResults.optJSONObject(z);
            ShippingResult shippingResult = new ShippingResult();
            shippingResult.setDate(usResult.optString("DeliveryDate"));
            shippingResult.setPrice(usResult.optString("Price"));
            shippingResult.setName(usResult.optString("Name"));
            shippingResultList.add(shippingResult);
        }
        // The new list replaces any earlier one, and a missing currency or note becomes an empty
        // string through optString rather than null.
        mResponse.setServices(shippingResultList);
        mResponse.setCurrency(jsonObject.optString("Currency"));
        mResponse.setInfo(jsonObject.optString("InfoNote"));
        mResponse.setWarning(jsonObject.optString("WarningNote"));
    }

    public ShippingChargeResponse getResponse() {
        return mResponse;
    }

    /**
     * Parcelable holder of the parsed reply, so it can be passed between Android components;
     * parsing never sets mShowCopyButton, which stays false unless setShowCopyButton is called.
     */
    public static class ShippingChargeResponse implements Parcelable {
        private ArrayList<ShippingResult> mServices;
        private String mCurrency;
        private String mWarning;
        private String mInfo;
        private boolean mShowCopyButton;

        public ShippingChargeResponse() {
        }

        public ShippingChargeResponse(Parcel in) {
            readFromParcel(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match readFromParcel exactly: services, warning, info, currency,
         * then the flag. Parcel has no keys, so swapping two writes would mix up the values read
         * back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(mServices);
            dest.writeString(mWarning);
            dest.writeString(mInfo);
            dest.writeString(mCurrency);
            // The boolean is stored as an int, 1 for true and 0 for false, and is read back by
            // comparing with 1.
            dest.writeInt(mShowCopyButton ? 1 : 0);
        }

        private void readFromParcel(Parcel in) {
            mServices = new ArrayList<ShippingResult>();
            // readList adds into the list it is given, so a new list is made first; the class
            // loader lets it rebuild the ShippingResult elements.
            in.readList(mServices, ShippingResult.class.getClassLoader());
            mWarning = in.readString();
            mInfo = in.readString();
            mCurrency = in.readString();
            mShowCopyButton = in.readInt() == 1;
        }

        /**
         * Android requires this static CREATOR to rebuild the object from a Parcel; it delegates
         * to the Parcel constructor.
         */
        public static final Creator<ShippingChargeResponse> CREATOR = new Creator<ShippingChargeResponse>() {
            @Override
            public ShippingChargeResponse createFromParcel(Parcel source) {
                return new ShippingChargeResponse(source);
            }

            @Override
            public ShippingChargeResponse[] newArray(int size) {
                return new ShippingChargeResponse[size];
            }
        };

        public ArrayList<ShippingResult> getServices() {
            return mServices;
        }

        public void setServices(ArrayList<ShippingResult> services) {
            this.mServices = services;
        }

        public String getCurrency() {
            return mCurrency;
        }

        public void setCurrency(String currency) {
            this.mCurrency = currency;
        }

        public String getInfo() {
            return mInfo;
        }

        public void setInfo(String info) {
            this.mInfo = info;
        }

        public String getWarning() {
            return mWarning;
        }

        public void setWarning(String warning) {
            this.mWarning = warning;
        }

        public boolean showCopyButton() {
            return mShowCopyButton;
        }

        public void setShowCopyButton(boolean aShowCopyButton) {
            mShowCopyButton = aShowCopyButton;
        }
    }
}
