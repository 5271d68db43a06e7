package com.zenvonor.mobile.gui.activities.presentations;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PdfPresentationBinding;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.DownloadFile;
import com.zenvonor.mobile.utils.Util;

import java.io.File;

/**
 * Shows a presentation from its view link ("url", from PresViewURL), titled "FILE_NAME". The PDF
 * the link answers is downloaded first: into the presentation's own folder when "FILE_ID" (the
 * presentation id) is given, else into the app's storage folder.
 */
public class PresentationViewURLActivity extends BaseActivity {

    private PdfPresentationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PdfPresentationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String name = getIntent().getStringExtra("FILE_NAME");
        String url = getIntent().getStringExtra("url");
        int fileId = getIntent().getIntExtra("FILE_ID", 0);
        setActionBarTitleText(Util.isEmptyOrNull(name) ? getString(R.string.presentation) : name);

        if (Util.isEmptyOrNull(url)) {
            AlertHelper.showErrorAndFinishActivity(this, R.string.download_pdf_error);
            return;
        }

        File folder = fileId > 0 ? Util.getPresentationDocumentStorageFolder(this, fileId) : Util.getStorageFolder(this);
        DownloadFile download = new DownloadFile(new DownloadFile.DownloadFileListener() {
            @Override
            public void onDownloading(boolean downloading) {
                setVisibleProgressBar(downloading, getString(R.string.loading));
            }

            @Override
            public void onDownloaded(String filePath) {
                if (isFinishing()) {
                    return;
                }
                binding.pdfview.fromFile(new File(filePath))
                        .onError(t -> AlertHelper.showAlert(PresentationViewURLActivity.this, getString(R.string.pdf_open_error)))
                        .load();
            }

            @Override
            public void onDownloadError() {
                AlertHelper.showErrorAndFinishActivity(PresentationViewURLActivity.this, R.string.download_pdf_error);
            }
        }, folder);
        download.setReplaceExistingFile(true);
        download.execute("0", "pdf", url, fileId > 0 ? String.valueOf(fileId) : "presentation");
    }
}
