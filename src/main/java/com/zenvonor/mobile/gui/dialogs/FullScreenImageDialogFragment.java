/*
 * Shows one picture in a full-screen black dialog, with a download option. newInstance writes the
 * download name to the arguments, plus the URL when the image reports one, and also keeps the
 * Image object in memory. onCreateView shows that object first, else the saved URL, else a
 * placeholder. The options button shows only with a URL, an unchanged image and a BaseActivity
 * host. Downloading goes through that activity, which asks for storage permission first when it is
 * not yet held.
 */
package com.zenvonor.mobile.gui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.DialogFullScreenImageBinding;
import com.zenvonor.mobile.entities.Image;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.FileDownloader;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.utils.Permission;

/**
 * Shows one picture over the whole screen, zoomable, with an options button that downloads it.
 * Back closes it.
 */
public class FullScreenImageDialogFragment extends DialogFragment {

    /**
     * Argument keys that survive recreation; the URL entry is null when no image was given or the
     * image reports none.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_URL = "url";

    private DialogFullScreenImageBinding binding;
    /**
     * Kept in memory only: callers pass Image subclasses that can't be serialized. A dialog
     * recreated by the system loads the saved URL instead.
     */
    private Image mImage;

    /**
     * @param name  file name used for the download
     * @param image the picture (a local bitmap while not uploaded, else its URL)
     */
    public static FullScreenImageDialogFragment newInstance(String name, Image image) {
        FullScreenImageDialogFragment fragment = new FullScreenImageDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        // A null URL later hides the download button and, after recreation, leads to the
        // not-pictured placeholder.
        args.putString(ARG_URL, image == null || !image.hasImage() ? null : image.getImageUrl());
        fragment.setArguments(args);
        fragment.mImage = image;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature is requested here because a window feature must be set before the
        // dialog's content is.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Sized once the dialog exists so the window fills the screen both ways, with black
            // behind the picture.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogFullScreenImageBinding.inflate(inflater, container, false);

        // The loader shows the progress bar itself while a picture is downloading.
        binding.progressBar.setVisibility(View.GONE);
        String url = getUrl();
        // Order of choice: the in-memory Image, then the saved URL, then a placeholder when
        // neither is there.
        if (mImage != null) {
            Image.displayImage(mImage, binding.imageView, binding.progressBar, true);
        } else if (url != null) {
            ImageLoader.getInstance().displayImage(binding.imageView, url, R.drawable.ic_placeholder_images,
                    binding.progressBar, null);
        } else {
            Image.displayNotPicturedImage(binding.imageView);
        }

        // Pictures not yet uploaded exist only on this device, so there is nothing to download.
        boolean canDownload = url != null && (mImage == null || !mImage.hasChanged())
                && getActivity() instanceof BaseActivity;
        // The host must also be a BaseActivity, because download() asks for permissions through
        // it.
        binding.options.setVisibility(canDownload ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden, and a hidden button gets no
        // taps.
        binding.options.setOnClickListener(this::showOptions);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be freed while the fragment instance itself lives
        // on.
        binding = null;
    }

    private String getUrl() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_URL);
    }

    private String getName() {
        Bundle args = getArguments();
        String name = args == null ? null : args.getString(ARG_NAME);
        // Example: an absent or empty name gives "image.jpg", and the chosen name is passed twice
        // to the downloader.
        return name == null || name.isEmpty() ? "image.jpg" : name;
    }

    private void showOptions(View anchor) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(R.string.download);
        menu.setOnMenuItemClickListener(item -> {
            download();
            return true;
        });
        menu.show();
    }

    private void download() {
        FragmentActivity activity = getActivity();
        String url = getUrl();
        // Checked again at tap time, and nothing happens without a BaseActivity host or a URL.
        if (!(activity instanceof BaseActivity) || url == null) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        String name = getName();
        // With storage permission already held the download starts at once. Otherwise the activity
        // asks for it, the same download runs only when it is granted, and a denial shows an alert
        // instead.
        if (baseActivity.checkPermission(Permission.STORAGE)) {
            FileDownloader.downloadDocument(baseActivity, name, url, name);
        } else {
            baseActivity.onRequestPermission(Permission.STORAGE, new Permission.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    FileDownloader.downloadDocument(baseActivity, name, url, name);
                }

                @Override
                public void onPermissionDenied() {
                    AlertHelper.showAlert(baseActivity, baseActivity.getString(R.string.msg_storage_permission));
                }
            });
        }
    }
}
