/*
 * Enumerates the two header placements relative to the logo. Each constant holds one id for the
 * first page and one for the other pages, and Gson serializes them as "0" or "1". The two lookups
 * turn either kind of id back into a constant.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public enum PresentationLogoPositionType {
    @SerializedName("0")
    UNDER_LOGO(R.id.print_header_under_logo_first_page, R.id.print_header_under_logo_other_pages),
    @SerializedName("1")
    SAME_LINE(R.id.print_header_same_line_first_page, R.id.print_header_same_line_other_pages);

    /**
     * Each constant carries both ids, so a position can be picked separately for the first page
     * and for the remaining pages.
     */
    public final int mIdFirstPage, mIdOtherPages;

    PresentationLogoPositionType(int idFirst, int idOther) {
        this.mIdFirstPage = idFirst;
        this.mIdOtherPages = idOther;
    }

    /**
     * Matches only against mIdFirstPage. An id that matches nothing yields UNDER_LOGO.
     */
    public static PresentationLogoPositionType getFromIdFirstPage(int id) {
        PresentationLogoPositionType defaultValue = UNDER_LOGO;

        for (PresentationLogoPositionType item : PresentationLogoPositionType.values()) {
            if (item.mIdFirstPage == id) {
                defaultValue = item;
                break;
            }
        }
        return defaultValue;
    }

    /**
     * Does the same lookup against mIdOtherPages and also falls back to UNDER_LOGO.
     */
    public static PresentationLogoPositionType getFromIdOtherPages(int id) {
        PresentationLogoPositionType defaultValue = UNDER_LOGO;

        for (PresentationLogoPositionType item : PresentationLogoPositionType.values()) {
            if (item.mIdOtherPages == id) {
                defaultValue = item;
                break;
            }
        }
        return defaultValue;
    }
}
