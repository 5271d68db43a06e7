/*
 * Edits a presentation's header for the first page and the other pages: logo image, alignment,
 * size, logo position, rich text, and an option to fill the first-page text from the user's
 * contact info fetched from a web service. The host activity supplies the selected Presentation
 * through PresentationDetailListener. Logo picks and erasures change that Presentation at once,
 * while the remaining widgets are copied back only in saveFields. As in the footer fragment, the
 * view is inflated first, and then onActivityCreated builds a shared RTManager before initUI.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailHeaderBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationImage;
import com.zenvonor.mobile.entities.PresentationLogoPositionType;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.presentations.PresHeaderContactInfoRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.presentations.PresHeaderContactInfoResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PresentationDetailHeaderFragment extends FragmentNavigationItemImpl<Presentation> {
    // region variables
    private PresentationDetailListener mCallback;
    /**
     * Created in setupRtEditText, saved with the instance state, and destroyed and nulled in
     * onDestroyView.
     */
    private RTManager mRTManager;
    private PresentationDetailHeaderBinding binding;
    // endregion variables

    // region override methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must exist before addListeners touches its views.
        binding = PresentationDetailHeaderBinding.inflate(inflater);
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the exception is swallowed and
            // mCallback stays null.
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Editors get their toolbars before initUI receives the selected presentation.
        setupRtEditText(savedInstanceState);
        initUI(mCallback.getSelectedPresentation());
    }

    private void setupRtEditText(Bundle savedInstanceState) {
        final FragmentActivity context = getActivity();
        // One manager serves both editors, each registered with its own toolbar container.
        final RTApi rtApi = new RTApi(context, new RTProxyImpl(context), new RTMediaFactoryImpl(context, false));
        mRTManager = new RTManager(rtApi, savedInstanceState);
        Util.registerToolbar(mRTManager, binding.rteToolbarContainerFirstPage, binding.rtEditTextFirstPage);
        Util.registerToolbar(mRTManager, binding.rteToolbarContainerOtherPages, binding.rtEditTextOtherPages);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRTManager != null) {
            // Stores editor state in the bundle later handed back to RTManager in setupRtEditText.
            mRTManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (mRTManager != null) {
            // Nulled after destruction so onSaveInstanceState no longer touches it.
            mRTManager.onDestroy(true);
            mRTManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_header);
    }
    // endregion override methods

    // region private methods
    private void addListeners() {
        // Both select buttons share one listener; showPopup tells them apart by view id. The erase
        // buttons work the same way.
        View.OnClickListener buttonClickListener = this::showPopup;
        binding.selectBtnFirstPage.setOnClickListener(buttonClickListener);
        binding.selectBtnOtherPages.setOnClickListener(buttonClickListener);

        View.OnClickListener eraseBtnClickListener = this::eraseImage;
        binding.eraseBtnFirstPage.setOnClickListener(eraseBtnClickListener);
        binding.eraseBtnOtherPages.setOnClickListener(eraseBtnClickListener);

        // Checking hides all four other-pages controls; their values are still saved.
        binding.sameAsFirstPage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ActivityHelper.hideKeyboard(getActivity());
            binding.toolbarContainerOtherPages.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.imageOtherPagesLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.printLogoNextToHeaderOtherPages.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.rtEditTextOtherPages.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            checkIfChanged();
        });

        // Toggling contact info both enables or disables the first-page editor and may start a
        // network request; see onCheckContactInfoChanged.
        binding.useMyContactInfoFirstPage.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckContactInfoChanged(isChecked));

        // The alignment and size option views are watched as text, so choosing an option counts as
        // a change. The two radio groups get their listeners in loadToUI instead.
        addCheckIfTextChangedListeners(List.of(
                binding.rtEditTextFirstPage,
                binding.rtEditTextOtherPages,
                binding.alignmentOptionsFirstPage,
                binding.alignmentOptionsOtherPages,
                binding.sizeOptionsFirstPage,
                binding.sizeOptionsOtherPages
        ));
    }

    public void showPopup(View v) {
        // Any button other than the first-page select button is treated as other pages. For
        // example, select_btn_other_pages gives false, which selects imageOtherPages and
        // getHeadAddtlLogo.
        final boolean isFirstPage = v.getId() == R.id.select_btn_first_page;

        final ImageView image = isFirstPage ? binding.imageFirstPage : binding.imageOtherPages;

        // The host activity must be a MediaActivity, or this cast throws.
        Util.showImageMenu(v, (MediaActivity) getActivity(), new MediaListener.MediaListenerImpl() {
            @Override
            public void onBitmapReturned(String id, Bitmap bitmap, Uri uri) {
                final Presentation presentation = mCallback.getSelectedPresentation();

                final PresentationImage presImage = isFirstPage ? presentation.getHeadFirstLogo() : presentation.getHeadAddtlLogo();

                // The bitmap goes straight into the presentation's logo object, not through
                // saveFields. The view is then refreshed and the change flagged.
                presImage.setImage(bitmap);

                presImage.displayImage(image);

                checkIfChanged();
            }
        });
    }

    public void eraseImage(View v) {
        // Same id mapping as showPopup, using the first-page erase button.
        final boolean isFirstPage = v.getId() == R.id.erase_btn_first_page;

        final ImageView image = isFirstPage ? binding.imageFirstPage : binding.imageOtherPages;

        final Presentation presentation = mCallback.getSelectedPresentation();

        final PresentationImage presImage = isFirstPage ? presentation.getHeadFirstLogo() : presentation.getHeadAddtlLogo();

        // Clears the logo on the presentation itself right away, then redraws the now-empty image
        // view.
        presImage.deleteImage();

        presImage.displayImage(image);

        checkIfChanged();
    }
    // endregion private methods

    // region protected or overriden methods
    @Override
    public void loadToUI(Presentation presentation) {
        // The static displayImage takes the logo and target view for each page.
        PresentationImage.displayImage(presentation.getHeadFirstLogo(), binding.imageFirstPage);
        // Each alignment and size enum value carries the string resource shown in its option
        // field.
        Util.setText(binding.alignmentOptionsFirstPage, presentation.getHeadFirstLogoAlign().resID);
        Util.setText(binding.sizeOptionsFirstPage, presentation.getHeadFirstLogoSize().resID);
        binding.printLogoNextToHeaderFirstPage.check(presentation.getHeadFirstLogoNextToText().mIdFirstPage);
        // The listener from addListeners is already attached. When this changes the box's state,
        // onCheckContactInfoChanged runs, and on checking it requests contact info whose later
        // reply replaces the first-page text.
        binding.useMyContactInfoFirstPage.setChecked(presentation.isHeadFirstUseContact());
        // While contact info is in use, the first-page text cannot be edited by hand.
        binding.rtEditTextFirstPage.setEnabled(!presentation.isHeadFirstUseContact());
        binding.rtEditTextFirstPage.setText(Util.RTHtml(presentation.getHeadFirstTextHTML()));
        binding.sameAsFirstPage.setChecked(presentation.isHeadAddtlSameAsFirst());
        PresentationImage.displayImage(presentation.getHeadAddtlLogo(), binding.imageOtherPages);
        Util.setText(binding.alignmentOptionsOtherPages, presentation.getHeadAddtlLogoAlign().resID);
        Util.setText(binding.sizeOptionsOtherPages, presentation.getHeadAddtlLogoSize().resID);
        binding.printLogoNextToHeaderOtherPages.check(presentation.getHeadAddtlLogoNextToText().mIdOtherPages);
        binding.rtEditTextOtherPages.setText(Util.RTHtml(presentation.getHeadAddtlTextHTML()));

        // Because checkChange RadioButtonGroup doesn't call checkIfChanged
        binding.printLogoNextToHeaderFirstPage.setOnCheckedChangeListener((group, checkedId) -> checkIfChanged());
        // Attached after the check calls above, so setting the initial radio selection on first
        // load does not report a change.
        binding.printLogoNextToHeaderOtherPages.setOnCheckedChangeListener((group, checkedId) -> checkIfChanged());
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            final Presentation presentation = mCallback.getSelectedPresentation();
            // A return of -1 stores null. Otherwise the position indexes the enum directly, so the
            // enum order must match the order of R.array.alignment_options. For example, position
            // 2 maps to values()[2].
            final int selectedAlignFirstPage = Util.getSelectedPosFromAutocompleteTextView(getContext(), R.array.alignment_options, binding.alignmentOptionsFirstPage);
            presentation.setHeadFirstLogoAlign(selectedAlignFirstPage == -1 ? null : Presentation.PresentationAlignmentOptions.values()[selectedAlignFirstPage]);
            final int selectedSizeFirstPage = Util.getSelectedPosFromAutocompleteTextView(getContext(), R.array.size_options, binding.sizeOptionsFirstPage);
            // Same position-to-enum rule, using R.array.size_options and PresentationSizeOptions.
            presentation.setHeadFirstLogoSize(selectedSizeFirstPage == -1 ? null : Presentation.PresentationSizeOptions.values()[selectedSizeFirstPage]);
            // Maps the checked radio id back to a position type, using the first-page id set.
            presentation.setHeadFirstLogoNextToText(PresentationLogoPositionType.getFromIdFirstPage(binding.printLogoNextToHeaderFirstPage.getCheckedRadioButtonId()));
            presentation.setHeadFirstUseContact(binding.useMyContactInfoFirstPage.isChecked());
            presentation.setHeadFirstTextHTML(binding.rtEditTextFirstPage.getText(RTFormat.HTML));

            // Other-pages settings are saved whatever the same-as-first choice is.
            presentation.setHeadAddtlSameAsFirst(binding.sameAsFirstPage.isChecked());
            final int selectedAlignOtherPages = Util.getSelectedPosFromAutocompleteTextView(getContext(), R.array.alignment_options, binding.alignmentOptionsOtherPages);
            presentation.setHeadAddtlLogoAlign(selectedAlignOtherPages == -1 ? null : Presentation.PresentationAlignmentOptions.values()[selectedAlignOtherPages]);
            final int selectedSizeOtherPages = Util.getSelectedPosFromAutocompleteTextView(getContext(), R.array.size_options, binding.sizeOptionsOtherPages);
            presentation.setHeadAddtlLogoSize(selectedSizeOtherPages == -1 ? null : Presentation.PresentationSizeOptions.values()[selectedSizeOtherPages]);
            presentation.setHeadAddtlLogoNextToText(PresentationLogoPositionType.getFromIdOtherPages(binding.printLogoNextToHeaderOtherPages.getCheckedRadioButtonId()));
            presentation.setHeadAddtlTextHTML(binding.rtEditTextOtherPages.getText(RTFormat.HTML));
        }
        // The base class runs only after every header field has been written.
        super.saveFields();
    }

    /**
     * Always flags a change and sets the editor's enabled state. Only checking fetches contact
     * info; unchecking re-enables the editor and keeps its current text.
     */
    void onCheckContactInfoChanged(boolean isChecked){
        checkIfChanged();
        binding.rtEditTextFirstPage.setEnabled(!isChecked);
        if (isChecked) {
            // Shown here and hidden in each of the three callbacks below: success, service error
            // and connection error.
            setVisibleProgressBar(true);
            final PresHeaderContactInfoRequest presHeaderContactInfoRequest = new PresHeaderContactInfoRequest();
            final Call<PresHeaderContactInfoResponse> presentationHeaderRequest = ApiManager.getInstanceService().presentationHeaderInfo(presHeaderContactInfoRequest);
            // AppCallback needs the host as a BaseActivity, so this cast throws for any other
            // host.
            presentationHeaderRequest.enqueue(new AppCallback<PresHeaderContactInfoResponse>((BaseActivity) getActivity()) {
                @Override
                public void onSuccess(Call<PresHeaderContactInfoResponse> call, Response<PresHeaderContactInfoResponse> response) {
                    final PresHeaderContactInfoResponse body = response.body();
                    // The returned contact info HTML replaces whatever the first-page editor held.
                    binding.rtEditTextFirstPage.setText(Util.RTHtml(body.getHeaderContactInfo()));
                    setVisibleProgressBar(false);
                }

                @Override
                public void onPostServiceError(Call<PresHeaderContactInfoResponse> call, Response<PresHeaderContactInfoResponse> response) {
                    // Lets the base callback handle the error before the progress bar is hidden.
                    super.onPostServiceError(call, response);
                    setVisibleProgressBar(false);
                }

                @Override
                public void onConnectionError(Call<PresHeaderContactInfoResponse> call, Throwable t) {
                    super.onConnectionError(call, t);
                    setVisibleProgressBar(false);
                }

            });
        }
    }

    /**
     * Does nothing when the host is not a BaseActivity, unlike the hard cast used for the request
     * callback.
     */
    private void setVisibleProgressBar(boolean visible){
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setVisibleProgressBar(visible);
        }
    }
    // endregion protected or override methods
}
