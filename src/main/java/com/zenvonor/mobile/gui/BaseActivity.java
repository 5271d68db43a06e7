/*
 * Builds the shared frame that every screen sits in and handles the calls common to all of them.
 * onCreate picks a layout with or without the navigation drawer, and every setContentView overload
 * funnels into the one that replaces the content frame's children and adopts any toolbar it finds.
 * Web service callbacks drive one progress dialog and send errors either to a plain error alert
 * or, for session and account errors, to a single relogin alert whose closing leads to login
 * through onDialogClosed. Permission requests keep one pending callback matched by request code,
 * and the tradeshow gate stores an action that startTrial runs only after a successful trial
 * start.
 */
package com.zenvonor.mobile.gui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.databinding.BaseLayoutActivityBinding;
import com.zenvonor.mobile.databinding.BaseLayoutWithoutDrawerBinding;
import com.zenvonor.mobile.databinding.MenuDrawerNormalBinding;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.activities.chat.ChatActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.discussions.DiscussionsMyFeedActivity;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.gui.activities.orders.OrdersActivity;
import com.zenvonor.mobile.gui.activities.help.HelpActivity;
import com.zenvonor.mobile.gui.activities.newsstand.PublicationsListActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentsListActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationsDashboardActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.gui.activities.specials.SpecialsActivity;
import com.zenvonor.mobile.gui.activities.suppliers.DecoratorsSearchActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsListActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.activities.suppliers.SuppliersSearchActivity;
import com.zenvonor.mobile.gui.settings.SettingPreferenceActivity;
import com.zenvonor.mobile.utils.ActivityLoader;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.utils.ReflectionMethod;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.MenuStatusInfoService;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.StartTrialListener;
import com.zenvonor.mobile.webservices.StartTrialService;

/**
 * Base of every screen: the drawer menu (or none), the toolbar R.id.actionbar, the progress
 * indicator, the common alerts (connection error, session expired), permissions and the
 * tradeshow-mode gate.
 */
public class BaseActivity extends AppCompatActivity implements ServiceListener, AlertHelper.AlertDialogListener,
        Permission.OnRequestPermissionListener {

    /**
     * True while one of the app's activities is resumed; the ping timer stops when it stays false.
     */
    public static boolean mIsRunning;

    /**
     * When true, closing the connection error alert (id 4) finishes the screen.
     */
    protected boolean mFinishOnConnectionError = true;

    /**
     * Assigned in onCreate, so it is null until this class's onCreate has run; subclasses can also
     * read it through getLocalBroadcastManager.
     */
    protected LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Non-null only when onCreate chose the drawer layout; the null checks on it decide whether
     * drawer behaviour (Up opening the drawer, badges, back closing the drawer) applies.
     */
    private BaseLayoutActivityBinding mDrawerBinding;
    /**
     * The container that every setContentView overload fills; it must be set before any of them
     * runs, which is why onCreate assigns it before inflating getContentView.
     */
    private FrameLayout mContentFrame;
    /**
     * Created on the first request to show it and reused afterwards, so one dialog serves every
     * service of the screen.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Only one request can be pending at a time: a later onRequestPermission that has to ask the
     * user replaces both this callback and the stored request code.
     */
    private Permission.PermissionCallback mPermissionCallback;
    private int mPermissionRequestCode;
    /**
     * Kept by onDisabledArea and run by startTrial's listener once the trial has ended tradeshow
     * mode; a later onDisabledArea replaces it.
     */
    private ReflectionMethod mDisabledAreaAction;
    /**
     * Never reset in this class, so each activity instance shows at most one relogin alert.
     */
    private boolean mReloginAlertShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the application as the current activity; onResume repeats it
        // because another activity may have registered itself in between.
        SageApplication.setApplicationActivity(this);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

        // The hook is asked before any layout exists and before the subclass's own onCreate body
        // runs after super.onCreate, so an override must not depend on anything set there.
        if (shouldDisableDrawerMenu()) {
            BaseLayoutWithoutDrawerBinding binding = BaseLayoutWithoutDrawerBinding.inflate(getLayoutInflater());
            // super.setContentView is called directly because this class's overrides would try to
            // place the root inside mContentFrame, which is not assigned yet.
            super.setContentView(binding.getRoot());
            mContentFrame = binding.contentFrame;
        } else {
            mDrawerBinding = BaseLayoutActivityBinding.inflate(getLayoutInflater());
            super.setContentView(mDrawerBinding.getRoot());
            mContentFrame = mDrawerBinding.contentFrame;
            setUpDrawerMenu(mDrawerBinding.menuDrawer.menuDrawerNormal);
        }

        // Zero is the default from getContentView; a subclass returning it calls setContentView
        // itself later, and that call still lands in the content frame.
        if (getContentView() != 0) {
            inflateSubView(getContentView());
        }
    }

    /**
     * The layout shown in the content frame; 0 means the subclass sets its content itself.
     */
    public int getContentView() {
        return 0;
    }

    public View inflateSubView(int layoutResID) {
        // Inflated against the frame so the layout's own params are resolved, but not attached
        // (false); setContentView does the attaching.
        View view = getLayoutInflater().inflate(layoutResID, mContentFrame, false);
        setContentView(view);
        return view;
    }

    @Override
    public void setContentView(int layoutResID) {
        inflateSubView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        // Clearing first keeps exactly one content view in the frame, so calling setContentView
        // again swaps the content instead of stacking it.
        mContentFrame.removeAllViews();
        mContentFrame.addView(view);
        // Searched inside the new content, so each content layout that wants an action bar must
        // contain a view with the id actionbar; without one the support action bar is left
        // unchanged.
        Toolbar toolbar = view.findViewById(R.id.actionbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Up shows on every drawer screen, where the task root uses it to open the drawer, and
            // on drawerless screens only when they are not the first of their task. Example: a
            // drawerless screen started from another screen shows Up; the same screen started as a
            // task root does not.
            getSupportActionBar().setDisplayHomeAsUpEnabled(mDrawerBinding != null || !isTaskRoot());
            if (isDrawerRoot()) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
            }
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The given layout params are dropped; the view is added with the frame's defaults.
        setContentView(view);
    }

    protected boolean shouldDisableDrawerMenu() {
        return false;
    }

    /**
     * The Up button opens the drawer on the first screen of a task, else it goes back.
     */
    private boolean isDrawerRoot() {
        return mDrawerBinding != null && isTaskRoot();
    }

    private void setUpDrawerMenu(MenuDrawerNormalBinding menu) {
        // Home only closes the drawer when this screen already is the home screen; otherwise it
        // also navigates there.
        menu.menuItemHome.setOnClickListener(v -> {
            mDrawerBinding.drawerLayout.closeDrawer(GravityCompat.START);
            if (!(this instanceof HomeActivity)) {
                ActivityLoader.goToHome(this);
            }
        });
        menu.menuItemProducts.setOnClickListener(v -> openFromDrawer(ProductSearchActivity.class));
        menu.menuItemSuppliers.setOnClickListener(v -> openFromDrawer(SuppliersSearchActivity.class));
        menu.menuItemClients.setOnClickListener(v -> openFromDrawer(ClientsMainActivity.class));
        menu.menuItemOrders.setOnClickListener(v -> openFromDrawer(OrdersActivity.class));
        menu.menuItemProjects.setOnClickListener(v -> openFromDrawer(ProjectsDashboardActivity.class));
        menu.menuItemChat.setOnClickListener(v -> openFromDrawer(ChatActivity.class));
        menu.menuItemDiscussions.setOnClickListener(v -> openFromDrawer(DiscussionsMyFeedActivity.class));
        menu.menuItemPresentations.setOnClickListener(v -> openFromDrawer(PresentationsDashboardActivity.class));
        menu.menuItemFiles.setOnClickListener(v -> openFromDrawer(FileCenterListActivity.class));
        menu.menuItemTradeshows.setOnClickListener(v -> openFromDrawer(TradeshowsListActivity.class));
        menu.menuItemDecorators.setOnClickListener(v -> openFromDrawer(DecoratorsSearchActivity.class));
        menu.menuItemSpecials.setOnClickListener(v -> openFromDrawer(SpecialsActivity.class));
        menu.menuItemPublications.setOnClickListener(v -> openFromDrawer(PublicationsListActivity.class));
        menu.menuItemHelp.setOnClickListener(v -> openFromDrawer(HelpActivity.class));
        menu.menuItemVds.setOnClickListener(v -> openFromDrawer(VDSActivity.class));
        menu.menuItemPayments.setOnClickListener(v -> openFromDrawer(PaymentsListActivity.class));
        menu.menuItemSettings.setOnClickListener(v -> openFromDrawer(SettingPreferenceActivity.class));
        // Clears the stored session token before opening the login screen.
        menu.menuItemLogout.setOnClickListener(v -> {
            Global.cleanSessionToken(this);
            ActivityLoader.goToLogin(this);
        });
    }

    private void openFromDrawer(Class<?> activity) {
        mDrawerBinding.drawerLayout.closeDrawer(GravityCompat.START);
        // Picking the row of the screen already shown just closes the drawer; isInstance also
        // counts a subclass of the target class as a match.
        if (!activity.isInstance(this)) {
            startActivity(new Intent(this, activity));
        }
    }

    /**
     * Asks the server for the menu badge counts and shows them on their rows.
     */
    private void updateMenuBadges() {
        // The request uses its own listener instead of this activity, so none of this activity's
        // progress or error callbacks run for it.
        MenuStatusInfoService service = new MenuStatusInfoService(new ServiceListener.EmptyServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask task) {
                MenuStatusInfoService.MenuStatusInfoResponse counts = ((MenuStatusInfoService) task).getResponse();
                // mDrawerBinding is non-null here because updateMenuBadges is only started from
                // onResume when the drawer layout exists.
                MenuDrawerNormalBinding menu = mDrawerBinding.menuDrawer.menuDrawerNormal;
                menu.menuItemProjects.setBadgeNumber(counts.getProjectBadgeCount());
                menu.menuItemChat.setBadgeNumber(counts.getChatBadgeCount());
                menu.menuItemPresentations.setBadgeNumber(counts.getPresentationBadgeCount());
                menu.menuItemDiscussions.setBadgeNumber(counts.getDiscussionBadgeCount());
            }
        });
        service.shouldDisplayOfflineNotification = false;
        service.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume and cleared on pause; during a switch the old screen pauses before
        // the new one resumes, so the flag ends true while any screen of the app is in front.
        mIsRunning = true;
        SageApplication.setApplicationActivity(this);
        SageApplication.getContext().checkPingService();
        // Badges are requested only on drawer screens and only while a token is stored, so a
        // signed-out state sends no request.
        if (mDrawerBinding != null && !Util.isEmptyOrNull(User.getToken())) {
            updateMenuBadges();
        }
    }

    @Override
    protected void onPause() {
        mIsRunning = false;
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the toolbar's Up or menu button.
        if (item.getItemId() == android.R.id.home) {
            if (isDrawerRoot()) {
                mDrawerBinding.drawerLayout.openDrawer(GravityCompat.START);
            } else if (!handleNavigationUp()) {
                onUpBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back never leaves the screen while the drawer is
        // showing.
        if (mDrawerBinding != null && mDrawerBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!handleNavigationUp()) {
            onUpBackPressed();
        }
    }

    /**
     * Returns true when the subclass consumed the Up or back press itself.
     */
    protected boolean handleNavigationUp() {
        return false;
    }

    public void onUpBackPressed() {
        // Subclasses can override onUpBackPressed to change what Up and back do, while
        // superOnBackPressed still reaches the platform's back handling.
        superOnBackPressed();
    }

    public void superOnBackPressed() {
        super.onBackPressed();
    }

    public void setActionBarTitleText(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setActionBarSubTitleText(String subtitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subtitle);
        }
    }

    public void setVisibleProgressBar(boolean visible) {
        setVisibleProgressBar(visible, null);
    }

    public void setVisibleProgressBar(boolean visible, String message) {
        // A finishing activity never gets a new dialog; any call with visible false dismisses the
        // existing one.
        if (visible && !isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setIndeterminate(true);
                // Not cancelable, so the dialog only goes away through a call with visible false.
                mProgressDialog.setCancelable(false);
            }
            // The text is updated even when the dialog is already showing, so a second call
            // replaces the message; null shows the loading string.
            mProgressDialog.setMessage(message != null ? message : getString(R.string.loading));
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void toggleProgressBar(boolean visible) {
        setVisibleProgressBar(visible);
    }

    public void hideSystemBars(boolean hide) {
        // The controller acts on the window's decor view and hides or shows the status and
        // navigation bars together.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (hide) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    public void setFinishOnConnectionError(boolean finish) {
        mFinishOnConnectionError = finish;
    }

    public void showErrorMessage(String message) {
        // onDialogClosed has no case for ID_SERVICE_ERROR, so closing this alert does nothing
        // further.
        AlertHelper.showAlert(this, this, R.string.error_title, message, IAlertHelperIds.ID_SERVICE_ERROR);
    }

    public void showConnectionError(int dialogId) {
        // The progress dialog is dismissed first so the alert is not hidden behind it.
        setVisibleProgressBar(false);
        AlertHelper.showAlert(this, this, R.string.connection_error_title, getString(R.string.connection_error), dialogId);
    }

    /**
     * Error 121 means the session expired; 122 to 127 mean the account can no longer sign in.
     * Both alerts lead to the login screen when closed.
     */
    public void onReloginRequired(int errorNumber, String message) {
        setVisibleProgressBar(false);
        // Several requests of a screen may be refused at once; one alert is enough.
        if (mReloginAlertShown) {
            return;
        }
        mReloginAlertShown = true;
        // Any number other than the expired-token constant gets the inactive-account dialog; both
        // ids lead to login in onDialogClosed.
        int dialogId = errorNumber == Global.SERVICE_ERROR_EXPIRED_TOKEN ? IAlertHelperIds.SESSION_EXPIRED : IAlertHelperIds.INACTIVE_ACCOUNT;
        AlertHelper.showAlert(this, this, R.string.error_title, message, dialogId);
    }

    @Override
    public void onDialogClosed(int dialogId, int which) {
        // Ids not listed here, such as ID_SERVICE_ERROR or START_TRIAL_SHOW_MESSAGE, are closed
        // with no further action.
        switch (dialogId) {
            case IAlertHelperIds.ID_CONNECTION_ERROR:
                if (mFinishOnConnectionError) {
                    finish();
                }
                break;
            case IAlertHelperIds.SESSION_EXPIRED:
            case IAlertHelperIds.INACTIVE_ACCOUNT:
                // The stored token is cleared before the login screen opens.
                Global.cleanSessionToken(this);
                ActivityLoader.goToLogin(this);
                break;
            case IAlertHelperIds.START_TRIAL:
                // Only the positive button starts the trial; cancelling leaves the stored action
                // unrun.
                if (which == IAlertHelperIds.ALERT_POSITIVE_BUTTON_SELECTED) {
                    startTrial();
                }
                break;
        }
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        // Any finished service hides the progress dialog; an override that skips super leaves it
        // showing.
        setVisibleProgressBar(false);
    }

    @Override
    public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
        setVisibleProgressBar(inProgress);
    }

    @Override
    public void onServiceError(JSONServiceTask service, String errorMessage) {
        setVisibleProgressBar(false);
        // Kept apart so a subclass can override onAfterServiceError and still have the progress
        // dialog hidden.
        onAfterServiceError(service, errorMessage);
    }

    /**
     * Shows the server's message unless the error asks for a new login, which has its own alert.
     */
    public void onAfterServiceError(JSONServiceTask service, String errorMessage) {
        // A null service gives 0, which matches neither relogin case, so the message is shown as a
        // plain error.
        int errorNumber = service == null ? 0 : service.getErrorNumber();
        // Both bounds of the inactive-account range count as relogin errors.
        if (errorNumber == Global.SERVICE_ERROR_EXPIRED_TOKEN || (errorNumber >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN && errorNumber <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX)) {
            onReloginRequired(errorNumber, errorMessage);
        } else {
            showErrorMessage(errorMessage);
        }
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask service) {
        // Always uses ID_CONNECTION_ERROR, so closing this alert finishes the screen while
        // mFinishOnConnectionError is true.
        showConnectionError(IAlertHelperIds.ID_CONNECTION_ERROR);
    }

    public LocalBroadcastManager getLocalBroadcastManager() {
        return mLocalBroadcastManager;
    }

    @Override
    public boolean checkPermission(Permission permission) {
        // Every listed permission must be granted; an empty list counts as granted.
        for (String name : permission.permissions) {
            if (ContextCompat.checkSelfPermission(this, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(Permission permission) {
        // The answer arrives in onRequestPermissionsResult with the same request code.
        ActivityCompat.requestPermissions(this, permission.permissions, permission.requestCode);
    }

    @Override
    public void onRequestPermission(Permission permission, Permission.PermissionCallback callback) {
        // When everything is already granted the callback runs at once and no system dialog
        // appears.
        if (checkPermission(permission)) {
            callback.onPermissionGranted();
        } else {
            mPermissionCallback = callback;
            mPermissionRequestCode = permission.requestCode;
            requestPermission(permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with another request code or with no pending callback are left to super and to
        // subclasses.
        if (mPermissionCallback != null && requestCode == mPermissionRequestCode) {
            Permission.PermissionCallback callback = mPermissionCallback;
            // Cleared before the callback runs, so the callback may start a new request.
            mPermissionCallback = null;
            // An empty result array counts as denied; otherwise every entry must be granted.
            // Example: {GRANTED, DENIED} gives denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onPermissionGranted();
            } else {
                callback.onPermissionDenied();
            }
        }
    }

    /**
     * The tradeshow-mode gate: shows why the area is closed and, where the login allows it, offers
     * the trial; the action runs only once the server has ended tradeshow mode.
     */
    public void onDisabledArea(ReflectionMethod action) {
        // Stored before any alert shows, replacing an earlier action.
        mDisabledAreaAction = action;
        User user = User.getInstance();
        if (user.showTradeshowModeTrialButton()) {
            AlertHelper.showPrompt(this, IAlertHelperIds.START_TRIAL, this, -1, user.getTradeshowModeMessage(),
                    getString(R.string.start_trial), getString(R.string.cancelButton));
        } else {
            // Shown without this activity as listener, so closing it never reaches onDialogClosed
            // and the action does not run.
            AlertHelper.showAlert(this, user.getTradeshowModeMessage());
        }
    }

    private void startTrial() {
        setVisibleProgressBar(true);
        new StartTrialService(new StartTrialListener(this) {
            @Override
            public void onServiceExecuted(JSONServiceTask task, boolean status, String message) {
                setVisibleProgressBar(false);
                // The action runs only when the call succeeded and the user no longer is in
                // tradeshow mode; otherwise the server's message is shown under
                // START_TRIAL_SHOW_MESSAGE, which onDialogClosed ignores.
                if (status && !User.getInstance().isTradeshowMode() && mDisabledAreaAction != null) {
                    mDisabledAreaAction.invoke();
                } else {
                    AlertHelper.showAlert(BaseActivity.this, BaseActivity.this, -1, message,
                            IAlertHelperIds.START_TRIAL_SHOW_MESSAGE);
                }
            }
        }).execute();
    }

    /**
     * Sizes a list inside a scroll view to show all its rows, the dividers included; extra is
     * added in dp.
     */
    public void setListViewHeightBasedOnChildren(ListView listView, float extra) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before the list is laid out its width is 0, so rows are then measured against a zero
        // width limit.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh view is built for each row without recycling, so the cost grows with the row
            // count.
            View item = adapter.getView(i, null, listView);
            // An unspecified height spec lets each row report its natural height.
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so n rows add n - 1 of them, and none when the list is
        // empty; extra goes from dp to pixels. Example: 3 rows of 100 px, 2 px dividers and extra
        // 8 at density 2 give 300 + 4 + 16 = 320 px.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + (int) (extra * getResources().getDisplayMetrics().density);
        listView.setLayoutParams(params);
    }
}
