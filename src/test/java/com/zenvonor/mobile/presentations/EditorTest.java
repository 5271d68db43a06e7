/*
 * Drives the presentation editor under Robolectric and checks each change against the
 * presentations the server stores, 7001 and 7002, read back through stored and storedItems. A test
 * opens a presentation by its title, picks a section or one of an item's tabs, and acts on a view
 * or a menu. It then uses waitFor until the stored JSON and the editor's section list agree. Field
 * edits are followed by the save menu. Item actions such as duplicate, delete, move and sort are
 * checked without a save. The last tests follow products that come back from the product detail
 * and through a recreated editor.
 */
package com.zenvonor.mobile.presentations;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationHistoryActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationHistoryDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;
import com.zenvonor.mobile.gui.activities.products.ProductListActivity;
import com.zenvonor.mobile.gui.activities.products.ProductSearchActivity;
import com.zenvonor.mobile.managers.PresentationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The presentation editor, opened from the dashboard: its sections, the items,
 * saving, the history, and products added from the product detail.
 */
public class EditorTest extends Screens {

    @Test
    public void theEditorShowsEverySectionAndEachItemsTabs() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        assertEquals("Harbor Bank welcome kit", title(editor));
        // The section list starts with Introduction and Items, then one entry per item in stored
        // order, then the fixed sections. With two items that gives 12 entries, which is why later
        // tests expect 13 after an item is added.
        assertEquals(Arrays.asList("Introduction", "Items", "Insulated Steel Bottle 20 oz", "Recycled Cotton Tote", "Header",
                "Footer", "Cover page", "Closing", "Notes", "Terms and conditions", "Options", "Share"), sections(editor));
        assertTrue(text(section(editor, "Closing").getView()).contains("Please let us know which ones you like"));

        Fragment item = section(editor, "Recycled Cotton Tote");
        TabLayout tabs = item.getView().findViewById(R.id.tablayout);
        List<String> names = new ArrayList<>();
        // Collects every tab label by index, so the assertion also fixes the order of the tabs.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Main", "Pricing", "Additional charges", "Feedback", "Colors and imprint", "Additional",
                "Internal", "Notes"), names);
        // Only the Main tab is checked for content. It must show a value taken from this item.
        assertTrue(text(tab(item, "Main").getView()).contains("SA-T40"));
    }

    @Test
    public void anEditedIntroductionIsSaved() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment introduction = section(editor, "Introduction");
        EditText title = introduction.getView().findViewById(R.id.presentation_introduction_title);
        // Gives the field focus before the text changes, as a user would before typing.
        title.requestFocus();
        title.setText("Welcome kit, second round");
        clickMenu(editor, R.id.save);
        // The saved title is polled until it appears, because saving completes after clickMenu
        // returns.
        waitFor(() -> "Welcome kit, second round".equals(stored(7001).get("Title").getAsString()));
    }

    @Test
    public void generalOptionsAreSavedAfterAnotherOptionsTabIsOpened() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment options = section(editor, "Options");
        Fragment general = tab(options, "General");
        // The tab counts changes a second after it has loaded.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        general.getView().findViewById(R.id.summary_radio).performClick();
        // Opening another Options tab before saving checks that the choice made in General
        // survives the switch.
        tab(options, "Fonts and colors");
        clickMenu(editor, R.id.save);
        // has() is checked first. Gson's get returns null for a missing key, so calling
        // getAsString on it before the save lands would throw inside the wait.
        waitFor(() -> stored(7001).has("LayoutStyle") && "3".equals(stored(7001).get("LayoutStyle").getAsString()));
    }

    @Test
    public void anEmptyRemindAfterFieldIsSavedAsNoDays() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment share = section(editor, "Share");
        ((CheckBox) share.getView().findViewById(R.id.presentation_share_follow_up_share)).setChecked(true);
        ((EditText) share.getView().findViewById(R.id.presentation_crm_days_after_shared)).setText("");
        clickMenu(editor, R.id.save);
        waitFor(() -> stored(7001).has("FollowupTaskAfterShared") && stored(7001).get("FollowupTaskAfterShared").getAsInt() == 1);
        assertEquals(0, stored(7001).get("FollowupTaskAfterSharedDays").getAsInt());
    }

    @Test
    public void aValueInTheFirstCustomChargeRowGoesToTheFirstCustomCharge() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment charges = tab(section(editor, "Recycled Cotton Tote"), "Additional charges");
        ((EditText) charges.getView().findViewById(R.id.row3).findViewById(R.id.value1)).setText("12");
        clickMenu(editor, R.id.save);
        waitFor(() -> customCharges(7001, "Recycled Cotton Tote").size() > 0);
        assertEquals(1, customCharges(7001, "Recycled Cotton Tote").size());
        // Exactly one charge must be stored, with 12 as its first Vals entry. The delta of 0 makes
        // the double comparison exact.
        assertEquals(12, customCharges(7001, "Recycled Cotton Tote").get(0).getAsJsonObject().getAsJsonArray("Vals").get(0).getAsDouble(), 0);
    }

    @Test
    public void aBlankItemJoinsThePresentationAndOpens() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        Fragment items = section(editor, "Items");
        items.getView().findViewById(R.id.add_blank_item).performClick();
        // The stored items grow from 2 to 3, and the section list grows from 12 to 13.
        waitFor(() -> storedItems(7001).size() == 3);
        waitFor(() -> sections(editor).size() == 13);
        // The new item's page opens by itself, and its Main tab numbers it as the third item.
        assertEquals("3rd item", ((TextView) tab(page(editor), "Main").getView().findViewById(R.id.item_index)).getText().toString());
    }

    @Test
    public void anItemIsDuplicatedFromTheGridAndDeletedFromItsPage() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        GridView grid = section(editor, "Items").getView().findViewById(R.id.gridview);
        // Grid child 1 is the second item. The copy is expected right after the original in the
        // stored order.
        popup(grid.getChildAt(1).findViewById(R.id.options), "Duplicate");
        waitFor(() -> storedItems(7001).equals(Arrays.asList("Insulated Steel Bottle 20 oz", "Recycled Cotton Tote", "Recycled Cotton Tote")));
        waitFor(() -> sections(editor).size() == 13);

        Fragment bottle = section(editor, "Insulated Steel Bottle 20 oz");
        tab(bottle, "Main").getView().findViewById(R.id.item_main_delete).performClick();
        // Deleting from the item's page first asks for confirmation. The positive button confirms
        // it.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> storedItems(7001).equals(Arrays.asList("Recycled Cotton Tote", "Recycled Cotton Tote")));
        waitFor(() -> !sections(editor).contains("Insulated Steel Bottle 20 oz"));
    }

    @Test
    public void anItemMovesDownAndTheItemsSortByPrice() {
        Activity editor = openEditor("Tidewater Marina holiday");
        Fragment blanket = section(editor, "Fleece Stadium Blanket");
        tab(blanket, "Main").getView().findViewById(R.id.move_down).performClick();
        waitFor(() -> storedItems(7002).equals(Arrays.asList("Holiday Ornament Set", "Fleece Stadium Blanket", "Wireless Charging Pad")));
        // Item entries start at index 2 of the section list, so the item's new item position of 1
        // is section index 3.
        waitFor(() -> sections(editor).indexOf("Fleece Stadium Blanket") == 3);

        section(editor, "Items");
        clickMenu(editor, R.id.sort_price_highest_lowest);
        waitFor(() -> storedItems(7002).equals(Arrays.asList("Fleece Stadium Blanket", "Wireless Charging Pad", "Holiday Ornament Set")));
        // subList(2, 5) covers the three item entries, which must follow the sorted stored order.
        waitFor(() -> sections(editor).subList(2, 5).equals(storedItems(7002)));
    }

    @Test
    public void theHistoryListsWhatHappenedAndShowsAnEntry() {
        Activity editor = openEditor("Harbor Bank welcome kit");
        clickMenu(editor, R.id.history);
        Activity history = next(editor);
        assertTrue(history instanceof PresentationHistoryActivity);
        StickyListHeadersListView list = history.findViewById(android.R.id.list);
        // Waits for a later entry in the history, so the list is fully loaded before "Created" is
        // looked up.
        waitFor(() -> list.getAdapter() != null && find(list.getAdapter(), list, "Shared by e-mail") >= 0);
        int position = find(list.getAdapter(), list, "Created");
        // Clicks the wrapped ListView directly, passing the position as the id as well.
        list.getWrappedList().performItemClick(null, position, position);
        Activity detail = next(history);
        assertTrue(detail instanceof PresentationHistoryDetailActivity);
        waitFor(() -> text(detail.getWindow().getDecorView()).contains("Created from the template Standard presentation."));
    }

    @Test
    public void productsAddedFromTheProductDetailJoinTheOpenPresentation() {
        Activity editor = openEditor("Tidewater Marina holiday");
        section(editor, "Items").getView().findViewById(R.id.add_from_search_item).performClick();
        Activity search = next(editor);
        assertTrue(search instanceof ProductSearchActivity);
        ((EditText) search.findViewById(R.id.txtKeywords)).setText("tote");
        search.findViewById(R.id.btnSearch).performClick();
        // The search runs before it starts the result list, so the test waits for the started
        // intent before calling next().
        waitFor(() -> Shadows.shadowOf(search).peekNextStartedActivity() != null);
        Activity results = next(search);
        assertTrue(results instanceof ProductListActivity);
        RecyclerView rows = results.findViewById(R.id.prodlist);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Runs pending main-thread work so the RecyclerView has a laid-out child to click.
        idle();
        rows.getChildAt(0).performClick();
        Activity detail = next(results);
        assertTrue(detail instanceof ProductDetailActivity);
        waitFor(() -> title(detail).equals("Recycled Cotton Tote"));

        Shadows.shadowOf(detail).clickMenuItem(R.id.add_to_presentation);
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent back = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(editor.getComponentName(), back.getComponent());
        // The running editor is brought to the front with the products.
        ReflectionHelpers.callInstanceMethod(Activity.class, editor, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, back));
        waitFor(() -> storedItems(7002).contains("Recycled Cotton Tote"));
        waitFor(() -> sections(editor).contains("Recycled Cotton Tote"));
    }

    @Test
    public void aDateIsPickedForAPresentationWithoutOne() {
        // Blanks the stored date before the editor loads. The date field then starts empty and
        // opens a picker.
        stored(7001).addProperty("Date", "");
        Fragment introduction = section(openEditor("Harbor Bank welcome kit"), "Introduction");
        TextView date = introduction.getView().findViewById(R.id.presentation_introduction_date);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, Calendar.MARCH, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The picked date is shown in month/day/year form.
        assertEquals("03/14/2025", date.getText().toString());
    }

    @Test
    public void productsTheEditorOpensWithAreAddedOnceThoughItIsRecreated() {
        signIn("demo", "demo123");
        // Opens presentation 7002 with product 20003 in the launch intent, as the product detail
        // would send it.
        PresentationManager.setPresentationForOpen(new Presentation(7002));
        ActivityController<PresentationDetailActivity> editor = Robolectric.buildActivity(PresentationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PresentationDetailActivity.class).putExtra("PRODUCT_ID", new int[]{20003})).setup();
        waitFor(() -> sections(editor.get()).contains("Recycled Cotton Tote"));
        editor.recreate();
        // Waits for the recreated editor to list its sections again before timing the quiet
        // period.
        waitFor(() -> !sections(editor.get()).isEmpty());
        // Products added again would reach the stand-in within this time.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        // The product appears exactly once, after the three items the presentation already had.
        assertEquals(Arrays.asList("Fleece Stadium Blanket", "Holiday Ornament Set", "Wireless Charging Pad", "Recycled Cotton Tote"),
                storedItems(7002));
    }

    /**
     * Returns the CustomChgs array of the first item with a matching Name. When no item matches,
     * it returns an empty array, so callers polling with size() see 0 instead of failing.
     */
    private JsonArray customCharges(int presId, String itemName) {
        for (JsonElement item : stored(presId).getAsJsonArray("Items")) {
            if (itemName.equals(item.getAsJsonObject().get("Name").getAsString())) {
                return item.getAsJsonObject().getAsJsonArray("CustomChgs");
            }
        }
        return new JsonArray();
    }
}
