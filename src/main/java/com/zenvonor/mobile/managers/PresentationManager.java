/*
 * Static helpers that run presentation actions for screens. Each action shows a prompt or a
 * progress bar, sends a request through the shared API service, and on success updates the list
 * adapter, starts an activity or passes a result to a caller's callback. PDF actions check storage
 * permission, download the file into the presentation's storage folder, then fire a view or e-mail
 * intent. Link actions first fetch a view URL and hand it on through a Consumer. The static slot
 * sPresentationForOpen holds the presentation the detail screen is started for, and addItem reads
 * it to choose launch flags.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.PresentationListAdapter;
import com.zenvonor.mobile.entities.OnDialogItemSelectedListener;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationFilter;
import com.zenvonor.mobile.entities.PresentationTemplate;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationTemplatesActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationViewURLActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DownloadFile;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.Permission;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.RequestExecutor;
import com.zenvonor.mobile.webservices.retrofit.callbacks.EmptyCallback;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresCreateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDeleteRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresDuplicateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresQuickNoteSaveRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresRecordActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresRestoreRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresViewURLRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresCreateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresDuplicateResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresViewURLResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Response;

public class PresentationManager {
    /**
     * Request code used by openPresentationTemplates, so the caller's result handler can tell the
     * template picker's result apart from others.
     */
    public static final int SELECT_TEMPLATE = 102;

    /**
     * Shared across all callers because it is static: every open or create path overwrites it, and
     * a null value means no presentation is being built. Callers must set it before starting the
     * detail screen.
     */
    private static Presentation sPresentationForOpen;

    /**
     * Prefills an inline edit field with the current note and saves only when the prompt reports
     * choice 1. The local model and the list change only after the server accepts the new text.
     */
    public static void editQuickNote(final BaseActivity activity, PresentationListAdapter adapter, final Presentation presentation) {
        View mView = activity.getLayoutInflater().inflate(R.layout.dialog_view_with_edit_text, null, false);
        final EditText editText = mView.findViewById(R.id.edit_text);

        editText.setText(presentation.getQuickNote());
        AlertHelper.showPrompt(activity,
                -1,
                (dialog, which) -> {
                    // Any other button index closes the prompt without sending a request.
                    if (which == 1) {
                        String newQuickNote = editText.getText().toString();

                        activity.setVisibleProgressBar(true);
                        ApiManager.getInstanceService().presentationEditQuickNote(new PresQuickNoteSaveRequest(presentation.getId(), newQuickNote))
                                .enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                                    @Override
                                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        // Updating the in-memory presentation here, not before the
                                        // request, keeps the list showing the old note until the
                                        // server has stored the new one.
                                        presentation.setQuickNote(newQuickNote);
                                        adapter.notifyDataSetChanged();
                                        activity.setVisibleProgressBar(false);
                                    }
                                });
                    }
                },
                R.string.quick_note, null, activity.getString(R.string.save), activity.getString(R.string.cancel), mView);
    }

    /**
     * Asks once for the whole batch; the plural form follows the count, so passing three
     * presentations picks the plural string for 3. The delete prompt has no title, hence -1.
     */
    public static void deletePresentations(final BaseActivity activity, final PresentationListAdapter adapter, final boolean includeDeleted, final Presentation... presentations) {
        final String message = activity.getResources().
                getQuantityString(R.plurals.delete_presentation_message, presentations.length);

        deleteOrRestorePresentations(activity,
                ApiManager.getInstanceService()::presentationDelete, new PresDeleteRequest(presentations), adapter, includeDeleted, -1, message, presentations);
    }


    /**
     * Restore uses the same prompt-and-request flow as delete, with includeDeleted forced to true
     * so the restored row stays in the list and is only re-marked.
     */
    public static void restorePresentation(final BaseActivity activity, final PresentationListAdapter adapter, final Presentation presentation) {
        final String message = activity.getString(R.string.restore_presentation_message);

        deleteOrRestorePresentations(activity, ApiManager.getInstanceService()::presentationRestore, new PresRestoreRequest(presentation.getId()), adapter, true, R.string.restore_presentation, message, presentation);
    }

    /**
     * Shared body for delete and restore. The executor is a method reference to the matching
     * service call, so one prompt and one callback serve both request types. The adapter may be
     * null when there is no list to refresh.
     */
    private static <Req extends SessionTokenRequest> void deleteOrRestorePresentations(
            final BaseActivity activity,
            final RequestExecutor<Req, BaseResponse> requestExecutor,
            final Req request,
            final PresentationListAdapter adapter,
            final boolean includeDeleted,
            final int title,
            final String message,
            final Presentation... presentations) {
        AlertHelper.showPrompt(activity,
                -1,
                (dialog, which) -> {
                    if (which == 1) {
                        activity.setVisibleProgressBar(true);
                        requestExecutor.execute(request).enqueue(new ShowErrorCallback<BaseResponse>(activity) {
                            @Override
                            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                                if (adapter != null) {
                                    // For a restore, or when deleted items are shown, rows stay
                                    // and checkAsDeleted gets true for a delete and false for a
                                    // restore. Otherwise a delete removes them from the adapter.
                                    if (request instanceof PresRestoreRequest || includeDeleted) {
                                        // Restored, or deleted items stay listed: mark them instead of removing
                                        adapter.checkAsDeleted(presentations, !(request instanceof PresRestoreRequest));
                                    } else {
                                        adapter.removePresentations(presentations);
                                    }
                                }

                                // The progress bar is hidden only in this success path; this
                                // callback does not hide it on failure.
                                activity.setVisibleProgressBar(false);
                            }
                        });
                    }
                }, title, message);
    }

    /**
     * Downloads at once if storage permission is already held. Otherwise it asks for it and
     * continues from the grant callback, so the download may start later and asynchronously.
     */
    private static void downloadPresentationPDF(final BaseActivity activity, final int presentationID, final String title, final DownloadFile.DownloadFileListener downloadFileListener) {
        if (activity.checkPermission(Permission.STORAGE)) {
            downloadPresentationPDFAux(activity, presentationID, title, downloadFileListener);
        } else {
            activity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    downloadPresentationPDFAux(activity, presentationID, title, downloadFileListener);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(activity, activity.getString(R.string.msg_storage_permission));
                    // Hides any progress indicator the caller showed before asking, because no
                    // download will run to clear it.
                    activity.setVisibleProgressBar(false, activity.getString(R.string.loading));
                }
            });
        }
    }

    /**
     * Wraps the caller's listener so that the progress bar always follows the download state, then
     * forwards each event when a listener was given.
     */
    private static void downloadPresentationPDFAux(final BaseActivity activity, final int presentationID, final String title, final DownloadFile.DownloadFileListener downloadFileListener) {
        File downloadDir = Util.getPresentationDocumentStorageFolder(activity, presentationID);

        DownloadFile downloadFile = new DownloadFile(new DownloadFile.DownloadFileListener() {
            @Override
            public void onDownloading(boolean downloading) {
                activity.setVisibleProgressBar(downloading, activity.getString(R.string.loading));
                if (downloadFileListener != null) {
                    downloadFileListener.onDownloading(downloading);
                }
            }

            @Override
            public void onDownloaded(String downloadPath) {
                if (downloadFileListener != null) {
                    downloadFileListener.onDownloaded(downloadPath);
                }
            }

            @Override
            public void onDownloadError() {
                if (downloadFileListener != null) {
                    downloadFileListener.onDownloadError();
                }
            }
        }, downloadDir);
        // Makes a repeated open or send fetch a fresh copy instead of reusing an older file for
        // the same presentation.
        downloadFile.setReplaceExistingFile(true);

        // The URL and file name are built by the two helpers below. An empty or null title falls
        // back to the generic presentation label.
        downloadFile.execute("0", "pdf", getPresentationPdfUrl(presentationID), getPresentationPdfFilename(activity, title));
    }

    /**
     * Shows progress, asks the server for the presentation's view URL and passes it to callBlock.
     * The block runs before the progress bar is hidden, so work it starts begins while the
     * indicator is still up.
     */
    private static void getPresentationViewURLService(final BaseActivity activity, PresViewURLRequest presViewURLRequest, Consumer<String> callBlock) {
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().presentationViewURL(presViewURLRequest)
                .enqueue(new ShowErrorCallback<PresViewURLResponse>(activity) {
                    @Override
                    public void onSuccess(Call<PresViewURLResponse> call, Response<PresViewURLResponse> response) {
                        final String shareURL = response.body().getUrl();

                        callBlock.accept(shareURL);
                        activity.setVisibleProgressBar(false);
                    }
                });
    }

    private static String getPresentationPdfUrl(int presentationId) {
        // The session token from User and the presentation id are put into the query string, so
        // each download is tied to the current login.
        return String.format("https://www.catalog-service.example/app/m.dll/MApp_PresPDF?ST=%s&PresID=%d", User.getToken(), presentationId);
    }

    private static String getPresentationPdfFilename(Activity activity, String title) {
        // For example, a null or empty title yields the localized presentation label, and "Q3
        // Plan" is kept as given.
        return Util.isEmptyOrNull(title) ? activity.getString(R.string.presentation) : title;
    }

    /**
     * Builds the send intent: with a file path it attaches the PDF through a content URI, without
     * one it sends plain text. The view URL is added as body text only when it is not empty.
     */
    private static void sendPresentationByEmail(final BaseActivity activity, int presentationID, String title, String sharedText, String filePath, String... emails) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        if (!Util.isEmptyOrNull(filePath)) {
            emailIntent
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, Util.getFileUri(activity, new File(filePath)));
        } else {
            emailIntent.setType("text/plain");
        }
        if (!Util.isEmptyOrNull(sharedText)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
        }

        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_email_subject, title));
        // Lets the receiving mail app read the attached content URI. Without this flag it could
        // not open the file.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.share_email)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, R.string.no_app_to_handle_this_action,
                    Toast.LENGTH_SHORT).show();
        }

        // Logs the share as an activity even when no mail app was found and only the toast was
        // shown.
        executeCRMHistoryPresentation(presentationID, PresRecordActivityRequest.Action.SHARED_VIA_EMAIL);
    }

    /**
     * Fire-and-forget: the result is ignored through EmptyCallback, so a failed log never reaches
     * the user.
     */
    private static void executeCRMHistoryPresentation(int presentationID, PresRecordActivityRequest.Action action) {
        ApiManager.getInstanceService().recordActivityPresentation(new PresRecordActivityRequest(presentationID, action))
                .enqueue(new EmptyCallback<>());
    }

    /**
     * Downloads the PDF and opens it in an external viewer. The MIME type is derived from the
     * downloaded file's name, not fixed to PDF.
     */
    public static void openPresentationPdf(final BaseActivity activity, int presentationID, String title) {
        downloadPresentationPDF(activity, presentationID, title, new DownloadFile.EmptyDownloadListener() {
            @Override
            public void onDownloaded(String downloadPath) {
                final File presentationDocument = new File(downloadPath);

                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(Util.getFileUri(activity, presentationDocument),
                        Util.getMimeType(presentationDocument.getName()));
                // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    activity.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    AlertHelper.showAlert(activity, activity.getString(R.string.no_location_app));
                }
            }

            @Override
            public void onDownloadError() {
                AlertHelper.showAlert(activity, activity.getString(R.string.download_pdf_error));
            }
        });
    }

    /**
     * Null presentations are ignored. Otherwise the shared slot is set first, because the detail
     * screen is started right after, and the result comes back under request code 103.
     */
    public static void openPresentationForEdit(Activity activity, Presentation presentation) {
        if (presentation != null) {
            setPresentationForOpen(presentation);

            Intent intent = new Intent(activity, PresentationDetailActivity.class);
            activity.startActivityForResult(intent, 103);
        }
    }

    /**
     * Downloads the PDF, then takes the link-fetching path below, so the mail carries both the
     * attachment and the view URL as text.
     */
    public static void sendPresentationPdfByEmail(final BaseActivity activity, int presentationID, String title, final String... emails) {
        downloadPresentationPDF(activity, presentationID, title, new DownloadFile.EmptyDownloadListener() {
            @Override
            public void onDownloaded(String downloadPath) {
                // These five arguments resolve to the overload that fetches the view URL first.
                // The six-argument overload that builds the intent is reached only from there.
                sendPresentationByEmail(activity, presentationID, title, downloadPath, emails);
            }

            @Override
            public void onDownloadError() {
                AlertHelper.showAlert(activity, activity.getString(R.string.download_pdf_error));
            }
        });
    }

    public static void sendPresentationLinkByEmail(BaseActivity activity, int presentationID, String title, String... emails) {
        // A null file path means the mail is sent as plain text with only the link.
        sendPresentationByEmail(activity, presentationID, title, null, emails);
    }

    // Fetches the view URL first and sends it as the e-mail text, with the optional file attached
    private static void sendPresentationByEmail(final BaseActivity activity, int presentationID, String title, String filePath, String... emails) {
        // Requests the URL without the download option (false), then calls the six-argument
        // overload with that URL as the shared text.
        getPresentationViewURLService(activity, new PresViewURLRequest(presentationID, false), response -> sendPresentationByEmail(activity, presentationID, title, response, filePath, emails));
    }

    /**
     * Copies the presentation on the server; onDuplicated gets the id of the copy.
     */
    public static void duplicatePresentation(final BaseActivity activity, Presentation presentation, final Consumer<Integer> onDuplicated) {
        // The progress bar is hidden before the toast and the callback, so onDuplicated runs with
        // the indicator already gone.
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().presentationDuplicate(new PresDuplicateRequest(presentation))
                .enqueue(new ShowErrorCallback<PresDuplicateResponse>(activity) {
                    @Override
                    public void onSuccess(Call<PresDuplicateResponse> call, Response<PresDuplicateResponse> response) {
                        activity.setVisibleProgressBar(false);
                        Toast.makeText(activity, R.string.presentation_duplicated, Toast.LENGTH_SHORT).show();
                        onDuplicated.accept(response.body().getNewPresentationId());
                    }
                });
    }

    public static void copyPresentationLinkToClipboard(BaseActivity activity, int presentationID) {
        // Fetches the view URL without the download option and copies it. R.string.link_saved is
        // passed to the copy helper together with the URL.
        getPresentationViewURLService(activity, new PresViewURLRequest(presentationID, false), response -> Util.copyToClipboard(activity, response, R.string.link_saved));
    }

    /**
     * Opens the detail screen for an existing presentation known only by id. The slot gets a
     * Presentation built from that id alone, so other fields have to be filled from elsewhere.
     */
    public static void viewPresentation(BaseActivity activity, int presentationID) {
        setPresentationForOpen(new Presentation(presentationID));
        final Intent intent = new Intent(activity, PresentationDetailActivity.class);
        activity.startActivity(intent);
    }

    public static void setPresentationForOpen(Presentation presentation) {
        PresentationManager.sPresentationForOpen = presentation;
    }

    public static Presentation getPresentationForOpen() {
        return sPresentationForOpen;
    }

    /**
     * Fetches the view URL (with the download option when withDownload is set) and opens the
     * in-app viewer with the file name and URL. FILE_ID is added only for private presentations.
     */
    public static void viewPresentation(BaseActivity activity, int presID, String fileName, boolean withDownload, boolean isPrivate) {
        getPresentationViewURLService(activity, new PresViewURLRequest(presID, withDownload), response -> {
            Intent intent = new Intent(activity, PresentationViewURLActivity.class)
                    .putExtra("FILE_NAME", fileName)
                    .putExtra("url", response);

            if (isPrivate) {
                intent.putExtra("FILE_ID", presID);
            }
            activity.startActivity(intent);
        });
    }

    /**
     * Clearing the slot first makes addItem treat this as a new presentation and start the detail
     * screen in a fresh task.
     */
    public static void addItemToNew(BaseActivity activity, ArrayList<Integer> productIDs) {
        setPresentationForOpen(null);
        addItem(activity, productIDs);
    }

    public static void addItemToNew(BaseActivity activity, int... productId) {
        setPresentationForOpen(null);
        addItem(activity, productId);
    }

    /**
     * Unboxes the list into an int array so both overloads send the same "PRODUCT_ID" extra type.
     */
    public static void addItem(BaseActivity activity, ArrayList<Integer> productIDs) {
        int[] productIds = new int[productIDs.size()];
        for (int i = 0; i < productIds.length; i++) {
            productIds[i] = productIDs.get(i);
        }
        addItem(activity, productIds);
    }

    /**
     * The flags depend on the shared slot. With no presentation set, NEW_TASK plus CLEAR_TASK
     * starts the detail screen on a cleared task. With one set, REORDER_TO_FRONT brings an
     * existing detail screen forward instead of stacking a second one.
     */
    public static void addItem(BaseActivity activity, int... productIDs) {
        final Intent intent = new Intent(activity, PresentationDetailActivity.class);
        intent.putExtra("PRODUCT_ID", productIDs);
        intent.addFlags(getPresentationForOpen() == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /**
     * An empty query shows the full list. Client, title and quick note are matched ignoring case.
     * The ID is matched as text, for example "12" matches ID 5123.
     */
    public static void applySearchFilter(String query, List<Presentation> presentationsToFilter, PresentationListAdapter adapter) {
        List<Presentation> filteredList = new ArrayList<>();

        // The full list is copied into a new list, so the adapter never holds the caller's list
        // object itself.
        if (query.isEmpty()) {
            filteredList.addAll(presentationsToFilter);
        } else {
            // Only the query is lowercased here. Fields are lowercased one by one through
            // getLowerCase, so a query "acme" matches a client "ACME Corp".
            query = query.toLowerCase();
            for (Presentation presentation : presentationsToFilter) {
                // The first matching field ends the check for that presentation. The id is
                // compared as decimal text, so it needs no lowercasing.
                boolean containsText = getLowerCase(presentation.getClient()).contains(query)
                        || getLowerCase(presentation.getTitle()).contains(query)
                        || String.valueOf(presentation.getId()).contains(query)
                        || getLowerCase(presentation.getQuickNote()).contains(query);

                if (containsText) {
                    filteredList.add(presentation);
                }
            }
        }

        if (adapter != null) {
            adapter.setData(filteredList);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Maps null to an empty string, so a missing client, title or note simply fails to match
     * instead of throwing.
     */
    private static String getLowerCase(String text) {
        return text == null ? "" : text.toLowerCase();
    }

    /**
     * Single-choice dialog whose preselected row is the ordinal of the current sort order, so the
     * string array must list options in the same order as that enum.
     */
    public static Dialog createSortDialog(Context context, PresentationFilter filter, OnDialogItemSelectedListener listener) {
        String[] items = context.getResources().getStringArray(R.array.array_presentation_sort);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setTitle(context.getString(R.string.title_sort));
        dialogBuilder.setSingleChoiceItems(items, filter.getSortOrder().ordinal(), (dialog, which) -> {
            // The listener fires only when the connectivity check passes. The dialog closes either
            // way, so a tap while offline just dismisses it.
            NetworkHelper.checkInternetConnection(context,
                    () -> listener.onDialogItemSelected(which),
                    () -> { /*do nothing*/});

            dialog.dismiss();
        });
        return dialogBuilder.create();
    }

    /**
     * Supplied by the screen that creates presentations: it builds the create request for a chosen
     * template and is told about the new presentation before it is opened.
     */
    public interface CreatePresentationCallback {
        PresCreateRequest getPresCreateRequest(int templateID);

        void onPresentationCreated(Presentation presentation);
    }

    /**
     * Registers on the activity's local broadcast manager for the "PROJECT_PRESENTATIONS" action
     * and returns the receiver, so the caller can unregister it with the same manager later.
     */
    public static BroadcastReceiver registerBroadcastReceiver(BaseActivity activity, CreatePresentationCallback callBack) {
        LocalBroadcastManager localBroadcastManager = activity.getLocalBroadcastManager();
        IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("PROJECT_PRESENTATIONS");

        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The action is checked again because onReceive can be reached only through this
                // filter, yet the handler still guards against other intents.
                if ("PROJECT_PRESENTATIONS".equals(action)) {
                    onTemplateSelected(activity, intent, callBack);
                }
            }
        };

        localBroadcastManager.registerReceiver(broadcastReceiver, broadcastFilter);
        return broadcastReceiver;
    }

    public static void openPresentationTemplates(BaseActivity activity) {
        activity.startActivityForResult(new Intent(activity, PresentationTemplatesActivity.class), SELECT_TEMPLATE);
    }

    /**
     * Expects the picked template as a Serializable extra named "PresentationTemplate". A missing
     * extra shows an error alert and creates nothing.
     */
    public static void onTemplateSelected(BaseActivity activity, Intent intent,
                                   CreatePresentationCallback callback) {
        PresentationTemplate presTemplate = (PresentationTemplate) intent.
                getSerializableExtra("PresentationTemplate");
        if (presTemplate == null) {
            AlertHelper.showAlert(activity, activity.getString(R.string.presentation_templates_error_message));
        } else {
            createNewPresentation(activity, presTemplate.getId(), callback);
        }
    }

    /**
     * Shows progress, builds the request through the callback and sends it. On success the new
     * presentation, holding only its id, goes to onPresentationCreated and then is opened for
     * editing.
     */
    public static void createNewPresentation(BaseActivity activity, int presTemplateId,
                                              CreatePresentationCallback creationCallback) {
        activity.toggleProgressBar(true);
        ShowErrorCallback<PresCreateResponse> callback = new ShowErrorCallback<PresCreateResponse>(activity) {
            @Override
            public void onSuccess(Call<PresCreateResponse> call, Response<PresCreateResponse> response) {
                activity.setVisibleProgressBar(false);
                Presentation presentation = new Presentation(response.body().getPresID());
                creationCallback.onPresentationCreated(presentation);
                // Runs after onPresentationCreated, so the caller sees the new presentation before
                // the shared slot is overwritten and the detail screen starts.
                openPresentationForEdit(activity, presentation);
            }
        };

        // getPresCreateRequest runs before the request is queued, so the callback is asked to
        // build the request with the template id first.
        ApiManager.getInstanceService().createPresentation(creationCallback.getPresCreateRequest(presTemplateId)).enqueue(callback);
    }
}
