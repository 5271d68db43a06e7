/*
 * Gives list adapters fast-scroll sections keyed by the upper-cased first character of each item's
 * text. updateSections must run before the section lookups, because it builds both the section
 * array and the map from each section to the first position that carries it.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseFastScrollAdapter<T> extends BaseListAdapter<T> implements SectionIndexer {

	private HashMap<String, Integer> alphaIndexer;
	private String[] sections;

	public BaseFastScrollAdapter(Context context, List<T> items) {
		super(context, items);

	}

	/**
	 * The loop runs for the size of the given list but reads its keys from this adapter's own
	 * items. For keys A, A, B the result is sections [A, B], with A at position 0 and B at
	 * position 2.
	 */
	public void updateSections(List<?> items) {
		alphaIndexer = new HashMap<String, Integer>();
		ArrayList<String> alphaList = new ArrayList<String>();
		int size = items.size();

		for (int i = 0; i < size; i++) {
			String key = getKeyForPosition(i);
			if (!alphaIndexer.containsKey(key)) {
				alphaIndexer.put(key, i);
				alphaList.add(key);
			}
		}

		sections = new String[alphaList.size()];
		alphaList.toArray(sections);
	}

	public String getElementForKey(int i) {
		return getItem(i).toString();
	}

	public String getKeyForPosition(int i) {
		String res = "";
		try {
			res = getElementForKey(i);
			res = res.substring(0, 1);
			res = res.toUpperCase();
		}
		catch (Exception e) {
		}

		return res;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		if (sections.length > 0) {
			if (sections.length > sectionIndex) {
				String section = (String) sections[sectionIndex];

				return alphaIndexer.get(section);
			}
		}

		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		String key = getKeyForPosition(position);
		for (int i = 0; i < sections.length; i++) {
			if (sections[i].equals(key)) return i;
		}

		return 0;
	}

	@Override
	public Object[] getSections() {
		return sections;
	}
}
