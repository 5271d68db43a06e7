/*
 * Shows payments in a ListView, caching each cell's text views in a ViewHolder stored as the view
 * tag. Each row shows the company name cut to fit, the amount after a dollar sign, the transaction
 * time and the type. It also shows a status whose text and colour both come from the payment's
 * response code.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Payment;

import java.util.List;

public class PaymentListAdapter extends BaseListAdapter {

	static class ViewHolder {
		TextView mCompany;
		TextView mAmount;
		TextView mDate;
		TextView mStatus;
		TextView mType;
	}

	public PaymentListAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		if(view == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.payment_list_cell, null);
			holder = new ViewHolder();
			holder.mCompany = (TextView)view.findViewById(R.id.textPaymentName);
			holder.mAmount = (TextView)view.findViewById(R.id.textPaymentPrice);
			holder.mDate = (TextView)view.findViewById(R.id.textPaymentDate);
			holder.mStatus = (TextView) view.findViewById(R.id.imageState);
			holder.mType = (TextView) view.findViewById(R.id.textSale);

			view.setTag(holder);
		}
		else
			holder = (ViewHolder)view.getTag();

		Payment item = (Payment)this.getItem(position);
		// Names up to 35 characters show in full. Longer ones keep the first 33 and gain "...", so
		// a 40-character name shows as 36 characters.
		if (item.getCompany().length() <= 35)
			holder.mCompany.setText(item.getCompany());
		else
			holder.mCompany.setText(item.getCompany().substring(0, 33) + "...");
		holder.mAmount.setText("$" + String.valueOf(item.getAmount()));
		holder.mDate.setText(item.getTransactionTime());
		holder.mType.setText(item.getType());
		// The response code supplies both the label and a colour resource id, which ContextCompat
		// resolves for the current context.
		holder.mStatus.setText(item.getResponseCode().statusText);
		holder.mStatus.setTextColor(ContextCompat.getColor(context, item.getResponseCode().statusColor));
		
		return view;
	}
}
