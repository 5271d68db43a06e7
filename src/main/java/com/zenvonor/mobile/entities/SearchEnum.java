/*
 * Defines fixed choices for search, project and order screens as enums. Each constant pairs a
 * string resource id for its label with the code string exchanged with the server. Every enum
 * implements the interface, so UI code can show getResValue and send getValue without knowing the
 * concrete type. Each @SerializedName string equals its constant's value, so Gson reads and writes
 * the same code that getValue returns. Five of the enums add getFromValue, which turns a stored
 * code back into a constant and falls back to a per-enum default.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

/**
 * Implementations store both values as final fields set once in the enum constructor, so each
 * constant's label and code never change.
 */
public interface SearchEnum {
    int getResValue();
    String getValue();

    // Resource class is fully qualified here because the constant R shadows it
    enum PriceCodeMin implements SearchEnum {
        /**
         * NONE carries an empty code, so Gson maps an empty JSON string to NONE and
         * getFromValue("") returns it.
         */
        @SerializedName("") NONE(com.zenvonor.mobile.R.string.price_code_none, ""),
        @SerializedName("A") A(com.zenvonor.mobile.R.string.price_code_a, "A"),
        @SerializedName("B") B(com.zenvonor.mobile.R.string.price_code_b, "B"),
        @SerializedName("C") C(com.zenvonor.mobile.R.string.price_code_c, "C"),
        @SerializedName("D") D(com.zenvonor.mobile.R.string.price_code_d, "D"),
        @SerializedName("E") E(com.zenvonor.mobile.R.string.price_code_e, "E"),
        @SerializedName("F") F(com.zenvonor.mobile.R.string.price_code_f, "F"),
        @SerializedName("G") G(com.zenvonor.mobile.R.string.price_code_g, "G"),
        @SerializedName("H") H(com.zenvonor.mobile.R.string.price_code_h, "H"),
        @SerializedName("I") I(com.zenvonor.mobile.R.string.price_code_i, "I"),
        @SerializedName("J") J(com.zenvonor.mobile.R.string.price_code_j, "J"),
        @SerializedName("K") K(com.zenvonor.mobile.R.string.price_code_k, "K"),
        @SerializedName("L") L(com.zenvonor.mobile.R.string.price_code_l, "L"),
        @SerializedName("M") M(com.zenvonor.mobile.R.string.price_code_m, "M"),
        @SerializedName("N") N(com.zenvonor.mobile.R.string.price_code_n, "N"),
        @SerializedName("O") O(com.zenvonor.mobile.R.string.price_code_o, "O"),
        @SerializedName("P") P(com.zenvonor.mobile.R.string.price_code_p, "P"),
        @SerializedName("Q") Q(com.zenvonor.mobile.R.string.price_code_q, "Q"),
        @SerializedName("R") R(com.zenvonor.mobile.R.string.price_code_r, "R"),
        @SerializedName("S") S(com.zenvonor.mobile.R.string.price_code_s, "S"),
        @SerializedName("T") T(com.zenvonor.mobile.R.string.price_code_t, "T"),
        @SerializedName("U") U(com.zenvonor.mobile.R.string.price_code_u, "U"),
        @SerializedName("V") V(com.zenvonor.mobile.R.string.price_code_v, "V"),
        @SerializedName("W") W(com.zenvonor.mobile.R.string.price_code_w, "W"),
        @SerializedName("X") X(com.zenvonor.mobile.R.string.price_code_x, "X"),
        @SerializedName("Y") Y(com.zenvonor.mobile.R.string.price_code_y, "Y"),
        @SerializedName("Z") Z(com.zenvonor.mobile.R.string.price_code_z, "Z");

        /**
         * These fields are package-private, so code in this package can read them directly as well
         * as through the getters; every enum below repeats the same pair.
         */
        final int resValue;
        final String value;

        PriceCodeMin(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order and returns the constant whose code equals the
         * argument. Codes are unique, so at most one constant matches. Matching is exact and
         * case-sensitive, and null never matches, so getFromValue("b") and getFromValue(null) both
         * return the fallback A rather than B or NONE.
         */
        public static PriceCodeMin getFromValue(String value) {
            for (PriceCodeMin code : PriceCodeMin.values()) {
                if (code.getValue().equals(value)) {
                    return code;
                }
            }
            return PriceCodeMin.A;
        }
    }

    /**
     * Ratings are exchanged as numeric codes 0 to 6, with ALL as 0. Each graded constant also
     * accepts a letter grade through its alternate name when Gson parses JSON, but it is always
     * written back as the numeric code.
     */
    enum SupplierRatings implements SearchEnum {

        @SerializedName("0")
        ALL(R.string.supplier_rating_all, "0"),

        /**
         * For example, JSON "A+" and "1" both parse to A_PLUS, and serializing A_PLUS produces
         * "1".
         */
        @SerializedName(value = "1", alternate = "A+")
        A_PLUS(R.string.supplier_rating_a_plus, "1"),

        @SerializedName(value = "2", alternate = "A")
        A_OR_BETTER(R.string.supplier_rating_a_or_better, "2"),

        @SerializedName(value = "3", alternate = "B")
        B_OR_BETTER(R.string.supplier_rating_b_or_better, "3"),

        @SerializedName(value = "4", alternate = "C")
        C_OR_BETTER(R.string.supplier_rating_c_or_better, "4"),

        @SerializedName(value = "5", alternate = "D")
        D_OR_BETTER(R.string.supplier_rating_d_or_better, "5"),

        @SerializedName(value = "6", alternate = "F")
        F_OR_BETTER(R.string.supplier_rating_f_or_better, "6");

        final int resValue;
        final String value;

        SupplierRatings(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Only the numeric codes are compared, not the Gson alternates, so getFromValue("A+")
         * returns ALL while getFromValue("1") returns A_PLUS.
         */
        public static SupplierRatings getFromValue(String value) {
            for (SupplierRatings ratings : SupplierRatings.values()) {
                if (ratings.getValue().equals(value)) {
                    return ratings;
                }
            }
            return SupplierRatings.ALL;
        }
    }

    /**
     * After ALL, the constants are declared from 5 down to 1, so values() lists higher ratings
     * first. Each code is the rating number as a string, and 0 is ALL.
     */
    enum ProductRatings implements SearchEnum {

        @SerializedName("0")
        ALL(R.string.product_rating_all, "0"),

        @SerializedName("5")
        RATING_5(R.string.product_rating_5, "5"),

        @SerializedName("4")
        RATING_4(R.string.product_rating_4, "4"),

        @SerializedName("3")
        RATING_3(R.string.product_rating_3, "3"),

        @SerializedName("2")
        RATING_2(R.string.product_rating_2, "2"),

        @SerializedName("1")
        RATING_1(R.string.product_rating_1, "1");

        final int resValue;
        final String value;

        ProductRatings(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Uses an exact, case-sensitive match on the code. Any other input, including null or "6",
         * falls back to ALL.
         */
        public static ProductRatings getFromValue(String value) {
            for (ProductRatings ratings : ProductRatings.values()) {
                if (ratings.getValue().equals(value)) {
                    return ratings;
                }
            }
            return ProductRatings.ALL;
        }
    }

    /**
     * Units use the codes 1 to 7 in declaration order. There is no code 0, so no constant stands
     * for an unset unit.
     */
    enum ProductSearchUnits implements SearchEnum {
        @SerializedName("1")
        INCHES(R.string.search_units_in, "1"),
        @SerializedName("2")
        FEET(R.string.search_units_ft, "2"),
        @SerializedName("3")
        YARDS(R.string.search_units_yd, "3"),
        @SerializedName("4")
        MM(R.string.search_units_mm, "4"),
        @SerializedName("5")
        CM(R.string.search_units_cm, "5"),
        @SerializedName("6")
        METERS(R.string.search_units_m, "6"),
        @SerializedName("7")
        MIL(R.string.search_units_mil, "7");

        final int resValue;
        final String value;

        ProductSearchUnits(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Returns the unit whose code matches exactly. Unmatched or null input, such as "0",
         * yields INCHES.
         */
        public static ProductSearchUnits getFromValue(String value) {
            for (ProductSearchUnits units : ProductSearchUnits.values()) {
                if (units.getValue().equals(value)) {
                    return units;
                }
            }
            return ProductSearchUnits.INCHES;
        }
    }

    /**
     * ANY takes code 0, and L through THICK use 1 to 6 in declaration order.
     */
    enum ProductSearchDimensions implements SearchEnum {
        @SerializedName("0")
        ANY(R.string.search_dimension_any, "0"),
        @SerializedName("1")
        L(R.string.search_dimension_l, "1"),
        @SerializedName("2")
        W(R.string.search_dimension_w, "2"),
        @SerializedName("3")
        H(R.string.search_dimension_h, "3"),
        @SerializedName("4")
        D(R.string.search_dimension_d, "4"),
        @SerializedName("5")
        DIA(R.string.search_dimension_dia, "5"),
        @SerializedName("6")
        THICK(R.string.search_dimension_thick, "6");

        final int resValue;
        final String value;

        ProductSearchDimensions(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Unknown or null codes fall back to ANY, the same constant that code "0" matches.
         */
        public static ProductSearchDimensions getFromValue(String value) {
            for (ProductSearchDimensions dimensions : ProductSearchDimensions.values()) {
                if (dimensions.getValue().equals(value)) {
                    return dimensions;
                }
            }
            return ProductSearchDimensions.ANY;
        }
    }

    /**
     * Codes 0 to 4 follow declaration order. This enum has no getFromValue, so here codes become
     * constants only through Gson.
     */
    enum ProjectClientSideStatus implements SearchEnum {
        @SerializedName("0")
        CONSULTATION(R.string.project_status_consultation, "0"),
        @SerializedName("1")
        ORDER_IN_PROCESS(R.string.project_status_order_in_process, "1"),
        @SerializedName("2")
        PROOFING_COMPLETE(R.string.project_status_proofing_complete, "2"),
        @SerializedName("3")
        SHIPPING_COMPLETE(R.string.project_status_shipping_complete, "3"),
        @SerializedName("4")
        COMPLETE(R.string.project_status_complete, "4");

        final int resValue;
        final String value;

        ProjectClientSideStatus(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * Each status also carries a color resource. ALL uses -1, outside the 0 to 3 range of the
     * first four real statuses, and DELETED uses 9, so 4 to 8 are unused. DELETED reuses
     * CANCELED's color.
     */
    enum ProjectStatus implements SearchEnum {
        @SerializedName("-1")
        ALL(R.string.project_status_all, "-1", R.color.black_button_color),
        @SerializedName("0")
        ACTIVE(R.string.project_status_active, "0", R.color.project_status_active),
        @SerializedName("1")
        ON_HOLD(R.string.project_status_on_hold, "1", R.color.project_status_on_hold),
        @SerializedName("2")
        COMPLETE(R.string.project_status_complete, "2", R.color.project_status_complete),
        @SerializedName("3")
        CANCELED(R.string.project_status_canceled, "3", R.color.project_status_canceled),
        @SerializedName("9")
        DELETED(R.string.project_status_deleted, "9", R.color.project_status_canceled);

        final int resValue;
        final String value;
        final int colorRes;

        ProjectStatus(int resValue, String value, int colorRes) {
            this.resValue = resValue;
            this.value = value;
            this.colorRes = colorRes;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        /**
         * Returns the color resource id given at construction. Among the enums here, only
         * ProjectStatus exposes a color.
         */
        public int getColorRes() {
            return colorRes;
        }
    }

    /**
     * Each code is a day count written as a string; for example, DAYS_30 sends "30". NONE sends
     * "0", and DAYS_365 uses the one-year label string.
     */
    enum ProjectIncludeClosed implements SearchEnum {
        @SerializedName("0")
        NONE(R.string.projects_filter_include_closed_none, "0"),
        @SerializedName("15")
        DAYS_15(R.string.projects_filter_include_closed_15_days, "15"),
        @SerializedName("30")
        DAYS_30(R.string.projects_filter_include_closed_30_days, "30"),
        @SerializedName("60")
        DAYS_60(R.string.projects_filter_include_closed_60_days, "60"),
        @SerializedName("90")
        DAYS_90(R.string.projects_filter_include_closed_90_days, "90"),
        @SerializedName("180")
        DAYS_180(R.string.projects_filter_include_closed_180_days, "180"),
        @SerializedName("365")
        DAYS_365(R.string.projects_filter_include_closed_1_year, "365");

        final int resValue;
        final String value;

        ProjectIncludeClosed(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * Codes contain hyphens and spaces; for example, BEST_WAY sends "Best Way". Gson compares them
     * exactly, so "best way" does not map to BEST_WAY.
     */
    enum ShipVia implements SearchEnum {
        @SerializedName("2-Day")
        DAY_2(R.string.orders_ship_via_2_day, "2-Day"),
        @SerializedName("3-Day")
        DAY_3(R.string.orders_ship_via_3_day, "3-Day"),
        @SerializedName("Best Way")
        BEST_WAY(R.string.orders_ship_via_best_way, "Best Way"),
        @SerializedName("Ground")
        GROUND(R.string.orders_ship_via_ground, "Ground"),
        @SerializedName("Overnight")
        OVERNIGHT(R.string.orders_ship_via_overnight, "Overnight");

        final int resValue;
        final String value;

        ShipVia(int resValue, String value) {
            this.resValue = resValue;
            this.value = value;
        }

        @Override
        public int getResValue() {
            return resValue;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

}
