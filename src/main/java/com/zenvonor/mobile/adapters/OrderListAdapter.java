/*
 * Fills a ListView with order cells, reusing each cell's binding through the view tag. Every field
 * goes through setText, which hides its container when the value is empty. All text takes a colour
 * that depends on whether the order is deleted. The options menu also depends on that state, and
 * the chosen entry goes with the bound Order to OnOrderPopupMenuItemClickListener.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.OrderCellBinding;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.utils.Util;

import java.util.Arrays;
import java.util.List;

public class OrderListAdapter extends BaseListAdapter<Order> {

	final OnOrderPopupMenuItemClickListener mListener;
	/**
	 * When false, the document number is replaced by an empty string, which hides its whole
	 * layout.
	 */
	final boolean showDocNum;

	public OrderListAdapter(Context context, List<Order> list, OnOrderPopupMenuItemClickListener listener) {
		this(context, list, listener, true);
	}

	public OrderListAdapter(Context context, List<Order> list, OnOrderPopupMenuItemClickListener listener, boolean showDocNum) {
		super(context, list);

		mListener = listener;
		this.showDocNum = showDocNum;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;

		OrderCellBinding binding;
		if(convertView == null) {
			binding = OrderCellBinding.inflate(LayoutInflater.from(context));
			view = binding.getRoot();
			view.setTag(binding);
		}
		else {
			view = convertView;
			binding = (OrderCellBinding) view.getTag();
		}

		Order item =  getItem(position);

		// Reassigned on every bind so that a recycled view opens the menu for its current order,
		// captured here as item.
		binding.options.setOnClickListener((View anchorView) -> {
			PopupMenu popup = new PopupMenu(context, anchorView);
			popup.getMenuInflater().inflate(item.isDeleted() ? R.menu.popup_menu_deleted : R.menu.orders_popup_menu, popup.getMenu());

			popup.setOnMenuItemClickListener((MenuItem menuItem) -> {
				mListener.onMenuItemClick(menuItem, item);
				return true;
			});
			
			popup.show();
		});

		int textColor = Util.getDisabledTextColor(context, item.isDeleted());

		setText(binding.txtClientCompany, binding.txtClientCompany, item.getClientCompany(), textColor);
		setText(binding.txtQuickNote, binding.txtQuickNote, item.getQuickNote(), textColor);
		// The ALL form type maps to an empty string, so its text view is hidden rather than
		// labelled.
		setText(binding.txtFormType, binding.txtFormType, item.getFormType() == Order.FormType.ALL ? "" : item.getFormTypeAsText(), textColor);
		setText(binding.txtSubcompany, binding.txtSubcompany, item.getSupplierCompany(), textColor);
		setText(binding.layoutPoNumber, binding.txtPoNumber, item.getPONumber(), textColor);
		var docNum = showDocNum ? String.valueOf(item.getDocumentId()) : "";
		setText(binding.layoutDocNum, binding.txtDocNum, docNum, textColor);
		setText(binding.txtOrderStatus, binding.txtOrderStatus, item.getOrderStatus(), textColor);
		setText(binding.txtOrderDate, binding.txtOrderDate, item.getOrderDateStr(), textColor);
		setText(binding.layoutJobNumber, binding.txtJobNum, item.getJobNumber(), textColor);

		List.of(
					binding.txtJobNumLabel,
					binding.txtDocNumLabel,
					binding.txtPoNumberLabel
				).forEach((txt) -> txt.setTextColor(textColor));

		// Without a listener the options button is hidden, since its menu choices would have
		// nowhere to go.
		binding.options.setVisibility(mListener != null ? View.VISIBLE : View.GONE);

		return view;
	}

	/**
	 * Visibility goes to container, which may be a surrounding layout such as one holding a label,
	 * while text and colour go to textview. text must not be null, because isEmpty is called on
	 * it.
	 */
	private void setText(View container, TextView textview, String text, int disabledColor) {
		container.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
		textview.setText(text);
		textview.setTextColor(disabledColor);
	}

	public void removeOrders(Order[] orders) {
		// Removal relies on Order equality, so each given order removes every matching entry from
		// the inherited list.
		items.removeAll(Arrays.asList(orders));
		this.notifyDataSetChanged();
	}

	public void checkAsDeleted(Order[] orders, boolean isDeleted) {
		for (var order:orders)
			order.setDeleted(isDeleted);
		// The redraw re-applies text colours and menu choice for the new deleted state.
		this.notifyDataSetChanged();
	}

	public interface OnOrderPopupMenuItemClickListener {
		void onMenuItemClick(MenuItem item, Order order);
	}
}
