package com.zenvonor.mobile.gui.activities.tradeshows;

import android.os.Bundle;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.TradeshowNotesBinding;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.managers.TradeshowsDetailManager;
import com.zenvonor.mobile.managers.UploadTradeshowContentManager;

/**
 * The user's own notes on the show. A change is kept in the database when the screen is left
 * and sent by the tradeshow upload queue (TSPersonalDataUpdate), offline too once back online.
 */
public class TradeshowNotesActivity extends BaseActivity {

    private TradeshowNotesBinding binding;
    private TradeShowDetailModel mTradeshow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeshowNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitleText(getString(R.string.notes_hint));

        mTradeshow = TradeshowsDetailManager.getInstance().getTradeshowDetail();
        // Without a loaded show there is nothing to write notes on.
        if (mTradeshow == null) {
            finish();
            return;
        }
        setActionBarSubTitleText(mTradeshow.getShowName());
        // Restored text after recreation wins over the stored notes.
        if (savedInstanceState == null) {
            binding.notesTxt.setText(mTradeshow.getPersonalNotes());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when onCreate finished early. onPause still runs in that case.
        if (mTradeshow != null) {
            saveNotes();
        }
    }

    /**
     * Stores the notes when they differ from the saved ones and marks them for upload.
     */
    private void saveNotes() {
        String notes = binding.notesTxt.getText().toString();
        // Null stored notes count as empty, so opening and leaving without typing stores nothing.
        String saved = mTradeshow.getPersonalNotes() == null ? "" : mTradeshow.getPersonalNotes();
        if (!notes.equals(saved)) {
            mTradeshow.setPersonalNotes(notes);
            // Cleared so the upload queue sends the notes. runServiceNow starts it without waiting
            // for its next run.
            mTradeshow.setPersonalDataUploaded(false);
            DataBaseManager.getInstance().updateTradeShowDetail(mTradeshow);
            UploadTradeshowContentManager.getInstance().runServiceNow();
        }
    }
}
