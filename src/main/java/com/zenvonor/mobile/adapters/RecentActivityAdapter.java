/*
 * Lists recent activity records with a type icon, a name and timestamp text. It uses either a
 * normal or a large row layout, chosen once per adapter.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemRecentActivityBinding;
import com.zenvonor.mobile.entities.ActivityRec;

import java.util.List;

public class RecentActivityAdapter extends BaseListAdapter<ActivityRec> {

    /**
     * Fixed at construction, so every recycled view already has the layout this adapter inflates.
     */
    private final boolean useLargeLayout;

    public RecentActivityAdapter(Context context, List<ActivityRec> items) {
        // Defaults to the normal layout.
        this(context, items, false);
    }

    public RecentActivityAdapter(Context context, List<ActivityRec> items, boolean useLargeLayout) {
        super(context, items);
        this.useLargeLayout = useLargeLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemRecentActivityBinding binding;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(useLargeLayout ? R.layout.listitem_recent_activity_large :
                    R.layout.listitem_recent_activity, null);
            // Both layouts are bound with the same binding class, so each must contain the image,
            // title and time views it expects.
            binding = ListitemRecentActivityBinding.bind(convertView);
            convertView.setTag(binding);

        } else {
            binding = (ListitemRecentActivityBinding) convertView.getTag();
        }
        ActivityRec rec = getItem(position);
        // The icon is a drawable resource id carried by the record's type.
        binding.image.setImageResource(rec.getType().mIconId);
        binding.title.setText(rec.getName());
        binding.time.setText(rec.getTimestampText());
        return convertView;
    }
}
