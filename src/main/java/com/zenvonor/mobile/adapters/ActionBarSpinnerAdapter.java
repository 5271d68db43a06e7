/*
 * Supplies the rows of an action bar navigation spinner built from a list of fragment navigation
 * items. The closed spinner shows an optional title above the current item's title, except on
 * tablets, where it is drawn like a drop-down row. Drop-down rows mark the position last passed to
 * setSelectedPosition as activated and indent presentation item edit entries. When the
 * presentation menu is not set to show items, those edit entries are hidden and the item list
 * entry gets its item count appended.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Space;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.RowActionbarSpinnerBinding;
import com.zenvonor.mobile.databinding.RowActionbarSpinnerItemBinding;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailItemsFragment;
import com.zenvonor.mobile.gui.fragments.presentations.items.PresentationItemsEditFragment;
import com.zenvonor.mobile.utils.ActivityHelper;

import java.util.List;

public class ActionBarSpinnerAdapter extends ArrayAdapter<FragmentNavigationItem> {

    /**
     * Shown above the item title in the closed spinner; an empty string hides the title view. It
     * is replaced through setTitle.
     */
    private String mTitle;
	private int selectedPosition;

	public ActionBarSpinnerAdapter(Context context, List<FragmentNavigationItem> navigationItems, String title) {
		super(context, R.layout.row_actionbar_spinner, navigationItems);
		mTitle = title;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	    // On tablets the closed spinner reuses the drop-down row, so the selection highlight and
	    // item counts appear there too.
	    if (ActivityHelper.isTablet(getContext())) {
		    return getDropDownView(position, convertView, parent);
	    }

	    RowActionbarSpinnerBinding binding;
        // The tag check also turns away recycled views of the other row layout, which are then
        // inflated afresh.
        if (convertView != null && convertView.getTag() instanceof RowActionbarSpinnerBinding) {
	        binding = (RowActionbarSpinnerBinding) convertView.getTag();
        }
        else {
	        LayoutInflater inflater = LayoutInflater.from(getContext());
	        binding = RowActionbarSpinnerBinding.inflate(inflater, null, false);
	        convertView = binding.getRoot();
	        convertView.setTag(binding);
        }
	    binding.title.setText(getTitle());
	    binding.title.setVisibility(getTitle().isEmpty() ? View.GONE : View.VISIBLE);
	    binding.text1.setText(getItem(position).getTitle(convertView.getContext()));
        return convertView;
    }

    public void setTitle(String title) {
	    mTitle = title;
    }

    private String getTitle() {
	    return mTitle;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
	    FragmentNavigationItem item = getItem(position);
	    Context context = getContext();
	    boolean showItemsOnMenu = ActivityHelper.showItemsOnPresentationMenu(getContext());

	    int padding;
	    String title;
	    boolean active;
	    // Presentation item edit fragments are hidden unless items are shown on the menu
	    if (isPresentationItemEditFragment(item) && !showItemsOnMenu) {
		    // A bare Space carries no binding tag, so if it is later offered as convertView, the
		    // tag check below inflates a real row instead of reusing it.
		    return new Space(context);
	    }

	    title = item.getTitle(context);
	    if (isPresentationItemListFragment(item) && !showItemsOnMenu) {
		    // The item list entry stays highlighted while one of its items is being edited
		    PresentationDetailItemsFragment productFragment = (PresentationDetailItemsFragment) item;
		    active = isSelectedPosition(position) || isPresentationItemEditFragment(getItem(selectedPosition));

		    int productCount = productFragment.getItemsCount();
		    // For example, an item list titled Items that holds 3 items reads "Items (3)".
		    title = String.format("%s (%d)", title, productCount);
	    }
	    else active = isSelectedPosition(position);

	    RowActionbarSpinnerItemBinding binding;
	    if (convertView != null && convertView.getTag() instanceof RowActionbarSpinnerItemBinding) {
		    binding = (RowActionbarSpinnerItemBinding) convertView.getTag();
	    }
	    else {
		    LayoutInflater inflater = LayoutInflater.from(getContext());
		    binding = RowActionbarSpinnerItemBinding.inflate(inflater, null, false);
		    convertView = binding.getRoot();
		    convertView.setTag(binding);
	    }
	    // Edit entries get twice the left padding so they sit indented under the item list; with a
	    // 16px margin that is 32px on the left and 16px on the other sides.
	    padding = getContext().getResources().getDimensionPixelOffset(R.dimen.default_margin);

	    binding.text1.setText(title);
	    binding.text1.setActivated(active);
	    binding.text1.setPadding(isPresentationItemEditFragment(item) ? padding * 2 : padding, padding, padding, padding);
	    return convertView;
    }

	private boolean isSelectedPosition(int position) {
		return selectedPosition == position;
	}

	/**
	 * notifyDataSetChanged makes the visible rows rebind, which moves the activated highlight to
	 * the new position.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

    private static boolean isPresentationItemEditFragment(FragmentNavigationItem item) {
	    return item instanceof PresentationItemsEditFragment;
    }

	private static boolean isPresentationItemListFragment(FragmentNavigationItem item) {
		return item instanceof PresentationDetailItemsFragment;
	}
}
