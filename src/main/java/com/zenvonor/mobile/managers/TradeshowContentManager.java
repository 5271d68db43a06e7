/*
 * A singleton that passes tradeshow content uploads to UploadTradeshowContentManager and stores
 * content locally through DataBaseManager. saveContentToDB converts content to a ContentModel,
 * stores it, and copies the generated id back. updateTextNote edits the notes of the stored record
 * for one show and exhibitor.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;

import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ContentModel;
import com.zenvonor.mobile.entities.TradeshowContent;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowAddContentResponse;

import retrofit2.Response;

public class TradeshowContentManager {

    private static TradeshowContentManager sInstance;

    public static TradeshowContentManager getInstance() {
        if (sInstance == null) {
            sInstance = new TradeshowContentManager();
        }
        return sInstance;
    }

    /* Service */
    public Response<TradeshowAddContentResponse> requestAddContent(TradeshowContent content) throws Exception {
        // Returns the Response directly rather than through a callback, so any exception from the
        // upload manager reaches the caller.
        return UploadTradeshowContentManager.getInstance().addTradeshowContent(content);
    }

    //region SQLite requests
    public void saveContentToDB(Context context, TradeshowContent content) {
        ContentModel model = content.convertToModel();
        DataBaseManager.getInstance().createContent(model);
        // Copies the id produced by createContent back onto the content object.
        content.setId(model.getGenId());
    }

    public boolean updateTextNote(int showId, int contactId, String newText) {
        // Looks up the stored record by show and exhibitor contact; if none exists, false is
        // returned and nothing is written.
        ContentModel model = DataBaseManager.getInstance().getContentByExhibitor(showId, contactId);
        if (model != null) {
            model.setNotes(newText);
            // The edited model is written back through createContent, the same call used for new
            // content.
            DataBaseManager.getInstance().createContent(model);
            return true;
        } else {
            return false;
        }
    }
    //endregion

}
