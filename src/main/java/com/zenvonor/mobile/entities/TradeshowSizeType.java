/*
 * Size buckets used to filter trade shows, each holding a localized label resource and a numeric
 * value. toString reads the label through the application context, so the text follows the device
 * language.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;

public enum TradeshowSizeType {
    LESS_THAN_100(R.string.tradeshow_filter_less_than_100, 0),
    BETWEEN_100_AND_500(R.string.tradeshow_filter_100_500, 1),
    MORE_THAN_500(R.string.tradeshow_filter_more_than_500, 2);


    private final int textId;
    public final int value;

    TradeshowSizeType(int textId, int value) {
        this.textId = textId;
        this.value = value;
    }

    @Override
    public String toString() {
        return SageApplication.getContext().getString(textId);
    }

    /**
     * Returns the position in values(); a null or unmatched argument also returns 0, the same as
     * LESS_THAN_100.
     */
    public static int indexOf(TradeshowSizeType sizeType) {
        TradeshowSizeType[] values = TradeshowSizeType.values();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == sizeType) {
                return i;
            }
        }
        return 0;
    }
}
