/*
 * Builds the body of the TradeshowTagEducation call from an EducationModel, sending the attending
 * flag, notes and rating for one education item together. Each value sits beside a Set flag, and
 * this constructor sets all three flags to true. Every request therefore carries attendance, notes
 * and rating at once, so a caller cannot send just one of them through this class.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowTagEducationRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowTagEducation";

    public static final transient String EDUCATION_ID = "EducationID";
    public static final transient String SET_ATTENDING_FLAG = "SetAttendingFlag";
    public static final transient String ATTENDING_FLAG = "AttendingFlag";
    public static final transient String SET_NOTES = "SetNotes";
    public static final transient String NOTES = "Notes";
    public static final transient String SET_RATING = "SetRating";
    public static final transient String RATING_STARS = "RatingStars";
    public static final transient String RATING_TEXT = "RatingText";
    public static final transient String ANONYMOUS_RATING = "AnonymousRating";

    @SerializedName(EDUCATION_ID) private Integer mEducationId;
    @SerializedName(SET_ATTENDING_FLAG) private Boolean mSetAttendingFlag;
    @SerializedName(ATTENDING_FLAG) private Boolean mAttendingFlag;
    @SerializedName(SET_NOTES) private Boolean mSetNotes;
    @SerializedName(NOTES) private String mNotes;
    @SerializedName(SET_RATING) private Boolean mSetRating;
    /**
     * Stars and texts are sent as two separate arrays, exactly as the model's array getters return
     * them.
     */
    @SerializedName(RATING_STARS) private int[] mRatingStars;
    @SerializedName(RATING_TEXT) private String[] mRatingText;
    @SerializedName(ANONYMOUS_RATING) private Boolean mAnonymousRating;

    public TradeshowTagEducationRequest(EducationModel educationModel) {
        super(REQUEST_NAME);
        this.mEducationId = educationModel.getEducationId();
        // The flag is always true here, so the attending value is sent even when the model's value
        // has not changed.
        this.mSetAttendingFlag = true;
        this.mAttendingFlag = educationModel.isPlanningToAttend();
        this.mSetNotes = true;
        this.mNotes = educationModel.getNotes();
        this.mSetRating = true;
        this.mRatingStars = educationModel.getRatingStarsArray();
        this.mRatingText = educationModel.getRatingTextsArray();
        // Anonymity has no Set flag of its own and is sent alongside the rating.
        this.mAnonymousRating = educationModel.isAnonymousRating();
    }
}
