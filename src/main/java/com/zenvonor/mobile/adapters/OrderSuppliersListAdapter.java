/*
 * Adapts supplier ListItems for a searchable list and adds an action button to each row. The
 * button is visible only for suppliers that CustomSupplier.isCustom accepts by integer id. It
 * opens an edit/delete popup, and the choice is passed with the row's current ListItem to
 * OnOrderSupplierActionListener.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.CustomSupplier;
import com.zenvonor.mobile.entities.ListItem;

import java.util.List;

public class OrderSuppliersListAdapter extends ListSearchAdapter<ListItem> {

    public interface OnOrderSupplierActionListener {
        void onOrderSupplierEdit(ListItem supplier);
        void onOrderSupplierDelete(ListItem supplier);
    }

    public class OrderSupplierViewHolder extends ListItemViewHolder {

        ImageButton actionButton;

        public OrderSupplierViewHolder(View view) {
            super(view);

            actionButton = view.findViewById(R.id.actionButton);
            actionButton.setOnClickListener(this::onCreateOptionsMenu);
        }

        @Override
        public void setListItem(ListItem listItem) {
            super.setListItem(listItem);

            int id = listItem.getIntID();
            // Set on every bind, so a recycled row that showed the button hides it again for a
            // non-custom supplier.
            actionButton.setVisibility(CustomSupplier.isCustom(id) ? View.VISIBLE : View.GONE);
        }

        public void onCreateOptionsMenu(View v) {
            var popup = new PopupMenu(context, v);
            popup.getMenuInflater().inflate(R.menu.order_supplier_popup_menu, popup.getMenu());
            // Menu ids other than edit and delete are consumed without any callback.
            popup.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.edit) {
                    listener.onOrderSupplierEdit(listItem);
                } else if (itemId == R.id.delete) {
                    listener.onOrderSupplierDelete(listItem);
                }
                return true;
            });
            popup.show();
        }
    }

    private final OnOrderSupplierActionListener listener;

    public OrderSuppliersListAdapter(Context context, List<ListItem> items,
                                     OnOrderSupplierActionListener listener) {
        super(context, items);

        this.listener = listener;
    }

    /**
     * Creates an OrderSupplierViewHolder for each view, so rows built through this adapter get the
     * action button wiring.
     */
    public ListItemViewHolder getHolder(View view) {
        return new OrderSupplierViewHolder(view);
    }
}
