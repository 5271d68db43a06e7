package com.zenvonor.mobile.utils.attachmenttasks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.AlertHelper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

/**
 * A task that downloads the pictures and stores them to the SAGE_Products
 * folder of the public pictures directory.
 */
public class SaveAttachmentTask extends BaseAttachmentTask {

    /**
     * The product IDs associated with the images.
     */
    private final ArrayList<Integer> mProductIds;

    public SaveAttachmentTask(BaseActivity context, ArrayList<String> attachments,
                              ArrayList<Integer> productsIds) {
        super(context, attachments);
        // There must be a product ID for every attachment index, because getPictureFile reads
        // mProductIds.get(i).
        mProductIds = productsIds;
    }

    /**
     * Folder for the saved product images.
     */
    private static final String SAGE_PRODUCTS_IMAGES_FOLDER = "SAGE_Products";

    @Override
    protected File getPictureFile(URL url, int i) {
        File folder = getPictureFileRootDirectory();
        folder.mkdirs();
        int count = 0;
        // Picks the first free name. For product 42, with "42.jpg" and "42 (1).jpg" present, it
        // returns "42 (2).jpg". Saved files are never overwritten.
        while (true) {
            String fileName = mProductIds.get(i) + (count == 0 ? ".jpg" : " (" +
                    count + ").jpg");
            File file = new File(folder, fileName);
            if (!file.exists()) {
                return file;
            }
            count++;
        }
    }

    @SuppressWarnings("deprecation")
    private File getPictureFileRootDirectory() {
        return new File(Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SAGE_PRODUCTS_IMAGES_FOLDER);
    }

    @Override
    protected void doAction(ArrayList<Uri> uris, String subject, String
            message) {
        // size is reused in the alert, so the count shown equals the number of downloaded files.
        int size = uris.size();
        for (int i = 0; i < size; i++) {
            Uri uri = uris.get(i);
            // Adding the file to the Gallery so it will show up there
            // immediately.
            Intent scanFileIntent = new Intent(Intent.
                    ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(uri);
            getContext().sendBroadcast(scanFileIntent);
        }
        // Displaying number of files downloaded.
        getContext().runOnUiThread(() -> {
            String message1 = getContext().getResources().
                    getQuantityString(R.plurals.number_of_saved_images,
                            size, size);
            AlertHelper.showAlert(getContext(), message1);
        });
    }

    @Override
    protected Uri getFileUri(File path) {
        return Uri.fromFile(path);
    }
}
