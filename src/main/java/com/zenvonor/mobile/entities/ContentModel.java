/*
 * ORMLite row in the "Content" table for one captured content item: file path, notes, caption,
 * type, exhibitor, upload flag and file extension, keyed by a database-generated id. The caption
 * and extension setters cap their lengths before storing. The two convert methods copy the row
 * into the objects used for upload and for visit display.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;
import com.zenvonor.mobile.utils.Global;

@DatabaseTable(tableName = ContentModel.TABLE_NAME)
public class ContentModel extends BaseDatabaseEntity implements DataBaseFields {
    public static final transient String TABLE_NAME = "Content";
    private static final transient String GEN_ID = "GenId";
    private static final transient String PATH = "Path";
    private static final transient String NOTES = "Notes";
    private static final transient String CAPTION = "Caption";
    private static final transient String TYPE = "Type";
    private static final transient String EXHIBITOR_ID = "ExhibitorId";
    private static final transient String UPLOADED = "Uploaded";
    private static final transient String EXTENSION = "Extension";

    /**
     * Assigned by the database on insert, so it stays 0 on an object that has not yet been saved.
     */
    @DatabaseField(generatedId = true, columnName = GEN_ID)
    private int genId;
    @DatabaseField(columnName = PATH)
    private String mPath;
    @DatabaseField(columnName = NOTES)
    private String mNotes;
    @DatabaseField(columnName = CAPTION)
    private String mCaption;
    @DatabaseField(columnName = TYPE)
    private int mType;
    @DatabaseField(columnName = EXHIBITOR_ID)
    private int mExhibitorId;
    /**
     * Held as an int, so isUploaded returns the raw number rather than a boolean.
     */
    @DatabaseField(columnName = UPLOADED)
    private int mUploaded;
    @DatabaseField(columnName = EXTENSION)
    private String mFileExtension;

    public int getGenId() {
        return genId;
    }

    public void setGenId(int genId) {
        this.genId = genId;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public int getExhibitorId() {
        return mExhibitorId;
    }

    public void setExhibitorId(int exhibitorId) {
        this.mExhibitorId = exhibitorId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public int isUploaded() {
        return mUploaded;
    }

    public void setUploaded(int uploaded) {
        this.mUploaded = uploaded;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String caption) {
        final int maxCaptionLength = 100;

        // Captions up to 100 characters are kept whole. Longer ones are cut to their first 100
        // characters, e.g. a 150-character caption becomes 100. A null caption throws.
        if (caption.length() > maxCaptionLength) {
            caption = caption.substring(0, maxCaptionLength);
        }

        this.mCaption = caption;
    }

    public String getFileExtension() {
        return mFileExtension;
    }

    /**
     * Extensions of up to 5 characters are kept; longer ones become their first 4, e.g. "abcdefg"
     * becomes "abcd"; null throws.
     */
    public void setFileExtension(String fileExtension) {
        final int maxExtensionLength = 5;

        if (fileExtension.length() > maxExtensionLength) {
            fileExtension = fileExtension.substring(0, maxExtensionLength - 1);
        }

        this.mFileExtension = fileExtension;
    }

    /**
     * The local path is passed as the file data, the int type is mapped through
     * Global.FileTypeTradeshow.convert, and genId becomes the content id.
     */
    public TradeshowContent convertToTradeshowContent() {
        TradeshowContent content = new TradeshowContent();
        content.setCaption(mCaption);
        content.setExhibitorId(mExhibitorId);
        content.setFileData(mPath);
        content.setFileExtension(mFileExtension);
        content.setFileType(Global.FileTypeTradeshow.convert(mType));
        content.setId(genId);
        content.setNotes(getNotes());

        return content;
    }

    /**
     * The path is given both to setBitmap, along with the context, and as the local path.
     */
    public TradeshowVisitContent convertToTradeshowVisitContent(Context context) {
        TradeshowVisitContent content = new TradeshowVisitContent();
        content.setCaption(mCaption);
        content.setType(mType);
        content.setBitmap(mPath, context);
        content.setTextNote(getNotes());
        content.setGenId(genId);
        content.setLocalPath(mPath);

        return content;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String mNotes) {
        this.mNotes = mNotes;
    }
}
