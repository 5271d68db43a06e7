/*
 * Edits a presentation item's color info and imprint info texts. newInstance stores the item's ID
 * in the arguments. onActivityCreated looks the item up through the host
 * PresentationDetailListener set in onAttach and calls setupView. setupView connects both text
 * fields to the item's setters through ItemsListeners and then fills them from the item. Unlike
 * the other item fragments, it extends BaseFragment and implements FragmentNavigationItem
 * directly.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ItemsColorsAndImprintFragmentBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;

public class ItemsColorsAndImprintFragment extends BaseFragment implements FragmentNavigationItem {

    private ItemsColorsAndImprintFragmentBinding binding;
    private PresentationItem mItem;
    private PresentationDetailListener mCallback;

    /**
     * Only the ID goes into the arguments. The item itself is fetched again in onActivityCreated.
     */
    public static ItemsColorsAndImprintFragment newInstance(PresentationItem item) {
        Bundle args = new Bundle();
        ItemsColorsAndImprintFragment fragment = new ItemsColorsAndImprintFragment();

        args.putInt("presentation_item", item.getPresItemID());

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mCallback is set in onAttach, which runs before this method.
        mItem = mCallback.getItem(getArguments().getInt("presentation_item"));

        setupView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement PresentationDetailListener leaves mCallback unset instead
        // of throwing.
        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemsColorsAndImprintFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.items_colors_and_imprint_title);
    }

    private void setupView() {
        // Does nothing when no item was found. The listeners are attached before the two texts are
        // set from mItem.
        if (mItem != null) {
            ItemsListeners.addListener(mItem, binding.infoTxt, (ItemsListeners.OnStringChangeListener) mItem::setColorInfoText);
            ItemsListeners.addListener(mItem, binding.imprintTxt, (ItemsListeners.OnStringChangeListener) mItem::setImprintInfoText);

            binding.infoTxt.setText(mItem.getColorInfoText());
            binding.imprintTxt.setText(mItem.getImprintInfoText());
        }
    }
}
