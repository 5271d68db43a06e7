/*
 * Keeps one process-wide copy of the current tradeshow's detail model and moves it between the web
 * service, the local database and the UI. requestTradeshowDetail seeds the model from the
 * database, or with a blank one, and sends its last-updated timestamp to the server.
 * handleTradeshowDetail takes a received model, links every child collection back to it and
 * persists it. Later reads go through getTradeshowDetail, which reloads from the database when the
 * cached model is missing or belongs to another show. The pavilion dialog and getAllPavilionsId
 * read the cached model, so a detail must already be loaded before either is used.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.CustomFieldModel;
import com.zenvonor.mobile.entities.Pavilion;
import com.zenvonor.mobile.entities.RatingStarQuestion;
import com.zenvonor.mobile.entities.RatingTextQuestion;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowCustomIcon;
import com.zenvonor.mobile.entities.TradeshowMap;
import com.zenvonor.mobile.entities.TradeshowVideo;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowDetailRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class TradeshowsDetailManager {

    /**
     * Created lazily by getInstance, and kept for the life of the process.
     */
    private static TradeshowsDetailManager sInstance;
    /**
     * The shared detail model. Request, handle, set and lookup calls all overwrite it, so the
     * latest caller decides which show every reader sees.
     */
    private TradeShowDetailModel mTradeshowDetail;

    public FloorPlanManager floorPlanManager;

    public static TradeshowsDetailManager getInstance() {
        if (sInstance == null) {
            sInstance = new TradeshowsDetailManager();
        }
        return sInstance;
    }

    private TradeshowsDetailManager() {
    }

    /**
     * Returns true only when the database held no detail for showId, meaning the server reply is
     * the first copy of this show.
     */
    public boolean requestTradeshowDetail(BaseActivity baseActivity, AppCallback<TradeshowDetailResponse> baseCallback, String showId) {
        boolean newRequest = false;
        TradeshowsDetailManager manager = TradeshowsDetailManager.getInstance();
        // Any cached model is replaced here, even one for a different show, before the request
        // goes out.
        mTradeshowDetail = manager.getTradeshowDetailFromDB(showId);
        if (null == mTradeshowDetail) {
            newRequest = true;
            mTradeshowDetail = new TradeShowDetailModel();
            mTradeshowDetail.setShowId(showId);
        }
        // The server gets the stored model's last-updated timestamp. A freshly created model sends
        // whatever default that model holds.
        TradeshowDetailRequest request = new TradeshowDetailRequest(showId, mTradeshowDetail.getLastUpdatedTimestamp());
        // The current model and its class are handed to the service factory along with the
        // activity. The reply goes to the caller's callback, not to this manager.
        ApiManager.getPopulateService(baseActivity, mTradeshowDetail, TradeShowDetailModel.class).tradeshowDetail(request).enqueue(baseCallback);

        return newRequest;
    }

    /**
     * The order matters: the model becomes current, the children get their back-references, the
     * threshold is stored, the detail is saved, and only then are the walk list groups written
     * separately.
     */
    public void handleTradeshowDetail(TradeShowDetailModel tradeshowDetailModel, int baconRequiredMinimumThreshold) {
        mTradeshowDetail = tradeshowDetailModel;

        // Each child collection gets a reference to its parent model, so every item holds the
        // parent before the save below.
        for (WalkListGroup group : tradeshowDetailModel.getWalkList()) {
            group.setModel(tradeshowDetailModel);
        }

        for (Pavilion pavilion : tradeshowDetailModel.getPavilions()) {
            pavilion.model = tradeshowDetailModel;
        }

        for (TradeshowMap map : tradeshowDetailModel.getMaps()){
            map.setTradeShowDetailModel(tradeshowDetailModel);
        }

        for (TradeshowVideo videos: tradeshowDetailModel.getVideos()){
            videos.setTradeShowDetailModel(tradeshowDetailModel);
        }

        for (TradeshowCustomIcon customIcon : tradeshowDetailModel.getCustomIcons()) {
            customIcon.tradeShowDetailModel = tradeshowDetailModel;
        }

        for (RatingStarQuestion question : tradeshowDetailModel.getRatingStarQuestions()) {
            question.tradeShowDetailModel = tradeshowDetailModel;
        }
        for (RatingTextQuestion question : tradeshowDetailModel.getRatingTextQuestions()) {
            question.tradeShowDetailModel = tradeshowDetailModel;
        }
        for (CustomFieldModel customFieldModel : tradeshowDetailModel.getCustomFields()) {
            customFieldModel.tradeShowDetailModel = tradeshowDetailModel;
        }
        // The threshold passed in by the caller is stored through Util with the application
        // context, not on the model.
        Util.setBaconRequiredMinimunThreshold(SageApplication.getContext(), baconRequiredMinimumThreshold);

        saveTradeshowDetailToDB();

        DataBaseManager.getInstance().createWalkListGroups(mTradeshowDetail.getWalkList());
    }

    public void setTradeshowDetail(TradeShowDetailModel tradeshowDetailModel) {
        mTradeshowDetail = tradeshowDetailModel;
    }

    public TradeShowDetailModel getTradeshowDetail() {
        return mTradeshowDetail;
    }

    /**
     * Reloads from the database when nothing is cached or the cached show id differs. It can still
     * return null if the database has no entry for showId.
     */
    public TradeShowDetailModel getTradeshowDetail(String showId) {
        if (mTradeshowDetail == null || !mTradeshowDetail.getShowId().equals(showId)) {
            mTradeshowDetail = getTradeshowDetailFromDB(showId);
        }
        return mTradeshowDetail;
    }


    public void deleteTradeShowDetail(String showid) {
        DataBaseManager.getInstance().deleteTradeShowDetail(showid);
    }

    public void saveTradeshowDetailToDB() {
        LogHelper.log("Save tradeshow");
        DataBaseManager.getInstance().createTradeShowDetail(mTradeshowDetail);
    }

    /**
     * Returns null when the database gives back a null or empty list.
     */
    public TradeShowDetailModel getTradeshowDetailFromDB(String showId) {
        List<TradeShowDetailModel> tradeShowModelList = DataBaseManager.getInstance().getTradeshowDetail(showId);
        // the last matching entry is the one returned
        TradeShowDetailModel tradeShowModel = null;
        if (tradeShowModelList != null) {
            for (TradeShowDetailModel task : tradeShowModelList) {
                tradeShowModel = task;
            }
        }

        return tradeShowModel;
    }

    public void showPavilionsDialog(Context context, OnPavilionDialogItemSelected listener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle("Choose a Product Pavilion");
        // The list of choices comes from the cached model, so that model must be non-null when the
        // dialog opens.
        final CharSequence[] items = TradeshowsDetailManager.getInstance().getTradeshowDetail().getPavilionNamesPlusAll();
        builder.setItems(items, (dialog, which) -> {
            ArrayList<Pavilion> pavilions = TradeshowsDetailManager.getInstance().getTradeshowDetail().getPavilions();
            String pavillionIds = "";
            // The last entry selects every pavilion: it joins all ids, for example "3,7".
            if (which == items.length - 1) {
                pavillionIds = getAllPavilionsId();
            } else if (which < pavilions.size()) {
                pavillionIds = pavilions.get(which).id + "";
            }
            listener.onPavilionDialogItemSelected(pavillionIds);
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Joins the cached model's pavilion ids with commas. With ids 3 and 7 it builds "3,7,", which
     * the trim below turns into "3,7". With no pavilions it returns "".
     */
    public String getAllPavilionsId() {
        StringBuilder sb = new StringBuilder();
        ArrayList<Pavilion> pavilions = TradeshowsDetailManager.getInstance().getTradeshowDetail().getPavilions();
        for (Pavilion pavilion : pavilions) {
            sb.append(pavilion.id).append(",");
        }
        // The length check skips the trim for an empty builder, where removing the last character
        // would fail.
        if (sb.length() > 0) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        return sb.toString();
    }

    public interface OnPavilionDialogItemSelected {
        void onPavilionDialogItemSelected(String itemId);
    }
}
