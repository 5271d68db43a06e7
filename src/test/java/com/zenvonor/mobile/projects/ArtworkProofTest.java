/*
 * Exercises the artwork and proof editors started from project 8001's Artwork and Proofs tabs.
 * Each test signs in, opens the project with Editor, taps the tab's add button or a grid cell, and
 * builds the requested editor from the intent the detail screen started. Pictures come from
 * pickPicture, which answers the gallery request with a small PNG written to the cache. Results
 * are checked in the stored project's Artwork and Proofs arrays, in the tab grids and in the
 * outbox. Editors are closed after every test so none outlives it.
 */
package com.zenvonor.mobile.projects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvonor.mobile.AppTest;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProjectTabsFragmentAdapter.ProjectTabs;
import com.zenvonor.mobile.gui.activities.projects.ProjectDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectNewArtworkActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectNewProofActivity;
import com.zenvonor.mobile.gui.fragments.projects.ProjectArtworkFragment;
import com.zenvonor.mobile.gui.fragments.projects.ProjectProofsFragment;
import com.zenvonor.mobile.orders.Ui;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static com.zenvonor.mobile.projects.Editor.stored;
import static org.junit.Assert.assertEquals;

/**
 * The artwork and proof editors of a project, and their tabs.
 */
public class ArtworkProofTest extends AppTest {

    /**
     * Runs after each test so that editor activities opened through Editor do not carry over into
     * the next test.
     */
    @After
    public void closeEditors() {
        Editor.closeAll();
    }


    @Before
    public void signIn() {
        signIn("demo", "demo123");
    }

    /**
     * Returns the named array of stored project 8001, read again on each call so waitFor sees
     * saves; two tests add to it to seed an entry before the project opens.
     */
    private JsonArray list(String name) {
        return stored(server, 8001).getAsJsonArray(name);
    }

    /** Picks a picture from the gallery in the editor (a MediaActivity). */
    private static void pickPicture(Activity editor, String name) throws Exception {
        // The gallery button opens a chooser, and choosing the gallery entry makes the editor
        // start an intent, which Ui.requested captures so the test can answer it.
        editor.findViewById(R.id.from_gallery).performClick();
        Ui.choose(editor.getString(R.string.menu_choose_from_gallery));
        Intent gallery = Ui.requested(editor);
        File png = new File(editor.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 40x40 PNG is enough to be a readable picture; PNG is lossless, so the
            // quality argument of 100 has no effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor receives RESULT_OK with the file's URI as data, which is what it gets back
        // from a gallery pick.
        Ui.result(editor, gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void newArtworkIsSavedAndShownInItsTab() throws Exception {
        ProjectDetailActivity detail = Editor.open(8001);
        ProjectArtworkFragment tab = Editor.tab(detail, ProjectTabs.ARTWORK, ProjectArtworkFragment.class);
        tab.getView().findViewById(R.id.add_new_artwork).performClick();
        ProjectNewArtworkActivity editor = start(ProjectNewArtworkActivity.class, Ui.requested(detail));
        pickPicture(editor, "navy-logo.png");
        // The artwork name comes from the picked file's name without its extension, and the
        // extension becomes FileType below.
        assertEquals("navy-logo", ((EditText) editor.findViewById(R.id.artwork_name)).getText().toString());
        Ui.menu(editor, R.id.save);

        waitFor(() -> list("Artwork").size() == 1);
        JsonObject art = list("Artwork").get(0).getAsJsonObject();
        assertEquals("navy-logo", art.get("Name").getAsString());
        assertEquals("png", art.get("FileType").getAsString());
        GridView grid = tab.getView().findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
    }

    @Test
    public void artworkDeletedInItsEditorLeavesTheProject() {
        JsonObject art = new JsonObject();
        art.addProperty("ArtworkID", 1);
        art.addProperty("Name", "Harbor Bank navy");
        art.addProperty("FileType", "png");
        list("Artwork").add(art);
        ProjectDetailActivity detail = Editor.open(8001);
        ProjectArtworkFragment tab = Editor.tab(detail, ProjectTabs.ARTWORK, ProjectArtworkFragment.class);
        GridView grid = tab.getView().findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // Tapping the seeded cell makes the detail screen request the artwork editor for that
        // artwork, and the editor then shows its name.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ProjectNewArtworkActivity editor = start(ProjectNewArtworkActivity.class, Ui.requested(detail));
        assertEquals("Harbor Bank navy", ((EditText) editor.findViewById(R.id.artwork_name)).getText().toString());

        editor.findViewById(R.id.delete).performClick();
        // Deleting asks for confirmation first; the project's Artwork array and then the tab's
        // grid both drop to zero.
        Ui.confirm();
        waitFor(() -> list("Artwork").size() == 0);
        waitFor(() -> grid.getAdapter().getCount() == 0);
    }

    @Test
    public void aNewProofIsSavedAndTheClientIsTold() throws Exception {
        ProjectDetailActivity detail = Editor.open(8001);
        ProjectProofsFragment tab = Editor.tab(detail, ProjectTabs.PROOFS, ProjectProofsFragment.class);
        tab.getView().findViewById(R.id.add_new_proof).performClick();
        ProjectNewProofActivity editor = start(ProjectNewProofActivity.class, Ui.requested(detail));
        pickPicture(editor, "tote-proof.png");
        Ui.menu(editor, R.id.save);

        waitFor(() -> list("Proofs").size() == 1);
        assertEquals("tote-proof", list("Proofs").get(0).getAsJsonObject().get("Name").getAsString());
        // Saving a proof also queues a mail to the project's client in the outbox, with a subject
        // that ends with the proof's name.
        JsonObject mail = server.store().all("outbox").get(0);
        assertEquals("maria.lopez@harborbank.example", mail.get("To").getAsString());
        assertEquals("Proof ready: tote-proof", mail.get("Subject").getAsString());
    }

    @Test
    public void aListedProofApprovedInItsEditorIsSaved() {
        JsonObject proof = new JsonObject();
        proof.addProperty("ProofID", 1);
        proof.addProperty("Name", "Tote proof");
        proof.addProperty("FileType", "png");
        proof.addProperty("Status", "0");
        list("Proofs").add(proof);
        ProjectDetailActivity detail = Editor.open(8001);
        ProjectProofsFragment tab = Editor.tab(detail, ProjectTabs.PROOFS, ProjectProofsFragment.class);
        GridView grid = tab.getView().findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ProjectNewProofActivity editor = start(ProjectNewProofActivity.class, Ui.requested(detail));
        ((RadioButton) editor.findViewById(R.id.approved_radio)).performClick();
        ((TextInputLayout) editor.findViewById(R.id.note_input)).getEditText().setText("Colors match");
        Ui.menu(editor, R.id.save);

        // The seeded proof has no Notes field, so its appearance shows that the save reached the
        // server; the approval shows as Status changing from 0 to 2.
        waitFor(() -> list("Proofs").get(0).getAsJsonObject().has("Notes"));
        JsonObject saved = list("Proofs").get(0).getAsJsonObject();
        assertEquals("Colors match", saved.get("Notes").getAsString());
        assertEquals("2", saved.get("Status").getAsString());
    }
}
