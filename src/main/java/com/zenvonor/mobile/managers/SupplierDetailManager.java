/*
 * Keeps a cache of supplier details for a pager of supplier ids, and lets the user send an update
 * report about a supplier or a product. The caller first sets the id list. requestSupplierDetails
 * then fetches details only for uncached ids within MAX_ELEMENTS of the current position, merges
 * the reply into mListSupplier and notifies the SearchListener, after which getSupplierDetail
 * reads the cache by position. The static reportUpdate path shows a comment dialog, sends the
 * report and closes the dialog only on success. supplierToOpen is static, so it is shared by every
 * instance and by any screen that reads it.
 */
package com.zenvonor.mobile.managers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SupplierReportUpdateRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.suppliers.SupplierDetailResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SupplierDetailManager implements JSONElements {
    /**
     * Static and independent of the instance cache; it changes only through setSupplierToOpen.
     */
    private static Supplier supplierToOpen; //Supplier a mostrar
    /**
     * Filled by the success callback of requestSupplierDetails and emptied by resetDetails; the
     * reference is final, so only its contents change.
     */
    private final ArrayList<Supplier> mListSupplier;
    /**
     * Ordered ids behind the pager; positions passed to getSupplierDetail and
     * requestSupplierDetails index this list.
     */
    private ArrayList<Integer> mListSupplierIds;
    /**
     * Window radius: a fetch for position p covers positions p-3 through p+3, so at most 7 ids.
     */
    public static final int MAX_ELEMENTS = 3; //elementos a consumir antes y post elemento mostrado.

    public SupplierDetailManager() {
        mListSupplierIds = new ArrayList<>();
        mListSupplier = new ArrayList<>();
    }

    public static void setSupplierToOpen(Supplier supplier) {
        supplierToOpen = supplier;
    }

    public static Supplier getSupplierToOpen() {
        return supplierToOpen;
    }

    public void setListSupplierIds(ArrayList<Integer> listSupplierIds) {
        // Null becomes an empty list, so later size() and get() calls don't throw. A non-null list
        // is stored as given, so later changes made by the caller show through here.
        this.mListSupplierIds = listSupplierIds != null ? listSupplierIds
                : new ArrayList<>();
    }

    public ArrayList<Integer> getListSupplierIds() {
        return mListSupplierIds;
    }

    /**
     * Obtiene el detalle de un elemento de la lista de Suppliers
     *
     * @param position de la lista
     * @return Supplier de la lista
     */
    public Supplier getSupplierDetail(int position) {
        // An out-of-range position throws IndexOutOfBoundsException. A valid position whose id
        // hasn't been fetched yet returns null.
        int supplierId = getListSupplierIds().get(position);
        return getSupplierDetailById(supplierId);
    }

    /**
     * Obtiene el detalle de un Supplier a traves de su id
     */
    public Supplier getSupplierDetailById(int supplierId) {
        // Probe holding only the id; indexOf matches it against cached entries through
        // Supplier.equals.
        Supplier supplier = new Supplier();
        supplier.setId(supplierId);

        // -1 means the id is not cached, so the caller gets null instead of an exception.
        int indexOfSupplier = mListSupplier.indexOf(supplier);

        if (indexOfSupplier != -1)
            return mListSupplier.get(indexOfSupplier);
        else
            return null;
    }

    public void requestSupplierDetails(BaseActivity activity, int viewPagerPosition, SearchListener serviceListener) {
        // Clamps the window to the list bounds. Example: position 1 in a list of 10 ids gives
        // initialIndex max(0,-2)=0 and lastIndex min(4,9)=4, so positions 0..4 are checked. With
        // an empty id list, lastIndex is -1 and the loop doesn't run.
        int initialIndex = Math.max(0, viewPagerPosition - MAX_ELEMENTS);
        int lastIndex = Math.min(viewPagerPosition + MAX_ELEMENTS, mListSupplierIds.size() - 1);
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = initialIndex; i <= lastIndex; i++) {
            int supplierId = mListSupplierIds.get(i);
            Supplier supplier = new Supplier();
            supplier.setId(supplierId);
            // Only ids missing from the cache are collected, so scrolling back over loaded pages
            // doesn't fetch them again.
            if (!mListSupplier.contains(supplier))
                ids.add(supplierId);
        }

        // The request is still sent when every id in the window is already cached and ids is
        // empty.
        requestSupplierDetails(activity, serviceListener, ids);
    }

    public void requestSupplierDetails(BaseActivity activity, SearchListener serviceListener, ArrayList<Integer> supplierIds) {
        // Shown before the call and hidden again in onSuccess, after the cache is merged.
        activity.setVisibleProgressBar(true);
        Call<SupplierDetailResponse> call = ApiManager.getInstanceService().supplierDetail(new SupplierDetailRequest(supplierIds));
        ShowErrorCallback<SupplierDetailResponse> callback = new ShowErrorCallback<SupplierDetailResponse>(activity) {
            @Override
            public void onSuccess(Call<SupplierDetailResponse> call, Response<SupplierDetailResponse> response) {
                SupplierDetailResponse body = response.body();
                ArrayList<Supplier> resultSupplier = body.getSuppliers();

                // A returned supplier equal to a cached one replaces it in place; any other is
                // appended. The cache therefore holds no two equal entries and keeps the order of
                // first arrival.
                for (Supplier supplier : resultSupplier) {
                    if (mListSupplier.contains(supplier)) {
                        int indexOf = mListSupplier.indexOf(supplier);
                        mListSupplier.set(indexOf, supplier);
                    } else {
                        mListSupplier.add(supplier);
                    }
                }
                // The listener runs after the merge, so reads made from it see the new data.
                serviceListener.onSearchExecuted();
                activity.setVisibleProgressBar(false);
            }

            @Override
            public void onPostServiceError(Call<SupplierDetailResponse> call, Response<SupplierDetailResponse> response) {
                // The base class handles its own error handling first; then the listener learns
                // that the fetch failed.
                super.onPostServiceError(call, response);
                serviceListener.onSearchError();
            }
        };
        call.enqueue(callback);
    }

    /**
     * Construye un Supplier a partir del producto actual
     *
     * @param activity          base activity
     * @param currentProductDet Product detail
     */
    public static void reportUpdate(BaseActivity activity, ProductDetail currentProductDet) {

        // Builds a Supplier from the detail's supplier id and name. The detail itself is passed as
        // the product, so the dialog title shows the item number and name.
        Supplier currentSupplier = new Supplier();
        currentSupplier.setId(currentProductDet.getSupplierId());
        currentSupplier.setCompanyName(currentProductDet.getSupplierName());

        reportUpdate(activity, currentSupplier, currentProductDet);
    }

    /**
     * Alerta para mostrar un dialog con un input de comentario para enviar un reporte acerca de un update del producto
     *
     * @param activity        base activity
     * @param supplier        proveedor del reporte
     * @param supplierProduct producto seleccionado, puede ser null.
     */
    public static void reportUpdate(final BaseActivity activity,
                                    final Supplier supplier,
                                    final Product supplierProduct) {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        final View viewReport = LayoutInflater.from(activity).inflate(R.layout.dialog_view_supplier_report_update, null);
        final EditText editText = viewReport.findViewById(R.id.edit_text);

        // Without a product, the title is the company name; otherwise it is the item number and
        // product name formatted through a string resource.
        String title = supplierProduct == null ? supplier.getCompanyName() : activity.getString(R.string.item_number_and_name, supplierProduct.getItemNumber(), supplierProduct.getName());

        // The builder's button handlers are empty on purpose. The real ones are set on the buttons
        // in onShow, which stops the default behaviour of closing the dialog on any button click.
        final AlertDialog alertDialog = builder.setTitle(title)
                .setView(viewReport).setCancelable(false)
                .setPositiveButton(R.string.report_send, (dialog, which) -> {
                })
                .setNegativeButton(R.string.cancelButton, (dialog, which) -> {
                })
                .create();

        // The dialog's buttons exist only once it is shown, so their click listeners are replaced
        // here.
        alertDialog.setOnShowListener(dialog -> {
            AlertDialog alertDialog1 = (AlertDialog) dialog;
            final Button positiveButton = alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE);

            // Cancel asks for confirmation instead of closing right away, so typed text isn't lost
            // by mistake.
            negativeButton.setOnClickListener(v -> exitReportUpdate(activity, alertDialog));

            positiveButton.setOnClickListener(v -> {
                // The trimmed text is sent as the report comment.
                String text = editText.getText().toString().trim();
                executeReportRequest(activity, alertDialog, supplier, supplierProduct, text);
            });

            // The button starts disabled; after that, Util.setButtonEnabledBasedOnText ties its
            // state to the text field.
            positiveButton.setEnabled(false);
            Util.setButtonEnabledBasedOnText(activity, editText, positiveButton);
        });
        alertDialog.show();
    }

    /**
     * Hides the keyboard before showing the prompt. The report dialog closes only when the prompt
     * reports choice 1; any other choice leaves it open.
     */
    private static void exitReportUpdate(BaseActivity activity, AlertDialog alertDialog) {
        ActivityHelper.hideKeyboard(activity);
        AlertHelper.showPrompt(activity, -1, (dialog, which) -> {
            switch (which) {
                case 1:
                    alertDialog.dismiss();
                    break;
                default:
                    break;
            }
        }, -1, activity.getString(R.string.report_prompt_exit_confirmation));
    }

    /**
     * The dialog stays open while the request runs and closes only in onSuccess, so the user's
     * comment stays in place if the call fails.
     */
    private static void executeReportRequest(BaseActivity activity, AlertDialog alertDialog, Supplier supp, Product supplierProduct, String comment) {
        SupplierReportUpdateRequest request = new SupplierReportUpdateRequest(supp, supplierProduct, comment);

        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().reportSuppUpdate(request)
                .enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        activity.setVisibleProgressBar(false);
                        Toast.makeText(activity, R.string.report_sent_confirmation, Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Clears only the cached details; the id list and supplierToOpen are kept.
     */
    public void resetDetails() {
        mListSupplier.clear();
    }
}
