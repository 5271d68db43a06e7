/*
 * Supplies a view pager with one ExhibitorTagFragment page per exhibitor in the held list, passing
 * each page its index, the show name and the floorplan flag rather than the model. The page count
 * follows the list size, and getItemPosition returning POSITION_NONE makes the pager rebuild its
 * pages on every notifyDataSetChanged, so replacing the list and then notifying refreshes them
 * all. setPrimaryItem keeps the page on screen reachable through getCurrentFragment.
 */
package com.zenvonor.mobile.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.gui.fragments.tradeshows.exhibitors.ExhibitorTagFragment;

import java.util.List;

public class ExhibitorPageAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount and getItem call size() on this list without a null check; only getExhibitor
     * tolerates null.
     */
    private List<ExhibitorModel> exhibitors;
    private String mShowName;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private Fragment mCurrentFragment;
    private boolean mFromFloorplan;

    public ExhibitorPageAdapter(FragmentManager fm, List<ExhibitorModel> exhibitors, String showName, boolean fromFloorplan) {
        super(fm);
        this.exhibitors = exhibitors;
        mShowName = showName;
        mFromFloorplan = fromFloorplan;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        //  Force the pages to be recreated on every notifyDataSetChanged()
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Identity comparison: the field changes only when the pager reports a different page
        // object.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions at or past the end of the list get no fragment.
        if (position < exhibitors.size()) {
            return ExhibitorTagFragment.newInstance(position, mShowName, mFromFloorplan);
        }
        return null;
    }

    public ExhibitorModel getExhibitor(int pos) {
        // Out-of-range positions such as -1, or 5 on a list of 5, return null.
        if (exhibitors != null && pos >= 0 && pos < exhibitors.size()) {
            return exhibitors.get(pos);
        }
        return null;
    }

    @Override
    public int getCount() {
        return exhibitors.size();
    }

    /**
     * No notification is sent here; the caller must call notifyDataSetChanged so the pager picks
     * up the new count.
     */
    public void setExhibitorList(List<ExhibitorModel> exhibitors) {
        this.exhibitors = exhibitors;
    }
}
