/*
 * Edit form for a single client office, used both to create a new office and to edit or delete an
 * existing one, chosen by whether an office was passed to newInstance. onCreateView reads the
 * arguments and registers change watchers on every input, and submitForm validates the name,
 * builds an Office from the fields and sends it through AddOfficeService only when something
 * changed. Delete goes through a confirmation dialog and then ClientDetailsManager. Service
 * results and errors come back through the ServiceListener methods, which report to the host
 * activity, so that activity must implement Callbacks and extend BaseActivity.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.OfficeCreateEditBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.fragments.BaseEditableFragment;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.offices.AddOfficeService;
import com.zenvonor.mobile.webservices.clients.offices.ClientOfficeDeleteService;

import java.io.Serializable;
import java.util.List;

/**
 * The host activity is cast to Callbacks and to BaseActivity in the service callbacks, so hosting
 * this fragment elsewhere fails with a ClassCastException when a request returns.
 */
public class OfficeCreationFragment extends BaseEditableFragment implements ServiceListener, AlertHelper.AlertDialogListener, View.OnClickListener {
    private OfficeCreateEditBinding binding;

    /**
     * Client the office belongs to, read from the required "arg.client" argument; its id is
     * written into every saved office.
     */
    private ClientAddressItem thisClient;
    /**
     * Office being edited; it stays null in creation mode, which is how submitForm tells a new
     * office from an update.
     */
    private Office baseOffice;

    /**
     * Created afresh for each delete request rather than once per fragment.
     */
    ClientDetailsManager detailManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The "arg.client" argument is mandatory, because a missing one makes thisClient null and
        // the canDelete call below throws.
        thisClient = (ClientAddressItem)getArguments().getSerializable("arg.client");

        binding = OfficeCreateEditBinding.inflate(inflater);

        binding.layoutDeleteOffice.setVisibility(thisClient.canDelete() ? View.VISIBLE : View.GONE);
        binding.layoutDeleteOffice.setOnClickListener(this);

        // Presence of the "arg.office" key decides the mode; newInstance leaves it out when no
        // office is given.
        if (getArguments().getSerializable("arg.office") != null) { // Edit mode
            baseOffice = (Office)getArguments().getSerializable("arg.office");
            initUI();
        } else { // Creation mode (no baseOffice)
            finishLoadingUI();
            // Hidden regardless of canDelete, because deleting needs baseOffice.id and there is no
            // office yet; a view that is GONE never receives the click wired above.
            binding.layoutDeleteOffice.setVisibility(View.GONE);
        }

        if (ActivityHelper.isTablet(getActivity())) {
            // On tablets the notes box gets at least 10 lines so it uses the extra screen height.
            binding.textOfficeNotes.setMinLines(10);
        }

        addListeners();

        return binding.getRoot();
    }

    private void addListeners() {
        TextChangedListener textChangedListener = new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkIfChanged();
            }
        };

        // Every editable field is watched, so typing in any of them, including the shipping fields
        // while they are hidden, marks the form as changed.
        addCheckIfTextChangedListeners(List.of(
                binding.officeName,
                binding.officePhone,
                binding.officeFax,
                binding.officeMailingAddressLine1,
                binding.officeMailingAddressLine2,
                binding.officeMailingCity,
                binding.officeMailingState,
                binding.officeMailingZip,
                binding.officeMailingCountry,
                binding.officeShippingAddressLine1,
                binding.officeShippingAddressLine2,
                binding.officeShippingCity,
                binding.officeShippingState,
                binding.officeShippingZip,
                binding.officeShippingCountry,
                binding.textOfficeNotes
        ));

        addCheckIfCheckChangedListeners(List.of(
                binding.checkMainOffice
        ));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_delete_office) {
            showDeleteConfirmationMessage();
        }
    }

    private void showDeleteConfirmationMessage() {
        // One listener serves both buttons, and only the positive button starts the delete;
        // choosing no just dismisses the dialog.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                requestDeleteClientOffice();
            }
        };
        new MaterialAlertDialogBuilder(getActivity())
                .setMessage(getString(R.string.office_delete_confirmation))
                .setPositiveButton(getString(R.string.text_yes), listener)
                .setNegativeButton(getString(R.string.text_no), listener).show();
    }

    private void requestDeleteClientOffice() {
        // Only reachable in edit mode, because the delete row is hidden when no office was passed,
        // so baseOffice is not null here.
        detailManager = new ClientDetailsManager(baseOffice);
        detailManager.requestClientOfficeDelete(this, baseOffice.id);
    }

    /**
     * Passing a null office yields creation mode; any non-null office puts the fragment in edit
     * mode for that office.
     */
    public static OfficeCreationFragment newInstance(Serializable client, Serializable office) {
        OfficeCreationFragment f = new OfficeCreationFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg.client", client);
        if (office != null)
            args.putSerializable("arg.office", office);
        f.setArguments(args);
        return f;
    }

    public interface Callbacks {
        void onOfficeCreationSuccess(int officeId);
        void onOfficeCreationCanceled();
        void onOfficeDeleteSuccess();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Ticking "same as mailing" hides the shipping block, and toggling it counts as a change
        // so the form can be saved even when no text changed.
        binding.checkSameAsMailing.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            binding.shippingView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            checkIfChanged();
        });
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        // Any service other than the delete is treated as the save request, and its parser is read
        // as the saved Office to report the new or existing id.
        if (service instanceof ClientOfficeDeleteService) {
            ((Callbacks)getActivity()).onOfficeDeleteSuccess();
        } else {
            int officeId = ((Office)service.mServiceParser).id;
            ((Callbacks) getActivity()).onOfficeCreationSuccess(officeId);
        }
    }

    @Override
    protected void loadToUI() {
        // The flag is raised before the setText and setChecked calls below, which would otherwise
        // fire the watchers from addListeners as if the user had edited.
        mIgnoreChanges = true;

        binding.officeName.setText(baseOffice.officeName);
        binding.officePhone.setText(baseOffice.phone);
        binding.officeFax.setText(baseOffice.fax);
        binding.officeMailingAddressLine1.setText(baseOffice.mailingAddress1);
        binding.officeMailingAddressLine2.setText(baseOffice.mailingAddress2);
        binding.officeMailingCity.setText(baseOffice.mailingCity);
        binding.officeMailingState.setText(baseOffice.mailingState);
        binding.officeMailingZip.setText(baseOffice.mailingZip);
        binding.officeMailingCountry.setText(baseOffice.mailingCountry);

        // When shipping matches mailing, the shipping fields stay empty and hidden; submitForm
        // then fills the shipping values from the mailing fields.
        if (!baseOffice.shipSame) {
            binding.officeShippingAddressLine1.setText(baseOffice.shippingAddress1);
            binding.officeShippingAddressLine2.setText(baseOffice.shippingAddress2);
            binding.officeShippingCity.setText(baseOffice.shippingCity);
            binding.officeShippingState.setText(baseOffice.shippingState);
            binding.officeShippingZip.setText(baseOffice.shippingZip);
            binding.officeShippingCountry.setText(baseOffice.shippingCountry);
        }

        binding.textOfficeNotes.setText(baseOffice.memo);
        binding.checkMainOffice.setChecked(baseOffice.isMainOffice);
        binding.checkSameAsMailing.setChecked(baseOffice.shipSame);
        binding.shippingView.setVisibility(baseOffice.shipSame ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onServiceError(JSONServiceTask service, String pErrorMsg) {
        // The inactive-account range is inclusive at both ends, and that branch shows the
        // service's own message rather than pErrorMsg.
        if (service.getErrorNumber() == Global.SERVICE_ERROR_EXPIRED_TOKEN) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, pErrorMsg, IAlertHelperIds.SESSION_EXPIRED);
        } else if (service.getErrorNumber() >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN && service.getErrorNumber() <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, service.getErrorMessage(), IAlertHelperIds.INACTIVE_ACCOUNT);
        } else {
            onAfterServiceError(service, pErrorMsg);
        }
    }

    @Override
    public void onServiceConnectionError(JSONServiceTask service) {
        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, getString(R.string.connection_error), IAlertHelperIds.ID_CONNECTION_ERROR);
    }

    /**
     * Hides the progress bar before showing the alert so the spinner does not stay over the dialog
     * after a failed request.
     */
    public void onAfterServiceError(JSONServiceTask service, String pErrorMsg) {
        ((BaseActivity)getActivity()).setVisibleProgressBar(false, "");
        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, pErrorMsg, IAlertHelperIds.ID_CONNECTION_ERROR);
    }

    @Override
    public void onServiceProgress(JSONServiceTask pService, boolean pLoading) {
        ((BaseActivity)getActivity()).setVisibleProgressBar(pLoading, getString(R.string.loading));
    }

    /**
     * Returns true when the name is empty or whitespace only, for example "   ", after showing a
     * toast and sending nothing; otherwise returns whether there were changes, and a request is
     * sent only in that case.
     */
    public boolean submitForm() {
        // Check TextBox Requirements
        if (binding.officeName.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.required_fields_error_office), Toast.LENGTH_LONG).show();
            return true;
        }

        if (mHasChanged) {
            Office uNewOffice = new Office();
            // Copying the id makes the same AddOfficeService call update the existing office; a
            // new office keeps the default id.
            if (baseOffice != null)
                uNewOffice.id = baseOffice.id;
            uNewOffice.officeName = binding.officeName.getText().toString();
            uNewOffice.phone = binding.officePhone.getText().toString();
            uNewOffice.fax = binding.officeFax.getText().toString();
            uNewOffice.mailingAddress1 = binding.officeMailingAddressLine1.getText().toString();
            uNewOffice.mailingAddress2 = binding.officeMailingAddressLine2.getText().toString();
            uNewOffice.mailingCity = binding.officeMailingCity.getText().toString();
            uNewOffice.mailingState = binding.officeMailingState.getText().toString();
            uNewOffice.mailingZip = binding.officeMailingZip.getText().toString();
            uNewOffice.mailingCountry = binding.officeMailingCountry.getText().toString();
            uNewOffice.memo = binding.textOfficeNotes.getText().toString();
            uNewOffice.shipSame = binding.checkSameAsMailing.isChecked();
            uNewOffice.isMainOffice = binding.checkMainOffice.isChecked();
            uNewOffice.clientId = thisClient.getId();

            // With shipSame checked, the shipping address is a copy of the mailing fields, so
            // stale text left in the hidden shipping inputs is never sent.
            if (uNewOffice.shipSame) {
                uNewOffice.shippingAddress1 = binding.officeMailingAddressLine1.getText().toString();
                uNewOffice.shippingAddress2 = binding.officeMailingAddressLine2.getText().toString();
                uNewOffice.shippingCity = binding.officeMailingCity.getText().toString();
                uNewOffice.shippingState = binding.officeMailingState.getText().toString();
                uNewOffice.shippingZip = binding.officeMailingZip.getText().toString();
                uNewOffice.shippingCountry = binding.officeMailingCountry.getText().toString();
            } else {
                uNewOffice.shippingAddress1 = binding.officeShippingAddressLine1.getText().toString();
                uNewOffice.shippingAddress2 = binding.officeShippingAddressLine2.getText().toString();
                uNewOffice.shippingCity = binding.officeShippingCity.getText().toString();
                uNewOffice.shippingState = binding.officeShippingState.getText().toString();
                uNewOffice.shippingZip = binding.officeShippingZip.getText().toString();
                uNewOffice.shippingCountry = binding.officeShippingCountry.getText().toString();
            }

            AddOfficeService addOfficeService = new AddOfficeService(uNewOffice, this);
            addOfficeService.execute();
        }
        return mHasChanged;
    }

    @Override
    public void onDialogClosed(int pRequestId, int pResultCode) {
        // Only dialogs closed with request id 4 finish the host activity; every other dialog
        // closing is ignored.
        if (pRequestId == 4) {
            getActivity().finish();
        }
    }
}
