/*
 * Lists special offers with a title, expiry text and a thumbnail loaded through the shared
 * ImageLoader, caching the row binding in the view tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemOfferBinding;
import com.zenvonor.mobile.entities.Offer;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

public class SpecialsAdapter extends BaseListAdapter<Offer> {
    public SpecialsAdapter(Context context, List<Offer> specials) {
        super(context, specials);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemOfferBinding binding;
        if (convertView == null) {
            binding = ListitemOfferBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);

        } else {
            binding = (ListitemOfferBinding) convertView.getTag();
        }
        Offer offer = getItem(position);
        binding.title.setText(offer.getTitle());
        // The expiration value is inserted into the special_expires string template.
        binding.expiration.setText(String.format(context.getString(R.string.special_expires), offer.getExpiration()));
        // Requests the thumbnail from getThumbnailImage with the argument 180, passing
        // ic_placeholder_images as the placeholder.
        ImageLoader.getInstance().displayImage(binding.image, offer.getThumbnailImage(180), R.drawable.ic_placeholder_images);
        return convertView;
    }

    /**
     * Every row reports id 0, so item ids cannot tell offers apart; for example, an item-click
     * callback receives id 0 for any row.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }
}
