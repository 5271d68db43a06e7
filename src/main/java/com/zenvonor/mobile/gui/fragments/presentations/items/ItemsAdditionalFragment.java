/*
 * Edits a presentation item's packaging text, ship point, units and weight per carton, carton
 * length, width and height, additional info text, compliance warning label, and format option 8.
 * newInstance stores only the item's ID. In onActivityCreated the item is fetched through the host
 * PresentationDetailListener set in onAttach and passed to initUI. loadToUI attaches the listeners
 * first and then fills each field. The ItemsListeners text listeners and the show checkbox write
 * edits straight back into the item, which is why saveFields has nothing to do.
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
import com.zenvonor.mobile.databinding.ItemsAdditionalFragmentBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;

public class ItemsAdditionalFragment extends FragmentNavigationItemImpl<PresentationItem> {
    private ItemsAdditionalFragmentBinding binding;
    private PresentationItem mItem;
    private PresentationDetailListener mCallback;

    /**
     * Only the ID is stored. The item is looked up again through mCallback once the activity
     * exists.
     */
    public static ItemsAdditionalFragment newInstance(PresentationItem item) {
        Bundle args = new Bundle();
        ItemsAdditionalFragment fragment = new ItemsAdditionalFragment();

        args.putInt("presentation_item", item.getPresItemID());

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemsAdditionalFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mCallback comes from onAttach, which runs before this method.
        mItem = mCallback.getItem(getArguments().getInt("presentation_item"));

        initUI(mItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement PresentationDetailListener leaves mCallback unset rather
        // than failing here.
        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.items_additional_title);
    }

    @Override
    public void loadToUI(PresentationItem item) {
        // Leaves the fields untouched for a null item. Numeric values are shown through
        // String.valueOf, and text values as the item returns them.
        if (item != null) {
            addListeners();

            binding.packagingTxt.setText(item.getPackagingText());
            binding.shippingTxt.setText(item.getShipPoint());
            binding.unitsTxt.setText(String.valueOf(item.getUnitsPerCtn()));
            binding.weightTxt.setText(item.getWeightPerCtn());
            binding.cartonLength.setText(String.valueOf(item.getCartonSizeL()));
            binding.cartonWidth.setText(String.valueOf(item.getCartonSizeW()));
            binding.cartonHeight.setText(String.valueOf(item.getCartonSizeH()));
            binding.infoTxt.setText(item.getAddInfoText());
            binding.complianceWarningLabel.setText(item.getComplianceWarningLabel());
            binding.show.setChecked(item.isFormatOptionChecked(8));
        }
    }

    private void addListeners() {
        // Writes only when changes are not being ignored and the box differs from the item's
        // current option 8. Setting the same state therefore does not mark the item changed.
        binding.show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mIgnoreChanges) {
                if (mItem.isFormatOptionChecked(8) != isChecked) {
                    mItem.checkFormatOption(8, isChecked);
                    mItem.setHasChanged(true);
                }
            }
        });

        ItemsListeners.addListener(mItem, binding.packagingTxt, (ItemsListeners.OnStringChangeListener) mItem::setPackagingText);
        ItemsListeners.addListener(mItem, binding.shippingTxt, (ItemsListeners.OnStringChangeListener) mItem::setShipPoint);
        ItemsListeners.addListener(mItem, binding.unitsTxt, (ItemsListeners.OnNumericChangeListener) mItem::setUnitsPerCtn);
        ItemsListeners.addListener(mItem, binding.weightTxt, (ItemsListeners.OnStringChangeListener) mItem::setWeightPerCtn);
        ItemsListeners.addListener(mItem, binding.cartonLength, (ItemsListeners.OnNumericChangeListener) mItem::setCartonSizeL);
        ItemsListeners.addListener(mItem, binding.cartonWidth, (ItemsListeners.OnNumericChangeListener) mItem::setCartonSizeW);
        ItemsListeners.addListener(mItem, binding.cartonHeight, (ItemsListeners.OnNumericChangeListener) mItem::setCartonSizeH);
        ItemsListeners.addListener(mItem, binding.complianceWarningLabel, (ItemsListeners.OnStringChangeListener) mItem::setComplianceWarningLabel);
        ItemsListeners.addListener(mItem, binding.infoTxt, (ItemsListeners.OnStringChangeListener) mItem::setAddInfoText);
    }

    /**
     * Left empty: the listeners attached in addListeners write every edit into the item as it
     * happens.
     */
    @Override
    public void saveFields() {

    }
}
