/*
 * Maps each file-center item kind to the numeric string Gson reads or writes for it and to the
 * drawable shown as its icon. Two kinds also carry a ClientModeSettings value, which getSetting
 * returns. The one-argument constructor passes null to the two-argument one, so every other kind
 * reports no setting.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.ClientModeSettings;

public enum FileType {

	/**
	 * Gson matches these numeric strings, not the constant names, so changing a string changes
	 * which JSON value maps to that kind.
	 */
	@SerializedName("0")
	FOLDER(R.drawable.ic_filecenter_folder),
	@SerializedName("1")
	PRODUCT(R.drawable.ic_filecenter_product),
	@SerializedName("2")
	PRODUCT_SEARCH(R.drawable.ic_filecenter_product_search),
	@SerializedName("3")
	PRESENTATION(R.drawable.ic_filecenter_presentation),
	@SerializedName("4")
	CATALOG_PAGE(R.drawable.ic_filecenter_catalog_page, ClientModeSettings.CI_CATINDEX),
	@SerializedName("5")
	NOTE(R.drawable.ic_filecenter_note),
	@SerializedName("6")
	PICTURE(R.drawable.ic_filecenter_picture),
    @SerializedName("7")
    PRESENTATION_PRODUCT(R.drawable.ic_filecenter_presentation_product),
    @SerializedName("8")
    ORDER_FORM(R.drawable.ic_filecenter_order_form, ClientModeSettings.CI_OM),
    @SerializedName("9")
    VDS_PROJECT(R.drawable.ic_filecenter_vds_project),
	/**
	 * SEARCH reuses the PRODUCT_SEARCH icon, so the two look alike in lists.
	 */
	@SerializedName("10")
	SEARCH(R.drawable.ic_filecenter_product_search);

	final public int resourceImage;
	final private ClientModeSettings settings;

	FileType(int resource) {
		this(resource, null);
	}

	FileType(int resource, ClientModeSettings settings) {
		this.resourceImage = resource;
		this.settings = settings;
	}

	public ClientModeSettings getSetting() {
		return settings;
	}

}
