/*
 * Shows product details in a ViewPager over a list of ids and fetches them one at a time through
 * ProductDetailManager, which stores the details the pager adapter draws. mLoaded, mLoadTarget,
 * mLoading and mLoadFailed drive loadUpTo. Each successful fetch raises mLoaded and starts the
 * next fetch until the target page is covered, so a swipe only fetches up to one page past the
 * page shown. The selection shared with the result list comes in as a serialized
 * ListSelectionManager and is set as the activity result again on each change made here. Menu
 * actions, rating and favourite act on the current page's detail and stay disabled until it has
 * loaded.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProductPagerAdapter;
import com.zenvonor.mobile.databinding.ProductRatingDialogBinding;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.CatalogListActivity;
import com.zenvonor.mobile.gui.fragments.products.ShareBottomSheetDialogFragment;
import com.zenvonor.mobile.managers.CatalogPageManager;
import com.zenvonor.mobile.managers.ListSelectionManager;
import com.zenvonor.mobile.managers.ProductDetailManager;
import com.zenvonor.mobile.managers.SupplierDetailManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.webservices.CatalogIndexService;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.products.SaveProdPersonalInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailResponse;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pager over a list of product ids ("PRODUCT_LIST", starting at "INITIAL_VIEW"); details are
 * loaded in list order up to the page after the one shown. "DISPLAY_CHECK" shows the selection
 * check, whose state (EXTRA_SELECTION) goes back to the result list.
 */
public class ProductDetailActivity extends BaseActivity implements ProductPagerAdapter.OnProductSelectionListener {

    public static final String EXTRA_SELECTION = "SELECTION";

    /**
     * This id lets onDialogClosed tell the single-product not-found alert apart from the others,
     * so that alert can close the screen.
     */
    private static final int DIALOG_PRODUCT_NOT_FOUND = 26;

    private ArrayList<Integer> mProductIds;
    private int mCurrentItem;
    private ViewPager mPager;
    private ProductPagerAdapter mAdapter;
    private final ProductDetailManager mManager = new ProductDetailManager();
    private ListSelectionManager mSelection;
    /**
     * How many details, from the first id on, the manager holds; the manager keeps them in list
     * order, so the detail of page i is its detail i.
     */
    private int mLoaded;
    /**
     * The highest page index asked for so far. It only grows and is capped at the last index, and
     * loadUpTo keeps chaining fetches until mLoaded passes it.
     */
    private int mLoadTarget;
    /**
     * True while a detail request is out. It stops loadUpTo and onRestart from sending a second
     * request, which could answer out of order and break the list order that mLoaded relies on.
     */
    private boolean mLoading;
    /**
     * Set once a detail comes back empty. From then on, loadUpTo fetches nothing more for this
     * screen instance.
     */
    private boolean mLoadFailed;

    /**
     * Hides a menu option that is not meant for clients while client safe mode is on.
     */
    public static void hideIfClientMode(Menu menu, int id) {
        // A menu without this item is left alone. When User.getInstance() is null, the item stays
        // visible.
        MenuItem item = menu.findItem(id);
        if (item != null && User.getInstance() != null && User.getInstance().isClientSafeMode()) {
            item.setVisible(false);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.product_detail_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitleText("");
        // Saved state wins over the intent, so after recreation the screen restores the page shown
        // and the selection made here, not the ones it opened with.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        mProductIds = extras == null ? null : (ArrayList<Integer>) extras.getSerializable("PRODUCT_LIST");
        if (mProductIds == null) {
            mProductIds = new ArrayList<>();
        }
        // INITIAL_VIEW defaults to the first page when absent.
        mCurrentItem = extras == null ? 0 : extras.getInt("INITIAL_VIEW", 0);
        mSelection = extras == null ? null : (ListSelectionManager) extras.getSerializable(EXTRA_SELECTION);
        if (mSelection == null) {
            mSelection = new ListSelectionManager();
        }
        // These two flags are not put in the saved state. They are always read from the intent,
        // which the activity keeps across recreation.
        boolean displayCheck = getIntent().getBooleanExtra("DISPLAY_CHECK", false);
        boolean fromPavilions = getIntent().getBooleanExtra("extra.fromPavilion", false);

        mManager.setActivity(this);
        // The manager gets the same selection instance that onProductSelectionChanged updates and
        // that returnSelection sends back.
        mManager.setProductSelectionManager(mSelection);

        mPager = findViewById(R.id.viewPager);
        // The adapter is sized by the id count, not by mLoaded, so every page exists before its
        // detail arrives and shows its detail once the fetch chain reaches it.
        mAdapter = new ProductPagerAdapter(this, mProductIds.size(), mManager, displayCheck, fromPavilions);
        mAdapter.setProductSelectionListener(this);
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(mCurrentItem);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                updateTitle();
                // Example: selecting page 4 raises the target to 5. If only pages 0 to 2 are
                // loaded, pages 3, 4 and 5 are fetched one after another.
                loadUpTo(position + 1);
            }
        });
        // The result is set at once, so leaving without changes still hands back the selection the
        // screen was given.
        returnSelection();
        // Details must arrive in list order, so INITIAL_VIEW 7 fetches pages 0 through 8 one by
        // one, and page 7 fills on the eighth reply.
        loadUpTo(mCurrentItem + 1);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("PRODUCT_LIST", mProductIds);
        outState.putInt("INITIAL_VIEW", mCurrentItem);
        outState.putSerializable(EXTRA_SELECTION, mSelection);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from my product info or a rating: the page shown is read again.
        if (mCurrentItem < mLoaded && !mLoading) {
            mLoading = true;
            mManager.requestProductDetail(new ShowErrorCallback<ProductDetailResponse>(this) {
                @Override
                public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                    mLoading = false;
                    mAdapter.notifyDataSetChanged();
                    // Resumes the chain, because any loadUpTo call made during the reread returned
                    // early while mLoading was set.
                    loadUpTo(mLoadTarget);
                }

                @Override
                public void onPostServiceError(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                    // Clearing mLoading on both error paths lets a later page change or restart
                    // try again.
                    mLoading = false;
                    super.onPostServiceError(call, response);
                }

                @Override
                public void onConnectionError(Call<ProductDetailResponse> call, Throwable t) {
                    mLoading = false;
                    super.onConnectionError(call, t);
                }
            }, mProductIds.get(mCurrentItem), mCurrentItem);
        }
    }

    /**
     * Loads the details one after the other, in list order, until page target is loaded.
     */
    private void loadUpTo(int target) {
        // Example: with 10 ids, a target of 12 is cut to 9. The max keeps an earlier, larger
        // target, so swiping back does not shorten a running chain.
        mLoadTarget = Math.max(mLoadTarget, Math.min(target, mProductIds.size() - 1));
        // Returns when a request is already out (its success calls back in), after a failure, or
        // when the target page is already loaded.
        if (mLoading || mLoadFailed || mLoaded > mLoadTarget) {
            return;
        }
        // The page fetched is always the first unloaded one, not the page asked for. This keeps
        // the manager's list index equal to the page index.
        final int position = mLoaded;
        mLoading = true;
        // The spinner shows only when the page being fetched is the one on screen; prefetches of
        // other pages run without it.
        if (position == mCurrentItem) {
            setVisibleProgressBar(true);
        }
        mManager.requestProductDetail(new ShowErrorCallback<ProductDetailResponse>(this) {
            @Override
            public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                mLoading = false;
                if (response.body().getProductDetails().isEmpty()) {
                    // Without this detail the later ones would land on the wrong pages.
                    mLoadFailed = true;
                    setVisibleProgressBar(false);
                    // With a single id, the not-found alert ends the screen through
                    // onDialogClosed. With more ids, a service-error alert shows and the pager
                    // stays open.
                    AlertHelper.showAlert(ProductDetailActivity.this, ProductDetailActivity.this, -1,
                            getString(R.string.product_not_available),
                            mProductIds.size() == 1 ? DIALOG_PRODUCT_NOT_FOUND : IAlertHelperIds.ID_SERVICE_ERROR);
                    return;
                }
                mLoaded++;
                // The spinner is hidden once the page shown, or any later page, has loaded. A page
                // before the shown one finishing leaves it up.
                if (position >= mCurrentItem) {
                    setVisibleProgressBar(false);
                }
                mAdapter.notifyDataSetChanged();
                // The page shown may have just received its detail, so the title and menu state
                // are refreshed.
                updateTitle();
                // The chain continues from the callback, one request per reply, not by deep
                // recursion on the stack.
                loadUpTo(mLoadTarget);
            }

            @Override
            public void onPostServiceError(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                // An error leaves mLoaded and mLoadFailed unchanged, so the next page change
                // retries the same position.
                mLoading = false;
                super.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductDetailResponse> call, Throwable t) {
                mLoading = false;
                super.onConnectionError(call, t);
            }
        }, mProductIds.get(position));
    }

    private void updateTitle() {
        ProductDetail detail = mManager.getProductDetail(mCurrentItem);
        // A page whose detail is not loaded gets a blank title. Invalidating the menu makes
        // onPrepareOptionsMenu re-check whether its items are enabled.
        setActionBarTitleText(detail == null ? "" : detail.getName());
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        if (dialogId == DIALOG_PRODUCT_NOT_FOUND) {
            finish();
        } else {
            super.onDialogClosed(dialogId, which);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_detail, menu);
        // Only these three options are hidden in client safe mode; the rest of the menu stays.
        hideIfClientMode(menu, R.id.share);
        hideIfClientMode(menu, R.id.rate_product);
        hideIfClientMode(menu, R.id.report_update);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean loaded = mManager.getProductDetail(mCurrentItem) != null;
        // Every item, even one that needs no detail, is disabled until the current page's detail
        // is in the manager.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(loaded);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final ProductDetail detail = mManager.getProductDetail(mCurrentItem);
        // Without a loaded detail, every item falls through to the base class.
        if (detail == null) {
            return super.onOptionsItemSelected(item);
        }
        int id = item.getItemId();
        if (id == R.id.share) {
            // The sheet is built for one product, the count the result list passes as its
            // selection size.
            ShareBottomSheetDialogFragment sheet = ShareBottomSheetDialogFragment.newInstance(1);
            sheet.setListener(shareItem -> {
                // Share choices map to the same tasks as in the result list. A choice with no task
                // gives null, which runTask ignores.
                runTask(ProductListActivity.getShareTask(shareItem.getItemId()), detail);
                return true;
            });
            sheet.show(getSupportFragmentManager(), "share");
            return true;
        } else if (id == R.id.rate_product) {
            showRatingDialog(detail);
            return true;
        } else if (id == R.id.report_update) {
            SupplierDetailManager.reportUpdate(this, detail);
            return true;
        } else if (id == R.id.add_to_folder) {
            ProductDetailManager.pickFolder(this);
            return true;
        }
        // Any other item is looked up as a ProductDetailTask by its menu id. Ids with no task go
        // to the base class.
        ProductDetailManager.ProductDetailTask task = ProductDetailManager.ProductDetailTask.getTask(id);
        if (task != null) {
            runTask(task, detail);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The tasks of the result list, for the product shown.
     */
    private void runTask(final ProductDetailManager.ProductDetailTask task, ProductDetail detail) {
        if (task == null) {
            return;
        }
        // A fresh manager fetches this one product's detail by id and then runs the task on it,
        // leaving mManager's page details as they are.
        final ProductDetailManager taskManager = new ProductDetailManager();
        taskManager.setActivity(this);
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(detail.getId());
        setVisibleProgressBar(true);
        taskManager.requestProductsDetail(this, new ShowErrorCallback<ProductDetailResponse>(this) {
            @Override
            public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                setVisibleProgressBar(false);
                taskManager.handleProductDetail(task, ProductDetailActivity.this);
            }
        }, ids);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Global.ACTIVITY_ADD_PRODUCT_TO_FOLDER && resultCode == RESULT_OK) {
            // Only the product of the current page is added to the picked folder.
            ProductDetailManager.addProductsToFolder(this, data, new ArrayList<>(Collections.singletonList(mProductIds.get(mCurrentItem))));
        }
    }

    private void showRatingDialog(final ProductDetail detail) {
        final ProductRatingDialogBinding dialogBinding = ProductRatingDialogBinding.inflate(getLayoutInflater());
        // The dialog opens with the user's current rating filled in.
        dialogBinding.productRatingBar.setRating(detail.getMyRating());
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_product)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // Math.round turns the bar's value into a whole number, e.g. 3.5 becomes 4 and
                    // 2.4 becomes 2.
                    final int rating = Math.round(dialogBinding.productRatingBar.getRating());
                    // The detail and the page change only after the server accepts the rating; on
                    // error the shown rating stays as it was.
                    savePersonalInfo(new SaveProdPersonalInfoRequest(detail.getId(), rating), () -> {
                        detail.setMyRating(rating);
                        mAdapter.notifyDataSetChanged();
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Shared by rating and favourite. onSaved runs only on success, after the spinner is hidden.
     */
    private void savePersonalInfo(SaveProdPersonalInfoRequest request, final Runnable onSaved) {
        setVisibleProgressBar(true);
        ApiManager.getInstanceService().saveProdPersonalInfo(request).enqueue(new ShowErrorCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                setVisibleProgressBar(false);
                onSaved.run();
            }
        });
    }

    @Override
    public void onProductSelectionChanged(ProductDetail product, boolean selected) {
        // Updates both the detail's check and the shared selection, then sets the result again so
        // leaving returns the change.
        product.setChecked(selected);
        mSelection.setSelected(product.getId(), selected);
        returnSelection();
    }

    @Override
    public void onProductFavoriteChanged(final ProductDetail product, final boolean favorite) {
        savePersonalInfo(new SaveProdPersonalInfoRequest(product.getId(), favorite), () -> {
            // Once the server accepts, the detail's favourite flag and its preference groups are
            // refreshed before the page is redrawn.
            product.setPreferredProduct(favorite);
            product.loadPreferenceGroups(this);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void returnSelection() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTION, mSelection));
    }

    public void showShippingEstimator(ProductDetail productDetail) {
        Intent intent = new Intent(this, ShippingEstimatorActivity.class);
        // The estimator gets the shipping data of the product passed in.
        intent.putExtra(ShippingEstimatorActivity.PARAM_DATA, productDetail.getShippingData());
        startActivity(intent);
    }

    /**
     * The catalog index asked for by the catalog option: its pages open in the catalog list.
     */
    @Override
    public void onServiceExecuted(JSONServiceTask task) {
        super.onServiceExecuted(task);
        if (task instanceof CatalogIndexService) {
            // The catalog-loading flag is cleared before the catalog list opens.
            mAdapter.setLoadingCatalog(false);
            // The year and supplier for the catalog list are read from the shared
            // CatalogPageManager.
            CatalogPageManager catalogManager = CatalogPageManager.getCatalogPageManager();
            Intent intent = new Intent(this, CatalogListActivity.class);
            intent.putExtra("SUPPLIER_YEAR", catalogManager.getCatalogYear());
            intent.putExtra("SUPPLIER", catalogManager.getSupplierId());
            startActivity(intent);
        }
    }

    @Override
    public void onServiceError(JSONServiceTask service, String errorMessage) {
        // The catalog-loading flag is cleared on an error from any service task, not only the
        // catalog index.
        mAdapter.setLoadingCatalog(false);
        super.onServiceError(service, errorMessage);
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask service) {
        // Same as on a service error: the flag is cleared whichever task lost its connection.
        mAdapter.setLoadingCatalog(false);
        super.onServiceConnectionError(service);
    }
}
