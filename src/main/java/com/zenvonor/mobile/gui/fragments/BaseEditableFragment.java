package com.zenvonor.mobile.gui.fragments;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.zenvonor.mobile.utils.widget_listeners.TextChangedListener;

import java.util.List;

/**
 * Base for editable screens: tracks whether the user changed anything, ignoring changes made while
 * the screen loads its own data into the views.
 */
public class BaseEditableFragment extends BaseFragment {
    /**
     * Set by checkIfChanged only while changes are not ignored; subclasses clear it after saving.
     */
    protected boolean mHasChanged = false;


    /**
     * Starts true so listener callbacks fired before the first load finishes never mark the screen
     * as changed.
     */
    protected boolean mIgnoreChanges = true;

    /**
     * Hook for subclasses; the base does nothing, so initUI on an unmodified subclass only toggles
     * the ignore flag.
     */
    protected void loadToUI() {

    }

    /**
     * Ignores the changes. Use this when loading data to the UI in order not to mark the list as changed by itself.
     */
    public void startLoadingUI() {
        mIgnoreChanges = true;
    }


    /**
     * Widgets may fire change callbacks after loading returns, so the flag is cleared one second
     * later on the thread that calls this; that thread needs a Looper for the Handler.
     */
    public void finishLoadingUI() {
        // Stop ignoring changes only after a delay
        new Handler().postDelayed(() -> mIgnoreChanges = false, 1000);
    }


    /**
     * Order matters: ignoring must be on before loadToUI writes into watched views, or the load
     * itself would count as a user change.
     */
    public void initUI() {
        startLoadingUI();
        loadToUI();
        finishLoadingUI();
    }

    /**
     * Checks the state of {@link #mIgnoreChanges} and sets {@link #mHasChanged} to true if changes aren't ignored
     */
    public void checkIfChanged() {
        // Once set, mHasChanged stays true here even if the user reverts the edit; only a subclass
        // resets it.
        if (!mIgnoreChanges) {
            mHasChanged = true;
        }
    }

    /**
     * Calls {@link #addCheckIfTextChangedListeners(List, TextChangedListener)} with a basic {@link TextChangedListener}
     * with only the {@link TextChangedListener#onTextChanged(CharSequence, int, int, int)} implemented,
     * which just calls {@link #checkIfChanged()}
     */
    protected void addCheckIfTextChangedListeners(List<EditText> fields) {
        addCheckIfTextChangedListeners(fields, new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkIfChanged();
            }
        });
    }

    /**
     * Adds the given TextChangedListener to the given EditTexts
     *
     * @param fields   EditTexts to add the listener
     * @param listener TextChangedListener to add
     */
    protected void addCheckIfTextChangedListeners(List<EditText> fields, TextChangedListener listener) {
        // A list item that is null throws here; an empty list adds nothing.
        fields.forEach(editText -> editText.addTextChangedListener(listener));
    }


    /**
     * Calls {@link #addCheckIfCheckChangedListeners(List, CompoundButton.OnCheckedChangeListener)}
     * with a basic {@link android.widget.CompoundButton.OnCheckedChangeListener} which just calls {@link #checkIfChanged()}
     * when the {@link android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(CompoundButton, boolean)} is called
     */
    protected void addCheckIfCheckChangedListeners(List<CheckBox> fields) {
        addCheckIfCheckChangedListeners(fields, (compoundButton, b) -> checkIfChanged());
    }

    /**
     * Adds the given OnCheckedChangeListener to the given CheckBoxes
     *
     * @param fields   CheckBoxes to add the listener
     * @param listener OnCheckedChangeListener listener to add
     */
    protected void addCheckIfCheckChangedListeners(List<CheckBox> fields, CompoundButton.OnCheckedChangeListener listener) {
        // setOnCheckedChangeListener replaces any listener already on each box, unlike text
        // listeners, which are added alongside.
        fields.forEach(checkBox -> checkBox.setOnCheckedChangeListener(listener));
    }

    /**
     * Calls {@link #addOnClickCheckIfChangedListeners(List, android.view.View.OnClickListener)}
     * with a basic {@link android.view.View.OnClickListener} which just calls {@link #checkIfChanged()}
     * when the {@link android.view.View.OnClickListener#onClick(View)} is called
     */
    protected void addOnClickCheckIfChangedListeners(List<View> fields) {
        addOnClickCheckIfChangedListeners(fields, view -> checkIfChanged());
    }

    /**
     * Adds the given OnClickListener to the given views
     *
     * @param fields   Views to add the listener
     * @param listener OnClickListener listener to add
     */
    protected void addOnClickCheckIfChangedListeners(List<View> fields, View.OnClickListener listener) {
        // Replaces any click listener already set on each view.
        fields.forEach(view -> view.setOnClickListener(listener));
    }

}
