/*
 * Hosts the tabbed editor for one order item. It builds the child fragments (general, pricing,
 * additional charges unless the item's type is 1, and notes) and swaps them into a container as
 * tabs are selected. The selected item comes from the host activity through
 * OrderAndItemDetailListener, and this class relays it to its children as their
 * ItemDetailListener. Leaving a tab saves that child's fields onto the item, while saveFields and
 * shouldSave fan out over every child. canSave delegates to the general tab.
 */
package com.zenvonor.mobile.gui.fragments.orders.items;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.EditableFragmentNavigationItem;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.TablayoutWithContainerBinding;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.orders.OrderAndItemDetailListener;

import java.util.ArrayList;

public class OrderItemsDetailFragment extends FragmentNavigationItemImpl<OrderItem> implements ItemDetailListener {
    private TablayoutWithContainerBinding binding;
    /**
     * Host activity, cast in onAttach; every getSelectedItem and updateSaveItemButton call from
     * the children is forwarded to it.
     */
    private OrderAndItemDetailListener mCallback;
    /**
     * Child tabs in tab order, so index i is the fragment for tab position i; rebuilt on each
     * loadToUI.
     */
    private ArrayList<FragmentNavigationItem> mFragments;
    /**
     * Kept separately so canSave can query the general tab.
     */
    private OrderItemsGeneralFragment mGeneralFragment;

    public static OrderItemsDetailFragment newInstance() {
        Bundle args = new Bundle();

        OrderItemsDetailFragment fragment = new OrderItemsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = TablayoutWithContainerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = ((OrderAndItemDetailListener) context);
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the tabs from the activity's selected item.
        initUI(getSelectedItem());
        // Retains this fragment instance across configuration changes, so fields such as
        // mFragments survive activity recreation.
        setRetainInstance(true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pushes every child's current field values onto the item when the configuration changes.
        saveFields();
    }

    @Override
    public void loadToUI(OrderItem orderItemDetailModel) {
        // A null item leaves an empty list and no tabs, so the loops in shouldSave and saveFields
        // then do nothing.
        mFragments = new ArrayList<>();
        if (orderItemDetailModel != null) {
            mFragments.add(mGeneralFragment = OrderItemsGeneralFragment.newInstance());
            mFragments.add(OrderItemsPricingFragment.newInstance());
            // Type 1 items get no additional charges tab, so for them the notes tab sits at
            // position 2 instead of 3.
            if (orderItemDetailModel.getType() != 1) {
                mFragments.add(OrderItemsAdditionalChargesFragment.newInstance());
            }
            mFragments.add(OrderItemsNotesFragment.newInstance());

            // The listener is set before tabs are added: TabLayout selects the first tab added,
            // which fires onTabSelected and shows the general fragment.
            binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    final int i = tab.getPosition();
                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    // Each selection replaces the container's content with the tab's fragment.
                    // mFragments keeps the instances, so returning to a tab reuses the same
                    // fragment.
                    ft.replace(R.id.container, (Fragment) mFragments.get(i));
                    ft.commit();
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                    int unselectedPosition = tab.getPosition();
                    // Position is -1 for a tab no longer in the layout, and no fragment maps to
                    // it.
                    if (unselectedPosition != -1) {
                        EditableFragmentNavigationItem item = (EditableFragmentNavigationItem) mFragments.get(unselectedPosition);
                        // Saving on unselect writes the outgoing tab's edits onto the item before
                        // its view is replaced.
                        item.saveFields();
                    }
                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {
                }
            });
            // Adding tabs in list order keeps tab positions aligned with mFragments indexes.
            for (FragmentNavigationItem fragment : mFragments) {
                binding.tablayout.addTab(binding.tablayout.newTab().setText(fragment.getTitle(getActivity())));
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        // The container shows no title of its own; titles belong to the tabs.
        return "";
    }

    @Override
    public boolean shouldSave() {
        // True if this fragment or any child reports unsaved changes. Every child must implement
        // EditableFragmentNavigationItem for the cast to succeed.
        boolean res = mHasChanged;
        for (FragmentNavigationItem fragment : mFragments) {
            EditableFragmentNavigationItem item = (EditableFragmentNavigationItem) fragment;
            res |= item.shouldSave();
        }
        return res;
    }

    @Override
    public void saveFields() {
        // Saves every child, including tabs never opened, then the base fields.
        for (FragmentNavigationItem fragment : mFragments) {
            EditableFragmentNavigationItem item = (EditableFragmentNavigationItem) fragment;
            item.saveFields();
        }
        super.saveFields();
    }

    @Override
    public OrderItem getSelectedItem() {
        return mCallback.getSelectedItem();
    }

    @Override
    public void updateSaveItemButton() {
        mCallback.updateSaveItemButton();
    }

    public boolean canSave() {
        // False until loadToUI has created the general tab.
        return mGeneralFragment != null && mGeneralFragment.canSave();
    }
}
