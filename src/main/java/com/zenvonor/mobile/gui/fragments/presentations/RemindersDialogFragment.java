package com.zenvonor.mobile.gui.fragments.presentations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvonor.mobile.databinding.FragmentRemindersDialogBinding;

/**
 * Help for the Share tab's follow-up reminders: what each reminder does. The texts are in the
 * layout; the button closes the dialog.
 */
public class RemindersDialogFragment extends DialogFragment {

    /**
     * An empty public constructor is needed so the system can recreate the dialog.
     */
    public RemindersDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding isn't kept in a field: only the button needs it, so there is nothing to
        // release in onDestroyView.
        FragmentRemindersDialogBinding binding = FragmentRemindersDialogBinding.inflate(inflater, container, false);
        binding.confirmButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
