/*
 * Shows tradeshow visit content items in a swipeable pager, one page per entry of a static list
 * held by the nested manager class, and keeps the action bar title and subtitle matched to the
 * exhibitor of the selected page. The list must be set through the manager before this activity is
 * created, because the adapter takes the list when onCreate runs. Pictures get a picture fragment
 * and every other type gets the media player fragment. Those fragments call back through the
 * listener interface for menu clicks and paused playback positions. Deleting a file ends the
 * activity with a result.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.content;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.gui.activities.tradeshows.exhibitors.ExhibitorContentShareActivity;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorContentViewPagerActivity extends ExhibitorContentShareActivity implements OnContentInteractionListener {

    public static final int RESULT_FILE_DELETED = 1;
    /**
     * Static so that the static list manager can reach it. It holds the adapter of the most
     * recently created instance of this activity.
     */
    private static ExhibitorContentPageAdapter mAdapter;
    private OnMenuInteractionListener mListener;

    /**
     * Page to open first, read under CONTENT_INDEX from the extras or the saved state, and 0 when
     * the key is absent.
     */
    protected int mContentIndex;
    /**
     * Read and saved under POSITION_ITEM. Within this class it is only carried through save and
     * restore.
     */
    private int mExhibitorIndex;

    public ExhibitorContentViewPagerActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state wins over the launching intent, so the saved indexes
        // are used.
        getParamsFromBundle(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        // Sets the titles for the first page before the pager exists. An index outside the list
        // leaves the titles unchanged.
        setExhibitorInfo(mContentIndex);

        ViewPager viewPager = findViewById(R.id.vpPager);
        mAdapter = new ExhibitorContentPageAdapter(getSupportFragmentManager(), getContentList());
        viewPager.setAdapter(mAdapter);
        // The current item is set before the listener is added, so the first page's titles come
        // from the call above and not from onPageSelected.
        viewPager.setCurrentItem(mContentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                setExhibitorInfo(pos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private List<TradeshowVisitContent> getContentList() {
        return ExhibitorContentListManager.getContentList();
    }

    /**
     * Bounds check before reading the list: with three items, curPos 3 or -1 changes nothing, and
     * a null list is ignored too.
     */
    private void setExhibitorInfo(int curPos) {
        List<TradeshowVisitContent> list = getContentList();
        if (list != null && curPos >= 0 && curPos < list.size()) {
            TradeshowVisitContent content = list.get(curPos);
            mExhibitorName = content.getExhibitorName();
            mExhibitorId = content.getExhibitorId();
            showTitles(content);
        }
    }

    private void getParamsFromBundle(Bundle bundle) {
        if (bundle != null) {
            mContentIndex = bundle.getInt("CONTENT_INDEX", 0);
            mExhibitorIndex = bundle.getInt("POSITION_ITEM", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("CONTENT_INDEX", mContentIndex);
        outState.putInt("POSITION_ITEM", mExhibitorIndex);
        // Keys must match the ones read in getParamsFromBundle.
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_exhibitor_content_viewpager;
    }

    @Override
    protected void onFileDeleted(int fileId) {
        // Result code 1 with the FILE_ID extra tells the caller which file was removed.
        setResult(ExhibitorContentViewPagerActivity.RESULT_FILE_DELETED,
                new Intent().putExtra("FILE_ID", fileId));
        finish();
    }

    @Override
    protected void onNoteCreated(String note) {
        // Null when the fragment that opened the menu passed no listener, as the media player
        // fragment does. In that case the note is not forwarded.
        if (mListener != null) {
            mListener.updateNote(note);
        }
    }

    @Override
    public void onMenuClick(int curPos, OnMenuInteractionListener listener) {
        mListener = listener;
        TradeshowVisitContent content = getContentList().get(curPos);
        createDialogItemMenu(content);
    }

    public void showTitles(TradeshowVisitContent content) {
        setActionBarTitleText(content.getExhibitorName());
        // A non-empty booth number is formatted through the exhibitor_booth_number string.
        // Otherwise the subtitle is cleared so the previous page's booth does not stay shown.
        if (!Util.isEmptyOrNull(content.getExhibitorBoothNumber())) {
            setActionBarSubTitleText(this.getString(R.string.exhibitor_booth_number,  content.getExhibitorBoothNumber()));
        } else {
            setActionBarSubTitleText("");
        }
    }

    @Override
    public void onMediaPaused(TradeshowVisitContent content, int position) {
        List<TradeshowVisitContent> list = getContentList();
        // Stores the paused position on the shared list entry, so a fragment that getItem creates
        // later for this page gets that position in its content argument.
        list.get(position).setLastMediaPosition(content.getLastMediaPosition());
    }

    /**
     * Static holder for the list the pager shows. Setting it calls notifyDataSetChanged on the
     * current adapter, if there is one.
     */
    public static class ExhibitorContentListManager {

        private static ArrayList<TradeshowVisitContent> mContentList;

        public static ArrayList<TradeshowVisitContent> getContentList() {
            return mContentList;
        }

        public static void setCurrentContentList(ArrayList<TradeshowVisitContent> list) {
            mContentList = list;

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * A FragmentStatePagerAdapter destroys pages that leave the neighbourhood of the current one
     * and keeps only their saved state.
     */
    public class ExhibitorContentPageAdapter extends FragmentStatePagerAdapter {

        private final List<TradeshowVisitContent> mContentList;

        public ExhibitorContentPageAdapter(FragmentManager fragmentManager, List<TradeshowVisitContent> list) {
            super(fragmentManager);
            mContentList = list;
        }

        @Override
        public Fragment getItem(int currentPosition) {
            TradeshowVisitContent content = mContentList.get(currentPosition);
            // Only PICTURE content gets the picture fragment. Every other type goes to the media
            // player fragment.
            if (content.getType() == Global.FileTypeTradeshow.PICTURE) {
                return ExhibitorPictureContentFragment.newInstance(content, currentPosition);
            } else {
                return ExhibitorMediaPlayerFragment.newInstance(content, currentPosition);
            }
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager.
            return mContentList == null ? 0 : mContentList.size();
        }
    }
}
