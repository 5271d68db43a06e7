/*
 * Describes one artwork file from a listing read from JSON: its record id, file name, description,
 * size, upload date and downloaded flag. It also prepares a new upload. gson-fire adds the results
 * of getNewUploadFileData and getNewUploadPCID to the JSON output. The upload content comes either
 * from a bitmap held as base64 after setBitmap, or from the local file at the path given by
 * setLocateFilePath.
 */
package com.zenvonor.mobile.entities;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;

import io.gsonfire.annotations.ExposeMethodResult;

import java.io.File;
import java.io.Serializable;

public class ArtworkFile implements Serializable
{
    public static final String ARTWORK = "artwork_file";
    public static final String FILE_REC_ID = "FileRecID";
    public static final String FILENAME = "Filename";
    public static final String DESCRIPTION = "Description";
    public static final String FILE_SIZE_KB = "FileSizeKb";
    public static final String UPLOAD_DATE = "UploadDate";
    public static final String DOWNLOADED = "Downloaded";
    public static final String NEW_UPLOAD_PCID = "NewUploadPCID";
    public static final String NEW_UPLOAD_FILE_DATA = "NewUploadFileData";
    @SerializedName(DESCRIPTION)
    private String mDescription;
    @SerializedName(NEW_UPLOAD_PCID)
    private String mNewUploadPCID = "";
    /**
     * Holds base64 bitmap data; null means there is no bitmap, and the upload data is then read
     * from the file path.
     */
    private String mNewFileUploadData;
    @SerializedName(FILE_REC_ID)
    private int mFileRecId;
    @SerializedName(FILENAME)
    private String mName;
    @SerializedName(FILE_SIZE_KB)
    private int mFileSize;
    @SerializedName(UPLOAD_DATE)
    private String mUploadDate;
    @SerializedName(DOWNLOADED)
    private boolean mIsDownloaded;
    /**
     * Starts empty, which makes getNewUploadFileData return "" until a path is set.
     */
    private String mLocateFilePath = "";
    /**
     * Starts at -1 and keeps that value until setPosition is called.
     */
    private int mPosition = -1;

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public void setDescription(String description)
    {
        mDescription = description;
    }

    public void setNewUploadPCID(String filePath)
    {
        mNewUploadPCID = filePath;
    }

    @ExposeMethodResult(NEW_UPLOAD_FILE_DATA)
    public String getNewUploadFileData()
    {
        String path = getLocateFilePath();
        String base64 = mNewFileUploadData;
        if (base64 == null)
        {
            base64 = !Util.isEmptyOrNull(path) ? Util.fileToBase64(new File(path)) : "";
        }
        return base64;
    }

    @ExposeMethodResult(NEW_UPLOAD_PCID)
    public String getNewUploadPCID()
    {
        return mNewUploadPCID;
    }

    public int getFileRecId()
    {
        return mFileRecId;
    }

    public String getUploadDate()
    {
        return mUploadDate;
    }

    public void setLocateFilePath(String locateFilePath)
    {
        this.mLocateFilePath = locateFilePath;
    }


    public String getLocateFilePath()
    {
        return mLocateFilePath;
    }

    public void setBitmap(Bitmap bitmap)
    {
        // Encodes at quality 100, so a bitmap replaces any file path contents for upload; null
        // clears it, so the file path is read again.
        mNewFileUploadData = bitmap == null ? null : Util.bitmapToBase64(bitmap, 100);
    }

    public void setPosition(int pos)
    {
        mPosition = pos;
    }

    public int getPosition()
    {
        return mPosition;
    }

    /**
     * Returns the stored base64 string, or null when no bitmap was set; unlike
     * getNewUploadFileData it never reads the file.
     */
    public String getFileUploadData()
    {
        return mNewFileUploadData;
    }

    public Bitmap getBitmap()
    {
        // Decodes the stored base64 again on each call, so every call builds a new Bitmap; it
        // returns null when no bitmap was set.
        return mNewFileUploadData == null ? null : Util.bitmapFromBase64(mNewFileUploadData);
    }
}
