/*
 * Lists a show's exhibitors as one of four list types, chosen through the arguments. setData
 * caches items and the fast-scroll flag, and onActivityCreated applies them once the view is
 * inflated. The host must be an ExhibitorListActivity. Tapping a row shows a progress bar and
 * hands the activity an intent for ExhibitorTagViewPagerActivity. That intent carries the
 * exhibitor id, the show name, the list type and the activity's current search params and
 * criteria.
 */
package com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ExhibitorFastScrollAdapter;
import com.zenvonor.mobile.adapters.fragmentnavigationitem.FragmentNavigationItem;
import com.zenvonor.mobile.databinding.FragmentTradeshowExhibitorListBinding;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorListActivity;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorTagViewPagerActivity;
import com.zenvonor.mobile.gui.fragments.BaseFragment;
import com.zenvonor.mobile.utils.FABPaddingHelper;

import java.util.ArrayList;

public class ExhibitorListFragment extends BaseFragment implements FragmentNavigationItem
{
	public static final String LIST_TYPE = "LIST_TYPE";
	public static final String SEARCH_CRITERIA = "SEARCH_CRITERIA";
	public static final String SEARCH_PARAMS = "SEARCH_PARAMS";
    private FragmentTradeshowExhibitorListBinding binding;
    private ArrayList<ExhibitorModel> mItems;
    private boolean mUseIndexer;
	private ListType mListType;

	public static ExhibitorListFragment newInstance(ListType type, String tradeshowName) {
		ExhibitorListFragment fragment = new ExhibitorListFragment();
		Bundle args = new Bundle();
		args.putSerializable(LIST_TYPE, type);
		// The show name is stored under "NAME", read back by getShowNameFromArguments and
		// forwarded when an exhibitor is opened.
		args.putString("NAME", tradeshowName);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setArguments(Bundle args)
	{
		super.setArguments(args);
		// The list type is read after super has stored the bundle, so getTitle and
		// onPrepareOptionsMenu can rely on it.
		mListType = (ListType) getArguments().getSerializable(LIST_TYPE);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
	    binding = FragmentTradeshowExhibitorListBinding.inflate(inflater);
	    binding.list.setOnItemClickListener((parent, view, position, id) -> onClickExhibitor(position));
        binding.list.setEmptyView(binding.empty);
		setHasOptionsMenu(true);
		setRetainInstance(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
	    new FABPaddingHelper(binding.list).setPadding();
        setData(mItems, mUseIndexer);
    }

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);
		// The settings item is visible only on the walk list.
		menu.findItem(R.id.settings).setVisible(mListType == ListType.WALK_LIST);
	}

	public void onClickExhibitor(int position)
    {
        ExhibitorListActivity eventListActivity = getExhibitorListActivity();
        eventListActivity.setVisibleProgressBar(true, getString(R.string.loading));
	    // The tapped position is looked up in mItems, the list last given to setData.
	    eventListActivity.openExhibitorIntent(new Intent(getActivity(), ExhibitorTagViewPagerActivity.class)
			    .putExtra("EXHIBITOR_ID", mItems.get(position).mId)
			    .putExtra("NAME", getShowNameFromArguments())
			    .putExtra(LIST_TYPE, getListType())
                .putExtra(SEARCH_PARAMS, eventListActivity.getSearchParams())
                .putExtra(SEARCH_CRITERIA, eventListActivity.getSearchCriteria()));
    }

    private String getShowNameFromArguments()
    {
        return getArguments().getString("NAME");
    }

    public void setData(ArrayList<ExhibitorModel> items, boolean useIndexer) {
        mItems = items;
        mUseIndexer = useIndexer;
        // Until the view exists or items arrive, the values are only cached.
        if (binding == null || mItems == null)
            return;
		// An existing adapter is refilled and notified. Otherwise a new one is created with the
		// activity as context and listener.
		ExhibitorFastScrollAdapter adapter = (ExhibitorFastScrollAdapter) binding.list.getAdapter();
		if (adapter != null)
		{
			adapter.setData(items);
			adapter.notifyDataSetChanged();
		}
		else
		{
			ExhibitorListActivity exhibitorListActivity = getExhibitorListActivity();
			adapter = new ExhibitorFastScrollAdapter(exhibitorListActivity, items, exhibitorListActivity);
			binding.list.setAdapter(adapter);
		}
		// Fast scrolling follows the flag on every call, and sections are rebuilt only when it is
		// on.
		binding.list.setFastScrollEnabled(useIndexer);
		if (useIndexer)
		{
			adapter.updateSections(items);
		}
    }

    private ExhibitorListActivity getExhibitorListActivity() {
		return (ExhibitorListActivity) getActivity();
	}

	@Override
	public String getTitle(Context context) {
		return context.getString(mListType.titleResId);
	}

	public ListType getListType() {
		return mListType;
	}

	public void scrollTo(ExhibitorModel exhibitor) {
		// The position comes from indexOf, so it depends on ExhibitorModel equality. Nothing
		// scrolls when the exhibitor is not in the list.
		int pos = mItems.indexOf(exhibitor);
		if (pos != -1)
			binding.list.setSelection(pos);
	}

	public enum ListType{
		FULL_EXHIBITOR(R.string.exhibitor_all),
		WALK_LIST(R.string.walk_list_title),
		FEATURED_EXHIBITOR(R.string.feature_exhibitor_list_title),
		TRENDING(R.string.trending_list_title);

		public final int id;
		public final int titleResId;

		ListType(int titleResId) {
			this.titleResId = titleResId;
			// The id equals the ordinal: FULL_EXHIBITOR is 0, WALK_LIST 1, FEATURED_EXHIBITOR 2
			// and TRENDING 3. Reordering the constants changes these ids.
			this.id = this.ordinal();
		}
	}
}
