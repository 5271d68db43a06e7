/*
 * Uploads tradeshow data kept in the local database to the backend, either at once or on a
 * repeating timer. One Runnable task is shared by both paths and runs on a static scheduled
 * executor. Each run starts a thread that, guarded by the isRunning flag and only while online,
 * makes five passes in order: personal notes, content files, exhibitor tags, education tags and
 * walk-list changes. Content files and education tags are sent synchronously; the other passes
 * enqueue calls whose callbacks update the database later. Failed content, education and
 * exhibitor-tag uploads restart the timer, and local broadcasts tell listeners to refresh pending
 * counts and content views.
 */
package com.zenvonor.mobile.managers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.StrictMode;
import android.provider.MediaStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.dbutils.DataBaseManager;
import com.zenvonor.mobile.entities.ContentModel;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.entities.TradeshowContent;
import com.zenvonor.mobile.entities.WalkListByExhibitor;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.utils.AlertHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowAddContentRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowPersonalDataUpdateRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListAddExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.WalkListRemoveExhibitorRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowAddContentResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Manager that controls the Upload of Contents
 */
public final class UploadTradeshowContentManager {

    /**
     * Caption used for Audio
     */
    private static final String CAP_AUDIO = "Audio";

    /**
     * Caption used for Picture
     */
    private static final String CAP_PHOTO = "Picture";

    /**
     * Caption used for Video
     */
    private static final String CAP_VIDEO = "Video";

    /**
     * Manager instance
     */
    private static UploadTradeshowContentManager instance;

    /**
     * Attribute that controls the Task running
     */
    private boolean isRunning = false;

    /**
     * Instance of context
     */
    private final Activity mContext;

    /**
     * Time to wait before the task starts
     */
    private static final int TIME_START_TASK = 5;

    /**
     * Seconds to wait before run again
     */
    private static final int TIME_NEXT_TASK = 60;

    /**
     * Instance of {@link ScheduledExecutorService}
     */
    private static ScheduledExecutorService mScheduledExecutorService;

    /**
     * Instance of {@link LocalBroadcastManager}
     */
    private LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Instance of {@link UploadTradeshowContentTask}
     */
    private UploadTradeshowContentTask mTask = new UploadTradeshowContentTask();

    /**
     * Constructor
     *
     * @param context current activity
     */
    public UploadTradeshowContentManager(Activity context) {
        // The executor field is static, so each construction replaces it for every user of the
        // class; instance is overwritten too, so the newest manager is the one getInstance
        // returns.
        mScheduledExecutorService = Executors.newScheduledThreadPool(100);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        mContext = context;
        instance = this;
    }

    /**
     * Method that returns the instance of Content Manager
     *
     * @return instance of {@link UploadTradeshowContentManager}
     */
    public static UploadTradeshowContentManager getInstance() {
        // Built lazily from the application's current activity when no constructor has run yet;
        // that activity becomes mContext, which the upload passes later cast to BaseActivity.
        if (instance == null)
            instance = new UploadTradeshowContentManager(SageApplication.getApplicationActivity());
        return instance;
    }

    /**
     * Method used to run the task now
     */
    public void runServiceNow() {
        // After shutDownService the pool rejects new work, so a fresh pool is created first;
        // otherwise execute would throw RejectedExecutionException.
        checkServiceIsValid();
        // This is a single run of the task, and it returns at once because the real work happens
        // on a new thread; if a pass is already in progress, that thread does nothing.
        mScheduledExecutorService.execute(mTask);
    }

    /**
     * True from the moment a pass's worker thread claims the flag until all five passes have
     * returned.
     */
    public boolean isRunning() {
        return isRunning;
    }

    /**
     * True when the database reports one or more pending content items; a count of zero means
     * nothing is waiting.
     */
    public boolean hasPendingChangesToBeUploaded() {
        return DataBaseManager.getInstance().getAllPendingContentCount() > 0;
    }

    /**
     * A live pool is kept with whatever it has scheduled; only a shut-down pool is replaced.
     */
    private void checkServiceIsValid() {
        if (mScheduledExecutorService.isShutdown())
            mScheduledExecutorService = Executors.newScheduledThreadPool(100);
    }

    /**
     * Method used to resume the service
     */
    public void runService() {
        // Replaces any current schedule with a fresh one: first check after 5 seconds, then every
        // 60.
        startTimerToCheckContent();
    }

    /**
     * Method used to stop the async operation
     */
    public void shutDownService() {
        // Graceful shutdown: tasks already submitted may still run, but the pool accepts no new
        // work until checkServiceIsValid replaces it.
        mScheduledExecutorService.shutdown();
    }

    private void startTimerToCheckContent() {
        // The busy flag is left to the worker that set it, so a tick while a pass still uploads
        // is skipped rather than starting an overlapping pass.
        // shutdownNow drops the existing fixed-delay schedule, so repeated calls never stack
        // timers. The first run comes 5 seconds later and then repeats every 60 seconds after each
        // run finishes.
        mScheduledExecutorService.shutdownNow();
        // shutdownNow has just left the pool shut down, so this call always creates a new pool
        // here.
        checkServiceIsValid();
        // Because run only starts a thread and returns, the 60-second delay is counted from when
        // that thread starts, not from when the uploads end.
        mScheduledExecutorService.scheduleWithFixedDelay(mTask, TIME_START_TASK, TIME_NEXT_TASK, TimeUnit.SECONDS);
    }

    /**
     * Method used in sync manner to request add Content to API
     *
     * @param content instance of {@link TradeshowContent} to be upload
     * @return instance of {@link Response}
     * @throws Exception in case of an error
     */
    public Response<TradeshowAddContentResponse> addTradeshowContent(TradeshowContent content) throws Exception {
        // The content metadata travels as JSON in a text/plain part, next to the file parts.
        String requestpayload = new TradeshowAddContentRequest(content).getJSON();

        MediaType textPlain = MediaType.parse("text/plain");
        RequestBody jsonData = RequestBody.create(textPlain, requestpayload);

        // TEXT_MEMO and any other type not matched below keep this default.
        String mimeType = "text/plain";

        switch (content.getFileType()) {
            case PICTURE:
                mimeType = "image/*";
                break;
            case VIDEO:
                mimeType = "video/*";
                break;
            case VOICE_MEMO:
                mimeType = "audio/*";
                break;
        }

        // fileData holds a filesystem path, which is how uploadTradeshowContent fills it.
        File file = new File(content.getFileData());

        RequestBody fileContent = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part reqBodyFile = MultipartBody.Part.createFormData("FileData", file.getName(), fileContent);

        MultipartBody.Part reqBodyFileThumb;
        // When there is no thumbnail, an empty FileDataThumb part is still sent, so the request
        // always has the same three parts.
        if (content.getFileDataThumb(mContext) == null) {
            RequestBody emptyRequestBody = RequestBody.create(null, new byte[0]);
            reqBodyFileThumb = MultipartBody.Part.createFormData("FileDataThumb", null, emptyRequestBody);
        } else {
            // The thumbnail bitmap is written to a PNG in the cache directory. The file variable
            // is reused only after the main file part has been built.
            file = fileFromBitmap(content.getFileDataThumb(mContext));
            RequestBody thumbContent = RequestBody.create(MediaType.parse("image/*"), file);
            reqBodyFileThumb = MultipartBody.Part.createFormData("FileDataThumb", file.getName(), thumbContent);
        }

        Call<TradeshowAddContentResponse> call = ApiManager.getInstanceService().tradeshowAddContentMultipart(jsonData, reqBodyFile, reqBodyFileThumb);

        // execute is synchronous: it blocks the caller until the response arrives and throws on
        // I/O failure.
        return call.execute();
    }

    private File fileFromBitmap(Bitmap bitmap) {
        // Every call writes to this same cache path, so each thumbnail overwrites the previous
        // one.
        String pathURL = mContext.getCacheDir().getAbsolutePath() + "/" + "myBitamp" + ".png";
        FileOutputStream fos;
        try
        {
            fos = new FileOutputStream(pathURL);
        }
        catch(FileNotFoundException exc)
        {
            exc.printStackTrace();
            fos = null;
        }
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        return new File(pathURL);
    }

    /**
     * Task that uploads the pending data stored on DB to the backend
     */
    private final class UploadTradeshowContentTask implements Runnable, AlertHelper.AlertDialogListener {

        /**
         * Indicates whether the last upload succeeded
         */
        private boolean isSuccess;

        /**
         * Server id from the most recent successful content upload, copied into the
         * ACTION_EXHIBITOR_CONTENT_ADDED broadcast.
         */
        private int mFileId;

        private UploadTradeshowContentTask() {
        }

        /**
         * Both runService ticks and runServiceNow land here. Each call starts a new thread, and
         * the flag check inside it makes a thread that finds a pass in progress end at once.
         */
        @Override
        public void run() {
            System.out.println("Try to upload content " + isRunning);
            new Thread(() -> {
                if (!isRunning) {
                    isRunning = true;
                    // This first broadcast lets listeners refresh their pending counts before any
                    // upload starts.
                    updateContentCount();

                    System.out.println("Checking if there are tradeshow content to be uploaded!!!!!");

                    // When offline, all five passes are skipped, but the flag is still cleared
                    // below so the next tick can try again.
                    if (!OfflineHelper.isOffline()) {

                        // These passes run in this order. The notes, exhibitor-tag and walk-list
                        // passes only enqueue calls, so their database updates may land after this
                        // thread has cleared isRunning.
                        uploadPendingTradeshowPersonalData();
                        uploadTradeshowContent();
                        uploadTradeshowTagExhibitor();
                        uploadEducationInfo();
                        uploadWalkListInfo();
                    }

                    // The closing refresh is sent only while the app is in the foreground.
                    if (Global.isAppOnForeground(SageApplication.getContext())) {
                        updateContentCount();
                    }

                    // Clearing the flag lets the next tick or runServiceNow start another pass.
                    isRunning = false;
                }
            }).start();
        }

        /**
         * Method used to update the content count with DB
         */
        private void updateContentCount() {
            // Listeners for the pending-count refresh register for this action string.
            Intent i = new Intent("SAGE_Mobile.src.entities.UploadTradeshowContentManager");
            mLocalBroadcastManager.sendBroadcast(i);
        }

        /**
         * Method used to upload the tradeshow content to backend
         */
        private void uploadTradeshowContent() {
            // Goes through every content row from getAllContents, sends each one synchronously,
            // and marks it uploaded on success; failures stay pending and restart the timer.
            final DataBaseManager dbManager = DataBaseManager.getInstance();

            List<ContentModel> contentList = dbManager.getAllContents();
            // A null list is treated as empty, so the whole block is skipped.
            int contentSize = (contentList != null) ? contentList.size() : 0;
            int totalUploaded = 0;

            /*
             * ==========================================================
             * Uploading the content files saved on DB to the backend.
             * Files that no longer exist are only marked as uploaded.
             * ==========================================================
             */
            if (contentSize > 0) {
                updateContentCount();
                LogHelper.log("Uploading " + contentList.size() + " content files");

                for (ContentModel dbContent : contentList) {
                    TradeshowContent tradeshowContent = new TradeshowContent();
                    // The stored type code is converted to the enum that drives the caption, the
                    // thumbnail and the mime type.
                    Global.FileTypeTradeshow mType = Global.FileTypeTradeshow.convert(dbContent.getType());
                    String pathFile = dbContent.getPath();
                    File file = new File(pathFile);

                    // A row whose file is missing sends no request. It is counted and marked
                    // uploaded in the else branch, so it leaves the pending list.
                    if (file.exists()) {
                        // Despite its name this holds the extension: "/data/a.b/clip.mp4" gives
                        // "mp4", and a path with no dot gives the whole path, since lastIndexOf
                        // returns -1.
                        String fileName = pathFile.substring(pathFile.lastIndexOf(".") + 1);

                        // ////////////////////////////////
                        // Creating a Tradeshow Content //
                        // ////////////////////////////////
                        tradeshowContent.setFileType(mType);
                        tradeshowContent.setExhibitorId(dbContent.getExhibitorId());
                        tradeshowContent.setFileData(pathFile);
                        // Only videos get a thumbnail, set in the VIDEO case below; every other
                        // type uploads with none.
                        tradeshowContent.setFileDataThumb(null);
                        tradeshowContent.setFileExtension(fileName);
                        tradeshowContent.setNotes(dbContent.getNotes());

                        switch (mType) {
                            case PICTURE: {
                                tradeshowContent.setCaption(CAP_PHOTO);
                            }
                            break;
                            case VIDEO: {
                                tradeshowContent.setCaption(CAP_VIDEO);
                                // createVideoThumbnail can return null when no frame can be read,
                                // which leaves the thumbnail empty as for other types.
                                Bitmap preview = ThumbnailUtils.createVideoThumbnail(dbContent.getPath(), MediaStore.Images.Thumbnails.MICRO_KIND);
                                tradeshowContent.setFileDataThumb(preview);
                            }
                            break;
                            case VOICE_MEMO: {
                                tradeshowContent.setCaption(CAP_AUDIO);
                            }
                            break;
                            case TEXT_MEMO: {
                                tradeshowContent.setCaption("Texto memo");
                            }
                            break;
                        }

                        // Reset for each item so an earlier item's success is not carried over.
                        isSuccess = false;

                        // ///////////////////////////////////////////
                        // Sync call to send the content to backend //
                        // //////////////////////////////////////////
                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                        // permitAll lifts StrictMode limits for the current thread, including
                        // network access, so the blocking call below is not flagged.
                        StrictMode.setThreadPolicy(policy);

                        try {

                            // Synchronous call; the loop waits here for each item in turn.
                            Response<TradeshowAddContentResponse> response = TradeshowContentManager.getInstance().requestAddContent(tradeshowContent);
                            // Success needs both an HTTP 2xx and the body's own success flag. A
                            // 2xx response with no body throws here and is handled by the catch
                            // below.
                            isSuccess = (response.isSuccessful() && response.body().isSuccess());
                            if (isSuccess) {
                                mFileId = response.body().getFileId();
                            } else {
                                // A failure restarts the timer for a retry in about 5 seconds, or
                                // on a later tick if this pass still runs then. The loop still goes
                                // on to the remaining items.
                                startTimerToCheckContent();
                                // Starting timer again to check content upload
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception counts as a failure: isSuccess stays false and the
                            // timer is restarted, as in the failure branch above.
                            startTimerToCheckContent();
                        }

                        if (isSuccess) {
                            System.out.println("Uploading succeded");

                            totalUploaded++;

                            // ////////////////////////////////////////////////////////
                            // Updating the content on DB with upload true status. //
                            // ////////////////////////////////////////////////////
                            dbContent.setUploaded(1);
                            // createContent is used to save the row again, now with uploaded set
                            // to 1.
                            dbManager.createContent(dbContent);

                            // //////////////////////////////////////////
                            // If file saved, broadcast is sent so the view //
                            // can update it with the server id. //
                            // //////////////////////////////////////////

                            Intent intent = new Intent("ACTION_EXHIBITOR_CONTENT_ADDED");
                            // Listeners receive the local generated id with the server FILE_ID, so
                            // the view can link the two.
                            intent.putExtra("CONTENT_ID", dbContent.getGenId());
                            intent.putExtra("FILE_ID", mFileId);
                            mLocalBroadcastManager.sendBroadcast(intent);

                        } else {
                            System.out.println("Uploading failed");
                        }
                    } else {
                        // A missing file counts toward totalUploaded just like a successful
                        // upload.
                        totalUploaded++;

                        // ////////////////////////////////////////////////////////
                        // Marking the file as uploaded and updating it on DB //
                        // ////////////////////////////////////////////////
                        dbContent.setUploaded(1);
                        dbManager.createContent(dbContent);
                    }

                    // Checking if there are changes to be updated
                    if (totalUploaded > 0) {
                        // totalUploaded only grows, so once one item has succeeded this is sent
                        // after every later item too. With three items where only the first
                        // succeeds, it is sent three times.
                        Intent intent = new Intent("ACTION_EXHIBITOR_CONTENT");
                        mLocalBroadcastManager.sendBroadcast(intent);
                    }
                } // end loop for

                // One more count refresh after the loop, so listeners see the final pending state.
                updateContentCount();
            } // end contentSize > 0
        }

        /**
         * Each pending notes record is enqueued separately. Only onSuccess marks it uploaded;
         * other outcomes use the AppCallback defaults and leave it pending for a later pass, with
         * no timer restart.
         */
        private void uploadPendingTradeshowPersonalData() {
            final DataBaseManager dataManager = DataBaseManager.getInstance();
            List<TradeShowDetailModel> personalDataList = dataManager.getTradeshowPersonalDataToUpload();

            if (personalDataList != null) {
                LogHelper.log("Uploading " + personalDataList.size() + " Tradeshow Personal Data (Notes)");

                for (final TradeShowDetailModel personalData : personalDataList) {
                    TradeshowPersonalDataUpdateRequest request = new TradeshowPersonalDataUpdateRequest(personalData);
                    Call<BaseResponse> call = ApiManager.getInstanceService().tradeshowPersonalDataUpdate(request);
                    call.enqueue(new AppCallback<BaseResponse>((BaseActivity)mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // The flag is set before saving so the record drops out of
                            // getTradeshowPersonalDataToUpload.
                            personalData.setPersonalDataUploaded(true);
                            dataManager.updateTradeShowDetail(personalData);
                        }
                    });
                }
            }
        }

        /**
         * Each pending walk-list entry becomes a remove or an add request chosen by its deleted
         * flag; the callbacks then delete or update the local row.
         */
        private void uploadWalkListInfo() {
            List<WalkListByExhibitor> walkListToUploadList = DataBaseManager.getInstance().getWalkListToUpload();

            if (walkListToUploadList != null) {
                LogHelper.log("Uploading " + walkListToUploadList.size() + " WalkList");

                for (final WalkListByExhibitor walkListByExhibitor : walkListToUploadList) {
                    WalkListGroup walkListGroup = walkListByExhibitor.getWalkListGroup();
                    ExhibitorModel exhibitor = walkListByExhibitor.getExhibitor();

                    // Entries missing their group or exhibitor get no request, but still trigger
                    // the count broadcast below.
                    if (walkListGroup != null && exhibitor != null) {
                        if (walkListByExhibitor.isDeleted()) {
                            WalkListRemoveExhibitorRequest request = new WalkListRemoveExhibitorRequest(exhibitor.mShowId,
                                    walkListGroup.getId(), exhibitor.mId);
                            ApiManager.getInstanceService().walkListRemoveExhibitor(request).enqueue(new AppCallback<BaseResponse>((BaseActivity) mContext) {
                                @Override
                                public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // The server confirmed the removal, so the local row is
                                    // deleted outright.
                                    DataBaseManager.getInstance().deleteWalkListByExhibitor(walkListByExhibitor);
                                }

                                @Override
                                public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // When removal fails, the row is restored as not deleted and
                                    // marked uploaded, so the exhibitor stays in the walk list
                                    // locally and the removal is not sent again.
                                    walkListByExhibitor.setDeleted(false);
                                    walkListByExhibitor.setUploaded(true);
                                    DataBaseManager.getInstance().updateWalkListByExhibitor(walkListByExhibitor);
                                }
                            });
                        } else {
                            WalkListAddExhibitorRequest request = new WalkListAddExhibitorRequest(exhibitor.mShowId,
                                    walkListGroup.getId(), exhibitor.mId);
                            ApiManager.getInstanceService().walkListAddExhibitor(request).enqueue(new AppCallback<BaseResponse>((BaseActivity) mContext) {
                                @Override
                                public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // After a successful add, the row is marked uploaded and
                                    // leaves the pending list.
                                    walkListByExhibitor.setUploaded(true);
                                    DataBaseManager.getInstance().updateWalkListByExhibitor(walkListByExhibitor);
                                }

                                @Override
                                public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // When adding fails, the local row is deleted, so the
                                    // exhibitor drops out of the walk list locally.
                                    DataBaseManager.getInstance().deleteWalkListByExhibitor(walkListByExhibitor);
                                }
                            });
                        }
                    }

                    // Sent once per entry, whether or not a request was made.
                    updateContentCount();
                }
            }
        }

        /**
         * Method used to upload Education Info
         */
        private void uploadEducationInfo() {
            // Sends each pending education tag synchronously, one after another; successes are
            // saved as uploaded and failures restart the timer.
            final DataBaseManager dbManager = DataBaseManager.getInstance();
            List<EducationModel> educationList = dbManager.getEducationToUpload();

            if (educationList != null) {
                LogHelper.log("Uploading " + educationList.size() + " Education");

                for (EducationModel educationModel : educationList) {
                    // A blocking call, so each result is known before the next item is sent.
                    Response<BaseResponse> response = EducationListManager.requestTagEducation(educationModel);

                    // A null response means the request never reached the server.
                    isSuccess = response != null && response.isSuccessful();

                    if (isSuccess) {
                        educationModel.setUploaded(true);
                        // createEducation saves the row again with its uploaded flag set.
                        dbManager.createEducation(educationModel);
                    } else {
                        // Each failed item restarts the timer, so several failures in one pass
                        // reset it several times; the last reset sets the next check.
                        startTimerToCheckContent();
                    }
                    updateContentCount();
                }
            }
        }

        /**
         * Method used to upload Exhibitor tag
         */
        private void uploadTradeshowTagExhibitor() {
            // Sends each pending exhibitor tag asynchronously; a success is saved by
            // updateExhibitorToDb, and a server or connection error restarts the timer.
            final DataBaseManager dbManager = DataBaseManager.getInstance();
            List<ExhibitorModel> exhibitorsList = dbManager.getExhibitorListForUpload();

            final ExhibitorListManager exhibitorListManager = ExhibitorListManager.getInstance();
            // Set before any request, since both the requests and their callbacks work with this
            // activity as a BaseActivity.
            exhibitorListManager.setActivity((BaseActivity) mContext);
            if (exhibitorsList != null) {
                LogHelper.log("Uploading " + exhibitorsList.size() + " Tradeshows");

                for (final ExhibitorModel exhibitorModel : exhibitorsList) {
                    exhibitorListManager.requestTagExhibitor(new AppCallback<BaseResponse>((BaseActivity) mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // Runs later on the callback thread; the uploaded state is then saved
                            // through the exhibitor manager.
                            exhibitorModel.setUploaded();
                            exhibitorListManager.updateExhibitorToDb(exhibitorModel, 0);
                        }

                        @Override
                        public void onPostServiceError(Call<BaseResponse> call, Response<BaseResponse> response) {
                            super.onPostServiceError(call, response);
                            // The default error handling runs first, then the timer is restarted
                            // for a retry.
                            startTimerToCheckContent();
                        }

                        @Override
                        public void onConnectionError(Call<BaseResponse> call, Throwable t) {
                            super.onConnectionError(call, t);
                            // Connection failures restart the timer the same way server errors do.
                            startTimerToCheckContent();
                        }
                    }, exhibitorModel);

                    // This reads mUploaded right after the request is enqueued, so the change from
                    // onSuccess may not have been made yet.
                    if (exhibitorModel.mUploaded != 0) {
                        dbManager.createExhibitor(exhibitorModel, true);
                    }

                    // Calling to update the content count
                    updateContentCount();

                }
            }
        }

        /*
         * Listener used on AlertHelper
         */
        @Override
        public void onDialogClosed(int requestCode, int resultCode) {
        }
    }

}
