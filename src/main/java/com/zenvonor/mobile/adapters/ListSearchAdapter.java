package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.widget.CheckableRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for the search list styled by instances of {@link ListItem}.
 *
 * @param <T> Any subclass of {@link ListItem}.
 */
public class ListSearchAdapter<T extends ListItem> extends BaseFastScrollAdapter<T> {

    public boolean isFiltered = false;
    public ArrayList<Integer> realIndexList;


    /**
     * Class constructor: creates a list adapter with the given context and list of values.
     *
     * @param aContext context where the list is contained.
     * @param items list of data T.
     */
    public ListSearchAdapter(Context aContext, List<T> items) {
        super(aContext, items);
        isFiltered = false;

        updateSections(items);
    }

    @Override
    public boolean isEnabled(int position) {
        // Only rows whose type is 1 are enabled.
        return position < getCount() && getItem(position).getType() == 1;
    }

    @Override
    public int getCount() {
        // When filtered, positions map through realIndexList to indices in the full list.
        if (isFiltered) {
            return realIndexList.size();
        }
        return super.getCount();
    }

    @Override
    public T getItem(int position) {
        if (isFiltered) {
            return super.getItem(realIndexList.get(position));
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the convertView only if it is a CheckableRelativeLayout,
        // otherwise a new cell is inflated.
        final T item = this.getItem(position);
        ListItemViewHolder holder;
        // Any convertView that is not a CheckableRelativeLayout is ignored and a new cell
        // inflated.
        if(!(convertView instanceof CheckableRelativeLayout)){
            // Creates holder for the view
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.product_search_cell, null);
            holder = getHolder(convertView);

        } else{
            holder = (ListItemViewHolder)convertView.getTag();
        }
        holder.setListItem(item);
        return convertView;
    }

    public ListItemViewHolder getHolder(View convertView){
        return new ListItemViewHolder(convertView);
    }

    public static class ListItemViewHolder{

        TextView txtName;
        CheckBox check;
        protected ListItem listItem;


        public ListItemViewHolder(View convertView){
            txtName = (TextView) convertView.findViewById(R.id.txtName);
            check = (CheckBox)convertView.findViewById(R.id.itemCheckBox);
            // The holder stores itself as the tag, and getView reads it back from there.
            convertView.setTag(this);
        }



        public void setListItem(ListItem item){
            listItem = item;
            txtName.setText(item.toString());
        }
    }





    /**
     * Rebuilds the index map from the visible items even when turning the filter off.
     */
    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
        realIndexList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isVisible()) {
                realIndexList.add(i);
            }
        }
    }

    public boolean hasStableIds () {
        return true;
    }

}
