/*
 * Feeds a ViewPager with zoomable catalog pages: each page inflates a touch image layout, asks the
 * shared ImageLoader to show that page's image at a fixed resolution, and preloads the
 * neighbouring pages' images. The page count comes from max_elements, not from the list, so every
 * position below it must be a valid list index. Pages are views compared by identity, added when
 * shown and removed when destroyed, and no pager state is saved or restored.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.CatalogPage;
import com.zenvonor.mobile.utils.ImageLoader;
import com.zenvonor.mobile.widget.ImageViewTouch;

import java.util.ArrayList;

public class CatalogPageAdapter extends PagerAdapter {

	/**
	 * Width or size passed to defineCatalogImageUrl for the shown page; preloads below use
	 * getUrlImage instead.
	 */
	private static int RESOLUTION_IMAGE = 600;

	private int max_elements;
	private final int mSupplierId;
	private final String mCatalogYear;
	private final ArrayList<CatalogPage> list;
	
	public CatalogPageAdapter(int max_elements, ArrayList<CatalogPage> list, int supplierId, String catalogYear) {
		this.max_elements = max_elements;
		this.mSupplierId = supplierId;
		this.mCatalogYear = catalogYear;
		this.list = list;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return max_elements;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View view = ((LayoutInflater) container.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.picture_touch, null);
		final ImageViewTouch image = (ImageViewTouch) view
				.findViewById(R.id.image_touch);
		final ProgressBar progressBar = (ProgressBar) view
				.findViewById(R.id.progressBar);

		// The URL depends on the supplier id and catalog year given to the constructor as well as
		// the page itself.
		String url = list.get(position).defineCatalogImageUrl(RESOLUTION_IMAGE, mSupplierId, mCatalogYear);
		ImageLoader.getInstance().displayImage(image, url, R.drawable.ic_placeholder_images, progressBar, null);
		// Warms the cache for the two next pages and the previous one; preload drops out-of-range
		// indexes, so position 0 preloads only 1 and 2.
		preload(position+1);
		preload(position+2);
		preload(position-1);
		((ViewPager) container).addView(view, 0);
		return view;
	}

	private void preload(int position) {
		// Bounds are checked against the list size, not max_elements.
		if(position<0 || position>=list.size())
			return;
		final CatalogPage catalogPage = list.get(position);
		if (catalogPage!=null) {
			ImageLoader.getInstance().preload(catalogPage.getUrlImage());
		}
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View arg0) {

	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes notifyDataSetChanged rebuild all pages rather than
		// reuse them.
		return POSITION_NONE;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View arg0) {

	}

}
