/*
 * Shows one special offer, picked by its position in SpecialsManager's shared list, and fills the
 * detail screen from it. onCreateView inflates the binding and gathers the six regular and special
 * quantity and price columns into lists. onActivityCreated then looks the offer up by the "offer"
 * index argument and either fetches details first or renders straight away. loadOfferToUI copies
 * fields into the views, hides zero-valued columns, and builds a bottom option list whose entries
 * open the product or supplier screens. Because mOffer is the list element itself, clearing its
 * update flag after a successful request also affects later openings of the same index.
 */
package com.zenvonor.mobile.gui.fragments.specials;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.BottomListOptionsAdapter;
import com.zenvonor.mobile.adapters.BottomMenuOption;
import com.zenvonor.mobile.databinding.FragmentSpecialDetailBinding;
import com.zenvonor.mobile.entities.Offer;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.SpecialsManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.ClientModeSettings;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.specials.SpecialDetailRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialOfferDetailFragment extends BaseFragment {

    /**
     * Stores a position in the shared specials list, not an offer id, under "offer";
     * onActivityCreated reads it back with the same key, so both must change together.
     */
    public static SpecialOfferDetailFragment newInstance(int offer) {
        Bundle args = new Bundle();
        SpecialOfferDetailFragment f = new SpecialOfferDetailFragment();
        args.putInt("offer", offer);
        f.setArguments(args);
        return f;
    }

    private FragmentSpecialDetailBinding binding;

    private Offer mOffer;

    /**
     * The four column lists are index-aligned with the offer's value lists: entry i shows value i,
     * so at most six values per row can be displayed.
     */
    List<TextView> mRegQtyList;
    List<TextView> mRegPriceList;
    List<TextView> mSpecialQtyList;
    List<TextView> mSpecialPriceList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecialDetailBinding.inflate(inflater);

        // Order here is column order, with column 1 at index 0; List.of yields unmodifiable lists.
        mRegQtyList = List.of(binding.regQtyCol1, binding.regQtyCol2, binding.regQtyCol3, binding.regQtyCol4, binding.regQtyCol5, binding.regQtyCol6);
        mRegPriceList = List.of(binding.regPriceCol1, binding.regPriceCol2, binding.regPriceCol3, binding.regPriceCol4, binding.regPriceCol5, binding.regPriceCol6);
        mSpecialQtyList = List.of(binding.specialQtyCol1, binding.specialQtyCol2, binding.specialQtyCol3, binding.specialQtyCol4, binding.specialQtyCol5, binding.specialQtyCol6);
        mSpecialPriceList = List.of(  binding.specialPriceCol1, binding.specialPriceCol2, binding.specialPriceCol3, binding.specialPriceCol4, binding.specialPriceCol5, binding.specialPriceCol6 );
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        int offerIndex = getArguments().getInt("offer");
        // An index at or past the list size, e.g. 3 with three offers, hides the scroll view and
        // shows the error alert instead of reading the list.
        if (SpecialsManager.getInstance().getSpecialsList().size() > offerIndex) {
            mOffer = SpecialsManager.getInstance().getSpecialsList().get(offerIndex);

            // When an update is required, the views are filled only later from the request's
            // success callback; the scroll view below is shown either way.
            if (mOffer.requiresUpdate()) {
                requestDetails();
            } else {
                loadOfferToUI();
            }

            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            binding.scrollView.setVisibility(View.GONE);
            AlertHelper.showAlert(getActivity(), null, R.string.error_title, getString(R.string.error_special_detail), 25);
        }
    }

    private void requestDetails() {
        BaseActivity activity = (BaseActivity)getActivity();

        ApiManager.getPopulateService(activity, mOffer, Offer.class)
                .getSpecialDetails(new SpecialDetailRequest(mOffer)).enqueue(new ShowErrorCallback<Offer>(activity) {
            @Override
            public void onSuccess(Call<Offer> call, Response<Offer> response) {
                activity.setVisibleProgressBar(false);

                // Clearing the flag on the shared list element means reopening this offer renders
                // without a new request.
                mOffer.setRequiresUpdate(false);

                loadOfferToUI();
            }
        });
    }

    private void loadOfferToUI() {
        ImageLoader.getInstance().displayImage(binding.imageview, mOffer.getImage(250), R.drawable.ic_placeholder_images);
        binding.textSpecialOfferTitle.setText(mOffer.getTitle());
        binding.textSpecialOfferSpecialID.setText(String.valueOf(mOffer.getID()));
        binding.textSupplier.setText(mOffer.getSupplierName());
        binding.textLineName.setText(mOffer.getSupplierLine());
        binding.textSageNum.setText(String.valueOf(mOffer.getSupplierId()));
        binding.textPersonalID.setText(mOffer.getSupplierPersonalId());
        // The personal id text is set above regardless; only the row's visibility depends on it
        // being empty or null.
        if (Util.isEmptyOrNull(mOffer.getSupplierPersonalId())){
            binding.personalIdLayout.setVisibility(View.GONE);
        } else {
            binding.personalIdLayout.setVisibility(View.VISIBLE);
        }
        binding.textSpecialOfferType.setText(mOffer.getType());
        binding.textSpecialOfferAppliesTo.setText(mOffer.getAppliesTo());
        binding.textSpecialOfferExpires.setText(mOffer.getExpiration());
        binding.textSpecialAdditionalInformation.setText(mOffer.getDescription());

        setIntegerValues(mRegQtyList, mOffer.getRegularQuantities());
        setDoubleValues(mRegPriceList, mOffer.getRegularPrices());
        binding.regPriceCode.setText(mOffer.getRegularPriceCode());

        setIntegerValues(mSpecialQtyList, mOffer.getSpecialQuantities());
        setDoubleValues(mSpecialPriceList, mOffer.getSpecialPrices());
        binding.spcPriceCode.setText(mOffer.getSpecialPriceCode());

        // The same safe-mode check in configureListOptions drops the supplier option, so the info
        // block and that option stay hidden together.
        boolean isSupplierENHidden = User.getInstance().isClientSafeMode(ClientModeSettings.CI_SUPPINFO);
        binding.supplierInfo.setVisibility(isSupplierENHidden ? View.GONE : View.VISIBLE);

        configureListOptions(binding.listOptions);
    }

    /**
     * Values beyond the number of columns are ignored, and columns beyond the value count keep
     * their layout state. Example: values [10, 0, 25] show "10" in column 1, hide column 2 and
     * show "25" in column 3. A null element would throw when unboxed for the comparison.
     */
    private void setIntegerValues(List<TextView> layoutColsList, List<Integer> valueColsList){
        for (int i=0; i<valueColsList.size(); i++){
            if (i < layoutColsList.size()){
                if(valueColsList.get(i) != 0){
                    layoutColsList.get(i).setText(String.valueOf(valueColsList.get(i)));
                } else {
                    layoutColsList.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same rule as setIntegerValues for prices: an exact zero hides the column; other values are
     * shown via String.valueOf, so 12.0 appears as "12.0".
     */
    private void setDoubleValues(List<TextView> layoutColsList, List<Double> valueColsList){
        for (int i=0; i<valueColsList.size(); i++){
            if (i < layoutColsList.size()){
                if(valueColsList.get(i) != .0 ){
                    layoutColsList.get(i).setText(String.valueOf(valueColsList.get(i)));
                } else {
                    layoutColsList.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    private void configureListOptions(ListView listView) {
        User user = User.getInstance();
        List<BottomMenuOption> bottomMenuOptionList = new ArrayList<>();

        // A product id of 0 means no product link, so the PRODUCT_DETAIL option is left out.
        if (mOffer.getProductId() != 0) {
            bottomMenuOptionList.add(new BottomMenuOption(BottomMenuOption.BottomMenuOptionType.PRODUCT_DETAIL));
        }

        if (!user.isClientSafeMode(ClientModeSettings.CI_SUPPINFO) && mOffer.getSupplierId() != 0) {
            bottomMenuOptionList.add(new BottomMenuOption(BottomMenuOption.BottomMenuOptionType.SUPPLIER_INFO));
        }

        // The adapter reports taps through onListItemClick, which dispatches on the option type
        // added above.
        listView.setAdapter(new BottomListOptionsAdapter(getContext(), bottomMenuOptionList, this::onListItemClick));
        Util.setListViewHeightBasedOnChildren(listView);
    }

    private void onListItemClick(BottomMenuOption option) {
        switch (option.type) {
            case PRODUCT_DETAIL:
                onProductClick();
                break;
            case SUPPLIER_INFO:
                onSupplierClick();
                break;
        }
    }

    void onProductClick() {
        ActivityHelper.showProductDetail(getActivity(), mOffer.getProductId());
    }

    /**
     * SupplierDetailActivity receives a one-element integer list under the "SUPPLIER" key.
     */
    void onSupplierClick() {
        ArrayList<Integer> supplier = new ArrayList<>();
        supplier.add(mOffer.getSupplierId());

        Intent intent = new Intent(getActivity(), SupplierDetailActivity.class);
        intent.putIntegerArrayListExtra("SUPPLIER", supplier);

        startActivity(intent);
    }
}
