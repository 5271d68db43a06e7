/*
 * Holds one client company record for the mobile app: identity, main-contact details, account
 * settings, social links, permission flags and attached lists of contacts, offices, history
 * entries and logos, mostly through plain getters and setters. The constructors build either a
 * full row with type 1 or a title-only row with type 0 and id -1. Ordering and toString both use
 * the inherited main contact name. parseJSONData takes replies to update and delete calls and
 * writes back the server id or the deleted flag. getClientLogoUrl and
 * validateMainContactTextsAllowed derive values from the stored ids and the contact list.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class ClientAddressItem extends BaseClient implements Comparable<ClientAddressItem>, ListItemType, Serializable, JSONParserListener, JSONElements {
	
	public static final String ID = "ID";
	
	/**
	 * History entries for this client; null until setHistoryList is called, and the getter hands
	 * out this same list, so a caller that changes it changes this record.
	 */
	private ArrayList<ClientHistory> historyList;
	/**
	 * Returns 1 for rows built by the six-argument constructor and 0 for title-only rows; no
	 * setter changes the type after construction.
	 */
	public int getType() {
		return mType;
	}
	
	private int mId;
	private ArrayList<ClientLogo> logoList;
	private int mType;
	private String mTitle;
	private String mEmail;
	private boolean mHotProspect;
	private int mContactId; // contact id of the "Main Contact"
	
	private boolean shipSame;
	private String accountNumber;
	private String genEmail;
	private String accountStatus;
	private String accountReps;
	private String accountIndustry;
	private String accountGroup;
	private String accountPrice; 
	private String accountCarrier;
	/**
	 * Written by both setIsPrivate and setPrivate.
	 */
	private boolean isPrivate;
	/**
	 * Written by both setIsMarketingOK and setMarketingOK.
	 */
	private boolean isMarketingOK;
	private int rating;
	private int salesPotential;
	private String memo;
	private String accountSource;
	private String website;
	private String accountRepsIds;
	private String accountGroupIds;
	private int accountStatusId;
	private int accountCarrierId;
	private int accountIndustryId;
	private int taxRateId;
	private int accountSourceId;
	/** Account owner id */
	private int mAccountOwnerId;
	
	private boolean canAddHistory;
	private boolean mCanEditOwner;
	/** Account owner name */
	private String mAccountOwner;
	private boolean mCanEdit;
	private boolean mDelete;
	
	/**
	 * Only parseJSONData sets this, after a DeleteClientCompany reply; there is no setter.
	 */
	private boolean deleted = false;

	private String mainContactFirstName;

	private String mainContactLastName;

	private String mainContactTitle;

	private String mainContactPhone;

	private String bizPhone;

	private String mPinterest;

	private String mYouTube;

	private String mInstagram;

	private String mYelp;

	private String mSnapchat;

	private boolean mAllowPayments;

	private boolean mDashboardEnabled;

	private String mDashboardUrl;

	private String mLinkedin;

	private String mX;

	private String mFacebook;

	private String mHistoryFilterText;

	/**
	 * Null means no list was set, which validateMainContactTextsAllowed treats differently from an
	 * empty list.
	 */
	private ArrayList<Contact> contactList;

	private ArrayList<Office> officeList;

	private static final long serialVersionUID = 1L;
	
	/**
	 * Builds a full row with type 1. The phone argument goes into the inherited mPhone, not into
	 * this class's mainContactPhone field, which only setMainContactPhone writes.
	 */
	public ClientAddressItem(int id, String mainContactName, String company,
			int mainContactId, String mainContactPhone, boolean hotProspect) {
		this.mType = 1;
		this.mId = id;
		this.mMainContactName = mainContactName;
		this.mCompany = company;
		this.mContactId = mainContactId;
		this.mPhone = mainContactPhone;
		this.mHotProspect = hotProspect;
	}

	/**
	 * Builds a title-only row with type 0: the id and the main contact id are -1, and both the
	 * name and the company hold the title, so getName, toString and compareTo all work on the
	 * title.
	 */
	public ClientAddressItem(String title) {
		mType = 0;
		mId = -1;
		this.mContactId = -1;
		mMainContactName = title;
		mCompany = title;
	}
	
	/**
	 * Chains to the title constructor first and then overwrites its -1 id, so the row keeps type 0
	 * and contact id -1 but carries the given id.
	 */
	public ClientAddressItem(String title, int id) {
		this(title);
		mId = id;		
	}
	
	/**
	 * Title-only row with an empty name; for example, new ClientAddressItem(5) ends with id 5,
	 * type 0, contact id -1 and name "".
	 */
	public ClientAddressItem(int id) {
		this("", id);
	}

	public boolean isHotProspect() {
		return mHotProspect;
	}

	public void setHotProspect(boolean mHotProspect) {
		this.mHotProspect = mHotProspect;
	}

	public void setId(int id) {
		mId = id;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setEmail(String email) {
		mEmail = email;
	}

	/**
	 * Writes the inherited mMAddress field that getAddress reads back.
	 */
	public void setAddress(String address) {
		mMAddress = address;
	}

	public void setAddress2(String address) {
		mMAddress2 = address;
	}

	public int getId() {
		return mId;
	}

	public String getName() {
		return mMainContactName;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getEmail() {
		return mEmail;
	}

	public String getAddress() {
		return mMAddress;
	}

	public String getAddress2() {
		return mMAddress2;
	}

	@Override
	public String toString() {
		return mMainContactName ;
	}

	/**
	 * Orders rows by main contact name with the case-sensitive String.compareTo;
	 * another.toString() returns that row's name, and both names must be non-null.
	 */
	@Override
	public int compareTo(ClientAddressItem another) {
		return mMainContactName.compareTo(another.toString());
	}

	/**
	 * Builds an image URL from the current session token, a flag of 0 or 1 and an id. With avatar
	 * true it sends L=0 and the record id; with avatar false it sends L=1 and the main contact id.
	 * For id 42 and contact id 7, getClientLogoUrl(false) ends in &L=1&R=7. The token is read on
	 * each call, so nothing is cached.
	 */
	public String getClientLogoUrl(boolean avatar) {

	    StringBuilder builder = new StringBuilder();

	    builder.append("https://app.crmvendor.example/app/m.dll/MApp_CRMPic?ST=");
	    builder.append(User.getToken());
	    builder.append("&L=");
	    builder.append(avatar ? 0 : 1);
	    builder.append("&R=");
	    builder.append(avatar ? mId : mContactId);
	
	    return builder.toString();
	}

	public void setShipSame(boolean same) {
		shipSame = same;
	}

	public void setGenEmail(String genEmail) {
		this.genEmail = genEmail;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setAccountReps(String accountReps) {
		this.accountReps = accountReps;
	}

	public void setAccountIndustry(String accountIndustry) {
		this.accountIndustry = accountIndustry;
	}

	public void setAccountGroup(String accountGroup) {
		this.accountGroup = accountGroup;
	}

	public void setAccountPrice(String accountPrice) {
		this.accountPrice = accountPrice;
	}

	public void setAccountCarrier(String accountCarrier) {
		this.accountCarrier = accountCarrier;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public void setIsMarketingOK(boolean isMarketingOK) {
		this.isMarketingOK = isMarketingOK;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setSalesPotential(int salesPotential) {
		this.salesPotential = salesPotential;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setCanAddHistory(boolean canAddHistory) {
		this.canAddHistory = canAddHistory;
	}

	/**
	 * Read back through canEditOwner.
	 */
	public void setCanEditAccountOwner(boolean canEditAO) {
		mCanEditOwner = canEditAO;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountReps() {
		return accountReps;
	}
	
	public String getAccountOwner() {
		return mAccountOwner;
	}
	
	public void setAccountOwner(String accountOwner) {
		mAccountOwner = accountOwner;
    }

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public boolean isMarketingOK() {
		return isMarketingOK;
	}

	public void setMarketingOK(boolean isMarketingOK) {
		this.isMarketingOK = isMarketingOK;
	}

	public boolean isShipSame() {
		return shipSame;
	}

	public String getGenEmail() {
		return genEmail;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public String getAccountIndustry() {
		return accountIndustry;
	}

	public String getAccountGroup() {
		return accountGroup;
	}

	public String getAccountPrice() {
		return accountPrice;
	}

	public String getAccountCarrier() {
		return accountCarrier;
	}

	public int getRating() {
		return rating;
	}

	public int getSalesPotential() {
		return salesPotential;
	}

	public boolean isCanAddHistory() {
		return canAddHistory;
	}

	public boolean canEditOwner() {
		return mCanEditOwner;
	}

	public String getMemo() {
		return memo;
	}

	public void setContactList(ArrayList<Contact> contactList) {
		this.contactList = contactList;
	}

	public ArrayList<Contact> getContactList() {
		return contactList;
	}

	public void setOfficeList(ArrayList<Office> officeList) {
		this.officeList = officeList;
	}

	public ArrayList<Office> getOfficeList() {
		return officeList;
	}

	public ArrayList<ClientHistory> getHistoryList() {
		return historyList;
	}

	public void setHistoryList(ArrayList<ClientHistory> historyList) {
		this.historyList = historyList;
	}

	public ArrayList<ClientLogo> getLogoList() {
		return logoList;
	}

	public void setLogoList(ArrayList<ClientLogo> logoList) {
		this.logoList = logoList;
	}

	public void setAccountSource(String source) {
		this.accountSource = source;		
	}

	public String getAccountSource() {
		return accountSource;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getAccountRepsIds() {
		return accountRepsIds;
	}

	public void setAccountRepsIds(String accountRepsIds) {
		this.accountRepsIds = accountRepsIds;
	}

	public String getAccountGroupIds() {
		return accountGroupIds;
	}

	public void setAccountGroupIds(String accountGroupIds) {
		this.accountGroupIds = accountGroupIds;
	}

	public int getAccountStatusId() {
		return accountStatusId;
	}

	public void setAccountStatusId(int accountStatusId) {
		this.accountStatusId = accountStatusId;
	}

	public int getAccountCarrierId() {
		return accountCarrierId;
	}

	public void setAccountCarrierId(int accountCarrierId) {
		this.accountCarrierId = accountCarrierId;
	}

	public int getAccountIndustryId() {
		return accountIndustryId;
	}

	public void setAccountIndustryId(int accountIndustryId) {
		this.accountIndustryId = accountIndustryId;
	}

	public int getTaxRateId() {
		return taxRateId;
	}

	public void setTaxRateId(int taxRateId) {
		this.taxRateId = taxRateId;
	}

	public int getAccountSourceId() {
		return accountSourceId;
	}

	public void setAccountSourceId(int accountSourceId) {
		this.accountSourceId = accountSourceId;
	}
	
    public int getAccountOwnerId() {
    	return mAccountOwnerId;
    }
    
    public void setAccountOwnerId(int accountOwnerId) {
    	mAccountOwnerId = accountOwnerId;
    }

	public boolean isDeleted() {
		return deleted;
	}

	public String getMainContactFirstName() {
		return mainContactFirstName;
	}

	public void setMainContactFirstName(String mainContactFirstName) {
		this.mainContactFirstName = mainContactFirstName;
	}

	public String getMainContactLastName() {
		return mainContactLastName;
	}

	public void setMainContactLastName(String mainContactLastName) {
		this.mainContactLastName = mainContactLastName;
	}

	public String getMainContactTitle() {
		return mainContactTitle;
	}

	public void setMainContactTitle(String mainContactTitle) {
		this.mainContactTitle = mainContactTitle;
	}

	public String getMainContactPhone() {
		return mainContactPhone;
	}

	public void setMainContactPhone(String mainContactPhone) {
		this.mainContactPhone = mainContactPhone;
	}

	public String getBizPhone() {
		return bizPhone;
	}

	public void setBizPhone(String bizPhone) {
		this.bizPhone = bizPhone;
	}

	public String getPinterest() {
		return mPinterest;
	}

	public void setPinterest(String pinterest) {
		this.mPinterest = pinterest;
	}

	public String getYouTube() {
		return mYouTube;
	}

	public void setYouTube(String youTube) {
		this.mYouTube = youTube;
	}

	public String getInstagram() {
		return mInstagram;
	}

	public void setInstagram(String instagram) {
		this.mInstagram = instagram;
	}

	public String getYelp() {
		return mYelp;
	}

	public void setYelp(String yelp) {
		this.mYelp = yelp;
	}

	public String getSnapchat() {
		return mSnapchat;
	}

	public void setSnapchat(String snapchat) {
		this.mSnapchat = snapchat;
	}

	public boolean isAllowPayments() {
		return mAllowPayments;
	}

	public void setAllowPayments(boolean allowPayments) {
		this.mAllowPayments = allowPayments;
	}

	public boolean isDashboardEnabled() {
		return mDashboardEnabled;
	}

	public void setDashboardEnabled(boolean dashboardEnabled) {
		this.mDashboardEnabled = dashboardEnabled;
	}

	public void setDashboardUrl(String dashboardUrl) {
		this.mDashboardUrl = dashboardUrl;
	}

	public String getDashboardUrl() {
		return mDashboardUrl;
	}

	public String getLinkedin() {
		return mLinkedin;
	}

	public void setLinkedin(String linkedin) {
		this.mLinkedin = linkedin;
	}
	
	public String getX() {
		return mX;
	}

	public void setX(String x) {
		this.mX = x;
	}

	public String getFacebook() {
		return mFacebook;
	}

	public void setFacebook(String facebook) {
		this.mFacebook = facebook;
	}

	public boolean canEdit() {
		return mCanEdit;
	}
	
	public boolean canDelete() {
		return mDelete;
	}
	
	public void setCanDelete(boolean canDelete) {
		this.mDelete = canDelete;
	}
	
    public void setCanEdit(boolean canEdit) {
	   mCanEdit = canEdit;
    }
	
	/**
	 * Handles server replies by action name, and action must be non-null. For UpdateClientCompany
	 * the ClientID value becomes the id, and optInt yields 0 when the key is missing. For
	 * DeleteClientCompany, deleted becomes true only when Success is exactly 1 and is set to false
	 * for any other value. Any other action leaves the record unchanged.
	 */
	@Override
	public void parseJSONData(String action, JSONObject jsob) {
		if (action.equals("UpdateClientCompany")) {
			mId = jsob.optInt("ClientID");
		} else if (action.equals("DeleteClientCompany")) {
			deleted = jsob.optInt("Success") == 1;
		}
	}

	public void setHistoryFilterText(String searchString) {
		mHistoryFilterText = searchString;
	}
	
	public String getHistoryFilterText() {
		return mHistoryFilterText;
	}

	/**
	 * Returns true when no contact list is set. Otherwise it takes the first contact marked as
	 * main contact and returns its textsAllowed flag. An empty list, or a list with no main
	 * contact, gives false. With contact A (not main) and contact B (main, texts allowed), the
	 * result is true.
	 */
	public boolean validateMainContactTextsAllowed() {
		if (this.contactList == null) {
			return true;
		}

		return this.contactList.stream()
				.filter(contact -> contact.isMainContact)
				.findFirst()
				.map(contact -> contact.textsAllowed)
				.orElse(false);
	}
}
