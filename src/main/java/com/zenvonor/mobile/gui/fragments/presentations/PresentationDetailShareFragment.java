/*
 * Shows and edits a presentation's sharing options: feedback and alert checkboxes, CRM follow-up
 * tasks with day counts, and link expiry. onActivityCreated reads the selected presentation from
 * the host listener and fills the UI. It then wires the date picker, the expiry listeners and the
 * help icon before syncing the expiry controls. The three expiry controls work as one linked
 * group: each listener writes the user's choice into mPresentation and calls
 * setupExpirationLinkCheckboxes to redraw all three. saveFields copies the controls back onto the
 * host's selected presentation.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenvonor.mobile.databinding.PresentationDetailShareBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Primary fragment for Presentation details - share tab
 */
public class PresentationDetailShareFragment extends FragmentNavigationItemImpl<Presentation> {
    /**
     * Set in onAttach only when the host activity implements PresentationDetailListener, otherwise
     * left null. saveFields checks for null, but onActivityCreated calls it directly.
     */
    private PresentationDetailListener mCallback;

    /**
     * The presentation that the expiry listeners change as the user picks options; saveFields
     * reassigns it from the callback before writing to it.
     */
    private Presentation mPresentation;

    /**
     * Display format for the expiry date, in the default locale; saveFields parses with a new
     * formatter of the same pattern.
     */
    private SimpleDateFormat mDateFormatter = new SimpleDateFormat("MM/dd/yyyy");

    private PresentationDetailShareBinding binding;

    @Override
    public String getTitle(Context context) {
        return "Share";
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // A failed cast is ignored, leaving mCallback null.
            mCallback = (PresentationDetailListener) context;
        } catch (final ClassCastException e) {
            //no op
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresentation = mCallback.getSelectedPresentation();
        initUI(mPresentation);
        // The listeners are attached before setupExpirationLinkCheckboxes runs, so each of its
        // setChecked calls that changes a box's state also runs that box's listener. setChecked
        // fires a listener only when the checked state actually changes.
        setDatePickerDialog();
        setupExpirationLinkListeners();
        setupExpirationLinkCheckboxes();
        setupHelpIconListener();
        mHasChanged = true;
    }

    @Override
    public void loadToUI(Presentation presentation) {
        binding.allowFeedback.setChecked(presentation.isAllowFeedback());
        binding.showInSageWs.setChecked(presentation.isWebShowInWE());
        binding.buyNowCapability.setChecked(presentation.isAllowEcommerce());
        binding.alertClientOpen.setChecked(presentation.isAlertOnOpen());
        binding.alertClientFeedback.setChecked(presentation.isAlertOnNewFeedback());
        binding.linkAutoExpires.setChecked(presentation.isLinkExpires());
        binding.presentationShareFollowUpShare.setChecked(presentation.getmFollowUpTaskAfterShared());
        binding.presentationShareFollowUpOpen.setChecked(presentation.getmFollowUpTaskIfNotOpened());
        binding.presentationExpiresOnDays.setText(String.valueOf(presentation.getmLinkExpDays()));
        // A presentation with no expiry date shows an empty date field.
        binding.presentationExpiresOnDatePicker.setText(presentation.getLinkExpDate() != null ? mDateFormatter.format(presentation.getLinkExpDate()) : "");
        binding.presentationCrmDaysAfterShared.setText(String.valueOf(presentation.getmFollowUpTaskAfterSharedDays()));
        binding.presentationCrmDaysNotOpened.setText(String.valueOf(presentation.getmFollowUpTaskIfNotOpenedDays()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = PresentationDetailShareBinding.inflate(inflater);

        // One shared listener: a change to any of these boxes first re-evaluates which CRM day
        // fields are editable, then calls checkIfChanged.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            updateCRMEditTextsEnabled();
            checkIfChanged();
        };

        addCheckIfCheckChangedListeners(
                List.of(
                    binding.allowFeedback,
                    binding.showInSageWs,
                    binding.buyNowCapability,
                    binding.alertClientOpen,
                    binding.alertClientFeedback,
                    binding.linkAutoExpires,
                    binding.daysFromPresentation,
                    binding.presentationOn,
                    binding.presentationShareFollowUpShare,
                    binding.presentationShareFollowUpOpen
                ),
                listener
        );

        return binding.getRoot();
    }

    @Override
    public void saveFields() {
        if(mCallback != null) {
            // Writes onto the presentation the host returns now, not the one read in
            // onActivityCreated.
            mPresentation = mCallback.getSelectedPresentation();
            mPresentation.setAllowFeedback(binding.allowFeedback.isChecked());
            mPresentation.setWebShowInWE(binding.showInSageWs.isChecked());
            mPresentation.setAllowEcommerce(binding.buyNowCapability.isChecked());
            mPresentation.setAlertOnOpen(binding.alertClientOpen.isChecked());
            mPresentation.setAlertOnNewFeedback(binding.alertClientFeedback.isChecked());
            mPresentation.setLinkExpires(binding.linkAutoExpires.isChecked());
            mPresentation.setmFollowUpTaskAfterShared(binding.presentationShareFollowUpShare.isChecked());
            mPresentation.setmFollowUpTaskIfNotOpened(binding.presentationShareFollowUpOpen.isChecked());
            // An empty days field is saved as 0, as the expiry-days field below is.
            String afterShared = binding.presentationCrmDaysAfterShared.getText().toString();
            // Integer.parseInt throws NumberFormatException on non-numeric text; only the
            // ParseException from the date below is caught.
            mPresentation.setmFollowUpTaskAfterSharedDays(afterShared.isEmpty() ? 0 : Integer.parseInt(afterShared));
            String notOpened = binding.presentationCrmDaysNotOpened.getText().toString();
            mPresentation.setmFollowUpTaskIfNotOpenedDays(notOpened.isEmpty() ? 0 : Integer.parseInt(notOpened));

            if(binding.presentationExpiresOnDays.getText().toString().isEmpty()) {
                mPresentation.setmLinkExpDays(0);
            } else {
                mPresentation.setmLinkExpDays(Integer.parseInt(binding.presentationExpiresOnDays.getText().toString()));
            }
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                String date = String.valueOf(binding.presentationExpiresOnDatePicker.getText());
                // An empty date field leaves the stored expiry date as it was, so clearing the
                // field for the days option does not remove an earlier date.
                if (!date.isEmpty()) {
                    mPresentation.setLinkExpDate(sdf.parse(date));
                }
            } catch (ParseException e) {
                // When the date is malformed, the error is logged and the earlier date is kept.
                Log.e("Presentation Share Fragment", "Could not parse Link Expiration date");
            }
        }
        // Runs whether or not a callback exists.
        super.saveFields();
    }

    /**
     * Redraws the expiry group from mPresentation. Expiry on with more than 0 days picks the days
     * option; expiry on with 0 or fewer days picks the date option; expiry off clears both. For
     * example, 7 days enables the days field showing 7 and clears and disables the date field,
     * while 0 days with a stored date shows that date instead.
     */
    private void setupExpirationLinkCheckboxes() {
        if(mPresentation != null) {
            if (mPresentation.isLinkExpires()) {
                binding.linkAutoExpires.setChecked(true);
                if (mPresentation.getmLinkExpDays() > 0) {
                    //  option 1:  Expiration based on Days From Presentation
                    binding.daysFromPresentation.setChecked(true);

                    binding.presentationExpiresOnDays.setEnabled(true);
                    binding.presentationExpiresOnDays.setText(String.valueOf(mPresentation.getmLinkExpDays()));

                    binding.presentationExpiresOnDatePicker.setEnabled(false);
                    binding.presentationExpiresOnDatePicker.setText("");
                    binding.presentationOn.setChecked(false);
                } else {
                    //  option 2: specific date
                    binding.presentationOn.setChecked(true);

                    binding.presentationExpiresOnDatePicker.setEnabled(true);
                    // A presentation that expires with 0 days but has no date shows an empty date
                    // field; the presentationOn listener sets a date when the option is picked.
                    binding.presentationExpiresOnDatePicker.setText(mPresentation.getLinkExpDate() != null ? mDateFormatter.format(mPresentation.getLinkExpDate()) : "");

                    binding.daysFromPresentation.setChecked(false);
                    binding.presentationExpiresOnDays.setEnabled(false);
                    binding.presentationExpiresOnDays.setText("");
                }
            } else {
                //  option 0 no auto expire
                binding.daysFromPresentation.setChecked(false);
                binding.presentationOn.setChecked(false);
                binding.linkAutoExpires.setChecked(false);
                binding.presentationExpiresOnDays.setEnabled(false);
                // With expiry off, the last day count stays visible though disabled, and
                // saveFields writes it back; the linkAutoExpires listener sets it to 0 when the
                // user turns expiry off.
                binding.presentationExpiresOnDays.setText(String.valueOf(mPresentation.getmLinkExpDays()));
                binding.presentationExpiresOnDatePicker.setEnabled(false);
            }
            mHasChanged = true;
        }

    }

    private void setupExpirationLinkListeners() {
        // Turning expiry off also resets the day count to 0, so turning it back on without days
        // lands on the date option.
        binding.linkAutoExpires.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresentation.setLinkExpires(true);
            } else {
                mPresentation.setmLinkExpDays(0);
                mPresentation.setLinkExpires(false);
            }
            setupExpirationLinkCheckboxes();
        });

        binding.daysFromPresentation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresentation.setLinkExpires(true);
                // Picking days keeps an existing count or defaults to 30: for example, 14 stays 14
                // and 0 becomes 30.
                mPresentation.setmLinkExpDays(mPresentation.getmLinkExpDays() != 0 ? mPresentation.getmLinkExpDays() : 30);
            } else {
                mPresentation.setmLinkExpDays(0);
                // Unchecking sets days to 0 and re-checks the box, which fires this listener again
                // with true and so restores the default of 30.
                binding.daysFromPresentation.setChecked(true);
            }
            setupExpirationLinkCheckboxes();
        });
        binding.presentationOn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresentation.setLinkExpires(true);
                mPresentation.setmLinkExpDays(0);
                // Picking a date clears the day count, which makes setupExpirationLinkCheckboxes
                // choose the date option, and sets the date to now when none is stored.
                mPresentation.setLinkExpDate(mPresentation.getLinkExpDate() != null ? mPresentation.getLinkExpDate() : new Date());
            } else {
                // Unchecking re-checks the box, which fires this listener again with true.
                binding.presentationOn.setChecked(true);
            }
            setupExpirationLinkCheckboxes();
        });
    }

    private void setDatePickerDialog() {
        binding.presentationExpiresOnDatePicker.setOnClickListener(v -> {
            // The dialog always opens on today's date, not on the date already in the field.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    (view1, year1, monthOfYear, dayOfMonth) -> {
                        // monthOfYear is zero-based, hence the +1. The parts are not zero-padded,
                        // so month 0 and day 5 give "1/5/" plus the year; the MM/dd/yyyy parser in
                        // saveFields still reads this because numeric fields accept fewer digits.
                        // Only the field text changes here; the presentation gets the date in
                        // saveFields.
                        String date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year1;
                        binding.presentationExpiresOnDatePicker.setText(date);
                    }, year, month, day);

            datePickerDialog.show();
        });
    }

    private void setupHelpIconListener() {
        binding.helpIcon.setOnClickListener((e) -> {
            FragmentManager fragmentManager = this.getParentFragmentManager();
            DialogFragment helpFragment = new RemindersDialogFragment();
            helpFragment.show(fragmentManager, "RemindersDialog");
        });
    }

    /**
     * Each CRM day field is editable only while its follow-up box is checked. This runs from the
     * shared listener in onCreateView, so it updates only when one of the listened boxes changes.
     */
    private void updateCRMEditTextsEnabled(){
        binding.presentationCrmDaysAfterShared.setEnabled(binding.presentationShareFollowUpShare.isChecked());
        binding.presentationCrmDaysNotOpened.setEnabled(binding.presentationShareFollowUpOpen.isChecked());
    }
}
