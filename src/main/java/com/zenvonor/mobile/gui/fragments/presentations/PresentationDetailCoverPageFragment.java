/*
 * Edits the cover page of the presentation selected in the host activity: a logo image and an
 * include checkbox tied to the PF_COVERPAGE format option. The host activity is taken as
 * PresentationDetailListener in onAttach and supplies the presentation in onActivityCreated.
 * Picking or erasing the logo changes the presentation's logo object immediately, while the
 * checkbox is written back only in saveFields. Both kinds of edit call checkIfChanged.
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

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PresentationDetailCoverPageBinding;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationFormatOptions;
import com.zenvonor.mobile.entities.PresentationImage;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.gui.fragments.FragmentNavigationItemImpl;
import com.zenvonor.mobile.utils.Util;

public class PresentationDetailCoverPageFragment extends FragmentNavigationItemImpl<Presentation> {


    private PresentationDetailListener mCallback;
    private PresentationDetailCoverPageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PresentationDetailCoverPageBinding.inflate(inflater);
        // The select button opens the image menu and the erase button clears the logo; toggling
        // the checkbox only flags a change.
        binding.selectBtn.setOnClickListener(this::showPopup);
        binding.eraseBtn.setOnClickListener(v -> eraseImage());
        binding.includeChk.setOnCheckedChangeListener((compoundButton, b) -> checkIfChanged());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host activity that is not a PresentationDetailListener leaves mCallback null; only
            // saveFields checks for that.
            mCallback = (PresentationDetailListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI(mCallback.getSelectedPresentation());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.presentation_detail_cover_page);
    }

    public void showPopup(View v) {
        // Requires the host activity to be a MediaActivity. A returned bitmap replaces the
        // presentation's cover logo right away, is displayed, and flags the change.
        Util.showImageMenu(v, (MediaActivity) getActivity(), new MediaListener.MediaListenerImpl() {
            @Override
            public void onBitmapReturned(String callbackId, Bitmap bitmap, Uri path) {
                PresentationImage pimg = mCallback.getSelectedPresentation().getCoverPgLogo();
                pimg.setImage(bitmap);
                pimg.displayImage(binding.image);
                checkIfChanged();
            }
        });

    }

    public void eraseImage() {
        // Deletes the logo on the presentation object itself, so the removal does not depend on
        // saveFields.
        PresentationImage pimg = mCallback.getSelectedPresentation().getCoverPgLogo();
        pimg.deleteImage();
        pimg.displayImage(binding.image);
        checkIfChanged();
    }

    @Override
    public void loadToUI(Presentation obj) {
        PresentationImage.displayImage(obj.getCoverPgLogo(), binding.image);
        // The checkbox reflects whether the PF_COVERPAGE option is set on the presentation.
        binding.includeChk.setChecked(obj.isFormatOptionChecked(PresentationFormatOptions.PF_COVERPAGE));
    }

    @Override
    public void saveFields() {
        if (mCallback != null) {
            // Writes the checkbox state into the PF_COVERPAGE format option.
            mCallback.getSelectedPresentation().checkFormatOption(PresentationFormatOptions.PF_COVERPAGE, binding.includeChk.isChecked());
        }
        super.saveFields();
    }
}
