/*
 * Edits the selected presentation's banner background and banner text colours as one tab of the
 * options screen. loadToUI copies the two colours from the presentation into two colour widgets,
 * and saveFields copies them back. shouldSave combines the inherited mHasChanged flag with each
 * widget's own hasChanged. The reset button passes the fonts option group to the listener's
 * resetToDefaults together with the parent options fragment, and refresh reloads the widgets only
 * while this tab is visible.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.OptionsFragmentNavigationItem;
import com.zenvonor.mobile.databinding.PresentationDetailOptionsFontsAndColorsBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationDefaultSettings;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;

public class PresentationDetailOptionsFontsAndColorsFragment extends FragmentNavigationItemImpl<Presentation> implements OptionsFragmentNavigationItem {

    private PresentationDetailOptionsFontsAndColorsBinding binding;

    /**
     * Host activity cast to the listener in onAttach; null if the host does not implement it.
     */
    private PresentationDetailListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PresentationDetailOptionsFontsAndColorsBinding.inflate(inflater);

        // checkIfChanged runs first, then the reset is handed to the listener instead of being
        // applied here.
        binding.resetBtn.setOnClickListener(v -> {
            checkIfChanged();
            setDefaultValues();
        });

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
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_options_fonts_and_colors);
    }

    @Override
    public boolean shouldSave() {
        // The colour widgets are not registered with the inherited change helpers in onCreateView,
        // so their own hasChanged results are added to the inherited flag below.
        boolean shouldSave = mHasChanged;

        if (mCallback != null) {
            // The non-short-circuit | calls both widgets' hasChanged, and the result is true if
            // any of the three sources reports a change.
            shouldSave |= binding.fontOptionsItemBannerBackgroundColor.hasChanged() |
                    binding.fontOptionsItemBannerTextColor.hasChanged();
        }

        return shouldSave;
    }

    @Override
    public void loadToUI(Presentation item) {
        binding.fontOptionsItemBannerBackgroundColor.setColor(item.getBannerBkColor());
        binding.fontOptionsItemBannerTextColor.setColor(item.getBannerTextColor());
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            Presentation p = mCallback.getSelectedPresentation();
            p.setBannerBkColor(binding.fontOptionsItemBannerBackgroundColor.getColor());
            p.setBannerTextColor(binding.fontOptionsItemBannerTextColor.getColor());
        }

        super.saveFields();
    }

    @Override
    public void refresh() {
        if (isVisible()) {
            // Reloading is skipped while the tab is hidden.
            initUI(mCallback.getSelectedPresentation());
        }
    }

    private void setDefaultValues() {
        // getParentFragment is the PresentationDetailOptionsFragment that added this tab through
        // its child fragment manager, so the cast holds under that parent, whose refresh is
        // forwarded to every tab.
        mCallback.resetToDefaults((OptionsFragmentNavigationItem) getParentFragment(), PresentationDefaultSettings.OptionsType.OPTIONS_TYPE_FONTS);
    }
}
