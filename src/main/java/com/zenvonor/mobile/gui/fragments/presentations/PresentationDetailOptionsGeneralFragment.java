/*
 * Edits the general options of the selected presentation: products per web page, language, whether
 * product information is translated, and layout style. loadToUI copies these values from the
 * listener's selected presentation into the controls, and saveFields writes them back. The
 * language field and the translate checkbox use the inherited change helpers. The number picker
 * and the radio group get their own change listeners in loadToUI. refresh reloads the controls
 * only while the tab is visible.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.OptionsFragmentNavigationItem;
import com.zenvonor.mobile.databinding.PresentationDetailOptionsGeneralBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationLayoutStyle;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class PresentationDetailOptionsGeneralFragment extends FragmentNavigationItemImpl<Presentation> implements OptionsFragmentNavigationItem {

    private PresentationDetailOptionsGeneralBinding binding;

    /**
     * Host activity cast to the listener; null if the host does not implement it, which saveFields
     * checks.
     */
    private PresentationDetailListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationDetailOptionsGeneralBinding.inflate(inflater);
        // The picker and the layout radio group are not listed here; loadToUI attaches their
        // change listeners.
        addCheckIfTextChangedListeners(List.of(binding.language));
        addCheckIfCheckChangedListeners(List.of(binding.translateProdInfo));

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
            // The hosting activity does not implement the listener
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The dropdown choices come from R.array.languages. Their order must match
        // Presentation.PresentationLanguage, because saveFields uses the selected position as an
        // index into that enum's values. This runs after any saved view state has been applied.
        binding.language.setSimpleItems(R.array.languages);
        // An empty InputFilter array removes any input filters from the language field.
        binding.language.setFilters(new InputFilter[]{});
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_options_general);
    }

    @Override
    public void loadToUI(Presentation p) {
        binding.itemsPerWebPage.setValue(p.getProdsPerPage());
        // The listener is attached after setValue, so the first load does not report a change.
        binding.itemsPerWebPage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            checkIfChanged();
            return false;
        });

        // The presentation's language can be null, since saveFields can store null.
        if (p.getLanguage() != null) {
            Util.setText(binding.language, p.getLanguage().titleResId);
        } else {
            // Passing false sets the empty text without filtering the dropdown.
            binding.language.setText("", false);
        }

        binding.translateProdInfo.setChecked(p.isTranslateProdInfo());

        // loadToUI maps a style to a radio button through mRadioButtonId, and saveFields maps back
        // through PresentationLayoutStyle.getFromId, so both must cover the same buttons.
        binding.layoutStyleGroup.check(p.getLayoutStyle().mRadioButtonId);
        binding.layoutStyleGroup.setOnCheckedChangeListener((group, checkedId) -> checkIfChanged());
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            Presentation p = mCallback.getSelectedPresentation();
            p.setLayoutStyle(PresentationLayoutStyle.getFromId(binding.layoutStyleGroup.getCheckedRadioButtonId()));
            p.setProdsPerPage(binding.itemsPerWebPage.getValue());
            int selectedLanguage = Util.getSelectedPosFromAutocompleteTextView(binding.language.getContext(), R.array.languages, binding.language);
            // For example, position 2 stores PresentationLanguage.values()[2], while -1 stores
            // null, which loadToUI then shows as an empty field.
            p.setLanguage(selectedLanguage == -1 ? null : Presentation.PresentationLanguage.values()[selectedLanguage]);
            p.setTranslateProdInfo(binding.translateProdInfo.isChecked());
        }

        super.saveFields();
    }

    @Override
    public void refresh() {
        if (isVisible()) {
            initUI(mCallback.getSelectedPresentation());
        }
    }
}
