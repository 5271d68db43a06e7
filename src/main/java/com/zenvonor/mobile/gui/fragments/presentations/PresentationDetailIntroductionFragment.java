/*
 * Shows and edits the introduction tab of a presentation: file name and folder, title, reference,
 * date, account rep, status, client and contact address fields, tax rate, salutation, the
 * rich-text introduction and three print options. The Presentation being edited comes from the
 * host activity through mCallback and is changed in place. loadToUI copies it into the views and
 * saveFields copies the views back. Pickers are opened with startActivityForResult and their
 * results come back through onActivityResult by request code, writing to the presentation and the
 * views straight away. onCreateView must run first, to create the binding and wire the listeners;
 * onActivityCreated then builds the rich-text manager and hands the selected presentation to
 * initUI.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailIntroductionBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationFormatOptions;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientContactsSearchActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.file_center.FileCenterListActivity;
import com.zenvonor.mobile.gui.activities.presentations.PresentationDetailActivity;
import com.zenvonor.mobile.gui.activities.projects.ProjectsDashboardActivity;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListenerImpl;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.ShowErrorCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.TextResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresGenerateTextRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PresentationDetailIntroductionFragment extends FragmentNavigationItemImpl<Presentation> {
    /**
     * Pattern for the reference written when "use date as reference" is checked: four-digit year,
     * then two-digit month and day, eight digits with no separators.
     */
    private static final String REFERENCE_DATE_FORMAT = "yyyyMMdd";

    /**
     * Host activity, cast in onAttach; it supplies the selected Presentation that every handler
     * reads and writes, and the save step used before generating text. It stays null if the
     * context does not implement the interface.
     */
    private PresentationDetailListener mCallback;
    /**
     * Holds the account rep and user lists recovered in onActivityCreated; it is sent serialized
     * to SearchListActivity and replaced by the copy that activity returns under request 97.
     */
    private SelectionListManager mSelectionManager;
    /**
     * Replaced on each client or contact request; the async callbacks read this field rather than
     * a local, so they see whichever manager was created last.
     */
    private ClientDetailsManager mDetailManager;
    private PresentationDetailIntroductionBinding binding;
    /**
     * Created in onActivityCreated and destroyed and nulled in onDestroyView, so it is null before
     * the activity is created and after the view is gone.
     */
    @Nullable
    private RTManager mRTManager;
    protected BroadcastReceiver mReceiver;
    protected LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Inflates without a parent and wires the listeners before any data is loaded, so the text and
     * check listeners also fire (and call checkIfChanged) when loadToUI later sets values.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = PresentationDetailIntroductionBinding.inflate(inflater);
        addListeners();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // The selection lists are recovered before initUI because setupAccountText looks the rep
        // up in SelectionListManager's account rep list during loading.
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity activity = getActivity();
        mSelectionManager = new SelectionListManager();
        mSelectionManager.recoverAccountRepsList(getActivity());
        mSelectionManager.recoverAccountUserList(getActivity());

        final RTApi rtApi = new RTApi(activity, new RTProxyImpl(activity), new RTMediaFactoryImpl(activity, false));
        // Passing savedInstanceState lets the editor restore what onSaveInstanceState stored
        // through mRTManager.
        mRTManager = new RTManager(rtApi, savedInstanceState);
        Util.registerToolbar(mRTManager, binding.rteToolbarContainer, binding.rtEditText);
        // mRTManager must exist before this call, since loading ends in flushRTManagerUndoStack,
        // which reads it by reflection.
        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A ClassCastException is swallowed here, leaving mCallback null.
        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The editor's state goes into the same bundle that onActivityCreated later passes back to
        // the RTManager constructor.
        if (mRTManager != null) {
            mRTManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled or failed picker returns here, so nothing on the presentation or the screen
        // changes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Account rep picker opened by onAccountGroupsClick; the returned manager replaces the
            // local one, and the label is updated only for list type 16, the type that method
            // sends.
            case 97:
                if (data != null) {
                    mSelectionManager = (SelectionListManager) data.getSerializableExtra("PRODUCT_LIST_MANAGER");
                    if (data.getIntExtra("key.type", -1) == 16) {
                        final ListItem selectedRep = getSelectedAccountRep();
                        // The rep label is not in any listener list, so the change is reported
                        // explicitly; the rep id itself reaches the presentation only in
                        // saveFields, through getSelectedAccountRep.
                        checkIfChanged();
                        binding.presentationIntroductionAccountRep.setText(
                                selectedRep == null ? getString(R.string.search_all) : selectedRep.getName());
                    }
                }
                break;
            // Contact picker from onContactClick; the details arrive asynchronously through
            // requestContactInfo.
            case 180:
                // A missing contact reaches displayContactInfo as null, which clears its fields.
                final Contact contact = data != null ? (Contact) data.getSerializableExtra("CONTACT_ID") : null;
                requestContactInfo(contact);
                break;
            // Client picker from onOwnerClick; checkIfChanged runs at once, before the async
            // client details have been shown.
            case 109:
                final ClientAddressItem client = data != null ?
                        (ClientAddressItem) data.getSerializableExtra("CLIENT_NAME") : null;
                requestClientInfo(client);
                checkIfChanged();
                break;
            // Project picker from onProjectClick; the chosen project's id and name go onto the
            // presentation and the project view.
            case 113:
                final Project project = (Project) data.getSerializableExtra("Project");
                populateProjectFields(project);
                break;
            // Folder picker from onFolderSelectClick; the id defaults to 0 when the extra is
            // absent, and the name is written both to the presentation and to the folder view that
            // saveFields later reads.
            case 105: {
                final int folderID = data.getIntExtra("CURRENT_FOLDER", 0);
                mCallback.getSelectedPresentation().setPCFolderID(folderID);
                final String folderName = data.getStringExtra("FOLDER_NAME");
                mCallback.getSelectedPresentation().setPCFolderName(folderName);
                binding.presentationIntroductionFileFolder.setText(data.getStringExtra("FOLDER_NAME"));
            }
        }
    }

    /**
     * Reads the first index from SelectionListManager's static selected-reps list and looks it up
     * in its static rep list; for a selection of [3] it returns the fourth rep. With no selection
     * it returns null, which saveFields turns into rep id 0 and the result handler shows as
     * "search all".
     */
    @Nullable
    private ListItem getSelectedAccountRep() {
        ArrayList<Integer> selectedItemReps = SelectionListManager.getSelectedAccountReps();
        if (!selectedItemReps.isEmpty()) {
            Integer index = selectedItemReps.get(0);
            return SelectionListManager.getAccountRepList().get(index);
        } else
            return null;
    }

    @Override
    public void onDestroyView() {
        // Nulling the manager before super keeps a later onSaveInstanceState from reaching a
        // destroyed editor.
        if (mRTManager != null) {
            mRTManager.onDestroy(true);
            mRTManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(final Context context) {
        return context.getString(R.string.presentation_detail_introduction);
    }

    private void addListeners() {
        binding.presentationIntroductionContactSelect.setOnClickListener(v -> onContactClick());
        binding.presentationIntroductionClientSelect.setOnClickListener(v -> onOwnerClick());
        binding.presentationIntroductionClientClear.setOnClickListener(v -> onOwnerClearClick());
        binding.presentationIntroductionProjectSelect.setOnClickListener(v -> onProjectClick());
        binding.presentationIntroductionProjectClear.setOnClickListener(v -> onProjectClearClick());
        binding.presentationIntroductionAccountRep.setOnClickListener(v -> onAccountGroupsClick());
        binding.presentationIntroductionDate.setOnClickListener(v -> onFromPostedDateClick());
        binding.presentationFileFolderClear.setOnClickListener(v -> onFolderClearClick());
        binding.presentationFileFolderSelect.setOnClickListener(v -> onFolderSelectClick());
        binding.generateIntro.setOnClickListener(v -> generateIntro());
        binding.enhance.setOnClickListener(v -> enhance());
        // Undo keeps the cursor where it was, clamped to the new text length because undo may
        // shorten the text; a cursor at 40 with 25 characters left after undo lands at 25.
        binding.undo.setOnClickListener(v -> {
            final int cursorPosition = binding.rtEditText.getSelectionStart();
            binding.rtEditText.requestFocus();
            mRTManager.onUndo();
            binding.rtEditText.setSelection(Math.min(cursorPosition, binding.rtEditText.getText().length()));
        });

        // Toggling the box re-enables or disables the reference fields through onUseDateChk.
        binding.presentationIntroductionUseDate.setOnCheckedChangeListener((buttonView, isChecked) -> onUseDateChk(isChecked));

        binding.presentationIntroductionRate.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a focused field writes back, so setText from setupClientText, which already
                // set the presentation's rate, does not feed a formatted value back into it.
                if (binding.presentationIntroductionRate.hasFocus()) {
                    mCallback.getSelectedPresentation().setTaxRate(Util.getDoubleValue(s.toString()));
                }
                checkIfChanged();
            }
        });

        binding.presentationIntroductionZip.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same focus rule as the rate field; only typing by the user copies the zip onto
                // the presentation.
                if (binding.presentationIntroductionZip.hasFocus()) {
                    mCallback.getSelectedPresentation().setZip(s.toString());
                }
                checkIfChanged();
            }
        });

        // These views only report changes; their values reach the presentation when saveFields
        // runs.
        addCheckIfTextChangedListeners(List.of(
                binding.presentationIntroductionFilename,
                binding.presentationIntroductionFileFolder,
                binding.presentationIntroductionTitle,
                binding.presentationIntroductionReference,
                binding.presentationIntroductionDocId,
                binding.presentationIntroductionQuickNote,
                binding.presentationIntroductionName,
                binding.presentationIntroductionCompany,
                binding.presentationIntroductionAddress1,
                binding.presentationIntroductionAddress2,
                binding.presentationIntroductionCity,
                binding.presentationIntroductionState,
                binding.presentationIntroductionCountry,
                binding.presentationIntroductionPhone,
                binding.presentationIntroductionFax,
                binding.presentationIntroductionEmail,
                binding.presentationIntroductionSalutation,
                binding.rtEditText,
                binding.presentationIntroductionStatus
        ));

        // Print and update-on-save boxes, likewise copied onto the presentation only in
        // saveFields.
        addCheckIfCheckChangedListeners(List.of(
                binding.presentationIntroductionUpdateOnSave,
                binding.presentationIntroductionDateUpdateOnSave,
                binding.presentationShowIntroduction,
                binding.presentationIntroductionPageBreak,
                binding.presentationIntroductionShowDate
        ));
    }

    /**
     * Builds the labels from AdjustmentType.values() and maps the chosen index back through the
     * same values() array, so the label at position which is always the type sent. The current
     * editor HTML is sent without saving the presentation first.
     */
    private void enhance() {
        String[] options = Arrays.stream(PresGenerateTextRequest.AdjustmentType.values())
                .map(type -> getString(type.stringRes))
                .toArray(String[]::new);

        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.enhance_text)
                .setItems(options, (dialog, which) -> {
                    var type = PresGenerateTextRequest.AdjustmentType.values()[which];
                    var request = PresGenerateTextRequest.getEnhanceTextRequest(
                            mCallback.getSelectedPresentation().getId(),
                            binding.rtEditText.getText(RTFormat.HTML),
                            type
                    );
                    generateIntro(request);
                })
                .show();
    }

    private void generateIntro(PresGenerateTextRequest request) {
        // Requires the host to be a PresentationDetailActivity; the progress bar is shown before
        // the call and hidden in onSuccess.
        var activity = (PresentationDetailActivity) getActivity();
        activity.setVisibleProgressBar(true);
        ApiManager.getInstanceService().presentationGenerateText(request)
                .enqueue(new ShowErrorCallback<>(activity) {
                    @Override
                    public void onSuccess(Call<TextResponse> call, Response<TextResponse> response) {
                        // The returned text is converted with Util.RTHtml, replaces the whole
                        // editor content, and the cursor is put at its end.
                        var format = Util.RTHtml(response.body().getText());
                        binding.rtEditText.setText(format);
                        binding.rtEditText.setSelection(format.length());

                        activity.setVisibleProgressBar(false);
                    }
                });
    }

    /**
     * The create-intro request is built and sent only inside the callback given to
     * savePresentationDetails, so it runs after the host invokes that callback, reading the
     * presentation id at that moment.
     */
    private void generateIntro() {
        mCallback.savePresentationDetails(() ->
                generateIntro(
                        PresGenerateTextRequest.getCreateIntroTextRequest(
                                mCallback.getSelectedPresentation().getId()
                        )
                )
        );
    }

    void onContactClick() {
        // The client id comes from the client view's tag, which setupClientText sets; the contact
        // button is enabled only when that id is above zero.
        final ClientAddressItem newClient = new ClientAddressItem(
                (Integer) binding.presentationIntroductionClient.getTag());
        startActivityForResult(new Intent(getActivity(), ClientContactsSearchActivity.class).putExtra(
                "CLIENT_NAME", newClient),
                180);
    }

    /**
     * Opens the client list with a boolean flag extra; the chosen client comes back under request
     * 109.
     */
    void onOwnerClick() {
        startActivityForResult(
                new Intent(getActivity(), ClientsMainActivity.class)
                        .putExtra("FILE_CENTER_EXHIBITOR_CONTENT_ID", true),
                109);
    }

    /**
     * displayClientInfo(null) empties the client fields and sets the client id to 0; the project
     * is then cleared explicitly, which also covers a client id that was already 0 and so would
     * not trigger the clearing inside displayClientInfo.
     */
    void onOwnerClearClick() {
        displayClientInfo(null);
        onProjectClearClick();
        checkIfChanged();
    }

    void onProjectClick() {
        // With no client (id 0) the click does nothing; otherwise the client id from the tag and
        // the client name from the view go to the project picker.
        if (mCallback.getSelectedPresentation().getClientID() != 0) {
            final Intent projects = new Intent(getActivity(), ProjectsDashboardActivity.class);
            projects.putExtra("SELECTION_MODE", true);
            projects.putExtra(
                    "CLIENT_ID", (Integer) binding.presentationIntroductionClient.getTag());
            projects.putExtra("CLIENT_NAME",
                    binding.presentationIntroductionClient.getText().toString());
            startActivityForResult(projects, 113);
        }
    }

    void onProjectClearClick() {
        populateProjectFields(null);
    }

    /**
     * A null project resets the id to 0 and the name to empty; either way the view text and tag
     * are refreshed from the presentation, not from the argument.
     */
    private void populateProjectFields(@Nullable Project selectedProject) {
        final Presentation presentation = mCallback.getSelectedPresentation();
        if(selectedProject == null) {
            presentation.setProjectID(0);
            presentation.setProjectName("");
        } else {
            presentation.setProjectID(selectedProject.getId());
            presentation.setProjectName(selectedProject.getProjectName());
        }
        binding.presentationIntroductionProject.setText(presentation.getProjectName());
        binding.presentationIntroductionProject.setTag(presentation.getProjectID());
        checkIfChanged();
    }

    /**
     * Sends the current manager with list type 16 and the key.clean flag false; the picker's
     * result returns under request 97.
     */
    void onAccountGroupsClick() {
        final Intent select = new Intent(getActivity(), SearchListActivity.class);
        select.putExtra("key.type", 16);
        select.putExtra("PRODUCT_LIST_MANAGER", mSelectionManager);
        select.putExtra("key.listType", 1);
        select.putExtra("key.clean", false);
        startActivityForResult(select, 97);
    }

    public void onFromPostedDateClick() {
        showCalendarPicker(
                mCallback.getSelectedPresentation().getDate(), (view, year, month, dayOfMonth) -> {
                    Date newDate = DateHelper.getDateWithoutTime(year, month, dayOfMonth);
                    // A presentation without a date takes any picked day.
                    if (mCallback.getSelectedPresentation().getDate() == null
                            || mCallback.getSelectedPresentation().getDate().getTime() != newDate.getTime()) {
                        mCallback.getSelectedPresentation().setDate(newDate);
                        setDateText(newDate);
                        checkIfChanged();
                    }
                });
    }


    /**
     * No explicit checkIfChanged is needed: the folder view is in the watched list, so setting its
     * text to empty reports the change if it had text.
     */
    public void onFolderClearClick() {
        mCallback.getSelectedPresentation().setPCFolderID(0);
        mCallback.getSelectedPresentation().setPCFolderName("");
        binding.presentationIntroductionFileFolder.setText("");
    }

    /**
     * The folder picker opens in add-presentation mode with search off; the chosen folder returns
     * under request 105.
     */
    public void onFolderSelectClick() {
        startActivityForResult(
                new Intent(getActivity(), FileCenterListActivity.class)
                        .putExtra("SEARCH_MODE", false)
                        .putExtra("FILE_CENTER_SERVICE_TYPE",
                                FileCenterListActivity.ServiceType.ADD_PRESENTATION),
                105);
    }


    /**
     * Calendar months are zero-based and DatePickerDialog takes and returns them the same way, so
     * the month passes through unchanged both ways.
     */
    private void showCalendarPicker(Date date, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        DatePickerDialog calendarPickerDialog = new DatePickerDialog(getActivity(),
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        calendarPickerDialog.show();
    }

    @Override
    public void loadToUI(final Presentation presentation) {
        // A null presentation leaves every view as it is.
        if (presentation != null) {
            binding.presentationIntroductionFilename.setText(presentation.getFilename());
            binding.presentationIntroductionFileFolder.setText(presentation.getPCFolderName());
            binding.presentationIntroductionTitle.setText(presentation.getTitle());
            // Setting the box and calling onUseDateChk fixes the enabled states even when the
            // checked state does not change; onUseDateChk may write today's date into the
            // reference, but the next steps overwrite it with the stored reference.
            binding.presentationIntroductionUseDate.setChecked(presentation.isUseDateAsRef());
            onUseDateChk(binding.presentationIntroductionUseDate.isChecked());
            binding.presentationIntroductionReference.setText(presentation.getReference());
            binding.presentationIntroductionUpdateOnSave.setChecked(presentation.isRefUpdateOnSave());
            setDateText(presentation.getDate());
            binding.presentationIntroductionDateUpdateOnSave.setChecked(presentation.isUpdateDateOnPub());
            // The id is shown as text and parsed back with Integer.parseInt in saveFields.
            binding.presentationIntroductionDocId.setText(String.valueOf(presentation.getId()));
            setupAccountText(presentation.getAcctRepID());

            final Presentation.PresentationStatus status = presentation.getStatus();
            // A null status leaves the status view's previous text in place.
            if (status != null) {
                Util.setText(binding.presentationIntroductionStatus, status.resID);
            }
            binding.presentationIntroductionQuickNote.setText(presentation.getQuickNote());
            setupClientText(presentation);
            binding.presentationIntroductionSalutation.setText(presentation.getSalutation());

            // An empty or null intro leaves the editor's current content untouched.
            if (!Util.isEmptyOrNull(presentation.getIntroTextHTML())) {
                binding.rtEditText.setText(Util.RTHtml(presentation.getIntroTextHTML()));
            }

            // Flushing after the text is set stops undo from stepping back past the loaded
            // content.
            flushRTManagerUndoStack();
            binding.presentationShowIntroduction.setChecked(presentation.isFormatOptionChecked(PresentationFormatOptions.PF_PRINTINTRO));
            binding.presentationIntroductionPageBreak.setChecked(presentation.isFormatOptionChecked(PresentationFormatOptions.PF_INTROPAGEBREAK));
            binding.presentationIntroductionShowDate.setChecked(presentation.isFormatOptionChecked(PresentationFormatOptions.PF_PRINTDATE));
        }
    }

    // Clears the editor's undo history by reaching into RTManager's private operation manager.
    private void flushRTManagerUndoStack() {
        // The names mOPManager and flushOperations must match the library's private members; if
        // the lookup or call fails, the stack trace is printed and the undo history stays as it
        // was.
        try {
            Field mOPManagerField = mRTManager.getClass().getDeclaredField("mOPManager");
            mOPManagerField.setAccessible(true);
            Object mOPManager = mOPManagerField.get(mRTManager);

            Method method = mOPManager.getClass().getDeclaredMethod("flushOperations", RTEditText.class);
            method.setAccessible(true);
            method.invoke(mOPManager, binding.rtEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * saveFields parses this text back with DateHelper.convertToDate, so the two must agree on the
     * format.
     */
    private void setDateText(Date date) {
        binding.presentationIntroductionDate.setText(DateHelper.formatDate(date));
    }

    /**
     * The client id goes into the client view's tag, where onContactClick, onProjectClick and
     * saveFields read it. With id above zero and an empty client name, the company is shown
     * instead.
     */
    private void setupClientText(Presentation presentation) {
        final int clientId = presentation.getClientID();
        final String company = presentation.getCompany();
        String client = presentation.getClient();
        boolean idGreaterZero = clientId > 0;
        client = idGreaterZero && Util.isEmptyOrNull(client) ? company : client;
        binding.presentationIntroductionClient.setText(client);
        binding.presentationIntroductionClient.setTag(clientId);

        binding.presentationIntroductionProject.setText(presentation.getProjectName());
        binding.presentationIntroductionProject.setTag(clientId);
        // The project and contact buttons are enabled only when a client is set (id above zero).
        binding.presentationIntroductionProjectClear.setEnabled(idGreaterZero);
        binding.presentationIntroductionProjectSelect.setEnabled(idGreaterZero);
        binding.presentationIntroductionContactSelect.setEnabled(idGreaterZero);
        binding.presentationIntroductionName.setText(presentation.getName());
        binding.presentationIntroductionCompany.setText(company);
        binding.presentationIntroductionAddress1.setText(presentation.getAddress1());
        binding.presentationIntroductionAddress2.setText(presentation.getAddress2());
        binding.presentationIntroductionCity.setText(presentation.getCity());
        binding.presentationIntroductionState.setText(presentation.getState());
        binding.presentationIntroductionZip.setText(presentation.getZip());
        binding.presentationIntroductionCountry.setText(presentation.getCountry());
        binding.presentationIntroductionPhone.setText(presentation.getPhone());
        binding.presentationIntroductionFax.setText(presentation.getFax());
        binding.presentationIntroductionEmail.setText(presentation.getEmail());
        // The rate is shown through String.valueOf(double), so 0 appears as "0.0" and 7.5 as
        // "7.5".
        binding.presentationIntroductionRate.setText(String.valueOf(presentation.getTaxRate()));
    }


    /**
     * Compares ids as strings and takes the first match, storing its index as a one-item selection
     * and showing its name. With no match, the label and selection are left as they were. An id of
     * 0 shows "search all" without clearing any earlier selection.
     */
    private void setupAccountText(final int accountRepId) {
        final ArrayList<ListItem> listItems = SelectionListManager.getAccountRepList();
        if (accountRepId != 0) {
            for (int i = 0; i < listItems.size(); i++) {
                String id = String.valueOf(accountRepId);
                if (listItems.get(i).getID().equals(id)) {
                    ArrayList<Integer> selectedItems = new ArrayList<Integer>();
                    selectedItems.add(i);
                    binding.presentationIntroductionAccountRep.setText(listItems.get(i).getName());
                    mSelectionManager.setSelectedAccountReps(selectedItems);
                    break;
                }
            }
        } else {
            binding.presentationIntroductionAccountRep.setText(R.string.search_all);
        }
    }

    /**
     * Fetches full client details asynchronously: success shows the manager's client, an error
     * falls back to the item the picker returned, and a null client clears the fields at once.
     */
    private void requestClientInfo(final ClientAddressItem client) {
        if (client != null) {
            mDetailManager = new ClientDetailsManager(client);
            mDetailManager.requestClientDetails(new ServiceListenerImpl() {
                @Override
                public void onServiceExecuted(final JSONServiceTask jsonTask) {
                    displayClientInfo(mDetailManager.getClient());
                }

                @Override
                protected void handleError(final JSONServiceTask jsonTask) {
                    displayClientInfo(client);
                }
            });
            return;
        }

        displayClientInfo(null);
    }

    /**
     * Fetches contact details asynchronously; on error nothing is shown or changed, while a null
     * contact clears the contact fields at once.
     */
    private void requestContactInfo(final Contact contact) {
        if (contact != null) {
            mDetailManager = new ClientDetailsManager(contact);
            mDetailManager.requestContactDetails(new ServiceListenerImpl() {
                @Override
                public void onServiceExecuted(final JSONServiceTask jsonTask) {
                    displayContactInfo(mDetailManager.getContact());
                }

                @Override
                protected void handleError(final JSONServiceTask jsonTask) {
                }
            });
            return;
        }

        displayContactInfo(null);
    }

    /**
     * Starts from empty strings, rate "0" and id 0, so a null client blanks every client field on
     * the presentation. The views are then refreshed from the presentation, and the project is
     * cleared when the client id changed.
     */
    private void displayClientInfo(final ClientAddressItem client) {
        final Presentation presentation = mCallback.getSelectedPresentation();
        final int exClientId = presentation.getClientID();
        String name = "", company = "", address1 = "", address2 = "", city = "", state = "", zip =
                "", country = "";
        String phone = "", fax = "", mail = "", rate = "0";
        int clientId = 0;
        if (client != null) {
            name = client.getName();
            company = client.getCompany();
            final String taxRate = client.getTaxRate();
            address1 = client.getAddress();
            address2 = client.getAddress2();
            city = client.getCity();
            state = client.getState();
            zip = client.getZip();
            country = client.getCountry();
            phone = client.getPhone();
            fax = client.getFax();
            mail = client.getGenEmail();
            clientId = client.getId();
            // For "Sales tax (7.25%)", start is the index after "(" and end is the index of "%",
            // giving "7.25". With no "(" start is 0, so "8%" gives "8". With no "%" end is -1,
            // substring throws, and the rate falls back to "0".
            if (taxRate != null && !taxRate.isEmpty()) {
                // The rate value sits between "(" and "%" in the tax rate text
                try {
                    final int start = taxRate.indexOf("(") + 1;
                    final int end = taxRate.indexOf("%");
                    rate = taxRate.substring(start, end);
                } catch (Exception e) {
                    rate = "0";
                }
            }
        }

        presentation.setName(name);
        presentation.setCompany(company);
        presentation.setAddress2(address2);
        presentation.setAddress1(address1);
        presentation.setCity(city);
        presentation.setState(state);
        presentation.setZip(zip);
        presentation.setCountry(country);
        presentation.setPhone(phone);
        presentation.setFax(fax);
        presentation.setEmail(mail);
        presentation.setTaxRate(Util.getDoubleValue(rate));
        // The client name stored on the presentation is the company.
        presentation.setClient(company);
        presentation.setClientID(clientId);
        setupClientText(presentation);

        if (exClientId != clientId) {
            onProjectClearClick();
        }
    }

    /**
     * setupClientText refreshes every client view, so the unchanged company and address fields are
     * shown again too.
     */
    private void displayContactInfo(final Contact contact) {
        final Presentation presentation = mCallback.getSelectedPresentation();
        // Only name, phone, fax and email come from the contact; company and address stay as they
        // are. No contact empties the four, as displayClientInfo does for no client.
        presentation.setName(contact == null ? "" : contact.firstName + " " + contact.lastName);
        presentation.setPhone(contact == null ? "" : contact.phone);
        presentation.setFax(contact == null ? "" : contact.fax);
        presentation.setEmail(contact == null ? "" : contact.primaryEmail);
        setupClientText(presentation);
    }

    @Override
    public void saveFields() {
        // With no host the fields are skipped, but the base class's saveFields still runs.
        if (mCallback != null) {
            Presentation currentPresentation = mCallback.getSelectedPresentation();
            currentPresentation.setFilename(binding.presentationIntroductionFilename.getText().toString());
            currentPresentation.setPCFolderName(binding.presentationIntroductionFileFolder.getText().toString());
            currentPresentation.setTitle(binding.presentationIntroductionTitle.getText().toString());
            currentPresentation.setReference(binding.presentationIntroductionReference.getText().toString());
            currentPresentation.setUseDateAsRef(binding.presentationIntroductionUseDate.isChecked());
            currentPresentation.setRefUpdateOnSave(binding.presentationIntroductionUpdateOnSave.isChecked());
            // The date comes from the displayed text, not from the value set by the date picker.
            currentPresentation.setDate(DateHelper.convertToDate(binding.presentationIntroductionDate.getText().toString()));
            currentPresentation.setUpdateDateOnPub(binding.presentationIntroductionDateUpdateOnSave.isChecked());
            currentPresentation.setId(Integer.parseInt(binding.presentationIntroductionDocId.getText().toString()));

            final ListItem accountRep = getSelectedAccountRep();
            // The rep comes from the static selection, not from the label text; no selection saves
            // 0.
            currentPresentation.setAcctRepID(accountRep == null ? 0 : Integer.parseInt(accountRep.getID()));
            // The status is found by its position in the string array and mapped to
            // PresentationStatus.values() at the same position, so the two must list statuses in
            // the same order; -1 stores null.
            final int statusIndex = Util.getSelectedPosFromAutocompleteTextView(getContext(),
                    R.array.array_presentation_status, binding.presentationIntroductionStatus);

            currentPresentation.setStatus(statusIndex == -1 ?
                    null : Presentation.PresentationStatus.values()[statusIndex]);
            currentPresentation.setClient(binding.presentationIntroductionClient.getText().toString());
            // The client id is the Integer tag set by setupClientText.
            currentPresentation.setClientID((Integer) binding.presentationIntroductionClient.getTag());
            currentPresentation.setQuickNote(binding.presentationIntroductionQuickNote.getText().toString());
            currentPresentation.setName(binding.presentationIntroductionName.getText().toString());
            currentPresentation.setCompany(binding.presentationIntroductionCompany.getText().toString());
            currentPresentation.setAddress1(binding.presentationIntroductionAddress1.getText().toString());
            currentPresentation.setAddress2(binding.presentationIntroductionAddress2.getText().toString());
            currentPresentation.setCity(binding.presentationIntroductionCity.getText().toString());
            currentPresentation.setState(binding.presentationIntroductionState.getText().toString());
            currentPresentation.setZip(binding.presentationIntroductionZip.getText().toString());
            currentPresentation.setCountry(binding.presentationIntroductionCountry.getText().toString());
            currentPresentation.setPhone(binding.presentationIntroductionPhone.getText().toString());
            currentPresentation.setFax(binding.presentationIntroductionFax.getText().toString());
            currentPresentation.setEmail(binding.presentationIntroductionEmail.getText().toString());
            // The rate is read from the view itself, not from the value the focused-field listener
            // wrote.
            currentPresentation.setTaxRate(Util.getDoubleValue(binding.presentationIntroductionRate));
            currentPresentation.setSalutation(binding.presentationIntroductionSalutation.getText().toString());
            currentPresentation.setIntroTextHTML(binding.rtEditText.getText(RTFormat.HTML));

            // Each box sets or clears its own format-option flag on the presentation.
            currentPresentation.checkFormatOption(PresentationFormatOptions.PF_PRINTINTRO, binding.presentationShowIntroduction.isChecked());
            currentPresentation.checkFormatOption(PresentationFormatOptions.PF_INTROPAGEBREAK, binding.presentationIntroductionPageBreak.isChecked());
            currentPresentation.checkFormatOption(PresentationFormatOptions.PF_PRINTDATE, binding.presentationIntroductionShowDate.isChecked());
        }
        super.saveFields();
    }

    /**
     * Checking disables manual editing of the reference, enables its update-on-save box and writes
     * today's date in REFERENCE_DATE_FORMAT. Unchecking re-enables the field but keeps whatever
     * text it holds.
     */
    void onUseDateChk(boolean checked) {
        binding.presentationIntroductionReference.setEnabled(!checked);
        binding.presentationIntroductionUpdateOnSave.setEnabled(checked);

        if (checked) {
            binding.presentationIntroductionReference.setText(DateHelper.formatDate(new Date(), REFERENCE_DATE_FORMAT));
        }
        checkIfChanged();
    }
}
