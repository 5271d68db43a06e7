/*
 * Collects an email address, subject and message and passes them with a show id to
 * ExportContentService. The show id comes from the intent, or else from the show held by
 * TradeshowsDetailManager, and that show also fills the default subject on a first start. The send
 * menu item checks the address before any request is made. The activity closes with RESULT_OK only
 * from onServiceExecuted, after the service reports back.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.exhibitors;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ExportContentActivityBinding;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.webservices.ExportContentService;
import com.zenvonor.mobile.webservices.JSONServiceTask;

/**
 * Sends everything the user took at one show (ExhibitorContentActivity.TRADESHOW_ID) to an email
 * address, with the subject and message typed here, through TSVisitContentExport.
 */
public class ExportContentActivity extends BaseActivity {

    private ExportContentActivityBinding binding;
    private String mShowId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExportContentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.export_content_title));

        // An explicit id from the caller wins, and the manager's current show is used only when
        // the extra is absent; mShowId stays null when both are missing.
        mShowId = getIntent().getStringExtra(ExhibitorContentActivity.TRADESHOW_ID);
        TradeShowDetailModel tradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        if (mShowId == null && tradeshow != null) {
            mShowId = tradeshow.getShowId();
        }
        // Done only on a fresh start: after recreation the restored field text is kept, so a
        // subject the user edited is not overwritten.
        if (savedInstanceState == null && tradeshow != null) {
            binding.exportSubjectField.setText(getString(R.string.export_content_subject, tradeshow.getShowName()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_export_content, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send) {
            send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void send() {
        // Trimmed so stray spaces don't fail the pattern, while the subject and body are sent
        // exactly as typed.
        String email = binding.exportEmailField.getText().toString().trim();
        // An invalid address puts an error on the field and returns, so no progress bar or request
        // follows.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.exportEmailField.setError(getString(R.string.export_content_invalid_email));
            return;
        }
        ActivityHelper.hideKeyboard(this);
        setVisibleProgressBar(true, getString(R.string.loading));
        new ExportContentService(this, email, binding.exportSubjectField.getText().toString(),
                binding.exportBodyField.getText().toString(), mShowId).execute();
    }

    @Override
    public void onServiceExecuted(JSONServiceTask service) {
        super.onServiceExecuted(service);
        // Reaching this callback counts as success, and the toast, result and finish follow
        // without inspecting the service.
        Toast.makeText(this, R.string.export_content_sent, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }
}
