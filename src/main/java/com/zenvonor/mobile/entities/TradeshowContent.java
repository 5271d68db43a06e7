/*
 * Holds one tradeshow media item for an exhibitor in memory: a file path, a caption, an extension,
 * notes, a type and, for pictures, a thumbnail. The caption and extension setters shorten long
 * input. getFileDataThumb picks a bitmap based on the type, and convertToModel copies the fields
 * into a ContentModel with its uploaded value set to 0. The type can be set either directly or
 * from an int through Global.FileTypeTradeshow.convert.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.Global;

public class TradeshowContent {
    private Bitmap mFileDataThumb;
    private Global.FileTypeTradeshow mFileType;
    private String mFileData;
    private String mCaption;
    private String mFileExtension;
    private int mExhibitorId;
    /**
     * Stays 0 until setId is called, and convertToModel copies it as the model's genId.
     */
    private int mId = 0;
    private String mNotes;


    /**
     * A picture returns the stored bitmap, which is null if it was never set. A video decodes the
     * video icon, and any other type decodes the audio icon, producing a new bitmap on each call.
     * A null type throws.
     */
    public Bitmap getFileDataThumb(Context ctx){
        if (mFileType.equals(Global.FileTypeTradeshow.PICTURE)){
            return mFileDataThumb;
        }
        if (mFileType.equals(Global.FileTypeTradeshow.VIDEO)){
            return BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_video_thumbnail);
        }
        return BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_audio_thumbnail);
    }

    public void setFileDataThumb(Bitmap fileDataThumb) {
        mFileDataThumb = fileDataThumb;
    }

    public String getFileData() {
        return mFileData;
    }

    public void setFileData(String fileData) {
        mFileData = fileData;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String caption) {
        // Only captions longer than 100 characters are cut, and then to the first 100, so a
        // caption of 100 characters is kept whole. A null caption throws.
        mCaption = caption.length() > 100 ? caption.substring(0, 100) : caption;
    }

    public String getFileExtension() {
        return mFileExtension;
    }

    public void setFileExtension(String fileExtension) {
        // Extensions of up to 5 characters are kept whole, such as "jpeg" or "mpeg4". Longer ones
        // are cut to their first 4 characters, so "abcdef" becomes "abcd". A null argument throws.
        mFileExtension = fileExtension.length() > 5 ? fileExtension.substring(0, 4) : fileExtension;
    }

    public Global.FileTypeTradeshow getFileType() {
        return mFileType;
    }

    /**
     * Returns the same field as getFileType.
     */
    public Global.FileTypeTradeshow getTradeshowFileType() {
        return mFileType;
    }

    /**
     * The int goes through Global.FileTypeTradeshow.convert, and whatever that returns is stored
     * as the type.
     */
    public void setFileType(int type){
        mFileType = Global.FileTypeTradeshow.convert(type);
    }

    public void setFileType(Global.FileTypeTradeshow fileType) {
        mFileType = fileType;
    }

    public int getExhibitorId() {
        return mExhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        mExhibitorId = exhibitorId;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id){
        mId = id;
    }

    /**
     * Copies the caption, exhibitor, extension, id, path and notes into a new ContentModel and
     * always marks it with an uploaded value of 0. The thumbnail bitmap is not copied.
     */
    public ContentModel convertToModel(){
        ContentModel model = new ContentModel();
        model.setCaption(mCaption);
        model.setExhibitorId(mExhibitorId);
        model.setFileExtension(mFileExtension);
        model.setGenId(mId);
        model.setPath(mFileData);
        // Uses the other convert overload to turn the enum type into the value the model stores.
        model.setType(Global.FileTypeTradeshow.convert( mFileType));
        model.setUploaded(0);
        model.setNotes(mNotes);
        return model;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }
}
