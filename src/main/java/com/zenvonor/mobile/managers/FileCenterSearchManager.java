/*
 * Lazily created singleton holding file search criteria, a name and a begin and end date, which
 * can be cleared, saved to preferences and restored from them under fixed keys.
 */
package com.zenvonor.mobile.managers;

import android.content.Context;

import com.zenvonor.mobile.utils.Global;

import java.util.Date;

public class FileCenterSearchManager {
    private static FileCenterSearchManager sInstance;

    private String mSearchName;
    private Date mSearchDateBegin = null;
    private Date mSearchDateEnd = null;

    /**
     * The first call creates the instance; later calls return the same one.
     */
    public static FileCenterSearchManager getInstance() {
        if (sInstance == null) {
            sInstance = new FileCenterSearchManager();
        }

        return sInstance;
    }

    public String getSearchName() {
        return mSearchName;
    }

    public void setSearchName(String name) {
        mSearchName = name;
    }

    public Date getSearchDateBegin() {
        return mSearchDateBegin;
    }

    public void setSearchDateBegin(Date dateBegin) {
        mSearchDateBegin = dateBegin;
    }

    public Date getSearchDateEnd() {
        return mSearchDateEnd;
    }

    public void setSearchDateEnd(Date dateEnd) {
        mSearchDateEnd = dateEnd;
    }

    /**
     * Resets the name to an empty string rather than null, and both dates to null.
     */
    public void clearSearch() {
        mSearchName = "";
        mSearchDateBegin = null;
        mSearchDateEnd = null;
    }

    /**
     * Writes all three fields under the keys recoverFieldData reads, so the keys in both methods
     * must stay the same.
     */
    public void saveFieldData(Context context) {
        Global.savePreference(context, "SEARCH_FILE_NAME",
                mSearchName);
        Global.savePreference(context, "SEARCH_FILE_DATE_BEGIN_DATE",
                mSearchDateBegin);
        Global.savePreference(context, "SEARCH_FILE_DATE_END_DATE",
                mSearchDateEnd);
    }

    public void recoverFieldData(Context context) {
        mSearchName = Global.getPreference(context, "SEARCH_FILE_NAME");
        mSearchDateBegin = Global.getPreferenceDate(context, "SEARCH_FILE_DATE_BEGIN_DATE");
        mSearchDateEnd = Global.getPreferenceDate(context, "SEARCH_FILE_DATE_END_DATE");
    }
}
