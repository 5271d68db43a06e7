/*
 * Hosts the detail tabs for one presentation item: it builds the child fragments, adds one tab per
 * child, and on tab selection swaps the chosen child into the container. The item, and the
 * presentation's tax rate and zip code, come from the host PresentationDetailListener set in
 * onAttach. The last selected tab index is kept in preferences; it is saved and restored only when
 * this item's id matches the stored selected-item id.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.TablayoutWithContainerBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class PresentationItemsEditFragment extends FragmentNavigationItemImpl<PresentationItem> {

    public static final String SELECTED_ITEM_ID = "item_detail_id";
    public static final String SELECTED_ITEM_DETAIL_TAB = "item_detail_tab";
    private static final String TITLE = "TITLE";
    private static final String HASHCODE = "HASHCODE";

    private TablayoutWithContainerBinding binding;
    private PresentationDetailListener mCallback;
    private PresentationItem mItem;

    /**
     * Stores the item id, its display name for the tab title, and its hashCode widened to long;
     * getItem looks the item up through the host again on each call.
     */
    public static PresentationItemsEditFragment newInstance(Context context, PresentationItem item) {
        Bundle args = new Bundle();
        PresentationItemsEditFragment fragment = new PresentationItemsEditFragment();
        args.putInt("presentation_item", item.getPresItemID());
        args.putString(TITLE,item.getDisplayName(context));
        args.putLong(HASHCODE,item.hashCode());
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = TablayoutWithContainerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mItem = getItem();
        if (mItem != null) {
            initUI(mItem);
        }
        // Keeps this fragment instance when the host activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public void loadToUI(PresentationItem presentationItem) {
        // Tab order differs by device: on phones the feedback tab is fourth, on tablets it is
        // last, so the same saved index can point to different content on each.
        final List<FragmentNavigationItem> fragments = new ArrayList<>();
        fragments.add(ItemsMainFragment.newInstance(presentationItem));
        fragments.add(ItemsPricingFragment.newInstance(presentationItem, mCallback.getSelectedPresentation().getTaxRate()));
        fragments.add(ItemsAdditionalChargesFragment.newInstance(presentationItem, mCallback.getSelectedPresentation().getZip()));
        if (!ActivityHelper.isTablet(getContext())) fragments.add(ItemsFeedbackFragment.newInstance(presentationItem));
        fragments.add(ItemsColorsAndImprintFragment.newInstance(presentationItem));
        fragments.add(ItemsAdditionalFragment.newInstance(presentationItem));
        fragments.add(ItemsInternalFragment.newInstance(presentationItem));
        fragments.add(ItemsNotesFragment.newInstance(presentationItem));

        if (ActivityHelper.isTablet(getContext())) fragments.add(ItemsFeedbackFragment.newInstance(presentationItem));

        // Read before any tab is added: adding the first tab selects it and fires onTabSelected
        // with position 0, which would overwrite the saved index for the selected item.
        final int preferenceInt = SystemPreferencesHelper.getPreferenceInt(getContext(), SELECTED_ITEM_DETAIL_TAB, 0);

        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();

                // Only the item marked as selected records its tab, so other item fragments never
                // overwrite the saved index.
                if (getSelectedItem() == mItem.getPresItemID()) {
                    SystemPreferencesHelper.savePreference(getContext(), SELECTED_ITEM_DETAIL_TAB, i);
                }

                // A failed transaction, for example one committed after the state was saved, is
                // dropped and the previous child stays shown.
                try {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, (Fragment) fragments.get(i));
                    transaction.commit();
                } catch (Exception ex) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (FragmentNavigationItem f : fragments) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(f.getTitle(getActivity())));
        }
        if (getSelectedItem() == presentationItem.getPresItemID()) {
            // Posted so the tab views are laid out first; the strip scrolls to the right edge of
            // the saved tab, then selecting it fires the listener and shows that child.
            binding.tablayout.post(() -> {
                int position = ((ViewGroup) binding.tablayout.getChildAt(0)).getChildAt(preferenceInt).getRight();
                binding.tablayout.scrollTo(position, 0);
                binding.tablayout.getTabAt(preferenceInt).select();
            });
        }
    }

    @Override
    public boolean shouldSave() {
        // Saving is needed only when an item is loaded and reports changes.
        return mItem != null && mItem.hasChanged();
    }

    private int getSelectedItem() {
        // Defaults to 0 when nothing is stored, so then only an item id of 0 counts as selected.
        return SystemPreferencesHelper.getPreferenceInt(getContext(), SELECTED_ITEM_ID, 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(TITLE);
    }



    public int getItemId() {
        return getArguments().getInt("presentation_item");
    }
    public PresentationItem getItem() {
        // Needs mCallback from onAttach.
        return mCallback.getItem(getArguments().getInt("presentation_item"));
    }

    public long getItemHashCode() {
        // Hash recorded when the fragment was created; it does not follow later changes to the
        // item.
        return getArguments().getLong(HASHCODE);
    }
}
