/*
 * Asks the user to confirm deleting a custom supplier. Only on confirmation does it show the
 * activity's progress bar and enqueue the delete request with the caller's callback. The dialog
 * cannot be dismissed by tapping outside it or pressing back, so the user must choose yes or no;
 * no simply cancels without sending anything.
 */
package com.zenvonor.mobile.managers;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers.DeleteCustomSupplierRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class CustomSupplierManager {
    public static void delete(BaseActivity activity,
                              int customSupplierId,
                              AppCallback<BaseResponse> callback) {
        new MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.delete_custom_supplier)
                .setTitle(activity.getString(R.string.delete))
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    // Nothing here hides the progress bar again; that is left to the callback.
                    activity.setVisibleProgressBar(true);

                    ApiManager.getInstanceService()
                            .deleteCustomSupplier(new DeleteCustomSupplierRequest(customSupplierId))
                            .enqueue(callback);
                })
                .setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.cancel())
                .create()
                .show();
    }
}
