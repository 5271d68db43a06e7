/*
 * Lists upcoming tradeshows with a title and a date, reusing row views through the binding kept in
 * the view's tag. The title is the show name alone, or the name combined with the booth number
 * through a string resource when a booth number is present.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemUpcomingtradeshowBinding;
import com.zenvonor.mobile.entities.UpcomingTradeshow;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class UpcomingTradeshowsAdapter extends BaseListAdapter<UpcomingTradeshow> {

  public UpcomingTradeshowsAdapter(Context context, List<UpcomingTradeshow> objects) {
    super(context, objects);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ListitemUpcomingtradeshowBinding binding;

    // if it's not recycled, initialize some attributes
    if (view == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      binding = ListitemUpcomingtradeshowBinding.inflate(inflater, null, false);
      view = binding.getRoot();
      view.setTag(binding);
    } else {
      // if it is recycled
      binding = (ListitemUpcomingtradeshowBinding) view.getTag();
    }

    // set upcoming tradeshow attributes
    UpcomingTradeshow upcomingTradeshow = getItem(position);

    // A null or empty booth number gives the bare show name. Otherwise
    // upcoming_tradeshow_booth_number is formatted with the name as its first argument and the
    // booth number as its second.
    if (Util.isEmptyOrNull(upcomingTradeshow.mBoothNumber)) {
      binding.title.setText(upcomingTradeshow.mShowName);
    } else {
      String title = view.getContext()
          .getString(R.string.upcoming_tradeshow_booth_number, upcomingTradeshow.mShowName,
              upcomingTradeshow.mBoothNumber);
      binding.title.setText(title);
    }
    binding.date.setText(upcomingTradeshow.mShowDate);

    return view;
  }
}
