/*
 * Keeps the product IDs and loaded product details behind a product detail screen, fetches those
 * details from the web service, and turns a chosen share or add action into the matching mail,
 * link, attachment or navigation step. IDs go in through addProductID or requestProductsDetail, a
 * detail request is queued, and each returned ProductDetail passes through handleDetail, which
 * marks selection, builds its image list, fires a separate HTML request and stores the detail by
 * position. handleProductDetail then reads the ID and detail lists side by side, so details should
 * be loaded for every stored ID before it runs. The static helpers at the end launch the project
 * and file center screens or post products to a folder, and touch no instance state.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.entities.ProductImage;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.SMSHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.attachmenttasks.CopyAttachmentTask;
import com.zenvonor.mobile.utils.attachmenttasks.InstagramAttachmentTask;
import com.zenvonor.mobile.utils.attachmenttasks.MailAttachmentTask;
import com.zenvonor.mobile.utils.attachmenttasks.SaveAttachmentTask;
import com.zenvonor.mobile.utils.attachmenttasks.ShareMoreAppsAttachmentTask;
import com.zenvonor.mobile.utils.attachmenttasks.TextAttachmentTask;
import com.zenvonor.mobile.utils.attachmenttasks.XAttachmentTask;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.file_center.AddProductRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.GetPromoSearchLinkRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.ProductDetailHTMLRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.products.ProductDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.file_center.AddFileResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.GetPromoSearchLinkResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailHTMLResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProductDetailManager implements JSONElements {

    /**
     * Cap used by addProductID and addExtraProductID. It is static and public, and
     * requestProductsDetail raises it to MAX_SELECTED_PRODUCTS, so after that call every instance
     * accepts up to 25 IDs.
     */
    public static int MAX_ELEMETS=3;

    /**
     * Chooses where handleDetail puts new details: true appends and false inserts at the front.
     * Only requestMoreDetail sets it, and the value is kept for later calls.
     */
    private boolean mAddAtFinal = true;
    /**
     * Position to overwrite in mProductDetail on the next handleDetail. A value of -1 means none,
     * and handleDetail resets it after one use.
     */
    private int mUpdateIndex = -1;
    private ArrayList<Integer> mProductID;
    private ArrayList<String> mExtraID;
    /**
     * Details in display order; handleProductDetail reads getProductDetail(i) alongside the ID at
     * the same index.
     */
    private ArrayList<ProductDetail> mProductDetail;
    /**
     * False after a single-product request and true after a list-based request; it is set before
     * the call is queued.
     */
    public Boolean isProductIDNull = true;

    private ListSelectionManager mProductSelectionManager;

    private String mLastEmailWsLink;

    /**
     * Initial view to show when navigate to the ProductsActivity
     */
    private int mInitialView;

    /**
     * Context passed to every AppCallback the request methods create; it stays null until
     * setActivity is called.
     */
    private BaseActivity activity;

    /**
     * Caller's callback, stored by the two requestProductDetail overloads that queue a request
     * themselves.
     */
    AppCallback<ProductDetailResponse> callback;
    public static final int MAX_SELECTED_PRODUCTS = 25;

    /**
     * Maps UI actions to what handleProductDetail does; each constant carries a view id, 0 where
     * no view is bound, and a public needsProductDetail flag.
     */
    public enum ProductDetailTask {
        PRODUCT_EMAIL(R.id.email, true), SEND_PROMO_LINK(R.id.weblink, true), COPY_PROMO_LINK(R.id.copy_weblink, false), SMS_PROMO_LINK(0, false),
        OPEN_LIST(R.id.open_list, false),
        ADD_TO_PROJECT(R.id.add_to_project, false), ADD_TO_PRESENTATION(R.id.add_to_presentation, false), ADD_TO_NEW_PRESENTATION(R.id.add_to_new_presentation, false),
        ADD_TO_ORDER(R.id.add_to_order, false), ADD_TO_NEW_ORDER(R.id.add_to_new_order, false),
        EMAIL_PRODUCT(0, true), EMAIL_IMAGES(0, true),  SAVE_IMAGES(0, true), COPY_IMAGES(0, true),
        TEXT_IMAGES(0, true), INSTAGRAM_IMAGES(0, true), X_IMAGES(0,true),
        MORE_OPTIONS(0, true);

        private final int id;
        public final boolean needsProductDetail;
        ProductDetailTask(int id, boolean needsDetail) {
            this.id = id;
            this.needsProductDetail = needsDetail;
        }

        /**
         * Linear search in declaration order, so an id shared by several constants returns the
         * first one: getTask(0) yields SMS_PROMO_LINK, the first constant with id 0. Returns null
         * for an unknown id, which handleProductDetail ignores.
         */
        public static ProductDetailTask getTask(int id) {
            for (ProductDetailTask task : values()) {
                if (task.id  == id)
                    return task;
            }
            return null;
        }
    }

    /**
     * Clears IDs and details together so the two lists stay aligned by index; the extra IDs are
     * left as they are.
     */
    public void clearProductIDs() {
        mProductID.clear();
        mProductDetail.clear();
    }

    /**
     * Removes only the detail; the ID at that index stays, so callers must remove both to keep the
     * lists aligned.
     */
    public void removeProductDetail(int index){
        if(index >= 0 && index < mProductDetail.size()){
            mProductDetail.remove(index);
        }
    }

    /**
     * Drops the ID without notice once the list holds MAX_ELEMETS entries.
     */
    public void addExtraProductID(String id){
        if(mExtraID.size() < MAX_ELEMETS)
            mExtraID.add(id);
    }

    public String getExtraProductID(int index){
        if (index >= 0 && index < mExtraID.size())
            return mExtraID.get(index);
        return null;
    }

    public void clearExtraProductId(){
        mExtraID.clear();
    }

    /**
     * Same cap as the extra IDs; IDs past the limit are ignored.
     */
    public void addProductID(Integer id) {
        if(mProductID.size() < MAX_ELEMETS)
            mProductID.add(id);
    }

    public void removeProductID(int index) {
        if(index >= 0 && index < mProductID.size())
            mProductID.remove(index);
    }

    /**
     * A null list is replaced with an empty one, so later size and add calls need no null check. A
     * non-null list is stored as given, so the caller's list and this manager share changes.
     */
    public void setProductID(ArrayList<Integer> productID) {
        mProductID = productID == null ? new ArrayList<>() : productID;
    }

    /**
     * Returns null for an out-of-range index rather than throwing, as getProductDetail and
     * getExtraProductID do.
     */
    public Integer getProductID(int index) {
        if(index >= 0 && index < mProductID.size())
            return mProductID.get(index);
        return null;
    }

    public int getNumberProductIDs() {
        return mProductID.size();
    }

    /**
     * No range check here: index must be below the current size, or ArrayList.set throws.
     */
    public void setProductDetail(int index, ProductDetail prod) {
        mProductDetail.set(index, prod);
    }

    public ProductDetail getProductDetail(int index) {
        if(index >= 0 && index < mProductDetail.size())
            return mProductDetail.get(index);
        return null;
    }

    public ProductDetailManager() {
        mProductDetail = new ArrayList<>();
        mProductID = new ArrayList<>();
        mExtraID = new ArrayList<>();
        mProductSelectionManager = new ListSelectionManager();
    }

    /**
     * The index is consumed by the next handleDetail, so the returned detail replaces the entry at
     * updateIndex instead of being added; it must point at an existing entry.
     */
    public void requestProductDetail(AppCallback<ProductDetailResponse> callback, int productID, int updateIndex) {
        mUpdateIndex = updateIndex;
        requestProductDetail(callback, productID);
    }

    /**
     * Requests the product detail for a single product
     * @param productID
     */
    public void requestProductDetail(AppCallback<ProductDetailResponse> callback, int productID) {
        this.callback = callback;
        isProductIDNull = false;
        ApiManager.getInstanceService().productDetail(new ProductDetailRequest(productID)).enqueue(new AppCallback<ProductDetailResponse>(activity) {
            @Override
            public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                // Only the first detail of the response is stored. An empty list leaves state
                // unchanged, but the caller's callback still runs after any local update.
                if(!response.body().getProductDetails().isEmpty()) {
                    String emailWsLink = response.body().getProductDetails().get(0).getEmailWSLink();
                    // An empty link keeps the previously stored one.
                    if (!emailWsLink.isEmpty())
                        setLastEmailWsLink(emailWsLink);
                    handleDetail(response.body().getProductDetails().get(0));
                }
                callback.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                callback.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductDetailResponse> call, Throwable t) {
                callback.onConnectionError(call, t);
            }
        });
    }

    public void requestProductDetail(AppCallback<ProductDetailResponse> callback) {
        this.callback = callback;
        isProductIDNull = true;
        // The request is given this manager rather than a single ID; it passes false where
        // requestMoreDetail passes true.
        ApiManager.getInstanceService().productDetail(new ProductDetailRequest(this, false)).enqueue(new AppCallback<ProductDetailResponse>(activity) {
            @Override
            public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                if(!response.body().getProductDetails().isEmpty()) {
                    handleDetails(response.body().getProductDetails());
                }
                callback.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                callback.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductDetailResponse> call, Throwable t) {
                callback.onConnectionError(call, t);
            }
        });
    }

    /**
     * Unlike the overloads above, this does not store callback in the field. addAtFinal decides
     * whether the new details go after or before those already held.
     */
    public void requestMoreDetail(AppCallback<ProductDetailResponse> callback, boolean addAtFinal) {
        this.mAddAtFinal = addAtFinal;
        isProductIDNull = true;
        ApiManager.getInstanceService().productDetail(new ProductDetailRequest(this, true)).enqueue(new AppCallback<ProductDetailResponse>(activity) {
            @Override
            public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                if(!response.body().getProductDetails().isEmpty()) {
                    handleDetails(response.body().getProductDetails());
                }
                callback.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                callback.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductDetailResponse> call, Throwable t) {
                callback.onConnectionError(call, t);
            }
        });
    }

    /**
     * Details are handled in response order. With mAddAtFinal false each one is inserted at index
     * 0, so a batch [B, C] added to [A] ends as [C, B, A].
     */
    public void handleDetails(ArrayList<ProductDetail> details) {
       for(ProductDetail productDetail : details) {
           handleDetail(productDetail);
       }
    }

    /**
     * Marks the detail checked when the selection manager already holds it, so selection survives
     * a reload.
     */
    public void handleDetail(ProductDetail productDetail) {
        if (mProductSelectionManager != null )
            if (mProductSelectionManager.existsProduct(productDetail))
                productDetail.setChecked(true);
        productDetail.loadPreferenceGroups(SageApplication.getContext());
        ArrayList<ProductImage> images = new ArrayList<>();
        // One ProductImage per picture index, each stamped with the detail's picture version as
        // its timestamp.
        for (int picIndex : productDetail.getPicInidexesString()) {
            ProductImage productImage = new ProductImage(picIndex, productDetail.getSupplierId(), productDetail.getId());
            productImage.setHasImage(true);
            productImage.setTimestamp(String.valueOf(productDetail.getPictureVersion()));
            images.add(productImage);
        }
        productDetail.setImages(images);

        // The HTML arrives asynchronously and is written into the detail after the detail has been
        // stored below, so getProductDetailHTML may return null until then; handleProductDetail
        // uses an empty string in that case. This callback overrides only onSuccess.
        getProductDetailHTML(new AppCallback<ProductDetailHTMLResponse>(activity) {
            @Override
            public void onSuccess(Call<ProductDetailHTMLResponse> call, Response<ProductDetailHTMLResponse> response) {
                productDetail.setProductDetailHTML(response.body().getProductHtml());
            }
        },productDetail,null);

        // An update index wins over mAddAtFinal and is reset, so only one detail replaces an
        // entry.
        if (mUpdateIndex != -1) {
            mProductDetail.set(mUpdateIndex, productDetail);
            mUpdateIndex = -1;
        } else if (mAddAtFinal) {
            mProductDetail.add(productDetail);   // To keep the same order of products IDs received
        } else {
            mProductDetail.add(0, productDetail); // To keep the same order of products IDs received
        }
    }

    /**
     * imageIndex may be null, which is what handleDetail passes.
     */
    public void getProductDetailHTML(AppCallback<ProductDetailHTMLResponse> callback,
                                     ProductDetail productDetail, Integer imageIndex) {
        ApiManager.getInstanceService().productDetailHTML(new ProductDetailHTMLRequest(productDetail, imageIndex)).enqueue(callback);
    }

    public void setInitialView(int initialView) {
        mInitialView = initialView;
    }

    public int getInitialView(){
        return mInitialView;
    }

    public String getLastEmailWsLink() { return mLastEmailWsLink; }
    public void setLastEmailWsLink(String emailWsLink) { mLastEmailWsLink = emailWsLink; }

    public ListSelectionManager getProductSelectionManager() {
        return mProductSelectionManager;
    }
    public void setProductSelectionManager(ListSelectionManager manager) { mProductSelectionManager = manager;}

    /**
     * With more than 25 selected items only an alert is shown and nothing is requested.
     */
    public void sendProductByEmail(Activity activity, AppCallback<ProductDetailResponse> callback, ArrayList<Integer> productsToRequestDetail) {
        if(mProductSelectionManager.getSelectedItemCount() > MAX_SELECTED_PRODUCTS) {
            AlertHelper.showAlert(activity, activity.getString(R.string.max_products_selected));
        } else {
            requestProductsDetail(activity, callback, productsToRequestDetail);
        }
    }

    public void requestProductsDetail(Activity activity, AppCallback<ProductDetailResponse> callback, ArrayList<Integer> productsToRequestDetail) {
        requestProductsDetail(activity, callback, productsToRequestDetail, true);
    }
    /**
     * Clears IDs and details, then adds the given IDs under the raised cap of 25 and drops any
     * beyond that. With addConstraints false no request is sent and callback.onSuccess gets a null
     * call and response, so the callback must accept nulls. A null list throws inside the try and
     * ends in the connection error alert.
     */
    public void requestProductsDetail(Activity activity, AppCallback<ProductDetailResponse> callback, ArrayList<Integer> productsToRequestDetail, boolean addConstraints) {
        // Changes the shared static cap for every instance, not just this one.
        MAX_ELEMETS = MAX_SELECTED_PRODUCTS;
        clearProductIDs();
        try {
            for (Integer id :
                    productsToRequestDetail) {
                addProductID(id);
            }
            if (addConstraints)
                requestProductDetail(callback);
            else
                callback.onSuccess(null, null);
        } catch (Exception e) {
            showError(activity, e);
        }

    }

    /**
     * Shows the generic connection error alert whatever the exception was; e is not read.
     */
    protected void showError(Activity activity, Exception e) {
        AlertHelper.showAlert(activity, null, R.string.error_title, activity.getString(R.string.connection_error), -1);
    }

    public void sendByTextOrSocialOption(Activity activity, AppCallback<ProductDetailResponse> callback, ArrayList<Integer> productsToRequestDetail) {
        // Sharing by text or social apps allows one selected product; with two or more, only an
        // alert is shown.
        if (mProductSelectionManager.getSelectedItemCount() > 1) {
            AlertHelper.showAlert(activity, activity.getString(R.string.string_max_products_to_share));
        } else {
            requestProductsDetail(activity, callback, productsToRequestDetail);
        }
    }

    /**
     * Gathers the subject, HTML body, image URLs and IDs from the first getNumberProductIDs
     * details, then dispatches on task. Every stored ID must have a detail at the same index,
     * because getProductDetail returns null past the end of the detail list.
     */
    public void handleProductDetail(ProductDetailTask task, BaseActivity activity) {
        if (task == null)
            return;
        StringBuilder bodyHTML = new StringBuilder();
        StringBuilder subject = new StringBuilder();
        ArrayList<String> imagesURI = new ArrayList<>();
        ArrayList<Integer> productsIds = new ArrayList<>();
        int numberProductsToSend = getNumberProductIDs();

        for(int i=0; i<numberProductsToSend; i++){
            ProductDetail productDetail = getProductDetail(i);
            // Each name is followed by a space, so a single product "Pen" gives the subject "Pen
            // ".
            subject.append(productDetail.getName()).append(" ");
            String productDetailHTML = getProductDetail(i).getProductDetailHTML() != null? getProductDetail(i).getProductDetailHTML():"";
            // Replaces the "&nbsp" text without its semicolon, so an encoded "&nbsp;" becomes a
            // space followed by ";".
            bodyHTML.append(productDetailHTML.replaceAll("&nbsp"," "));
            // The separator follows every product's HTML, including the last.
            bodyHTML.append("\n\n ----------------------------------- \n\n");
            imagesURI.add(getProductDetail(i).getImageUrl());
            productsIds.add(getProductDetail(i).getId());
        }

        // With two or more products the joined names are replaced by a fixed subject.
        if (numberProductsToSend>1){
            subject = new StringBuilder("Promotional products");
        }

        // The add and open cases pass mProductID itself, and the link cases go through
        // promoSearchLink. PRODUCT_EMAIL and EMAIL_PRODUCT fall to the default, which mails the
        // subject with the joined HTML body, while EMAIL_IMAGES sends an empty body.
        switch (task) {
            case ADD_TO_ORDER:
                OrderListManager.addItem(activity, mProductID);
                break;
            case ADD_TO_NEW_ORDER:
                OrderListManager.addItemToNew(activity, mProductID);
                break;
            case ADD_TO_PRESENTATION:
                PresentationManager.addItem(activity, mProductID);
                break;
            case ADD_TO_NEW_PRESENTATION:
                PresentationManager.addItemToNew(activity, mProductID);
                break;
            case ADD_TO_PROJECT:
                addProductsToProject(activity, mProductID);
                break;
            case MORE_OPTIONS:
                promoSearchLink(activity,task,subject.toString(),imagesURI) ;
                break;
            case COPY_PROMO_LINK:
            case SEND_PROMO_LINK:
            case X_IMAGES:
                promoSearchLink(activity,task,subject.toString(),imagesURI) ;
                break;
            case SMS_PROMO_LINK:
                promoSearchLink(activity,task,subject.toString(),imagesURI);
                break;
            case TEXT_IMAGES:
                new TextAttachmentTask(activity, imagesURI).execute("",subject.toString());
                break;
            case INSTAGRAM_IMAGES:
                new InstagramAttachmentTask(activity, imagesURI).execute("",subject.toString());
                break;
            case OPEN_LIST:
                ProductSearchActivity.viewProductSearch(activity, mProductID);
                break;
            case EMAIL_IMAGES:
                new MailAttachmentTask(activity, imagesURI).execute(subject.toString(),"");
                break;
            case SAVE_IMAGES:
                new SaveAttachmentTask(activity, imagesURI, productsIds).execute();
                break;
            case COPY_IMAGES:
                new CopyAttachmentTask(activity, imagesURI, productsIds).execute();
                break;
            default:
                new MailAttachmentTask(activity,imagesURI).execute(subject.toString(),bodyHTML.toString());
        }
    }

    private void promoSearchLink(BaseActivity activity, ProductDetailTask task,
                                 String subject, ArrayList<String> imagesURI) {
        // The request runs only from the connection check's callback; the progress bar shown here
        // is hidden in onSuccess.
        NetworkHelper.checkInternetConnection(activity, () -> {
            activity.toggleProgressBar(true);
            // IDs are joined with commas and no spaces, so [12, 34] becomes "12,34".
            String ids = TextUtils.join(",", mProductID);
            ApiManager.getInstanceService().getPromoSearchLink( new GetPromoSearchLinkRequest(ids)).enqueue(new ShowErrorCallback<GetPromoSearchLinkResponse>(activity) {
                @Override
                public void onSuccess(Call<GetPromoSearchLinkResponse> call, Response<GetPromoSearchLinkResponse> response) {
                    activity.toggleProgressBar(false);
                    String psLink = response.body().getPsLink();
                    // SEND_PROMO_LINK puts a message and two line breaks before the link and mails
                    // it with no attachments. X_IMAGES and MORE_OPTIONS send the subject, a line
                    // break and the link together with the images.
                    if(task == ProductDetailTask.SEND_PROMO_LINK) {
                        String link = activity.getString(R.string.share_promotional_products_link_message) + "\n\n";
                        psLink = link + psLink;
                        new MailAttachmentTask(activity,new ArrayList<>()).execute(subject, psLink);
                    } else if(task == ProductDetailTask.COPY_PROMO_LINK) {
                        Util.copyToClipboard(activity, psLink, R.string.link_copied_to_clipboard);
                    } else if(task == ProductDetailTask.SMS_PROMO_LINK) {
                        SMSHelper.sendSMS(activity,psLink);
                    } else if (task == ProductDetailTask.X_IMAGES) {
                        new XAttachmentTask(activity, imagesURI).execute("", subject.concat("\n").concat(psLink));
                    } else if (task == ProductDetailTask.MORE_OPTIONS) {
                        new ShareMoreAppsAttachmentTask(activity,imagesURI).execute(subject,subject.concat("\n").concat(psLink));
                    }
                }
            });
        });
    }

    public void setActivity(BaseActivity act){
        activity = act;
    }

    /**
     * Static, so it reads only its arguments. The IDs are joined by Util.getSeparatedByComma and
     * any spaces are removed, so "1, 2" becomes "1,2", before they go to the projects dashboard
     * under PRODUCT_ID with ADD_PRODUCT set.
     */
    public static void addProductsToProject(BaseActivity activity, ArrayList<Integer> productId) {
        final String separators = Util.getSeparatedByComma(productId);
        String products = separators.replace(" ","");
        Intent intent = new Intent(activity, ProjectsDashboardActivity.class);
        intent.putExtra("ADD_PRODUCT", true);
        intent.putExtra("PRODUCT_ID", products);
        activity.startActivity(intent);
    }

    /**
     * Opens the file center's folder picker with its add-to-folder header; the folder it returns
     * goes to addProductsToFolder.
     */
    public static void pickFolder(Activity activity) {
        Intent intent = new Intent(activity, FileCenterListActivity.class);
        intent.putExtra(Global.FILE_CENTER_SERVICE_TYPE, FileCenterListActivity.ServiceType.ADD_PRESENTATION);
        intent.putExtra(Global.ADD_PRODUCT_MODE, true);
        activity.startActivityForResult(intent, Global.ACTIVITY_ADD_PRODUCT_TO_FOLDER);
    }

    /**
     * folder is the result Intent from the picker that pickFolder opens, and a missing
     * CURRENT_FOLDER extra becomes folder 0. On success the progress bar is hidden and a toast
     * naming the folder is shown.
     */
    public static void addProductsToFolder(BaseActivity activity, Intent folder, ArrayList<Integer> productIds) {
        final String folderName = folder.getStringExtra(Global.FOLDER_NAME);
        AddProductRequest request = new AddProductRequest(folder.getIntExtra(Global.CURRENT_FOLDER, 0), productIds);
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().addFile(request).enqueue(new ShowErrorCallback<AddFileResponse>(activity) {
            @Override
            public void onSuccess(Call<AddFileResponse> call, Response<AddFileResponse> response) {
                activity.setVisibleProgressBar(false);
                Toast.makeText(activity, activity.getString(R.string.file_center_added_to, folderName), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
