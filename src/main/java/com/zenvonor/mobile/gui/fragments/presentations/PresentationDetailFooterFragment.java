/*
 * Edits a presentation's footer: rich-text footer text for the first page and for the other pages,
 * plus four include/print checkboxes. The host activity is taken as a PresentationDetailListener
 * in onAttach and supplies the selected Presentation. onCreateView must run before
 * onActivityCreated, which builds one RTManager for both editors and then calls initUI. saveFields
 * copies every widget back into that same Presentation before delegating to the base class.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailFooterBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class PresentationDetailFooterFragment extends FragmentNavigationItemImpl<Presentation> {
    // region variables
    private PresentationDetailListener mCallback;
    /**
     * Created in setupRtEditText and released and nulled in onDestroyView. The null checks cover
     * calls that come before it exists or after the view is gone.
     */
    private RTManager mRTManager;
    private PresentationDetailFooterBinding binding;
    // endregion variables

    // region override methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must exist before addListeners, which attaches listeners to its views.
        binding = PresentationDetailFooterBinding.inflate(inflater);
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface is tolerated here; mCallback simply
            // stays null.
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The editors are registered with their toolbars before initUI receives the presentation.
        // The saved bundle lets RTManager restore its own state.
        setupRtEditText(savedInstanceState);
        initUI(mCallback.getSelectedPresentation());
    }

    private void setupRtEditText(Bundle savedInstanceState) {
        final FragmentActivity context = getActivity();
        // A single RTManager serves both editors, and each editor gets its own toolbar container.
        final RTApi rtApi = new RTApi(context, new RTProxyImpl(context), new RTMediaFactoryImpl(context, false));
        mRTManager = new RTManager(rtApi, savedInstanceState);
        Util.registerToolbar(mRTManager, binding.rteToolbarContainerFirstPage, binding.rtEditTextFirstPage);
        Util.registerToolbar(mRTManager, binding.rteToolbarContainerOtherPages, binding.rtEditTextOtherPages);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRTManager != null) {
            // Writes the editor state into the same bundle that setupRtEditText later passes to
            // RTManager.
            mRTManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (mRTManager != null) {
            // Destroyed before super and then nulled, so a later onSaveInstanceState skips it.
            mRTManager.onDestroy(true);
            mRTManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_footer);
    }
    // endregion override methods

    // region private or protected methods
    @Override
    public void loadToUI(Presentation presentation) {
        // loadToUI and saveFields mirror each other field for field, so a new footer field needs a
        // line in both.
        binding.rtEditTextFirstPage.setText(Util.RTHtml(presentation.getFootFirstTextHTML()));
        // The checked-change listener from addListeners is already attached. If this changes the
        // box's state, the other-pages toolbar and editor are hidden or shown to match.
        binding.sameAsFirstPage.setChecked(presentation.isFootAddtlSameAsFirst());
        binding.rtEditTextOtherPages.setText(Util.RTHtml(presentation.getFootAddtlTextHTML()));
        binding.includeDocumentId.setChecked(presentation.isFootIncludeDocID());
        binding.includeReferenceNumber.setChecked(presentation.isFootIncludeRef());
        binding.includePageNumber.setChecked(presentation.isFootIncludePageNum());
        binding.printLineAbove.setChecked(presentation.isFootPrintLineAbove());
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            final Presentation presentation = mCallback.getSelectedPresentation();
            // The other-pages text is read and saved even while its editor is hidden by
            // sameAsFirstPage.
            presentation.setFootFirstTextHTML(binding.rtEditTextFirstPage.getText(RTFormat.HTML));
            presentation.setFootAddtlSameAsFirst(binding.sameAsFirstPage.isChecked());
            presentation.setFootAddtlTextHTML(binding.rtEditTextOtherPages.getText(RTFormat.HTML));
            presentation.setFootIncludeDocID(binding.includeDocumentId.isChecked());
            presentation.setFootIncludeRef(binding.includeReferenceNumber.isChecked());
            presentation.setFootIncludePageNum(binding.includePageNumber.isChecked());
            presentation.setFootPrintLineAbove(binding.printLineAbove.isChecked());
        }
        // The base class runs only after the presentation has been updated.
        super.saveFields();
    }

    private void addListeners() {
        // Checking hides the other-pages toolbar and editor but keeps their text, which saveFields
        // still stores.
        binding.sameAsFirstPage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ActivityHelper.hideKeyboard(getActivity());
            binding.toolbarContainerOtherPages.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.rtEditTextOtherPages.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            checkIfChanged();
        });

        // Any edit in either rich-text editor is reported through the base class change check.
        addCheckIfTextChangedListeners(List.of(
                binding.rtEditTextFirstPage,
                binding.rtEditTextOtherPages
        ));

        // sameAsFirstPage is not in this list because its own listener above already calls
        // checkIfChanged.
        addCheckIfCheckChangedListeners(List.of(
                binding.includeDocumentId,
                binding.includeReferenceNumber,
                binding.includePageNumber,
                binding.printLineAbove
        ));

    }
    // endregion private methods
}
