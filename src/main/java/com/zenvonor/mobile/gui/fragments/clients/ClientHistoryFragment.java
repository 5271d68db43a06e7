/*
 * Lists a client's history entries with pull-to-refresh, local text search and a removable filter
 * header. The host activity must implement Callbacks. On each resume the fragment asks the host
 * for the history list; the host is ClientsMainActivity on tablets and ClientDetailsActivity
 * otherwise. The host answers through updateClientDetails, which rebuilds the adapter and header,
 * or stores the client until onViewCreated if the view is not ready. Item taps, filter clearing
 * and the add action are handed back to the host activity.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ClientHistoryListAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.ClientHistoryFragmentBinding;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.gui.activities.clients.ClientDetailsActivity;
import com.zenvonor.mobile.gui.activities.clients.ClientsMainActivity;
import com.zenvonor.mobile.gui.activities.clients.history.ClientAddHistoryActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.ActivityHelper;
import com.zenvonor.mobile.utils.FABPaddingHelper;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;

public class ClientHistoryFragment extends BaseFragment implements FragmentNavigationItem, ClientFragmentBase {

	private ClientHistoryFragmentBinding binding;
	private ClientHistoryListAdapter adapter;
	private ClientAddressItem thisClient;
	private ClientAddressItem tempClient;

	/**
	 * Host activity set in onAttach; receives item selections and filter resets and reports
	 * whether filters are active.
	 */
	private Callbacks mCallback;

	public interface Callbacks {

		void onClientHistoryItemSelected(int id);

		void resetFilters();

		boolean hasFilters();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time, so later mCallback calls never run against a host lacking these
		// methods.
		if (Callbacks.class.isAssignableFrom(activity.getClass())) {
			mCallback = (Callbacks) getActivity();
		} else {
			throw new IllegalArgumentException(String.format("%s activity must implement %s",
					activity.getClass().getName(), Callbacks.class.getName()));
		}
	}

	public ClientHistoryFragment() {

	}

	public static ClientHistoryFragment newInstance() {
		return new ClientHistoryFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		binding = ClientHistoryFragmentBinding.inflate(inflater);
		addListeners();
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Binds the latest client once one arrived before the view existed; see updateClientDetails.
		if (tempClient != null) {
			updateClientDetails(thisClient);
		}
	}

	private void addListeners() {
		// Closing hides the header at once, before the host resets its filters.
		binding.filterClose.setOnClickListener(v -> {
			binding.listHeader.setVisibility(View.GONE);
			mCallback.resetFilters();
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		FragmentActivity activity = getActivity();
		if (activity != null) {
			// The host type depends on the device, and each cast assumes that pairing: tablets
			// host the list in ClientsMainActivity, other devices in ClientDetailsActivity.
			if (ActivityHelper.isTablet(activity)) {
				((ClientsMainActivity) activity).requestHistoryList();
			} else {
				((ClientDetailsActivity) activity).requestHistoryList();
			}
		}
	}

	@Override
	public void updateClientDetails(ClientAddressItem clientItem) {
		this.thisClient = clientItem;
		if (getView() == null) {
			this.tempClient = clientItem;
		} else {

			if (ActivityHelper.isTablet(getActivity())) {
				// The same host that serves requestHistoryList also handles pull-to-refresh.
				binding.historyList.setOnRefreshListener((ClientsMainActivity) getActivity());
			} else {
				binding.historyList.setOnRefreshListener((ClientDetailsActivity) getActivity());
			}
			// Clears the refreshing state each time new details are bound.
			binding.historyList.setRefreshing(false);
			binding.historyList.getListView().setEmptyView(binding.textNoHistories);
			FABPaddingHelper fab = new FABPaddingHelper(binding.historyList.getListView());
			fab.setPadding();

			// A new adapter is built when there are entries or when an earlier adapter exists, so
			// an emptied list replaces old rows; a first empty list leaves no adapter at all.
			if (!clientItem.getHistoryList().isEmpty() || adapter != null) {

				ArrayList<ClientHistory> historyList = clientItem.getHistoryList();
				adapter = new ClientHistoryListAdapter(getActivity(), historyList);
				binding.historyList.setAdapter(adapter);

				binding.historyList.setOnItemClickListener((parent, itemClicked, position, id) -> {
					ClientHistory history = (ClientHistory) adapter.getItem(position);
					// Only the entry's id goes to the host, which decides what to open.
					mCallback.onClientHistoryItemSelected(history.id);
				});
			}

			String historyFilterText = clientItem.getHistoryFilterText();
			// The header appears only when the client carries filter text and the host also
			// reports active filters.
			if (!Util.isEmptyOrNull(historyFilterText) && mCallback.hasFilters()) {
				String filterText = getString(R.string.client_history_filter_by, historyFilterText);
				binding.listHeader.setVisibility(View.VISIBLE);
				binding.textFilteredBy.setText(filterText);
			} else {
				binding.listHeader.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Filters only the rows already loaded; has no effect until an adapter exists.
	 */
	private void applyLocalSearch(String query) {
		if (adapter != null) {
			adapter.getFilter().filter(query);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_search_and_filter, menu);
		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
			@Override
			public boolean onQueryTextChange(String newText) {
				applyLocalSearch(newText);
				return false;
			}
		});
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public String getTitle(Context context) {
		return context.getString(R.string.actionbar_label_history);
	}

	@Override
	public boolean shouldDisplayAddOption() {
		return true;
	}

	@Override
	public void onAddOptionSelected() {
		// The result returns to the activity, not this fragment, because the activity starts it
		// with the Global.ACTIVITY_ADD_HISTORY request code; the client's id travels under the
		// "ID" key.
		Intent intent = new Intent(getActivity(), ClientAddHistoryActivity.class);
		intent.putExtra("ID", thisClient.getId());
		getActivity().startActivityForResult(intent, Global.ACTIVITY_ADD_HISTORY);
	}
}
