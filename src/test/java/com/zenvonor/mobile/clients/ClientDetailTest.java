/*
 * Exercises the client details screen and, on a large landscape configuration, the two-pane
 * address book that shows the same details in a fragment beside the list. Tests open a client by
 * name through ClientsUi helpers, read whole views as text and wait for server answers with
 * waitFor. Side effects are checked in the local server's store. Some tests drive the lifecycle by
 * hand with Robolectric's ActivityController, and one holds the store's monitor while leaving, so
 * the server's answers arrive after the screen is gone.
 */
package com.zenvonor.mobile.clients;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientHistoryFilterActivity;
import com.zenvonor.mobile.gui.activities.payments.PaymentProcessingActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientContactsFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientDetailsFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientGeneralInfoFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientHistoryFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientLogosFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientOfficesFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientOrderListFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientOverviewFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientPresentationListFragment;
import com.zenvonor.mobile.gui.fragments.clients.ClientProjectListFragment;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * A client's details: the overview and the other tabs, mark as contacted, charge a card,
 * the dashboard link; and on tablets the same details beside the address book.
 */
public class ClientDetailTest extends ClientsUi {

    /**
     * Reads the whole view of the tab at the given index as text, after tab returns the fragment
     * of the expected type.
     */
    private static String tabText(ClientDetailsActivity detail, int index, Class<? extends androidx.fragment.app.Fragment> type) {
        return text(tab(detail, index, type).getView());
    }

    @Test
    public void overviewAndTabs() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        View overview = fragment(detail, ClientOverviewFragment.class).getView();
        // The wait is on one message line; the other overview parts are then read at once.
        waitFor(() -> text(overview).contains("Could we see the kit in navy too?"));
        String shown = text(overview);
        assertTrue(shown, shown.contains("REVENUE $2,487.50") && shown.contains("Harbor Bank expo kit")
                && shown.contains("Call Maria about the kit colors."));

        waitFor(() -> tabText(detail, GENERAL, ClientGeneralInfoFragment.class).contains("207-555-0140"));
        assertTrue(tabText(detail, GENERAL, ClientGeneralInfoFragment.class).contains("Maria Lopez Marketing Director"));
        assertTrue(tabText(detail, OFFICES, ClientOfficesFragment.class).contains("Bangor branch"));
        assertTrue(tabText(detail, CONTACTS, ClientContactsFragment.class).contains("Tom Becker"));
        assertTrue(tabText(detail, PROJECTS, ClientProjectListFragment.class).contains("Harbor Bank expo kit"));
        assertTrue(tabText(detail, PRESENTATIONS, ClientPresentationListFragment.class).contains("Harbor Bank welcome kit"));
        assertTrue(tabText(detail, ORDERS, ClientOrderListFragment.class).contains("PO-4410"));
        assertTrue(tabText(detail, LOGOS, ClientLogosFragment.class).contains("Harbor Bank white"));
        assertTrue(tabText(detail, HISTORY, ClientHistoryFragment.class).contains("Sent the presentation"));
    }

    @Test
    public void markAsContactedAndChargeACard() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        clickMenu(detail, R.id.contact);
        waitFor(() -> topDialog() != null);
        assertEquals(detail.getString(R.string.client_was_marked_as_client), message());
        // The history row is already in the store when the confirmation shows, so it is checked
        // before the dialog is closed.
        assertEquals(1, server.store().where("clientHistory", h -> "Marked as contacted".equals(h.get("Subject").getAsString())).size());
        press(AlertDialog.BUTTON_POSITIVE);
        // After the confirmation, the history tab must list the new entry too.
        waitFor(() -> tabText(detail, HISTORY, ClientHistoryFragment.class).contains("Marked as contacted"));

        clickMenu(detail, R.id.charge_credit_card);
        // getNextStartedActivity removes the intent it returns, so later checks see only newer
        // launches.
        Intent charge = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PaymentProcessingActivity.class.getName(), charge.getComponent().getClassName());
        // The payment screen gets the client as a serializable extra under ClientDetail.
        assertEquals("Harbor Bank", ((ClientAddressItem) charge.getSerializableExtra("ClientDetail")).getCompany());
    }

    /** The header's two call buttons dial the business phone and the main contact's own phone. */
    @Test
    public void overviewCallsTheMainContact() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        View overview = fragment(detail, ClientOverviewFragment.class).getView();
        waitFor(() -> text(overview).contains("Could we see the kit in navy too?"));
        overview.findViewById(R.id.iconCallMainContact).performClick();
        // Each click starts a dial intent whose data is a tel: URI; the main contact's number
        // differs from the business number, so the two buttons can be told apart.
        assertEquals("tel:207-555-0142", Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
        overview.findViewById(R.id.iconCallBizPhone).performClick();
        assertEquals("tel:207-555-0140", Shadows.shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void overviewMarksAMessageRead() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        View overview = fragment(detail, ClientOverviewFragment.class).getView();
        waitFor(() -> text(overview).contains("Could we see the kit in navy too?"));
        overview.findViewById(R.id.markAsReadButton).performClick();
        // Mark as read updates message 3601 in the store; the overview then drops it and shows the
        // next message.
        waitFor(() -> server.store().find("clientMessages", "MsgID", 3601).get("Read").getAsInt() == 1);
        waitFor(() -> !text(overview).contains("Could we see the kit in navy too?"));
        assertTrue(text(overview).contains("Thanks! We may also need 200 tote bags."));
        // Message 3603 stays unread, so only the shown message is marked.
        assertEquals(0, server.store().find("clientMessages", "MsgID", 3603).get("Read").getAsInt());
    }

    /** Dates with no activity empty the overview's activity section. */
    @Test
    public void overviewDatesWithoutActivityShowNone() {
        // Adds an activity for the client, so the overview has an activity entry that the date
        // change can hide.
        server.store().addActivity(1, 2, "Harbor Drinkware", "50123", 3001);
        ClientDetailsActivity detail = openClient("Harbor Bank");
        View overview = fragment(detail, ClientOverviewFragment.class).getView();
        waitFor(() -> text(overview).contains("Harbor Drinkware"));

        overview.findViewById(R.id.buttonEndingDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.add rolls the month and year back when needed, and MONTH is zero-based as
        // updateDate expects, so this picks the day before today in any month.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finishCalls();
        // finishCalls lets the reload's answer arrive, and two frames then pass before the text is
        // read.
        frames(2);
        assertFalse(text(overview), text(overview).contains("Harbor Drinkware"));
    }

    /** The screen is built again when the device turns, and the overview still shows the client. */
    @Test
    public void overviewComesBackWhenTheScreenIsRebuilt() {
        Intent intent = openClient("Harbor Bank").getIntent();
        // A second screen is built from the same intent, so this test owns its controller and can
        // rebuild it.
        ActivityController<ClientDetailsActivity> controller = Robolectric.buildActivity(ClientDetailsActivity.class, intent).setup();
        controller.recreate();
        // get is read after recreate, so the fragment comes from the rebuilt screen, which must
        // load the client again.
        View overview = fragment(controller.get(), ClientOverviewFragment.class).getView();
        waitFor(() -> text(overview).contains("Could we see the kit in navy too?"));
    }

    /** Leaving a client before its overview has come in: the late answers are dropped. */
    @Test
    public void leavingBeforeTheOverviewComes() {
        ClientsMainActivity main = openAddressBook();
        // The server answers only once the screen is gone.
        synchronized (server.store()) {
            tapRow(list(main), "Harbor Bank");
            ActivityController<ClientDetailsActivity> detail = Robolectric.buildActivity(ClientDetailsActivity.class,
                    Shadows.shadowOf(main).getNextStartedActivity()).setup();
            // A few frames let the details screen send its requests, which cannot be answered
            // while the monitor is held.
            frames(5);
            detail.get().finish();
            // Drives the rest of the lifecycle to destroyed while the answers are still pending.
            detail.pause().stop().destroy();
        }
        // Releasing the monitor lets the answers reach a destroyed screen; the test passes if
        // handling them fails nothing.
        finishCalls();
    }

    @Test
    public void dashboardLinkIsResetAndARefusedWelcomeShowsWhy() {
        ClientDetailsActivity detail = openClient("Harbor Bank");
        waitFor(() -> tabText(detail, GENERAL, ClientGeneralInfoFragment.class).contains("https://dashboard.example/c/3001"));
        ActionMenuView promo = detail.findViewById(R.id.client_my_promo_action_buttons);
        promo.getMenu().performIdentifierAction(R.id.reset, 0);
        press(AlertDialog.BUTTON_POSITIVE);
        // Read without a wait, so the reset must already be stored when the confirmation's button
        // press returns; the new link must differ from the old one.
        String link = server.store().find("clients", "ClientID", 3001).get("DashboardLink").getAsString();
        assertNotEquals("https://dashboard.example/c/3001", link);
        // The link field must then show exactly the stored value.
        waitFor(() -> text(detail, R.id.client_my_promo).equals(link));

        ClientDetailsActivity other = openClient("Tidewater Marina");
        tab(other, GENERAL, ClientGeneralInfoFragment.class);
        ActionMenuView otherPromo = other.findViewById(R.id.client_my_promo_action_buttons);
        // The second client has no dashboard enabled, so the email action is refused after
        // confirming, and the dialog gives the server's reason.
        otherPromo.getMenu().performIdentifierAction(R.id.email, 0);
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> message().equals("The client's dashboard is not enabled."));
    }

    /** On tablets the details show beside the list, and the tabs get the client once it is loaded. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletShowsTheDetailsBesideTheList() {
        ClientsMainActivity main = openAddressBook();
        // On this configuration the tap fills the details fragment inside the same activity
        // instead of starting a new screen.
        tapRow(list(main), "Harbor Bank");
        ClientDetailsFragment details = fragment(main, ClientDetailsFragment.class);
        // The General tab is filled from the client's full details, once they have come.
        waitFor(() -> text(details.getView()).contains("Main contact Maria Lopez Marketing Director"));
        assertTrue(text(details.getView()).contains("Payment terms Net 30"));
    }

    /** On tablets a search on the projects tab asks again for the client's projects. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletProjectSearch() {
        ClientsMainActivity main = openAddressBook();
        tapRow(list(main), "Harbor Bank");
        ClientDetailsFragment details = fragment(main, ClientDetailsFragment.class);
        waitFor(() -> text(details.getView()).contains("Main contact Maria Lopez"));
        ((ViewPager) details.getView().findViewById(R.id.view_pager)).setCurrentItem(PROJECTS, false);
        // Even without animation, the page needs a few frames before its fragment and list exist.
        frames(10);
        // The pull-to-refresh widget wraps the actual ListView that holds the rows.
        ListView projects = ((ListViewPullDownToRefresh) fragment(main, ClientProjectListFragment.class).getView()
                .findViewById(R.id.list_projects)).getListView();
        waitFor(() -> rows(projects).contains("Harbor Bank expo kit"));

        // The tab's search is the toolbar's first.
        ((SearchView) menuItem(main, R.id.search).getActionView()).setQuery("tote", true);
        // The submitted query must reach the projects tab; the expo kit leaving the list shows
        // that the new answer came.
        waitFor(() -> !rows(projects).contains("Harbor Bank expo kit"));
    }

    /** On tablets the history filter chosen beside the list reaches the history tab too. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletHistoryFilterReachesTheList() {
        ClientsMainActivity main = openAddressBook();
        tapRow(list(main), "Harbor Bank");
        ClientDetailsFragment details = fragment(main, ClientDetailsFragment.class);
        waitFor(() -> text(details.getView()).contains("Main contact Maria Lopez"));
        ((ViewPager) details.getView().findViewById(R.id.view_pager)).setCurrentItem(HISTORY, false);
        frames(10);
        ListView history = fragment(main, ClientHistoryFragment.class).getView().findViewById(android.R.id.list);
        // Waits for the adapter too, since the list has none until the history loads.
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getCount() == 3);

        clickMenu(main, R.id.filter);
        Intent request = null;
        // Drains every started intent and keeps the last one for the filter screen, since other
        // launches may be queued before it.
        for (Intent started; (started = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().equals(ClientHistoryFilterActivity.class.getName())) {
                request = started;
            }
        }
        // The filter screen is started by hand from that intent, and its result is then handed
        // back with returnTo.
        ClientHistoryFilterActivity filter = start(ClientHistoryFilterActivity.class, request);
        filter.findViewById(R.id.category_button).performClick();
        choose("Email");
        clickMenu(filter, R.id.save);
        returnTo(main, filter);
        // Choosing the Email category leaves one of the three entries.
        waitFor(() -> history.getAdapter().getCount() == 1);
        assertTrue(rows(history).contains("Sent the presentation"));
    }
}
