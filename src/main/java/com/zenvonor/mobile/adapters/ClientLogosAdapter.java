/*
 * Shows a client's logos, each with its image and name, and marks the first entry as primary. Each
 * row keeps its child views in a ViewHolder stored in its tag. Images are loaded through the
 * cache-skipping path.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

public class ClientLogosAdapter extends BaseListAdapter<ClientLogo> {

    static class ViewHolder {
        ImageView imageLogo;
        ImageView imagePrimary;
        TextView textName;
    }

    public ClientLogosAdapter(Context ctx, List<ClientLogo> objects) {
        super(ctx, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call, but the tag's holder replaces it when a view is
        // recycled.
        ViewHolder holder = new ViewHolder();

        final ClientLogo item = getItem(position);

        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.client_logos_cell, null);

            holder.imageLogo = (ImageView) convertView.findViewById(R.id.image_logo);
            holder.imagePrimary = (ImageView) convertView.findViewById(R.id.image_primary);
            holder.textName = (TextView) convertView.findViewById(R.id.logo_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String imageLogoUrl = item.getImageUrl();
        ImageLoader.getInstance().displayImageSkippingCache(holder.imageLogo, imageLogoUrl, R.drawable.ic_placeholder_images);
        holder.textName.setText(item.logoName);
        // Only position 0 shows the primary marker, so list order decides which logo is primary.
        // Both states are set because views are recycled.
        holder.imagePrimary.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        return convertView;
    }
}
