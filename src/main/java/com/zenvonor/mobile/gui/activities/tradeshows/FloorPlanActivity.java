package com.zenvonor.mobile.gui.activities.tradeshows;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ExhibitorAdapter;
import com.zenvonor.mobile.databinding.FloorplanWebViewBinding;
import com.zenvonor.mobile.databinding.SupplierDialogBinding;
import com.zenvonor.mobile.entities.ExhibitorListSearchParams;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.LastLocation;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.WalkListListenerImpl;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListUpdateActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.FloorPlanManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.ExhibitorDecoder;
import com.zenvonor.mobile.utils.GimbalService;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowExhibitorListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One page of the show's floor plan: the page's HTML (from TradeshowFloorPlan, kept by the
 * FloorPlanManager) with its images read from the local folder "path". A booth in the page is a
 * link "booth:<number>"; tapping it shows the exhibitors at that booth. The page may define
 * markPosition(x, y, kind), which the screen calls to mark an exhibitor ("booth") or the user's
 * beacon location ("me") in floor plan coordinates, which follows each beacon location update
 * while the screen is in front. A scanned booth code moves to its exhibitor.
 */
public class FloorPlanActivity extends ExhibitorListUpdateActivity {

    /**
     * A booth link's URL is this prefix followed by the URL-encoded booth number.
     */
    private static final String BOOTH_LINK = "booth:";
    /**
     * Results with this code are read as scanned booth codes in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 1;
    /**
     * Returning from an exhibitor page with this code reloads the exhibitors.
     */
    private static final int EXHIBITOR_REQUEST_CODE = 108;

    private FloorplanWebViewBinding binding;
    private FloorPlanManager mFloorPlanManager;
    private final ArrayList<ExhibitorModel> mExhibitors = new ArrayList<>();

    private String mShowId;
    private String mPath;
    private String mLogoUrl;
    private int mCurrentPage;
    /**
     * The position to mark once the page has loaded, in floor plan coordinates; -1 for none.
     */
    private int mMarkX = -1;
    private int mMarkY = -1;
    /**
     * Set when the user asked to center on a location on another page. It is marked once that page
     * finishes loading.
     */
    private boolean mMarkLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FloorplanWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        mShowId = intent.getStringExtra("SHOW_ID_");
        mPath = intent.getStringExtra("path");
        mLogoUrl = intent.getStringExtra("urlLogo");
        // Opened from an exhibitor, the screen marks its booth.
        if (intent.getBooleanExtra("fromExhibitorTag", false)) {
            // A missing coordinate stays -1, and no booth is marked unless both are 0 or more.
            mMarkX = intent.getIntExtra("positionX", -1);
            mMarkY = intent.getIntExtra("positionY", -1);
        }

        // The manager set by the caller is reused; its pages are read again from the database.
        mFloorPlanManager = TradeshowsDetailManager.getInstance().floorPlanManager;
        // When no manager was set, a new one for this show is stored so that later screens share
        // it.
        if (mFloorPlanManager == null) {
            mFloorPlanManager = new FloorPlanManager(mShowId);
            TradeshowsDetailManager.getInstance().floorPlanManager = mFloorPlanManager;
        }
        // The pages must be read before loadPage() asks the manager for one.
        mFloorPlanManager.requestFloorPlanFromDataBase();

        // The client is set before the first load so that onPageFinished can draw pending marks.
        setUpWebView();
        binding.mapLegend.setVisibility(View.GONE);
        binding.centerInCurrentLocation.setOnClickListener(v -> showCurrentLocation(true));
        updateLocationButton();

        loadExhibitors();
        // A page extra of 0 or below opens page 1.
        loadPage(Math.max(1, intent.getIntExtra("page", 1)));
    }

    private void setUpWebView() {
        WebView webView = binding.webViewFloorPlan;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // New floor plan images replace old ones under the same names, so the cache goes once.
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        if (tradeshow != null && tradeshow.isClearWebViewCache()) {
            // The flag is reset right after clearing, so only the first open after new images
            // clears the cache.
            webView.clearCache(true);
            tradeshow.setClearWebViewCache(false);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Booth links are handled in the app and never navigated; other URLs load in the
                // web view as usual.
                if (url.startsWith(BOOTH_LINK)) {
                    onBoothSelected(Uri.decode(url.substring(BOOTH_LINK.length())));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Marks can only be drawn once the page's script exists, so pending ones are
                // applied here.
                markPendingPositions();
            }
        });
    }

    /**
     * Shows a page of the floor plan; a page the database doesn't hold shows a message instead.
     */
    private void loadPage(int page) {
        // The page is recorded even when it has no HTML, so location marks compare against it.
        mCurrentPage = page;
        // A caller's title wins. Otherwise the default title gets the page number only when there
        // are several pages, e.g. page 2 of 3 gives "<title> 2".
        String title = getIntent().getStringExtra("title");
        if (Util.isEmptyOrNull(title)) {
            title = getString(R.string.tradeshow_detail_floor_plan);
            if (mFloorPlanManager.getFloorPlanPages() > 1) {
                title += " " + page;
            }
        }
        setActionBarTitleText(title);

        String html = mFloorPlanManager.getFloorPlanPage(page);
        if (Util.isEmptyOrNull(html)) {
            binding.webViewFloorPlan.setVisibility(View.GONE);
            binding.messageTextview.setVisibility(View.VISIBLE);
            binding.messageTextview.setText(R.string.floorplan_not_available);
            return;
        }
        binding.messageTextview.setVisibility(View.GONE);
        binding.webViewFloorPlan.setVisibility(View.VISIBLE);
        // Relative image names in the page resolve against the folder the images were saved in.
        binding.webViewFloorPlan.loadDataWithBaseURL("file://" + mPath + "/", html, "text/html", "UTF-8", null);
    }

    private void markPendingPositions() {
        // The booth mark is kept after drawing, so it is drawn again each time a page finishes.
        // The location mark is one-shot.
        if (mMarkX >= 0 && mMarkY >= 0) {
            markPosition(mMarkX, mMarkY, "booth");
        }
        if (mMarkLocation) {
            mMarkLocation = false;
            showCurrentLocation(false);
        }
    }

    private void markPosition(int x, int y, String kind) {
        // markPosition is optional in the page, so the guarded call does nothing on pages without
        // it. The result is ignored.
        binding.webViewFloorPlan.evaluateJavascript(
                "if (window.markPosition) { markPosition(" + x + ", " + y + ", '" + kind + "'); }", null);
    }

    //region exhibitors
    /**
     * The show's exhibitors from the database; with none stored yet they are fetched first.
     */
    private void loadExhibitors() {
        ExhibitorListManager manager = ExhibitorListManager.getInstance();
        manager.loadAllExhibitorsFromDB(mShowId);
        mExhibitors.clear();
        // mExhibitors is filled in place because the search adapter holds this same list.
        mExhibitors.addAll(manager.getExhibitorList());
        if (mExhibitors.isEmpty()) {
            manager.requestExhibitorList(new AppCallback<TradeshowExhibitorListResponse>(this) {
                @Override
                public void onSuccess(Call<TradeshowExhibitorListResponse> call, Response<TradeshowExhibitorListResponse> response) {
                    manager.handleExhibitorsFromService(response.body().getEducationList(),
                            response.body().getNewLastDownloadTimeStamp());
                    mExhibitors.clear();
                    mExhibitors.addAll(manager.getExhibitorList());
                    // Rebuilding the menu gives the search a new adapter over the updated list.
                    invalidateOptionsMenu();
                }
            }, new ExhibitorListSearchParams(mShowId), true);
        }
        // The menu is rebuilt even when the list is empty and still loading.
        invalidateOptionsMenu();
    }

    private void onBoothSelected(String booth) {
        ArrayList<ExhibitorModel> atBooth = new ArrayList<>();
        for (ExhibitorModel exhibitor : mExhibitors) {
            // Booth numbers match without regard to case; an exhibitor with a null booth never
            // matches.
            if (booth.equalsIgnoreCase(exhibitor.mBoothNumber)) {
                atBooth.add(exhibitor);
            }
        }
        if (atBooth.isEmpty()) {
            Toast.makeText(this, getString(R.string.floorplan_booth_empty, booth), Toast.LENGTH_SHORT).show();
        } else if (atBooth.size() == 1) {
            showExhibitorDialog(atBooth.get(0));
        } else {
            // Several exhibitors share the booth: the user picks one.
            CharSequence[] names = new CharSequence[atBooth.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = atBooth.get(i).mCompanyName;
            }
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.floorplan_booth, booth))
                    .setItems(names, (dialog, which) -> showExhibitorDialog(atBooth.get(which)))
                    .show();
        }
    }

    /**
     * The exhibitor's card: its names, booth and numbers, the to-visit and visited tags, and the
     * way to its page.
     */
    private void showExhibitorDialog(ExhibitorModel exhibitor) {
        SupplierDialogBinding dialogBinding = SupplierDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(dialogBinding.getRoot()).create();

        dialogBinding.textDialogExhibitorTitle.setText(exhibitor.mCompanyName);
        // Each line shows only when it has something to say.
        String lineName = Util.isEmptyOrNull(exhibitor.mLineName) || exhibitor.mLineName.equals(exhibitor.mCompanyName)
                ? null : exhibitor.mLineName;
        String booth = Util.isEmptyOrNull(exhibitor.mBoothNumber) ? null : getString(R.string.floorplan_booth, exhibitor.mBoothNumber);
        // Only a positive supplier id is shown.
        String supplierNumber = exhibitor.mSupplierId > 0 ? getString(R.string.floorplan_supplier_number, exhibitor.mSupplierId) : null;
        String ppaiNumber = Util.isEmptyOrNull(exhibitor.ppai) ? null : getString(R.string.floorplan_ppai_number, exhibitor.ppai);
        Util.setTextOrHide(dialogBinding.textDialogExhibitorSubTitle, lineName);
        Util.setTextOrHide(dialogBinding.textDialogExhibitorBooth, booth);
        Util.setTextOrHide(dialogBinding.textDialogExhibitorSageNumber, supplierNumber);
        Util.setTextOrHide(dialogBinding.textDialogExhibitorPPAINumber, ppaiNumber);
        if (Util.isEmptyOrNull(mLogoUrl)) {
            dialogBinding.imageShowLogo.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().displayImage(dialogBinding.imageShowLogo, mLogoUrl, R.drawable.ic_placeholder_images);
        }

        // Any non-zero mVisited counts as visited; setVisited() stores only 1 or 0.
        dialogBinding.checkTagVisited.setActivated(exhibitor.mVisited != 0);
        dialogBinding.checkTagVisited.setOnClickListener(v -> {
            // This toggles the stored flag, then the button follows the model rather than its own
            // state.
            setVisited(exhibitor, exhibitor.mVisited == 0);
            v.setActivated(exhibitor.mVisited != 0);
        });
        dialogBinding.checkTagToVisit.setActivated(exhibitor.isOnWalkList());
        dialogBinding.checkTagToVisit.setOnClickListener(v ->
                ExhibitorListManager.getInstance().showWalkListOptions(this, exhibitor, v, new WalkListListenerImpl() {
                    @Override
                    public void onWalkListUpdated() {
                        v.setActivated(exhibitor.isOnWalkList());
                    }
                }));
        dialogBinding.btnExhibitorDetail.setOnClickListener(v -> {
            dialog.dismiss();
            openExhibitor(exhibitor);
        });
        dialogBinding.btnCancelSupplierDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void setVisited(ExhibitorModel exhibitor, boolean visited) {
        exhibitor.mVisited = visited ? 1 : 0;
        ExhibitorListManager manager = ExhibitorListManager.getInstance();
        manager.setActivity(this);
        manager.requestTagExhibitor(exhibitor);
    }

    private void openExhibitor(ExhibitorModel exhibitor) {
        // The exhibitor object is handed over through the manager along with its id.
        ExhibitorListManager.getInstance().setAuxiliarExhibitor(exhibitor);
        Intent intent = new Intent(this, ExhibitorTagViewPagerActivity.class);
        intent.putExtra("EXHIBITOR_ID", exhibitor.mId);
        startActivityForResult(intent, EXHIBITOR_REQUEST_CODE);
    }

    /**
     * Moves to the exhibitor's booth (changing page when needed), marks it and shows the
     * exhibitor's card; a scanned visited flag tags the exhibitor as visited.
     */
    public void goToExhibitorAt(ExhibitorModel exhibitor, boolean visitedFlag) {
        // A scan can only set the visited tag, never clear it.
        if (visitedFlag && exhibitor.mVisited == 0) {
            setVisited(exhibitor, true);
        }
        // The mark stays pending, so when the page changes it is drawn after the new page loads.
        mMarkX = exhibitor.mFloorPlanX;
        mMarkY = exhibitor.mFloorPlanY;
        // A page of 0 or below, or the current page, is marked now without reloading.
        if (exhibitor.mFloorPlanPage > 0 && exhibitor.mFloorPlanPage != mCurrentPage) {
            loadPage(exhibitor.mFloorPlanPage);
        } else {
            markPosition(mMarkX, mMarkY, "booth");
        }
        showExhibitorDialog(exhibitor);
    }
    //endregion

    //region beacon location
    private void updateLocationButton() {
        // The button shows only when a beacon location is known for this show.
        boolean hasLocation = mShowId != null && GimbalService.getLastLocation(mShowId) != null;
        binding.centerInCurrentLocation.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the user's last beacon location; when it is on another page, that page is shown
     * first if the user asked to center on it.
     */
    private void showCurrentLocation(boolean center) {
        LastLocation location = mShowId == null ? null : GimbalService.getLastLocation(mShowId);
        if (location == null) {
            return;
        }
        // Locations on other pages are marked only when centering was asked for; a page of 0 or
        // below is ignored.
        if (location.getFloorplanPage() == mCurrentPage) {
            markPosition(location.getFloorplanPosX(), location.getFloorplanPosY(), "me");
        } else if (center && location.getFloorplanPage() > 0) {
            mMarkLocation = true;
            loadPage(location.getFloorplanPage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateLocationButton();
    }

    @Override
    protected void onLocationUpdated() {
        updateLocationButton();
        // Location updates mark the current page only and never change page.
        showCurrentLocation(false);
    }
    //endregion

    //region scanning a booth code
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_floor_plan, menu);
        // Picking an exhibitor the search suggests shows it on the plan.
        MenuItem searchItem = menu.findItem(R.id.menu_floor_plan_search);
        AutoCompleteTextView search = (AutoCompleteTextView) searchItem.getActionView();
        search.setHint(R.string.floorplan_search);
        // Suggestions start from the first typed character.
        search.setThreshold(1);
        search.setAdapter(new ExhibitorAdapter(this, mExhibitors));
        search.setOnItemClickListener((parent, view, position, id) -> {
            goToExhibitorAt((ExhibitorModel) parent.getItemAtPosition(position), false);
            searchItem.collapseActionView();
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_floor_plan_scan) {
            ScannerHelper.openScannerActivity(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only a completed scan is decoded; a cancelled scan does nothing.
            ExhibitorDecoder.handleFloorplanCodeScan(data, this, mExhibitors);
        } else if (requestCode == EXHIBITOR_REQUEST_CODE) {
            // The exhibitor's tags may have changed on its page.
            loadExhibitors();
        }
    }
    //endregion
}
