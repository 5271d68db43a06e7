/*
 * Robolectric tests for creating, editing and deleting a company through the client form, plus
 * filling that form from a business card picture. Each test reaches the form from the address book
 * or a client's details and saves through the menu. It waits for the form to finish, then checks
 * the `clients` records in the server's store. It also checks what the calling screen does once
 * `returnTo` hands control back to it. The business card test builds its own picture and registers
 * that picture's digest with the store, so the server's card reader can recognise it.
 */
package com.zenvonor.mobile.clients;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.activities.clients.ClientCreationActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.fragments.clients.ClientGeneralInfoFragment;
import com.zenvonor.mobile.scanner.BizCardActivity;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.BitmapHelper;
import com.zenvonor.mobile.utils.Util;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new company from the address book, editing and deleting one from its details, and
 * filling the form from a business card.
 */
public class CompaniesTest extends ClientsUi {

    /**
     * Returns the first `clients` record whose Company matches exactly, or null when there is
     * none. Callers dereference the result directly, so a record that is missing shows up as a
     * NullPointerException.
     */
    private JsonObject company(String name) {
        List<JsonObject> found = server.store().where("clients", c -> name.equals(c.get("Company").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Casts without checking, so an id that is not an `EditText` throws `ClassCastException`.
     */
    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void newCompanyIsSavedAndOpened() {
        ClientsMainActivity main = openAddressBook();
        main.findViewById(R.id.add_new).performClick();
        ClientCreationActivity form = (ClientCreationActivity) next(main);
        // `settle()` lets the form finish setting itself up before fields are typed; otherwise
        // that setup could overwrite the typed text.
        settle();
        type(form, R.id.company_name_field, "Bright Path Tutoring");
        type(form, R.id.first_name_field, "Olivia");
        type(form, R.id.last_name_field, "Grant");
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        JsonObject saved = company("Bright Path Tutoring");
        // OwnerID is never typed on the form; the app fills it in on save. First and last name are
        // joined with a space into MainContactName.
        assertEquals(5001, saved.get("OwnerID").getAsInt());
        assertEquals("Olivia Grant", saved.get("MainContactName").getAsString());
        returnTo(main, form);
        // The address book reloads and opens the new client.
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        ClientDetailsActivity detail = (ClientDetailsActivity) next(main);
        assertEquals("Bright Path Tutoring", text(detail, R.id.textCompanyName));
        assertTrue(rows(list(main)).contains("Bright Path Tutoring"));
    }

    @Test
    public void editThenDeleteFromTheDetails() {
        ClientDetailsActivity detail = openClient("Tidewater Marina");
        // The General tab is shown before the edit menu is clicked, matching how the form is
        // reached from the details.
        tab(detail, GENERAL, ClientGeneralInfoFragment.class);
        clickMenu(detail, R.id.edit);
        ClientCreationActivity form = (ClientCreationActivity) next(detail);
        settle();
        // Editing starts from the stored values, so the form opens with the company name already
        // filled in.
        assertEquals("Tidewater Marina", text(form, R.id.company_name_field));
        type(form, R.id.phone_field, "207-555-0199");
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        assertEquals("207-555-0199", company("Tidewater Marina").get("BizPhone").getAsString());
        returnTo(detail, form);
        waitFor(() -> text(fragment(detail, ClientGeneralInfoFragment.class).getView()).contains("207-555-0199"));

        clickMenu(detail, R.id.edit);
        ClientCreationActivity again = (ClientCreationActivity) next(detail);
        settle();
        again.findViewById(R.id.layout_delete_client).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(again::isFinishing);
        // Deleting only sets Deleted to 1, so `company()` still finds the record.
        assertEquals(1, company("Tidewater Marina").get("Deleted").getAsInt());
        returnTo(detail, again);
        // Once the client is deleted, the details screen closes too and reports RESULT_OK to
        // whatever opened it.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }

    @Test
    public void businessCardFillsTheForm() throws Exception {
        ClientsMainActivity main = openAddressBook();
        main.findViewById(R.id.add_new).performClick();
        ClientCreationActivity form = (ClientCreationActivity) next(main);
        settle();
        clickMenu(form, R.id.scan);
        Intent camera = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(BizCardActivity.class.getName(), camera.getComponent().getClassName());
        // What the card camera leaves behind when the user takes the picture.
        Bitmap card = Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888);
        new Canvas(card).drawColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ScannerHelper.setTakenPicture(jpeg.toByteArray());
        // The reader knows the card by the digest of the picture as the app sends it.
        byte[] sent = java.util.Base64.getMimeDecoder().decode(Util.bitmapToBase64(BitmapHelper.getResizedBitmap(
                BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()), 1024, 768), 90));
        // `%064x` pads the SHA-256 hex to 64 characters, and signum 1 keeps the `BigInteger`
        // positive. The digest is stored on the first card record so that record answers this
        // picture.
        server.store().all("clientBusinessCards").get(0).addProperty("ImageSHA256",
                String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(sent))));
        // Delivers the camera's OK result to the form, which starts the upload and the card
        // reading.
        Shadows.shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitFor(() -> text(form, R.id.company_name_field).length() > 0);
        assertEquals("Bright Path Tutoring", text(form, R.id.company_name_field));
        assertEquals("Olivia", text(form, R.id.first_name_field));
        assertEquals("Grant", text(form, R.id.last_name_field));
        assertEquals("603-555-0121", text(form, R.id.phone_field));

        // What was read is saved as it stands.
        clickMenu(form, R.id.save);
        waitFor(form::isFinishing);
        // The city was never shown on the form here, yet it is saved as read from the card. This
        // shows the read fields go straight into the saved record.
        assertEquals("Portsmouth", company("Bright Path Tutoring").get("MCity").getAsString());
    }
}
