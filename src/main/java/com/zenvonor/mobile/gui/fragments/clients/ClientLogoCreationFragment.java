/*
 * Edits one client logo, either an existing one passed in the arguments or a new one, with a name,
 * notes, a picture and a primary flag. For an existing logo the details are fetched first, and
 * when LogoDetailsService finishes, loadToUI fills the fields and the image. Toolbar items and the
 * image action bar both go through onOptionSelected. Picture changes set mImageChanged and
 * mHasChanged, which submitForm reads to decide whether to send and what to send. Service results
 * come back through onServiceExecuted, which reports a save or a delete to the host activity as
 * Callbacks.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ClientLogosAddEditBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.activities.clients.ClientLogoCreationActivity;
import com.zenvonor.mobile.gui.fragments.BaseEditableFragment;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.IAlertHelperIds;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.logos.AddLogoService;
import com.zenvonor.mobile.webservices.clients.logos.ClientLogoDeleteService;
import com.zenvonor.mobile.webservices.clients.logos.LogoDetailsService;

import java.io.Serializable;
import java.util.List;

/**
 * Listens to its own service tasks, its alert dialogs and the image action menu. The host activity
 * is cast to ClientLogoCreationActivity, Callbacks and BaseActivity without any check, so it must
 * be all three.
 */
public class ClientLogoCreationFragment extends BaseEditableFragment implements ServiceListener, AlertHelper.AlertDialogListener, MenuBuilder.Callback {
    private ClientLogosAddEditBinding binding;
    private ClientLogo mBaseLogo;
    /**
     * Set only when a picture was uploaded or rotated. If it is still false at save time,
     * submitForm removes the image from the logo before sending.
     */
    private boolean mImageChanged;
    /**
     * These items stay null until their menus are inflated, so the methods that use them guard
     * with a null check.
     */
    private MenuItem deleteOption;
    private MenuItem vdsOption;
    private MenuItem rotateOption;
    private MenuItem makePrimary;
    private ClientAddressItem thisClient;
    /**
     * Replaced with a new manager on each details or delete request.
     */
    ClientDetailsManager detailManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onCreateOptionsMenu add the delete and make-primary items to the toolbar.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisClient = (ClientAddressItem) getArguments().getSerializable("arg.client");
        binding = ClientLogosAddEditBinding.inflate(inflater);
        // A logo argument means editing: the logo is marked as having an image, its full details
        // are requested, and the fields are filled when that request returns. Without a logo
        // argument the form starts empty.
        if (getArguments().getSerializable("arg.logo") != null) {
            mBaseLogo = (ClientLogo) getArguments().getSerializable("arg.logo");
            mBaseLogo.setHasImage(true);
            requestClientLogoDetails();
            initUI();
        } else {
            finishLoadingUI();
        }
        if (mBaseLogo == null) {
            mBaseLogo = new ClientLogo();
            checkMakePrimaryVisibility();
        }
        // Runs on both paths, so any later save or delete carries the owning client's id.
        mBaseLogo.clientId = thisClient.getId();
        updateDeleteOption();
        if (ActivityHelper.isTablet(getActivity())) {
            binding.textLogoNotes.setMinLines(10);
        }
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The image action bar's menu is cast to MenuBuilder so this fragment can be its callback,
        // and its selections arrive in onMenuItemSelected.
        MenuBuilder menu = (MenuBuilder) binding.imageActionButtons.getMenu();
        menu.setCallback(this);
        getActivity().getMenuInflater().inflate(R.menu.menu_client_logo_image, menu);

        vdsOption = menu.findItem(R.id.vds);
        rotateOption = menu.findItem(R.id.rotate);

        // Rotate and the other image action start disabled unless the logo already has an image.
        updateEnabledOptions();
    }

    private void addListeners() {
        addCheckIfTextChangedListeners(List.of(
                binding.logoName,
                binding.textLogoNotes
        ));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        checkIfChanged();
        onOptionSelected(item);
        return false;
    }

    private void onOptionSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete_item:
                showDeleteConfirmationMessage();
                break;
            case R.id.make_primary_label:
                onPrimaryLabelClicked();
                break;
            case R.id.rotate:
                onRotateMenuItemSelected();
                break;
            case R.id.upload:
                onUploadMenuItemSelected();
                break;
            case R.id.vds:
                onVDSMenuItemSelected();
                break;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {


    }

    public void onVDSMenuItemSelected() {
    }

    public void onRotateMenuItemSelected() {

        // Needs both an image and one already loaded, because the bitmap to rotate is copied from
        // binding.currentImage rather than taken from the logo.
        if (mBaseLogo.hasImage() && mBaseLogo.isImageLoaded()) {
            checkIfChanged();
            mBaseLogo.setBitmapFromImageView(binding.currentImage);
            mBaseLogo.rotate();
            mImageChanged = true;
            mHasChanged = true;
            loadCurrentImage();
        }
    }

    /**
     * The picked bitmap comes back through the listener and replaces the logo's image via
     * setCurrentImage.
     */
    public void onUploadMenuItemSelected() {
        ((ClientLogoCreationActivity) getActivity()).showSelectImageDialog(
                new MediaListener.MediaListenerImpl() {
                    @Override
                    public void onBitmapReturned(String fileName, Bitmap bitmap, Uri filePath) {
                        mImageChanged = true;
                        setCurrentImage(bitmap, fileName);
                    }
                }, R.array.array_select_an_image, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_client_logo, menu);
        deleteOption = menu.findItem(R.id.delete_item);
        makePrimary = menu.findItem(R.id.make_primary_label);
        // Runs again here because onCreateView may have run before deleteOption existed.
        updateDeleteOption();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onOptionSelected(item);
        return super.onOptionsItemSelected(item);
    }

    public void updateDeleteOption() {
        if (deleteOption != null) {
            // Shown only for a logo that already has an id (non-zero) and only when the client
            // allows deletion.
            deleteOption.setVisible(mBaseLogo.id != 0 && thisClient != null && thisClient.canDelete() && mBaseLogo != null);
        }
    }

    public void showDeleteConfirmationMessage() {
        // Both buttons share one listener, and only the positive button starts the delete.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                //positive
                requestDeleteClientLogo();
            }
        };
        new MaterialAlertDialogBuilder(getActivity()).setMessage(getString(R.string.logo_delete_confirmation)).
                setPositiveButton(getString(R.string.text_yes), listener).setNegativeButton(getString(R.string.text_no), listener).show();

    }

    private void requestDeleteClientLogo() {
        detailManager = new ClientDetailsManager(mBaseLogo);
        detailManager.requestClientLogoDelete(this, mBaseLogo.id);
    }

    @Override
    public void onDialogClosed(int dialogId, int result) {

    }

    private void requestClientLogoDetails() {
        detailManager = new ClientDetailsManager(mBaseLogo);
        detailManager.requestLogoDetails(this);
    }

    public static ClientLogoCreationFragment newInstance(Serializable client, Serializable logo) {
        // The logo key is left out when logo is null, so onCreateView treats the fragment as
        // creating a new logo.
        ClientLogoCreationFragment newFragment = new ClientLogoCreationFragment();
        Bundle args = new Bundle();
        args.putSerializable("arg.client", client);
        if (logo != null) {
            args.putSerializable("arg.logo", logo);
        }
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onServiceExecuted(JSONServiceTask task) {
        // Dispatches on the task type. A delete or a details load is handled directly. Any other
        // task is treated as the save from submitForm, and its parser is read as the stored
        // ClientLogo to report its id.
        if (task instanceof ClientLogoDeleteService) {
            ((Callbacks) getActivity()).onLogoDeleteSuccess();
        } else if (task instanceof LogoDetailsService) {
            loadToUI();
        } else {
            int logoId = ((ClientLogo) task.mServiceParser).id;
            ((Callbacks) getActivity()).onLogoCreationSuccess(logoId);
        }
    }

    @Override
    protected void loadToUI() {
        mIgnoreChanges = true;
        binding.logoName.setText(mBaseLogo.logoName);
        binding.textLogoNotes.setText(mBaseLogo.notes);
        checkMakePrimaryVisibility();
        loadCurrentImage();
    }

    @Override
    public void onServiceError(JSONServiceTask task, String errorMessage) {
        // Expired-session and inactive-account codes each get their own alert id. The inactive
        // range is inclusive at both ends, and that alert shows the task's own message instead of
        // errorMessage.
        if (task.getErrorNumber() == Global.SERVICE_ERROR_EXPIRED_TOKEN) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, errorMessage, IAlertHelperIds.SESSION_EXPIRED);
        } else if (task.getErrorNumber() >= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MIN && task.getErrorNumber() <= Global.SERVICE_ERROR_INACTIVE_ACCOUNT_MAX) {
            AlertHelper.showAlert(getActivity(), this, R.string.error_title, task.getErrorMessage(), IAlertHelperIds.INACTIVE_ACCOUNT);
        } else {
            onAfterServiceError(task, errorMessage);
        }

    }

    @Override
    public void onServiceConnectionError(JSONServiceTask task) {

        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, getString(R.string.connection_error), IAlertHelperIds.ID_CONNECTION_ERROR);
    }

    /**
     * Clears the activity progress bar, then shows the message under the connection-error title.
     */
    public void onAfterServiceError(JSONServiceTask task, String errorMessage) {
        ((BaseActivity) getActivity()).setVisibleProgressBar(false, "");
        AlertHelper.showAlert(getActivity(), this, R.string.connection_error_title, errorMessage, IAlertHelperIds.ID_CONNECTION_ERROR);
    }

    @Override
    public void onServiceProgress(JSONServiceTask task, boolean inProgress) {
        ((BaseActivity) getActivity()).setVisibleProgressBar(inProgress, getString(R.string.loading));
    }

    /**
     * Returns false when nothing changed, and true otherwise, whether the form was rejected or a
     * save was started. Example: a new logo (id 0) with a name but no picture gets the
     * required-fields toast and the method still returns true.
     */
    public boolean submitForm() {
        if (!mHasChanged) {
            return false;
        }
        if (binding.logoName.getText().toString().trim().isEmpty() || (mBaseLogo.id == 0 && !mBaseLogo.hasImage())) {
            Toast.makeText(getActivity(), getString(R.string.required_fields_error_logo), Toast.LENGTH_LONG).show();
            return true;
        } else if (mHasChanged) {
            mBaseLogo.logoName = binding.logoName.getText().toString();
            mBaseLogo.notes = binding.textLogoNotes.getText().toString();
            // When the picture was neither uploaded nor rotated, the image is reset to null before
            // the save.
            if (!mImageChanged) {
                mBaseLogo.setImage(null, null);
            }
            new AddLogoService(mBaseLogo, this).execute();
        }
        return mHasChanged;
    }

    void onPrimaryLabelClicked() {
        // Marks the logo as primary and counts as a change. Nothing here sets the flag back to
        // false.
        mBaseLogo.isPrimary = true;
        mHasChanged = true;
        checkMakePrimaryVisibility();
    }

    private void setCurrentImage(Bitmap bitmap, String imageName) {
        mImageChanged = true;
        mHasChanged = true;
        checkIfChanged();
        mBaseLogo.setImage(bitmap, imageName);
        loadCurrentImage();
    }

    private void loadCurrentImage() {
        // Redraws the picture and then refreshes the image actions, since whether a picture exists
        // may have changed.
        ClientLogo.displayImage(mBaseLogo, binding.currentImage, true);
        updateEnabledOptions();
    }

    private void updateEnabledOptions() {
        // Both image actions follow one rule: enabled only when the logo has an image. Both are
        // assigned together in onActivityCreated, so checking one for null covers both.
        boolean isImageEnabled = mBaseLogo != null && mBaseLogo.hasImage();
        if (vdsOption != null) {
            vdsOption.setEnabled(isImageEnabled);
            rotateOption.setEnabled(isImageEnabled);
        }
    }

    private void checkMakePrimaryVisibility() {
        if (makePrimary != null) {
            // The make-primary action is hidden once the logo is primary.
            makePrimary.setVisible(!mBaseLogo.isPrimary);
        }
    }

    /**
     * Implemented by the host activity. The fragment calls onLogoCreationSuccess with the saved id
     * after a save and onLogoDeleteSuccess after a delete.
     */
    public interface Callbacks {
        void onLogoCreationSuccess(int logoId);

        void onLogoDeleteSuccess();

        void onLogoCreationCanceled();
    }
}
