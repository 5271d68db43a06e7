/*
 * Holds the criteria of an advanced supplier or decorator search as a data-binding observable
 * request, and Gson serializes each field under the JSON key in its @SerializedName annotation.
 * Each setter compares the new value with the stored one, using the inherited equals helper for
 * objects, and only then stores it and calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh once per real change. The boolean option setters share one int bitmask,
 * otherFilters, which they read and write through two private helpers that delegate to the base
 * class's flag methods. isActive reports whether any criterion is set. clear resets every
 * criterion except the search mode and sends a single change notification.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.SearchEnum;
import com.zenvonor.mobile.entities.SeparatedByCommaListItem;

import com.zenvonor.mobile.entities.SupplierSearchOptionFlags;
import java.io.Serializable;
import java.util.ArrayList;

public class SuppliersAndDecoratorsSearch extends BaseSuppliersAndDecoratorsSearchRequest implements Serializable {

    /**
     * Each constant repeats the JSON key of the matching field below, so other code can name a
     * criterion by the same string Gson writes. Being static, none of them is part of the
     * serialized request.
     */
    public static final transient String COUNTRY = "Country";
    public static final transient String SHIP_POINT = "ShipPoint";
    public static final transient String CONTACT_NAME = "ContactName";
    public static final transient String RATING = "Rating";
    public static final transient String CATEGORY = "Category";
    public static final transient String CURRENCY = "Currency";
    public static final transient String MY_NOTES = "MyNotes";
    public static final transient String DECORATOR_SERVICES = "DecoratorServices";
    public static final transient String DECORATOR_PROGRAMS = "DecoratorPrograms";
    public static final transient String OTHER_FILTERS = "OtherFilters";
    public static final transient String DECORATOR_SEARCH = "DecoratorSearch";
    public static final transient String PREF_GROUPS = "PrefGroups";
    /**
     * Private, unlike the other keys, so code outside this class cannot refer to the ESG key
     * through this constant.
     */
    private static final transient String ESG = "ESG";
    public static final transient String ZIP = "Zip";
    public static final transient String ZIP_RADIUS = "ZipRadius";

    @SerializedName("Company")
    private String company;
    @SerializedName("City")
    private String city;
    @SerializedName("State")
    private String state;
    @SerializedName("Zip")
    private String zip;
    @SerializedName("ZipRadius")
    private String zipRadius;
    @SerializedName("Country")
    private ListItem country;
    @SerializedName("ShipPoint")
    private ListItem shipPoint;
    @SerializedName("ContactName")
    private String contactName;
    /**
     * Serialized as SuppID although the Java name is supplier. The constants above have no entry
     * for this key or for PersonalID.
     */
    @SerializedName("SuppID")
    private String supplier;
    @SerializedName("PersonalID")
    private String personalId;
    /**
     * Multi-select criteria use SeparatedByCommaListItem, as do esg, decoratorServices and
     * decoratorPrograms below.
     */
    @SerializedName("PrefGroups")
    private SeparatedByCommaListItem preferenceGroups;
    /**
     * Public, unlike the other criteria, so it can be assigned directly, and a direct assignment
     * skips setEsg's change notification.
     */
    @SerializedName("ESG")
    public SeparatedByCommaListItem esg;
    /**
     * ALL means no rating filter: clear sets it to ALL, and isActive treats ALL the same as null.
     */
    @SerializedName("Rating")
    private SearchEnum.SupplierRatings supplierRating;
    @SerializedName("Category")
    private ListItem category;
    @SerializedName("Currency")
    private ListItem currency;
    @SerializedName("MyNotes")
    private String notes;
    @SerializedName("DecoratorServices")
    private SeparatedByCommaListItem decoratorServices;
    @SerializedName("DecoratorPrograms")
    private SeparatedByCommaListItem decoratorPrograms;
    /**
     * Bitmask of SupplierSearchOptionFlags options, one bit per boolean option below. A value of 0
     * means none is selected, which is both the cleared state and what isActive tests.
     */
    @SerializedName("OtherFilters")
    private int otherFilters;
    /**
     * Search mode rather than a criterion: isActive ignores it and clear leaves it unchanged.
     */
    @SerializedName("DecoratorSearch")
    private boolean decoratorSearch;

    /**
     * Goes through the setter so the value is stored the same way as later changes. The field
     * starts false, so passing false stores nothing and fires nothing, while passing true fires
     * one BR.decoratorSearch notification.
     */
    public SuppliersAndDecoratorsSearch(boolean decoratorSearch) {
        setDecoratorSearch(decoratorSearch);
    }

    @Bindable
    public boolean isDecoratorSearch() {
        return decoratorSearch;
    }

    public void setDecoratorSearch(boolean decoratorSearch) {
        // Primitive boolean, so a plain != comparison replaces the equals helper used by the
        // object-valued setters.
        if (this.decoratorSearch != decoratorSearch) {
            this.decoratorSearch = decoratorSearch;
            notifyPropertyChanged(BR.decoratorSearch);
        }
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        // Skipping equal values keeps two-way binding from re-notifying when a view writes back
        // the text it was just given. The same guard appears in every setter below.
        if (!equals(this.company, company)) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (!equals(this.city, city)) {
            this.city = city;
            notifyPropertyChanged(BR.city);
        }
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        if (!equals(this.state, state)) {
            this.state = state;
            notifyPropertyChanged(BR.state);
        }
    }

    @Bindable
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        if (!equals(this.zip, zip)) {
            this.zip = zip;
            notifyPropertyChanged(BR.zip);
            // isZipRadiusEnabled is computed from zip, so its binding has to be told separately
            // whenever zip changes.
            notifyPropertyChanged(BR.zipRadiusEnabled);
            // The radius is meaningless without a zip code
            if (!hasData(this.zip)) {
                // Routed through setZipRadius so the radius binding is notified too, but only if a
                // radius was set. For example, when zip goes from a value to one hasData rejects
                // while a radius is set, notifications go out for zip, zipRadiusEnabled and then
                // zipRadius, and the radius ends up null.
                setZipRadius(null);
            }
        }
    }

    @Bindable
    public String getZipRadius() {
        return zipRadius;
    }

    public void setZipRadius(String zipRadius) {
        if (!equals(this.zipRadius, zipRadius)) {
            this.zipRadius = zipRadius;
            notifyPropertyChanged(BR.zipRadius);
        }
    }

    @Bindable
    public ListItem getCountry() {
        return country;
    }

    public void setCountry(ListItem country) {
        if (!equals(this.country, country)) {
            this.country = country;
            notifyPropertyChanged(BR.country);
        }
    }

    @Bindable
    public ListItem getShipPoint() {
        return shipPoint;
    }

    public void setShipPoint(ListItem shipPoint) {
        if (!equals(this.shipPoint, shipPoint)) {
            this.shipPoint = shipPoint;
            notifyPropertyChanged(BR.shipPoint);
        }
    }

    @Bindable
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        if (!equals(this.contactName, contactName)) {
            this.contactName = contactName;
            notifyPropertyChanged(BR.contactName);
        }
    }

    @Bindable
    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        if (!equals(this.supplier, supplier)) {
            this.supplier = supplier;
            notifyPropertyChanged(BR.supplier);
        }
    }

    @Bindable
    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        if (!equals(this.personalId, personalId)) {
            this.personalId = personalId;
            notifyPropertyChanged(BR.personalId);
        }
    }

    /**
     * Returns the comma-list field typed as ArrayList<ListItem>, which compiles because
     * SeparatedByCommaListItem is an ArrayList<ListItem>. The stored list itself is returned, so
     * changes made to it through this reference fire no notification.
     */
    @Bindable
    public ArrayList<ListItem> getPreferenceGroups() {
        return preferenceGroups;
    }

    public void setPreferenceGroups(SeparatedByCommaListItem preferenceGroups) {
        if (!equals(this.preferenceGroups, preferenceGroups)) {
            this.preferenceGroups = preferenceGroups;
            notifyPropertyChanged(BR.preferenceGroups);
        }
    }

    @Bindable
    public ArrayList<ListItem> getEsg() {
        return esg;
    }

    public void setEsg(SeparatedByCommaListItem esg) {
        if (!equals(this.esg, esg)) {
            this.esg = esg;
            notifyPropertyChanged(BR.esg);
        }
    }

    @Bindable
    public SearchEnum.SupplierRatings getSupplierRating() {
        return supplierRating;
    }

    public void setSupplierRating(SearchEnum.SupplierRatings supplierRating) {
        if (!equals(this.supplierRating, supplierRating)) {
            this.supplierRating = supplierRating;
            notifyPropertyChanged(BR.supplierRating);
        }
    }

    @Bindable
    public ListItem getCategory() {
        return category;
    }

    public void setCategory(ListItem category) {
        if (!equals(this.category, category)) {
            this.category = category;
            notifyPropertyChanged(BR.category);
        }
    }

    @Bindable
    public ListItem getCurrency() {
        return currency;
    }

    public void setCurrency(ListItem currency) {
        if (!equals(this.currency, currency)) {
            this.currency = currency;
            notifyPropertyChanged(BR.currency);
        }
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        if (!equals(this.notes, notes)) {
            this.notes = notes;
            notifyPropertyChanged(BR.notes);
        }
    }

    @Bindable
    public ArrayList<ListItem> getDecoratorServices() {
        return decoratorServices;
    }

    public void setDecoratorServices(SeparatedByCommaListItem decoratorServices) {
        if (!equals(this.decoratorServices, decoratorServices)) {
            this.decoratorServices = decoratorServices;
            notifyPropertyChanged(BR.decoratorServices);
        }
    }

    @Bindable
    public ArrayList<ListItem> getDecoratorPrograms() {
        return decoratorPrograms;
    }

    public void setDecoratorPrograms(SeparatedByCommaListItem decoratorPrograms) {
        if (!equals(this.decoratorPrograms, decoratorPrograms)) {
            this.decoratorPrograms = decoratorPrograms;
            notifyPropertyChanged(BR.decoratorPrograms);
        }
    }

    // Other Options (bit flags stored in otherFilters)

    @Bindable
    public boolean isWithPersonalNotes() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_PERSONALNOTES);
    }

    /**
     * Reads the current bit through the getter first, so an unchanged value neither rewrites
     * otherFilters nor notifies. Every option setter below follows the same order: compare, set
     * the bit, notify its own BR id.
     */
    public void setWithPersonalNotes(boolean withPersonalNotes) {
        if (this.isWithPersonalNotes() != withPersonalNotes) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_PERSONALNOTES, withPersonalNotes);
            notifyPropertyChanged(BR.withPersonalNotes);
        }
    }

    @Bindable
    public boolean isNotRatedByMe() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_NOTRATED);
    }

    public void setNotRatedByMe(boolean notRatedByMe) {
        if (this.isNotRatedByMe() != notRatedByMe) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_NOTRATED, notRatedByMe);
            notifyPropertyChanged(BR.notRatedByMe);
        }
    }

    @Bindable
    public boolean isSocialRespPrograms() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_SOCIALRESP);
    }

    public void setSocialRespPrograms(boolean socialRespPrograms) {
        if (this.isSocialRespPrograms() != socialRespPrograms) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_SOCIALRESP, socialRespPrograms);
            notifyPropertyChanged(BR.socialRespPrograms);
        }
    }

    @Bindable
    public boolean isWithSpecials() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_WITHSPECIALS);
    }

    public void setWithSpecials(boolean withSpecials) {
        if (this.isWithSpecials() != withSpecials) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_WITHSPECIALS, withSpecials);
            notifyPropertyChanged(BR.withSpecials);
        }
    }

    @Bindable
    public boolean isPremiums() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_PREMIUMS);
    }

    public void setPremiums(boolean premiums) {
        if (this.isPremiums() != premiums) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_PREMIUMS, premiums);
            notifyPropertyChanged(BR.premiums);
        }
    }

    @Bindable
    public boolean isNewDecorators() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_NEWSUPPS);
    }

    public void setNewDecorators(boolean newDecorators) {
        if (this.isNewDecorators() != newDecorators) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_NEWSUPPS, newDecorators);
            notifyPropertyChanged(BR.newDecorators);
        }
    }

    @Bindable
    public boolean isMinorityOwned() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_MINOROTIYOWNED);
    }

    public void setMinorityOwned(boolean minorityOwned) {
        if (this.isMinorityOwned() != minorityOwned) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_MINOROTIYOWNED, minorityOwned);
            notifyPropertyChanged(BR.minorityOwned);
        }
    }

    @Bindable
    public boolean isWomenOwned() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_WOMENOWNED);
    }

    public void setWomenOwned(boolean womenOwned) {
        if (this.isWomenOwned() != womenOwned) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_WOMENOWNED, womenOwned);
            notifyPropertyChanged(BR.womenOwned);
        }
    }

    @Bindable
    public boolean isVeteranOwned() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_VETERANOWNED);
    }

    public void setVeteranOwned(boolean veteranOwned) {
        if (this.isVeteranOwned() != veteranOwned) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_VETERANOWNED, veteranOwned);
            notifyPropertyChanged(BR.veteranOwned);
        }
    }

    @Bindable
    public boolean isUnionShop() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_UNIONSHOP);
    }

    public void setUnionShop(boolean unionShop) {
        if (this.isUnionShop() != unionShop) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_UNIONSHOP, unionShop);
            notifyPropertyChanged(BR.unionShop);
        }
    }

    @Bindable
    public boolean isNonUnionShop() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_NONUNIONSHOP);
    }

    public void setNonUnionShop(boolean nonUnionShop) {
        if (this.isNonUnionShop() != nonUnionShop) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_NONUNIONSHOP, nonUnionShop);
            notifyPropertyChanged(BR.nonUnionShop);
        }
    }

    @Bindable
    public boolean isPpaiCodeOfConduct() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_PPAICODEOFCONDUCT);
    }

    public void setPpaiCodeOfConduct(boolean ppaiCodeOfConduct) {
        if (this.isPpaiCodeOfConduct() != ppaiCodeOfConduct) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_PPAICODEOFCONDUCT, ppaiCodeOfConduct);
            notifyPropertyChanged(BR.ppaiCodeOfConduct);
        }
    }

    @Bindable
    public boolean isPpaiPsa() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_PPAIPSA);
    }

    public void setPpaiPsa(boolean ppaiPsa) {
        if (this.isPpaiPsa() != ppaiPsa) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_PPAIPSA, ppaiPsa);
            notifyPropertyChanged(BR.ppaiPsa);
        }
    }

    @Bindable
    public boolean isRecentAward() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_RECENTAWARD);
    }

    public void setRecentAward(boolean recentAward) {
        if (this.isRecentAward() != recentAward) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_RECENTAWARD, recentAward);
            notifyPropertyChanged(BR.recentAward);
        }
    }

    @Bindable
    public boolean isExcludedDecorators() {
        return isOtherOptionFlagEnabled(SupplierSearchOptionFlags.SSO_EXCLUDEDSUPPS);
    }

    public void setExcludedDecorators(boolean excludedDecorators) {
        if (this.isExcludedDecorators() != excludedDecorators) {
            setOtherOptionsFlag(SupplierSearchOptionFlags.SSO_EXCLUDEDSUPPS, excludedDecorators);
            notifyPropertyChanged(BR.excludedDecorators);
        }
    }

    /**
     * Delegates to the base helper with the shared mask, so every option getter reads the same
     * int.
     */
    private boolean isOtherOptionFlagEnabled(int flag) {
        return isOptionsFlagEnabled(otherFilters, flag);
    }

    /**
     * The base helper returns the updated mask rather than changing it in place, since an int is
     * passed by value. The result must be assigned back to otherFilters, or the change is lost.
     */
    private void setOtherOptionsFlag(int optionsFlag, boolean value) {
        otherFilters = setOptionsFlag(otherFilters, optionsFlag, value);
    }

    @Bindable
    public boolean isZipRadiusEnabled() {
        // Enabled exactly when zip holds data, which is why setZip also notifies
        // BR.zipRadiusEnabled.
        return hasData(zip);
    }

    @Override
    @Bindable
    public boolean isActive() {
        // True as soon as any one criterion holds data. The rating counts only when it is non-null
        // and not ALL. The option flags count when any bit is set. For example, with every object
        // field lacking data, rating ALL and otherFilters 0, the result is false, and setting any
        // one option flag makes it true.
        return hasData(company) ||
                hasData(city) ||
                hasData(state) ||
                hasData(zip) ||
                hasData(zipRadius) ||
                hasData(country) ||
                hasData(shipPoint) ||
                hasData(contactName) ||
                hasData(supplier) ||
                hasData(personalId) ||
                hasData(preferenceGroups) ||
                hasData(esg) ||
                (supplierRating != null && supplierRating != SearchEnum.SupplierRatings.ALL) ||
                hasData(category) ||
                hasData(currency) ||
                hasData(notes) ||
                hasData(decoratorServices) ||
                hasData(decoratorPrograms) ||
                otherFilters != 0;
    }

    @Override
    public void clear() {
        // Fields are assigned directly instead of through their setters, so no per-property
        // notifications fire. The single notifyChange at the end refreshes every bound property at
        // once.
        company = null;
        city = null;
        state = null;
        zip = null;
        zipRadius = null;
        country = null;
        shipPoint = null;
        contactName = null;
        supplier = null;
        personalId = null;
        preferenceGroups = null;
        esg = null;
        // Reset to ALL rather than null; isActive already treats ALL as no rating filter.
        supplierRating = SearchEnum.SupplierRatings.ALL;
        category = null;
        currency = null;
        notes = null;
        decoratorServices = null;
        decoratorPrograms = null;
        // Zeroing the mask turns every option getter false in one step.
        otherFilters = 0;
        notifyChange();
    }
}
