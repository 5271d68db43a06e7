/*
 * Holds one custom supplier record that serves as both a Gson-mapped JSON body and an observable
 * data-binding model. The constructor passes the save request name to the ResponseRequest parent,
 * so every new instance is already set up as that request. Each property has a @Bindable getter
 * and a setter that writes the field and calls notifyPropertyChanged with the generated BR id, but
 * only when the new value differs, so bound views refresh on real changes alone. The static
 * isCustom check tells callers whether a supplier id is custom by comparing it with a numeric
 * threshold, with no instance needed.
 */
package com.zenvonor.mobile.entities;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.webservices.retrofit.responses.ResponseRequest;

import java.io.Serializable;

public class CustomSupplier extends ResponseRequest implements Serializable {

    public static final transient String ID = "ID";
    public static final transient String COMPANY_NAME = "Company";
    public static final transient String CONTACT = "Contact";
    public static final transient String TITLE = "Title";
    public static final transient String EMAIL = "Email";
    public static final transient String WEB_ADDRESS = "Web";
    public static final transient String ACCOUNT_NUM = "AccountNumber";
    public static final transient String PHONE = "Phone";
    public static final transient String FAX = "Fax";
    public static final transient String MAIL_ADDRESS_1 = "MAddress";
    public static final transient String MAIL_ADDRESS_2 = "MAddress2";
    public static final transient String MAIL_CITY = "MCity";
    public static final transient String MAIL_STATE = "MState";
    public static final transient String MAIL_ZIP = "MZip";
    public static final transient String MAIL_COUNTRY = "MCountry";
    public static final transient String SHIP_ADDRESS_1 = "SAddress";
    public static final transient String SHIP_ADDRESS_2 = "SAddress2";
    public static final transient String SHIP_CITY = "SCity";
    public static final transient String SHIP_STATE = "SState";
    public static final transient String SHIP_ZIP = "SZip";
    public static final transient String SHIP_COUNTRY = "SCountry";
    public static final transient String TAX_RATE = "TaxRate";
    public static final transient String TERMS = "PayTerms";
    public static final transient String ACCEPTS_CATALOG_REQUEST = "CatReqsOk";
    public static final transient String ACCEPTS_REQUEST_FOR_QUOTE = "RFQsOk";
    public static final transient String ACCEPTS_SAMPLE_ORDERS = "SampleOrdersOk";
    public static final transient String ACCEPTS_PRODUCTION_ORDERS = "ProdOrdersOk";
    public static final transient String ORDER_NOTES = "OMNote";
    public static final transient String SHIP_SAME_AS_MAILING = "ShipSame";
    public static final transient String IS_DECORATOR = "IsDecorator";
    /**
     * Lowest id that isCustom accepts; every id from this value upward counts as custom.
     */
    public static final transient int CUSTOM_SUPPLIER_ID_MIN_VALUE = 100000;

    /**
     * Request name handed to the parent constructor, so every instance carries it.
     */
    public static final transient String REQUEST_NAME = "SaveCustomSupplier";

    /**
     * Compared as a primitive in setId. It is 0 when the JSON has no ID key, and isCustom reports
     * 0 as not custom.
     */
    @SerializedName(ID)
    private int id;

    @SerializedName(COMPANY_NAME)
    private String companyName;
    @SerializedName(CONTACT)
    private String contact;
    @SerializedName(TITLE)
    private String title;
    @SerializedName(EMAIL)
    private String email;
    @SerializedName(WEB_ADDRESS)
    private String webAddress;
    @SerializedName(ACCOUNT_NUM)
    private String accountNum;
    @SerializedName(PHONE)
    private String phone;
    @SerializedName(FAX)
    private String fax;
    @SerializedName(MAIL_ADDRESS_1)
    private String mailAddress1;
    @SerializedName(MAIL_ADDRESS_2)
    private String mailAddress2;
    @SerializedName(MAIL_CITY)
    private String mailCity;
    @SerializedName(MAIL_STATE)
    private String mailState;
    @SerializedName(MAIL_ZIP)
    private String mailZip;
    @SerializedName(MAIL_COUNTRY)
    private String mailCountry;
    @SerializedName(SHIP_ADDRESS_1)
    private String shipAddress1;
    @SerializedName(SHIP_ADDRESS_2)
    private String shipAddress2;
    @SerializedName(SHIP_CITY)
    private String shipCity;
    @SerializedName(SHIP_STATE)
    private String shipState;
    @SerializedName(SHIP_ZIP)
    private String shipZip;
    @SerializedName(SHIP_COUNTRY)
    private String shipCountry;
    /**
     * Held as text. Nothing here parses, rounds or validates it, so callers must convert it before
     * doing any arithmetic.
     */
    @SerializedName(TAX_RATE)
    private String taxRate;
    @SerializedName(TERMS)
    private String terms;
    /**
     * The four accept flags are independent booleans that nothing here ties together. Each one
     * stays false when its key is missing from the JSON.
     */
    @SerializedName(ACCEPTS_CATALOG_REQUEST)
    private boolean acceptsCatalogRequest;
    @SerializedName(ACCEPTS_REQUEST_FOR_QUOTE)
    private boolean acceptsRequestForQuote;
    @SerializedName(ACCEPTS_SAMPLE_ORDERS)
    private boolean acceptsSampleOrders;
    @SerializedName(ACCEPTS_PRODUCTION_ORDERS)
    private boolean acceptsProductionOrders;
    @SerializedName(ORDER_NOTES)
    private String orderNotes;
    /**
     * This is only a flag: setting it never copies the mailing fields into the shipping fields.
     */
    @SerializedName(SHIP_SAME_AS_MAILING)
    private boolean shipSame;
    @SerializedName(IS_DECORATOR)
    private boolean isDecorator;

    /**
     * Gson builds instances through this no-argument constructor, so deserialized objects get the
     * request name too. Any key the JSON omits leaves its field at the default of 0, false or
     * null.
     */
    public CustomSupplier() {
        super(REQUEST_NAME);
    }

    /**
     * Static, so it works on a raw id. For example, 99999 returns false, 100000 and 100001 return
     * true, and a negative id returns false.
     */
    public static boolean isCustom(int supplierId) {
        return supplierId >= CUSTOM_SUPPLIER_ID_MIN_VALUE;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        // The notification is skipped when the value is unchanged, so views bound to id are not
        // refreshed for nothing, for example when a form writes back the same number.
        if (this.id != id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        // Strings are compared with the inherited two-argument equals helper rather than ==, so
        // equal text held in different String objects counts as no change. Every String setter
        // below uses the same order: compare, assign, then notify. The field must be assigned
        // before notifying, because data binding reads the new value back through the getter.
        if (!equals(this.companyName, companyName)) {
            this.companyName = companyName;
            notifyPropertyChanged(BR.companyName);
        }
    }

    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        if (!equals(this.contact, contact)) {
            this.contact = contact;
            notifyPropertyChanged(BR.contact);
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (!equals(this.title, title)) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    /**
     * No format check happens here: any text, including an empty string, is stored and announced.
     */
    public void setEmail(String email) {
        if (!equals(this.email, email)) {
            this.email = email;
            notifyPropertyChanged(BR.email);
        }
    }

    @Bindable
    public String getWebAddress() {
        return webAddress;
    }

    public void setWebAddress(String webAddress) {
        if (!equals(this.webAddress, webAddress)) {
            this.webAddress = webAddress;
            notifyPropertyChanged(BR.webAddress);
        }
    }

    @Bindable
    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        if (!equals(this.accountNum, accountNum)) {
            this.accountNum = accountNum;
            notifyPropertyChanged(BR.accountNum);
        }
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (!equals(this.phone, phone)) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }
    }

    @Bindable
    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        if (!equals(this.fax, fax)) {
            this.fax = fax;
            notifyPropertyChanged(BR.fax);
        }
    }

    @Bindable
    public String getMailAddress1() {
        return mailAddress1;
    }

    public void setMailAddress1(String mailAddress1) {
        if (!equals(this.mailAddress1, mailAddress1)) {
            this.mailAddress1 = mailAddress1;
            notifyPropertyChanged(BR.mailAddress1);
        }
    }

    @Bindable
    public String getMailAddress2() {
        return mailAddress2;
    }

    public void setMailAddress2(String mailAddress2) {
        if (!equals(this.mailAddress2, mailAddress2)) {
            this.mailAddress2 = mailAddress2;
            notifyPropertyChanged(BR.mailAddress2);
        }
    }

    @Bindable
    public String getMailCity() {
        return mailCity;
    }

    public void setMailCity(String mailCity) {
        if (!equals(this.mailCity, mailCity)) {
            this.mailCity = mailCity;
            notifyPropertyChanged(BR.mailCity);
        }
    }

    @Bindable
    public String getMailState() {
        return mailState;
    }

    public void setMailState(String mailState) {
        if (!equals(this.mailState, mailState)) {
            this.mailState = mailState;
            notifyPropertyChanged(BR.mailState);
        }
    }

    @Bindable
    public String getMailZip() {
        return mailZip;
    }

    public void setMailZip(String mailZip) {
        if (!equals(this.mailZip, mailZip)) {
            this.mailZip = mailZip;
            notifyPropertyChanged(BR.mailZip);
        }
    }

    @Bindable
    public String getMailCountry() {
        return mailCountry;
    }

    public void setMailCountry(String mailCountry) {
        if (!equals(this.mailCountry, mailCountry)) {
            this.mailCountry = mailCountry;
            notifyPropertyChanged(BR.mailCountry);
        }
    }

    /**
     * The shipping fields are stored apart from the mailing ones, and nothing here copies one set
     * to the other, whatever shipSame holds.
     */
    @Bindable
    public String getShipAddress1() {
        return shipAddress1;
    }

    public void setShipAddress1(String shipAddress1) {
        if (!equals(this.shipAddress1, shipAddress1)) {
            this.shipAddress1 = shipAddress1;
            notifyPropertyChanged(BR.shipAddress1);
        }
    }

    @Bindable
    public String getShipAddress2() {
        return shipAddress2;
    }

    public void setShipAddress2(String shipAddress2) {
        if (!equals(this.shipAddress2, shipAddress2)) {
            this.shipAddress2 = shipAddress2;
            notifyPropertyChanged(BR.shipAddress2);
        }
    }

    @Bindable
    public String getShipCity() {
        return shipCity;
    }

    public void setShipCity(String shipCity) {
        if (!equals(this.shipCity, shipCity)) {
            this.shipCity = shipCity;
            notifyPropertyChanged(BR.shipCity);
        }
    }

    @Bindable
    public String getShipState() {
        return shipState;
    }

    public void setShipState(String shipState) {
        if (!equals(this.shipState, shipState)) {
            this.shipState = shipState;
            notifyPropertyChanged(BR.shipState);
        }
    }

    @Bindable
    public String getShipZip() {
        return shipZip;
    }

    public void setShipZip(String shipZip) {
        if (!equals(this.shipZip, shipZip)) {
            this.shipZip = shipZip;
            notifyPropertyChanged(BR.shipZip);
        }
    }

    @Bindable
    public String getShipCountry() {
        return shipCountry;
    }

    public void setShipCountry(String shipCountry) {
        if (!equals(this.shipCountry, shipCountry)) {
            this.shipCountry = shipCountry;
            notifyPropertyChanged(BR.shipCountry);
        }
    }

    @Bindable
    public String getTaxRate() {
        return taxRate;
    }

    /**
     * The comparison is on text, so "5" and "5.0" count as different values and both trigger a
     * notification.
     */
    public void setTaxRate(String taxRate) {
        if (!equals(this.taxRate, taxRate)) {
            this.taxRate = taxRate;
            notifyPropertyChanged(BR.taxRate);
        }
    }

    @Bindable
    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        if (!equals(this.terms, terms)) {
            this.terms = terms;
            notifyPropertyChanged(BR.terms);
        }
    }

    @Bindable
    public boolean isAcceptsCatalogRequest() {
        return acceptsCatalogRequest;
    }

    public void setAcceptsCatalogRequest(boolean acceptsCatalogRequest) {
        // Boolean setters compare with != directly, since primitives need no equality helper.
        if (this.acceptsCatalogRequest != acceptsCatalogRequest) {
            this.acceptsCatalogRequest = acceptsCatalogRequest;
            notifyPropertyChanged(BR.acceptsCatalogRequest);
        }
    }

    @Bindable
    public boolean isAcceptsRequestForQuote() {
        return acceptsRequestForQuote;
    }

    public void setAcceptsRequestForQuote(boolean acceptsRequestForQuote) {
        if (this.acceptsRequestForQuote != acceptsRequestForQuote) {
            this.acceptsRequestForQuote = acceptsRequestForQuote;
            notifyPropertyChanged(BR.acceptsRequestForQuote);
        }
    }

    @Bindable
    public boolean isAcceptsSampleOrders() {
        return acceptsSampleOrders;
    }

    public void setAcceptsSampleOrders(boolean acceptsSampleOrders) {
        if (this.acceptsSampleOrders != acceptsSampleOrders) {
            this.acceptsSampleOrders = acceptsSampleOrders;
            notifyPropertyChanged(BR.acceptsSampleOrders);
        }
    }

    @Bindable
    public boolean isAcceptsProductionOrders() {
        return acceptsProductionOrders;
    }

    public void setAcceptsProductionOrders(boolean acceptsProductionOrders) {
        if (this.acceptsProductionOrders != acceptsProductionOrders) {
            this.acceptsProductionOrders = acceptsProductionOrders;
            notifyPropertyChanged(BR.acceptsProductionOrders);
        }
    }

    /**
     * The getter is named isDecorator, so data binding names this property decorator.
     */
    @Bindable
    public boolean isDecorator() {
        return isDecorator;
    }

    public void setDecorator(boolean decorator) {
        if (isDecorator != decorator) {
            isDecorator = decorator;
            // Notifies BR.decorator, the property name data binding derives from the isDecorator
            // getter; any other id would leave bound views stale.
            notifyPropertyChanged(BR.decorator);
        }
    }

    @Bindable
    public boolean isShipSame() {
        return shipSame;
    }

    public void setShipSame(boolean shipSame) {
        if (this.shipSame != shipSame) {
            this.shipSame = shipSame;
            notifyPropertyChanged(BR.shipSame);
        }
    }

    @Bindable
    public String getOrderNotes() {
        return orderNotes;
    }

    /**
     * Uses the same change check as the other text setters, so setting the same notes twice sends
     * at most one notification.
     */
    public void setOrderNotes(String orderNotes) {
        if (!equals(this.orderNotes, orderNotes)) {
            this.orderNotes = orderNotes;
            notifyPropertyChanged(BR.orderNotes);
        }
    }
}
