/*
 * Drives a form for creating, editing and deleting a client company, and can fill it from a
 * scanned business card. The host activity passes an optional client through newInstance;
 * onActivityCreated wires the buttons and listeners, then fetches the selection lists or reuses
 * the static ones, and the form is filled in onServiceExecuted. Single- and multi-choice fields
 * open SearchListActivity, and onActivityResult reads the chosen positions back from
 * SelectionListManager's static state. submitForm validates the inputs, copies them into
 * thisClient and sends AddClientService, while delete and card upload send their own services. All
 * services report back through the same ServiceListener methods, which tell the tasks apart by
 * type and by the retrievingFields flag.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientCreationFragmentBinding;
import com.zenvonor.mobile.entities.BizCardResponse;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.SearchListActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientCreationActivity;
import com.zenvonor.mobile.gui.fragments.BaseEditableFragment;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.scanner.BizCardActivity;
import com.zenvonor.mobile.scanner.ScannerHelper;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.BitmapHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.NetworkHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.BussinessCardService;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.AddClientService;
import com.zenvonor.mobile.webservices.clients.ClientCompanyDeleteService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The hosting activity must implement Callbacks and TextWatcher and extend BaseActivity, because
 * getActivity() is cast to each of these (and to ClientCreationActivity) in different methods; a
 * host lacking one of them fails with ClassCastException at that call.
 */
public class ClientCreationFragment extends BaseEditableFragment implements ServiceListener, AlertHelper.AlertDialogListener, View.OnClickListener {
    /**
     * Target size for the scanned card image, passed with BITMAP_HEIGHT to
     * BitmapHelper.getResizedBitmap before the image is Base64-encoded for upload.
     */
    private static final int BITMAP_WIDTH = 768;

    private static final int BITMAP_HEIGHT = 1024;

    private ClientCreationFragmentBinding binding;

    /**
     * True from onActivityCreated until the first onServiceExecuted call or a dialog close; while
     * it is set, a finished task is taken as the selection-list load rather than a save, and
     * closing an alert cancels the creation.
     */
    private boolean retrievingFields;
    private SelectionListManager selectionManager;

    /**
     * The item that submitForm fills and sends; requestDeleteClientCompany replaces it with a new
     * item holding only the name and ID, and onServiceExecuted checks isDeleted() on whichever
     * object is current.
     */
    private ClientAddressItem thisClient;

    /**
     * Read by the host activity; falls back to an empty string when the binding has no company
     * field.
     */
    public CharSequence getCompanyName() {
        return (binding.companyNameField != null) ? binding.companyNameField.getText() : "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The only view routed through this fragment's onClick; every other button gets its own
        // lambda listener.
        binding.layoutDeleteClient.setOnClickListener(this);

        selectionManager = new SelectionListManager();
        selectionManager.recoverPayTermsList(getContext());

        // Starts as a bare item built from whatever text the name field holds at this point;
        // setAccountOwnerAction below uses it to decide whether the owner button opens a list.
        thisClient = new ClientAddressItem(retrieveString(binding.companyNameField));

        if (ActivityHelper.isTablet(getActivity()))
            binding.clientMemoField.setMinLines(10);

        // Resets the static status selection to position 0 so a new client starts with the first
        // status, matching the label set on the next line; loadValuesFromCurrentCustomer overrides
        // both for an existing client.
        SelectionListManager.setSelectedStatus(0);
        binding.accountStatusButton.setText(SelectionListManager.getStatusList(getActivity()).get(0).getName());

        binding.potentialSeek.setMax(0);
        binding.potentialSeek.setMax(5);
        // Sales potential runs from 0 to 5 and new clients start at 3; an existing client's value
        // replaces this when loaded.
        binding.potentialSeek.setProgress(3);

        // Selection list types: 11 industry, 12 tax rate, 13 carrier, 14 source, 15 status, 16 reps, 17 groups, 18 pay terms
        initializeButtonForSelectionActivity(binding.industryButton, 11);
        initializeButtonForSelectionActivity(binding.taxButton, 12);
        initializeButtonForSelectionActivity(binding.carrierButton, 13);
        initializeButtonForSelectionActivity(binding.sourceButton, 14);
        initializeButtonForSelectionActivity(binding.accountStatusButton, 15);
        // Sets the owner button's action from the placeholder client; it is set again with the
        // loaded client once the form is filled.
        setAccountOwnerAction(thisClient);
        initializeButtonForSelectionActivity(binding.repButton, 16);
        initializeButtonForSelectionActivity(binding.groupButton, 17);
        initializeButtonForSelectionActivity(binding.payTermsButton, 18);

        ClientCreationActivity activity = (ClientCreationActivity) getActivity();

        // The activity watches the company name while it is typed; the load paths in
        // onServiceExecuted and loadValuesFromCurrentCustomer call the same watcher by hand so it
        // also sees the initial name.
        binding.companyNameField.addTextChangedListener(activity);

        // Must be set before the request below, because onServiceExecuted may run at once with a
        // null task and relies on this flag to fill the form.
        retrievingFields = true;

        // Only a default for new forms: an existing client's isPrivate() overwrites this checkbox
        // when its values are loaded.
        if (User.getInstance().clientShouldDefaultToPrivate()) {
            binding.privateCheckbox.setChecked(true);
        }

        ClientAddressItem clientItem = (ClientAddressItem) getArguments().getSerializable("arg.client");

        // Create mode focuses the name field and hides the delete row; in edit mode the row is
        // shown only when the client reports canDelete().
        if (clientItem == null) {
            binding.companyNameField.requestFocus();
            ActivityHelper.showKeyboard(getActivity(), binding.companyNameField);

            binding.layoutDeleteClient.setVisibility(View.GONE);

        } else {
            binding.layoutDeleteClient.setVisibility(clientItem.canDelete() ? View.VISIBLE : View.GONE);
        }

        // Selection lists are fetched only once and kept in static state. When they are already
        // loaded (the filter screen loads the reps but not the account users), the form is filled
        // at once by simulating the callback with a null task.
        if (SelectionListManager.getAccountRepList().isEmpty() || SelectionListManager.getAccountUsersList().isEmpty())
            selectionManager.requestClientCreationFields(this);
        else
            onServiceExecuted(null);

        setHasOptionsMenu(true);

        // When the lists are already cached, the form was filled by the call above before these
        // listeners exist, so those programmatic changes never reach checkIfChanged; on the
        // network path the fill happens later, after the listeners are attached.
        addListeners();
    }

    private void addListeners() {

        // Checked means shipping equals mailing, so the shipping fields are hidden and submitForm
        // copies the mailing fields instead of reading them.
        binding.addressCheckbox.setOnCheckedChangeListener((v, isChecked) -> {
            binding.shippingAddressContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            checkIfChanged();
        });

        // Consumes every touch so the bar can never be dragged; lifting the finger opens a dialog
        // that edits the rating instead.
        binding.clientRating.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Dialog dlg = createRatingDialog();
                dlg.show();

            }
            return true;
        });

        binding.potentialSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
                // Also fires for programmatic setProgress calls, not only for user drags.
                checkIfChanged();
            }
        });

        // Every text field that counts toward the change check; a field left out of this list can
        // be edited without its edits reaching checkIfChanged.
        final List<EditText> editTextList = List.of(
                binding.companyNameField,
                binding.phoneField,
                binding.faxField,
                binding.websiteField,
                binding.emailField,
                binding.mailAdd1Field,
                binding.mailAdd2Field,
                binding.mailCityField,
                binding.mailStateField,
                binding.mailZipField,
                binding.mailCountryField,
                binding.shipAdd1Field,
                binding.shipAdd2Field,
                binding.shipCityField,
                binding.shipStateField,
                binding.shipZipField,
                binding.shipCountryField,
                binding.accountNumberField,
                binding.shipAccountNumberField,
                binding.sourceDetailField,
                binding.clientMemoField,
                binding.firstNameField,
                binding.lastNameField,
                binding.titleField,
                binding.emailContactField,
                binding.phoneContactField,
                binding.clientFacebookField,
                binding.clientInstagramField,
                binding.clientXField,
                binding.clientYoutubeField,
                binding.clientLinkedinField,
                binding.clientPinterestField,
                binding.clientYelpField,
                binding.clientSnapchatField
        );

        addCheckIfTextChangedListeners(editTextList);

        // Clicks on the selection buttons are tracked too, in addition to the checkIfChanged call
        // made when a choice comes back in handleSelectionResult or handleMultipleSelectionResult.
        addOnClickCheckIfChangedListeners(List.of(
                binding.ownerButton,
                binding.repButton,
                binding.payTermsButton,
                binding.groupButton,
                binding.accountStatusButton,
                binding.industryButton,
                binding.taxButton,
                binding.carrierButton,
                binding.sourceButton
        ));

        addCheckIfCheckChangedListeners(List.of(
                binding.emailCheckbox,
                binding.privateCheckbox,
                binding.allowPayments,
                binding.enableDashboard
        ));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and every other method uses it, so nothing may touch binding
        // before the view exists; onActivityCreated runs after this step in the fragment
        // lifecycle.
        binding = ClientCreationFragmentBinding.inflate(inflater);

        binding.potentialSeek.setMax(5);

        return binding.getRoot();
    }

    /**
     * A null clientDetail puts the form in create mode; any other value must be a
     * ClientAddressItem, since every reader casts it back to that type.
     */
    public static ClientCreationFragment newInstance(Serializable clientDetail) {
        ClientCreationFragment fragment = new ClientCreationFragment();

        Bundle args = new Bundle();
        // The same key is read again in onActivityCreated, onServiceExecuted, submitForm and
        // requestDeleteClientCompany.
        args.putSerializable("arg.client", clientDetail);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each click opens SearchListActivity with the list type and the shared manager; the answer
     * arrives in onActivityResult under request code 97, carrying the same type in key.type.
     */
    public void initializeButtonForSelectionActivity(final TextView button, final int type) {
        button.setOnClickListener(v -> {
            // Moves focus from the company name field to the clicked button before the list opens.
            button.requestFocus();
            binding.companyNameField.clearFocus();
            Intent intent = new Intent(getActivity(), SearchListActivity.class);
            intent.putExtra("key.type", type);
            intent.putExtra("PRODUCT_LIST_MANAGER", selectionManager);
            // 97: request code for the selection list
            startActivityForResult(intent, 97);
        });
    }

    /**
     * Fills only the company, general contact, mailing address and main contact fields, and is
     * shared by existing clients and scanned cards. It calls startLoadingUI but never
     * finishLoadingUI, so each caller must finish the load itself.
     */
    public void loadBasicValuesFromCurrentCustomer(ClientAddressItem client) {
        startLoadingUI();

        binding.companyNameField.setText(client.getCompany());
        binding.emailField.setText(client.getGenEmail());
        binding.phoneField.setText(client.getPhone());
        binding.faxField.setText(client.getFax());
        binding.websiteField.setText(client.getWebsite());
        binding.mailAdd1Field.setText(client.getAddress());
        binding.mailAdd2Field.setText(client.getAddress2());
        binding.mailCityField.setText(client.getCity());
        binding.mailStateField.setText(client.getState());
        binding.mailZipField.setText(client.getZip());
        binding.mailCountryField.setText(client.getCountry());

        binding.emailContactField.setText(client.getMainContactEmail());
        binding.lastNameField.setText(client.getMainContactLastName());
        binding.firstNameField.setText(client.getMainContactFirstName());
        binding.phoneContactField.setText(client.getMainContactPhone());
        binding.titleField.setText(client.getMainContactTitle());
    }

    /**
     * Fills every field for an existing client and syncs SelectionListManager's static selections
     * so the search lists and submitForm start from the client's current values. The list lookups
     * need the selection lists in place, which is why onServiceExecuted calls it only after the
     * fields are fetched.
     */
    public void loadValuesFromCurrentCustomer(ClientAddressItem client) {
        startLoadingUI();

        loadBasicValuesFromCurrentCustomer(client);

        binding.accountNumberField.setText(client.getAccountNumber());
        binding.shipAccountNumberField.setText(client.getShippingAccountNumber());

        binding.clientMemoField.setText(client.getMemo());

        binding.privateCheckbox.setChecked(client.isPrivate());
        binding.emailCheckbox.setChecked(client.isMarketingOK());
        binding.addressCheckbox.setChecked(client.isShipSame());
        binding.clientRating.setRating(client.getRating());
        binding.potentialSeek.setProgress(client.getSalesPotential());

        // Shipping fields stay empty when the client ships to the mailing address, because
        // submitForm copies the mailing fields in that case.
        if (!client.isShipSame()) {
            binding.shipAdd1Field.setText(client.getShipAddress());
            binding.shipAdd2Field.setText(client.getShipAddress2());
            binding.shipCityField.setText(client.getShipCity());
            binding.shipStateField.setText(client.getShipState());
            binding.shipZipField.setText(client.getShipZip());
            binding.shipCountryField.setText(client.getShipCountry());
        }

        // Select the default and current data for checked lists

        if (!client.getPayTerms().trim().isEmpty()) {
            // Pay terms are matched by name, while the other single lists match by ID; an
            // unmatched name selects position 0.
            binding.payTermsButton.setText(client.getPayTerms());
            SelectionListManager.setSelectedPayTerms(getPositionOf(SelectionListManager.getPayTermsList(), client.getPayTerms()));
        }

        // The status ID is used directly as a position in the status list, so a status ID of 2
        // selects the third entry.
        binding.accountStatusButton.setText(SelectionListManager.getStatusList(getActivity()).get(client.getAccountStatusId()).getName());
        SelectionListManager.setSelectedStatus(client.getAccountStatusId());

        if (!client.getAccountCarrier().trim().isEmpty()) {
            binding.carrierButton.setText(client.getAccountCarrier());
            SelectionListManager.setSelectedCarrier(getPositionOf(SelectionListManager.getShipCarriersList(), client.getAccountCarrierId()));
        }

        if (!client.getAccountIndustry().trim().isEmpty()) {
            binding.industryButton.setText(client.getAccountIndustry());
            SelectionListManager.setSelectedIndustry(getPositionOf(SelectionListManager.getIndustriesList(), client.getAccountIndustryId()));
        }

        if (!client.getTaxRate().trim().isEmpty()) {
            binding.taxButton.setText(client.getTaxRate());
            SelectionListManager.setSelectedTaxRate(getPositionOf(SelectionListManager.getTaxRatesList(), client.getTaxRateId()));
        }

        // Source and owner labels are looked up in the loaded list by ID rather than taken from
        // the client's own text; the client's source text is split further below.
        if (!client.getAccountSource().trim().isEmpty()) {
            binding.sourceButton.setText(getTextOf(SelectionListManager.getSourcesList(), client.getAccountSourceId()));
            SelectionListManager.setSelectedSource(getPositionOf(SelectionListManager.getSourcesList(), client.getAccountSourceId()));
        }

        if (!client.getAccountOwner().trim().isEmpty()) {
            binding.ownerButton.setText(getTextOf(SelectionListManager.getAccountUsersList(), client.getAccountOwnerId()));
            SelectionListManager.setSelectedAccountUser(getPositionOf(SelectionListManager.getAccountUsersList(), client.getAccountOwnerId()));
        }

        // Reps and groups arrive as pipe-separated ID strings, and the regex [|] splits on a
        // literal pipe. For example, "4|9" gives two tokens and the multiple-selections label, "4"
        // gives one token and the client's own text, and an empty string gives one empty token and
        // the none-selected label.
        String sel = getString(R.string.search_none_selected);
        String delims = "[|]";

        String[] tokens = client.getAccountRepsIds().trim().split(delims);

        if ((tokens.length == 1) && !tokens[0].trim().isEmpty()) {
            sel = client.getAccountReps();

        } else if (tokens.length > 1) {
            sel = getString(R.string.multiple_selections);
        }

        binding.repButton.setText(sel);
        // getPositionsOf skips the empty token, so a client with no reps passes an empty position
        // list.
        selectionManager.setSelectedAccountReps(getPositionsOf(SelectionListManager.getAccountRepList(), tokens));

        sel = getString(R.string.search_none_selected);
        tokens = client.getAccountGroupIds().trim().split(delims);

        if ((tokens.length == 1) && !tokens[0].trim().isEmpty()) {
            sel = client.getAccountGroup();

        } else if (tokens.length > 1) {
            sel = getString(R.string.multiple_selections);
        }

        binding.groupButton.setText(sel);
        selectionManager.setSelectedGroups(getPositionsOf(SelectionListManager.getGroupsList(), tokens));

        // The detail is whatever follows the source label plus three characters. With a button
        // label "Web" and a source "Web - spring promo", 3 + 3 = 6 characters are dropped, leaving
        // "spring promo"; text shorter than that is used whole as the detail.
        sel = client.getAccountSource();

        String src = binding.sourceButton.getText().toString();

        if (sel.length() >= (src.length() + 3)) {
            sel = sel.substring(src.length() + 3);
        }

        binding.sourceDetailField.setText(sel);

        // Notifies the activity as if the name field had been edited, passing the client's name or
        // an empty string when it is null.
        TextWatcher textWatcher = (TextWatcher) getActivity();

        Editable editable = Editable.Factory.getInstance()
                .newEditable((client.getName() != null) ? client.getName() : "");
        textWatcher.afterTextChanged(editable);

        binding.clientFacebookField.setText(client.getFacebook());
        binding.clientInstagramField.setText(client.getInstagram());
        binding.clientXField.setText(client.getX());
        binding.clientYoutubeField.setText(client.getYouTube());
        binding.clientLinkedinField.setText(client.getLinkedin());
        binding.clientPinterestField.setText(client.getPinterest());
        binding.clientYelpField.setText(client.getYelp());
        binding.clientSnapchatField.setText(client.getSnapchat());

        binding.enableDashboard.setChecked(client.isDashboardEnabled());

        binding.allowPayments.setChecked(client.isAllowPayments());

        // Re-applies the owner button action using the loaded client's canEditOwner(), replacing
        // the action set from the placeholder in onActivityCreated.
        setAccountOwnerAction(client);

        finishLoadingUI();
    }

    /**
     * Returns the position of the item whose numeric ID equals id, or 0 when none matches, so an
     * unknown ID selects the first entry; an ID that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getPositionOf(List<ListItem> list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (Integer.parseInt(list.get(i).getID()) == id) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Same lookup but by exact, case-sensitive name; it also returns 0 when nothing matches.
     */
    public int getPositionOf(List<ListItem> list, String text) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(text)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Returns the name for a numeric ID, or an empty string when no item has that ID.
     */
    public String getTextOf(List<ListItem> list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (Integer.parseInt(list.get(i).getID()) == id) {
                return list.get(i).getName();
            }
        }

        return "";
    }

    /**
     * Maps each ID token to every list position carrying that ID, in token order; empty tokens are
     * skipped before parsing, and a token with no matching item adds nothing. Example: tokens
     * {"9","4"} over items with IDs [4,7,9] give [2,0].
     */
    public ArrayList<Integer> getPositionsOf(List<ListItem> list, String[] ids) {
        ArrayList<Integer> ret = new ArrayList<>();

        for (String id : ids) {
            for (int i = 0; i < list.size(); i++) {
                if (!id.trim().isEmpty() && (Integer.parseInt(list.get(i).getID()) == Integer.parseInt(id))) {
                    ret.add(i);
                }
            }
        }

        return ret;
    }

    /**
     * Builds the dialog without showing it, seeded with the current rating; the OK button copies
     * the dialog's rating back truncated to a whole number, so 3.5 becomes 3, then rechecks for
     * changes.
     */
    private Dialog createRatingDialog() {
        Dialog dlg;

        LayoutInflater li = LayoutInflater.from(getActivity());
        View v = li.inflate(R.layout.product_rating_dialog, null);

        final RatingBar rate = (RatingBar) v.findViewById(R.id.product_ratingBar);

        TextView txtView = (TextView) v.findViewById(R.id.textView1);
        txtView.setText(R.string.c_rating_dialog_title);

        rate.setRating(binding.clientRating.getRating());

        MaterialAlertDialogBuilder adb = new MaterialAlertDialogBuilder(getActivity());

        adb.setInverseBackgroundForced(true);
        adb.setView(v);

        DialogInterface.OnClickListener clic = (dialog, which) -> {
            binding.clientRating.setRating((int) rate.getRating());
            checkIfChanged();
        };

        adb.setNeutralButton(R.string.okButton, clic);

        dlg = adb.create();

        return dlg;
    }

    // /////////////////////////////////////////////////
    // HANDLE "SEND" BUTTON and SCAN BUTTON
    // /////////////////////////////////////////////////

    @Override
    public void onServiceExecuted(JSONServiceTask task) {
        // Branch order matters: the field-loading branch and the final save branch have no type
        // check, so delete and business-card results must be recognised first. A null task, as
        // passed from onActivityCreated, skips both type checks and lands in the retrievingFields
        // branch.
        if ((task instanceof ClientCompanyDeleteService) && thisClient.isDeleted()) {
            ((Callbacks) getActivity()).onClientDeleteSuccess();

        } else if (task instanceof BussinessCardService) {
            loadBizCardInfo((BussinessCardService) task);
            // Scrolls to the top so the newly filled name and contact fields are in view.
            binding.layoutClientDetail.fullScroll(View.FOCUS_UP);

        } else if (retrievingFields) {
            // Cleared first so later task results reach the save branch and closing a dialog no
            // longer cancels the creation.
            retrievingFields = false;

            if (getArguments().getSerializable("arg.client") != null) {
                loadValuesFromCurrentCustomer((ClientAddressItem) getArguments().getSerializable("arg.client"));

            } else {
                // In create mode nothing is filled, so the load is finished here and the activity
                // is told the name is empty.
                finishLoadingUI();

                Editable editable = Editable.Factory.getInstance().newEditable("");
                TextWatcher textWatcher = (TextWatcher) getActivity();
                textWatcher.onTextChanged(editable, 0, 0, 0);
            }

        } else {
            // Any other result is taken as a successful save; its parser is read as the saved
            // client, giving the ID and name passed to the host.
            ClientAddressItem item = (ClientAddressItem) task.mServiceParser;

            int id = item.getId();
            String name = item.getName();

            ((Callbacks) getActivity()).onClientCreationSuccess(id, name);

            Toast.makeText(getActivity(), getString(R.string.save_successful), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServiceError(JSONServiceTask task, String errorMsg) {
        // Expired-token and inactive-account errors get their own alert IDs; the inactive case
        // shows the task's own message rather than errorMsg.
        if (task.getErrorNumber() == Global.SERVICE_ERROR_EXPIRED_TOKEN) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, errorMsg, IAlertHelperIds.SESSION_EXPIRED);

        } else if ((task.getErrorNumber() >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN) && (task.getErrorNumber() <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX)) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, task.getErrorMessage(), IAlertHelperIds.INACTIVE_ACCOUNT);

        } else {
            // A card upload failure shows an alert without passing this fragment as listener; all
            // other failures go through onAfterServiceError.
            if (task instanceof BussinessCardService)
                AlertHelper.showAlert(getActivity(), getString(R.string.bizcard_upload_error));
            else
                onAfterServiceError(task, errorMsg);
        }
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask task) {
        // Uses alert ID 4, the value on which onDialogClosed finishes the activity.
        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, getString(R.string.connection_error),
                4);
    }

    public void onAfterServiceError(JSONServiceTask task, String errorMsg) {
        // Skipped once the fragment is detached, because getActivity() then returns null.
        if (!isAdded())
            return;

        ((BaseActivity) getActivity()).setVisibleProgressBar(false, "");
        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, errorMsg, IAlertHelperIds.ID_CONNECTION_ERROR);
    }

    @Override
    public void onServiceProgress(JSONServiceTask task, boolean inProgress) {
        if (!isAdded())
            return;

        ((BaseActivity) getActivity()).setVisibleProgressBar(inProgress, getString(R.string.loading));
    }

    // /////////////////////////////////////////////////////
    // CLIENT DETAIL STUFF
    // /////////////////////////////////////////////////////

    private boolean isMainContactFilledIn() {
        // True when any of the five main-contact fields has non-blank text; it gates both the
        // contact validation and whether contact values are saved.
        return (!retrieveString(binding.emailContactField).isEmpty() ||
                !retrieveString(binding.lastNameField).isEmpty() ||
                !retrieveString(binding.firstNameField).isEmpty() ||
                !retrieveString(binding.phoneContactField).isEmpty() ||
                !retrieveString(binding.titleField).isEmpty());
    }

    /**
     * Validates in order and stops at the first failure: company name required, general email well
     * formed if given, and, when any contact field is filled, a first or last name plus a
     * well-formed contact email if given. Returns true after a validation alert or after sending
     * the save, and false when nothing has changed or the owner list is empty.
     */
    public boolean submitForm() {
        if (binding.companyNameField.getText().toString().trim().isEmpty()) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, getString(R.string.required_fields_error),
                    18);

            return true;
        }

        if (!retrieveString(binding.emailField).isEmpty() && !Util.isValidEmail(retrieveString(binding.emailField))) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, getString(R.string.email_format_error),
                    18);

            return true;
        }

        if (isMainContactFilledIn()) {
            if (retrieveString(binding.firstNameField).isEmpty() && retrieveString(binding.lastNameField).isEmpty()) {
                AlertHelper.showAlert(getActivity(), this, R.string.error_title,
                        getString(R.string.required_fields_error_client_contact), 18);

                return true;
            }

            if (!retrieveString(binding.emailContactField).isEmpty() && !Util.isValidEmail(retrieveString(binding.emailContactField))) {
                AlertHelper.showAlert(getActivity(), this, R.string.error_title, getString(R.string.email_format_error),
                        18);

                return true;
            }
        }

        // Nothing is sent unless the base class has flagged a change; loadBizCardInfo sets this
        // flag directly.
        if (mHasChanged) {
            thisClient.setCompany(retrieveString(binding.companyNameField));
            thisClient.setMainContactName(retrieveString(binding.companyNameField));
            thisClient.setGenEmail(retrieveString(binding.emailField));
            thisClient.setPhone(retrieveString(binding.phoneField));
            thisClient.setFax(retrieveString(binding.faxField));
            thisClient.setWebsite(retrieveString(binding.websiteField));
            thisClient.setAddress(retrieveString(binding.mailAdd1Field));
            thisClient.setAddress2(retrieveString(binding.mailAdd2Field));
            thisClient.setCity(retrieveString(binding.mailCityField));
            thisClient.setState(retrieveString(binding.mailStateField));
            thisClient.setZip(retrieveString(binding.mailZipField));
            thisClient.setCountry(retrieveString(binding.mailCountryField));

            // With the box checked the mailing address is copied into the shipping fields, so
            // hidden shipping text is never sent.
            thisClient.setShipSame(binding.addressCheckbox.isChecked());

            if (thisClient.isShipSame()) {
                thisClient.setShipAddress(retrieveString(binding.mailAdd1Field));
                thisClient.setShipAddress2(retrieveString(binding.mailAdd2Field));
                thisClient.setShipCity(retrieveString(binding.mailCityField));
                thisClient.setShipState(retrieveString(binding.mailStateField));
                thisClient.setShipZip(retrieveString(binding.mailZipField));
                thisClient.setShipCountry(retrieveString(binding.mailCountryField));

            } else {
                thisClient.setShipAddress(retrieveString(binding.shipAdd1Field));
                thisClient.setShipAddress2(retrieveString(binding.shipAdd2Field));
                thisClient.setShipCity(retrieveString(binding.shipCityField));
                thisClient.setShipState(retrieveString(binding.shipStateField));
                thisClient.setShipZip(retrieveString(binding.shipZipField));
                thisClient.setShipCountry(retrieveString(binding.shipCountryField));
            }

            thisClient.setAccountNumber(retrieveString(binding.accountNumberField));
            thisClient.setShippingAccountNumber(retrieveString(binding.shipAccountNumberField));
            // Only the free-text detail is stored here; the source ID is written separately below.
            thisClient.setAccountSource(retrieveString(binding.sourceDetailField));

            thisClient.setPrivate(binding.privateCheckbox.isChecked());
            thisClient.setIsMarketingOK(binding.emailCheckbox.isChecked());

            thisClient.setMemo(retrieveString(binding.clientMemoField));

            // The rating is truncated to a whole number, so 4.5 stars are stored as 4.
            thisClient.setRating((int) Math.abs(binding.clientRating.getRating()));
            thisClient.setSalesPotential(binding.potentialSeek.getProgress());

            // An untouched contact section is sent as empty strings instead of carrying any
            // earlier values.
            if (isMainContactFilledIn()) {
                thisClient.setMainContactEmail(retrieveString(binding.emailContactField));
                thisClient.setMainContactFirstName(retrieveString(binding.firstNameField));
                thisClient.setMainContactLastName(retrieveString(binding.lastNameField));
                thisClient.setMainContactPhone(retrieveString(binding.phoneContactField));
                thisClient.setMainContactTitle(retrieveString(binding.titleField));

            } else {
                thisClient.setMainContactEmail("");
                thisClient.setMainContactFirstName("");
                thisClient.setMainContactLastName("");
                thisClient.setMainContactPhone("");
                thisClient.setMainContactTitle("");
            }

            // Each single selection is written only when an index is chosen and lies inside its
            // list, so an index left over from a longer list is ignored. Status, carrier,
            // industry, tax rate and source store the item's numeric ID; pay terms store the name.
            if ((SelectionListManager.getSelectedStatus() != -1)
                    && (SelectionListManager.getStatusList(getActivity()).size() > SelectionListManager.getSelectedStatus())) {
                thisClient.setAccountStatusId(Integer.parseInt(
                        SelectionListManager.getStatusList(getActivity()).get(SelectionListManager.getSelectedStatus()).getID()));
            }

            if ((SelectionListManager.getSelectedPayTerms() != -1) && (SelectionListManager
                    .getPayTermsList().size() > SelectionListManager.getSelectedPayTerms())) {
                thisClient.setPaymentTerms(
                        SelectionListManager.getPayTermsList().get(SelectionListManager.getSelectedPayTerms()).getName());
            }

            if ((SelectionListManager.getSelectedCarrier() != -1) && (SelectionListManager
                    .getShipCarriersList().size() > SelectionListManager.getSelectedCarrier())) {
                thisClient.setAccountCarrierId(
                        Integer.parseInt(SelectionListManager.getShipCarriersList().get(SelectionListManager.getSelectedCarrier()).getID()));
            }

            if ((SelectionListManager.getSelectedIndustry() != -1) && (SelectionListManager
                    .getIndustriesList().size() > SelectionListManager.getSelectedIndustry())) {
                thisClient.setAccountIndustryId(
                        Integer.parseInt(SelectionListManager.getIndustriesList().get(SelectionListManager.getSelectedIndustry()).getID()));
            }

            if ((SelectionListManager.getSelectedTaxRate() != -1) && (SelectionListManager
                    .getTaxRatesList().size() > SelectionListManager.getSelectedTaxRate())) {
                thisClient.setTaxRateId(
                        Integer.parseInt(SelectionListManager.getTaxRatesList().get(SelectionListManager.getSelectedTaxRate()).getID()));
            }

            if ((SelectionListManager.getSelectedSource() != -1) && (SelectionListManager
                    .getSourcesList().size() > SelectionListManager.getSelectedSource())) {
                thisClient.setAccountSourceId(
                        Integer.parseInt(SelectionListManager.getSourcesList().get(SelectionListManager.getSelectedSource()).getID()));
            }

            // The owner index is not checked against the list size; an empty user list stops the
            // save with an alert and returns false.
            if (SelectionListManager.getSelectedAccountUser() != -1) {
                if (SelectionListManager.getAccountUsersList().isEmpty()) {
                    AlertHelper.showAlert(getActivity(), this, R.string.error_title,
                            getString(R.string.required_fields_error_user_account), 18);

                    return false;
                }

                thisClient.setAccountOwnerId(
                        Integer.parseInt(SelectionListManager.getAccountUsersList().get(SelectionListManager.getSelectedAccountUser()).getID()));
            }

            // Reps and groups are joined into pipe-separated IDs, the same format
            // loadValuesFromCurrentCustomer splits; when nothing is selected the setter is not
            // called.
            if (!SelectionListManager.getSelectedAccountReps().isEmpty()) {
                thisClient.setAccountRepsIds(
                        Util.buildPipedIds(SelectionListManager.getSelectedAccountReps(), SelectionListManager.getAccountRepList(), "|"));
            }

            if (!SelectionListManager.getSelectedGroups().isEmpty()) {
                thisClient.setAccountGroupIds(Util.buildPipedIds(SelectionListManager.getSelectedGroups(), SelectionListManager.getGroupsList(), "|"));
            }

            thisClient.setAccountPrice("");
            // An existing client keeps its ID, and 0 is sent for a new client.
            thisClient.setId((getArguments().getSerializable("arg.client") != null) ? ((ClientAddressItem) getArguments()
                    .getSerializable("arg.client")).getId() : 0);

            thisClient.setFacebook(retrieveString(binding.clientFacebookField));
            thisClient.setInstagram(retrieveString(binding.clientInstagramField));
            thisClient.setX(retrieveString(binding.clientXField));
            thisClient.setYouTube(retrieveString(binding.clientYoutubeField));
            thisClient.setLinkedin(retrieveString(binding.clientLinkedinField));
            thisClient.setPinterest(retrieveString(binding.clientPinterestField));
            thisClient.setYelp(retrieveString(binding.clientYelpField));
            thisClient.setSnapchat(retrieveString(binding.clientSnapchatField));

            thisClient.setDashboardEnabled(binding.enableDashboard.isChecked());

            thisClient.setAllowPayments(binding.allowPayments.isChecked());

            // The result returns to onServiceExecuted, which treats it as a save only once the
            // field load has cleared retrievingFields.
            AddClientService clientService = new AddClientService(thisClient, this);
            clientService.execute();

            return true;
        }

        return false;
    }

    /**
     * Trimmed text, so whitespace-only input counts as empty in every check above.
     */
    public String retrieveString(EditText edittext) {
        return edittext.getText().toString().trim();
    }

    /**
     * Closing any alert while the selection lists are still loading, such as after a service
     * error, cancels the creation through the host; alert ID 4 also finishes the activity.
     */
    @Override
    public void onDialogClosed(int which, int arg1) {
        if (retrievingFields) {
            retrievingFields = false;
            ((Callbacks) getActivity()).onClientCreationCanceled();
        }

        if (which == 4)
            getActivity().finish();
    }

    // /////////////////////////////////////////////////
    // SEARCH LIST RESULT
    // /////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only key.type is read from the result; the chosen positions come from
        // SelectionListManager's static state. Types without a case are ignored, and type 21 is
        // the owner list opened from setAccountOwnerAction.
        if ((requestCode == 97) && (data != null)) {
            int type = data.getIntExtra("key.type", -1);

            switch (type) {
                case 18:
                    handleSelectionResult(SelectionListManager.getSelectedPayTerms(), binding.payTermsButton, SelectionListManager.getPayTermsList());
                    break;
                case 11:
                    handleSelectionResult(SelectionListManager.getSelectedIndustry(), binding.industryButton, SelectionListManager.getIndustriesList());
                    break;
                case 12:
                    handleSelectionResult(SelectionListManager.getSelectedTaxRate(), binding.taxButton, SelectionListManager.getTaxRatesList());
                    break;
                case 13:
                    handleSelectionResult(SelectionListManager.getSelectedCarrier(), binding.carrierButton, SelectionListManager.getShipCarriersList());
                    break;
                case 14:
                    handleSelectionResult(SelectionListManager.getSelectedSource(), binding.sourceButton, SelectionListManager.getSourcesList());
                    break;
                case 15:
                    handleSelectionResult(SelectionListManager.getSelectedStatus(), binding.accountStatusButton, SelectionListManager.getStatusList(getActivity()));
                    break;
                case 21:
                    handleSelectionResult(SelectionListManager.getSelectedAccountUser(), binding.ownerButton, SelectionListManager.getAccountUsersList());
                    break;
                case 16:
                    handleMultipleSelectionResult(SelectionListManager.getSelectedAccountReps(), binding.repButton, SelectionListManager.getAccountRepList());
                    break;
                case 17:
                    handleMultipleSelectionResult(SelectionListManager.getSelectedGroups(), binding.groupButton, SelectionListManager.getGroupsList());
                    break;
            }

        } else if (requestCode == 1) {
            // On success the picture is uploaded only when the device is online; on any other
            // result an alert appears only when the camera returned the storage-error extra, so a
            // plain cancel does nothing.
            if (resultCode == Activity.RESULT_OK) {
                if (NetworkHelper.isOnline(getActivity()))
                    processBizCardResult();
                else
                    processBizCardConectionError();

                return;
            }

            if (data != null) {
                if (data.hasExtra("biz_sdcard_error"))
                    processBizCardError();
            }
        }
    }

    /**
     * selectedId is a list position, with -1 meaning nothing chosen.
     */
    public void handleSelectionResult(int selectedId, TextView textview, List<ListItem> list) {
        if (selectedId != -1) {
            textview.setText(list.get(selectedId).getName());
        } else {
            textview.setText(getString(R.string.search_none_selected));
        }

        checkIfChanged();
    }

    /**
     * One choice shows its name, several show the multiple-selections text, and none shows the
     * none-selected text.
     */
    public void handleMultipleSelectionResult(ArrayList<Integer> selectedIds, TextView textview, List<ListItem> list) {
        String sel;

        if (selectedIds.size() == 1) {
            sel = list.get(selectedIds.get(0)).getName();

        } else if (selectedIds.size() > 1) {
            sel = getString(R.string.multiple_selections);
        } else {
            sel = getString(R.string.search_none_selected);
        }

        textview.setText(sel);
        checkIfChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_delete_client) {
            showDeleteConfirmationMessage();
        }
    }

    /**
     * Sends the delete for the client passed in the arguments; the delete row is hidden when no
     * client was given, so this runs only in edit mode.
     */
    private void requestDeleteClientCompany() {
        final ClientAddressItem clientItem = (ClientAddressItem) getArguments().getSerializable("arg.client");

        // Builds a new item instead of reusing thisClient, so the delete request carries only the
        // current name and the original ID.
        thisClient = new ClientAddressItem(retrieveString(binding.companyNameField));
        thisClient.setId(clientItem.getId());

        ClientCompanyDeleteService proposalService = new ClientCompanyDeleteService(thisClient, this, thisClient.getId());
        proposalService.execute();
    }

    /**
     * Deletion runs only on the positive button; the negative button shares the listener and does
     * nothing.
     */
    private void showDeleteConfirmationMessage() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                requestDeleteClientCompany();
            }
        };

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setMessage(getString(R.string.client_delete_confirmation))
                .setPositiveButton(getString(R.string.text_yes), dialogClickListener)
                .setNegativeButton(getString(R.string.text_no), dialogClickListener).show();
    }

    // /////////////////////////////////////////////////
    // BIZ CARD UPLOAD
    // /////////////////////////////////////////////////

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The scan item appears because setHasOptionsMenu(true) is called in onActivityCreated;
        // selecting it starts BizCardActivity through scanBizCard.
        menuInflater.inflate(R.menu.menu_scan_bizcard, menu);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.scan) {
            scanBizCard();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    private void scanBizCard() {
        Intent bizcardIntent = new Intent(getActivity(), BizCardActivity.class);
        // 1: request code for the business card camera
        this.startActivityForResult(bizcardIntent, 1);
    }

    /**
     * Decodes the picture held by ScannerHelper, scales it, Base64-encodes it and uploads it; if
     * the bytes do not decode to a bitmap, nothing is sent and no alert is shown. The response
     * arrives in onServiceExecuted, which calls loadBizCardInfo.
     */
    private void processBizCardResult() {
        BussinessCardService bcService = new BussinessCardService(this);

        String encodedImage = "";

        byte[] pic = ScannerHelper.getTakenPicture();

        Bitmap picBitmap = BitmapFactory.decodeByteArray(pic, 0, pic.length);

        if (picBitmap != null) {
            picBitmap = BitmapHelper.getResizedBitmap(picBitmap, BITMAP_HEIGHT, BITMAP_WIDTH);
            encodedImage = Util.bitmapToBase64(picBitmap, 90);

            try {
                bcService.imageBinaryData = encodedImage;

                bcService.execute();

            } catch (OutOfMemoryError e) {
                AlertHelper.showAlert(getActivity(), getString(R.string.bizcard_upload_error));
                e.printStackTrace();

                System.gc();
            }
        }
    }

    /**
     * Alert ID -1 is not the value on which onDialogClosed finishes the activity, so the form
     * stays open.
     */
    private void processBizCardConectionError() {
        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, getString(R.string.connection_error_generic),
                -1);
    }

    /**
     * Shown when the camera reports the storage-error extra; it also uses ID -1 and leaves the
     * form open.
     */
    private void processBizCardError() {
        AlertHelper.showAlert(getActivity(), this, R.string.error_title, getString(R.string.no_memory_card_camera),
                -1);

    }

    /**
     * Copies the card's company, phone, fax, email, web and mailing address into the form,
     * replacing what is there; for each contact field an empty card value keeps the current form
     * text. Example: a card with no title leaves the typed title in place.
     */
    private void loadBizCardInfo(BussinessCardService bcService) {
        final BizCardResponse data = bcService.bizCardResponse;
        final ClientAddressItem bcClient = new ClientAddressItem(data.company);
        bcClient.setCompany(data.company);

        bcClient.setPhone(data.phone);
        bcClient.setFax(data.fax);
        bcClient.setGenEmail(data.email);

        bcClient.setWebsite(data.web);
        bcClient.setAddress(data.address1);
        bcClient.setAddress2(data.address2);
        bcClient.setCity(data.city);
        bcClient.setState(data.state);
        bcClient.setZip(data.zip);
        bcClient.setCountry(data.country);
        bcClient.setMainContactFirstName(!data.firstName.isEmpty()
                ? data.firstName : binding.firstNameField.getText().toString());
        bcClient.setMainContactLastName(!data.lastName.isEmpty()
                ? data.lastName : binding.lastNameField.getText().toString());
        bcClient.setMainContactEmail(
                !data.email.isEmpty() ? data.email : binding.emailContactField.getText().toString());
        bcClient.setMainContactTitle(!data.title.isEmpty()
                ? data.title : binding.titleField.getText().toString());
        bcClient.setMainContactPhone(
                !data.phone.isEmpty() ? data.phone : binding.phoneContactField.getText().toString());

        loadBasicValuesFromCurrentCustomer(bcClient);
        // Finishes the load started in loadBasicValuesFromCurrentCustomer, then marks the form
        // changed so submitForm sends the scanned data even if no field is edited afterwards.
        finishLoadingUI();

        mHasChanged = true;
    }

    /**
     * Owners that may be changed get a selection list of type 21; otherwise the button only shows
     * an alert saying the owner cannot be edited.
     */
    private void setAccountOwnerAction(ClientAddressItem selectedClient) {
        if (selectedClient.canEditOwner()) {
            initializeButtonForSelectionActivity(binding.ownerButton, 21);

        } else {
            binding.ownerButton.setOnClickListener(view -> AlertHelper.showAlert(getActivity(), R.string.error_title,
                    getString(R.string.account_owner_disabled), 0));
        }
    }

    /**
     * Implemented by the host activity, which receives the saved client's ID and name, a cancel
     * during field loading, or a successful delete.
     */
    public interface Callbacks {
        void onClientCreationSuccess(int id, String name);

        void onClientCreationCanceled();

        void onClientDeleteSuccess();
    }
}
