package com.zenvonor.mobile.gui.activities.tradeshows;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowSubDetailBinding;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.TradeshowMapFragment;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.Util;

/**
 * The show information: opening hours, contacts, venue with its map, and the show's notes. Each
 * contact opens the matching app (mail, phone, browser, maps).
 */
public class TradeshowSubDetailActivity extends BaseActivity {

    private TradeshowSubDetailBinding binding;
    private TradeShowDetailModel mTradeshow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeshowSubDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.tradeshow_detail_show_information));

        mTradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        // Without a loaded show there is nothing to show.
        if (mTradeshow == null) {
            finish();
            return;
        }
        setActionBarSubTitleText(mTradeshow.getShowName());

        Util.setTextOrHide(binding.textExhibitsOpen, mTradeshow.getExhibitsOpen());

        String email = mTradeshow.getEmail();
        Util.setTextOrHide(binding.layoutShowEmail, binding.textShowEmail, email);
        binding.layoutShowEmail.setOnClickListener(v -> openUri(this, Intent.ACTION_SENDTO, "mailto:" + email));

        Util.setTextOrHide(binding.layoutShowFax, binding.textShowFax, mTradeshow.getFax());

        String phone = mTradeshow.getPhone();
        Util.setTextOrHide(binding.layoutShowPhone, binding.textShowPhone, phone);
        binding.layoutShowPhone.setOnClickListener(v -> openUri(this, Intent.ACTION_DIAL, "tel:" + phone));

        String web = mTradeshow.getWeb();
        Util.setTextOrHide(binding.layoutShowURL, binding.textShowURL, web);
        binding.layoutShowURL.setOnClickListener(v ->
                openUri(this, Intent.ACTION_VIEW, web.contains("://") ? web : "http://" + web));

        // Venue: the street, then "City, ST zip", then the country.
        Util.setTextOrHide(binding.textVenueAddress, mTradeshow.getVenueAddress());
        String cityLine = joinWithSpace(mTradeshow.getShowCity(), mTradeshow.getVenueZip());
        Util.setTextOrHide(binding.textVenueAddress2, cityLine);
        Util.setTextOrHide(binding.textVenueCountry, mTradeshow.getVenueCountry());
        boolean hasAddress = !Util.isEmptyOrNull(mTradeshow.getVenueAddress()) || !Util.isEmptyOrNull(cityLine);
        binding.layoutVenueAddress.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        binding.layoutVenueAddress.setOnClickListener(v -> openTradeshowLocationUri(this, mTradeshow));

        String venuePhone = mTradeshow.getVenuePhone();
        Util.setTextOrHide(binding.layoutVenuePhone, binding.textVenuePhone, venuePhone);
        binding.layoutVenuePhone.setOnClickListener(v -> openUri(this, Intent.ACTION_DIAL, "tel:" + venuePhone));

        Util.setTextOrHide(binding.notesTxtLayout, binding.notesTxt, mTradeshow.getNotes());

        if (mTradeshow.hasLocation()) {
            binding.mapFragmentContainerLayout.setVisibility(View.VISIBLE);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.map_fragment_container, new TradeshowMapFragment())
                        .commit();
            }
        } else {
            binding.mapFragmentContainerLayout.setVisibility(View.GONE);
        }
    }

    private static String joinWithSpace(String first, String second) {
        if (Util.isEmptyOrNull(first)) {
            return second;
        }
        return Util.isEmptyOrNull(second) ? first : first + " " + second;
    }

    /**
     * Opens the show's venue in a maps app, with a pin at its coordinates labelled with the show's
     * name. Without coordinates, the venue's address is searched instead.
     */
    public static void openTradeshowLocationUri(Activity activity, TradeShowDetailModel tradeshowDetail) {
        if (!tradeshowDetail.hasLocation()) {
            String address = joinWithSpace(
                    joinWithSpace(tradeshowDetail.getVenueAddress(), tradeshowDetail.getShowCity()),
                    joinWithSpace(tradeshowDetail.getVenueZip(), tradeshowDetail.getVenueCountry()));
            openUri(activity, Intent.ACTION_VIEW, "geo:0,0?q=" + Uri.encode(address));
            return;
        }
        String coordinates = tradeshowDetail.getLatitude() + "," + tradeshowDetail.getLongitude();
        String label = Util.isEmptyOrNull(tradeshowDetail.getShowVenue())
                ? tradeshowDetail.getShowName() : tradeshowDetail.getShowVenue();
        openUri(activity, Intent.ACTION_VIEW,
                "geo:" + coordinates + "?q=" + Uri.encode(coordinates + "(" + label + ")"));
    }

    private static void openUri(Activity activity, String action, String uri) {
        try {
            activity.startActivity(new Intent(action, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.tradeshow_no_app_for_link, Toast.LENGTH_SHORT).show();
        }
    }
}
