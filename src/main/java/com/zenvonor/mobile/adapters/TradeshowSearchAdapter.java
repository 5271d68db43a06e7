/*
 * Renders tradeshow search results as list rows, reusing row views through the binding kept in the
 * view's tag. Each row shows the show name and marks featured shows through the activated state of
 * the front layout. Date, venue and city views are hidden when their values are empty. A
 * downloaded marker appears when DataBaseManager reports the show ID as stored, and that lookup
 * runs on every bind.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.TradeshowListCellBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.TradeShowModel;

import java.util.List;

public class TradeshowSearchAdapter extends BaseListAdapter<TradeShowModel> {

  public TradeshowSearchAdapter(Context context, List<TradeShowModel> objects) {
    super(context, objects);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    TradeshowListCellBinding binding;

    // if it's not recycled, initialize some attributes
    if (view == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      binding = TradeshowListCellBinding.inflate(inflater, null, false);
      view = binding.getRoot();
      view.setTag(binding);
    } else {
      // if it is recycled
      binding = (TradeshowListCellBinding)
              view.getTag();
    }

    // set tradeshow attributes
    TradeShowModel tradeshow = getItem(position);
    binding.textTradeshowName.setText(tradeshow.getShowName());
    // The activated flag is set on every bind, so a recycled row never keeps the previous show's
    // featured state.
    binding.frontLayoutCell.setActivated(tradeshow.isFeatured());

    // don't show the textviews that don't have any text
    if(!tradeshow.getShowDates().isEmpty()) {
      binding.textTradeshowDates.setVisibility(View.VISIBLE);
      binding.textTradeshowDates.setText(tradeshow.getShowDates());
    } else {
      binding.textTradeshowDates.setVisibility(View.GONE);
    }

    // When both venue and city are present, they are merged into the venue view and the city view
    // is hidden. For example, venue "Hall A" with city "Paris" shows "Hall A (Paris)". Otherwise
    // each value is shown on its own only if it is non-empty.
    if(!tradeshow.getShowVenue().isEmpty() && !tradeshow.getShowCity().isEmpty()) {
      binding.textTradeshowVenue.setVisibility(View.VISIBLE);
      binding.textTradeshowCity.setVisibility(View.GONE);

      String venueAndCityText = tradeshow.getShowVenue() + " (" + tradeshow.getShowCity() + ")";
      binding.textTradeshowVenue.setText(venueAndCityText);
    } else {
      if(!tradeshow.getShowVenue().isEmpty()) {
        binding.textTradeshowVenue.setVisibility(View.VISIBLE);
        binding.textTradeshowVenue.setText(tradeshow.getShowVenue());
      } else {
        binding.textTradeshowVenue.setVisibility(View.GONE);
      }

      if(!tradeshow.getShowCity().isEmpty()) {
        binding.textTradeshowCity.setVisibility(View.VISIBLE);
        binding.textTradeshowCity.setText(tradeshow.getShowCity());
      } else {
        binding.textTradeshowCity.setVisibility(View.GONE);
      }
    }

    // Set the download indicator to visible/gone based on whether the show is stored in the database
    String currentShowId = tradeshow.getShowId();

    // The marker is always set, visible or gone, so a recycled row does not keep the previous
    // show's download state.
    if (DataBaseManager.getInstance().tradeshowExists(currentShowId)) {
      binding.showDownloaded.setVisibility(View.VISIBLE);
    } else {
      binding.showDownloaded.setVisibility(View.GONE);
    }

    return view;
  }

}
