/*
 * Keeps one shared, lazily created list of special offers that grows by pages, together with the
 * total count reported with the last page.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Offer;

import java.util.ArrayList;
import java.util.List;

public class SpecialsManager {
	private static SpecialsManager sInstance;

	private final ArrayList<Offer> mSpecialsList = new ArrayList<>();

	private int totalCount;

	public static SpecialsManager getInstance() {
		if (sInstance == null) {
			sInstance = new SpecialsManager();
		}

		return sInstance;
	}

	public void addSpecials(List<Offer> specialsList, int totalCount) {
		// Offers are appended, while the total is replaced by the latest value.
		mSpecialsList.addAll(specialsList);
		this.totalCount = totalCount;
	}

	public ArrayList<Offer> getSpecialsList() {
		// Returns the live list, so clearing it empties what callers hold.
		return mSpecialsList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void clearSpecialsList() {
		mSpecialsList.clear();
		totalCount = 0;
	}
}
