package com.zenvonor.mobile.gui.activities.orders;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ActivityOrderAttachFileBinding;
import com.zenvonor.mobile.entities.ArtworkFile;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.gui.MediaListener;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.File;

/**
 * Attaches a picture or a file of the device to an order ("DocID"), or edits the attachment
 * handed in as "artwork_file". Save returns the attachment with RESULT_OK; Remove returns it with
 * RESULT_FIRST_USER. The attachment keeps the position the caller stamped on it.
 */
public class OrderAttachFileActivity extends MediaActivity {

    private static final String EXTRA_DOC_ID = "DocID";

    private ActivityOrderAttachFileBinding binding;
    private ArtworkFile mArtworkFile;
    private boolean mIsNew;
    /**
     * True once a picture or file was picked here; an existing attachment may be saved without.
     */
    private boolean mHasContent;

    private final MediaListener mMediaListener = new MediaListener.MediaListenerImpl() {
        @Override
        public void onBitmapReturned(String id, Bitmap bitmap, Uri uri) {
            mArtworkFile.setBitmap(bitmap);
            mArtworkFile.setLocateFilePath(id);
            onContentPicked(new File(id).getName());
            showPreview(bitmap);
        }

        @Override
        public void onFileReturned(String filePath, Uri uri) {
            mArtworkFile.setBitmap(null);
            mArtworkFile.setLocateFilePath(filePath);
            onContentPicked(new File(filePath).getName());
            Bitmap bitmap = convertImageUriToBitmap(filePath);
            showPreview(bitmap);
        }

        @Override
        public void onMenuItemClick(String text) {
            if (text.equals(getString(R.string.order_attach_browse_files))) {
                browseFiles(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderAttachFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mArtworkFile = (ArtworkFile) getIntent().getSerializableExtra(ArtworkFile.ARTWORK);
        mIsNew = mArtworkFile == null;
        if (mIsNew) {
            mArtworkFile = new ArtworkFile();
        }
        int docId = getIntent().getIntExtra(EXTRA_DOC_ID, 0);
        setActionBarTitleText(getString(mIsNew ? R.string.order_attach_title : R.string.order_attach_edit_title));
        setActionBarSubTitleText(getString(R.string.order_pdf_name, docId));

        binding.progressBar.setVisibility(View.GONE);
        binding.filename.setText(mArtworkFile.getName());
        binding.description.setText(mArtworkFile.getDescription());
        binding.locateFile.setText(mArtworkFile.getLocateFilePath());
        binding.locateFile.setOnClickListener(v -> selectFile());
        binding.selectFile.setOnClickListener(v -> selectFile());

        Bitmap bitmap = mArtworkFile.getBitmap();
        if (bitmap == null && !Util.isEmptyOrNull(mArtworkFile.getLocateFilePath())) {
            bitmap = convertImageUriToBitmap(mArtworkFile.getLocateFilePath());
        }
        if (mIsNew) {
            binding.previewContainer.setVisibility(View.GONE);
        } else {
            showPreview(bitmap);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_attach_file, menu);
        menu.findItem(R.id.delete).setVisible(!mIsNew);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            setResult(RESULT_FIRST_USER, new Intent().putExtra(ArtworkFile.ARTWORK, mArtworkFile));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void selectFile() {
        showSelectImageDialog(mMediaListener, R.array.order_attach_file_options);
    }

    private void onContentPicked(String fileName) {
        mHasContent = true;
        binding.locateFile.setText(fileName);
        if (Util.isEmptyOrNull(binding.filename.getText().toString())) {
            binding.filename.setText(fileName);
        }
    }

    /**
     * Files that are not pictures have no preview; the label says so.
     */
    private void showPreview(Bitmap bitmap) {
        binding.previewContainer.setVisibility(View.VISIBLE);
        binding.preview.setImageBitmap(bitmap);
        binding.preview.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
        binding.textImageError.setVisibility(bitmap != null ? View.GONE : View.VISIBLE);
    }

    private void save() {
        if (mIsNew && !mHasContent) {
            AlertHelper.showAlert(this, getString(R.string.order_attach_select_file_first));
            return;
        }
        String name = binding.filename.getText().toString().trim();
        if (name.isEmpty()) {
            AlertHelper.showAlert(this, getString(R.string.order_attach_name_required));
            return;
        }
        mArtworkFile.setName(name);
        mArtworkFile.setDescription(binding.description.getText().toString());
        setResult(RESULT_OK, new Intent().putExtra(ArtworkFile.ARTWORK, mArtworkFile));
        finish();
    }
}
