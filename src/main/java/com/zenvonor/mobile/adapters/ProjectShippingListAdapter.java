/*
 * Binds project shipments into numbered list rows. Each row shows its package number from the
 * position, a description, a formatted ship date, a carrier and a tracking number, with the row's
 * activated state alternating down the list. Its options button opens a one-menu popup that passes
 * the chosen item and shipment to the listener, and the button is hidden when no listener was
 * given. Row bindings are cached in the view tag to reuse recycled rows.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemShippingBinding;
import com.zenvonor.mobile.entities.ProjectShipping;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class ProjectShippingListAdapter extends BaseListAdapter<ProjectShipping> {

    private final OnProjectShippingPopupMenuItemClickListener mListener;

    public ProjectShippingListAdapter(Context context, List<ProjectShipping> items, OnProjectShippingPopupMenuItemClickListener onPopupMenuListener) {
        super(context, items);
        this.mListener = onPopupMenuListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListitemShippingBinding binding;
        View v;
        // A new row stores its binding in the tag. A recycled row reads it back, so every
        // convertView must come from this method.
        if (convertView == null) {
            binding = ListitemShippingBinding.inflate(LayoutInflater.from(context), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            v = convertView;
            binding = (ListitemShippingBinding) v.getTag();
        }

        final ProjectShipping shipping = getItem(position);

        // Package numbers start at one, so position 0 is labelled as package 1 and position 4 as
        // package 5.
        int packageNum = position + 1;
        // Even positions are activated and odd ones are not, so rows 0, 2 and 4 share one look and
        // rows 1 and 3 the other.
        v.setActivated(position % 2 == 0);
        binding.packageNum.setText(context.getString(R.string.project_shipping_package_num, packageNum));
        Util.setTextOrHide(binding.description, shipping.getDescription());
        binding.date.setText(DateHelper.formatDefaultDate(shipping.getShipDate()));
        Util.setTextOrHide(binding.carrier, shipping.getCarrier());
        Util.setTextOrHide(binding.tracking, shipping.getTracking());

        // Set again on every bind so the popup refers to this row's current shipment.
        binding.options.setOnClickListener(view -> {
            final PopupMenu popup = new PopupMenu(context, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_delete, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                mListener.onMenuItemClick(item, shipping);
                return true;
            });

            popup.show();
        });

        // Without a listener the button is hidden, so the click handler above cannot be reached.
        binding.options.setVisibility(mListener != null ? View.VISIBLE : View.GONE);

        return v;
    }

    public interface OnProjectShippingPopupMenuItemClickListener {
        void onMenuItemClick(MenuItem item, ProjectShipping model);
    }

}
