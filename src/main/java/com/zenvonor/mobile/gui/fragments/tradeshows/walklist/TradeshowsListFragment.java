/*
 * Shows a list of trade shows for one search type, with data held by a manager looked up by that
 * type. onCreateView reads the type from the arguments and builds the views and listeners, and
 * onActivityCreated creates the response callback that every later request hands to the manager.
 * Successful results pass through handleListResults into the manager and then updateAdapter, which
 * attaches the adapter once and only refreshes it afterward. The search box, the filter screen and
 * the header's clear button all change the manager's criteria. Tapping a row opens the detail
 * screen and stores its show id in GimbalService.showID, which onResume sets back to null.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows.walklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.TradeshowSearchAdapter;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.gui.BaseActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowDetailActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.TradeshowsSearchActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.managers.TradeshowsListManager;
import com.zenvonor.mobile.utils.DelayedSearchMenuItem;
import com.zenvonor.mobile.utils.GimbalService;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.OfflineHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.tradeshows.TradeshowSearchRequest.SearchType;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowSearchResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class TradeshowsListFragment extends BaseFragment {
	/**
	 * Argument key that newInstance writes and onCreateView reads without a null check, so
	 * instances must come from newInstance.
	 */
	private static final String TYPE = "SEARCH_TYPE";
	private TradeshowsListManager manager;

	private ListView listview;
	private TextView empty;
	/**
	 * Assigned in onActivityCreated; requestTradeshows passes it to the manager, so a request made
	 * before then would pass null.
	 */
	private AppCallback<TradeshowSearchResponse> searchResponseAppCallback;
	private SearchType type;

	/**
	 * Header holding the search criteria text and a clear button, visible only for SEARCH with
	 * non-empty criteria.
	 */
	View headerView;

	public static TradeshowsListFragment newInstance(SearchType searchType) {
		TradeshowsListFragment fragment = new TradeshowsListFragment();
		Bundle args = new Bundle();
		args.putSerializable(TYPE, searchType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		type = (SearchType) getArguments().getSerializable(TYPE);
		manager = TradeshowsListManager.getInstance(type);
		View view = inflater.inflate(R.layout.tradeshow_list_fragment, null);
		InitializeUI(view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		final BaseActivity activity = (BaseActivity) getActivity();

		searchResponseAppCallback = new AppCallback<TradeshowSearchResponse>(activity) {
			@Override
			public void onSuccess(Call<TradeshowSearchResponse> call, Response<TradeshowSearchResponse> response) {
				// The body is assumed non-null here; its show list goes to the manager before the
				// adapter is touched.
				final ArrayList<TradeShowModel> toShow = response.body().getShowList();

				handleListResults(toShow);
			}

			@Override
			public void onServiceError(Call<TradeshowSearchResponse> call, Response<TradeshowSearchResponse> response) {
				super.onServiceError(call, response);
				activity.setVisibleProgressBar(false);

				// On a service error, a non-empty database list is shown with isServer false, so
				// nothing is saved back; an empty one leads to the connection error unless the
				// current page is the tradeshow page.
				if (manager.getListFromDB().isEmpty()) {
					if (!OfflineHelper.isTradeshowPage(activity))
						activity.showConnectionError(4);
				}
				else
					updateAdapter(activity, false);

			}

			@Override
			public void onConnectionError(Call<TradeshowSearchResponse> call, Throwable t) {
				super.onConnectionError(call, t);
				activity.setVisibleProgressBar(false);

				// Unlike a service error, a connection error never falls back to the database
				// list.
				if (!OfflineHelper.isTradeshowPage(activity))
					activity.showConnectionError(4);
			}
		};

		// The search list loads only on a query or filter; other lists load right away
		if (type != SearchType.SEARCH)
			requestTradeshows(true);
	}

	/**
	 * The first call attaches an adapter over the manager's list and sets the empty view; later
	 * calls only swap in the current list through refreshList. The header is updated either way.
	 */
	private void updateAdapter(BaseActivity activity, boolean isServer) {
		if (getListAdapter() != null) {
			refreshList();
		}
		else {
            listview.setEmptyView(empty);
			setListAdapter(new TradeshowSearchAdapter(activity, manager.getTradeshowsList()));

			// The database is cleared and refilled only the first time an adapter is attached,
			// and only when the data came from the server, so a cached list shown after a service
			// error is kept and never written back.
			if (isServer) {
				manager.clearTradeshowListDB();
				manager.saveListToDB();
			}
		}
		updateHeaderListView();
	}

	/**
	 * Stores the server list in the manager, hides the progress bar, then shows the list with
	 * isServer true.
	 */
	private void handleListResults(ArrayList<TradeShowModel> toShow) {
		final BaseActivity activity = (BaseActivity) getActivity();
		manager.handleTradeshowList(toShow);
		activity.setVisibleProgressBar(false);

		updateAdapter(activity, true);
	}

	@Override
	public void onResume() {
		// Redraws visible rows with the adapter's current data when the fragment returns to the
		// foreground.
		getListView().invalidateViews();
		super.onResume();
		GimbalService.showID = null;
	}

	private ListView getListView() {
		return this.listview;
	}

	private TradeshowSearchAdapter getListAdapter() {
		return (TradeshowSearchAdapter) this.listview.getAdapter();
	}

	private void setListAdapter(TradeshowSearchAdapter adapter) {
		this.listview.setAdapter(adapter);
	}

	/**
	 * Only the initial load passes true; the search box and the clear button pass false, so they
	 * refresh without the loading overlay.
	 */
	private void requestTradeshows(boolean showProgressBar) {
		showProgressBarIfNeeded(showProgressBar);
		manager.requestTradeshows(searchResponseAppCallback);
	}

	private void showProgressBarIfNeeded(boolean show) {
		((BaseActivity) getActivity()).setVisibleProgressBar(show, getString(R.string.loading));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == Global.ACTIVITY_TRADESHOWSEARCH) {
			if (resultCode == Activity.RESULT_OK) {
				// No new request is made here; the adapter is rebuilt or refreshed from whatever
				// the manager holds.
				updateAdapter((BaseActivity) getActivity(), true);
			}
		}
	}

	private void updateHeaderListView() {
		String searchCriteria = manager.getSearchCriteria();
		if (!Util.isEmptyOrNull(searchCriteria) && type == SearchType.SEARCH) {
			((TextView) headerView.findViewById(R.id.textSearchCriteria)).setText(searchCriteria);
			headerView.setVisibility(View.VISIBLE);
		}
		else
			headerView.setVisibility(View.GONE);
	}

	private void onClearSearch() {
		// The criteria and the fields are reset before the request, so the reload uses no filters.
		manager.setSearchCriteria("");
		manager.clearFields();
		requestTradeshows(false);
	}

    private void InitializeUI(View view) {
        listview = view.findViewById(android.R.id.list);
        empty = view.findViewById(android.R.id.empty);
		if (type == SearchType.SEARCH)
			empty.setText(R.string.tradeshow_no_filters);

        listview.setOnItemClickListener((parent, v, position, id) -> {
            // No header is added to the ListView, so the position indexes the adapter directly.
            TradeShowModel tradeShowModel = getListAdapter().getItem(position);

            Intent intent = new Intent(getActivity(), TradeshowDetailActivity.class);
            intent.putExtra("TRADESHOW_ID", tradeShowModel.getShowId());
            startActivity(intent);
            // Set after the detail screen starts; onResume sets it back to null on return.
            GimbalService.showID = tradeShowModel.getShowId();
        });

        headerView = view.findViewById(R.id.tradeshow_header);
		Button buttonClear = headerView.findViewById(R.id.btn_tradeshow_header_clear);
		buttonClear.setOnClickListener(v -> onClearSearch());
		updateHeaderListView();

        View searchAndFilterLayout = view.findViewById(R.id.search_components);
        searchAndFilterLayout.setVisibility(type == SearchType.SEARCH ? View.VISIBLE : View.GONE);

		SearchView searchView = view.findViewById(R.id.searchView);
        new DelayedSearchMenuItem(searchView, query -> {
            // The trimmed query becomes the manager's name filter, and the list reloads without
            // the progress bar.
            String processedQuery = query.trim();
            manager.setName(processedQuery);
            requestTradeshows(false);
        });

        View filter = view.findViewById(R.id.filter);
        filter.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TradeshowsSearchActivity.class);
            startActivityForResult(intent, Global.ACTIVITY_TRADESHOWSEARCH);
        });
    }

	private void refreshList() {
		// The update is posted to the UI thread; setData must come before notifyDataSetChanged so
		// the rows redraw with the new list.
		this.getActivity().runOnUiThread(() -> {
			getListAdapter().setData(manager.getTradeshowsList());
			getListAdapter().notifyDataSetChanged();
		});
	}
}
