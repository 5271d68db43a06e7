package com.zenvonor.mobile.tradeshows;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gimbal.android.Beacon;
import com.gimbal.android.BeaconEventListener;
import com.gimbal.android.BeaconSighting;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ExhibitorPageAdapter;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.dbutils.DatabaseHelper;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorListFragment;
import com.zenvonor.mobile.managers.ExhibitorListManager;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.managers.TradeshowsListManager;
import com.zenvonor.mobile.utils.GimbalService;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest.SearchType;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * What the tradeshow tests share: a new app process for each test, the show lists' tabs, a
 * show's detail and its action cards, the exhibitor list and pages, the server's records, and the
 * beacon service's report of a sighting.
 */
public abstract class TradeshowScreens extends AppTest {

    /**
     * A new app process: no search criteria in the list managers, no show or exhibitors in the
     * managers, no beacon locations in GimbalService, and empty tradeshow tables in the app's
     * database (DataBaseManager keeps the helper of the first application it saw, so the database
     * outlives each test's application).
     */
    @Before
    public void newAppProcess() throws Exception {
        // The managers are singletons that live as long as the test JVM, so without this each test
        // would start with the last test's search, show and exhibitors. Only the SEARCH list
        // manager is reset here.
        TradeshowsListManager search = TradeshowsListManager.getInstance(SearchType.SEARCH);
        search.setName("");
        search.clearFields();
        search.setSearchCriteria("");
        search.handleTradeshowList(new ArrayList<>());
        ExhibitorListManager.getInstance().clearAll();
        TradeshowsDetailManager.getInstance().setTradeshowDetail(null);
        TradeshowsDetailManager.getInstance().floorPlanManager = null;

        // GimbalService keeps beacon locations in a static map. A location placed by one test's
        // sighting would otherwise show nearby exhibitors in the next test.
        Field locations = GimbalService.class.getDeclaredField("locations");
        locations.setAccessible(true);
        ((Map<?, ?>) locations.get(null)).clear();

        // The helper is read from the manager rather than built here, so the tables cleared are
        // the ones the screens use.
        Field helper = DataBaseManager.class.getDeclaredField("mHelper");
        helper.setAccessible(true);
        Field tables = DatabaseHelper.class.getDeclaredField("ALL_TABLES");
        tables.setAccessible(true);
        for (Class<?> table : (Class<?>[]) tables.get(null)) {
            // Tables whose class name begins with "Chat" are kept from one test to the next.
            if (!table.getSimpleName().startsWith("Chat")) {
                ((DatabaseHelper) helper.get(DataBaseManager.getInstance())).clearTable(table);
            }
        }
    }

    /** The list of the pager's tab, once its fragment is made. */
    static ListView tab(TradeshowsListActivity activity, int position) {
        // The pager's fragment for a tab is tagged "f" plus its position and is added only after
        // the tab is selected, hence the wait. A position past the last tab makes getTabAt return
        // null.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position)
                .requireView().findViewById(android.R.id.list);
    }

    /**
     * Reads every item of the adapter in its order, not only the rows laid out. The cast fails if
     * an item is not a TradeShowModel.
     */
    static List<String> showIds(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((TradeShowModel) list.getAdapter().getItem(i)).getShowId());
        }
        return ids;
    }

    /**
     * Waits for at least one row, so it cannot confirm a list that should stay empty.
     */
    static void waitForRows(ListView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    /** The show's detail, as the list row or home's upcoming show opens it, once its actions are in. */
    TradeshowDetailActivity openDetail(String showId) {
        TradeshowDetailActivity detail = start(TradeshowDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeshowDetailActivity.class)
                        .putExtra(TradeshowDetailActivity.TRADESHOW_ID, showId));
        RecyclerView actions = detail.findViewById(R.id.listTradeshow);
        // Returns once the first card is laid out; cards that come in later still need their own
        // wait.
        waitFor(() -> actions.getChildCount() > 0);
        return detail;
    }

    /**
     * Only laid-out cards are read, in screen order, so a name's index here is also its child
     * index for tap and ready.
     */
    static List<String> actionNames(Activity detail) {
        RecyclerView actions = detail.findViewById(R.id.listTradeshow);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < actions.getChildCount(); i++) {
            names.add(((TextView) actions.getChildAt(i).findViewById(R.id.tradeshowDescription)).getText().toString());
        }
        return names;
    }

    /** Whether the action card of that name shows its picture (its download, if any, is over). */
    static boolean ready(Activity detail, String name) {
        int index = actionNames(detail).indexOf(name);
        RecyclerView actions = detail.findViewById(R.id.listTradeshow);
        // An absent card gives false instead of failing, so waitFor can poll this before the card
        // arrives.
        return index >= 0 && actions.getChildAt(index).findViewById(R.id.tradeshowLoading).getVisibility() == View.GONE;
    }

    /** Taps the action card of that name. */
    static void tap(Activity detail, String name) {
        RecyclerView actions = detail.findViewById(R.id.listTradeshow);
        int index = actionNames(detail).indexOf(name);
        assertTrue(name + " not in " + actionNames(detail), index >= 0);
        actions.getChildAt(index).performClick();
    }

    /** Taps the action and starts the screen it opens. */
    Activity open(Activity detail, String name) {
        tap(detail, name);
        // peek leaves the started intent in place for next to take.
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        return next(detail);
    }

    /** The beacon service reports a sighting to the app's listener, as the device would. */
    static void sighting(String beaconId, int rssi) throws Exception {
        // Beacon and BeaconSighting are made by reflection through their declared constructors.
        // The beacon id fills both strings, and the sighting is stamped with the current time.
        Constructor<Beacon> beacon = Beacon.class.getDeclaredConstructor(
                String.class, String.class, Beacon.BatteryLevel.class);
        beacon.setAccessible(true);
        Constructor<BeaconSighting> sighting = BeaconSighting.class.getDeclaredConstructor(
                Beacon.class, int.class, long.class);
        sighting.setAccessible(true);
        // The listener is a static field read at call time. It is null until GimbalService has set
        // it.
        Field listener = GimbalService.class.getDeclaredField("beaconEventListener");
        listener.setAccessible(true);
        ((BeaconEventListener) listener.get(null)).onBeaconSighting(sighting.newInstance(
                beacon.newInstance(beaconId, beaconId, Beacon.BatteryLevel.HIGH), rssi, System.currentTimeMillis()));
    }

    /** Lets the time pass that the screens wait for before they act (the main looper's delayed work). */
    static void elapse(long millis) {
        // The main looper is paused, so delayed work runs only when its clock is moved. idleFor
        // runs everything due within that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first view of that type under the root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        // The root itself is tested first, so a root of that type wins over any matching child.
        // Null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The show's exhibitor list, as the detail's Exhibitors action opens it, once its rows are in. */
    ExhibitorListActivity exhibitorList(String showId) {
        TradeshowDetailActivity detail = openDetail(showId);
        ExhibitorListActivity exhibitors = (ExhibitorListActivity) open(detail, "Exhibitors");
        waitFor(() -> exhibitorRows(exhibitors, ExhibitorListFragment.ListType.FULL_EXHIBITOR).getCount() > 0);
        return exhibitors;
    }

    /** The list of the exhibitor tab of that type. */
    static ListView exhibitorRows(ExhibitorListActivity exhibitors, ExhibitorListFragment.ListType type) {
        for (Fragment f : exhibitors.getSupportFragmentManager().getFragments()) {
            // Fragments with no view yet are skipped. When none fits, this throws instead of
            // returning null.
            if (f instanceof ExhibitorListFragment && ((ExhibitorListFragment) f).getListType() == type && f.getView() != null) {
                return find(f.getView(), ListView.class);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    static List<String> exhibitorNames(ListView rows) {
        List<String> names = new ArrayList<>();
        // A list with no adapter yields no names.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            names.add(((ExhibitorModel) rows.getAdapter().getItem(i)).mCompanyName);
        }
        return names;
    }

    /** The page of the exhibitor of that name, as the list row opens it. */
    ExhibitorTagViewPagerActivity exhibitorPage(String name) {
        // Always show 305's exhibitors.
        ExhibitorListActivity exhibitors = exhibitorList("305");
        ListView rows = exhibitorRows(exhibitors, ExhibitorListFragment.ListType.FULL_EXHIBITOR);
        int position = exhibitorNames(rows).indexOf(name);
        // The row is clicked by position with no view, and its id is given as the position.
        rows.performItemClick(null, position, position);
        ExhibitorTagViewPagerActivity page = (ExhibitorTagViewPagerActivity) next(exhibitors);
        // The activity starts before its pager shows a page, so this waits until the current
        // page's company name is the one asked for.
        waitFor(() -> currentPage(page) != null
                && name.equals(((TextView) currentPage(page).findViewById(R.id.txtTagCompanyName)).getText().toString()));
        return page;
    }

    /** The view of the exhibitor page on screen. */
    static View currentPage(ExhibitorTagViewPagerActivity page) {
        ViewPager pager = page.findViewById(R.id.vpPager);
        Fragment current = ((ExhibitorPageAdapter) pager.getAdapter()).getCurrentFragment();
        // Null until the adapter has a current fragment, which lets waitFor poll it.
        return current == null ? null : current.getView();
    }

    /** The server's record of that collection whose fields all match. */
    JsonObject record(String collection, Object... keysAndValues) {
        // keysAndValues holds pairs, a key at each even index and its value after it. Values are
        // compared as strings, so record("c", "ShowID", 305) matches a field "305". An odd count
        // throws, and no pairs matches the first record. Returns the first match in the store's
        // order, or null.
        for (JsonObject r : server.store().all(collection)) {
            boolean all = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // && skips reading the value when the key is absent; &= keeps one miss from being
                // undone by a later match.
                all &= r.has((String) keysAndValues[i]) && r.get((String) keysAndValues[i]).getAsString()
                        .equals(String.valueOf(keysAndValues[i + 1]));
            }
            if (all) {
                return r;
            }
        }
        return null;
    }
}
