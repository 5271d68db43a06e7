/*
 * Edits a presentation's terms and conditions as rich text. onCreateView inflates the layout and
 * registers the editor for change tracking. onActivityCreated builds an RTManager with its
 * toolbar, then loads the selected presentation's terms HTML into the editor. saveFields writes
 * the editor's content back as HTML, and onDestroyView releases the manager.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailTermsAndConditionsBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class PresentationDetailTermsAndConditionsFragment extends FragmentNavigationItemImpl<Presentation> {
    /**
     * Null when the host does not implement PresentationDetailListener; saveFields checks for
     * that, but onActivityCreated does not.
     */
    private PresentationDetailListener mCallback;

    private PresentationDetailTermsAndConditionsBinding binding;

    /**
     * Created in setupRtEditText and released and set to null in onDestroyView, so it exists only
     * while the view does.
     */
    private RTManager rtManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = PresentationDetailTermsAndConditionsBinding.inflate(inflater);

        addCheckIfTextChangedListeners(List.of(binding.rtEditText));

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
            //no op
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager and toolbar are set up before the terms are loaded into the editor.
        // savedInstanceState is passed on so the manager receives any saved state.
        setupRtEditText(savedInstanceState);
        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public void onDestroyView() {
        // The null check makes this a no-op when setup never ran.
        if (rtManager != null) {
            rtManager.onDestroy(true);
            rtManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_terms_and_conditions);
    }

    private void setupRtEditText(final Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        RTApi rtApi = new RTApi(activity, new RTProxyImpl(activity), new RTMediaFactoryImpl(activity, false));
        rtManager = new RTManager(rtApi, savedInstanceState);
        Util.registerToolbar(rtManager, binding.rteToolbarContainer, binding.rtEditText);
    }

    @Override
    public void loadToUI(Presentation presentation) {
        // The stored terms HTML passes through Util.RTHtml before it reaches the editor.
        binding.rtEditText.setText(Util.RTHtml(presentation.getTermsTextHTML()));
    }

    @Override
    public void saveFields() {
        if(mCallback != null) {
            mCallback.getSelectedPresentation()
                    .setTermsTextHTML(binding.rtEditText.getText(RTFormat.HTML));
        }
        super.saveFields();
    }

}
