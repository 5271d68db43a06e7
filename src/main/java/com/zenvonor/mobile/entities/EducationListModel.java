/*
 * A per-show row that records the timestamp string for that show's education list; neither column
 * may be null.
 */
package com.zenvonor.mobile.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

@DatabaseTable(tableName = EducationListModel.TABLE_NAME)
public class EducationListModel extends CompositeKeyDatabaseEntity implements
		DataBaseFields {

	public final transient static String TABLE_NAME = "EducationList";
	private final static transient String SHOW_ID = "ShowId";
	public final static transient String TIME_STAMP = "TimeStamp";

	@DatabaseField(canBeNull = false, columnName = SHOW_ID)
	private int mShowId;

	@DatabaseField(canBeNull = false, columnName = TIME_STAMP)
	private String mTimeStamp;

	/**
	 * The database id is just the show id as text: show 42 gives "42".
	 */
	@Override
	public String getIdforDatabase() {
		return String.valueOf(mShowId);
	}

	public String getTimeStamp() {
		return mTimeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.mTimeStamp = timeStamp;
	}

	public int getShowId() {
		return mShowId;
	}

	public void setShowId(int showId) {
		this.mShowId = showId;
	}

}
