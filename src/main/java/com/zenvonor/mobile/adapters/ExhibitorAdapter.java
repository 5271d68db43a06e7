/*
 * Supplies exhibitor suggestions to a dropdown text field and shows each one by company name. A
 * private copy of the full exhibitor list is kept. The adapter's own displayed items start empty
 * and are replaced each time the filter publishes. Only exhibitors that match the typed text and
 * have a floor-plan position are suggested.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.SimpleDropdownItem1lineBinding;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.managers.ExhibitorListManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExhibitorAdapter extends ArrayAdapter<ExhibitorModel>
{
	List<ExhibitorModel>	mExhibitors;
	
	public ExhibitorAdapter(Context context, ArrayList<ExhibitorModel> exhibitors)
	{
		super(context, R.layout.simple_dropdown_item_1line);
		// A separate copy of all exhibitors, kept apart from the displayed items that
		// publishResults clears and refills.
		mExhibitors = new ArrayList<ExhibitorModel>(exhibitors.size());
		mExhibitors.addAll(exhibitors);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ExhibitorModel exhibitor = getItem(position);			

		SimpleDropdownItem1lineBinding holder;

		View view;

		if (convertView == null) {
			holder = SimpleDropdownItem1lineBinding.inflate(LayoutInflater.from(getContext()), null, false);
			view = holder.getRoot();
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SimpleDropdownItem1lineBinding)view.getTag();
		}


		holder.text1.setText(exhibitor.mCompanyName);
		
		return view;
	}

	@Override
	public Filter getFilter()
	{
		return mFilter;
	}
	
	private Filter mFilter = new Filter() 
	{
		@Override
		public String convertResultToString(Object resultValue) 
		{
			// The company name is the text the field receives when a suggestion is chosen.
			return ((ExhibitorModel) resultValue).mCompanyName;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) 
		{
			FilterResults filterResults = null;

			// A null constraint leaves filterResults null, which publishResults treats as a
			// request to show every exhibitor.
			if (constraint != null) 
			{
				ArrayList<ExhibitorModel> suggestions = new ArrayList<ExhibitorModel>();

				for (ExhibitorModel entry : mExhibitors) 
				{
					if (ExhibitorListManager.meetsCriteria(entry, constraint.toString().toLowerCase(Locale.getDefault()))) 
					{
						// Skips exhibitors without a floor-plan location: both coordinates must be
						// non-zero and the page must be at least 1.
						if ((entry.mFloorPlanX != 0) && (entry.mFloorPlanY != 0) && (entry.mFloorPlanPage > 0))
						{
							suggestions.add(entry);	
						}										
					}
				}

				filterResults = new FilterResults();
				filterResults.values = suggestions;
				filterResults.count = suggestions.size();
			}

			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) 
		{
			// The displayed items are rebuilt from scratch, so old suggestions never linger.
			ExhibitorAdapter.this.clear();

			if (results == null || results.values == null) 
			{
				ExhibitorAdapter.this.addAll(mExhibitors);
			} 
			else 
			{
				ExhibitorAdapter.this.addAll((ArrayList<ExhibitorModel>) results.values);
			}

			notifyDataSetChanged();
		}
	};
}
