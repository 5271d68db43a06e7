/*
 * Holds a person's id, name and email as Gson fills them, keeps the banned state only as a suffix
 * on the name, and builds avatar image links that carry the current session token.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.io.Serializable;

public class Person extends BaseResponse implements Serializable {

	public static final transient String NAME = "Name";
	public static final transient String PERSON_ID = "PersonID";
    public static final transient String _ID = "ID";

	private static final transient String BANNED_TEXT = " (Banned)";

	/**
	 * Gson fills the id from either a PersonID or an ID key, whichever the JSON has.
	 */
	@SerializedName(value = PERSON_ID, alternate = _ID)
	private int mId;
	@SerializedName(NAME)
	private String mName = "";
	private String mEmail;

	public static String getDiscussionsAvatarUrl(int personId) {
		return String.format("https://www.portal.example/app/m.dll/MApp_DSAvatar?ST=%s&PersonID=%s", User.getToken(), personId);
	}

	public static String getChatAvatarUrl(int personId) {
		return String.format("https://www.portal.example/app/m.dll/MApp_ChatAvatar?ST=%s&PersonID=%s", User.getToken(), personId);
	}

	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String mEmail) {
		this.mEmail = mEmail;
	}

	public boolean isBanned() {
		return mName.endsWith(BANNED_TEXT);
	}

	/**
	 * Adds or strips the suffix, so two calls give back the first name; "Guest" becomes "Guest
	 * (Banned)" and then "Guest" again.
	 */
	public void toggleBanned() {
		if (isBanned()) {
			mName = mName.substring(0, mName.length() - BANNED_TEXT.length());
		} else {
			mName = mName.concat(BANNED_TEXT);
		}
	}

	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	/**
	 * Two persons are equal when their ids match, whatever their names or emails, and hashCode
	 * returns the id to stay consistent with that.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Person && (((Person) obj).mId == mId);
	}

	@Override
	public int hashCode() {
		return mId;
	}
}
