package com.zenvonor.mobile.gui;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.PdfPresentationBinding;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.File;

/**
 * Shows a downloaded PDF ("pdfPath"), titled with "pdfName" when given, else the file's name.
 */
public class PdfViewerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PdfPresentationBinding binding = PdfPresentationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // "pdfPath" must be present; a null path makes the File constructor throw.
        File file = new File(getIntent().getStringExtra("pdfPath"));
        String name = getIntent().getStringExtra("pdfName");
        setActionBarTitleText(Util.isEmptyOrNull(name) ? file.getName() : name);
        // A file that fails to load shows an alert and the screen stays open.
        binding.pdfview.fromFile(file)
                .onError(t -> AlertHelper.showAlert(this, getString(R.string.pdf_open_error)))
                .load();
    }
}
