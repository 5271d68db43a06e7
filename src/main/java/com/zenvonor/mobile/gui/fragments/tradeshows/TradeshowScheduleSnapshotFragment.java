/*
 * Shows an HTML schedule snapshot, passed in as a string argument, in a WebView and gives the tab
 * title through FragmentNavigationItem.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.TradeshowScheduleSnapshotFragmentBinding;

public class TradeshowScheduleSnapshotFragment extends Fragment implements FragmentNavigationItem {

	public static final String EXTRA_CONTENT = "extraContent";

	public static final String ENCODING = "UTF-8";
	public static final String MIME_TYPE = "text/html";

	private TradeshowScheduleSnapshotFragmentBinding binding;

	/**
	 * The HTML travels in the arguments under EXTRA_CONTENT, so it is kept when the fragment is
	 * recreated; onActivityCreated reads it back with the same key.
	 */
	public static TradeshowScheduleSnapshotFragment newInstance(String htmlText) {
		Bundle args = new Bundle();
		TradeshowScheduleSnapshotFragment fragment = new TradeshowScheduleSnapshotFragment();
		args.putString(EXTRA_CONTENT, htmlText);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = TradeshowScheduleSnapshotFragmentBinding.inflate(inflater);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle args = getArguments();
		// Requires arguments set by newInstance; otherwise args is null and this line throws.
		String html = args.getString(EXTRA_CONTENT);
		// With a null base URL the WebView uses about:blank as the page origin, so relative links
		// in the HTML do not resolve against any server.
		binding.webView.loadDataWithBaseURL(null, html, MIME_TYPE, ENCODING, null);
	}

	@Override
	public String getTitle(Context context) {
		return context.getString(R.string.snapshot);
	}
}
