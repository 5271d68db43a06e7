/*
 * Holds one item captured during a trade show visit, a picture, video, voice or text memo, with
 * caption, notes, exhibitor details and a thumbnail bitmap. It is filled from JSON through Gson
 * and passed between Android components as a Parcelable, so writeToParcel and readFromParcel must
 * keep the same field order. A nonzero file id marks content held on the server: setFileId raises
 * the upload flag and getFileUrl switches from a local file URL to a server URL. Equality compares
 * only the file id.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.gui.MediaActivity;
import com.zenvonor.mobile.utils.Global;

import java.io.File;
import java.io.FileInputStream;

public class TradeshowVisitContent implements Parcelable {

    /**
     * Size of picture thumbnails made in setBitmap from a file path.
     */
    private static final int THUMBNAIL_WIDTH = 96;
    private static final int THUMBNAIL_HEIGHT = 96;
    /**
     * Longest side allowed in decodeFile before it subsamples.
     */
    private static final transient int IMAGE_MAX_SIZE = 800;

    private static final transient String EXHIBITOR_ID = "ExhibitorID";
    private static final transient String CAPTION = "Caption";
    private static final transient String NOTES = "Notes";
    private static final transient String SHARE_URL = "ShareURL";

    private int mGenId;
    @SerializedName("FileID")
    private int mFileId;
    @SerializedName(CAPTION)
    private String mCaption;
    @SerializedName("FileType")
    Global.FileTypeTradeshow type;
    private Bitmap mBitmap;
    /**
     * Becomes true only through setFileId.
     */
    private boolean mIsUpload = false;
    private boolean mIsSelected;
    @SerializedName(NOTES)
    private String mTextNote = "";
    private String mLocalPath;

    @SerializedName(SHARE_URL)
    private String mShareURL;

    private int mMediaLastPosition;

    @SerializedName(EXHIBITOR_ID)
    private int mExhibitorId;
    private String mExhibitorName;
    private String mExhibitorBoothNumber;


    public TradeshowVisitContent() {
    }

    public TradeshowVisitContent(Parcel in) {
        readFromParcel(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that readFromParcel reads back one by one; adding or
        // moving a field here needs the same change there.
        dest.writeInt(mGenId);
        dest.writeInt(mFileId);
        dest.writeString(mCaption);
        // The type travels as its int code and is rebuilt with convert on the reading side.
        dest.writeInt(type.getCode());
        dest.writeString(mTextNote);
        dest.writeString(mShareURL);
        // The bitmap travels inside the parcel itself, so a large image makes the parcel large.
        dest.writeParcelable(mBitmap, flags);
        // Booleans are written as bytes 1 or 0 and read back by comparing with 1.
        dest.writeByte((byte) (mIsUpload ? 1 : 0));
        dest.writeByte((byte) (mIsSelected ? 1 : 0));
        dest.writeInt(mMediaLastPosition);
        dest.writeString(mLocalPath);
        dest.writeInt(mExhibitorId);
        dest.writeString(mExhibitorName);
        dest.writeString(mExhibitorBoothNumber);

    }

    private void readFromParcel(Parcel in) {
        mGenId = in.readInt();
        mFileId = in.readInt();
        mCaption = in.readString();
        type = Global.FileTypeTradeshow.convert(in.readInt());
        mTextNote = in.readString();
        mShareURL = in.readString();
        // The Bitmap class loader lets the parcel rebuild the bitmap object.
        mBitmap = (Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
        mIsUpload = (in.readByte() == 1);
        mIsSelected = (in.readByte() == 1);
        mMediaLastPosition = in.readInt();
        mLocalPath = in.readString();
        mExhibitorId = in.readInt();
        mExhibitorName = in.readString();
        mExhibitorBoothNumber = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel and to make typed
     * arrays.
     */
    public static final Parcelable.Creator<TradeshowVisitContent> CREATOR = new Parcelable.Creator<TradeshowVisitContent>() {

        @Override
        public TradeshowVisitContent[] newArray(int size) {
            return new TradeshowVisitContent[size];
        }

        @Override
        public TradeshowVisitContent createFromParcel(Parcel source) {
            return new TradeshowVisitContent(source);
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Any call marks the item as uploaded, even with 0.
     */
    public void setFileId(int fileId) {
        mFileId = fileId;
        mIsUpload = true;
    }

    public int getFileId() {
        return mFileId;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public String getCaption() {
        return mCaption;
    }

    public Global.FileTypeTradeshow getType() {
        return type;
    }

    public void setType(int type) {
        this.type = Global.FileTypeTradeshow.convert(type);
    }

    public void setType(Global.FileTypeTradeshow type) {
        this.type = type;
    }

    /**
     * Same query as the server branch of getFileUrl with T=1 added, and it does not check for a
     * zero file id.
     */
    public String getThumbnailUrl() {
        StringBuilder str = new StringBuilder("https://api.tradeshow.example/app/m.dll/MApp_TSVisitContent?ST=");
        str.append(User.getToken());
        str.append("&F=").append(mFileId).append("&T=1");
        return str.toString();
    }

    public String getFileUrl() {
        if (mFileId != 0) {
            StringBuilder str = new StringBuilder("https://api.tradeshow.example/app/m.dll/MApp_TSVisitContent?ST=");
            str.append(User.getToken());
            str.append("&F=").append(mFileId);
            return str.toString();
        } else {
            return "file://" + getLocalPath();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Only pictures return the stored bitmap, which may be null; videos get a fixed icon and every
     * other type gets the audio icon, decoded anew on each call.
     */
    public Bitmap getBitmap(Context context) {
        if (type.equals(Global.FileTypeTradeshow.PICTURE)) {
            return mBitmap;
        } else if (type.equals(Global.FileTypeTradeshow.VIDEO)) {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_video_thumbnail);
        } else {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_audio_thumbnail);
        }
    }

    public boolean isUpload() {
        return mIsUpload;
    }

    /**
     * Non-picture types leave the bitmap unchanged unless an exception occurs; any exception while
     * decoding a picture goes to the fallback.
     */
    public void setBitmap(String file, Context context) {
        try {
            if (type.equals(Global.FileTypeTradeshow.PICTURE)) {
                Bitmap bmp = MediaActivity.convertImageUriToBitmap(file);
                Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(bmp, THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT);
                mBitmap = ThumbImage;
            }
        } catch (Exception e) {
            handleSetBitmapFailure(file, context);
        }
    }

    public String getTextNote() {
        return mTextNote;
    }


    public void setTextNote(String textNote) {
        mTextNote = textNote;
    }

    /**
     * First tries a small video frame thumbnail from the file, and if that throws, uses the audio
     * icon.
     */
    private void handleSetBitmapFailure(String file, Context context) {
        try {
            mBitmap = ThumbnailUtils.createVideoThumbnail(file, MediaStore.Images.Thumbnails.MICRO_KIND);
        } catch (Exception ex) {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_audio_thumbnail);
        }
    }

    /**
     * Decodes in two passes: the first reads only the image size, the second decodes with a
     * power-of-two sample size so the longest side ends near 800. For example 3000x2000 gives
     * log(800/3000)/log(0.5) ≈ 1.91, rounded to 2, so scale 4 and a 750x500 bitmap. Any exception
     * returns null.
     */
    private static Bitmap decodeFile(File f) {
        try {//decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(f);
            BitmapFactory.decodeStream(in, null, o);

            //Find the correct scale value. it should be the power of 2
            int scale = 1;
            // An image within 800 on both sides keeps scale 1 and decodes at full size.
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                int marcar = (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) (Math.max(o.outHeight, o.outWidth))) / Math.log(0.5));
                scale = (int) Math.pow(2, marcar);
            }

            //decode bitmap
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The decoder keeps one pixel in scale along each side.
            o2.inSampleSize = scale;
            FileInputStream in2 = new FileInputStream(f);
            return BitmapFactory.decodeStream(in2, null, o2);
        } catch (Exception e) {
        }
        return null;
    }


    public int getGenId() {
        return mGenId;
    }

    public void setGenId(int mGenId) {
        this.mGenId = mGenId;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    /**
     * Video and voice memos share "3gp", and any other type gives an empty string; the type must
     * not be null, since the switch reads it.
     */
    public String getTypeExtention() {

        switch (getType()) {
            case PICTURE:
                return "jpg";
            case VIDEO:
            case VOICE_MEMO:
                return "3gp";
            case TEXT_MEMO:
                return "txt";
            default:
                return "";
        }
    }

    public void setShareURL(String url) {
        mShareURL = url;

    }

    public String getShareURL() {
        return mShareURL;
    }

    public void setLastMediaPosition(int mediaLastPosition) {
        mMediaLastPosition = mediaLastPosition;
    }

    public int getLastMediaPosition() {
        return mMediaLastPosition;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public String getLocalPath() {
        return mLocalPath;
    }


    public String getExhibitorName() {
        return mExhibitorName;
    }

    public void setExhibitorName(String exhibitorName) {
        mExhibitorName = exhibitorName;
    }

    public String getExhibitorBoothNumber() {
        return mExhibitorBoothNumber;
    }

    public void setExhibitorBoothNumber(String boothNumber) {
        mExhibitorBoothNumber = boothNumber;
    }

    public int getExhibitorId() {
        return mExhibitorId;
    }

    public void setExhibitorId(int id) {
        mExhibitorId = id;
    }

    /**
     * Two local items that both have file id 0 count as equal whatever their other fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TradeshowVisitContent) {
            TradeshowVisitContent item = (TradeshowVisitContent) o;
            return mFileId == item.getFileId();
        } else {
            return false;
        }
    }
}
