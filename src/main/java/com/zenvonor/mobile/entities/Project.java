/*
 * Models a project record that Gson turns to and from JSON and that data-binding layouts observe.
 * Each persisted field carries its wire key in @SerializedName, and the public string constants
 * repeat those keys for code that reads or builds payloads by name. All three constructors pass
 * REQUEST_NAME up to ResponseRequest, and the notifyPropertyChanged call and two-argument equals
 * used by the setters come from that inherited side. Most setters compare the old and new values
 * and notify only on a real change, keyed by the BR id of the matching @Bindable getter. Identity
 * rests on the project id alone, and the nested Workflow class holds one checklist step with its
 * status, due date and display color.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.responses.ResponseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable so a whole Project can travel as a java.io serializable value; fields
 * marked transient, such as mClient, are left out of both that form and Gson output.
 */
public class Project extends ResponseRequest implements Serializable {

    /**
     * Handed to the ResponseRequest constructor by every constructor below; PROJECT and the key
     * constants are static, and Gson skips static fields, so none of them appear in the serialized
     * body.
     */
    public static final transient String REQUEST_NAME = "ProjectSave";
    public static final transient String PROJECT = "Project";

    /**
     * Each key constant from here on names a JSON key used in an annotation below, with CLIENT and
     * UPDATED used only as alternates. The annotations repeat the literal text rather than
     * referencing the constant, so renaming a key means editing both places.
     */
    public static final transient String COMMISSIONABLE = "Commissionable";
    public static final transient String SHIPPING_NOTIFICATIONS = "SendShipConfirms";
    public static final transient String BILL_TO_COMPANY = "BCoName";
    public static final transient String BILL_TO_ATTENTION = "BAttn";
    public static final transient String BILL_TO_ADDRESS1 = "BAddr";
    public static final transient String BILL_TO_ADDRESS2 = "BAddr2";
    public static final transient String BILL_TO_CITY = "BCity";
    public static final transient String BILL_TO_COUNTRY = "BCountry";
    public static final transient String BILL_TO_EMAIL = "BEmail";
    public static final transient String BILL_TO_FAX = "BFax";
    public static final transient String BILL_TO_STATE = "BState";
    public static final transient String BILL_TO_PHONE = "BPhn";
    public static final transient String BILL_TO_ZIP = "BZip";
    public static final transient String SHIP_TO_COMPANY = "SCoName";
    public static final transient String SHIP_TO_COUNTRY = "SCountry";
    public static final transient String SHIP_TO_ATTENTION = "SAttn";
    public static final transient String SHIP_TO_ADDRESS1 = "SAddr";
    public static final transient String SHIP_TO_ADDRESS2 = "SAddr2";
    public static final transient String SHIP_TO_EMAIL = "SEmail";
    public static final transient String SHIP_TO_FAX = "SFax";
    public static final transient String SHIP_TO_CITY = "SCity";
    public static final transient String SHIP_TO_STATE = "SState";
    public static final transient String SHIP_TO_ZIP = "SZip";
    public static final transient String SHIP_TO_PHONE = "SPhn";
    public static final transient String RESIDENTIAL_ADDRESS = "SResidentialAddress";
    public static final transient String AUTO_UPDATED = "ClientStatusAutoUpdate";
    public static final transient String EST_SHIP_DATE = "ShipDate";
    public static final transient String NEED_IN_HANDS_DATE = "NeedInHandsDate";
    public static final transient String SHIP_VIA = "ShipMethod";
    public static final transient String SHIPPING_ACT = "ShipAcct";
    public static final transient String DROP_SHIP = "ClientShip";
    public static final transient String RUSH_REQUESTED = "Rush";
    public static final transient String CHECKLIST = "Checklist";
    public static final transient String SHIPMENTS = "Shipments";
    public static final transient String PRICE_ACCURATE = "PriceAccurate";
    public static final transient String ENABLE_DASHBOARD = "EnableClientDashboard";
    public static final transient String ALLOW_PAYMENTS = "AllowDashboardPayment";
    public static final transient String CLIENT_DASHBOARD_URL = "ClientDashboardURL";
    public static final transient String CHECKLIST_DUE_DATES = "ChecklistDueDates";
    public static final transient String CHECKLIST_FLAGS = "ChecklistFlags";
    public static final transient String CLIENT = "Client";
    public static final transient String CLIENT_CONTACT_ID = "ClientContactID";
    public static final transient String CLIENT_CONTACT_NAME = "ClientContactName";
    public static final transient String CLIENT_ID = "ClientID";
    public static final transient String CLIENT_NAME = "ClientName";
    /**
     * CLIENT_PO_NUM ("ClientPONum") is the key of mPoNum, while PO_NUM ("PONum") is the key of
     * mCustPoNum, the field behind getCustPoNum and setCustPoNum.
     */
    public static final transient String CLIENT_PO_NUM = "ClientPONum";
    public static final transient String CLIENT_SIDE_STATUS = "ClientStatus";
    public static final transient String CLIENT_UPDATES = "ClientStatusSendUpdates";
    public static final transient String CREATED_DATE = "CreatedTimestamp";
    public static final transient String DESCRIPTION = "Description";
    public static final transient String EVENT_DATE = "EventDate";
    public static final transient String IS_DELETED = "IsDeleted";
    public static final transient String OWNER_PERSON_ID = "OwnerPersonID";
    public static final transient String PAY_METHOD = "PayMethod";
    public static final transient String PO_NUM = "PONum";
    public static final transient String PROGRESS = "Progress";
    public static final transient String PROJECT_ID = "ProjectID";
    public static final transient String PROJECT_NAME = "Name";
    public static final transient String SALESPERSON = "SalespersonID";
    public static final transient String SEND_WELCOME_EMAIL = "SendWelcomeEmail";
    public static final transient String STATUS = "Status";
    public static final transient String TERMS = "PayTerms";
    public static final transient String UPDATED = "Updated";
    public static final transient String UPDATED_DATE = "LastUpdateTimestamp";

    /**
     * Gson builds Project through its no-argument constructor, so a key missing from the JSON
     * leaves its field at the Java default (false, 0, null) or at the initializer given further
     * down.
     */
    @SerializedName(value = "Commissionable")
    private boolean mCommisionable;

    @SerializedName(value = "BCoName")
    private String mBillToCompany;

    @SerializedName(value = "BAttn")
    private String mBillToAttention;

    @SerializedName(value = "BAddr")
    private String mBillToAddress1;

    @SerializedName(value = "BAddr2")
    private String mBillToAddress2;

    @SerializedName(value = "BCity")
    private String mBillToCity;

    @SerializedName(value = "BState")
    private String mBillToState;

    @SerializedName(value = "BZip")
    private String mBillToZip;

    @SerializedName(value = "BCountry")
    private String mBillToCountry;

    @SerializedName(value = "BEmail")
    private String mBillToEmail;

    @SerializedName(value = "BPhn")
    private String mBillToPhone;

    @SerializedName(value = "BFax")
    private String mBillToFax;

    @SerializedName(value = "SendShipConfirms")
    private boolean mShippingNotifications;

    @SerializedName(value = "SCoName")
    private String mShipToCompany;

    @SerializedName(value = "SAttn")
    private String mShipToAttention;

    @SerializedName(value = "SAddr")
    private String mShipToAddress1;

    @SerializedName(value = "SAddr2")
    private String mShipToAddress2;

    @SerializedName(value = "SCity")
    private String mShipToCity;

    @SerializedName(value = "SState")
    private String mShipToState;

    @SerializedName(value = "SZip")
    private String mShipToZip;

    @SerializedName(value = "SCountry")
    private String mShipToCountry;

    @SerializedName(value = "SEmail")
    private String mShipToEmail;

    @SerializedName(value = "SFax")
    private String mShipToFax;

    @SerializedName(value = "SPhn")
    private String mShipToPhone;

    /**
     * Read and written under the "ClientShip" key; isDropShip and setDropShip expose it under the
     * drop-ship name.
     */
    @SerializedName(value = "ClientShip")
    private boolean mDropShip;

    @SerializedName("SResidentialAddress")
    private boolean mResidentialAddress;

    @SerializedName("ClientPONum")
    private String mPoNum;

    @SerializedName("ProjectID")
    private int mId;

    /**
     * Gson reads either "ClientName" or the alternate "Client" into this field but always writes
     * "ClientName"; if both keys appear in one object, the last one read wins.
     */
    @SerializedName(value = "ClientName", alternate = "Client")
    private String mClientName;
    @SerializedName("ClientID")
    private int mClientId;

    @SerializedName("ClientContactID")
    private int mContactId;
    @SerializedName("ClientContactName")
    private String mContactName;

    /**
     * Defaults to true, so a Project built with the no-argument constructor, or read from JSON
     * without this key, asks for the welcome email unless told otherwise.
     */
    @SerializedName("SendWelcomeEmail")
    private boolean mSendWelcomeEmail = true;

    @SerializedName("Name")
    private String mProjectName;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("CreatedTimestamp")
    private Date mCreatedDate;

    /**
     * Accepts "LastUpdateTimestamp" or the alternate "Updated" on input and writes only
     * "LastUpdateTimestamp".
     */
    @SerializedName(value = "LastUpdateTimestamp", alternate = "Updated")
    private Date mUpdatedDate;

    @SerializedName("EventDate")
    private Date mEventDate;

    @SerializedName("OwnerPersonID")
    private int mOwnerPersonId;

    @SerializedName("Progress")
    private int mProgress;

    /**
     * A new or partly filled project starts ACTIVE and at the CONSULTATION client-side stage; an
     * explicit JSON null for either key replaces the default with null.
     */
    @SerializedName("Status")
    private SearchEnum.ProjectStatus mStatus = SearchEnum.ProjectStatus.ACTIVE;

    @SerializedName("ClientStatus")
    private SearchEnum.ProjectClientSideStatus mClientSideStatus = SearchEnum.ProjectClientSideStatus.CONSULTATION;

    @SerializedName("ClientStatusAutoUpdate")
    private boolean mAutoUpdate;

    @SerializedName("ClientStatusSendUpdates")
    private boolean mClientUpdates;

    /**
     * Holds the "PONum" value, the one exposed through getCustPoNum and setCustPoNum.
     */
    @SerializedName("PONum")
    private String mCustPoNum;

    @SerializedName("ChecklistFlags")
    private int mChecklistFlags;

    @SerializedName("Checklist")
    private ArrayList<Workflow> mChecklist;

    @SerializedName("ChecklistDueDates")
    private ArrayList<Date> mChecklistDueDates;

    /**
     * Keyed "SalespersonID" but typed as ListItem, so its JSON form is whatever Gson's mapping for
     * ListItem reads and writes.
     */
    @SerializedName("SalespersonID")
    private ListItem mSalesperson;

    //Payment Info
    @SerializedName("PayTerms")
    private String mTerms;

    @SerializedName("PayMethod")
    private String mPayMethod;

    //Shipping

    @SerializedName("ShipMethod")
    private SearchEnum.ShipVia mShipVia;

    @SerializedName("ShipAcct")
    private String mShippingAct;

    @SerializedName("ShipDate")
    private Date mEstShipDate;

    @SerializedName("NeedInHandsDate")
    private Date mNeedInHandsDate;

    @SerializedName("Rush")
    private boolean mRushRequested;

    @SerializedName("Shipments")
    private ArrayList<ProjectShipping> mShipments;

    /**
     * Starts at NO_SELECTION, whose serialized name is "0", so an untouched project sends "0"
     * under "PriceAccurate".
     */
    @SerializedName("PriceAccurate")
    private PriceAccurate mPriceAccurate = PriceAccurate.NO_SELECTION;

    /**
     * The client dashboard starts enabled, while payments through it start disallowed because
     * mAllowPayments keeps the false default.
     */
    @SerializedName("EnableClientDashboard")
    private boolean mEnableDashboard = true;

    @SerializedName("AllowDashboardPayment")
    private boolean mAllowPayments;

    /**
     * Has no setter in this class; its value arrives under "ClientDashboardURL" and is read
     * through getMyPromoDashboardUrl.
     */
    @SerializedName("ClientDashboardURL")
    private String mClientDashboardURL;

    @SerializedName("IsDeleted")
    private boolean mIsDeleted;

    /**
     * Being transient, this object is neither written by Gson nor kept through Java serialization,
     * so after either round trip getClient returns null and only mClientId and mClientName
     * survive.
     */
    private transient ClientAddressItem mClient;

    /**
     * Used by Gson and by callers that fill the model through setters; the field initializers
     * above supply the starting values.
     */
    public Project() {
        super(REQUEST_NAME);
    }

    /**
     * Builds a project holding only its id; when projectId is 0, setId stores nothing and fires
     * nothing because mId already is 0.
     */
    public Project(int projectId) {
        super(REQUEST_NAME);
        setId(projectId);
    }

    /**
     * Copies the ids and display names out of client and contact straight into fields, without
     * notifications since nothing can observe the object yet, so neither argument may be null. The
     * client object itself is not kept, so getClient stays null until setClient is called, and
     * status, progress and the other fields keep their initializers.
     */
    public Project(String projectName, ClientAddressItem client, Contact contact, Date eventDate, String description, boolean sendWelcomeEmail) {
        super(REQUEST_NAME);
        mProjectName = projectName;
        mClientId = client.getId();
        mClientName = client.getCompany();
        mContactId = contact.id;
        mContactName = contact.fullName;
        mEventDate = eventDate;
        mDescription = description;
        mSendWelcomeEmail = sendWelcomeEmail;
    }

    /**
     * The checklist list is returned and replaced as is, without change notification, so bound
     * views are not told when it is swapped; it is null when the JSON carried no "Checklist" key.
     */
    public ArrayList<Workflow> getChecklist() {
        return mChecklist;
    }

    public void setChecklist(ArrayList<Workflow> checklist) {
        mChecklist = checklist;
    }

    @Bindable
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        if (mId != id) {
            this.mId = id;
            notifyPropertyChanged(BR.id);
        }
    }

    public ClientAddressItem getClient() {
        return mClient;
    }

    /**
     * Stores the transient client object and always fires BR.clientName, although neither
     * mClientName nor mClientId is updated from it, so bound views re-read getClientName and get
     * the same stored name.
     */
    public void setClient(ClientAddressItem client) {
        this.mClient = client;
        notifyPropertyChanged(BR.clientName);
    }

    @Bindable
    public String getClientName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        // This two-argument equals is the inherited helper, not the one-argument override near the
        // end of this class, which only matches Project instances by id.
        if (!equals(mClientName, clientName)) {
            this.mClientName = clientName;
            notifyPropertyChanged(BR.clientName);
        }
    }

    @Bindable
    public int getClientId() {
        return mClientId;
    }

    public void setClientId(int clientId) {
        if (mClientId != clientId) {
            this.mClientId = clientId;
            notifyPropertyChanged(BR.clientId);
        }
    }

    /**
     * Passes id and then name through the notifying setters, so each part that changed fires its
     * own event; contact must be non-null.
     */
    public void setContact(Contact contact) {
        setContactId(contact.id);
        setContactName(contact.fullName);
    }

    @Bindable
    public String getContactName() {
        return mContactName;
    }

    public void setContactName(String contactName) {
        if (!equals(mContactName, contactName)) {
            this.mContactName = contactName;
            notifyPropertyChanged(BR.contactName);
        }
    }

    @Bindable
    public int getContactId() {
        return mContactId;
    }

    public void setContactId(int contactId) {
        if (mContactId != contactId) {
            this.mContactId = contactId;
            notifyPropertyChanged(BR.contactId);
        }
    }

    @Bindable
    public String getProjectName() {
        return mProjectName;
    }

    public void setProjectName(String projectName) {
        if (!equals(mProjectName, projectName)) {
            this.mProjectName = projectName;
            notifyPropertyChanged(BR.projectName);
        }
    }

    @Bindable
    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        if (!equals(mDescription, description)) {
            this.mDescription = description;
            notifyPropertyChanged(BR.description);
        }
    }

    public boolean isSendWelcomeEmail() {
        return mSendWelcomeEmail;
    }

    /**
     * Getter name differs from the field and key, and data binding exposes this value under the
     * property name derived from the getter.
     */
    @Bindable
    public String getMyPromoDashboardUrl() {
        return mClientDashboardURL;
    }

    @Bindable
    public boolean isEnableDashboard() {
        return mEnableDashboard;
    }

    public void setEnableDashboard(boolean enableDashboard) {
        if (mEnableDashboard != enableDashboard) {
            this.mEnableDashboard = enableDashboard;
            notifyPropertyChanged(BR.enableDashboard);
        }
    }

    @Bindable
    public boolean isAllowPayments() {
        return mAllowPayments;
    }

    public void setAllowPayments(boolean allowPayments) {
        if (mAllowPayments != allowPayments) {
            this.mAllowPayments = allowPayments;
            notifyPropertyChanged(BR.allowPayments);
        }
    }

    @Bindable
    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        if (!equals(mCreatedDate, createdDate)) {
            this.mCreatedDate = createdDate;
            notifyPropertyChanged(BR.createdDate);
        }
    }

    @Bindable
    public Date getUpdatedDate() {
        return mUpdatedDate;
    }

    /**
     * Formats mUpdatedDate with DateHelper.formatChatDate, whereas getEventDateString below
     * formats mEventDate with formatProjectDate; both pass the caller's Context through.
     */
    public String getUpdatedDateString(Context context) { return DateHelper.formatChatDate(context, mUpdatedDate); }

    public void setUpdatedDate(Date updatedDate) {
        if (!equals(mUpdatedDate, updatedDate)) {
            this.mUpdatedDate = updatedDate;
            notifyPropertyChanged(BR.updatedDate);
        }
    }

    @Bindable
    public Date getEventDate() {
        return mEventDate;
    }

    public String getEventDateString(Context context) { return DateHelper.formatProjectDate(context, mEventDate); }

    public void setEventDate(Date eventDate) {
        if (!equals(mEventDate, eventDate)) {
            this.mEventDate = eventDate;
            notifyPropertyChanged(BR.eventDate);
        }
    }

    @Bindable
    public int getProgress() {
        return mProgress;
    }

    /**
     * Stores any int without clamping; within this class setStatus(COMPLETE) is the one caller,
     * and it passes 100.
     */
    public void setProgress(int progress) {
        if (mProgress != progress) {
            this.mProgress = progress;
            notifyPropertyChanged(BR.progress);
        }
    }

    @Bindable
    public SearchEnum.ProjectStatus getStatus() {
        return mStatus;
    }

    /**
     * Moving to COMPLETE first forces progress to 100, so observers get the progress event before
     * the status event; for example, ACTIVE at 40 followed by setStatus(COMPLETE) gives progress
     * 100 and status COMPLETE. Leaving COMPLETE later does not lower progress.
     */
    public void setStatus(SearchEnum.ProjectStatus status) {
        if (mStatus != status) {
            if (status == SearchEnum.ProjectStatus.COMPLETE)
                setProgress(100);
            this.mStatus = status;
            notifyPropertyChanged(BR.status);
        }
    }

    @Bindable
    public SearchEnum.ProjectClientSideStatus getClientSideStatus() {
        return mClientSideStatus;
    }

    public void setClientSideStatus(SearchEnum.ProjectClientSideStatus clientSideStatus) {
        if (mClientSideStatus != clientSideStatus) {
            this.mClientSideStatus = clientSideStatus;
            notifyPropertyChanged(BR.clientSideStatus);
        }
    }

    /**
     * Data binding drops the is prefix when naming this property, which is why setDeleted fires
     * BR.deleted.
     */
    @Bindable
    public boolean isDeleted() {
        return mIsDeleted;
    }

    public void setDeleted(boolean deleted) {
        if (mIsDeleted != deleted) {
            this.mIsDeleted = deleted;
            notifyPropertyChanged(BR.deleted);
        }
    }

    @Bindable
    public boolean isAutoUpdate() {
        return mAutoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        if (mAutoUpdate != autoUpdate) {
            this.mAutoUpdate = autoUpdate;
            notifyPropertyChanged(BR.autoUpdate);
        }
    }

    @Bindable
    public boolean isClientUpdates() {
        return mClientUpdates;
    }

    public void setClientUpdates(boolean clientUpdates) {
        if (mClientUpdates != clientUpdates) {
            this.mClientUpdates = clientUpdates;
            notifyPropertyChanged(BR.clientUpdates);
        }
    }

    @Bindable
    public boolean isShippingNotifications() {
        return mShippingNotifications;
    }

    public void setShippingNotifications(boolean shippingNotifications) {
        if (mShippingNotifications != shippingNotifications) {
            this.mShippingNotifications = shippingNotifications;
            notifyPropertyChanged(BR.shippingNotifications);
        }
    }

    @Bindable
    public String getBillToCompany() {
        return mBillToCompany;
    }

    public void setBillToCompany(String billToCompany) {
        if (!equals(mBillToCompany, billToCompany)) {
            this.mBillToCompany = billToCompany;
            notifyPropertyChanged(BR.billToCompany);
        }
    }

    @Bindable
    public String getBillToAttention() {
        return mBillToAttention;
    }

    public void setBillToAttention(String billToAttention) {
        if (!equals(mBillToAttention, billToAttention)) {
            this.mBillToAttention = billToAttention;
            notifyPropertyChanged(BR.billToAttention);
        }
    }

    @Bindable
    public String getBillToAddress1() {
        return mBillToAddress1;
    }

    public void setBillToAddress1(String billToAddress1) {
        if (!equals(mBillToAddress1, billToAddress1)) {
            this.mBillToAddress1 = billToAddress1;
            notifyPropertyChanged(BR.billToAddress1);
        }
    }

    @Bindable
    public String getBillToAddress2() {
        return mBillToAddress2;
    }

    public void setBillToAddress2(String billToAddress2) {
        if (!equals(mBillToAddress2, billToAddress2)) {
            this.mBillToAddress2 = billToAddress2;
            notifyPropertyChanged(BR.billToAddress2);
        }
    }

    @Bindable
    public String getBillToCity() {
        return mBillToCity;
    }

    public void setBillToCity(String billToCity) {
        if (!equals(mBillToCity, billToCity)) {
            this.mBillToCity = billToCity;
            notifyPropertyChanged(BR.billToCity);
        }
    }

    @Bindable
    public String getBillToState() {
        return mBillToState;
    }

    public void setBillToState(String billToState) {
        if (!equals(mBillToState, billToState)) {
            this.mBillToState = billToState;
            notifyPropertyChanged(BR.billToState);
        }
    }

    @Bindable
    public String getBillToZip() {
        return mBillToZip;
    }

    public void setBillToZip(String billToZip) {
        if (!equals(mBillToZip, billToZip)) {
            this.mBillToZip = billToZip;
            notifyPropertyChanged(BR.billToZip);
        }
    }

    @Bindable
    public String getBillToCountry() {
        return mBillToCountry;
    }

    public void setBillToCountry(String billToCountry) {
        if (!equals(mBillToCountry, billToCountry)) {
            this.mBillToCountry = billToCountry;
            notifyPropertyChanged(BR.billToCountry);
        }
    }

    @Bindable
    public String getBillToEmail() {
        return mBillToEmail;
    }

    public void setBillToEmail(String billToEmail) {
        if (!equals(mBillToEmail, billToEmail)) {
            this.mBillToEmail = billToEmail;
            notifyPropertyChanged(BR.billToEmail);
        }
    }

    @Bindable
    public String getBillToPhone() {
        return mBillToPhone;
    }

    public void setBillToPhone(String billToPhone) {
        if (!equals(mBillToPhone, billToPhone)) {
            this.mBillToPhone = billToPhone;
            notifyPropertyChanged(BR.billToPhone);
        }
    }

    @Bindable
    public String getBillToFax() {
        return mBillToFax;
    }

    public void setBillToFax(String billToFax) {
        if (!equals(mBillToFax, billToFax)) {
            this.mBillToFax = billToFax;
            notifyPropertyChanged(BR.billToFax);
        }
    }

    @Bindable
    public String getShipToCompany() {
        return mShipToCompany;
    }

    public void setShipToCompany(String shipToCompany) {
        if (!equals(mShipToCompany, shipToCompany)) {
            this.mShipToCompany = shipToCompany;
            notifyPropertyChanged(BR.shipToCompany);
        }
    }

    @Bindable
    public String getShipToAttention() {
        return mShipToAttention;
    }

    public void setShipToAttention(String shipToAttention) {
        if (!equals(mShipToAttention, shipToAttention)) {
            this.mShipToAttention = shipToAttention;
            notifyPropertyChanged(BR.shipToAttention);
        }
    }

    @Bindable
    public String getShipToAddress1() {
        return mShipToAddress1;
    }

    public void setShipToAddress1(String shipToAddress1) {
        if (!equals(mShipToAddress1, shipToAddress1)) {
            this.mShipToAddress1 = shipToAddress1;
            notifyPropertyChanged(BR.shipToAddress1);
        }
    }

    @Bindable
    public String getShipToAddress2() {
        return mShipToAddress2;
    }

    public void setShipToAddress2(String shipToAddress2) {
        if (!equals(mShipToAddress2, shipToAddress2)) {
            this.mShipToAddress2 = shipToAddress2;
            notifyPropertyChanged(BR.shipToAddress2);
        }
    }

    @Bindable
    public String getShipToCity() {
        return mShipToCity;
    }

    public void setShipToCity(String shipToCity) {
        if (!equals(mShipToCity, shipToCity)) {
            this.mShipToCity = shipToCity;
            notifyPropertyChanged(BR.shipToCity);
        }
    }

    @Bindable
    public String getShipToState() {
        return mShipToState;
    }

    public void setShipToState(String shipToState) {
        if (!equals(mShipToState, shipToState)) {
            this.mShipToState = shipToState;
            notifyPropertyChanged(BR.shipToState);
        }
    }

    @Bindable
    public String getShipToZip() {
        return mShipToZip;
    }

    public void setShipToZip(String shipToZip) {
        if (!equals(mShipToZip, shipToZip)) {
            this.mShipToZip = shipToZip;
            notifyPropertyChanged(BR.shipToZip);
        }
    }

    @Bindable
    public String getShipToCountry() {
        return mShipToCountry;
    }

    public void setShipToCountry(String shipToCountry) {
        if (!equals(mShipToCountry, shipToCountry)) {
            this.mShipToCountry = shipToCountry;
            notifyPropertyChanged(BR.shipToCountry);
        }
    }

    @Bindable
    public String getShipToEmail() {
        return mShipToEmail;
    }

    public void setShipToEmail(String shipToEmail) {
        if (!equals(mShipToEmail, shipToEmail)) {
            this.mShipToEmail = shipToEmail;
            notifyPropertyChanged(BR.shipToEmail);
        }
    }

    @Bindable
    public String getShipToPhone() {
        return mShipToPhone;
    }

    public void setShipToPhone(String shipToPhone) {
        if (!equals(mShipToPhone, shipToPhone)) {
            this.mShipToPhone = shipToPhone;
            notifyPropertyChanged(BR.shipToPhone);
        }
    }

    @Bindable
    public String getShipToFax() {
        return mShipToFax;
    }

    public void setShipToFax(String shipToFax) {
        if (!equals(mShipToFax, shipToFax)) {
            this.mShipToFax = shipToFax;
            notifyPropertyChanged(BR.shipToFax);
        }
    }

    @Bindable
    public boolean isDropShip() {
        return mDropShip;
    }

    public void setDropShip(boolean dropShip) {
        if (mDropShip != dropShip) {
            this.mDropShip = dropShip;
            notifyPropertyChanged(BR.dropShip);
        }
    }

    @Bindable
    public boolean isResidentialAddress() {
        return mResidentialAddress;
    }

    public void setResidentialAddress(boolean residentialAddress) {
        if (mResidentialAddress != residentialAddress) {
            this.mResidentialAddress = residentialAddress;
            notifyPropertyChanged(BR.residentialAddress);
        }
    }

    @Bindable
    public String getCustPoNum() {
        return mCustPoNum;
    }

    public void setCustPoNum(String custPoNum) {
        if (!equals(mCustPoNum, custPoNum))
        {
            this.mCustPoNum = custPoNum;
            notifyPropertyChanged(BR.custPoNum);
        }
    }

    @Bindable
    public ListItem getSalesperson() {
        return mSalesperson;
    }

    /**
     * Compared through the inherited helper, so whether a different ListItem counts as a change
     * depends on that helper and on ListItem's own equality.
     */
    public void setSalesperson(ListItem salesperson) {
        if (!equals(mSalesperson, salesperson))
        {
            this.mSalesperson = salesperson;
            notifyPropertyChanged(BR.salesperson);
        }
    }

    @Bindable
    public String getTerms() {
        return mTerms;
    }

    public void setTerms(String terms) {
        if (!equals(mTerms, terms)) {
            this.mTerms = terms;
            notifyPropertyChanged(BR.terms);
        }
    }

    @Bindable
    public String getPayMethod() {
        return mPayMethod;
    }

    public void setPayMethod(String payMethod) {
        if (!equals(mPayMethod, payMethod)) {
            this.mPayMethod = payMethod;
            notifyPropertyChanged(BR.payMethod);
        }
    }

    /**
     * Null until set or read from "ShipMethod", since mShipVia has no initializer.
     */
    @Bindable
    public SearchEnum.ShipVia getShipVia() {
        return mShipVia;
    }

    public void setShipVia(SearchEnum.ShipVia shipVia) {
        if (!equals(mShipVia, shipVia)) {
            this.mShipVia = shipVia;
            notifyPropertyChanged(BR.shipVia);
        }
    }

    @Bindable
    public String getShippingAct() {
        return mShippingAct;
    }

    public void setShippingAct(String shippingAct) {
        if (!equals(mShippingAct, shippingAct)) {
            this.mShippingAct = shippingAct;
            notifyPropertyChanged(BR.shippingAct);
        }
    }

    @Bindable
    public Date getEstShipDate() {
        return mEstShipDate;
    }

    public void setEstShipDate(Date estShipDate) {
        if (!equals(mEstShipDate, estShipDate)) {
            this.mEstShipDate = estShipDate;
            notifyPropertyChanged(BR.estShipDate);
        }
    }

    @Bindable
    public Date getNeedInHandsDate() {
        return mNeedInHandsDate;
    }

    public void setNeedInHandsDate(Date needInHandsDate) {
        if (!equals(mNeedInHandsDate, needInHandsDate)) {
            this.mNeedInHandsDate = needInHandsDate;
            notifyPropertyChanged(BR.needInHandsDate);
        }
    }

    @Bindable
    public boolean isRushRequested() {
        return mRushRequested;
    }

    public void setRushRequested(boolean rushRequested) {
        if (mRushRequested != rushRequested) {
            this.mRushRequested = rushRequested;
            notifyPropertyChanged(BR.rushRequested);
        }
    }

    /**
     * The JSON key is spelled "Commissionable", but the getter, setter and generated
     * BR.commisionable use the single-s spelling, so layouts must bind to commisionable.
     */
    @Bindable
    public boolean isCommisionable() {
        return mCommisionable;
    }

    public void setCommisionable(boolean commisionable) {
        if (mCommisionable != commisionable) {
            this.mCommisionable = commisionable;
            notifyPropertyChanged(BR.commisionable);
        }
    }

    /**
     * Returns the deserialized list itself, with no setter or notification; it is null when the
     * JSON carried no "Shipments" key.
     */
    public List<ProjectShipping> getShipments() {
        return mShipments;
    }

    @Bindable
    public PriceAccurate getPriceAccurate() {
        return mPriceAccurate;
    }

    public void setPriceAccurate(PriceAccurate priceAccurate) {
        if (mPriceAccurate != priceAccurate) {
            this.mPriceAccurate = priceAccurate;
            notifyPropertyChanged(BR.priceAccurate);
        }
    }

    /**
     * Two projects are equal exactly when both are Projects with the same id, whatever their other
     * fields, so two projects both still at id 0 compare equal and collapse into one entry in a
     * HashSet.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Project && ((Project) other).getId() == getId();
    }

    /**
     * Returns the id itself, consistent with equals; since setId can change it, a Project kept in
     * a hash set or used as a map key must not have its id changed while stored.
     */
    @Override
    public int hashCode() {
        return getId();
    }

    /**
     * Gson matches the JSON value, read as a string, against these serialized names, so 0, 1 and 2
     * map to OPEN, COMPLETED and NA and are written back as "0", "1" and "2"; a code with no
     * matching name reads as null.
     */
    public enum WorkflowStatus {
        @SerializedName("0") OPEN,
        @SerializedName("1") COMPLETED,
        @SerializedName("2") NA;
    }

    /**
     * Same numeric-name scheme: "0" is NO_SELECTION, "1" YES and "2" NO, with NO_SELECTION as the
     * Project default.
     */
    public enum PriceAccurate
    {
        @SerializedName("0") NO_SELECTION,
        @SerializedName("1") YES,
        @SerializedName("2") NO;
    }

    /**
     * resId for NO_DUE_DATE is a theme attribute (R.attr), while the other five are color
     * resources (R.color), so code turning resId into a color must resolve the first through the
     * current theme rather than as a plain color resource.
     */
    public enum WorkflowColor {
        @SerializedName("0") NO_DUE_DATE(R.attr.colorSurfaceVariant),
        @SerializedName("1") URGENT_PAST(R.color.project_workflow_urgent),
        @SerializedName("2") UPCOMING(R.color.project_workflow_upcoming),
        @SerializedName("3") FUTURE(R.color.project_workflow_future),
        @SerializedName("4") COMPLETE(R.color.project_workflow_complete),
        @SerializedName("5") NA(R.color.project_workflow_na);

        public final int resId;
        WorkflowColor(int resId) {
            this.resId = resId;
        }
    }

    /**
     * One checklist step from the "Checklist" array. As a non-static inner class, every Workflow
     * holds a reference to its enclosing Project, so Java serialization of a Workflow also writes
     * that Project, which works because Project is Serializable too.
     */
    public class Workflow implements Serializable {

        /**
         * Unlike Project's fields, the annotations below reference these constants, so editing a
         * constant changes the wire key directly; STATUS here hides Project.STATUS inside this
         * class, with the same text.
         */
        public static final transient String WORKFLOW = "Workflow";
        public static final transient String CHECKLIST_ID = "ChecklistID";
        public static final transient String STATUS = "Status";
        public static final transient String DUE_DATE = "DueDate";
        public static final transient String COLOR = "Color";
        public static final transient String INCLUDES_DUE_TIME = "IncludesTime";

        @SerializedName(CHECKLIST_ID)
        public int mChecklistID;

        /**
         * Steps built in code start OPEN and with the NO_DUE_DATE color; values read from JSON
         * replace both, including a null from an unmatched code.
         */
        @SerializedName(STATUS)
        public WorkflowStatus mStatus = WorkflowStatus.OPEN;

        @SerializedName(DUE_DATE)
        public Date mDueDate;

        @SerializedName(INCLUDES_DUE_TIME)
        public boolean mIncludesTime;

        @SerializedName(COLOR)
        public WorkflowColor mColor = WorkflowColor.NO_DUE_DATE;

        @Expose
        public String mName;

        public int getChecklistID() {
            return mChecklistID;
        }

        public void setChecklistID(int checklistID) {
            this.mChecklistID = checklistID;
        }

        /**
         * Replaces a null status with OPEN and stores that back, so later calls return the same
         * value; for example, JSON with Status 7 leaves mStatus null and this returns OPEN. The
         * field is public, so direct reads of mStatus bypass this fallback.
         */
        public WorkflowStatus getStatus() {
            if (mStatus == null)
                mStatus = WorkflowStatus.OPEN;
            return mStatus;
        }

        public void setStatus(WorkflowStatus status) {
            this.mStatus = status;
        }

        public Date getDueDate() {
            return mDueDate;
        }

        public void setDueDate(Date dueDate) {
            this.mDueDate = dueDate;
        }

        public boolean includesTime() {
            return mIncludesTime;
        }

        public void setIncludesTime(boolean includesTime) {
            this.mIncludesTime = includesTime;
        }

        /**
         * Returns mColor as stored, without the null fallback that getStatus applies.
         */
        public WorkflowColor getColor() { return mColor; }

        public void setColor(WorkflowColor color) { this.mColor = color; }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        /**
         * Picks text by priority: NA text first, then the done text for COMPLETED, then an empty
         * string when no due date is set, else the formatted due date. For example, a COMPLETED
         * step with a due date shows the done text and ignores the date, an OPEN step without one
         * shows "", and mIncludesTime plays no part here.
         */
        public String getWorkflowText(Context context) {
            return getStatus() == WorkflowStatus.NA ? context.getString(R.string.projects_workflow_na) :
                    getStatus() == WorkflowStatus.COMPLETED? context.getString(R.string.projects_workflow_done) :
                    getDueDate() == null ? "" :
                         DateHelper.formatProjectDate(context, getDueDate());
        }
    }
}
