/*
 * Describes one entry of a bottom options menu. Its type supplies the string and drawable resource
 * ids, and an enabled flag picks between the normal label and the disabled label. A subclass adds
 * a count, and an entry whose count is zero reports itself disabled.
 */
package com.zenvonor.mobile.adapters;

import com.zenvonor.mobile.R;

public class BottomMenuOption {

	private boolean enabled = true;
	public final BottomMenuOptionType type;

	public BottomMenuOption(BottomMenuOptionType type) {
		this.type = type;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getText() {
		// The disabled label is used only when one is defined: a disabled CATALOG_PAGE shows
		// no_catalog_page, while a disabled RATE keeps rate_this_supplier.
		return !enabled && type.disabledText != 0 ? type.disabledText : type.text;
	}

	public int getIcon() {
		return type.icon;
	}

	public enum BottomMenuOptionType {
		SPECIALS(R.string.product_specials, 0, R.drawable.ic_bottomoption_specials),
		SUPPLIER_INFO(R.string.internal_supplier_information, 0, R.drawable.ic_bottomoption_suppliers),
		EXHIBITOR_SUPPLIER_INFO(R.string.internal_supplier_information, 0, R.drawable.ic_bottomoption_suppliers_exhibitor),
		CATALOG_PAGE(R.string.catalog_page, R.string.no_catalog_page, R.drawable.ic_bottomoption_catalog),
		CATALOG(R.string.catalog, R.string.no_catalog_page, R.drawable.ic_bottomoption_catalog),
		GENERAL_INFO(R.string.general_information, 0, R.drawable.ic_bottomoption_general_info),
		ARTWORK(R.string.artwork, 0, R.drawable.ic_bottomoption_artwork),
		EXHIBITOR_INFO(R.string.exhibitor_information, R.string.no_exhibitor_info, R.drawable.ic_bottomoption_exhibitors),
		PRODUCT_INFO(R.string.product_info_title, 0, R.drawable.ic_bottomoption_products),
		MY_SUPPLIER_INFO(R.string.my_supplier_info, 0, R.drawable.ic_bottomoption_info),
		PRODUCTS(R.string.menu_products, 0, R.drawable.ic_bottomoption_products),
		PRODUCT_DETAIL(R.string.special_detail_product_detail, 0, R.drawable.ic_bottomoption_products),
		RATE(R.string.rate_this_supplier, 0, R.drawable.ic_bottomoption_rating),
		FLOORPLAN(R.string.view_on_floor_plan, 0, R.drawable.ic_bottomoption_floorplan),
		PAVILIONS(R.string.view_pavilion_products, 0, R.drawable.ic_bottomoption_pavilions),
		PRESENTATION_LINK(R.string.open_this_presentation, 0, R.drawable.ic_bottomoption_presentations),
		ORDER(R.string.open_this_order, 0, R.drawable.ic_bottomoption_orders),
		REPORT_UPDATE(R.string.report_update, 0, R.drawable.ic_bottomoption_report),
		/**
		 * All of its ids are 0; the list adapter renders separators as dividers rather than
		 * reading these values.
		 */
		SEPARATOR(0, 0, 0),
		;


		/**
		 * These are resource ids. A disabledText of 0 means there is no disabled label, and an
		 * icon of 0 means no icon is drawn.
		 */
		final int text;
		final int disabledText;
		final int icon;

		BottomMenuOptionType(int text, int disabledText, int icon) {
			this.text = text;
			this.disabledText = disabledText;
			this.icon = icon;
		}
	}

	public static class CountBottomMenuOption extends BottomMenuOption {
		private final int count;

		/**
		 * The constructor is package-private, so count options can only be created from within
		 * this package.
		 */
		CountBottomMenuOption(BottomMenuOptionType type, int count) {
			super(type);
			this.count = count;
		}

		public int getCount() {
			return count;
		}


		@Override
		public boolean isEnabled() {
			// A count of 0 disables the option whatever setEnabled was given. getText reads the
			// flag directly, so in that case the label stays the normal one.
			return count > 0 && super.isEnabled();
		}
	}
}
