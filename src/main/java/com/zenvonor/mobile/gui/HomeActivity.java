package com.zenvonor.mobile.gui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.RecentActivityFilterActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsListActivity;
import com.zenvonor.mobile.utils.GimbalService;
import com.zenvonor.mobile.adapters.RecentActivityAdapter;
import com.zenvonor.mobile.databinding.AlertCellBinding;
import com.zenvonor.mobile.databinding.HomeAlertsViewBinding;
import com.zenvonor.mobile.databinding.HomeBinding;
import com.zenvonor.mobile.databinding.HomeFeaturedProductBinding;
import com.zenvonor.mobile.databinding.HomeMessageBinding;
import com.zenvonor.mobile.databinding.HomeProductsListBinding;
import com.zenvonor.mobile.databinding.HomeRecentActivityBinding;
import com.zenvonor.mobile.databinding.HomeSearchBarsBinding;
import com.zenvonor.mobile.databinding.HomeUpcomingTradeshowsBinding;
import com.zenvonor.mobile.databinding.HomeUpcomingTradeshowsRowBinding;
import com.zenvonor.mobile.databinding.ProductCellBinding;
import com.zenvonor.mobile.databinding.ViewRecentActivityBinding;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.Alert;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.gui.activities.suppliers.SupplierDetailActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersListActivity;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.managers.SupplierSearchManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.InAppReviewHelper;
import com.zenvonor.mobile.utils.LocationHelper;
import com.zenvonor.mobile.utils.LocationRequestListener;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.AlertClearService;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.SearchListener;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.HomePageRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.HomePageRequest.ProductScrollerListType;
import com.zenvonor.mobile.webservices.retrofit.requests.IncrementStatRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.RecentActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.RecentActivityResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen: the cards of the HomePage reply (message, featured product, product list, alerts,
 * upcoming shows), the quick product and supplier searches and the recent activity list. Phones
 * stack the cards in the scroll view; the tablet layout spreads them over column1..3Layout.
 */
public class HomeActivity extends BaseActivity implements LocationRequestListener {

    /**
     * A full HomePage (product list and shows included) is asked for at most once an hour; in
     * between, HomePageResponseDeserializer completes the partial reply from its cached copy.
     */
    private static final long FULL_UPDATE_INTERVAL = 60 * 60 * 1000L;
    private static final int PRODUCT_COLUMNS = 3;
    private static final int PROMPT_CLEAR_ALL_ALERTS = 101;
    private static final int REQUEST_ACTIVITY_FILTER = 102;

    private HomeBinding binding;
    private HomeSearchBarsBinding searchBars;
    private HomeMessageBinding messageCard;
    private WebView messageWebView;
    private HomeAlertsViewBinding alertsCard;
    private HomeFeaturedProductBinding featuredCard;
    private HomeProductsListBinding productsCard;
    private HomeRecentActivityBinding recentActivityCard;
    private ViewRecentActivityBinding recentActivityView;
    private HomeUpcomingTradeshowsBinding tradeshowsCard;

    /**
     * The adapter holds this list, so it is cleared and refilled, never replaced.
     */
    private final ArrayList<ActivityRec> recentActivities = new ArrayList<>();
    private RecentActivityAdapter recentActivityAdapter;
    private RecentActivityRequest recentActivityRequest = new RecentActivityRequest();

    private LocationHelper locationHelper;
    private Location lastLocation;
    /**
     * Once home data is on screen, refreshes run without the progress dialog and error alerts.
     */
    private boolean homeShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.home_title));
        // Home is the root of the task, so a connection error must not close it.
        mFinishOnConnectionError = false;

        addCards();
        recentActivityRequest.resetFilters();
        startLocationUpdates();

        // Offline, LoginCheckingActivity opens home with the cached reply already set: it is shown
        // as is. After a sign-in the instance is a new empty one, so the page is asked for.
        HomePageResponse homePage = HomePageResponse.getInstance();
        if (hasData(homePage)) {
            showHomePage(homePage, false);
        } else {
            requestHomePage(false);
        }
        requestRecentActivity();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from another screen: alerts and recent activity may have changed.
        requestHomePage(false);
        requestRecentActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ACTIVITY_FILTER && resultCode == RESULT_OK) {
            recentActivityRequest = (RecentActivityRequest) data.getSerializableExtra(RecentActivityFilterActivity.EXTRA_REQUEST);
            requestRecentActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        InAppReviewHelper.reviewAppInPlayStore(this);
    }

    @Override
    protected void onDestroy() {
        if (locationHelper != null) {
            locationHelper.stopLocationUpdates();
        }
        super.onDestroy();
    }

    /**
     * On phones every card goes to one column, in the order below; on tablets the first three go
     * to column 1, the product cards to column 2 and the lists to column 3.
     */
    private void addCards() {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout column1 = binding.column1Layout != null ? binding.column1Layout : getPhoneColumn();
        LinearLayout column2 = binding.column2Layout != null ? binding.column2Layout : column1;
        LinearLayout column3 = binding.column3Layout != null ? binding.column3Layout : column2;

        searchBars = HomeSearchBarsBinding.inflate(inflater, column1, true);
        setOnSearch(searchBars.quickProduct, this::quickProductSearch);
        setOnSearch(searchBars.quickSupplier, this::quickSupplierSearch);

        messageCard = HomeMessageBinding.inflate(inflater, column1, true);

        alertsCard = HomeAlertsViewBinding.inflate(inflater, column1, true);
        alertsCard.clearAllAlerts.setOnClickListener(v -> AlertHelper.showPrompt(this, PROMPT_CLEAR_ALL_ALERTS,
                (dialogId, which) -> {
                    if (which == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED) {
                        clearAlerts(null);
                    }
                }, -1, getString(R.string.home_clear_all_alerts_prompt)));

        featuredCard = HomeFeaturedProductBinding.inflate(inflater, column2, true);
        featuredCard.getRoot().setOnClickListener(v -> openFeaturedProduct());

        productsCard = HomeProductsListBinding.inflate(inflater, column2, true);
        productsCard.productListLayout.setStretchAllColumns(true);
        productsCard.btnHomeProductList.setOnClickListener(v -> chooseProductList());
        productsCard.lblProductListImage.setOnClickListener(v -> chooseProductList());

        recentActivityCard = HomeRecentActivityBinding.inflate(inflater, column3, true);
        recentActivityCard.activityFilter.setOnClickListener(v -> startActivityForResult(new Intent(this,
                RecentActivityFilterActivity.class).putExtra(RecentActivityFilterActivity.EXTRA_REQUEST, recentActivityRequest),
                REQUEST_ACTIVITY_FILTER));
        // The card includes view_recent_activity without an id; a card without it gets the list
        // right below.
        View list = recentActivityCard.getRoot().findViewById(R.id.recent_activity_listview);
        recentActivityView = list != null ? ViewRecentActivityBinding.bind((View) list.getParent())
                : ViewRecentActivityBinding.inflate(inflater, column3, true);
        recentActivityAdapter = new RecentActivityAdapter(this, recentActivities, ActivityHelper.isTablet(this));
        recentActivityView.recentActivityListview.setAdapter(recentActivityAdapter);
        recentActivityView.recentActivityListview.setOnItemClickListener(
                (parent, view, position, id) -> openRecentActivity(recentActivities.get(position)));

        tradeshowsCard = HomeUpcomingTradeshowsBinding.inflate(inflater, column3, true);
        tradeshowsCard.tradeshowsRecentSearchViewTitle.setText(R.string.upcoming_tradeshows);
        tradeshowsCard.tradeshowsRecentSearchViewTitle.setOnClickListener(v -> startActivity(new Intent(this, TradeshowsListActivity.class)));

        // The page cards and the empty list text show once their data is in.
        View[] hidden = {messageCard.getRoot(), alertsCard.getRoot(), featuredCard.getRoot(), productsCard.getRoot(),
                tradeshowsCard.getRoot(), recentActivityView.emptyRecentActivity};
        for (View view : hidden) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Phones have no columns: the cards stack in the scroll view's only child, a vertical
     * LinearLayout, made here when the layout has none.
     */
    private LinearLayout getPhoneColumn() {
        if (binding.scrollview.getChildCount() > 0 && binding.scrollview.getChildAt(0) instanceof LinearLayout) {
            return (LinearLayout) binding.scrollview.getChildAt(0);
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        binding.scrollview.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }

    private void setOnSearch(SearchView searchView, Consumer<String> search) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!query.trim().isEmpty()) {
                    searchView.clearFocus();
                    search.accept(query.trim());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * The empty instance set at sign-in has none of these; a reply or its cached copy has.
     */
    private static boolean hasData(HomePageResponse homePage) {
        return homePage.getHomePageMessage() != null || homePage.getFeaturedProduct() != null
                || homePage.getProductListRec() != null || homePage.getUpcomingShowList() != null;
    }

    /**
     * HomePageResponse.getAlerts throws when the reply had no "Alerts".
     */
    private static List<Alert> getAlerts(HomePageResponse homePage) {
        try {
            return homePage.getAlerts();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /*
     * Requests
     */

    /**
     * newList: the user chose another product list, which only a full update brings.
     */
    private void requestHomePage(boolean newList) {
        final boolean fullUpdate = newList || isFullUpdateDue();
        final boolean quiet = homeShown && !newList;
        HomePageRequest request = new HomePageRequest(getProductListType(), fullUpdate);
        if (lastLocation != null) {
            request.setLanLon(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        if (!quiet) {
            setVisibleProgressBar(true);
        }
        Call<HomePageResponse> call = ApiManager.getInstanceService().homePage(request);
        call.enqueue(new ShowErrorCallback<HomePageResponse>(this, !quiet) {
            @Override
            public void onSuccess(Call<HomePageResponse> call, Response<HomePageResponse> response) {
                if (!quiet) {
                    setVisibleProgressBar(false);
                }
                if (fullUpdate) {
                    Global.savePreference(HomeActivity.this, Global.HOME_LOAD_TIME, System.currentTimeMillis());
                }
                HomePageResponse.setInstance(response.body());
                showHomePage(response.body(), true);
            }

            @Override
            public boolean onPreShowError() {
                return !quiet;
            }
        });
    }

    /**
     * Global.cleanSessionToken resets the load time, so the first home after a sign-in is full.
     * Without the cached copy a partial reply would come without products.
     */
    private boolean isFullUpdateDue() {
        long lastFullUpdate = Global.getPreferenceLong(this, Global.HOME_LOAD_TIME);
        return lastFullUpdate == 0 || System.currentTimeMillis() - lastFullUpdate > FULL_UPDATE_INTERVAL
                || Util.isEmptyOrNull(SystemPreferencesHelper.getPreference(this, Global.HOME_PAGE_DATA, null));
    }

    /**
     * Back from the filter, onRestart asked with the old filter already: only the reply to the
     * current filter is shown.
     */
    private void requestRecentActivity() {
        final RecentActivityRequest request = recentActivityRequest;
        Call<RecentActivityResponse> call = ApiManager.getInstanceService().recentActivity(request);
        call.enqueue(new AppCallback<RecentActivityResponse>(this) {
            @Override
            public void onSuccess(Call<RecentActivityResponse> call, Response<RecentActivityResponse> response) {
                if (request == recentActivityRequest) {
                    showRecentActivity(response.body());
                }
            }

            @Override
            public void onConnectionError(Call<RecentActivityResponse> call, Throwable t) {
                // The list keeps what it shows; the home request reports the connection itself.
            }
        });
    }

    /**
     * The user's product list choice (1 popular, 2 fresh, 3 timely), saved per login by name.
     */
    private ProductScrollerListType getProductListType() {
        String saved = Global.getPreference(this, Global.PRODUCT_SCROLLER_LIST_TYPE);
        for (ProductScrollerListType type : ProductScrollerListType.values()) {
            if (type.name().equals(saved)) {
                return type;
            }
        }
        return ProductScrollerListType.POPULAR_PRODUCTS;
    }

    private void incrementStat(IncrementStatRequest.IncrementStatRecId type, int adId) {
        if (adId != 0) {
            ApiManager.getInstanceService().incrementStat(new IncrementStatRequest(type, adId)).enqueue(new EmptyCallback<>());
        }
    }

    /*
     * Cards
     */

    /**
     * fresh: the page just came from the server (not the offline copy), so the ad view counts.
     */
    private void showHomePage(HomePageResponse homePage, boolean fresh) {
        homeShown = true;
        showMessage(homePage.getHomePageMessageTitle(), homePage.getHomePageMessage());
        showAlerts(getAlerts(homePage));
        showFeaturedProduct(homePage, fresh);
        showProductList(homePage);
        showUpcomingTradeshows(homePage.getUpcomingShowList());
    }

    private void showMessage(String title, String html) {
        boolean hasHtml = !Util.isEmptyOrNull(html);
        messageCard.getRoot().setVisibility(hasHtml || !Util.isEmptyOrNull(title) ? View.VISIBLE : View.GONE);
        Util.setTextOrHide(messageCard.textHomeMessage, title);
        messageCard.webViewPlaceholder.setVisibility(hasHtml ? View.VISIBLE : View.GONE);
        if (!hasHtml) {
            return;
        }
        if (messageWebView == null) {
            messageWebView = new WebView(this);
            // Links in the message open in the browser, not inside the card.
            messageWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    openUrl(request.getUrl().toString());
                    return true;
                }
            });
            messageCard.webViewPlaceholder.addView(messageWebView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        messageWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void showAlerts(List<Alert> alerts) {
        alertsCard.alertsviewdetail.removeAllViews();
        boolean hasAlerts = alerts != null && !alerts.isEmpty();
        alertsCard.getRoot().setVisibility(hasAlerts ? View.VISIBLE : View.GONE);
        if (!hasAlerts) {
            return;
        }
        for (Alert alert : alerts) {
            AlertCellBinding cell = AlertCellBinding.inflate(getLayoutInflater(), alertsCard.alertsviewdetail, true);
            cell.lblAlertMessage.setText(alert.getMessage());
            Util.setTextOrHide(cell.lblAlertTimestamp, alert.getTimestamp());
            cell.btnDeleteAlert.setOnClickListener(v -> clearAlerts(alert));
            cell.getRoot().setOnClickListener(v -> openAlert(alert));
        }
    }

    /**
     * A null alert clears them all (AlertID 0); the card then drops what the server cleared.
     */
    private void clearAlerts(final Alert alert) {
        setVisibleProgressBar(true);
        new AlertClearService(alert == null ? 0 : alert.getId(), new ServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask service) {
                setVisibleProgressBar(false);
                List<Alert> alerts = getAlerts(HomePageResponse.getInstance());
                if (alerts != null) {
                    if (alert == null) {
                        alerts.clear();
                    } else {
                        alerts.remove(alert);
                    }
                }
                showAlerts(alerts);
            }

            @Override
            public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
                setVisibleProgressBar(inProgress);
            }

            @Override
            public void onServiceError(JSONServiceTask service, String errorMessage) {
                HomeActivity.this.onServiceError(service, errorMessage);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask service) {
                HomeActivity.this.onServiceConnectionError(service);
            }
        }).execute();
    }

    /**
     * The alert's link: a product or supplier (DataRecID) or a web address (DataStr).
     */
    private void openAlert(Alert alert) {
        Alert.AlertType type = alert.getLinkType() == null ? Alert.AlertType.NONE : alert.getLinkType();
        switch (type) {
            case PRODUCT:
                ActivityHelper.showProductDetail(this, alert.getDataRecId());
                break;
            case SUPPLIER:
                openSupplierDetail(alert.getDataRecId());
                break;
            case URL:
                openUrl(alert.getDataStr());
                break;
            default:
                break;
        }
    }

    /**
     * The reply always holds a featured Product (read from the reply's root); id 0 means no ad.
     */
    private void showFeaturedProduct(HomePageResponse homePage, boolean fresh) {
        Product product = homePage.getFeaturedProduct();
        boolean hasProduct = product != null && product.getId() != 0;
        featuredCard.getRoot().setVisibility(hasProduct ? View.VISIBLE : View.GONE);
        if (!hasProduct) {
            return;
        }
        featuredCard.lblProductName.setText(product.getName());
        Util.setTextOrHide(featuredCard.lblProductDescription, product.getDescription());
        Util.setTextOrHide(featuredCard.lblSuppName, homePage.getFeaturedProductSuppName());
        ImageLoader.getInstance().displayImage(featuredCard.imgFeaturedProduct,
                product.defineImageUrl(Product.Resolution.MEDIUM), R.drawable.ic_placeholder_images);
        String logo = product.getProductLogo();
        featuredCard.imgFeaturedLogo.setVisibility(Util.isEmptyOrNull(logo) ? View.GONE : View.VISIBLE);
        if (!Util.isEmptyOrNull(logo)) {
            ImageLoader.getInstance().displayImage(featuredCard.imgFeaturedLogo, logo);
        }
        if (fresh) {
            incrementStat(IncrementStatRequest.IncrementStatRecId.FEATURED_PRODUCT_VIEW, homePage.getFeaturedProductAdId());
        }
    }

    private void openFeaturedProduct() {
        HomePageResponse homePage = HomePageResponse.getInstance();
        incrementStat(IncrementStatRequest.IncrementStatRecId.FEATURED_PRODUCT_TAP, homePage.getFeaturedProductAdId());
        ActivityHelper.showProductDetail(this, homePage.getFeaturedProduct().getId());
    }

    /**
     * Products fill the table PRODUCT_COLUMNS to a row; the card is hidden while no list came.
     */
    private void showProductList(HomePageResponse homePage) {
        productsCard.getRoot().setVisibility(homePage.getProductListRec() != null ? View.VISIBLE : View.GONE);
        String label = homePage.getProductListLabel();
        productsCard.lblProductList.setText(Util.isEmptyOrNull(label) ? getString(getProductListType().stringRes) : label);
        productsCard.productListLayout.removeAllViews();
        List<Product> products = homePage.getProductList();
        if (products == null) {
            return;
        }
        TableRow row = null;
        for (int i = 0; i < products.size(); i++) {
            if (i % PRODUCT_COLUMNS == 0) {
                row = new TableRow(this);
                productsCard.productListLayout.addView(row);
            }
            Product product = products.get(i);
            ProductCellBinding cell = ProductCellBinding.inflate(getLayoutInflater(), row, true);
            cell.lblProductDescription.setText(product.getName());
            Util.setTextOrHide(cell.lblProductPrice, product.getPrice());
            // ProductPostProcessor sets the small picture address of every product it reads.
            String image = Util.isEmptyOrNull(product.getImageUrl())
                    ? product.defineImageUrl(Product.Resolution.SMALL) : product.getImageUrl();
            ImageLoader.getInstance().displayImage(cell.productImage, image, R.drawable.ic_placeholder_images);
            cell.productImage.setOnClickListener(v -> ActivityHelper.showProductDetail(this, product.getId()));
            cell.getRoot().setOnClickListener(v -> ActivityHelper.showProductDetail(this, product.getId()));
        }
    }

    /**
     * The server names the lists in ProductListTitles ("Popular|Fresh|Timely"); the app's own
     * names stand in when it doesn't.
     */
    private void chooseProductList() {
        final ProductScrollerListType current = getProductListType();
        final ProductScrollerListType[] types = ProductScrollerListType.values();
        String titles = HomePageResponse.getInstance().getProductListTitles();
        String[] names = titles == null ? new String[0] : titles.split("\\|");
        if (names.length != types.length) {
            names = new String[types.length];
            for (int i = 0; i < types.length; i++) {
                names[i] = getString(types[i].stringRes);
            }
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.product_scroller_list_title)
                .setSingleChoiceItems(names, current.ordinal(), (dialog, which) -> {
                    dialog.dismiss();
                    if (types[which] != current) {
                        Global.savePreference(this, Global.PRODUCT_SCROLLER_LIST_TYPE, types[which].name());
                        requestHomePage(true);
                    }
                })
                .show();
    }

    private void showUpcomingTradeshows(List<TradeShowModel> shows) {
        tradeshowsCard.upcomingTradeshowsView.removeAllViews();
        boolean hasShows = shows != null && !shows.isEmpty();
        tradeshowsCard.getRoot().setVisibility(hasShows ? View.VISIBLE : View.GONE);
        if (!hasShows) {
            return;
        }
        for (TradeShowModel show : shows) {
            HomeUpcomingTradeshowsRowBinding row = HomeUpcomingTradeshowsRowBinding.inflate(getLayoutInflater(),
                    tradeshowsCard.upcomingTradeshowsView, true);
            String dates = show.getShowDates();
            row.txtName.setText(Util.isEmptyOrNull(dates) ? show.getShowName() : show.getShowName() + "\n" + dates);
            row.getRoot().setOnClickListener(v -> {
                GimbalService.showID = show.getShowId();
                startActivity(new Intent(this, TradeshowDetailActivity.class).putExtra(TradeshowDetailActivity.TRADESHOW_ID, show.getShowId()));
            });
        }
    }

    /**
     * Records of a type the app doesn't know (codes 7 and 8) come with a null type and are left
     * out. The list sits in the scroll view, so it is made as tall as its rows.
     */
    private void showRecentActivity(RecentActivityResponse response) {
        recentActivities.clear();
        if (response.getRecentActivities() != null) {
            for (ActivityRec rec : response.getRecentActivities()) {
                if (rec.getType() != null) {
                    recentActivities.add(rec);
                }
            }
        }
        recentActivityAdapter.notifyDataSetChanged();
        recentActivityView.emptyRecentActivity.setVisibility(recentActivities.isEmpty() ? View.VISIBLE : View.GONE);
        Util.setTextOrHide(recentActivityView.recentActivityNoteLayout, recentActivityView.recentActivityNote,
                response.getText());
        Util.setListViewHeightBasedOnChildren(recentActivityView.recentActivityListview);
    }

    /**
     * Supplier records carry the supplier id in Data.
     */
    private void openRecentActivity(ActivityRec rec) {
        if (rec.getType() == ActivityRec.ActivityType.SUPPLIER && Util.isNumeric(rec.getData())) {
            openSupplierDetail(Util.getNumericValue(rec.getData()));
        } else if (rec.getType() == ActivityRec.ActivityType.PROD_SEARCH || rec.getType() == ActivityRec.ActivityType.PROD_SEARCH_WEB) {
            ProductSearchActivity.openRecentActivitySearch(this, rec.getRecID());
        } else if (rec.getType() == ActivityRec.ActivityType.VDS) {
            startActivity(new Intent(this, VDSActivity.class));
        }
    }

    /*
     * Quick searches and links
     */

    private void quickProductSearch(String text) {
        ProductSearch search = new ProductSearch();
        search.criteria = text;
        new ProductManager().requestSearchProduct(this, search, false);
    }

    /**
     * Same ending as the supplier search form: the result list, or an alert when nothing matched.
     */
    private void quickSupplierSearch(String text) {
        final SupplierSearchManager manager = SupplierSearchManager.getInstance();
        manager.requestQuickSearchSupplier(this, new SearchListener() {
            @Override
            public void onSearchExecuted() {
                if (manager.getSupplierListSize() > 0) {
                    startActivity(new Intent(HomeActivity.this, SuppliersListActivity.class));
                } else {
                    AlertHelper.showAlert(HomeActivity.this, HomeActivity.this, R.string.no_record_found_tittle,
                            getString(R.string.no_record_supplier_message), IAlertHelperIds.NO_RECORD_FOUND);
                }
            }

            @Override
            public void onSearchError() {
            }
        }, text);
    }

    private void openSupplierDetail(int supplierId) {
        ArrayList<Integer> supplierIds = new ArrayList<>();
        supplierIds.add(supplierId);
        Intent intent = new Intent(this, SupplierDetailActivity.class);
        intent.putIntegerArrayListExtra(Global.SUPPLIER, supplierIds);
        startActivity(intent);
    }

    private void openUrl(String url) {
        if (Util.isEmptyOrNull(url)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser on the device: the link does nothing
        }
    }

    /*
     * Location
     */

    /**
     * GPS goes with the HomePage requests only when the user already allowed it; home does not ask.
     */
    private void startLocationUpdates() {
        if (checkPermission(Permission.LOCATION)) {
            locationHelper = new LocationHelper(this, this);
            locationHelper.initRequest(false);
        }
    }

    /**
     * One fix is enough; the next HomePage request carries it.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            lastLocation = location;
            locationHelper.stopLocationUpdates();
        }
    }
}
