/*
 * Edits a presentation item's additional charges. There are thirteen fixed charges, each with an
 * amount, a price code and a show flag, and seven per-quantity rows: additional-color run charges,
 * shipping charges and up to five custom charges. Once the activity exists, the fragment fetches
 * the item from the host PresentationDetailListener using the ID in its arguments, and loadToUI
 * copies the item into the views and attaches listeners. Each view carries a tag: a show-flag
 * constant for charge views, a row index for quantity rows. The callbacks switch on that tag to
 * write the edit back into the item and set its changed flag. A shipping estimator screen can be
 * launched, and its returned string goes into the shipping row.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ItemsAdditionalChargesFragmentBinding;
import com.zenvonor.mobile.entities.ItemCustomCharge;
import com.zenvonor.mobile.entities.PresentationFormatOptions;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.gui.activities.products.ShippingEstimatorActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;
import com.zenvonor.mobile.utils.widget_listeners.AfterTextChangedListener;
import com.zenvonor.mobile.widget.AdditionalChargeView;
import com.zenvonor.mobile.widget.AdditionalQuantityChargeView;

import java.util.List;

/**
 * Implements both charge-view listener interfaces, so every charge view and quantity row reports
 * its edits to this fragment, and each callback writes them into mItem.
 */
public class ItemsAdditionalChargesFragment extends FragmentNavigationItemImpl<PresentationItem> implements AdditionalChargeView.AdditionalChargeListener, AdditionalQuantityChargeView.AdditionalQuantityChargeListener {
    /**
     * Indexes into mQuantityViews, and also the tags those rows carry. Rows 2 to 6 after these two
     * hold custom charges 1 to 5.
     */
    private static final int ADDITIONAL_COLOR_ROW = 0;
    private static final int SHIPPING_CHARGE_ROW = 1;
    /**
     * Prefixed with the class's canonical name so that this argument key stays distinct from the
     * other keys in the bundle.
     */
    private static final String KEY_ZIP_CODE = ItemsAdditionalChargesFragment.class.getCanonicalName() + ".zipcode";
    /**
     * Request code that links the result in onActivityResult back to the launch in
     * showShippingEstimator.
     */
    private static final int SHIPPING_ESTIMATOR_CODE = 100;
    /**
     * The thirteen fixed-charge views in layout order. loadToUI tags each one with its show-flag
     * constant, and the tag/untag buttons and the charge callbacks rely on that tag.
     */
    List<AdditionalChargeView> mChargeViews;
    /**
     * Seven per-quantity rows, tagged 0 to 6 in onActivityCreated: additional color, shipping,
     * then custom charges 1 to 5.
     */
    List<AdditionalQuantityChargeView> mQuantityViews;
    /**
     * Six quantity column headers, filled by loadQuantities from the item's quantity list in
     * order.
     */
    List<TextView> mTitleViews;
    /**
     * Name fields for custom charges 1 to 5. The field at index i edits the i-th entry of the
     * item's custom charge list.
     */
    List<EditText> mCustomTitleViews;

    private ItemsAdditionalChargesFragmentBinding binding;
    private PresentationItem mItem;
    private PresentationDetailListener mCallback;

    /**
     * Only the item's ID and the zip code go into the arguments. The item itself is looked up
     * again through the host in onActivityCreated, so edits land on whatever object the host
     * returns for that ID.
     */
    public static ItemsAdditionalChargesFragment newInstance(PresentationItem item, String zipCode) {
        Bundle args = new Bundle();

        ItemsAdditionalChargesFragment fragment = new ItemsAdditionalChargesFragment();
        args.putInt("presentation_item", item.getPresItemID());
        args.putString(KEY_ZIP_CODE, zipCode);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view lists are built here, right after inflation, because they hold binding views.
        // onActivityCreated, loadToUI and every callback read them later.
        binding = ItemsAdditionalChargesFragmentBinding.inflate(inflater);
        mChargeViews = List.of(binding.setupChargeTxt, binding.dieChargeTxt, binding.repeatChargeTxt,
                binding.resetChargeTxt, binding.artChargeTxt, binding.proofChargeTxt, binding.addtlChargeTxt,
                binding.screenChargeTxt, binding.plateChargeTxt, binding.toolingChargeTxt, binding.copyChargeTxt,
                binding.pmsChargeTxt, binding.specChargeTxt);

        mQuantityViews = List.of(binding.row1, binding.row2, binding.row3, binding.row4, binding.row5, binding.row6, binding.row7);

        mTitleViews = List.of(binding.titleColumn1, binding.titleColumn2, binding.titleColumn3, binding.titleColumn4, binding.titleColumn5, binding.titleColumn6);

        mCustomTitleViews = List.of(binding.customColumn1, binding.customColumn2, binding.customColumn3, binding.customColumn4, binding.customColumn5);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onAttach has already run by this point, so mCallback is set when the host implements the
        // listener. The ID is the one stored by newInstance.
        mItem = mCallback.getItem(getArguments().getInt("presentation_item"));

        mChargeViews.forEach(v -> v.setListener(this));

        // Row tags must be set before loadToUI and before any edit, because onQuantityCheckChanged
        // and onQuantityValueChanged cast the tag to int to find the row.
        for (int i = 0; i < mQuantityViews.size(); i++) {
            AdditionalQuantityChargeView value = mQuantityViews.get(i);
            value.setListener(this);
            value.setTag(i);
        }
        loadToUI(mItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement PresentationDetailListener leaves mCallback unset rather
        // than failing at this point.
        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.items_additional_charges_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the estimator launched by showShippingEstimator is
        // handled. The returned string replaces the first value of the shipping row.
        if (requestCode == SHIPPING_ESTIMATOR_CODE && resultCode == Activity.RESULT_OK) {
            setShippingCharge(data.getStringExtra(ShippingEstimatorActivity.PARAM_SHOW_COPY));
        }
    }

    /**
     * Runs from loadToUI each time it is given a non-null item. It attaches the checkbox, button
     * and text listeners that write straight into mItem.
     */
    private void addListeners() {
        // Stores whether additional charges count toward the total, then marks the item changed.
        binding.includeAddltChargesChk.setOnCheckedChangeListener((b, isChecked) -> {
            mItem.setIncludeAddChgInTotal(isChecked);
            applyChange();
        });

        // Tag and untag set the show flags of all thirteen charges at once through setCheckStatus.
        binding.tagBtn.setOnClickListener(view -> setCheckStatus(true));
        binding.untagBtn.setOnClickListener(view -> setCheckStatus(false));
        binding.estimatorBtn.setOnClickListener(view -> showShippingEstimator());

        binding.clearBtn.setOnClickListener(v -> binding.notesTxt.setText(""));

        ItemsListeners.addListener(mItem, binding.priceTxt, (ItemsListeners.OnStringChangeListener) mItem::setPriceIncludes);
        ItemsListeners.addListener(mItem, binding.notesTxt, (ItemsListeners.OnStringChangeListener) mItem::setOtherChgText);
        ItemsListeners.addListener(mItem, binding.notesTxt, (ItemsListeners.OnStringChangeListener) mItem::setOtherChgText);
        ItemsListeners.addListener(mItem, binding.colorsValue, (ItemsListeners.OnNumericChangeListener) mItem::setAdditionalColors);

        // The column index i is captured so that each name field always edits the i-th custom
        // charge.
        for (int i = 0; i < mCustomTitleViews.size(); i++) {
            EditText titleView = mCustomTitleViews.get(i);
            addCustomColumnListener(titleView, i);
        }
    }

    /**
     * When a charge exists at index, the typed text renames it. Otherwise one new charge with that
     * name is appended to the end of the list. Nothing happens while mItem is null.
     */
    private void addCustomColumnListener(EditText titleView, int index) {
        titleView.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (mItem != null) {
                    if (mItem.getCustomChgs().size() > index) {
                        mItem.getCustomChgs().get(index).setCustomChgName(value);
                    } else {
                        ItemCustomCharge customCharge = new ItemCustomCharge(value);
                        mItem.getCustomChgs().add(customCharge);
                    }
                    applyChange();
                }
            }
        });
    }

    /**
     * Every edit path ends here. While mItem is null, as before onActivityCreated, nothing is
     * marked.
     */
    private void applyChange() {
        if (mItem != null)
            mItem.setHasChanged(true);
    }

    private void showShippingEstimator() {
        // Sends the item's shipping data built for the zip code given to newInstance, and sets
        // PARAM_SHOW_COPY to true. The result comes back through onActivityResult under
        // SHIPPING_ESTIMATOR_CODE.
        Intent intent = new Intent(getActivity(), ShippingEstimatorActivity.class);
        intent.putExtra(ShippingEstimatorActivity.PARAM_DATA, mItem.getShippingData(getArguments().getString(KEY_ZIP_CODE)));
        intent.putExtra(ShippingEstimatorActivity.PARAM_SHOW_COPY, true);
        startActivityForResult(intent, SHIPPING_ESTIMATOR_CODE);
    }

    /**
     * Depends on the show-flag tags that setText puts on each charge view, so it works only after
     * loadToUI has run with an item. For each charge it updates the view's check state and the
     * item's flag together.
     */
    private void setCheckStatus(boolean isChecked) {
        mChargeViews.forEach(v -> {
            v.setCheckStatus(isChecked);
            mItem.checkAddChgFlag((int) v.getTag(), isChecked);
        });
    }


    @Override
    public void loadToUI(PresentationItem item) {
        if (item != null) {
            addListeners();

            // Each call shows the amount and code, sets the check state from the given show flag,
            // and tags the view with that same flag.
            setText(binding.setupChargeTxt, item, item.getSetupChg(), item.getSetupChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SETUPCHG);
            setText(binding.dieChargeTxt, item, item.getDieChg(), item.getDieChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_DIECHG);
            setText(binding.repeatChargeTxt, item, item.getRepeatChg(), item.getRepeatChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_REPEATCHG);
            setText(binding.resetChargeTxt, item, item.getResetChg(), item.getResetChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_RESETCHG);
            setText(binding.artChargeTxt, item, item.getArtChg(), item.getArtChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ARTCHG);
            setText(binding.proofChargeTxt, item, item.getProofChg(), item.getProofChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PROOFCHG);
            setText(binding.addtlChargeTxt, item, item.getAddClrSetupChg(), item.getAddClrSetupChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ADDCLRCHG);
            setText(binding.screenChargeTxt, item, item.getScreenChg(), item.getScreenChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SCREENCHG);
            setText(binding.plateChargeTxt, item, item.getPlateChg(), item.getPlateChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PLATECHG);
            setText(binding.toolingChargeTxt, item, item.getToolingChg(), item.getToolingChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_TOOLINGCHG);
            setText(binding.copyChargeTxt, item, item.getCopyChg(), item.getCopyChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_COPYCHANGECHG);
            setText(binding.pmsChargeTxt, item, item.getPMSChg(), item.getPMSChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PMSCHG);
            setText(binding.specChargeTxt, item, item.getSpecSampleChg(), item.getSpecSampleChgCode(), PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SPECCHG);

            // Headers come from mItem, not from the item parameter.
            loadQuantities();

            // Row 0 takes the additional-color run charges with their price code. Row 1 takes the
            // shipping charges and gets no code.
            mQuantityViews.get(ADDITIONAL_COLOR_ROW).setValues(item.getAddClrRunChgs());
            mQuantityViews.get(ADDITIONAL_COLOR_ROW).setCode(item.getAddClrPriceCode());
            mQuantityViews.get(ADDITIONAL_COLOR_ROW).setCheckStatus(item.isAddChgAllQtyFlagChecked(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_ADDCLR));

            mQuantityViews.get(SHIPPING_CHARGE_ROW).setValues(item.getShipChgs());
            mQuantityViews.get(SHIPPING_CHARGE_ROW).setCheckStatus(item.isAddChgAllQtyFlagChecked(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_SHIPCHG));

            // Custom charge rows start after the fixed rows; their all-quantity flags are 8, 16, 32, ...
            int customIndex = 0;
            // Each custom charge fills the next quantity row and name field in list order. For the
            // third charge, pos is 4, customIndex is 2, and flag is the first custom constant
            // doubled twice, that is, times 4.
            int flag = PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_CUSTOMCHG1;
            int pos = 2;
            for (ItemCustomCharge value : item.getCustomChgs()) {
                mQuantityViews.get(pos).setCode(value.getCustomChgPriceCode());
                mQuantityViews.get(pos).setValues(value.getCustomChgVals());

                mCustomTitleViews.get(customIndex).setText(value.getCustomChgName());
                mCustomTitleViews.get(customIndex).setTag(customIndex);
                customIndex++;

                mQuantityViews.get(pos).setCheckStatus(item.isAddChgAllQtyFlagChecked(flag));
                flag *= 2;
                pos++;
            }

            binding.includeAddltChargesChk.setChecked(item.isIncludeAddChgInTotal());


            // The additional color count is numeric, so it is shown as text through
            // String.valueOf.
            binding.colorsValue.setText(String.valueOf(item.getAdditionalColors()));
            binding.priceTxt.setText(item.getPriceIncludes());
            binding.notesTxt.setText(item.getOtherChgText());
        }
    }

    /**
     * The tag written here lets onChargeCheckChanged, onChargeCodeChanged, onChargeValueChanged
     * and setCheckStatus tell which of the thirteen charges the view stands for.
     */
    private static void setText(AdditionalChargeView v, PresentationItem item, double qtyValue, String code, int addChargeFlag) {
        v.setText(qtyValue, code, item.isAddChgFlagChecked(addChargeFlag));
        v.setTag(addChargeFlag);
    }

    /**
     * Reads mItem, so mItem must already be set. The item's quantity list needs at least six
     * entries, one per header, or get throws IndexOutOfBoundsException.
     */
    public void loadQuantities() {
        int i = 0;
        for (TextView tv : mTitleViews) {
            tv.setText(String.valueOf(mItem.getQtys().get(i)));
            i++;
        }
    }

    @Override
    public void onQuantityCheckChanged(AdditionalQuantityChargeView v, boolean isChecked, int rowIndex) {
        if (mItem != null) {
            int tag = (int) v.getTag();
            switch (tag) {
                case ADDITIONAL_COLOR_ROW:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_ADDCLR, isChecked);
                    break;
                case SHIPPING_CHARGE_ROW:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_SHIPCHG, isChecked);
                    break;
                case 2:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_CUSTOMCHG1, isChecked);
                    break;
                case 3:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_CUSTOMCHG2, isChecked);
                    break;
                case 4:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_CUSTOMCHG3, isChecked);
                    break;
                case 5:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_CUSTOMCHG4, isChecked);
                    break;
                case 6:
                    mItem.checkAddChgAllQtyFlag(PresentationFormatOptions.PF_ITEM_ADDCHGALLQTY_CUSTOMCHG5, isChecked);
                    break;
            }
        }
        applyChange();
    }

    @Override
    public void onQuantityValueChanged(AdditionalQuantityChargeView v, double value, int rowIndex) {
        if (mItem != null) {
            if ((int) v.getTag() == ADDITIONAL_COLOR_ROW) {
                mItem.getAddClrRunChgs().set(rowIndex, value);
            } else if ((int) v.getTag() == SHIPPING_CHARGE_ROW) {
                mItem.getShipChgs().set(rowIndex, value);
            } else {
                int count = mItem.getCustomChgs().size();

                // Adds empty charges until slot v.getRowIndex() - 2 exists. Example: with 1 charge and
                // slot 3, i goes 3, 2, 1, adding three to make 4.
                for (int i = v.getRowIndex() - 2; i >= count; i--) {
                    mItem.getCustomChgs().add(new ItemCustomCharge());
                }
                mItem.getCustomChgs().get(v.getRowIndex() - 2).getCustomChgVals().set(rowIndex, value);
            }
        }
        applyChange();
    }

    @Override
    public void onPriceCodeValueChanged(AdditionalQuantityChargeView v, String code) {
        if (v.getRowIndex() == ADDITIONAL_COLOR_ROW) {
            mItem.setAddClrPriceCode(code);
        } else if (v.getRowIndex() != SHIPPING_CHARGE_ROW) {
            if (mItem.getCustomChgs().size() <= v.getRowIndex() - 2) {
                int count = mItem.getCustomChgs().size();
                for (int i = v.getRowIndex() - 2; i >= count; i--) {
                    mItem.getCustomChgs().add(new ItemCustomCharge());
                }
            }
            mItem.getCustomChgs().get(v.getRowIndex() - 2).setCustomChgPriceCode(code);
        }
        applyChange();
    }

    @Override
    public void onChargeCheckChanged(AdditionalChargeView v, boolean isChecked) {
        Object tag = v.getTag();
        if (tag != null) {
            mItem.checkAddChgFlag((int) tag, isChecked);
            applyChange();
        }
    }

    @Override
    public void onChargeCodeChanged(AdditionalChargeView v, String code) {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            int value = (int) tag;
            switch (value) {
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_COPYCHANGECHG:
                    mItem.setCopyChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PLATECHG:
                    mItem.setPlateChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ARTCHG:
                    mItem.setArtChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PMSCHG:
                    mItem.setPMSChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PROOFCHG:
                    mItem.setProofChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_REPEATCHG:
                    mItem.setRepeatChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_RESETCHG:
                    mItem.setResetChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SCREENCHG:
                    mItem.setScreenChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ADDCLRCHG:
                    mItem.setAddClrSetupChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SPECCHG:
                    mItem.setSpecSampleChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_TOOLINGCHG:
                    mItem.setToolingChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SETUPCHG:
                    mItem.setSetupChgCode(code);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_DIECHG:
                    mItem.setDieChgCode(code);
                    break;
            }
        }
        applyChange();
    }

    @Override
    public void onChargeValueChanged(AdditionalChargeView v, double value) {
        Integer tag;
        if ((tag = ((Integer) v.getTag())) != null) {
            switch (tag) {
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_COPYCHANGECHG:
                    mItem.setCopyChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PLATECHG:
                    mItem.setPlateChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ARTCHG:
                    mItem.setArtChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PMSCHG:
                    mItem.setPMSChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PROOFCHG:
                    mItem.setProofChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_REPEATCHG:
                    mItem.setRepeatChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_RESETCHG:
                    mItem.setResetChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SCREENCHG:
                    mItem.setScreenChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ADDCLRCHG:
                    mItem.setAddClrSetupChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SPECCHG:
                    mItem.setSpecSampleChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_TOOLINGCHG:
                    mItem.setToolingChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SETUPCHG:
                    mItem.setSetupChg(value);
                    break;
                case PresentationFormatOptions.PF_ITEM_SHOWADDCHG_DIECHG:
                    mItem.setDieChg(value);
                    break;
            }
        }
        applyChange();
    }

    /**
     * Writes only to the shipping row view, in the first position of its values.
     */
    private void setShippingCharge(String shippingCharge) {
        mQuantityViews.get(SHIPPING_CHARGE_ROW).setFirstValue(shippingCharge);
    }
}
