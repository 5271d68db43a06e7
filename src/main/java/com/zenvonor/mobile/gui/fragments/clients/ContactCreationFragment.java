/*
 * Creates a new contact for a client or edits an existing one, switching modes on whether a
 * contact was passed in the arguments. onCreateView reads the arguments and wires the click
 * listeners. onViewCreated sets defaults and then either requests the job-role list or calls
 * onServiceExecuted(null) directly. The retrievingFields flag sends that first callback to initUI
 * in edit mode, or to installing the text-messaging listener in create mode. Every field edit runs
 * checkIfChanged, and submitForm validates the form, builds a Contact and sends it with
 * AddContactService. Later service callbacks report a save or delete to the host activity through
 * Callbacks, or show alerts.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ContactCreateEditBinding;
import com.zenvonor.mobile.databinding.DialogTextMessagingBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.fragments.BaseEditableFragment;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.BitmapHelper;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.contacts.AddContactService;
import com.zenvonor.mobile.webservices.clients.contacts.ClientContactDeleteService;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The host activity is cast to both Callbacks and BaseActivity without checks, so it must
 * implement Callbacks and extend BaseActivity or those casts throw ClassCastException.
 */
public class ContactCreationFragment extends BaseEditableFragment implements ServiceListener, AlertHelper.AlertDialogListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Dialog id passed to the activity's showDialog when the picture or its overlay is tapped, so
     * the activity builds and handles that dialog.
     */
    public static final int DIALOG_CHOOSE_CAMERA_ACTION = 20;
    /**
     * Only assigned when a delete is requested, so it stays null in every other path.
     */
    ClientDetailsManager detailManager;
    /**
     * Pixel limit for each side of the picture, enforced by resizeImage just before upload.
     */
    private static final int MAX_IMAGE_SIZE = 1200;
    /**
     * Compression quality handed to Util.bitmapToBase64 when the picture is encoded for upload.
     */
    private static final int IMAGE_QUALITY = 80;
    /**
     * True from onViewCreated until the first onServiceExecuted call, so that call is treated as
     * the field lists finishing loading rather than a save result.
     */
    private boolean retrievingFields;
    /**
     * Set when a new bitmap arrives and sent with the contact; it is never reset to false here.
     */
    private boolean newPic = false;
    /**
     * Set by confirming removal on long click and cleared again when a new bitmap arrives, so the
     * last picture action wins.
     */
    private boolean deletePic;
    /**
     * Client that owns the contact, read from "arg.client"; its phone, fax, office list, id and
     * delete permission are all used, so it must not be null.
     */
    private ClientAddressItem thisClient;
    /**
     * Contact being edited, or null in create mode; most mode checks in the class test this field.
     */
    private Contact baseContact;
    private SelectionListManager selectionManager;
    /**
     * Date the birthdate picker opens on: today by default, seeded from the stored birthdate in
     * loadToUI, and updated after each pick.
     */
    private Calendar mCalendar;

    /**
     * Picture chosen in this session; null when none was chosen or it was removed, in which case
     * no picture data is sent.
     */
    private Bitmap image;
    private ContactCreateEditBinding binding;
    /**
     * Opt-in answers from the text-messaging dialog, loaded from the contact in edit mode and
     * copied into the saved contact by submitForm.
     */
    private boolean textMsgOptInPermission;
    private boolean textMsgOptInBizRel;
    private String textMsgOptInNotes;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactCreateEditBinding.inflate(inflater);
        binding.layoutDeleteContact.setOnClickListener(this);

        // In edit mode this must be present, because the visibility check below calls canDelete on
        // it once baseContact is non-null.
        thisClient = (ClientAddressItem) getArguments()
                .getSerializable("arg.client");
        baseContact = (Contact) getArguments()
                .getSerializable("arg.contact");

        // The delete row appears only when an existing contact is being edited and the client
        // allows deletion; a new contact can never be deleted from here.
        binding.layoutDeleteContact.setVisibility((baseContact == null || !thisClient.canDelete()) ? View.GONE : View.VISIBLE);
        selectionManager = new SelectionListManager();

        binding.contactImageOverlay.setOnClickListener(this);
        binding.contactImage.setOnClickListener(this);
        binding.contactImage.setOnLongClickListener(this);
        binding.btnContactBirthdate.setOnClickListener(this);
        // The calendar starts at the current date, so a contact without a birthdate opens the
        // picker on today.
        mCalendar = new GregorianCalendar();
        mCalendar.setTime(new Date());
        // Tablets get a taller notes box, at least ten lines.
        if(ActivityHelper.isTablet(getActivity())){
            binding.textContactNotes.setMinLines(10);
        }
        finishLoadingUI();
        addListeners();
        return binding.getRoot();
    }

    /**
     * Routes every text field and the listed checkboxes to checkIfChanged, so mHasChanged tracks
     * edits and submitForm knows whether there is anything to send.
     */
    private void addListeners() {
        // When any field is typed into this will be called
        TextChangedListener textChangeListener = new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkIfChanged();
            }
        };
        // Add listeners to edit texts so if text changes it calls the checkIfChanged method
        List<EditText> editTexts = List.of(binding.contactFirstName, binding.contactLastName,
                binding.contactTitle, binding.contactPhone, binding.contactFax, binding.contactJobRole,
                binding.contactMobile, binding.contactHome, binding.contactPrimaryEmail, binding.contactSecondaryEmail,
                binding.textContactNotes,   binding.contactIm, binding.contactSalutation);
        // The office field is not in this list; its changes reach checkIfChanged through
        // onActivityResult instead.
        addCheckIfTextChangedListeners(editTexts);

        addCheckIfCheckChangedListeners(
                List.of(binding.checkMainContact, binding.checkIncludeMktng, binding.checkMeetInPerson,
                        binding.checkTextMessaging));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_birthdate:
                showDatePickerDialog();
                break;
            case R.id.layout_delete_contact:
                showDeleteConfirmationMessage();
                break;
            case R.id.contact_image:
            case R.id.contact_image_overlay:
                // The picture and its overlay share one action, opening the activity-hosted camera
                // dialog.
                getActivity().showDialog(DIALOG_CHOOSE_CAMERA_ACTION);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        showConfirmationDialog();
        return false;
    }

    /**
     * method to show delete confirmation message dialog
     **/
    private void showDeleteConfirmationMessage() {
        // One listener serves both buttons; only the positive button acts, and the negative button
        // just closes the dialog.
        final DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                requestDeleteClientContact();
            }
        };
        new MaterialAlertDialogBuilder(getActivity())
                .setMessage(getString(R.string.contact_delete_confirmation))
                .setPositiveButton(getString(R.string.text_yes), listener)
                .setNegativeButton(getString(R.string.text_no), listener).show();
    }

    /**
     * @see ClientDetailsManager#requestClientContactDelete(ServiceListener, int)
     **/
    private void requestDeleteClientContact() {
        // A new manager is built around the contact for each delete; its result comes back to
        // onServiceExecuted as a ClientContactDeleteService task.
        detailManager = new ClientDetailsManager(baseContact);
        detailManager.requestClientContactDelete(this,
                baseContact.id);
    }

    /**
     * show confirmation dialog when user long clicks on existing contact picture
     **/
    private void showConfirmationDialog() {
        final DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Clearing the picture shows the placeholder and nulls the image field, so
                // submitForm sends empty picture data together with deletePic set to true.
                setImageResource(null);
                deletePic = true;
            }
        };
        new MaterialAlertDialogBuilder(getActivity())
                .setMessage(getString(R.string.picture_confirmation_delete))
                .setPositiveButton(getString(R.string.text_yes), listener)
                .setNegativeButton(getString(R.string.text_no), listener).show();
    }

    /**
     * Used to configure imageview after Contact Image is set
     **/
    private void setImageResource(Bitmap bitmap) {
        // A null bitmap restores the person placeholder instead of leaving the previous picture on
        // screen.
        if (bitmap != null) {
            binding.contactImage.setImageBitmap(bitmap);
        } else {
            binding.contactImage.setImageResource(R.drawable.ic_placeholder_person_edit);
        }
        // The field is updated before checkIfChanged runs, so the change check and any later
        // submit see the new picture.
        image = bitmap;
        checkIfChanged();
    }

    /**
     * Shrinks the image until neither side exceeds the maximum size
     **/
    private void resizeImage() {
        // Each pass divides both sides by 1.5 and truncates, until neither side exceeds 1200. For
        // example, 3000x2000 becomes 2000x1333, then 1333x888, then 888x592, and then it stops.
        // The aspect ratio is roughly kept. The image must be non-null; the only caller checks
        // this.
        while (image.getWidth() > MAX_IMAGE_SIZE
                || image.getHeight() > MAX_IMAGE_SIZE) {
            int width = (int) ((double) image.getWidth() / 1.5);
            int height = (int) ((double) image.getHeight() / 1.5);
            // The resize helper takes height before width, so the arguments go in that order.
            image = BitmapHelper.getResizedBitmap(image, height, width);
        }
    }

    /**
     * Packs the arguments read back in onCreateView; when contact is null the "arg.contact" key is
     * left out, so the fragment opens in create mode.
     */
    public static ContactCreationFragment newInstance(Serializable client,
                                                      Serializable contact) {
        ContactCreationFragment fragment = new ContactCreationFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("arg.client", client);

        if (contact != null)
            arguments.putSerializable("arg.contact", contact);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Defaults for a new contact are marketing on and main contact off; in edit mode loadToUI
        // later overwrites both with stored values.
        binding.checkIncludeMktng.setChecked(true);
        binding.checkMainContact.setChecked(false);

        // Opens the search list as type 20 for job roles, sharing this selectionManager; the
        // chosen position is read back from SelectionListManager's static state in
        // onActivityResult.
        binding.contactJobRole.setOnClickListener((v -> {
            Intent intent = new Intent(getActivity(), SearchListActivity.class);
            intent.putExtra("key.type", 20);
            intent.putExtra("PRODUCT_LIST_MANAGER", selectionManager);
            startActivityForResult(intent, Global.ACTIVITY_SEARCH_JOB_ROLES);
        }));

        binding.contactOffice.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchListActivity.class);
            intent.putExtra("key.type", 22);
            intent.putExtra("PRODUCT_LIST_MANAGER", selectionManager);
            startActivityForResult(intent, Global.ACTIVITY_SEARCH_OFFICES);
        });

        // Checking the box disables the phone field and copies the client's number into it;
        // unchecking re-enables the field but keeps the copied text.
        binding.checkUseMainPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.contactPhone.setEnabled(!isChecked);
            if(isChecked){
                binding.contactPhone.setText(thisClient.getPhone());
            }
            checkIfChanged();
        });

        // Same behavior as the phone box, applied to the fax field and the client's fax number.
        binding.checkUseMainFax.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.contactFax.setEnabled(!isChecked);
            if(isChecked){
                binding.contactFax.setText(thisClient.getFax());
            }
            checkIfChanged(); });

        // Pass the client's office list to the list manager
        selectionManager.setOfficesList(thisClient.getOfficeList());

        // This is set before the request so the callback that follows is treated as the field
        // lists finishing loading.
        retrievingFields = true;

        // Job roles are held statically, so once loaded the network call is skipped and the
        // callback is called directly with a null task. The null task fails the delete-service
        // check and takes the retrievingFields branch.
        if (SelectionListManager.getJobRolesList().isEmpty()) {
            selectionManager.requestJobRolesList(this);
        } else {
            onServiceExecuted(null);
        }
    }

    /**
     * Builds the opt-in dialog, which cannot be cancelled by tapping outside it. Confirm stores
     * both checkboxes and the notes, and Cancel unchecks the text-messaging box. Confirm stays
     * disabled until at least one box is checked.
     */
    private void showTextMessagingDialog() {
        DialogTextMessagingBinding dialogBinding = DialogTextMessagingBinding.inflate(getLayoutInflater());
        MaterialAlertDialogBuilder materialAlertDialogBuilder =
                new MaterialAlertDialogBuilder(getContext()).setView(dialogBinding.getRoot()).setCancelable(false);
        materialAlertDialogBuilder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
            textMsgOptInPermission = dialogBinding.checkBox1.isChecked();
            textMsgOptInBizRel = dialogBinding.checkBox2.isChecked();
            textMsgOptInNotes = dialogBinding.editTextNotes.getText().toString();
            dialogInterface.dismiss();
        });

        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            // Unchecking fires the text-messaging listener again with false, which only runs
            // checkIfChanged; the stored opt-in values are left as they were.
            binding.checkTextMessaging.setChecked(false);
        });
        AlertDialog dialog = materialAlertDialogBuilder.create();
        // Dialog buttons exist only after the dialog is shown, so the enabling logic is wired
        // inside the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            updateButtonEnabled(positiveButton, dialogBinding);
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                    (compoundButton, b) -> updateButtonEnabled(positiveButton, dialogBinding);
            dialogBinding.checkBox1.setOnCheckedChangeListener(onCheckedChangeListener);
            dialogBinding.checkBox2.setOnCheckedChangeListener(onCheckedChangeListener);
        });
        dialog.show();
    }

    /**
     * The button is enabled if either box is checked and disabled when both are clear.
     */
    private static void updateButtonEnabled(Button button, DialogTextMessagingBinding dialogBinding) {
        button.setEnabled(dialogBinding.checkBox1.isChecked()
                        || dialogBinding.checkBox2.isChecked());
    }

    @Override
    public void onServiceExecuted(JSONServiceTask task) {

        // A delete result goes straight to the host, and no toast is shown.
        if (task instanceof ClientContactDeleteService) {
            ((Callbacks) getActivity()).onContactDeleteSuccess();
        } else if (retrievingFields) {
            retrievingFields = false;
            if (baseContact != null) {
                initUI();
            } else {
                addTextMessagingListener();
            }
        } else {
            // Any other result is taken as a finished save; the task's parser holds the saved
            // Contact, whose id is passed to the host.
            Toast.makeText(getActivity(), getString(R.string.save_successful),
                    Toast.LENGTH_SHORT).show();
            int id = ((Contact) task.mServiceParser).id;
            ((Callbacks) getActivity()).onContactCreationSuccess(id);
        }
    }

    /**
     * Copies baseContact into the form, so baseContact must be non-null. Its jobRole and office
     * strings are trimmed, so those must be non-null too.
     */
    @Override
    protected void loadToUI() {
        String email;

        binding.contactFirstName.setText(baseContact.firstName);
        binding.contactLastName.setText(baseContact.lastName);
        binding.contactTitle.setText(baseContact.title);
        binding.contactPhone.setText(baseContact.phone);
        binding.contactFax.setText(baseContact.fax);
        binding.contactMobile.setText(baseContact.mobile);
        binding.contactHome.setText(baseContact.home);

        email = baseContact.primaryEmail;

        binding.contactPrimaryEmail.setText(email);
        binding.contactIm.setText(baseContact.im);
        binding.contactSalutation.setText(baseContact.salutation);
        binding.checkMainContact.setChecked(baseContact.isMainContact);
        binding.checkIncludeMktng.setChecked(baseContact.emailOK);

        email = baseContact.secondaryEmail;
        binding.contactSecondaryEmail.setText(email);

        binding.textContactNotes.setText(baseContact.contactNotes);
        // Seed the calendar with the stored birthdate so the date picker opens on it
        if (baseContact.birthdate != null && !baseContact.birthdate.isEmpty()) {

            // Stored birthdates are read as MM/dd/yyyy, so "07/04/1990" sets the calendar to month
            // index 6, day 4. If parsing fails, the calendar stays on today but the raw text is
            // still shown on the button.
            SimpleDateFormat parser = new SimpleDateFormat("MM/dd/yyyy");
            Date date = null;
            try {
                date = parser.parse(baseContact.birthdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                mCalendar.setTime(date);
            }
            binding.btnContactBirthdate.setText(baseContact.birthdate);
        }
        // Setting these boxes fires the listeners installed in onViewCreated, so when true the
        // client's fax and phone replace the contact's own values loaded above.
        binding.checkUseMainFax.setChecked(baseContact.useClientFax);
        binding.checkUseMainPhone.setChecked(baseContact.useClientPhone);
        binding.checkMeetInPerson.setChecked(baseContact.meetInPerson);
        binding.checkTextMessaging.setChecked(baseContact.textMessaging);
        // The stored opt-in answers are kept so a resave sends them even if the dialog is never
        // reopened.
        textMsgOptInPermission = baseContact.textMsgOptInPermission;
        textMsgOptInBizRel = baseContact.textMsgOptInBizRel;
        textMsgOptInNotes = baseContact.textMsgOptInNotes;

        // Installed only after the stored textMessaging value is applied, so loading an opted-in
        // contact does not pop the opt-in dialog. In create mode it is installed once the field
        // lists are loaded.
        addTextMessagingListener();

        // Set selection for lists
        if (!baseContact.jobRole.trim().isEmpty()) {
            // The selected position is stored statically for submitForm; it is -1 when no list
            // entry has this id, and then submitForm falls back to baseContact.jobRoleId.
            binding.contactJobRole.setText(baseContact.jobRole);
            SelectionListManager.setSelectedJobRole(getPositionOf(SelectionListManager.getJobRolesList(),
                    baseContact.jobRoleId));
        }

        // Office selection works the same way, using the office list built from the client.
        if (!baseContact.office.trim().isEmpty()) {
            binding.contactOffice.setText(baseContact.office);
            SelectionListManager.setSelectedOffice(getPositionOf(SelectionListManager.getOfficesList(),
                    baseContact.officeId));
        }

        String logoUrl = baseContact.getLogoUrl();

        // The existing picture is only displayed; the image field stays null, so a save does not
        // re-upload it unless a new picture was picked.
        ImageLoader.getInstance().displayImageSkippingCache(binding.contactImage, logoUrl, R.drawable.ic_placeholder_person_edit);
    }

    /**
     * Checking the box opens the opt-in dialog, while unchecking leaves the stored opt-in answers
     * in place.
     */
    private void addTextMessagingListener() {
        binding.checkTextMessaging.setOnCheckedChangeListener((compoundButton, b) ->{
            if(b){
                showTextMessagingDialog();
            }
            checkIfChanged();
        });
    }

    /**
     * Returns the index of the item whose numeric ID equals itemId, or -1 when none matches, so an
     * unknown id selects no entry. Every ID must parse as an int or this throws.
     */
    public int getPositionOf(List<ListItem> list, int itemId) {
        // Linear scan comparing parsed IDs. For example, IDs "3", "7", "12" and itemId 7 give
        // position 1.
        for (int i = 0; i < list.size(); i++) {
            if (Integer.parseInt(list.get(i).getID()) == itemId)
                return i;
        }
        return -1;
    }

    @Override
    public void onServiceError(JSONServiceTask task, String msg) {
        // An expired token and an inactive-account error range get dedicated alert types; the
        // inactive branch shows the task's own error message instead of msg.
        if (task.getErrorNumber() == Global.SERVICE_ERROR_EXPIRED_TOKEN)
            AlertHelper.showAlert(getActivity(), this, R.string.error_title,
                    msg, IAlertHelperIds.SESSION_EXPIRED);
        else if (task.getErrorNumber() >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN && task.getErrorNumber() <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX)
            AlertHelper.showAlert(getActivity(), this, R.string.error_title,
                    task.getErrorMessage(), IAlertHelperIds.INACTIVE_ACCOUNT);
        else
            onAfterServiceError(task, msg);
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask task) {
        // Type 4 makes onDialogClosed finish the activity once the alert is dismissed.
        AlertHelper.showAlert(getActivity(), this,
                R.string.connection_error_title,
                getString(R.string.connection_error),
                4);
    }

    public void onAfterServiceError(JSONServiceTask task, String msg) {
        // The progress bar is hidden first because the error may arrive while a request still
        // shows it.
        setVisibleProgressBar(false);
        // This also uses type 4, so closing a generic service error alert finishes the activity as
        // well.
        AlertHelper.showAlert(getActivity(), this, -1, msg,
                4);
    }

    @Override
    public void onServiceProgress(JSONServiceTask task, boolean inProgress) {
        setVisibleProgressBar(inProgress);
    }

    private void setVisibleProgressBar(boolean visible) {
        BaseActivity act = (BaseActivity) getActivity();
        // getString needs an attached fragment, so nothing is done after the fragment is detached.
        if (isAdded() && act != null)
            act.setVisibleProgressBar(visible, getString(R.string.loading));
    }

    /**
     * Returns true when validation fails, true after a save is sent, and false when nothing
     * changed, in which case no request is made.
     */
    public boolean submitForm() {
        // At least one of first or last name must hold non-blank text; if both are blank the save
        // stops with a toast.
        if (binding.contactFirstName.getText().toString().trim().isEmpty() && binding.contactLastName.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.required_fields_error_contact), Toast.LENGTH_LONG)
                    .show();
            return true;
        } else if ((!binding.contactPrimaryEmail.getText().toString().trim().isEmpty() && !Util
                .isValidEmail(binding.contactPrimaryEmail.getText().toString()
                        .trim()))
                || (!binding.contactSecondaryEmail.getText().toString().trim().isEmpty() && !Util
                .isValidEmail(binding.contactSecondaryEmail.getText().toString()
                        .trim()))) {
            // An email is checked only when its field is not blank, so empty emails pass. This
            // alert uses type 18, which does not close the activity.
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, getString(R.string.email_format_error),
                    18);
            return true;
        } else if (mHasChanged) {
            Contact contact = new Contact();
            // In edit mode the existing id is carried over; for a new contact it keeps the Contact
            // default.
            if (baseContact != null) contact.id = baseContact.id;
            contact.firstName = binding.contactFirstName.getText().toString();
            contact.lastName = binding.contactLastName.getText().toString();
            contact.title = binding.contactTitle.getText().toString();
            contact.jobRole = binding.contactJobRole.getText().toString();
            contact.office = binding.contactOffice.getText().toString();
            contact.phone = binding.contactPhone.getText().toString();
            contact.fax = binding.contactFax.getText().toString();
            contact.mobile = binding.contactMobile.getText().toString();
            contact.home = binding.contactHome.getText().toString();
            contact.primaryEmail = binding.contactPrimaryEmail.getText().toString();
            contact.im = binding.contactIm.getText().toString();
            contact.salutation = binding.contactSalutation.getText().toString();
            contact.isMainContact = binding.checkMainContact.isChecked();
            contact.emailOK = binding.checkIncludeMktng.isChecked();
            contact.secondaryEmail = binding.contactSecondaryEmail.getText().toString();
            contact.contactNotes = binding.textContactNotes.getText().toString();
            contact.meetInPerson = binding.checkMeetInPerson.isChecked();
            contact.textMessaging = binding.checkTextMessaging.isChecked();
            contact.textMsgOptInPermission = textMsgOptInPermission;
            contact.textMsgOptInBizRel = textMsgOptInBizRel;
            contact.textMsgOptInNotes = textMsgOptInNotes;

            // Retrieve positions from lists
            if (SelectionListManager.getSelectedJobRole() != -1) {
                int position = SelectionListManager.getSelectedJobRole();
                // Assumes every list item's ID parses as an int; a non-numeric ID throws
                // NumberFormatException here.
                int id = Integer.parseInt(SelectionListManager.getJobRolesList()
                        .get(position).getID());
                contact.jobRoleId = id;
            } else if (baseContact != null) {
                contact.jobRoleId = baseContact.jobRoleId;
            }

            if (SelectionListManager.getSelectedOffice() != -1) {
                int position = SelectionListManager.getSelectedOffice();
                int id = Integer.parseInt(SelectionListManager.getOfficesList()
                        .get(position).getID());
                contact.officeId = id;
            } else if (baseContact != null) {
                contact.officeId = baseContact.officeId;
            }

            contact.deletePic = deletePic;
            contact.newPic = newPic;
            contact.clientId = thisClient.getId();
            contact.textMessaging = binding.checkTextMessaging.isChecked();
            contact.useClientFax = binding.checkUseMainFax.isChecked();
            contact.useClientPhone = binding.checkUseMainPhone.isChecked();
            contact.textMsgOptInPermission = textMsgOptInPermission;
            contact.textMsgOptInBizRel = textMsgOptInBizRel;
            contact.textMsgOptInNotes = textMsgOptInNotes;

            // Picture data stays empty unless a picture was picked in this session.
            String picData = "";
            if (image != null) {
                // resizeImage replaces the image field with the shrunk bitmap, so any later submit
                // starts from the smaller image.
                resizeImage();
                picData = Util.bitmapToBase64(image, IMAGE_QUALITY);
            }

            // The birthdate is sent only once the button shows text, which comes either from
            // loadToUI or from a date pick.
            if (!binding.btnContactBirthdate.getText().toString().isEmpty()) {
                contact.birthdate = binding.btnContactBirthdate.getText().toString();
            }

            contact.picData = picData;
            // The request runs through the service task, and its outcome returns to
            // onServiceExecuted or to one of the error callbacks.
            new AddContactService(contact, this).execute();
        }
        return mHasChanged;
    }

    /**
     * The host activity must implement this interface; onServiceExecuted casts getActivity() to it
     * without a check.
     */
    public interface Callbacks {
        void onContactCreationCanceled();

        void onContactCreationSuccess(int id);

        void onContactDeleteSuccess();
    }

    @Override
    public void onDialogClosed(int type, int btn) {
        // Only alerts of type 4 close the activity, namely the connection error and the generic
        // service error.
        if (type == 4) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. The field shows the name at the statically stored
        // position, or is cleared when that position is -1.
        if (requestCode == Global.ACTIVITY_SEARCH_JOB_ROLES) {
            int position = SelectionListManager.getSelectedJobRole();
            String text = position != -1 ? SelectionListManager.getJobRolesList().get(position)
                    .getName() : "";
            binding.contactJobRole.setText(text);
            checkIfChanged();
        } else if (requestCode == Global.ACTIVITY_SEARCH_OFFICES) {
            int position = SelectionListManager.getSelectedOffice();
            String text = position != -1 ? SelectionListManager.getOfficesList().get(position)
                    .getName() : "";
            binding.contactOffice.setText(text);
            checkIfChanged();
        }
    }

    /**
     * Receives a picked or captured bitmap from outside the fragment; a new picture cancels any
     * pending delete of the old one.
     */
    public void onBitmapReturned(Bitmap bitmap) {

        setImageResource(bitmap);
        newPic = true;
        deletePic = false;
    }

    private void showDatePickerDialog() {

        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH); // note this is a zero based
        // number
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(
                getActivity(), mDateSetListener, year, month, day);
        dialog.show();
    }

    /**
     * Each pick updates the calendar, so the next opening of the picker starts on the chosen date,
     * and then refreshes the button text through DateHelper.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // monthOfYear is zero-based, the same as Calendar months, so it is passed through
            // unchanged.
            mCalendar.set(year, monthOfYear, dayOfMonth);
            binding.btnContactBirthdate.setText(DateHelper.formatDate(mCalendar.getTime()));
            checkIfChanged();
        }
    };
}
