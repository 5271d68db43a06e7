/*
 * Lists reps by reusing the upcoming-trade-show row layout, with the row binding cached in the
 * view tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.databinding.ListitemUpcomingtradeshowBinding;
import com.zenvonor.mobile.entities.Rep;

import java.util.List;

public class RepsAdapter extends BaseListAdapter<Rep> {
    public RepsAdapter(Context context, List<Rep> reps) {
        super(context, reps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemUpcomingtradeshowBinding binding;
        if (convertView == null) {
            binding = ListitemUpcomingtradeshowBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);

        } else {
            binding = (ListitemUpcomingtradeshowBinding) convertView.getTag();
        }
        Rep rep = getItem(position);
        // The layout's title view shows the rep's name, and its date view shows the rep's company.
        binding.title.setText(rep.name);
        binding.date.setText(rep.company);

        return convertView;
    }
}
