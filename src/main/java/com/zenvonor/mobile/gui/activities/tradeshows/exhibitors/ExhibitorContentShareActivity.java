/*
 * Abstract base activity that shows an action menu for one exhibitor content item and carries out
 * the chosen action: adding or editing a text note, adding a picture to the file center, sending
 * it by email or MMS, sharing it on Facebook or X, or deleting it. createDialogItemMenu stores the
 * item in fileLongSelected, and the note dialog, file center dialog and Facebook callbacks all
 * read that field afterwards, so the menu must be opened first. Note edits and deletions are sent
 * through ApiManager, and their results reach subclasses through onNoteCreated and onFileDeleted.
 * Activity results are handled 500 ms after they arrive. When a note was saved, navigating up
 * returns EXTRA_UPDATED_CONTENT to the caller.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.exhibitors;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ActionMenuAdapter;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.EmailFileHelper;
import com.zenvonor.mobile.utils.FacebookActivityListener;
import com.zenvonor.mobile.utils.FacebookHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.utils.ReflectionMethod;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.attachmenttasks.XAttachmentTask;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowVisitContentDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowVisitContentEditRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity base para anotar, compartir y eliminar el contenido de un expositor.
 */
public abstract class ExhibitorContentShareActivity extends MediaActivity implements
        FacebookActivityListener {
    /**
     * Result extra that handleNavigationUp sets to true once a note edit has succeeded, so the
     * calling screen knows the content changed.
     */
    public static final String EXTRA_UPDATED_CONTENT = "extra.updatedContent";
    /**
     * Bundle key under which pendingPublishReauthorization is saved in onSaveInstanceState and
     * read back in onCreate.
     */
    private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
    protected int mExhibitorId;
    /**
     * Joined with the show name to form the X text and the Facebook caption, and used as the
     * prefix of the suggested file center name; onAddToFileCenter replaces null with an empty
     * string.
     */
    protected String mExhibitorName;
    /**
     * bandera para saber si se ejecuto un servicio de notas
     */
    private boolean mNoteAdded;
    /**
     * FacebookHelper
     */
    private FacebookHelper mFaceBookHelper;
    /**
     * EmailFileHelper
     */
    private EmailFileHelper mEmailHelper;
    /**
     * El TradeshowVisitContent que se estuvo agregando/eliminando
     */
    private TradeshowVisitContent fileLongSelected;

    /**
     * Set to true when sharing has to start a Facebook login first; it survives activity
     * recreation through the saved instance state.
     */
    private boolean pendingPublishReauthorization = false;

    private boolean isRunning; //para saber si el Activity esta abierto: onResume == true, onStop == false

    public ExhibitorContentShareActivity() {
        // Starts as false so that navigating up sets no result unless a note request has
        // succeeded.
        mNoteAdded = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each activity gets its own helpers; FacebookHelper receives this activity both as its
        // context and as the FacebookActivityListener that supplies the URLs and caption of the
        // selected content.
        mEmailHelper = EmailFileHelper.newInstance(this);
        mFaceBookHelper = new FacebookHelper(this, this);

        // Restored only when the activity is recreated; a fresh launch keeps the default of false.
        if (savedInstanceState != null) {
            this.pendingPublishReauthorization = savedInstanceState
                    .getBoolean(PENDING_PUBLISH_KEY, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    /**
     * True from onResume until onStop, which lets subclasses check whether the screen is still in
     * the foreground.
     */
    protected boolean isRunning() {
        return isRunning;
    }

    /**
     * Crea/edita el text note para el media.
     *
     */
    private void addOrEditNote() {
        // Opens a dialog with a free-text field; OK sends the note to the server and Cancel only
        // hides the keyboard.
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.text_note));
        final EditText editNote = new EditText(this);
        // Notes are limited to 1000 characters by a single LengthFilter.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(1000);
        editNote.setFilters(filterArray);
        editNote.setLines(3);
        editNote.setHint(getString(R.string.text_note_hint));
        builder.setView(editNote);
        builder.setPositiveButton(R.string.okButton,
                (dialog, whichButton) -> {

                    // The trimmed text is written into the selected content before the request is
                    // sent, because the edit request is built from that object.
                    final String textNote = editNote.getText().toString().trim();
                    fileLongSelected.setTextNote(textNote);
                    // Captured for the Toast: inside the anonymous AppCallback, `this` refers to
                    // the callback and not to the activity.
                    final ExhibitorContentShareActivity activity = this;

                    ApiManager.getInstanceService().tradeshowVisitContentEdit(
                            new TradeshowVisitContentEditRequest(fileLongSelected)).enqueue(
                            new AppCallback<BaseResponse>(this) {
                                @Override
                                public void onSuccess(Call<BaseResponse> call,
                                                      Response<BaseResponse> response) {
                                    // Read by handleNavigationUp to decide whether to return
                                    // EXTRA_UPDATED_CONTENT.
                                    mNoteAdded = true;

                                    onNoteCreated(textNote);
                                }

                                @Override
                                public void onPostServiceError(Call<BaseResponse> call,
                                                               Response<BaseResponse> response) {

                                    // Calls the base error handling first, then shows the HTTP
                                    // status message of the response.
                                    super.onPostServiceError(call, response);

                                    Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT)
                                            .show();
                                }
                            });
                    // The keyboard is hidden as soon as the request is queued, without waiting for
                    // the response.
                    ActivityHelper.hideKeyboard(ExhibitorContentShareActivity.this);

                });

        builder.setNegativeButton(R.string.cancelButton,
                (dialog, whichButton) -> ActivityHelper.hideKeyboard(ExhibitorContentShareActivity.this));
        final AlertDialog dialog = builder.create();
        // The keyboard is opened only once the dialog is showing, with focus on the note field.
        dialog.setOnShowListener(dialog1 -> ActivityHelper.showKeyboard(ExhibitorContentShareActivity.this, editNote));
        // The field is prefilled with the current note, so editing starts from the existing text.
        editNote.setText(fileLongSelected.getTextNote());

        dialog.show();
    }

    /**
     * @param file el archivo
     * @return un array de opciones para el contenido
     */
    protected CharSequence[] getItems(final TradeshowVisitContent file) {
        // Pictures use their own option array; createDialogItemMenu then relabels its first entry
        // as add note or edit note.
        if (file.getType() == Global.FileTypeTradeshow.PICTURE) {
            return getResources().getStringArray(R.array.array_menu_picture_content_exhibitor);
        } else {
            return getResources().getStringArray(R.array.array_menu_media_content_exhibitor);
        }
    }

    /**
     * Se muestra el dialogo para las opciones de archivo del file center
     *
     * @param file El TradeshowVisitContent
     */
    public void createDialogItemMenu(TradeshowVisitContent file) {
        // Stored in the field because every handler below, and the Facebook callbacks, read
        // fileLongSelected rather than the parameter.
        fileLongSelected = file;
        final CharSequence[] items = getItems(file);
        /* Se crea el dialogo donde se incluyen las opciones del dialogo */
        /* Segun la opcion seleccionada se apliacra la respectiva opcion */
        final ActionMenuAdapter adapter = new ActionMenuAdapter(this, items);
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.actions));
        // The chosen option runs inside the first runnable passed to
        // OfflineHelper.checkInternetConnection; the second runnable does nothing.
        builder.setAdapter(adapter, (dialog, item) -> OfflineHelper.checkInternetConnection(this, () -> {
            // Options are identified by comparing their display text with string resources, so the
            // labels in the option arrays must match these strings exactly.
            final String option = items[item].toString();
            if (option.equals(getString(R.string.add_note)) || option.equals(getString(R.string.edit_note))) {
                addOrEditNote();
                dialog.dismiss();
            } else if (option.equals(getResources().getString(
                    R.string.add_to_file_center))) {
                // In tradeshow mode the action is passed to onDisabledArea as a ReflectionMethod
                // that names onAddToFileCenter as a string, so renaming that public method would
                // break this call.
                if (User.getInstance().isTradeshowMode()) {
                    onDisabledArea(new ReflectionMethod(ExhibitorContentShareActivity.this, "onAddToFileCenter"));
                    dialog.dismiss();
                } else {
                    onAddToFileCenter();
                    dialog.dismiss();
                }
            } else if (option.equals(getResources().getString(
                    R.string.email_file_option))) {
                // Email and MMS clear the selection right after they start, so any later callback
                // sees null.
                emailFile(fileLongSelected);
                fileLongSelected = null;
            } else if (option.equals(getResources().getString(
                    R.string.sms_file_option))) {
                mmsFile(fileLongSelected);
                fileLongSelected = null;
            } else if (option.equals(getResources().getString(
                    R.string.share_facebook_option))) {
                /* Se verifica que fue seleccionado el boton de facebook */
                shareOnFacebook();
            } else if (option.equals(getResources().getString(
                    R.string.share_x_option))) {
                /*
                 * Si es la opcion de X se envia el archivo seleccionado
                 * junto con el nombre del show y del expositor.
                 */
                final ArrayList<String> filesToSend = new ArrayList<String>() {{
                    // A one-element list that holds the URL of the selected file.
                    add(fileLongSelected.getFileUrl());
                }};
                // The text is "show name - exhibitor name", for example "Show A - Exhibitor B", or
                // only the exhibitor name when no show detail is loaded.
                String text;
                TradeShowDetailModel show = TradeshowsDetailManager.getInstance()
                        .getTradeshowDetail();
                if (show != null) {
                    text = show.getShowName() + " - " + mExhibitorName;
                } else {
                    text = mExhibitorName;
                }
                // The task receives an empty first argument and the composed text as the second.
                new XAttachmentTask(this, filesToSend)
                        .execute("", text);
            } else if (option.equals(getResources().getString(
                    R.string.delete_file_option))) {
                // The menu is cancelled before the delete confirmation opens; deleteFiles is
                // called here with exactly one item.
                dialog.cancel();
                deleteFiles(fileLongSelected);
            }
        }, () -> {

        }));
        // The dialog is created before items[0] is changed, but it is shown only after the change.
        final AlertDialog dialog = builder.create();

        if (file.getType() == Global.FileTypeTradeshow.PICTURE) {
            // For pictures, the first option reads add note when the note is empty and edit note
            // otherwise; the click handler accepts both labels.
            items[0] = getString(this.fileLongSelected.getTextNote().isEmpty() ? R.string.add_note : R.string.edit_note);
        }
        dialog.show();
    }

    /**
     * Public because it is also called by name through ReflectionMethod. Content other than
     * pictures only gets an explanatory message; for pictures the user names the file before the
     * file center opens.
     */
    public void onAddToFileCenter() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        if (fileLongSelected.getType() != Global.FileTypeTradeshow.PICTURE) {
            builder.setTitle(null);
            builder.setMessage(getString(R.string.exhibitor_contents_add_no_images_file_center));
            builder.setPositiveButton(R.string.okButton, (dialog, which) -> dialog.dismiss());
            builder.create().show();
        } else {
            builder.setTitle(getString(R.string.file_name_title));
            builder.setMessage(getString(R.string.file_name));

            // The layout is inflated without a parent, and its edit_text field holds the file
            // name.
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_view_with_edit_text, null, false);
            final EditText fileName = (EditText) layout.findViewById(R.id.edit_text);
            builder.setView(layout);

            // The three lists are index-aligned: entry i of the names and notes belongs to entry i
            // of the ids.
            builder.setPositiveButton(R.string.okButton, (dialog, which) -> {
                final String editTextFileName = fileName.getText().toString();
                ArrayList<Integer> idFiles = new ArrayList<>();
                ArrayList<String> filesName = new ArrayList<>();
                ArrayList<String> filesNote = new ArrayList<>();

                if (fileLongSelected.getType() == Global.FileTypeTradeshow.PICTURE) {
                    idFiles.add(fileLongSelected.getFileId());
                    filesName.add(editTextFileName);
                    filesNote.add(fileLongSelected.getTextNote());
                }

                if (!idFiles.isEmpty()) {
                    Intent showFilecenter = new Intent(ExhibitorContentShareActivity.this,FileCenterListActivity.class);
                    showFilecenter.putExtra("SEARCH_MODE", false);
                    showFilecenter.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", idFiles);
                    showFilecenter.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_NAME", filesName);
                    showFilecenter.putExtra("FILE_CENTER_EXHIBITOR_CONTENT_NOTE", filesNote);
                    showFilecenter.putExtra("FILE_CENTER_SERVICE_TYPE", FileCenterListActivity.ServiceType.ADD_FILE);
                    // Request code 105; the result comes back through onActivityResult after the
                    // 500 ms delay.
                    ExhibitorContentShareActivity.this.startActivityForResult(showFilecenter, 105);
                }
            });

            builder.setNegativeButton(R.string.cancelButton,
                    (dialog, whichButton) -> {
                        ActivityHelper.hideKeyboard(ExhibitorContentShareActivity.this);
                    });
            final AlertDialog dialog = builder.create();
            dialog.setOnShowListener(dialog1 -> {

                Button button = ((AlertDialog) dialog1).getButton(AlertDialog.BUTTON_POSITIVE);
                // Replaced with an empty string because the StringBuilder(String) constructor
                // throws on null.
                if (mExhibitorName == null) {
                    mExhibitorName = "";
                }
                // Suggested name is exhibitor name, a hyphen and the NAME intent extra, for
                // example "Booth-Photo1"; the OK button is then enabled or disabled according to
                // the text.
                fileName.setText(new StringBuilder(mExhibitorName).append("-")
                        .append(getIntent().getStringExtra("NAME")).toString());
                Util.setButtonEnabledBasedOnText(ExhibitorContentShareActivity.this, fileName, button);
            });
            dialog.show();
        }


    }

    /**
     * Verifica que se quiere eliminar el archivo y se procede a ejecutar el
     * servicio para eliminarlo.
     */
    protected void deleteFiles(final TradeshowVisitContent... tradeShowVisitFile) {
        // The plural form is picked from the number of items passed in.
        String message = getResources().getQuantityString(R.plurals.exhibitor_content_delete_message, tradeShowVisitFile.length);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        // Not cancelable, so the user has to choose Yes or No; only No clears fileLongSelected.
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    // Sends one request per item, and each successful request calls onFileDeleted
                    // on its own.
                    for (TradeshowVisitContent tradeShowFile : tradeShowVisitFile) {
                        deleteContentFile(tradeShowFile.getFileId());
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    fileLongSelected = null;
                    dialog.cancel();
                });
        AlertDialog confirmDialog = builder.create();
        confirmDialog.show();
    }

    private void deleteContentFile(final int fileID) {
        // Each delete shows the progress bar, which is hidden on success, on a service error and
        // on a connection error.
        setVisibleProgressBar(true, getString(R.string.loading));
        ApiManager.getInstanceService().tradeshowVisitContentDelete(
                new TradeshowVisitContentDeleteRequest(fileID)).enqueue(new
                AppCallback<BaseResponse>(this) {

                                                                            @Override
                                                                            public void onSuccess(Call<BaseResponse> call,
                                                                                                  Response<BaseResponse> response) {
                                                                                setVisibleProgressBar(false, "");

                                                                                // Subclass hook, called only after the server has
                                                                                // accepted the delete.
                                                                                ExhibitorContentShareActivity.this.onFileDeleted(fileID);
                                                                            }

                                                                            @Override
                                                                            public void onPostServiceError(Call<BaseResponse> call,
                                                                                                           Response<BaseResponse> response) {
                                                                                super.onPostServiceError(call, response);
                                                                                setVisibleProgressBar(false, "");
                                                                            }

                                                                            @Override
                                                                            public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                                                                                super.onConnectionError(call, t);
                                                                                setVisibleProgressBar(false, "");
                                                                            }
                                                                        }
        );
    }


    private void emailFile(TradeshowVisitContent fileSelected) {
        if (fileSelected != null) {
            // Passes the extension, URL, caption and note of the content to the email helper.
            sendEmailWithFile(fileSelected.getTypeExtention(),
                    fileSelected.getFileUrl(), fileSelected.getCaption(), fileSelected.getTextNote());
        }
    }

    /**
     * Protected so that subclasses can change how the email is sent.
     */
    protected void sendEmailWithFile(String fileTypeExtension, final String fileUrl, final String fileCaption, String textNote) {
        mEmailHelper.sendEmailWithFile(fileTypeExtension, fileUrl, fileCaption, textNote);
    }

    private void mmsFile(TradeshowVisitContent selectedFile) {
        if (selectedFile != null) {
            final String fileUrl = selectedFile.getFileUrl();
            boolean showAlert;
            switch (selectedFile.getType()) {
                case PICTURE:
                    showAlert = false;
                    sendMMSWithFile("jpg", "image/*", fileUrl);
                    break;
                case VIDEO:
                    showAlert = false;
                    sendMMSWithFile("3gp", "video/*", fileUrl);
                    break;
                case VOICE_MEMO:
                case TEXT_MEMO:
                    showAlert = true;
                    break;
                default:
                    showAlert = false;
            }
            if (showAlert) {
                AlertHelper.showAlert(this, getString(R.string.cant_mms_file));
            }
        }
    }

    /**
     * Protected so that subclasses can change how the MMS is sent.
     */
    protected void sendMMSWithFile(final String fileType, final String fileMIMEType, final String fileUrl) {
        mEmailHelper.sendMMSWithFile(fileType, fileMIMEType, fileUrl);
    }


    /**
     * Callback para cuando se elimine un Archivo del Servidor.
     *
     */
    protected abstract void onFileDeleted(final int id);

    public void shareOnFacebook() {
        // When logged in, the content is shared at once; otherwise login starts and
        // onLoginSuccessful finishes the share with the same fileLongSelected.
        if (mFaceBookHelper.isLoggedIn()) {
            shareContent(fileLongSelected);
        } else {
            pendingPublishReauthorization = true;
            mFaceBookHelper.onClickLogin();
        }
    }

    private void shareContent(final TradeshowVisitContent fileSelected) {
        // Pictures are shared as a picture and every other type as a link.
        if (fileSelected.getType().equals(Global.FileTypeTradeshow.PICTURE)) {
            mFaceBookHelper.sharePicture();
        } else {
            mFaceBookHelper.shareLink();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // The flag is written before the superclass saves its own state.
            outState.putBoolean(PENDING_PUBLISH_KEY, pendingPublishReauthorization);
            super.onSaveInstanceState(outState);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onLoginSuccessful() {
        // Resumes the share that shareOnFacebook deferred, using the content that is still
        // selected.
        shareContent(fileLongSelected);
    }

    @Override
    public void onPostError(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPostSuccess(final Sharer.Result results) {

    }

    @Override
    public String getPictureCaption() {
        // Caption has the form "show name - exhibitor name".
        return TradeshowsDetailManager.getInstance().getTradeshowDetail().getShowName()
                + " - " + mExhibitorName;
    }

    @Override
    public String getPictureBitmapUrl() {
        // The URL of the selected content file.
        return fileLongSelected.getFileUrl();
    }

    @Override
    public String getContentUrl() {
        // The share URL of the selected content, which is different from its file URL.
        return fileLongSelected.getShareURL();
    }

    @Override
    protected final void onActivityResult(final int requestCode, final int resultCode,
                                          final Intent data) {
        // Handling is posted 500 ms later on a Handler of the current thread; the method is final,
        // so subclasses must override handleOnActivityResult instead.
        new Handler().postDelayed(() -> handleOnActivityResult(requestCode, resultCode, data), 500);
    }

    protected void handleOnActivityResult(int requestCode, int resultCode,
                                          Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with a Facebook request code are forwarded to the Facebook
        // helper.
        if (resultCode == RESULT_OK && FacebookSdk.isFacebookRequestCode(requestCode)) {
            mFaceBookHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean handleNavigationUp() {
        // A result is set only after at least one successful note request during this visit.
        if (mNoteAdded) {
            final Intent data = new Intent();
            data.putExtra(EXTRA_UPDATED_CONTENT, true);
            setResult(RESULT_OK, data);
        }

        return false;
    }

    /**
     * Subclass hook that receives the trimmed note text after the server has accepted it.
     */
    protected abstract void onNoteCreated(final String note);
}
