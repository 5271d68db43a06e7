/*
 * Edits the closing section of the presentation selected in the host activity. This covers a
 * rich-text closing message, a signature closing phrase picked from a dropdown, and a signature
 * type (image or text) that decides which signature input is visible. It also covers the printed
 * name, the title, a signature image and three format-option checkboxes. The host activity is
 * taken as PresentationDetailListener in onAttach. onActivityCreated then sets up the dropdown
 * adapter and the rich-text manager before filling the UI from the selected presentation.
 * saveFields copies the text, radio and checkbox state back, while picking or erasing the image
 * changes the presentation's signature image at once. The rich-text manager lives from
 * onActivityCreated until onDestroyView.
 */
package com.zenvonor.mobile.gui.fragments.presentations;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailClosingBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationClosingSignatureType;
import com.zenvonor.mobile.entities.PresentationFormatOptions;
import com.zenvonor.mobile.entities.PresentationImage;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.NoFilterArrayAdapter;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

public class PresentationDetailClosingFragment extends FragmentNavigationItemImpl<Presentation> {

    private PresentationDetailListener mCallback;
    private PresentationDetailClosingBinding binding;
    private RTManager mRTManager;

    public PresentationDetailClosingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PresentationDetailClosingBinding.inflate(getLayoutInflater());
        // Listeners are attached before any data is loaded.
        addListeners();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the host activity; a failed cast is swallowed and leaves mCallback
            // null.
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The closing phrases offered in the dropdown come from the closing_options string array
        // resource.
        String[] optionsArray = getActivity().getResources().getStringArray(R.array.closing_options);
        NoFilterArrayAdapter<String> adapter = new NoFilterArrayAdapter<>(getActivity(), optionsArray);
        binding.signatureSpinner.setAdapter(adapter);
        // The editor manager is built before initUI and receives savedInstanceState, so the editor
        // is registered with it by the time text is loaded.
        setupRtEditText(savedInstanceState);
        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public void onDestroyView() {
        if (mRTManager != null) {
            // Releases the manager together with the view and clears the field, so the next view
            // creation builds a new one.
            mRTManager.onDestroy(true);
            mRTManager = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_closing);
    }

    private void setupRtEditText(@Nullable final Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        // get the RTManager
        RTApi rtApi = new RTApi(activity, new RTProxyImpl(activity), new RTMediaFactoryImpl(activity,
                false));
        mRTManager = new RTManager(rtApi, savedInstanceState);

        // Connects the manager to the toolbar container and the editor view.
        Util.registerToolbar(mRTManager, binding.rteToolbarContainer, binding.rtEditText);
    }

    private void addListeners() {
        binding.signatureTypeRadiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // The radio id picks which signature input is visible. The image radio shows only the
            // image container, and the text radio shows only the text container; any other id,
            // such as -1 when nothing is checked, hides both.
            binding.closingImageContainer.setVisibility(i == R.id.image_radio ? View.VISIBLE : View.GONE);
            binding.sigTxtContainer.setVisibility(i == R.id.text_radio ? View.VISIBLE : View.GONE);
            checkIfChanged();
        });

        binding.selectBtn.setOnClickListener(this::showPopup);
        binding.eraseBtn.setOnClickListener(v -> eraseImage());
        binding.signatureSpinner.setOnTouchListener((v, event) -> {
            // Opens the full option list on touch. Returning false lets the view still handle the
            // touch, so the field stays editable.
            binding.signatureSpinner.showDropDown();
            return false;
        });

        // Edits in these text views and checkboxes all route to checkIfChanged.
        addCheckIfTextChangedListeners(List.of(binding.rtEditText, binding.signatureSpinner
                , binding.sigTxt, binding.printingTxt, binding.titleTxt));
        addCheckIfCheckChangedListeners(List.of(binding.putMessageCkb, binding.showCkb, binding.showSignatureCkb));
    }

    public void showPopup(View v) {
        // Requires the host activity to be a MediaActivity. A returned bitmap is stored straight
        // on the presentation's signature image and shown; the callback id and the path are not
        // used.
        Util.showImageMenu(v, (MediaActivity) getActivity(), new MediaListener.MediaListenerImpl() {
            @Override
            public void onBitmapReturned(String callbackId, Bitmap bitmap, Uri path) {
                PresentationImage pimg = mCallback.getSelectedPresentation().getSigImage();
                pimg.setImage(bitmap);
                pimg.displayImage(binding.image);
                checkIfChanged();
            }
        });
    }

    public void eraseImage() {
        // Deletes the image on the presentation object immediately rather than waiting for
        // saveFields, then refreshes the preview and flags the change.
        PresentationImage pimg = mCallback.getSelectedPresentation().getSigImage();
        pimg.deleteImage();
        pimg.displayImage(binding.image);
        checkIfChanged();
    }

    @Override
    public void loadToUI(Presentation obj) {
        if (obj != null) {
            // The stored closing HTML goes through Util.RTHtml before being put in the rich-text
            // editor.
            binding.rtEditText.setText(Util.RTHtml(obj.getClosingTextHTML()));
            binding.putMessageCkb.setChecked(obj.isFormatOptionChecked(PresentationFormatOptions.PF_CLOSEONFIRSTPG));
            binding.showCkb.setChecked(obj.isFormatOptionChecked(PresentationFormatOptions.PF_PRINTCLOSING));
            binding.signatureSpinner.setText(obj.getSigClosing());
            // Checking the radio button tied to the stored signature type also fires the radio
            // listener above, which sets container visibility.
            binding.signatureTypeRadiogroup.check(obj.getSigType().mRadioButtonId);
            binding.printingTxt.setText(obj.getSigPrintedName());
            binding.titleTxt.setText(obj.getSigTitle());
            binding.showSignatureCkb.setChecked(obj.isFormatOptionChecked(PresentationFormatOptions.PF_SHOWSIGBLOCK));
            PresentationImage.displayImage(obj.getSigImage(), binding.image);
            binding.sigTxt.setText(obj.getSigText());
        }
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            Presentation pres = mCallback.getSelectedPresentation();
            // The closing message is saved as HTML, the same form loadToUI reads through
            // getClosingTextHTML.
            pres.setClosingTextHTML(binding.rtEditText.getText(RTFormat.HTML));
            pres.setSigClosing(binding.signatureSpinner.getText().toString());
            // Maps the checked radio id back to a signature type; this is the reverse of the
            // mRadioButtonId lookup in loadToUI.
            pres.setSigType(PresentationClosingSignatureType.getFromId(binding.signatureTypeRadiogroup.getCheckedRadioButtonId()));
            pres.setSigText(binding.sigTxt.getText().toString());
            pres.setSigPrintedName(binding.printingTxt.getText().toString());
            pres.setSigTitle(binding.titleTxt.getText().toString());
            // Each checkbox writes its own format-option flag: the on-first-page and print-closing
            // flags, then the show-signature-block flag.
            pres.checkFormatOption(PresentationFormatOptions.PF_CLOSEONFIRSTPG, binding.putMessageCkb.isChecked());
            pres.checkFormatOption(PresentationFormatOptions.PF_PRINTCLOSING, binding.showCkb.isChecked());
            pres.checkFormatOption(PresentationFormatOptions.PF_SHOWSIGBLOCK, binding.showSignatureCkb.isChecked());
        }
        super.saveFields();
    }
}
