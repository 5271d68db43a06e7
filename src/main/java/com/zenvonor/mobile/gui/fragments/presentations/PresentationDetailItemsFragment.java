/*
 * Shows a presentation's items in a grid and offers a floating action menu to add a blank item, an
 * item from product search, or an item from the file center. Data operations are delegated to the
 * host activity through PresentationItemsListener, which also owns the item list.
 * onActivityCreated binds the host and calls initUI with null, and loadToUI then builds the
 * adapter over the host's list. The host calls notifyDataSetChanged after changing that list.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PresentationItemsAdapter;
import com.zenvonor.mobile.databinding.PresentationDetailItemsBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.FABPaddingHelper;

import java.util.ArrayList;
import java.util.List;

public class PresentationDetailItemsFragment extends FragmentNavigationItemImpl<PresentationItem> implements PresentationItemsAdapter.OnPresentationItemPopupMenuItemClickListener {

    // region variables
    private PresentationItemsAdapter mAdapter;
    /**
     * Assigned in onActivityCreated; the click handlers, getItems and the adapter all depend on
     * it.
     */
    private PresentationItemsListener mListener;
    private PresentationDetailItemsBinding binding;
    // endregion variables

    // region override or interface methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PresentationDetailItemsBinding.inflate(inflater);
        // Needed so that onCreateOptionsMenu below is called.
        setHasOptionsMenu(true);

        binding.addBlankItem.setOnClickListener(view -> {
            // Adding a blank item or an item from the file center marks the fragment changed. The
            // search button only opens the search activity.
            mHasChanged = true;
            collapseFAB();
            mListener.addBlankItem();
        });

        // The grid position is passed on as an index into the host's item list.
        binding.gridview.setOnItemClickListener((parent, view, position, id) -> mListener.openItemForEdit(position));

        binding.addFromSearchItem.setOnClickListener(view -> {
            collapseFAB();
            ProductSearchActivity.startForSearchingItem(getActivity());
        });

        binding.addFromFileCenter.setOnClickListener(view -> {
            collapseFAB();
            mListener.addItemFromFileCenter();
            mHasChanged = true;
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host does not implement PresentationItemsListener.
        mListener = (PresentationItemsListener) getActivity();
        // This fragment has no single item to show, so initUI gets null.
        initUI(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the column count from resources so the grid follows the new configuration.
        binding.gridview.setNumColumns(getResources().getInteger(R.integer.offers_column_number));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sort_items, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_items);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem, PresentationItem item) {
        // Only the duplicate action is handled; other menu items are ignored.
        if (menuItem.getItemId() == R.id.duplicate){
            mListener.duplicateItem(item);
        }
    }

    @Override
    public boolean closeIfNull() {
        // Returns false for this fragment, which is always initialized with a null item.
        return false;
    }

    private void collapseFAB(){
        // Collapses the menu only when it is open.
        if (binding.fabmenu.isFabMenuOpen()){
            binding.fabmenu.collapseFabMenu();
        }
    }

    @Override
    public void loadToUI(PresentationItem item) {

        // Each loadToUI creates a new adapter over the host's current list, with this fragment
        // receiving popup menu clicks.
        mAdapter = new PresentationItemsAdapter(getContext(), getItems(), this);

        new FABPaddingHelper(binding.gridview).setPadding();

        binding.gridview.setAdapter(mAdapter);
    }
    // endregion override or interface methods

    public List<PresentationItem> getItems() {
        // Returns an empty list before the listener is bound, so getItemsCount is 0 then.
        return mListener == null ? new ArrayList<>() : mListener.getItems();
    }

    public int getItemsCount() {
        return getItems().size();
    }

    public void notifyDataSetChanged() {
        // A no-op before loadToUI has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host activity, which owns the item list this fragment displays.
     */
    public interface PresentationItemsListener {
        void addBlankItem();
        void addItemFromFileCenter();
        void openItemForEdit(int position);
        List<PresentationItem> getItems();
        void addItems(int... productIds);
        void duplicateItem(PresentationItem item);
    }

}
