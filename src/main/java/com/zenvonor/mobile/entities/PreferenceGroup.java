/*
 * A list item that pairs a short badge text with text and background colors. The colors can be set
 * from parsed color strings or from ints. getPreferenceGroup builds an instance from one of the
 * fixed PreferenceGroupType presets, resolving that preset's color resources through the
 * application context.
 */
package com.zenvonor.mobile.entities;

import android.graphics.Color;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;

public class PreferenceGroup extends ListItem {

	private String mText;
	private int mTextColor;
	private int mBackgroundColor;

	/**
	 * Each preset holds a one-character text and two color resource ids, not color values; the ids
	 * become colors only in getPreferenceGroup.
	 */
	enum PreferenceGroupType {
		DEFAULT("?", R.color.default_pref_group_text_color, R.color.default_pref_group_bgd_color),
		VERIFIED("\u2714", R.color.verified_pref_group_text_color, R.color.verified_pref_group_bgd_color),
		FAVORITE("\u2661", R.color.default_pref_group_text_color, R.color.fav_pref_group_bgd_color),
		NEW("N", R.color.default_pref_group_text_color, R.color.n_pref_group_bgd_color),
		POPULAR("P", R.color.default_pref_group_text_color, R.color.p_pref_group_bgd_color),
		SPECIAL("S", R.color.default_pref_group_text_color, R.color.s_pref_group_bgd_color);

		final String mText;
		final int mTextColor;
		final int mBackgroundColor;
		PreferenceGroupType(final String text, final int textColor, final int backgroundColor) {
			mText = text;
			mTextColor = textColor;
			mBackgroundColor = backgroundColor;
		}
	}

	public PreferenceGroup(String ID, String name) {
		super(ID, name);
	}

	public String getText() {
		return mText;
	}

	public void setText(String text) {
		mText = text;
	}

	public int getTextColor() {
		return mTextColor;
	}

	/**
	 * Takes a color string such as "#FF0000"; Color.parseColor throws IllegalArgumentException
	 * when it cannot parse it.
	 */
	public void setTextColor(String textColor) {
		setTextColor(Color.parseColor(textColor));
	}

	public void setTextColor(int textColor) {
		mTextColor = textColor;
	}

	public int getBackgroundColor() {
		return mBackgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		setBackgroundColor(Color.parseColor(backgroundColor));
	}

	public void setBackgroundColor(int backgroundColor) {
		mBackgroundColor = backgroundColor;
	}

	public static PreferenceGroup getPreferenceGroup(PreferenceGroupType preferenceGroupType) {
		return getPreferenceGroup(preferenceGroupType.mText, preferenceGroupType.mTextColor, preferenceGroupType.mBackgroundColor);
	}

	/**
	 * Builds the group with an empty ID and name and sets only its text and colors. It needs
	 * SageApplication.getContext() to be ready, since the resource ids are resolved at call time.
	 */
	private static PreferenceGroup getPreferenceGroup(String name, int foregroundColor, int backgroundColor){
		PreferenceGroup tempPG;
		tempPG = new PreferenceGroup("", "");
		tempPG.setText(name);
		tempPG.setTextColor(SageApplication.getContext().getResources().getColor(foregroundColor));
		tempPG.setBackgroundColor(SageApplication.getContext().getResources().getColor(backgroundColor));
		return tempPG;
	}

	/**
	 * Equality needs the exact same class and an ID that matches ignoring case, so "ab" and "AB"
	 * are the same group; text and colors play no part.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final PreferenceGroup that = (PreferenceGroup) o;

		return getID().equalsIgnoreCase(that.getID());
	}
}
