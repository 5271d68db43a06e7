/*
 * Shows read-only popups for a client's contact, office or history entry. Each show method builds
 * a bare entity that holds little more than its id and hands it to a request built on loader. Only
 * when that request finishes does it open the matching dialog, passing the same object. The
 * dialogs read the selected client from Host when they open, and Host also lets the contact popup
 * jump to the messages tab. When editing is allowed, an Edit button starts the editing screen
 * through the activity's startActivityForResult, so the activity, not this class, receives the
 * outcome.
 */
package com.zenvonor.mobile.gui.activities.clients;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ContactDetailBinding;
import com.zenvonor.mobile.databinding.HistoryDetailBinding;
import com.zenvonor.mobile.databinding.OfficeDetailBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.entities.Office;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.ContactCreationActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientAddHistoryActivity;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.utils.ContactCommunicationUtil;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.history.ClientHistoryDetailService;

/**
 * The detail popups of a client's contacts, offices and history entries, shared by the phone
 * details screen and the tablet clients screen. Each one fetches the full record first, shows it,
 * and offers to edit it in its own screen (requests 117, 118 and 116, answered to the activity).
 */
class ClientDetailPopups {

    /**
     * What a popup needs from its screen besides the activity.
     */
    interface Host {
        /**
         * Read when a popup opens or a history request starts. Null hides the contact and office
         * Edit buttons.
         */
        ClientAddressItem getSelectedClient();

        /**
         * Opens the messages tab on the contact; may do nothing where there is no such tab.
         */
        void switchToMessagesFragment(Contact contact);
    }

    /**
     * Used to inflate layouts, show progress and errors, and start the edit screens.
     */
    private final BaseActivity mActivity;
    private final Host mHost;

    ClientDetailPopups(BaseActivity activity, Host host) {
        mActivity = activity;
        mHost = host;
    }

    /**
     * Asks the server for the listener's record, keeping the activity's progress and error
     * alerts; onLoaded runs once the record is parsed.
     */
    private ServiceListener loader(Runnable onLoaded) {
        // Each call makes a new listener bound to its own onLoaded, so two popups loading at once
        // don't mix up their dialogs.
        return new ServiceListener() {
            @Override
            public void onServiceExecuted(JSONServiceTask service) {
                // The progress bar is turned off before the finishing check so it never stays on.
                // The dialog is skipped when the activity is finishing, leaving no screen to show
                // it on.
                mActivity.setVisibleProgressBar(false);
                if (!mActivity.isFinishing()) {
                    onLoaded.run();
                }
            }

            @Override
            public void onServiceProgress(JSONServiceTask service, boolean inProgress) {
                mActivity.setVisibleProgressBar(inProgress);
            }

            @Override
            public void onServiceError(JSONServiceTask service, String errorMessage) {
                // Server errors go to the activity's own handler, so popup errors look like the
                // activity's other errors.
                mActivity.onServiceError(service, errorMessage);
            }

            @Override
            public void onServiceConnectionError(JSONServiceTask service) {
                mActivity.setVisibleProgressBar(false);
                mActivity.showConnectionError(-1);
            }
        };
    }

    // ------------------------------------------------------------------ contacts

    void showContact(Contact selected) {
        // A fresh Contact is filled rather than the list row's, so loading leaves the row
        // untouched. fullName and textsAllowed are carried over because the dialog reads them:
        // fullName is the fallback name and textsAllowed controls the message button.
        Contact contact = new Contact();
        contact.id = selected.id;
        contact.fullName = selected.fullName;
        contact.newMsgCount = selected.newMsgCount;
        contact.textsAllowed = selected.textsAllowed;
        ClientDetailsManager manager = new ClientDetailsManager(contact);
        manager.requestContactDetails(loader(() -> showContactDialog(contact)));
    }

    private void showContactDialog(Contact contact) {
        // Read when the dialog opens, not when the load started, so it reflects the current
        // selection.
        ClientAddressItem client = mHost.getSelectedClient();
        ContactDetailBinding view = ContactDetailBinding.inflate(mActivity.getLayoutInflater());
        view.actionbar.setVisibility(View.GONE);

        // Joins first and last name. For example, null and "Smith" give "Smith". When both are
        // empty, trim leaves "" and the list's fullName is shown.
        String name = (nz(contact.firstName) + " " + nz(contact.lastName)).trim();
        view.textContactName.setText(name.isEmpty() ? contact.fullName : name);
        view.contactFirstName.setText(contact.firstName);
        view.contactLastName.setText(contact.lastName);
        view.contactSalutation.setText(contact.salutation);
        view.contactTitle.setText(contact.title);
        view.contactJobRole.setText(contact.jobRole);
        view.contactOffice.setText(contact.office);
        view.contactPhone.setText(contact.phone);
        view.contactFax.setText(contact.fax);
        view.contactMobile.setText(contact.mobile);
        view.contactHome.setText(contact.home);
        view.contactPrimaryEmail.setText(contact.primaryEmail);
        view.contactSecondaryEmail.setText(contact.secondaryEmail);
        view.contactIm.setText(contact.im);
        view.contactBirthdate.setText(contact.birthdate);
        view.textContactNotes.setText(contact.contactNotes);
        // Checkboxes only display flags; showCheck also disables them so they can't be toggled.
        showCheck(view.checkMainContact, contact.isMainContact);
        showCheck(view.checkIncludeMktng, contact.emailOK);
        showCheck(view.checkMeetInPerson, contact.meetInPerson);
        showCheck(view.checkTextMessaging, contact.textMessaging);
        ImageLoader.getInstance().displayImageSkippingCache(view.imageLogo, contact.getLogoUrl(), R.drawable.ic_placeholder_person);

        // Each action button shows only when its field has a value, so a contact with no mobile
        // gets no call-mobile button. The click listeners are attached either way.
        view.btnCallMobile.setVisibility(Util.isEmptyOrNull(contact.mobile) ? View.GONE : View.VISIBLE);
        view.btnCallMobile.setOnClickListener(v -> ContactCommunicationUtil.makePhoneCall(mActivity, contact.mobile));
        view.btnCallOffice.setVisibility(Util.isEmptyOrNull(contact.phone) ? View.GONE : View.VISIBLE);
        view.btnCallOffice.setOnClickListener(v -> ContactCommunicationUtil.makePhoneCall(mActivity, contact.phone));
        view.btnEmail.setVisibility(Util.isEmptyOrNull(contact.primaryEmail) ? View.GONE : View.VISIBLE);
        view.btnEmail.setOnClickListener(v -> ContactCommunicationUtil.sendEmail(mActivity, contact.primaryEmail));
        // The message button follows textsAllowed, not any contact field.
        view.btnMessage.setVisibility(contact.textsAllowed ? View.VISIBLE : View.GONE);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mActivity)
                .setView(view.getRoot())
                .setNegativeButton(R.string.close_clients, null);
        // Edit appears only with a selected client that canEdit; otherwise the dialog offers just
        // Close.
        if (client != null && client.canEdit()) {
            builder.setPositiveButton(R.string.edit_clients, (dialog, which) -> {
                Bundle args = new Bundle();
                // These extra keys are what the edit screen is given, so they must stay in step
                // with ContactCreationActivity.
                args.putSerializable("arg.client", client);
                args.putSerializable("arg.contact", contact);
                mActivity.startActivityForResult(new Intent(mActivity, ContactCreationActivity.class).putExtras(args), Global.ACTIVITY_ADD_CONTACT);
            });
        }
        // The dialog object is needed to wire btnMessage, whose click dismisses it before
        // switching tabs, so that listener is set after show().
        androidx.appcompat.app.AlertDialog dialog = builder.show();
        view.btnMessage.setOnClickListener(v -> {
            dialog.dismiss();
            mHost.switchToMessagesFragment(contact);
        });
    }

    /**
     * Turns null into "" so the name and address joins never produce the text "null".
     */
    private static String nz(String text) {
        return text == null ? "" : text;
    }

    private static void showCheck(CheckBox check, boolean checked) {
        check.setChecked(checked);
        check.setEnabled(false);
    }

    // ------------------------------------------------------------------ offices

    void showOffice(int officeId) {
        // Only the id is set; the dialog reads this same object after the load.
        Office office = new Office();
        office.id = officeId;
        ClientDetailsManager manager = new ClientDetailsManager(office);
        manager.requestOfficeDetails(loader(() -> showOfficeDialog(office)));
    }

    private void showOfficeDialog(Office office) {
        ClientAddressItem client = mHost.getSelectedClient();
        OfficeDetailBinding view = OfficeDetailBinding.inflate(mActivity.getLayoutInflater());
        view.actionbar.setVisibility(View.GONE);

        view.officeName.setText(office.officeName);
        view.officePhone.setText(office.phone);
        view.officeFax.setText(office.fax);
        setAddress(view.officeMailingAddressLine1, view.officeMailingAddressLine2, view.officeMailingAddressLine3,
                office.mailingAddress1, office.mailingAddress2, office.mailingCity, office.mailingState,
                office.mailingZip, office.mailingCountry);
        // When shipping matches mailing, the three shipping lines are hidden and only the
        // same-as-mailing box is shown.
        if (office.shipSame) {
            view.checkSameAsMailing.setVisibility(View.VISIBLE);
            view.officeShippingAddressLine1.setVisibility(View.GONE);
            view.officeShippingAddressLine2.setVisibility(View.GONE);
            view.officeShippingAddressLine3.setVisibility(View.GONE);
        } else {
            view.checkSameAsMailing.setVisibility(View.GONE);
            setAddress(view.officeShippingAddressLine1, view.officeShippingAddressLine2, view.officeShippingAddressLine3,
                    office.shippingAddress1, office.shippingAddress2, office.shippingCity, office.shippingState,
                    office.shippingZip, office.shippingCountry);
        }
        view.textOfficeNotes.setText(office.memo);
        showCheck(view.checkMainOffice, office.isMainOffice);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mActivity)
                .setView(view.getRoot())
                .setNegativeButton(R.string.close_clients, null);
        if (client != null && client.canEdit()) {
            builder.setPositiveButton(R.string.edit_clients, (dialog, which) -> {
                Bundle args = new Bundle();
                args.putSerializable("arg.client", client);
                args.putSerializable("arg.office", office);
                // Extra keys "arg.client" and "arg.office" must match what OfficeCreationActivity
                // reads.
                mActivity.startActivityForResult(new Intent(mActivity, OfficeCreationActivity.class).putExtras(args), Global.ACTIVITY_ADD_OFFICE);
            });
        }
        builder.show();
    }

    /**
     * Street lines, then "City, State Zip", then the country; empty lines are hidden.
     */
    private static void setAddress(TextView line1, TextView line2, TextView line3, String address1, String address2,
                                   String city, String state, String zip, String country) {
        // Example: address1 "1 Main St", address2 null, city "Austin", state "TX", zip "78701"
        // give "1 Main St", "Austin, TX 78701" and the country; trim drops the trailing newline
        // left by the empty second street line. With no city the middle line is "TX 78701", and
        // with no state or zip it is "Austin".
        String street = (nz(address1) + "\n" + nz(address2)).trim();
        String region = (nz(state) + " " + nz(zip)).trim();
        String cityLine = Util.isEmptyOrNull(city) ? region : (region.isEmpty() ? city : city + ", " + region);
        Util.setTextOrHide(line1, street);
        Util.setTextOrHide(line2, cityLine);
        Util.setTextOrHide(line3, country);
    }

    // ------------------------------------------------------------------ history

    void showHistory(int historyId) {
        ClientHistory history = new ClientHistory();
        history.id = historyId;
        ClientAddressItem client = mHost.getSelectedClient();
        // With no selected client, the request is sent with client id 0.
        history.clientId = client != null ? client.getId() : 0;
        // Runs ClientHistoryDetailService directly rather than through ClientDetailsManager, but
        // uses the same loader.
        new ClientHistoryDetailService(history, loader(() -> showHistoryDialog(history))).execute();
    }

    private void showHistoryDialog(ClientHistory history) {
        HistoryDetailBinding view = HistoryDetailBinding.inflate(mActivity.getLayoutInflater());
        view.actionbar.setVisibility(View.GONE);
        // The file link and bottom options used on the full history screen are hidden in the
        // popup.
        view.layoutOpenFile.setVisibility(View.GONE);
        view.bottomoption.getRoot().setVisibility(View.GONE);

        view.historySubject.setText(history.subject);
        view.historyCategory.setText(history.categoryText);
        view.historyAuthor.setText(history.author);
        view.historyTimestamp.setText(history.timestamp);
        view.historyDetail.setText(history.details);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mActivity)
                .setView(view.getRoot())
                .setNegativeButton(R.string.close_clients, null);
        // Editing follows the record's own isEditable flag, not the client's canEdit as contacts
        // and offices do.
        if (history.isEditable) {
            // The client id goes under "ID". The request code is a literal here, and the
            // activity's onActivityResult must test for the same value.
            builder.setPositiveButton(R.string.edit_clients, (dialog, which) -> mActivity.startActivityForResult(
                    new Intent(mActivity, ClientAddHistoryActivity.class)
                            .putExtra("ID", history.clientId)
                            .putExtra(ClientAddHistoryActivity.EXTRA_HISTORY, history), 116));
        }
        builder.show();
    }
}
