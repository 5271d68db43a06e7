/*
 * Maps a speaker entry to an ORMLite table and to Gson JSON at once. Each shared constant names
 * both the JSON key and the column, so Title, Pic and Name read from JSON land in columns of the
 * same names. A speaker links to its EducationModel through a foreign column that setReference
 * fills.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

import java.io.Serializable;

@DatabaseTable(tableName = Speaker.TABLE_NAME)
public class Speaker extends BaseDatabaseEntity implements DataBaseFields, Serializable {

    public static final transient String TABLE_NAME = "Speaker";

    private static final transient String SPEAKER_TITLE = "Title";
    private static final transient String SPEAKER_HEADSHOT = "Pic";
    private static final transient String SPEAKER_NAME = "Name";

    /**
     * The database assigns this id on insert, so a newly built speaker holds 0 until it is
     * created.
     */
    @DatabaseField(generatedId = true)
    private int mId;

    @SerializedName(value = SPEAKER_TITLE)
    @DatabaseField(columnName = SPEAKER_TITLE)
    private String mSpeakerTitle;

    @SerializedName(value = SPEAKER_HEADSHOT)
    @DatabaseField(columnName = SPEAKER_HEADSHOT)
    private String mSpeakerHeadshot;

    @SerializedName(value = SPEAKER_NAME)
    @DatabaseField(columnName = SPEAKER_NAME)
    private String mSpeaker;

    /**
     * The EducationId column stores the parent's DatabaseId value. Because the field is transient,
     * both Gson and Java serialization leave the parent out, so after parsing the link must be set
     * again with setReference.
     */
    @DatabaseField(columnName = "EducationId",
            foreign = true, foreignColumnName = "DatabaseId")
    private transient EducationModel mModel;

    public String getSpeaker() {
        return mSpeaker;
    }

    public String getSpeakerTitle() {
        return mSpeakerTitle;
    }

    public String getSpeakerHeadshot() {
        return mSpeakerHeadshot;
    }

    public void setSpeaker(String mSpeaker) {
        this.mSpeaker = mSpeaker;
    }

    public void setSpeakerTitle(String mSpeakerTitle) {
        this.mSpeakerTitle = mSpeakerTitle;
    }

    public void setSpeakerHeadshot(String mSpeakerHeadshot) {
        this.mSpeakerHeadshot = mSpeakerHeadshot;
    }

    public void setReference(EducationModel product) {
        this.mModel = product;
    }
}
