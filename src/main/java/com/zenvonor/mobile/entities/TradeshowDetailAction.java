/*
 * Describes one entry of a trade show's detail menu: an option type plus an optional display name,
 * icon resource, arbitrary parameters and a download flag. Every constructor chains down to the
 * five-argument one, filling in null name, 0 icon, null params and, unless a boolean is given,
 * downloaded as true. getName and getResId fall back to the option type's default string and
 * drawable whenever no override was set.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.Util;

public class TradeshowDetailAction {

    /**
     * Public and mutable, unlike the download flag.
     */
    public OptionType type;
    private String name;
    private Object params;
    private int resId;
    /**
     * Final, so it is fixed at construction; only the constructors taking a boolean can make it
     * false.
     */
    private final boolean downloaded;

    public TradeshowDetailAction(OptionType type) {
        // The null argument resolves to the String overload because a boolean cannot be null, so
        // this ends with downloaded true.
        this(type, null);
    }

    /**
     * Reaches the five-argument constructor with null name, resId 0 and null params, keeping the
     * given flag.
     */
    public TradeshowDetailAction(OptionType type, boolean shouldDownload) {
        this(type, null, shouldDownload);
    }

    public TradeshowDetailAction(OptionType type, String name) {
        this(type, name, 0);
    }

    public TradeshowDetailAction(OptionType type, String name, boolean shouldDownload) {
        this(type, name, 0, null, shouldDownload);
    }

    public TradeshowDetailAction(OptionType type, String name, int resId) {
        this(type, name, resId, null);
    }

    public TradeshowDetailAction(OptionType type, String name, int resId, Object params) {
        this(type, name, resId, params, true);
    }


    /**
     * A resId of 0 and a null or empty name both mean "use the type's default".
     */
    public TradeshowDetailAction(OptionType type, String name, int resId, Object params, boolean downloaded) {
        this.type = type;
        this.name = name;
        this.resId = resId;
        this.params = params;
        this.downloaded = downloaded;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * For example, an action built as new TradeshowDetailAction(NOTES) has no name, so it shows
     * the text of R.string.notes_hint.
     */
    public String getName(Context context) {
        if (!Util.isEmptyOrNull(name))
            return name;
        return context.getString(type.nameRes);
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * 0 counts as unset, so a real override must be nonzero.
     */
    public int getResId() {
        if (resId != 0) {
            return resId;
        }
        return type.drawableResource;
    }

    public Object getParams() {
        return params;
    }

    /**
     * Each constant carries a default label string and default icon; several share them, such as
     * the three pavilion variants, which differ only by constant.
     */
    public enum OptionType {
        SHOW_INFORMATION(R.string.tradeshow_detail_show_information, R.drawable.ic_tradeshow_info),
        SCHEDULE_EDUCATION(R.string.tradeshow_detail_schedule, R.drawable.ic_tradeshow_schedule),

        REGISTER_NOW(R.string.tradeshow_detail_register_now, R.drawable.ic_tradeshow_register),
        BADGE_PICKUP(R.string.tradeshow_detail_badge_pickup, R.drawable.ic_tradeshow_register),
        MY_BADGE(R.string.tradeshow_detail_my_badge, R.drawable.ic_tradeshow_register),

        EXHIBITOR_LIST(R.string.tradeshow_detail_exhibitor_list, R.drawable.ic_tradeshow_exhibitors),
        FLOOR_PLAN(R.string.tradeshow_detail_floor_plan, R.drawable.ic_tradeshow_floorplan),
        MAPS(R.string.tradeshow_detail_maps, R.drawable.ic_tradeshow_maps),
        PRODUCT_PAVILIONS(R.string.tradeshow_detail_product_pavilions, R.drawable.ic_tradeshow_pavilions),
        PRODUCT_PAVILIONS_AUX(R.string.tradeshow_detail_product_pavilions, R.drawable.ic_tradeshow_pavilions),
        PRODUCT_PAVILIONS_BLOCKED(R.string.tradeshow_detail_product_pavilions, R.drawable.ic_tradeshow_pavilions),

        ALL_PRODUCTS(R.string.tradeshos_detail_all_products, R.drawable.ic_tradeshow_products),
        WHOS_HERE(R.string.tradeshow_detail_who_here, R.drawable.ic_tradeshow_who_is_here),

        CUSTOM(R.string.tradeshow_detail_custom, R.drawable.ic_tradeshow_custom),

        VIDEOS(R.string.tradeshow_detail_videos, R.drawable.ic_tradeshow_videos),

        SOCIAL(R.string.tradeshow_detail_social, R.drawable.ic_tradeshow_social),
        CHAT(R.string.tradeshow_detail_chat, R.drawable.ic_tradeshow_chat),

        NOTES(R.string.notes_hint, R.drawable.ic_tradeshow_notes),
        VIEW_EXPORT_CONTENT(R.string.tradeshow_detail_view_my_content, R.drawable.ic_tradeshow_view_content);

        public final int nameRes;
        public final int drawableResource;

        OptionType(int nameRes, int drawableResource) {
            this.nameRes = nameRes;
            this.drawableResource = drawableResource;
        }
    }

}
