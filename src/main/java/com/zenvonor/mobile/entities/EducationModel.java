/*
 * Represents one education event of a show. It is filled from the service's JSON through Gson key
 * annotations, stored as a row through ORMLite columns, and keeps documents and speakers as
 * eagerly loaded child collections. Identity is the pair of show id and event id, combined by
 * getIdforDatabase, hashCode and equals. Rating stars and rating texts are kept as JSON text so
 * each fits in one column, and the array accessors convert with Gson on every call. Start and end
 * times exist in a zoned and a local form, and the isMobile flag picks which one the date methods
 * parse.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.retrofit.serializers.RawJsonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.json.JSONObject;

@DatabaseTable(tableName = EducationModel.TABLE_NAME)
public class EducationModel extends CompositeKeyDatabaseEntity implements
		DataBaseFields, Serializable, JSONParserListener {
	public static final transient String TABLE_NAME = "Education";

	/**
	 * Local times carry no zone offset, unlike the zoned pattern ending in Z that getStartDate and
	 * getEndDate use when isMobile is true.
	 */
	private static final String DATE_AND_TIME_LOCAL_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	private static final transient String EDUCATION_ID = "EducationID";
	private static final transient String DOCUMENTS = "Documents";
	private static final transient String ATTENDING = "Attending";
	private static final transient String PLANNING_TO_ATTEND = "PlanningToAttend";
	private static final transient String DELETED = "Deleted";
	private static final transient String UPLOADED = "Uploaded";

	/* Field names received from service */
	private static final transient String EVENT_TYPE = "EventType";

	private static final transient String TITLE = "Title";
	private static final transient String DATE_TIME = "DateTime";
	private static final transient String LOCATION = "Location";
	private static final transient String TRACK = "Track";
	private static final transient String BRIEF_DESCRIPTION = "BriefDescription";
	private static final transient String FULL_DESCRIPTION = "FullDescription";
	private static final transient String NOTES = "Notes";
	private static final transient String RATING_AVERAGE = "AvgRating";
	private static final transient String RATING_COUNT = "RatingCnt";
	private static final transient String RATING_STARS = "RatingStars";
	private static final transient String RATING_TEXTS = "RatingText";
	private static final transient String ANONYMOUS_RATING = "AnonymousRating";
	private static final transient String RATING_ANONYMOUS = "RatingAnonymous";
	private static final transient String SPEAKERS = "Speakers";
	private static final transient String START_DATE_LOCAL = "StartDateLocal";
	private static final transient String START_DATE = "StartDate";
	private static final transient String END_DATE_LOCAL = "EndDateLocal";
	private static final transient String END_DATE = "EndDate";
	private static final transient String START_DATE_TIME_LOCAL = "StartDateTimeLocal";
	private static final transient String START_DATE_TIME = "StartDateTime";
	private static final transient String END_DATE_TIME_LOCAL = "EndDateTimeLocal";
	private static final transient String END_DATE_TIME = "EndDateTime";

	/**
	 * Joins show id and event id with a slash: show "12" and event 345 give "12/345". A show id
	 * that was never set gives "null/345".
	 */
	@Override
	public String getIdforDatabase() {
		return mShowId + "/" + mEducationId;
	}

	/**
	 * No SerializedName, so the service key constants do not fill it; callers set it with
	 * setShowId before hashing, comparing or saving.
	 */
	@DatabaseField(canBeNull = false, columnName = "ShowId")
	private String mShowId;

	@SerializedName(EDUCATION_ID)
	@DatabaseField(canBeNull = false, columnName = EducationModel.EDUCATION_ID)
	private int mEducationId;

	/**
	 * Initialized empty so getDocuments has a collection even before ORMLite or Gson fills it.
	 */
	@SerializedName(DOCUMENTS)
	@ForeignCollectionField(eager = true)
	private Collection<Document> mDocuments = new ArrayList<Document>();
	
	/**
	 * The JSON key Attending is stored in the PlanningToAttend column, so the service name and the
	 * column name differ.
	 */
	@DatabaseField(columnName = EducationModel.PLANNING_TO_ATTEND)
	@SerializedName(ATTENDING)
	private boolean mIsPlanningToAttend;

	/**
	 * Has only a column and no service key, so it records local upload state; there is no getter,
	 * only setUploaded.
	 */
	@DatabaseField(columnName = EducationModel.UPLOADED)
	private boolean mUploaded;

	@DatabaseField(columnName = EducationModel.DELETED)
	@SerializedName(DELETED)
	private boolean mDeleted;

	/* Fields from service */
	@DatabaseField(columnName = EducationModel.EVENT_TYPE)
	@SerializedName(EVENT_TYPE)
	private int mEventType;

	@DatabaseField(columnName = EducationModel.TITLE)
	@SerializedName(TITLE)
	private String mTitle;

	@DatabaseField(columnName = EducationModel.DATE_TIME)
	@SerializedName(DATE_TIME)
	private String mDateTime;

	@DatabaseField(columnName = EducationModel.LOCATION)
	@SerializedName(LOCATION)
	private String mLocation;

	@DatabaseField(columnName = EducationModel.TRACK)
	@SerializedName(TRACK)
	private String mTrack;

	@DatabaseField(columnName = EducationModel.BRIEF_DESCRIPTION)
	@SerializedName(BRIEF_DESCRIPTION)
	private String mBriefDescription;

	@SerializedName(FULL_DESCRIPTION)
	@DatabaseField(columnName = EducationModel.FULL_DESCRIPTION)
	private String mFullDescription;

	@SerializedName(NOTES)
	@DatabaseField(columnName = EducationModel.NOTES)
	private String mNotes;

	@SerializedName(RATING_AVERAGE)
	@DatabaseField(columnName = EducationModel.RATING_AVERAGE)
	private float mRatingAverage;

	@SerializedName(RATING_COUNT)
	@DatabaseField(columnName = EducationModel.RATING_COUNT)
	private int mRatingCount;

	/**
	 * Holds JSON array text rather than numbers: getRatingStarsArray parses it and
	 * setRatingStars(int[]) writes it, so the whole array fits in one string column.
	 */
	@JsonAdapter(RawJsonAdapter.class)
	@SerializedName(RATING_STARS)
	@DatabaseField(columnName = EducationModel.RATING_STARS)
	private String mRatingStars;

	@JsonAdapter(RawJsonAdapter.class)
	@SerializedName(RATING_TEXTS)
	@DatabaseField(columnName = EducationModel.RATING_TEXTS)
	private String mRatingTexts;

	/**
	 * The service key is AnonymousRating but the column is RatingAnonymous.
	 */
	@SerializedName(ANONYMOUS_RATING)
	@DatabaseField(columnName = EducationModel.RATING_ANONYMOUS)
	private boolean mAnonymousRating;

	/**
	 * The four date fields read the DateTime-style service keys but are stored under the shorter
	 * Date column names.
	 */
	@DatabaseField(columnName = EducationModel.START_DATE_LOCAL)
	@SerializedName(START_DATE_TIME_LOCAL)
	private String mStartDateLocal;

	@DatabaseField(columnName = EducationModel.START_DATE)
	@SerializedName(START_DATE_TIME)
	private String mStartDate;

	@DatabaseField(columnName = EducationModel.END_DATE_LOCAL)
	@SerializedName(END_DATE_TIME_LOCAL)
	private String mEndDateLocal;

	@DatabaseField(columnName = EducationModel.END_DATE)
	@SerializedName(END_DATE_TIME)
	private String mEndDate;

	/**
	 * Unlike mDocuments this starts null, which getSpeakers handles by returning an empty list.
	 */
	@SerializedName(SPEAKERS)
	@ForeignCollectionField(eager = true)
	private Collection<Speaker> mSpeakers;

	/**
	 * mShowId must be non-null here, or hashCode throws. For a show-id hash h and event id e the
	 * result is 31 * (713 + h) + e, since 31 * 23 = 713.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 23;
		result = prime * result + mShowId.hashCode();
		result = prime * result + mEducationId;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality looks at both the show id and the event id, matching hashCode.
		return obj instanceof EducationModel
				&& ((EducationModel) obj).getEducationId() == mEducationId
				&& (mShowId == null ? ((EducationModel) obj).getShowId() == null
						: mShowId.equals(((EducationModel) obj).getShowId()));
	}

	public int getEducationId() {
		return mEducationId;
	}

	public void setEducationId(int mEducationId) {
		this.mEducationId = mEducationId;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getDateTime() {
		return mDateTime;
	}

	public void setDateTime(String mDateTime) {
		this.mDateTime = mDateTime;
	}

	public String getLocation() {
		return mLocation;
	}

	public void setLocation(String mLocation) {
		this.mLocation = mLocation;
	}

	public String getTrack() {
		return mTrack;
	}

	public void setTrack(String mTrack) {
		this.mTrack = mTrack;
	}

	public String getBriefDescription() {
		return mBriefDescription;
	}

	public void setBriefDescription(String mBriefDescription) {
		this.mBriefDescription = mBriefDescription;
	}

	public String getShowId() {
		return mShowId;
	}

	public void setShowId(String showId) {
		this.mShowId = showId;
	}

	@Override
	public void parseJSONData(String url, JSONObject jobj) {

	}

	public String getFullDescription() {
		return mFullDescription;
	}

	public void setFullDescription(String fullDescription) {
		this.mFullDescription = fullDescription;
	}

	public boolean isPlanningToAttend() {
		return this.mIsPlanningToAttend;
	}

	public void setIsPlanningToAttend(boolean isPlanningToAttend) {
		this.mIsPlanningToAttend = isPlanningToAttend;
	}

	public String getNotes() {
		return mNotes;
	}

	public void setNotes(String notes) {
		this.mNotes = notes;
	}

	public float getRatingAverage() {
		return mRatingAverage;
	}

	public void setRatingAverage(float ratingAverage) {
		this.mRatingAverage = ratingAverage;
	}

	/**
	 * Parses the stored text with a new Gson each call: "[3,5,1]" gives {3, 5, 1}, and a null
	 * field gives null.
	 */
	public int[] getRatingStarsArray() {
		return new Gson().fromJson(mRatingStars, int[].class);
	}

	public String getRatingStars() {
		return mRatingStars;
	}

	/**
	 * Serializes the array to JSON text, so {4, 2} is stored as "[4,2]".
	 */
	public void setRatingStars(int[] ratingStars) {
		this.mRatingStars = new Gson().toJson(ratingStars);
	}

	public void setRatingStars(String ratingStars) {
		this.mRatingStars = ratingStars;
	}

	public int getRatingCount() {
		return mRatingCount;
	}

	public void setRatingCount(int ratingCount) {
		this.mRatingCount = ratingCount;
	}

	public void setAnonymousRating(boolean anonymousRating) {
		this.mAnonymousRating = anonymousRating;
	}

	public boolean isAnonymousRating() {
		return mAnonymousRating;
	}

	public String[] getRatingTextsArray() {
		return new Gson().fromJson(mRatingTexts, String[].class);
	}

	public String getRatingTexts() {
		return mRatingTexts;
	}

	public void setRatingTexts(String[] ratingTexts) {
		this.mRatingTexts = new Gson().toJson(ratingTexts);
	}

	public void setRatingTexts(String ratingTexts) {
		this.mRatingTexts = ratingTexts;
	}

	/**
	 * getStartDate chooses the source field, and this returns its epoch milliseconds.
	 */
	public long getStartDateLong(boolean isMobile) {
		return getStartDate(isMobile).getTime();
	}

	public long getEndDateLong(boolean isMobile) {
		return getEndDate(isMobile).getTime();
	}

	/**
	 * true parses the zoned mStartDate with an offset pattern; false parses mStartDateLocal with
	 * the local pattern. Which field is filled depends on the data received.
	 */
	public Date getStartDate(boolean isMobile) {
		if (isMobile) {
			return DateHelper.convertToDate(mStartDate,
					"yyyy-MM-dd'T'HH:mm:ssZ");
		} else {
			return DateHelper.convertToDate(mStartDateLocal,
					DATE_AND_TIME_LOCAL_FORMAT);
		}
	}

	public Date getEndDate(boolean isMobile) {
		if (isMobile) {
			return DateHelper.convertToDate(mEndDate,
					"yyyy-MM-dd'T'HH:mm:ssZ");
		} else {
			return DateHelper.convertToDate(mEndDateLocal,
					DATE_AND_TIME_LOCAL_FORMAT);
		}
	}

	public void setUploaded(boolean uploaded) {
		this.mUploaded = uploaded;
	}

	public boolean isDeleted() {
		return mDeleted;
	}

	public void setDeleted(boolean deleted) {
		this.mDeleted = deleted;
	}

	/**
	 * Uses the same field choice as getStartDate, then passes the result to DateHelper.removeTime.
	 */
	public Date getTimestamp(boolean isMobile) {
		return DateHelper.removeTime(getStartDate(isMobile));
	}

	// sets the 'server' settable rating fields of this event
	public void setRatingFields(EducationModel model) {
		setRatingStars(model.getRatingStars());
		setRatingTexts(model.getRatingTexts());
		setAnonymousRating(model.isAnonymousRating());
		setRatingCount(model.getRatingCount());
		setRatingAverage(model.getRatingAverage());
	}

	/**
	 * Returns a fresh copy, so adding to or removing from the result never changes this model;
	 * null becomes an empty list.
	 */
	public ArrayList<Document> getDocuments() {
		return mDocuments == null ? new ArrayList<Document>()
				: new ArrayList<Document>(mDocuments);
	}

	/**
	 * Stores the given collection itself, not a copy.
	 */
	public void setDocuments(Collection<Document> documents) {
		this.mDocuments = documents;
	}

	public int getEventType() {
		return mEventType;
	}

	public void setEventType(int eventType) {
		this.mEventType = eventType;
	}

	/**
	 * Same copy-or-empty behaviour as getDocuments, which matters here because mSpeakers has no
	 * initial value.
	 */
	public ArrayList<Speaker> getSpeakers() {
		return mSpeakers == null ? new ArrayList<Speaker>() : new ArrayList<Speaker>(mSpeakers);
	}

	public void setSpeakers(Collection<Speaker> speakers) {
		this.mSpeakers = speakers;
	}

}
