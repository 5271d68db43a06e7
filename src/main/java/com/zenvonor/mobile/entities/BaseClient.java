/*
 * Holds a client's company, mailing and shipping address, phone, fax, tax rate, accounting terms
 * and main contact. Gson binds each field to a JSON key and the class extends BaseResponse. All
 * values are strings that are read and written as they stand, with no parsing or checking. Mailing
 * and shipping address lines each accept two JSON key names when read.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.io.Serializable;

public class BaseClient extends BaseResponse implements Serializable
{
    /**
     * JSON key names, public so that other code can use the same keys; the fields below use only
     * some of them.
     */
    public static final transient String CLIENT = "Client";
    public static final transient String CLIENT_LIST = "ClientList";
    public static final transient String CLIENT_ID = "ClientID";
    public static final transient String CLIENT_OFFICE_ID = "ClientOfficeID";
    public static final transient String CLIENT_CONTACT_ID = "ClientContactID";
    public static final transient String CLIENT_COMPANY = "Company";
    public static final transient String CLIENT_HOT_PROSPECT = "HotProspect";
    public static final transient String CLIENT_LOGO_ID = "LogoID";
    public static final transient String CLIENT_MAIN_CONTACT_NAME = "MainContactName";
    public static final transient String CLIENT_MAIN_CONTACT_EMAIL = "MainContactEmail";
    public static final transient String CLIENT_ADDRESS = "MAddress";
    public static final transient String CLIENT_ADDRESS_ALT = "MAddress1";
    public static final transient String CLIENT_ADDRESS2 = "MAddress2";
    public static final transient String CLIENT_CITY = "MCity";
    public static final transient String CLIENT_STATE = "MState";
    public static final transient String CLIENT_ZIP = "MZip";
    public static final transient String CLIENT_COUNTRY = "MCountry";
    public static final transient String CLIENT_SHIPPING_ADDRESS = "SAddress1";
    public static final transient String CLIENT_SHIPPING_ADDRESS_ALT = "SAddress";
    public static final transient String CLIENT_SHIPPING_ADDRESS2 = "SAddress2";
    public static final transient String CLIENT_SHIPPING_CITY = "SCity";
    public static final transient String CLIENT_SHIPPING_STATE = "SState";
    public static final transient String CLIENT_SHIPPING_ZIP = "SZip";
    public static final transient String CLIENT_SHIPPING_COUNTRY = "SCountry";
    public static final transient String CLIENT_PHONE = "Phone";
    public static final transient String CLIENT_FAX = "Fax";
    public static final transient String CLIENT_TAX_RATE = "TaxRate";
    public static final transient String CLIENT_ACC_PAY_TERMS = "PayTerms";
    public static final transient String CLIENT_ACC_CARRIER = "ShipCarrierText";
    public static final transient String CLIENT_ACC_SHIPPING_NUMBER = "ShipAcctNum";
    /**
     * Fields are protected so subclasses can read and set them directly, without the accessors.
     */
    @SerializedName(CLIENT_COMPANY)
    protected String mCompany;
    /**
     * Reading accepts "MAddress" or "MAddress1" for the same value, and writing always uses
     * "MAddress".
     */
    @SerializedName(value = CLIENT_ADDRESS, alternate = CLIENT_ADDRESS_ALT)
    protected String mMAddress;
    @SerializedName(CLIENT_ADDRESS2)
    protected String mMAddress2;
    @SerializedName(CLIENT_CITY)
    protected String mCity;
    @SerializedName(CLIENT_STATE)
    protected String mState;
    @SerializedName(CLIENT_ZIP)
    protected String mZip;
    @SerializedName(CLIENT_COUNTRY)
    protected String mCountry;
    /**
     * The key order is reversed from the mailing line: writing uses "SAddress1", and reading also
     * accepts "SAddress".
     */
    @SerializedName(value = CLIENT_SHIPPING_ADDRESS, alternate = CLIENT_SHIPPING_ADDRESS_ALT)
    protected String mSAddress;
    @SerializedName(CLIENT_SHIPPING_ADDRESS2)
    protected String mSAddress2;
    @SerializedName(CLIENT_SHIPPING_CITY)
    protected String mSCity;
    @SerializedName(CLIENT_SHIPPING_STATE)
    protected String mSState;
    @SerializedName(CLIENT_SHIPPING_ZIP)
    protected String mSZip;
    @SerializedName(CLIENT_SHIPPING_COUNTRY)
    protected String mSCountry;
    @SerializedName(CLIENT_PHONE)
    protected String mPhone;
    @SerializedName(CLIENT_FAX)
    protected String mFax;
    /**
     * Kept as text, so a value such as "8.25" reaches callers unparsed, and a missing key leaves
     * it null.
     */
    @SerializedName(CLIENT_TAX_RATE)
    protected String mTaxRate;
    /**
     * Bound to ShipCarrierText, and the next field to ShipAcctNum; both are exposed through
     * getShipCarrierText and getShippingAccountNumber.
     */
    @SerializedName(CLIENT_ACC_CARRIER)
    protected String mShipCarrierText;
    @SerializedName(CLIENT_ACC_SHIPPING_NUMBER)
    protected String mShipAcctNum;
    /**
     * Written by setPaymentTerms and read by getPayTerms; JSON uses the key PayTerms.
     */
    @SerializedName(CLIENT_ACC_PAY_TERMS)
    protected String mPayTerms;
    @SerializedName(CLIENT_MAIN_CONTACT_EMAIL)
    protected String mMainContactEmail;
    @SerializedName(CLIENT_MAIN_CONTACT_NAME)
    protected String mMainContactName;

    /**
     * Gets the Client Name/Company
     *
     * @return the client company name
     */
    public String getCompany()
    {
        // Returns the raw Company value, or null when the JSON had no such key.
        return mCompany;
    }

    public void setCompany(String name)
    {
        // Stores the value as given; it is written back under Company when this object is
        // serialized.
        this.mCompany = name;
    }

    public String getMainContactName()
    {
        return mMainContactName;
    }

    public void setMainContactName(String mainContactName)
    {
        this.mMainContactName = mainContactName;
    }

    public String getMainContactEmail()
    {
        return mMainContactEmail;
    }

    public void setMainContactEmail(String email)
    {
        this.mMainContactEmail = email;
    }

    public String getMAddress()
    {
        // Mailing accessors (street, second line, city, state, zip, country) pass the stored
        // strings through unchanged, with no joining or formatting.
        return mMAddress;
    }

    public void setMAddress(String streetAddress)
    {
        // Whichever key was read, the value set here is written out under MAddress.
        this.mMAddress = streetAddress;
    }

    public String getMAddress2()
    {
        return mMAddress2;
    }

    public void setMAddress2(String streetAddress2)
    {
        this.mMAddress2 = streetAddress2;
    }

    public String getCity()
    {
        return mCity;
    }

    public void setCity(String city)
    {
        this.mCity = city;
    }

    public String getState()
    {
        return mState;
    }

    public void setState(String state)
    {
        this.mState = state;
    }

    public String getZip()
    {
        return mZip;
    }

    public void setZip(String zip)
    {
        this.mZip = zip;
    }

    public String getCountry()
    {
        return mCountry;
    }

    public void setCountry(String country)
    {
        this.mCountry = country;
    }

    public String getShipAddress()
    {
        // Shipping accessors mirror the mailing ones but use the separate S fields, so changing
        // one address never changes the other.
        return mSAddress;
    }

    public void setShipAddress(String streetAddress)
    {
        // The value set here is written out under SAddress1.
        this.mSAddress = streetAddress;
    }

    public String getShipAddress2()
    {
        return mSAddress2;
    }

    public void setShipAddress2(String streetAddress2)
    {
        this.mSAddress2 = streetAddress2;
    }

    public String getShipCity()
    {
        return mSCity;
    }

    public void setShipCity(String city)
    {
        this.mSCity = city;
    }

    public String getShipState()
    {
        return mSState;
    }

    public void setShipState(String state)
    {
        this.mSState = state;
    }

    public String getShipZip()
    {
        return mSZip;
    }

    public void setShipZip(String zip)
    {
        this.mSZip = zip;
    }

    public String getShipCountry()
    {
        return mSCountry;
    }

    public void setShipCountry(String country)
    {
        this.mSCountry = country;
    }

    /**
     * Gets the contact phone
     *
     * @return the contact phone
     */
    public String getPhone()
    {
        // Phone and fax are free text, kept exactly as received or set.
        return mPhone;
    }

    public void setPhone(String phone)
    {
        this.mPhone = phone;
    }

    public String getFax()
    {
        return mFax;
    }

    public void setFax(String fax)
    {
        this.mFax = fax;
    }

    public String getTaxRate()
    {
        return mTaxRate;
    }

    public void setTaxRate(String taxRate)
    {
        // No format check, so any string, including an empty one, is accepted and sent as is.
        this.mTaxRate = taxRate;
    }

    /**
     * Gets the client payment terms.
     *
     * @return the accounting payment terms
     */
    public String getPayTerms()
    {
        return mPayTerms;
    }

    public void setPaymentTerms(String payTerms)
    {
        // Stores the terms in the PayTerms field that getPayTerms returns.
        this.mPayTerms = payTerms;
    }

    public String getShipCarrierText()
    {
        return mShipCarrierText;
    }

    public void setShipCarrierText(String carrierTxt)
    {
        this.mShipCarrierText = carrierTxt;
    }

    public String getShippingAccountNumber()
    {
        // Returns the ShipAcctNum value, or null when it is absent.
        return mShipAcctNum;
    }

    public void setShippingAccountNumber(String acctNum)
    {
        // Stored as text, so leading zeros in an account number are kept.
        this.mShipAcctNum = acctNum;
    }
}
