/*
 * Lists downloadable documents, showing each one's name and its size followed by "KB". A tap on a
 * row's download button is reported to the OnDocumentsListener as the row position. Rows are
 * recycled through convertView, with the binding kept in the view tag.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvonor.mobile.databinding.ListitemDocumentBinding;
import com.zenvonor.mobile.entities.Document;

import java.util.ArrayList;

public class DocumentsListAdapter extends BaseListAdapter<Document> {

    private static final String KILOBYTES = "KB";
    private OnDocumentsListener mListener;

    public DocumentsListAdapter(Context context, ArrayList<Document> documents, OnDocumentsListener listener){
        super(context, documents);
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListitemDocumentBinding holder;

        View view;

        if (convertView == null) {
            holder = ListitemDocumentBinding.inflate(LayoutInflater.from(this.context), null, false);
            view = holder.getRoot();

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ListitemDocumentBinding) view.getTag();
        }

        Document document = getItem(position);
        holder.name.setText(document.getName());
        TextView size = holder.size;
        // Example: a size of 120 is shown as "120 KB"; the number is printed as returned, with no
        // unit conversion.
        size.setText(String.format("%d %s", document.getSize(), KILOBYTES));
        // Reports the position rather than the document, so the listener must resolve it against
        // the list this adapter shows.
        holder.download.setOnClickListener(v -> mListener.onDownloadClick(position));

        return view;
    }


    public interface OnDocumentsListener{
        void onDownloadClick(int position);
    }
}
