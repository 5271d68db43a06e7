/*
 * Shows one search's results in a RecyclerView fed from ProductManager. displayProductResults
 * parks the first page in a static cache under a new revision number, and onCreate takes it out
 * and seeds this screen's manager with the rows, search token and indexes. Scrolling near the end
 * pulls more pages and a sort change reloads from the token; both go through showMatches, which
 * hands the matches to the manager and redraws. One ListSelectionManager is shared by the adapter,
 * the action mode, the task runner and the detail pager, whose result replaces its contents.
 * mLoading blocks paging while a page or re-sort request is out.
 */
package com.zenvonor.mobile.gui.activities.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProductSearchAdapter;
import com.zenvonor.mobile.adapters.ProductSortArrayAdapter;
import com.zenvonor.mobile.databinding.ProductSearchListBinding;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.products.ShareBottomSheetDialogFragment;
import com.zenvonor.mobile.managers.ListSelectionManager;
import com.zenvonor.mobile.managers.ProductDetailManager;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.ProductSortHelper;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductDetailResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.products.ProductSearchResponse;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The results of a product search: sorted, paged as the list scrolls, shown as a list, a grid or
 * large pictures; a long press starts the selection, whose products can be sent, shared, opened as
 * a list or added to a project, a presentation or an order.
 */
public class ProductListActivity extends BaseActivity implements ProductSearchAdapter.OnProductSelectedListener {

    /**
     * How a result cell is drawn: whether its texts show, how they sit by the picture, how tall the
     * picture is (times the cell image size), how it is scaled and the cell background.
     */
    public enum ProductViewType {
        /**
         * One column; texts show beside the picture, which is scaled to fit.
         */
        LIST(View.VISIBLE, LinearLayout.HORIZONTAL, 1, ImageView.ScaleType.FIT_CENTER, R.drawable.product_cell_background, 1),
        /**
         * Three columns of pictures only, cropped to fill the cell.
         */
        GRID(View.GONE, LinearLayout.VERTICAL, 1, ImageView.ScaleType.CENTER_CROP, R.drawable.product_cell_background, 3),
        /**
         * One column; texts sit below a picture three times the usual height.
         */
        LARGE(View.VISIBLE, LinearLayout.VERTICAL, 3, ImageView.ScaleType.FIT_CENTER, R.drawable.product_cell_background, 1);

        public final int textVisibility;
        public final int textOrientation;
        public final int heightMult;
        public final ImageView.ScaleType scaleType;
        public final int backgroundRes;
        /**
         * The span count given to the GridLayoutManager for this view type.
         */
        final int columns;

        ProductViewType(int textVisibility, int textOrientation, int heightMult, ImageView.ScaleType scaleType,
                        int backgroundRes, int columns) {
            this.textVisibility = textVisibility;
            this.textOrientation = textOrientation;
            this.heightMult = heightMult;
            this.scaleType = scaleType;
            this.backgroundRes = backgroundRes;
            this.columns = columns;
        }
    }

    /**
     * Intent keys for the handover from displayProductResults to onCreate.
     */
    private static final String EXTRA_LIST_REV = "LIST_REV";
    private static final String EXTRA_SEARCH_TOKEN = "SEARCH_TOKEN";
    private static final String EXTRA_LAST_INDEX = "LAST_INDEX";
    private static final String EXTRA_END_INDEX = "END_INDEX";
    private static final String EXTRA_CRITERIA = "CRITERIA";
    private static final String EXTRA_ADD_TO_PROJECT = "ADD_TO_PROJECT";
    /**
     * Request code of the detail pager, whose result carries the edited selection.
     */
    private static final int REQUEST_DETAIL = 130;
    /**
     * Pages are asked for when the last visible row is this close to the end.
     */
    private static final int LOAD_MORE_THRESHOLD = 3;

    /**
     * A counter shared by every launch, so each result list gets its own cache key and two lists
     * never read each other's rows.
     */
    private static int sListRev;

    private ProductSearchListBinding binding;
    private final ProductManager mManager = new ProductManager();
    /**
     * The one selection instance used by the adapter and the action mode. onActivityResult refills
     * it in place instead of replacing it.
     */
    private ListSelectionManager mSelection = new ListSelectionManager();
    private ProductSearchAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private ProductViewType mViewType = ProductViewType.LIST;
    private ActionMode mActionMode;
    /**
     * True while a page or re-sort request is out; requestMoreProducts checks it so scrolling does
     * not ask again.
     */
    private boolean mLoading;
    /**
     * When set, the action mode offers only adding to a project and selecting all.
     */
    private boolean mAddToProject;

    /**
     * Opens the result list of a search whose first page the manager holds; with no match an alert
     * shows instead. The results are handed over through ProductManager's cache.
     */
    public static void displayProductResults(Activity activity, ProductManager manager, int requestCode,
                                             ProductSearch criteria, boolean isAddToProject) {
        // The end index is used as the match count, the same number updateMatchCount shows. Zero
        // or less means no match.
        if (manager.getEndIndex() <= 0) {
            AlertHelper.showAlert(activity, activity.getString(R.string.no_products_found));
            return;
        }
        manager.filterProductList(false, new ListSelectionManager());
        int listRev = ++sListRev;
        // A copy of the list is cached, so later changes to the caller's list do not reach this
        // screen.
        ProductManager.putCacheProductSearch(listRev, new ArrayList<>(manager.getProductSearchList()));
        Intent intent = new Intent(activity, ProductListActivity.class);
        intent.putExtra(EXTRA_LIST_REV, listRev);
        intent.putExtra(EXTRA_SEARCH_TOKEN, manager.getSearchToken());
        intent.putExtra(EXTRA_LAST_INDEX, manager.getLastIndex());
        intent.putExtra(EXTRA_END_INDEX, manager.getEndIndex());
        intent.putExtra(EXTRA_CRITERIA, criteria);
        intent.putExtra(EXTRA_ADD_TO_PROJECT, isAddToProject);
        // The result comes back to the caller under its own request code.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductSearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.product_list_title));
        mFinishOnConnectionError = false;

        Intent intent = getIntent();
        // A missing revision extra gives -1, which finds no cache entry, so the screen finishes.
        ArrayList<Product> products = ProductManager.getCacheProductSearch(intent.getIntExtra(EXTRA_LIST_REV, -1));
        if (products == null) {
            // The cache entry is taken once; a recreated screen has nothing to show.
            finish();
            return;
        }
        // Seeds the manager with the cached rows and the paging state handed over, so the next
        // page follows on from the caller's last index.
        mManager.setValuesforProductDetail(products, intent.getIntExtra(EXTRA_LAST_INDEX, 0),
                intent.getIntExtra(EXTRA_END_INDEX, 0), intent.getStringExtra(EXTRA_SEARCH_TOKEN));
        mAddToProject = intent.getBooleanExtra(EXTRA_ADD_TO_PROJECT, false);

        // Each new screen starts as a one-column list; the view type is not saved.
        mLayoutManager = new GridLayoutManager(this, mViewType.columns);
        binding.prodlist.setLayoutManager(mLayoutManager);
        // The adapter gets the manager's list and the shared selection; later changes reach the
        // screen through notifyDataSetChanged.
        mAdapter = new ProductSearchAdapter(mManager.getProductSearchList(), mViewType, this, mSelection);
        binding.prodlist.setAdapter(mAdapter);
        binding.prodlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int last = mLayoutManager.findLastVisibleItemPosition();
                // Example: with 40 rows and a threshold of 3, any scroll that shows row 37 or
                // later asks for more. Repeats are dropped inside requestMoreProducts.
                if (last >= mAdapter.getItemCount() - LOAD_MORE_THRESHOLD) {
                    requestMoreProducts();
                }
            }
        });
        setupSort();
        updateMatchCount();
    }

    private void setupSort() {
        final ProductSortArrayAdapter sortAdapter = new ProductSortArrayAdapter(this, R.layout.sort_spinner_layout,
                Arrays.asList(ProductSortHelper.SortOptions.values()));
        binding.btnSortListProduct.setAdapter(sortAdapter);
        // Passing false as the animate flag only sets the start value, before the listener exists.
        // If the spinner later reports this same choice, the check below ignores it.
        binding.btnSortListProduct.setSelection(ProductSortHelper.getSavedSelectedSort().ordinal(), false);
        binding.btnSortListProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProductSortHelper.SortOptions sort = sortAdapter.getItem(position);
                // Picking the order already saved does nothing, so no reload is sent.
                if (sort != ProductSortHelper.getSavedSelectedSort()) {
                    // The order is saved before the reload, and setupSort reads it back, so the
                    // next result list starts on it too.
                    ProductSortHelper.saveSelectedSort(sort);
                    resort();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void updateMatchCount() {
        int count = mManager.getEndIndex();
        // The count picks the plural form and also fills the text, e.g. "1 product" or "12
        // products".
        binding.textMatchCount.setText(getResources().getQuantityString(R.plurals.products_found, count, count));
    }

    /**
     * The same search in the new order, read again from its first page through the search token.
     */
    private void resort() {
        setVisibleProgressBar(true);
        // Set without checking first, so a scroll during the reload does not ask for a page in the
        // old order.
        mLoading = true;
        mManager.requestSearchProductByToken(new ShowErrorCallback<ProductSearchResponse>(this) {
            @Override
            public void onSuccess(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                setVisibleProgressBar(false);
                mLoading = false;
                showMatches(response.body());
                // After the first page in the new order is shown, the list goes back to the top.
                binding.prodlist.scrollToPosition(0);
            }

            @Override
            public void onPostServiceError(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                mLoading = false;
                super.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductSearchResponse> call, Throwable t) {
                setVisibleProgressBar(false);
                mLoading = false;
                super.onConnectionError(call, t);
            }
        }, mManager.getSearchToken());
    }

    /**
     * The next page, once, while fewer rows than the match count are loaded.
     */
    private void requestMoreProducts() {
        // Paging stops once the loaded rows reach the match count, e.g. 60 rows of 60.
        if (mLoading || mManager.getProductSearchList().size() >= mManager.getEndIndex()) {
            return;
        }
        mLoading = true;
        mManager.requestMoreProducts(new ShowErrorCallback<ProductSearchResponse>(this) {
            @Override
            public void onSuccess(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                mLoading = false;
                showMatches(response.body());
            }

            @Override
            public void onPostServiceError(Call<ProductSearchResponse> call, Response<ProductSearchResponse> response) {
                mLoading = false;
                super.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProductSearchResponse> call, Throwable t) {
                mLoading = false;
                super.onConnectionError(call, t);
            }
        });
    }

    private void showMatches(ProductSearchResponse body) {
        // The reply's matches, search token and match count go to the manager; updateMatchCount
        // then shows the count the manager holds.
        mManager.handleMatches(body.getMatches(), body.getSearchToken(), body.getMatchCount());
        mManager.filterProductList(false, mSelection);
        // The whole list is redrawn because rows may have been added anywhere.
        mAdapter.notifyDataSetChanged();
        updateMatchCount();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.change_view) {
            // Cycles LIST, GRID, LARGE and back to LIST by ordinal modulo the number of view
            // types.
            setViewType(ProductViewType.values()[(mViewType.ordinal() + 1) % ProductViewType.values().length]);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setViewType(ProductViewType type) {
        mViewType = type;
        // The span count and the adapter's layout change in place, without a new adapter.
        mLayoutManager.setSpanCount(type.columns);
        mAdapter.setLayoutType(type);
    }

    @Override
    public void onRowClicked(int position, Product item) {
        // NO_POSITION means the row is no longer bound to an item, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // While the selection mode is on, a tap toggles the row instead of opening it.
        if (mActionMode != null) {
            toggleSelection(position);
            return;
        }
        // All ids loaded so far are passed, with the tapped row as the first page. Rows not yet
        // paged in cannot be reached from the detail screen.
        ArrayList<Integer> ids = new ArrayList<>();
        for (Product product : mManager.getProductSearchList()) {
            ids.add(product.getId());
        }
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("PRODUCT_LIST", ids);
        intent.putExtra("INITIAL_VIEW", position);
        intent.putExtra("DISPLAY_CHECK", true);
        intent.putExtra(ProductDetailActivity.EXTRA_SELECTION, mSelection);
        // The pavilion flag is passed on unchanged from this screen's own intent.
        intent.putExtra("extra.fromPavilion", getIntent().getBooleanExtra("extra.fromPavilion", false));
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    public void onRowLongClicked(int position, Product item) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        toggleSelection(position);
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
        updateActionMode();
    }

    private void updateActionMode() {
        int count = mSelection.getSelectedItemCount();
        // With nothing selected, the action mode ends, and its onDestroyActionMode clears the
        // selection and mActionMode.
        if (count == 0) {
            if (mActionMode != null) {
                mActionMode.finish();
            }
            return;
        }
        if (mActionMode == null) {
            // startSupportActionMode may return null, so the title is set only when a mode exists.
            mActionMode = startSupportActionMode(mActionModeCallback);
        }
        if (mActionMode != null) {
            mActionMode.setTitle(getString(R.string.products_selected, count));
        }
    }

    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_product_list_actions, menu);
            if (mAddToProject) {
                // Picking products for a project: adding them is the one task.
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    item.setVisible(item.getItemId() == R.id.add_to_project || item.getItemId() == R.id.select_all);
                }
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the action mode the menu did not change after it was created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.share) {
                ShareBottomSheetDialogFragment sheet = ShareBottomSheetDialogFragment.newInstance(mSelection.getSelectedItemCount());
                sheet.setListener(shareItem -> {
                    runTask(getShareTask(shareItem.getItemId()));
                    return true;
                });
                sheet.show(getSupportFragmentManager(), "share");
                return true;
            }
            if (item.getItemId() == R.id.add_to_folder) {
                ProductDetailManager.pickFolder(ProductListActivity.this);
                return true;
            }
            if (item.getItemId() == R.id.select_all) {
                // Adds only the rows loaded so far. The isSelected check keeps an id from being
                // added twice.
                for (Product product : mManager.getProductSearchList()) {
                    if (!mSelection.isSelected(product.getId())) {
                        mSelection.add(product.getId());
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Redraws the checks and gives the mode a title with the new count.
                updateActionMode();
                return true;
            }
            ProductDetailManager.ProductDetailTask task = ProductDetailManager.ProductDetailTask.getTask(item.getItemId());
            if (task != null) {
                runTask(task);
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            mActionMode = null;
            // Closing the mode by any path clears the selection and unchecks every row before the
            // list is redrawn.
            mSelection.clear();
            mManager.updateChecked(mSelection);
            mManager.filterProductList(false, mSelection);
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * The share sheet's options, by the id of their menu item.
     */
    static ProductDetailManager.ProductDetailTask getShareTask(int itemId) {
        // Facebook and "more" both map to MORE_OPTIONS. An unknown id gives null, which each
        // runTask here and in the detail screen ignores.
        if (itemId == R.id.email_promo_search) {
            return ProductDetailManager.ProductDetailTask.SEND_PROMO_LINK;
        } else if (itemId == R.id.copy_promo_search) {
            return ProductDetailManager.ProductDetailTask.COPY_PROMO_LINK;
        } else if (itemId == R.id.text_promo_search) {
            return ProductDetailManager.ProductDetailTask.SMS_PROMO_LINK;
        } else if (itemId == R.id.email_product) {
            return ProductDetailManager.ProductDetailTask.EMAIL_PRODUCT;
        } else if (itemId == R.id.email_images) {
            return ProductDetailManager.ProductDetailTask.EMAIL_IMAGES;
        } else if (itemId == R.id.save_images) {
            return ProductDetailManager.ProductDetailTask.SAVE_IMAGES;
        } else if (itemId == R.id.copy_images) {
            return ProductDetailManager.ProductDetailTask.COPY_IMAGES;
        } else if (itemId == R.id.text_images) {
            return ProductDetailManager.ProductDetailTask.TEXT_IMAGES;
        } else if (itemId == R.id.share_on_instagram) {
            return ProductDetailManager.ProductDetailTask.INSTAGRAM_IMAGES;
        } else if (itemId == R.id.share_on_x) {
            return ProductDetailManager.ProductDetailTask.X_IMAGES;
        } else if (itemId == R.id.share_on_facebook || itemId == R.id.share_more) {
            return ProductDetailManager.ProductDetailTask.MORE_OPTIONS;
        }
        return null;
    }

    /**
     * Every task runs on the selected products' details (handleProductDetail reads one for each
     * id); e-mail takes up to 25 products, text and social sharing one.
     */
    private void runTask(final ProductDetailManager.ProductDetailTask task) {
        if (task == null) {
            return;
        }
        // Works on a copy of the selected ids taken when the task starts.
        ArrayList<Integer> ids = new ArrayList<>(mSelection.getSelectedIds());
        if (ids.isEmpty()) {
            AlertHelper.showAlert(this, getString(R.string.no_products_selected));
            return;
        }
        final ProductDetailManager detailManager = new ProductDetailManager();
        detailManager.setActivity(this);
        detailManager.setProductSelectionManager(mSelection);
        ShowErrorCallback<ProductDetailResponse> callback = new ShowErrorCallback<ProductDetailResponse>(this) {
            @Override
            public void onSuccess(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                setVisibleProgressBar(false);
                detailManager.handleProductDetail(task, ProductListActivity.this);
            }
        };
        switch (task) {
            case PRODUCT_EMAIL:
            case EMAIL_PRODUCT:
            case EMAIL_IMAGES:
            case SEND_PROMO_LINK:
                // The spinner shows only when the count is within MAX_SELECTED_PRODUCTS. Larger
                // selections are still passed to sendProductByEmail.
                if (ids.size() <= ProductDetailManager.MAX_SELECTED_PRODUCTS) {
                    setVisibleProgressBar(true);
                }
                detailManager.sendProductByEmail(this, callback, ids);
                break;
            case TEXT_IMAGES:
            case INSTAGRAM_IMAGES:
            case X_IMAGES:
            case SMS_PROMO_LINK:
            case MORE_OPTIONS:
                // Likewise, the spinner shows only for a single product; any count is passed on.
                if (ids.size() <= 1) {
                    setVisibleProgressBar(true);
                }
                detailManager.sendByTextOrSocialOption(this, callback, ids);
                break;
            default:
                // Any other task first fetches the details of every selected id, then runs in the
                // callback.
                setVisibleProgressBar(true);
                detailManager.requestProductsDetail(this, callback, ids);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pager sets its result at start and on each change, so data is present even when it
        // was left with the back key.
        if (requestCode == REQUEST_DETAIL && data != null) {
            ListSelectionManager selection = (ListSelectionManager) data.getSerializableExtra(ProductDetailActivity.EXTRA_SELECTION);
            if (selection != null) {
                // The contents are replaced in place, because the adapter and the action mode hold
                // this same instance.
                mSelection.clear();
                mSelection.getSelectedIds().addAll(selection.getSelectedIds());
                mManager.updateChecked(mSelection);
                mManager.filterProductList(false, mSelection);
                mAdapter.notifyDataSetChanged();
                // Starts the mode, changes its title or ends it to match the new selection count.
                updateActionMode();
            }
        } else if (requestCode == Global.ACTIVITY_ADD_PRODUCT_TO_FOLDER && resultCode == RESULT_OK) {
            // Every selected id is added to the picked folder.
            ProductDetailManager.addProductsToFolder(this, data, mSelection.getSelectedIds());
        }
    }
}
