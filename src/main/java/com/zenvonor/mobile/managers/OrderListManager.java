/*
 * Coordinates order screens. Opening an order runs a chain of network calls: the open request,
 * then an optional client lookup, then an optional supplier lookup. The chain ends by starting the
 * detail screen, which receives the order through a static field rather than the intent. The PDF
 * helpers check storage permission, download the order document into a per-order folder, and then
 * either show it in a viewer or attach it to an email. Instance state holds the last fetched order
 * list and a reused display list that search filtering rewrites in place.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.BaseClient;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.entities.OrderFilters;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.PdfViewerActivity;
import com.zenvonor.mobile.gui.activities.orders.OrderDetailActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DownloadFile;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.attachmenttasks.MailAttachmentTask;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderClientInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderOpenRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.orders.OrderSupplierInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderSupplierInfoResponse;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class OrderListManager {

    /**
     * Public view state. getStringSelectedSortBy reads selectedSortBy, while getOrderList filters
     * by its own argument rather than by this field.
     */
    public String searchText = "";
    public OrderSortType selectedSortBy = OrderSortType.DATE;
    /**
     * Full list from the last successful requestOrderList; each success clears it and refills it
     * wholesale.
     */
    private ArrayList<Order> mOrderList = new ArrayList<>();
    /**
     * Shared output of getOrderList, so callers get this same instance back and a later
     * getOrderList call changes a list a caller already holds.
     */
    private ArrayList<Order> mDisplayOrderList = new ArrayList<>();
    /**
     * Static hand-off slot that the detail screen reads through getOrderForOpen. Null means no
     * order is being handed over, which addItem treats as a reason to start a fresh task.
     */
    private static Order sOrderForOpen;

    /**
     * Used only when the client lookup fails; supplier lookup failures still open the detail
     * screen.
     */
    private static void showErrorOpenOrderDetail(final BaseActivity activity) {
        AlertHelper.showAlert(activity, R.string.error_title, activity.getString(R.string.error_order_detail), 4);
    }

    /**
     * First step of the open chain. On success the progress bar is hidden, a new order gets its
     * default ship date and the client step begins. Failures are left to ShowErrorCallback and
     * stop the chain before the detail screen is started.
     */
    public static void openOrder(final BaseActivity activity, final Order order, final boolean isNew) {
        activity.setVisibleProgressBar(true, activity.getString(R.string.loading));

        ApiManager.getPopulateService(activity, order, Order.class).orderOpen(new OrderOpenRequest(order))
                .enqueue(new ShowErrorCallback<Order>(activity) {
                    @Override
                    public void onSuccess(Call<Order> call, Response<Order> response) {
                        activity.setVisibleProgressBar(false);

                        // This runs after the open call returns, so the ship date lands on the
                        // same order object that is later handed to the detail screen.
                        if (isNew)
                            order.setDefaultShipDate();

                        getClientData(activity, order);
                    }
                });

    }


    /**
     * A client id of zero or less skips the lookup and goes straight to the supplier step. If the
     * client call fails, the error alert is shown and the chain ends without opening the screen.
     */
    private static void getClientData(final BaseActivity activity, final Order order) {
        if (order.getClientId() > 0) {
            OrderClientInfoRequest request = new OrderClientInfoRequest(order.getClientId());
            ApiManager.getInstanceService().orderClientInfo(request).enqueue(new AppCallback<BaseClient>(activity) {
                @Override
                public void onSuccess(Call<BaseClient> call, Response<BaseClient> response) {
                    order.setClient(response.body());
                    getSupplierData(activity, order);
                }

                @Override
                public void onPostServiceError(Call<BaseClient> call, Response<BaseClient> response) {
                    super.onPostServiceError(call, response);
                    showErrorOpenOrderDetail(activity);
                }

                @Override
                public void onConnectionError(Call<BaseClient> call, Throwable throwable) {
                    super.onConnectionError(call, throwable);
                    showErrorOpenOrderDetail(activity);
                }
            });
            // Returning here stops the supplier step from also running synchronously; the success
            // callback continues the chain instead.
            return;
        }

        getSupplierData(activity, order);
    }

    /**
     * Unlike the client step, success and both error callbacks all end in openOrderDetailActivity.
     * On error the order keeps whatever supplier it already had. Example: a supplierId of 0 opens
     * the screen at once with no request.
     */
    private static void getSupplierData(final BaseActivity activity, final Order order) {
        int supplierId = order.getSupplierId();
        if (supplierId > 0) {
            ApiManager.getInstanceService().orderSupplierInfo(new OrderSupplierInfoRequest(supplierId))
                    .enqueue(new AppCallback<OrderSupplierInfoResponse>(activity) {
                        @Override
                        public void onSuccess(Call<OrderSupplierInfoResponse> call, Response<OrderSupplierInfoResponse> response) {
                            order.setSupplier(response.body());
                            openOrderDetailActivity(activity, order);
                        }

                        @Override
                        public void onPostServiceError(Call<OrderSupplierInfoResponse> call, Response<OrderSupplierInfoResponse> response) {
                            super.onPostServiceError(call, response);
                            openOrderDetailActivity(activity, order);
                        }

                        @Override
                        public void onConnectionError(Call<OrderSupplierInfoResponse> call, Throwable throwable) {
                            super.onConnectionError(call, throwable);
                            openOrderDetailActivity(activity, order);
                        }
                    });
            return;
        }

        openOrderDetailActivity(activity, order);
    }

    /**
     * addItemToNew clears this slot to null before starting the detail screen.
     */
    public static void setOrderForOpen(Order order) {
        sOrderForOpen = order;
    }

    public static Order getOrderForOpen() {
        return sOrderForOpen;
    }

    /**
     * The order is stored before the activity starts so the new screen can read it through
     * getOrderForOpen.
     */
    private static void openOrderDetailActivity(final BaseActivity activity, final Order order) {
        activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
        setOrderForOpen(order);
        activity.startActivity(new Intent(activity, OrderDetailActivity.class));
    }

    /**
     * Downloads with an empty filename, so getOrderPdfFilename falls back to the generic order
     * string. The saved path then becomes the email attachment, and a failed download shows an
     * alert instead of opening an email.
     */
    public static void sendOrderPdfByEmail(final BaseActivity activity, final int orderId, final String email,
                                           final Order.OrderPreviewType orderPreviewType) {

        downloadOrderPDF(activity, orderId, orderPreviewType, "", new DownloadFile.EmptyDownloadListener() {
            @Override
            public void onDownloaded(String fileName) {
                sendOrderByEmail(activity, orderId, email, fileName);
            }

            @Override
            public void onDownloadError() {
                AlertHelper.showAlert(activity, activity.getString(R.string.download_pdf_error));
            }
        });
    }

    /**
     * The subject includes the order id. An empty or null path sends a plain-text email with no
     * attachment; otherwise the file is turned into a Uri through Util.getFileUri and the type
     * becomes PDF. The result comes back under Global.ACTIVITY_ORDERS_SEND_TO.
     */
    public static void sendOrderByEmail(BaseActivity activity, int orderId, String email, String pdfPath) {
        final String subject = activity.getString(R.string.share_order_email_subject, String.valueOf(orderId));
        final ArrayList<Uri> files = new ArrayList<>();
        String type = "text/plain";

        if (!Util.isEmptyOrNull(pdfPath)) {
            files.add(Util.getFileUri(activity, new File(pdfPath)));
            type = "application/pdf";
        }

        Intent sharingIntent = MailAttachmentTask.createEmailIntent(activity, files, type, subject,
                "", email);
        activity.startActivityForResult(sharingIntent, Global.ACTIVITY_ORDERS_SEND_TO);
    }

    /**
     * filename serves both as the download name and as the viewer title. The title extra is added
     * only when filename is non-empty, while the downloaded path always goes into pdfPath.
     */
    public static void openOrderPdf(final BaseActivity activity, final int orderId,
                                    final Order.OrderPreviewType orderPreviewType, final String filename) {
        downloadOrderPDF(activity, orderId, orderPreviewType, filename, new DownloadFile.EmptyDownloadListener() {
            @Override
            public void onDownloaded(String fileName) {
                // Any exception while building or starting the viewer is reported with the same
                // download error alert.
                try {
                    Intent pdfView = new Intent(activity, PdfViewerActivity.class);
                    pdfView.putExtra("pdfPath", fileName);
                    if (!Util.isEmptyOrNull(filename))
                        pdfView.putExtra("pdfName", filename);

                    pdfView.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(pdfView);
                } catch (Exception e) {
                    AlertHelper.showAlert(activity, activity, R.string.error_title, activity.getString(R.string.download_pdf_error), -1);
                }
            }

            @Override
            public void onDownloadError() {
                AlertHelper.showAlert(activity, activity.getString(R.string.download_pdf_error));
            }
        });
    }

    /**
     * With storage permission already granted the download starts at once. Otherwise it starts
     * only from the grant callback. On denial a message is shown and the progress bar is hidden,
     * and the listener receives no callback.
     */
    public static void downloadOrderPDF(final BaseActivity activity, final int orderId,
                                        final Order.OrderPreviewType orderPreviewType, final String filename, final DownloadFile.DownloadFileListener listener) {
        if (activity.checkPermission(Permission.STORAGE)) {
            downloadOrderPDFAux(activity, orderId, orderPreviewType, filename, listener);
        } else {
            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    downloadOrderPDFAux(activity, orderId, orderPreviewType, filename, listener);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, activity.getString(R.string.msg_storage_permission));
                    activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                }
            });
        }
    }

    /**
     * Wraps the listener so the progress bar follows the download state. A null listener is
     * allowed, in which case only the bar is driven.
     */
    public static void downloadOrderPDFAux(final BaseActivity activity, final int orderId,
                                           final Order.OrderPreviewType orderPreviewType, final String filename, final DownloadFile.DownloadFileListener listener) {
        File destinationFolder = Util.getOrderDocumentStorageFolder(activity, orderId);
        DownloadFile downloadFile = new DownloadFile(new DownloadFile.DownloadFileListener() {
            @Override
            public void onDownloading(boolean downloading) {
                activity.setVisibleProgressBar(downloading, activity.getString(R.string.loading));
                if (listener != null) listener.onDownloading(downloading);
            }

            @Override
            public void onDownloaded(String fileName) {
                if (listener != null) listener.onDownloaded(fileName);
            }

            @Override
            public void onDownloadError() {
                if (listener != null) listener.onDownloadError();
            }
        }, destinationFolder);

        // A fresh download replaces any earlier file of the same name in the per-order folder.
        downloadFile.setReplaceExistingFile(true);
        // The order URL and the resolved file name are passed as the third and fourth arguments.
        downloadFile.execute(new String[]{"0", "pdf", getOrderPdfUrl(orderId, orderPreviewType), getOrderPdfFilename(activity, filename)});
    }

    /**
     * The user token, the order id and the preview type value fill the three placeholders in that
     * order.
     */
    public static String getOrderPdfUrl(int orderId, Order.OrderPreviewType orderPreviewType) {
        return String.format("https://www.orders.example/app/m.dll/MApp_Order?ST=%s&D=%s&T=%s",
                User.getToken(), orderId, orderPreviewType.getValue());
    }

    /**
     * Example: a null or empty title yields the localized order string; any other title is used
     * unchanged.
     */
    public static String getOrderPdfFilename(Activity activity, String orderTitle) {
        return Util.isEmptyOrNull(orderTitle) ? activity.getString(R.string.order) : orderTitle;
    }

    /**
     * Clearing the hand-off slot first makes addItem start a fresh task rather than return to an
     * open order.
     */
    public static void addItemToNew(final BaseActivity activity, final ArrayList<Integer> productIds) {
        setOrderForOpen(null);
        addItem(activity, productIds);
    }

    public static void addItemToNew(final BaseActivity activity, final int... productIds) {
        setOrderForOpen(null);
        addItem(activity, productIds);
    }

    /**
     * Copies into an int array because addItem sends product ids as an int array extra.
     */
    public static void addItem(final BaseActivity activity, final ArrayList<Integer> productIds) {
        int[] ids = new int[productIds.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = productIds.get(i);

        addItem(activity, ids);
    }

    public static void addItem(final BaseActivity activity, final int... productIds) {
        Intent orderAddItem = new Intent(activity, OrderDetailActivity.class);
        orderAddItem.putExtra("PRODUCT_ID", productIds);
        // With no order handed over, the clear-task and new-task flags make the detail screen the
        // only screen in the task. Otherwise clear-top brings back an existing detail screen and
        // closes what is above it.
        orderAddItem.addFlags(getOrderForOpen() == null ? Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK : Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(orderAddItem);
    }

    /**
     * On success the cached list is replaced before the caller is notified, so getOrderList
     * already reflects the new data inside the caller's onSuccess. Errors are only forwarded, and
     * the cache keeps its previous contents.
     */
    public void requestOrderList(final AppCallback<OrderListResponse> serviceListener, OrderFilters filters) {
        ApiManager.getInstanceService().orderList(filters).enqueue(new AppCallback<OrderListResponse>(serviceListener.getActivity()) {
            @Override
            public void onSuccess(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                mOrderList.clear();
                mOrderList.addAll(response.body().getOrders());
                serviceListener.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                serviceListener.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<OrderListResponse> call, Throwable throwable) {
                serviceListener.onConnectionError(call, throwable);
            }
        });
    }

    /**
     * Builds new filters with only the sort and the client id set.
     */
    public void requestOrderListByClientId(final AppCallback<OrderListResponse> serviceListener,
                                           OrderSortType orderSort, final int clientId) {
        OrderFilters filters = new OrderFilters();
        filters.setSortType(orderSort);
        filters.setClientId(clientId);
        requestOrderList(serviceListener, filters);
    }

    /**
     * Same as the client variant, but filters by project id.
     */
    public void requestOrderListByProjectId(final AppCallback<OrderListResponse> serviceListener,
                                            OrderSortType orderSort, final int projectId) {
        OrderFilters filters = new OrderFilters();
        filters.setSortType(orderSort);
        filters.setProjectId(projectId);
        requestOrderList(serviceListener, filters);
    }

    /**
     * searchText must not be null. An empty string copies the whole cache; anything else filters
     * it. Both paths return mDisplayOrderList.
     */
    public ArrayList<Order> getOrderList(String searchText) {
        return searchText.isEmpty() ? copyOrderList() : getDisplayOrderList(searchText);
    }

    private ArrayList<Order> copyOrderList() {
        mDisplayOrderList.clear();
        mDisplayOrderList.addAll(mOrderList);
        return mDisplayOrderList;
    }

    /**
     * Matching ignores case. Client, supplier, status, form type and date match anywhere in the
     * text. Document id, job number and PO number must start with the search text. Example: "12"
     * matches document 1234 but not 5123.
     */
    private ArrayList<Order> getDisplayOrderList(String searchText) {
        searchText = searchText.toLowerCase();
        mDisplayOrderList.clear();
        for (Order order : mOrderList) {
            if (order.getClientCompany().toLowerCase().contains(searchText)
                    | order.getSupplierCompany().toLowerCase().contains(searchText)
                    | order.getOrderStatus().toLowerCase().contains(searchText)
                    | ("" + order.getDocumentId()).startsWith(searchText)
                    | order.getJobNumber().toLowerCase().startsWith(searchText)
                    | order.getFormTypeAsText().toLowerCase().contains(searchText)
                    | order.getOrderDateStr().toLowerCase().contains(searchText)
                    | order.getPONumber().toLowerCase().startsWith(searchText)) {
                mDisplayOrderList.add(order);
            }
        }
        return mDisplayOrderList;
    }

    public String getStringSelectedSortBy(Context context) {
        return context.getString(selectedSortBy.textId);
    }

    /**
     * With Gson, SerializedName gives the serialized values "0" through "4". id is a view id used
     * to map a menu choice back to a sort, and textId is the label shown by
     * getStringSelectedSortBy.
     */
    public enum OrderSortType {
        @SerializedName("0")
        DATE(R.id.order_sort_date, R.string.order_sort_date),
        @SerializedName("1")
        DOCUMENT_NUM(R.id.order_sort_document_num, R.string.order_sort_document_num),
        @SerializedName("2")
        JOB_NUM(R.id.order_sort_job_num, R.string.order_sort_job_num),
        @SerializedName("3")
        CLIENT(R.id.order_sort_client, R.string.order_sort_client),
        @SerializedName("4")
        SUPPLIER(R.id.order_sort_supplier, R.string.order_sort_supplier);

        public final int id;
        public final int textId;

        OrderSortType(int id, int textId) {
            this.id = id;
            this.textId = textId;
        }

        /**
         * Linear scan over the values; an id matching no constant returns null, so callers must
         * handle null.
         */
        public static OrderSortType fromId(int id) {
            for (OrderSortType t : values()) {
                if (t.id == id)
                    return t;
            }
            return null;
        }
    }
}
