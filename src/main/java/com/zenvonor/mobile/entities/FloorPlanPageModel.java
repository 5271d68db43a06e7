/*
 * Holds one floor plan page of a show, stored by OrmLite in the FloorPlanPage table and filled by
 * Gson from JSON whose keys differ from the column names. The page HTML arrives under the key HTML
 * but is stored in column Page, and the image count arrives as ImageCnt but is stored as
 * ImageCount. getIdforDatabase, getImageName and getImageUrl all build their result from the show
 * id and page number, so both must be set before any of them is called.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

@DatabaseTable(tableName = FloorPlanPageModel.TABLE_NAME)
public class FloorPlanPageModel extends CompositeKeyDatabaseEntity implements
		DataBaseFields {
	private final static transient String FLOOR_PLAN_PAGE = "FloorPlanPage";
	private final static transient String PAGE = "Page";
	private final static transient String IMAGE_COUNT = "ImageCount";
	private final static transient String HTML = "HTML";
	private final static transient String HAS_HTML_UPDATE = "HasHTMLUpdate";
	private final static transient String IMAGE_CNT = "ImageCnt";

	public final transient static String TABLE_NAME = "FloorPlanPage";

	@DatabaseField(columnName = "ShowId")
	private int mShowId;

	@DatabaseField(columnName = "FloorPlanPage")
	private int mFloorPlanPage;

	@SerializedName(HTML)
	@DatabaseField(columnName = PAGE)
	private String mPage;

	@SerializedName(IMAGE_CNT)
	@DatabaseField(columnName = IMAGE_COUNT)
	private int mImageCount;

	/**
	 * Has no DatabaseField, so it is read from JSON but not stored, and an entity loaded from the
	 * database reports false.
	 */
	@SerializedName(HAS_HTML_UPDATE)
	private boolean mHTMLUpdate;

	@Override
	public String getIdforDatabase() {
		// Composite key is the show id and the floor plan page number joined by a slash.
		return mShowId + "/" + mFloorPlanPage;
	}

	public int getShowId() {
		return mShowId;
	}

	public void setShowId(int showId) {
		this.mShowId = showId;
	}

	public int getFloorPlanPage() {
		return mFloorPlanPage;
	}

	public void setFloorPlanPage(int floorPlanPage) {
		mFloorPlanPage = floorPlanPage;
	}

	public String getPage() {
		return mPage;
	}

	public void setPage(String page) {
		this.mPage = page;
	}

	public int getImageCount() {
		return mImageCount;
	}

	public void setImageCount(int imageCount) {
		this.mImageCount = imageCount;
	}

	public String getImageName(int imageNumber) {
		// Example: show 12, page 3, image 0 gives 12_3_0.png.
		return mShowId + "_" + mFloorPlanPage + "_" + imageNumber + ".png"; // ShowId_Page_Num.png
	}

	/**
	 * The token is read from User when this is called, so the URL carries whatever token is
	 * current at that moment.
	 */
	public String getImageUrl(int imageNumber) {
		return "https://www.service.example/app/m.dll/MApp_ShowFloorPlan?ST="
				+ User.getToken() + "&S=" + mShowId + "&P=" + mFloorPlanPage
				+ "&N=" + imageNumber;
	}

	public boolean isHTMLUpdate() {
		return mHTMLUpdate;
	}

	public void setHTMLUpdate(boolean mHTMLUpdate) {
		this.mHTMLUpdate = mHTMLUpdate;
	}
}
