/*
 * Callbacks a host implements to receive content menu clicks and paused media with its time.
 */
package com.zenvonor.mobile.gui.activities.tradeshows.content;

import com.zenvonor.mobile.entities.TradeshowVisitContent;

public interface OnContentInteractionListener {
    void onMenuClick(int index, OnMenuInteractionListener listener);
    void onMediaPaused(TradeshowVisitContent media, int time);
}
