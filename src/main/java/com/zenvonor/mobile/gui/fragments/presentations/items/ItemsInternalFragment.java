/*
 * Shows and edits the internal details of one presentation item: item number, catalog page, year
 * and expiry, reference number, supplier ID and supplier contact fields. onActivityCreated fetches
 * the item by ID from the host PresentationDetailListener and hands it to initUI. loadToUI fills
 * the fields and wires the listeners. Edits are written straight into the shared PresentationItem
 * through ItemsListeners, which also flags it as changed, so saveFields has nothing to do. While
 * automatic supplier info is on, a supplier ID of at least five characters starts a
 * SupplierDetailManager lookup, whose result overwrites the supplier fields on the item and then
 * on screen.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ItemsInternalFragmentBinding;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.gui.fragments.presentations.PresentationDetailListener;
import com.zenvonor.mobile.managers.SupplierDetailManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ItemsInternalFragment extends FragmentNavigationItemImpl<PresentationItem> implements DatePickerDialog.OnDateSetListener {

    /**
     * Minimum length of the supplier ID text before a lookup runs or the supplier screen opens;
     * "1234" is too short, "12345" qualifies.
     */
    private final static int SUPPLIER_ID_SIZE = 5;

    /**
     * The instance the host returns, so every setter call here changes the host's data directly.
     */
    private PresentationItem mItem;
    private PresentationDetailListener mCallback;
    private SupplierDetailManager mSupplierManager;
    private ItemsInternalFragmentBinding binding;


    public static ItemsInternalFragment newInstance(PresentationItem presItem) {

        Bundle bundle = new Bundle();

        ItemsInternalFragment fragment = new ItemsInternalFragment();
        bundle.putInt("presentation_item", presItem.getPresItemID());
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemsInternalFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int itemID = getArguments().getInt("presentation_item");
        mItem = mCallback.getItem(itemID);
        initUI(mItem);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            mCallback = (PresentationDetailListener)context;
        }catch(ClassCastException e)
        {
            //swallow exception
        }
    }

    @Override
    public String getTitle(Context context) { return context.getString(R.string.items_internal_title); }


    /**
     * Handles the automatic-update switch: the nine supplier fields are enabled while it is on,
     * and disabled and emptied when it is off.
     */
    void onCalculate(boolean activated){
        List.of(binding.supplierTxt,
                binding.lineNameTxt,
                binding.cityTxt,
                binding.stateTxt,
                binding.phoneTxt,
                binding.faxTxt,
                binding.zipTxt,
                binding.emailTxt,
                binding.webTxt)
                .forEach(text -> {
                    text.setEnabled(activated);
                    if(!activated)
                        text.setText("");
                });

        // Acts only when the switch disagrees with the item's flag. When loadToUI's setChecked
        // fires this with the item's own value, nothing is marked changed and no lookup starts.
        // When the switch is turned off, requestSupplierDetail returns at once because the flag is
        // now false.
        if(mItem.isAutoUpdateSuppInfo() != activated){
            mItem.setAutoUpdateSuppInfo(activated);
            mItem.setHasChanged(true);

            requestSupplierDetail();
        }

    }

    /**
     * Opens product detail for just this item's product, passed as a one-element list with
     * DISPLAY_CHECK set to false.
     */
    void onProductDetailClick(){
        ArrayList<Integer> productList = new ArrayList<>();
        productList.add(mItem.getEncryptedProdID());

        Intent intent = new Intent(this.getActivity(), ProductDetailActivity.class);
        intent.putExtra("DISPLAY_CHECK", false);
        intent.putExtra("PRODUCT_LIST", productList);
        startActivity(intent);
    }

    void onSupplierDetailClick(){
        // The length is checked on the on-screen text, but the ID sent is the one stored on the
        // item, which the sage field's listener updates as the user types.
        if(binding.sageTxt.getText().length() >= SUPPLIER_ID_SIZE){
            ArrayList<Integer> selectedSupps = new ArrayList<>();
            selectedSupps.add(mItem.getSuppSAGEID());

            Intent intent = new Intent(getActivity(), SupplierDetailActivity.class);
            intent.putIntegerArrayListExtra("SUPPLIER", selectedSupps);
            startActivity(intent);
        }
    }

    void onSendEmailClick(){
        // One recipient, the supplier email stored on the item; the chooser lets the user pick the
        // app that sends it.
        String[] emails = { mItem.getSuppEmail() };

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, emails);

        Intent chooser = Intent.createChooser(intent, getString(R.string.internal_send_email));
        startActivity(chooser);
    }

    void onViewSiteClick(){
        // Any failure building or opening the address, such as text that cannot become a URL or no
        // app to show it, ends in an error alert.
        try{
            URL url = getURL(mItem.getSuppWeb());
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
        }catch(Exception ex){
            AlertHelper.showAlert(getActivity(), null, R.string.error_title, getString(R.string.open_webview_error), -1);
        }
    }

    /**
     * Presets the picker to the date shown in the field, parsed as MM/dd/yyyy, or to today when
     * the text does not parse; the chosen date returns through onDateSet.
     */
    public void onExpiresDateClick(){
        ActivityHelper.hideKeyboard(getActivity());

        Calendar when = Calendar.getInstance();
        Date current = DateHelper.convertToDate(binding.expiresTxt.getText().toString(), "MM/dd/yyyy");
        if (current != null) when.setTime(current);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                this,
                when.get(Calendar.YEAR),
                when.get(Calendar.MONTH),
                when.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    public URL getURL(String src) throws MalformedURLException {
        try {
            return new URL(src);
        } catch (MalformedURLException e) {
            return new URL("http://" + src);
        }
    }


    /**
     * Left empty because edits reach the item as they are made.
     */
    @Override
    public void saveFields() {

    }

    @Override
    public void loadToUI(PresentationItem data) {

        if(data != null) {
            addListeners();
            binding.itemTxt.setText(data.getInternalItemNum());
            binding.catalogTxt.setText(data.getCatPage());
            binding.yearTxt.setText(String.valueOf(data.getCatYear()));

            // Displays the stored expiry in MM/dd/yyyy form.
            onDateSelected(data.getCatExpires());

            binding.refNum.setText(data.getInternalRefNum());
            binding.sageTxt.setText(String.valueOf(data.getSuppSAGEID()));
            binding.automaticButton.setChecked(data.isAutoUpdateSuppInfo());

            setupSupplierInfo();
        }

    }

    private void setupSupplierInfo(){
        binding.supplierTxt.setText(mItem.getSuppCompany());
        binding.lineNameTxt.setText(mItem.getSuppLine());
        binding.cityTxt.setText(mItem.getSuppCity());
        binding.stateTxt.setText(mItem.getSuppState());
        binding.zipTxt.setText(mItem.getSuppZip());
        binding.phoneTxt.setText(mItem.getSuppPhone());
        binding.faxTxt.setText(mItem.getSuppFax());
        binding.emailTxt.setText(mItem.getSuppEmail());
        binding.webTxt.setText(mItem.getSuppWeb());
    }

    private void addListeners(){
        binding.automaticButton.setOnCheckedChangeListener((buttonView, isChecked) -> onCalculate(isChecked));
        binding.productDetailButton.setOnClickListener(view -> onProductDetailClick());
        binding.supplierDetailButton.setOnClickListener(view -> onSupplierDetailClick());
        binding.sendEmail.setOnClickListener(view -> onSendEmailClick());
        binding.viewSiteBtn.setOnClickListener(view -> onViewSiteClick());
        binding.expiresTxt.setOnClickListener(view -> onExpiresDateClick());

        // A typed supplier ID is stored on the item and, while automatic update is on, triggers a
        // lookup that refreshes the supplier fields.
        ItemsListeners.addListener(mItem, binding.sageTxt, (ItemsListeners.OnNumericChangeListener)value ->{
            mItem.setSuppSAGEID(value);
            requestSupplierDetail();
        });

        ItemsListeners.addListener(mItem, binding.expiresTxt, (ItemsListeners.OnDateChangeListener) mItem::setCatExpires);
        ItemsListeners.addListener(mItem, binding.yearTxt, (ItemsListeners.OnNumericChangeListener)mItem::setCatYear);

        ItemsListeners.addListener(mItem, binding.itemTxt, (ItemsListeners.OnStringChangeListener) mItem::setInternalItemNum);
        ItemsListeners.addListener(mItem, binding.catalogTxt, (ItemsListeners.OnStringChangeListener) mItem::setCatPage);
        ItemsListeners.addListener(mItem, binding.refNum, (ItemsListeners.OnStringChangeListener) mItem::setInternalRefNum);
        ItemsListeners.addListener(mItem, binding.supplierTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppCompany);
        ItemsListeners.addListener(mItem, binding.lineNameTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppLine);
        ItemsListeners.addListener(mItem, binding.cityTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppCity);
        ItemsListeners.addListener(mItem, binding.stateTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppState);
        ItemsListeners.addListener(mItem, binding.zipTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppZip);
        ItemsListeners.addListener(mItem, binding.phoneTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppPhone);
        ItemsListeners.addListener(mItem, binding.faxTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppFax);
        ItemsListeners.addListener(mItem, binding.emailTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppEmail);
        ItemsListeners.addListener(mItem, binding.webTxt, (ItemsListeners.OnStringChangeListener) mItem::setSuppWeb);

    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, as GregorianCalendar expects, so the values pass
        // through unchanged. The field is not focused while picking, so the date goes to the item
        // here.
        onDateSelected(new GregorianCalendar(year, month, dayOfMonth));
        mItem.setCatExpires(new GregorianCalendar(year, month, dayOfMonth).getTime());
        mItem.setHasChanged(true);
    }

    /**
     * Both overloads only format the date into the expires field; they do not touch the item.
     */
    public void onDateSelected(Calendar when){
        onDateSelected(when.getTime());
    }

    public void onDateSelected(Date when){
        binding.expiresTxt.setText(DateHelper.formatDate(when, "MM/dd/yyyy"));
    }

    /**
     * Runs only while automatic update is on. With an ID of at least five characters it requests
     * that supplier and, when the lookup completes, copies its details into the item, or clears
     * them if none is found. With a shorter ID it clears the item's supplier data right away.
     * Either way setupSupplierInfo then shows the item's values. A lookup error changes nothing.
     */
    private void requestSupplierDetail(){

        if(mItem.isAutoUpdateSuppInfo()){
            if(binding.sageTxt.getText().length() >= SUPPLIER_ID_SIZE){
                // Created once and reused, because the callback reads the result back from this
                // same manager.
                if (mSupplierManager == null) {
                    mSupplierManager = new SupplierDetailManager();
                }

                ArrayList<Integer> supplierList = new ArrayList<>();
                // Captured in the callback, so the result is matched to the ID requested even if
                // the field changes before the lookup completes.
                int id = Integer.parseInt(binding.sageTxt.getText().toString());
                supplierList.add(id);
                BaseActivity activity = (BaseActivity) getActivity();

                mSupplierManager.requestSupplierDetails(activity, new SearchListener() {
                    @Override
                    public void onSearchExecuted() {
                        Supplier supplier = mSupplierManager.getSupplierDetailById(id);

                        if(supplier != null){
                            mItem.setSuppCompany(supplier.getCompanyName());
                            mItem.setSuppLine(supplier.getLineNames());
                            mItem.setSuppCity(supplier.getMailingCity());
                            mItem.setSuppState(supplier.getMailingState());
                            mItem.setSuppZip(supplier.getMailingZip());
                            mItem.setSuppFax(supplier.getFax());
                            mItem.setSuppPhone(supplier.getTelephone());
                            mItem.setSuppEmail(supplier.getGeneralEmail());
                            mItem.setSuppWeb(supplier.getWeb());

                        }
                        else{
                            clearItemSupplierData();
                        }

                        setupSupplierInfo();

                    }

                    @Override
                    public void onSearchError() {

                    }
                }, supplierList);
            }
            else{
                clearItemSupplierData();
                setupSupplierInfo();
            }
        }

    }

    /**
     * Sets every supplier contact field on the item to an empty string while keeping the supplier
     * ID.
     */
    private void clearItemSupplierData(){
        mItem.setSuppCompany("");
        mItem.setSuppLine("");
        mItem.setSuppCity("");
        mItem.setSuppState("");
        mItem.setSuppZip("");
        mItem.setSuppFax("");
        mItem.setSuppPhone("");
        mItem.setSuppEmail("");
        mItem.setSuppWeb("");
    }


}
