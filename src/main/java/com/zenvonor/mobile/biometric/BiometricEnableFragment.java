/*
 * Asks in a Material dialog whether to turn on biometric authentication and forwards the answer as
 * onYes or onNo to the hosting activity, which must implement YesNoListener. The dialog cannot be
 * cancelled, so it closes only through one of the two buttons. show commits its transaction with
 * commitAllowingStateLoss, so it can be called even after the activity has saved its state.
 */
package com.zenvonor.mobile.biometric;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.R;

public class BiometricEnableFragment extends DialogFragment {

    public interface YesNoListener {
        void onYes();
        void onNo();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails at attach time, so the button handlers can cast the activity without checking.
        if (!(activity instanceof YesNoListener)) {
            throw new ClassCastException(activity + " must implement YesNoListener");
        }
    }

    private YesNoListener getYesNoListener() {
        return (YesNoListener) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and taps outside the dialog do not dismiss it, so one of the two callbacks
        // fires whenever a button closes it.
        setCancelable(false);
        return new MaterialAlertDialogBuilder(getActivity())
                .setTitle(R.string.biometric_auth_title)
                .setMessage(R.string.biometric_auth_content)
                .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> {
                    getYesNoListener().onYes();
                })
                .setNegativeButton(android.R.string.no, (dialog, whichButton) -> {
                    getYesNoListener().onNo();
                })
                .create();
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so calling show after onSaveInstanceState
     * throws no IllegalStateException, but the dialog may be lost if the activity is restored.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
