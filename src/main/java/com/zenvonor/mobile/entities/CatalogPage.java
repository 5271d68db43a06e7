/*
 * Serializable catalog page record holding a page, a name and an image URL. It also builds the
 * page image request URL, combining the page with the current user's session token and the
 * section, year and reference the caller supplies.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class CatalogPage implements Serializable {

    private static final long serialVersionUID = 4151930473795475066L;

    public static final transient String CAT_PAGE = "CatPage";
    public static final transient String CAT_EXP_DATE = "CatExpDate";
    public static final transient String CAT_YEAR = "CatYear";
    public static final transient String CAT_EXPIRES = "CatExpires";

    private String mPage;

    private String mName;

    private String mUrlImage;

    public void setPage(String pPage) {
        this.mPage = pPage;
    }

    public String getPage() {
        return mPage;
    }

    public void setName(String pName) {
        this.mName = pName;
    }

    public String getName() {
        return mName;
    }

    public void setUrlImage(String pUrlImage) {
        this.mUrlImage = pUrlImage;
    }

    public String getUrlImage() {
        return mUrlImage;
    }


    /**
     * Parameters are appended in the fixed order ST, S, Y, P, R without URL encoding. For example,
     * section 3, page "12" and reference 7 give the query ST=<token>&S=3&Y=<year>&P=12&R=7. A null
     * page or year is appended as the text "null".
     */
    public String defineCatalogImageUrl(int pReference, int pSectionId, String pYear) {
        // The session token comes from the shared User instance at call time, not from this page.
        User currentUser = User.getInstance();

        final String SAGE_URL = "https://www.promo-catalog.example/";
        final String URL_APP_CATALOG_PAGE = "app/m.dll/MApp_CatPg";
        final String KEY_EQUALS = "=";
        final String KEY_SEPARATOR = "&";
        final String KEY_SEPARATOR_AFTER_FIRST = "?";
        final String KEY_SESSION_TOKEN = "ST";
        final String KEY_CATALOG_PAGE = "P";
        final String KEY_CATALOG_SECTION = "S";
        final String KEY_CATALOG_YEAR = "Y";
        final String KEY_CATALOG_REFERENCE = "R";

        StringBuilder sb = new StringBuilder();

        sb.append(SAGE_URL);
        sb.append(URL_APP_CATALOG_PAGE);

        sb.append(KEY_SEPARATOR_AFTER_FIRST);

        sb.append(KEY_SESSION_TOKEN);
        sb.append(KEY_EQUALS);
        sb.append(currentUser.getSessionToken());

        sb.append(KEY_SEPARATOR);
        sb.append(KEY_CATALOG_SECTION);
        sb.append(KEY_EQUALS);
        sb.append(pSectionId);

        sb.append(KEY_SEPARATOR);
        sb.append(KEY_CATALOG_YEAR);
        sb.append(KEY_EQUALS);
        sb.append(pYear);

        sb.append(KEY_SEPARATOR);
        sb.append(KEY_CATALOG_PAGE);
        sb.append(KEY_EQUALS);
        sb.append(mPage);

        sb.append(KEY_SEPARATOR);
        sb.append(KEY_CATALOG_REFERENCE);
        sb.append(KEY_EQUALS);
        sb.append(pReference);

        return sb.toString();
    }

}
