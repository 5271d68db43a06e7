package com.zenvonor.mobile.gui;

import android.os.Bundle;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ProductPictureTouchBinding;
import com.zenvonor.mobile.utils.ImageLoader;

/**
 * A product picture at full size ("PICTURE", the picture address), zoomable; the title is the
 * product's name ("FILE_NAME").
 */
public class PictureProductActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductPictureTouchBinding binding = ProductPictureTouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getIntent().getStringExtra("FILE_NAME"));

        // The unload text starts hidden. ImageLoader is handed it along with the progress bar and
        // the placeholder.
        binding.textUnloadImage.setVisibility(View.GONE);
        binding.textNoteImage.setText(R.string.picture_zoom_note);
        ImageLoader.getInstance().displayImage(binding.imageTouch, getIntent().getStringExtra("PICTURE"),
                R.drawable.ic_placeholder_images, binding.progressBar, binding.textUnloadImage);
    }
}
