/*
 * Lists publications with a title, author, a new badge and a thumbnail. The row's child views are
 * cached in a ViewHolder stored as the view tag, so findViewById runs only when a row is first
 * inflated. Thumbnails go through the shared ImageLoader with a placeholder.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Publication;
import com.zenvonor.mobile.utils.ImageLoader;

import java.util.List;

public class PublicationListAdapter extends BaseListAdapter<Publication> {

    public PublicationListAdapter(Context context, List<Publication> publications) {
        super(context, publications);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.publication_list_cell, null);
            holder = new ViewHolder();
            holder.textTitle = convertView.findViewById(R.id.textPublicationTitle);

            holder.textAuthor = convertView.findViewById(R.id.textPublicationAuthor);
            holder.imageNew = convertView.findViewById(R.id.imagePlublicationNew);

            holder.thumbPic = convertView.findViewById(R.id.imageThumbPic);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Publication item = getItem(position);
        holder.textTitle.setText(item.getTitle());
        holder.textAuthor.setText(item.getAuthor());
        // GONE rather than INVISIBLE, so the badge takes no space for publications that are not
        // new.
        holder.imageNew.setVisibility(item.isNewFlag() ? View.VISIBLE : View.GONE);

        // The no-thumbnail branch still sets the placeholder, so a recycled row does not keep the
        // previous publication's image.
        if (item.hasThumbPicture()) {
            String thumbImgUrl = item.getThumbnailUrl();
            ImageLoader.getInstance().displayImage(holder.thumbPic, thumbImgUrl,
                    R.drawable.ic_placeholder_publications);
        } else {
            ImageLoader.getInstance().setImageResource(holder.thumbPic, R.drawable.ic_placeholder_publications);
        }
        return convertView;
    }

    /**
     * Holds the four child views that are looked up once per inflated row.
     */
    static class ViewHolder {
        TextView textTitle;
        TextView textAuthor;
        View imageNew;
        ImageView thumbPic;
    }
}
