package com.zenvonor.mobile.gui.activities.presentations;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ProductImagesAdapter;
import com.zenvonor.mobile.databinding.ActivityProductImagesBinding;
import com.zenvonor.mobile.entities.ProductImage;
import com.zenvonor.mobile.gui.BaseActivity;

import java.util.ArrayList;

/**
 * Picks one of a product's pictures (KEY_IMAGES); its full-size address goes back in
 * Intent.EXTRA_TEXT.
 */
public class ProductImagesActivity extends BaseActivity {

    public static final String KEY_IMAGES = "KEY_IMAGES";

    private static final int COLUMNS = 3;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductImagesBinding binding = ActivityProductImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.product_images_title));

        ArrayList<ProductImage> images = (ArrayList<ProductImage>) getIntent().getSerializableExtra(KEY_IMAGES);
        binding.imagesGridview.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.imagesGridview.setAdapter(new ProductImagesAdapter(images, image -> {
            setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, image.getLargeImageUrl()));
            finish();
        }));
    }
}
