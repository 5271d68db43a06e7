/*
 * Models one sales or purchasing document (an order, quote, invoice, sample request and similar)
 * that Gson reads from and writes to web-service JSON, with the wire key for each field held in
 * the string constants. Constructors fix the request name passed to the parent request type, and
 * the form type then decides how several methods behave. Client forms take their address and
 * e-mail data from the attached client, while supplier forms take their e-mail from the attached
 * supplier. Totals, subtotals, profit and shipping charges are computed on demand from the item
 * list, the stored tax and the discount and charge fields, not from cached values. Item reordering
 * and duplication update each item's sort order and changed flag so that edits can be sent back.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.responses.ResponseRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.orders.OrderSupplierInfoResponse;

import io.gsonfire.annotations.ExposeMethodResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Order extends ResponseRequest implements Serializable {
	/**
	 * Request name passed to the parent constructor, so each instance built by either constructor
	 * is tied to this save request.
	 */
	public static final transient String REQUEST_NAME = "OrderSave";
	public static final transient String DOCUMENT_ID = "DocID";
	public static final transient String SUBTOTAL = "Subtotal";
	public static final transient String CLIENT_COMPANY = "ClientCompany";
	public static final transient String IS_PAID = "IsPaid";
	public static final transient String JOB_NUM = "JobNum";
	public static final transient String FORM_TYPE = "FormType";
	public static final transient String PO_NUM = "PONum";
	public static final transient String QUICK_NOTE = "QuickNote";
	public static final transient String CLIENT_SHIP = "ClientShip";
	public static final transient String B_COUNTRY = "BCountry";
	public static final transient String B_EMAIL = "BEmail";
	public static final transient String B_PHN = "BPhn";
	public static final transient String B_FAX = "BFax";
	public static final transient String B_STATE = "BState";
	public static final transient String B_CITY = "BCity";
	public static final transient String B_ADDR2 = "BAddr2";
	public static final transient String B_ATTN = "BAttn";
	public static final transient String B_ADDR = "BAddr";
	public static final transient String B_CO_NAME = "BCoName";
	public static final transient String S_COUNTRY = "SCountry";
	public static final transient String S_EMAIL = "SEmail";
	public static final transient String S_PHN = "SPhn";
	public static final transient String S_FAX = "SFax";
	public static final transient String S_STATE = "SState";
	public static final transient String S_CITY = "SCity";
	public static final transient String S_ADDR2 = "SAddr2";
	public static final transient String S_ATTN = "SAttn";
	public static final transient String S_ADDR = "SAddr";
	public static final transient String S_ZIP = "SZip";
	public static final transient String S_CO_NAME = "SCoName";
	public static final transient String DOCUMENT_IDS = "DocIDs";
	public static final transient String DEFAULT_FORM = "DefaultForm";
	public static final transient String ATTACHMENTS = "Attachments";
	/**
	 * Starting value of mOrderStatus, so a new order shows this status until setOrderStatus
	 * receives a non-empty value.
	 */
	private static final transient String DEFAULT_STATUS = "Draft";
	public static final transient String STATUS_ID = "StatusID";
	public static final transient String ORDER_STATUS = "OrderStatus";
	public static final transient String STATUS_NAME = "StatusName";
	public static final transient String B_ZIP = "BZip";
	public static final transient String DATE = "OrderDate";
	public static final transient String ITEMS = "Items";
	public static final transient String FACTORY_MEMO = "FactoryMemo";
	public static final transient String PC_FOLDER_ID = "PCFolderID";
	public static final transient String PC_FOLDER_NAME = "PCFolderName";
	public static final transient String S_RESIDENTIAL_ADDRESS = "SResidentialAddress";
	public static final transient String RUSH = "Rush";
	public static final transient String MAX_CHGS_APPROVED = "MaxChgsApproved";
	public static final transient String EXPORTED = "Exported";
	public static final transient String CUST_MEMO = "CustMemo";
	public static final transient String SALESPERSON = "Salesperson";
	public static final transient String INTERNAL_MEMO = "InternalMemo";
	public static final transient String ADD_CHG_TOTAL = "AddChgTotal";
	public static final transient String PAY_TERMS = "PayTerms";
	public static final transient String SUPP_MEMO = "SuppMemo";
	public static final transient String SHIP_CHG_TAXABLE = "ShipChgTaxable";
	public static final transient String SHIP_ACCT = "ShipAcct";
	public static final transient String ADD_CHG_TAXABLE = "AddChgTaxable";
	public static final transient String SEND_TO_RECIPIENT = "SendToRecipient";
	public static final transient String CONTACT_PREF = "ContactPref";
	public static final transient String CREATED_TIMESTAMP = "CreatedTimestamp";
	public static final transient String LAST_UPDATE_TIMESTAMP = "LastUpdateTimestamp";
	public static final transient String IS_DELETED = "IsDeleted";
	public static final transient String SUPP_COMPANY = "SuppCompany";
	public static final transient String TAX_EXEMPT = "TaxExempt";
	public static final transient String PAY_METHOD = "PayMethod";
	public static final transient String SHIP_METHOD = "ShipMethod";
	public static final transient String DISCOUNT = "Discount";
	public static final transient String CALL_4_CHGS = "Call4Chgs";
	public static final transient String DISCOUNT_TOTAL = "DiscountTotal";
	public static final transient String SHIP_CHG_TOTAL = "ShipChgTotal";
	public static final transient String SHIP_DATE = "ShipDate";
	public static final transient String TAX_TOTAL = "TaxTotal";
	public static final transient String PROJECT_NAME = "ProjectName";
	public static final transient String ITEM_CNT = "ItemCnt";
	public static final transient String SHIP_CHG = "ShipChg";
	public static final transient String TAX = "Tax";
	public static final transient String SHIP_TOTAL_AUTO = "ShipTotalAuto";
	public static final transient String SHIP_TBD = "ShipTBD";
	public static final transient String TOTAL = "Total";
	public static final transient String NEED_IN_HANDS_DATE = "NeedInHandsDate";
	public static final transient String DEL_CONFIRM = "DelConfirm";

	@SerializedName(DOCUMENT_ID)
	private int mDocumentId;
	@SerializedName(SUBTOTAL)
	private double mSubtotal;

	@SerializedName(CLIENT_COMPANY)
	private String mClientCompany;
	@SerializedName(IS_PAID)
	private boolean mPaid;
	@SerializedName(JOB_NUM)
	private String mJobNumber;
	/**
	 * Starts as ALL, but Gson can overwrite it with null when the JSON holds null or a code not
	 * listed in FormType, which is why getFormType repairs it on read.
	 */
	@SerializedName(FORM_TYPE)
	private FormType mFormType = FormType.ALL;
	@SerializedName(PO_NUM)
	private String mPONumber;
	@SerializedName(QUICK_NOTE)
	private String mQuickNote;
	@SerializedName(B_COUNTRY)
	private String mBtCountry;
	@SerializedName(B_EMAIL)
	private String mBtEmail;
	@SerializedName(B_PHN)
	private String mBtPhone;
	@SerializedName(B_FAX)
	private String mBtFax;
	@SerializedName(B_STATE)
	private String mBtState;
	@SerializedName(B_CITY)
	private String mBtCity;
	@SerializedName(B_ADDR2)
	private String mBtAddressLine2;
	@SerializedName(B_ATTN)
	private String mBtAttention;
	@SerializedName(B_ADDR)
	private String mBtAddressLine1;
	@SerializedName(B_CO_NAME)
	private String mBtCompany;
	@SerializedName(S_COUNTRY)
	private String mStCountry;
	@SerializedName(S_EMAIL)
	private String mStEmail;
	@SerializedName(S_PHN)
	private String mStPhone;
	@SerializedName(S_FAX)
	private String mStFax;
	@SerializedName(S_STATE)
	private String mStState;
	@SerializedName(S_CITY)
	private String mStCity;
	@SerializedName(S_ADDR2)
	private String mStAddressLine2;
	@SerializedName(S_ATTN)
	private String mStAttention;
	@SerializedName(S_ADDR)
	private String mStAddressLine1;
	@SerializedName(S_ZIP)
	private String mStPostalCode;
	@SerializedName(S_CO_NAME)
	private String mStCompany;
	/**
	 * Public and without accessors, so callers set it directly. It is sent under the "DefaultForm"
	 * key.
	 */
	@SerializedName(DEFAULT_FORM)
	public boolean setDefault;

	/**
	 * Gson accepts either "OrderStatus" or "StatusName" when reading, but always writes
	 * "OrderStatus".
	 */
	@SerializedName(value = ORDER_STATUS, alternate = STATUS_NAME)
	private String mOrderStatus = DEFAULT_STATUS;

	@SerializedName(STATUS_ID)
	private int mOrderStatusId;
	@SerializedName(B_ZIP)
	private String mBtPostalCode;
	@SerializedName(DATE)
	private Date mOrderDate;
	/**
	 * Read by the total, subtotal, profit, swap and duplicate methods. setItems replaces the whole
	 * list, and the replacement may be null, which most of the aggregate methods tolerate.
	 */
	@SerializedName(ITEMS)
	private List<OrderItem> mItems = new ArrayList<>();
	@SerializedName(FACTORY_MEMO)
	private String mFactoryMemo;
	@SerializedName(PC_FOLDER_ID)
	private int mPCFolderId;
	@SerializedName(PC_FOLDER_NAME)
	private String mPCFolderName;
	@SerializedName(S_RESIDENTIAL_ADDRESS)
	private boolean mResidentialAddress;
	@SerializedName(RUSH)
	private boolean mRushRequested;
	@SerializedName(MAX_CHGS_APPROVED)
	private double mMaxChgsApproved;
	@SerializedName(EXPORTED)
	private boolean mExported;
	@SerializedName(CUST_MEMO)
	private String mCustMemo;
	@SerializedName(SALESPERSON)
	private String mSalesperson;
	@SerializedName(INTERNAL_MEMO)
	private String mInternalMemo;
	@SerializedName(ADD_CHG_TOTAL)
	private double mAddChgTotal;
	@SerializedName(PAY_TERMS)
	private String mTerms;
	@SerializedName(SUPP_MEMO)
	private String mSuppMemo;
	@SerializedName(SHIP_CHG_TAXABLE)
	private boolean mShipChgTaxable;
	@SerializedName(ADD_CHG_TAXABLE)
	private boolean mAddChgTaxable;
	@SerializedName(SEND_TO_RECIPIENT)
	private boolean mSendToRecipient;
	@SerializedName(CONTACT_PREF)
	private String mContactPref;
	@SerializedName(IS_DELETED)
	private boolean mDeleted;
	@SerializedName(SUPP_COMPANY)
	private String mSupplierCompany;
	@SerializedName("SuppID")
	private int mSupplierId;
	@SerializedName(TAX_EXEMPT)
	private boolean mTaxExempt;
	@SerializedName(PAY_METHOD)
	private String mPayMethod;
	@SerializedName(SHIP_METHOD)
	private String mShipVia;
	@SerializedName(DISCOUNT)
	private String mDiscount;
	@SerializedName(CALL_4_CHGS)
	private boolean mCall4Chgs;
	@SerializedName(DISCOUNT_TOTAL)
	private double mDiscountTotal;
	@SerializedName(SHIP_CHG_TOTAL)
	private double mShipChgTotal;
	@SerializedName(SHIP_DATE)
	private Date mShipDate;
	@SerializedName(TAX_TOTAL)
	private double mTaxTotal;
	@SerializedName(PROJECT_NAME)
	private String mProjectName;
	@SerializedName(SHIP_CHG)
	private String mShipChg;
	/**
	 * No initializer, so it stays null unless the JSON supplies a "Tax" object. All the tax
	 * getters and setters and getOrderTotal dereference it.
	 */
	@SerializedName(TAX)
	private OrderTax mTax;
	@SerializedName(SHIP_TOTAL_AUTO)
	private boolean mShipTotalAuto;
	@SerializedName(SHIP_TBD)
	private boolean mShipTBD;
	@SerializedName(TOTAL)
	private double mTotal;
	@SerializedName(NEED_IN_HANDS_DATE)
	private Date mNeedInHandsBy;
	@SerializedName(DEL_CONFIRM)
	private boolean mDelConfirm;
	@SerializedName("ProjectID")
	private int mProjectId;
	@SerializedName(CLIENT_SHIP)
	private boolean mDropShipToClient;
	/**
	 * hasPendingAttachments scans this list for entries whose file record id is still 0.
	 */
	@SerializedName(ATTACHMENTS)
	private List<ArtworkFile> mAttachments = new ArrayList<>();
	@SerializedName("ClientID")
	private int mClientId;
	// region Supplier Data
	private OrderSupplierInfoResponse mSupplier;
	// endregion
	@Expose(serialize = false)
	private BaseClient mClient;

	/**
	 * True only for SAMPLE, RFQ, PO and CAT_REQ. ALL counts as neither supplier nor client.
	 */
	public boolean isSupplierFormType() {
		return FormType.isSupplierFormType(getFormType());
	}

	public boolean isClientFormType() {
		return FormType.isClientFormType(getFormType());
	}

	/**
	 * Sends REQUEST_NAME to the parent request type. Gson can also use this constructor, so field
	 * defaults such as ALL and the empty lists are in place before JSON values are applied.
	 */
	public Order() {
		super(REQUEST_NAME);
	}

	/**
	 * Chains to the no-argument constructor so that the request name is still set before the form
	 * type is overridden.
	 */
	public Order(FormType formType) {
		this();
		mFormType = formType;
	}

	public void setDocumentId(int documentId) {
		mDocumentId = documentId;
	}

	public int getDocumentId() {
		return mDocumentId;
	}

	public void setJobNumber(String jobNumber) {
		mJobNumber = jobNumber;
	}

	public String getJobNumber() {
		return mJobNumber;
	}

	public void setOrderDate(Date date) {
		mOrderDate = date;
	}

	public Date getOrderDate() {
		return mOrderDate;
	}

	/**
	 * Formats with the pattern "MMM d, yyyy" (abbreviated month, unpadded day, four-digit year).
	 * When no order date is set it shows the current date but does not store it.
	 */
	public String getOrderDateStr() {
		Date date = mOrderDate == null ? new Date() : mOrderDate;
		return DateHelper.formatDate(date, "MMM d, yyyy");
	}

	public String getFormTypeAsText() {
		return getFormType().getShortName();
	}

	/**
	 * Lazily replaces a null form type with ALL and stores it, so callers and the static FormType
	 * checks never receive null from here.
	 */
	public FormType getFormType() {
		if (mFormType == null) {
			mFormType = FormType.ALL;
		}
		return mFormType;
	}

	public void setPONumber(String poNumber) {
		mPONumber = poNumber;
	}

	public String getPONumber() {
		return mPONumber;
	}

	public void setClientCompany(String clientCompany) {
		mClientCompany = clientCompany;
	}

	public String getClientCompany() {
		return mClientCompany;
	}

	/**
	 * Prefers the bill-to attention name and falls back to the ship-to attention name when the
	 * first is empty or null. The result may itself be null.
	 */
	public String getContact() {
		String contact = getBtAttention();
		if (Util.isEmptyOrNull(contact)) {
			contact = getStAttention();
		}
		return contact;
	}

	/**
	 * Resolves the recipient address in falling priority. For client forms it tries the e-mail of
	 * the client contact whose full name equals getContact(), then the client's main contact
	 * e-mail, then the address item's e-mail or, if that is empty, its general e-mail. Supplier
	 * forms and ALL use the supplier's e-mail when a supplier is attached. Otherwise it returns
	 * null.
	 */
	public String getSendToEmail() {
		String sendTo = null;
		if (isClientFormType()) {
			BaseClient client = getClient();
			// With no client attached there is nothing to look up, so a client form returns null
			// here.
			if (client == null) {
				return sendTo;
			}

			String contact = getContact();
			if (!Util.isEmptyOrNull(contact) && client instanceof ClientAddressItem) {
				ArrayList<Contact> contacts = ((ClientAddressItem) client).getContactList();
				if (contacts != null) {
					for (Contact c : contacts) {
						// Exact, case-sensitive match on full name. The first matching contact
						// wins even if its e-mail is empty, and the empty result then falls
						// through to the fallbacks below.
						if (c.fullName.equals(contact)) {
							sendTo = c.primaryEmail;
							break;
						}
					}
				}
			}

			if (Util.isEmptyOrNull(sendTo)) {
				sendTo = client.getMainContactEmail();
				if (Util.isEmptyOrNull(sendTo) && client instanceof ClientAddressItem) {
					ClientAddressItem address = ((ClientAddressItem) client);
					// getEmail() must not be null here, because isEmpty is called on it directly.
					sendTo = !address.getEmail().isEmpty() ? address.getEmail() : address.getGenEmail();
				}
			}
		} else if (getSupplier() != null) {
			sendTo = getSupplier().getEmail();
		}

		return sendTo;
	}

	/**
	 * An empty string is ignored, so the previous status (at first "Draft") is kept. A null
	 * argument throws NullPointerException.
	 */
	public void setOrderStatus(String orderStatus) {
		if (!orderStatus.isEmpty()) {
			mOrderStatus = orderStatus;
		}
	}

	public String getOrderStatus() {
		return mOrderStatus;
	}

	public void setOrderStatusId(int orderStatusId) {
		mOrderStatusId = orderStatusId;
	}

	public int getOrderStatusId() {
		return mOrderStatusId;
	}

	public void setSupplierCompany(String supplier) {
		mSupplierCompany = supplier;
	}

	public String getSupplierCompany() {
		return mSupplierCompany;
	}

	public OrderSupplierInfoResponse getSupplier() {
		return mSupplier;
	}

	public void setSupplier(OrderSupplierInfoResponse supplier) {
		mSupplier = supplier;
	}

	public int getSupplierId() {
		return mSupplierId;
	}

	public void setSupplierId(int supplierId) {
		mSupplierId = supplierId;
	}

	public String getBtCompany() {
		return mBtCompany;
	}

	public void setBtCompany(String billToCompanyName) {
		mBtCompany = billToCompanyName;
	}

	public String getBtAttention() {
		return mBtAttention;
	}

	public void setBtAttention(String billToAttention) {
		mBtAttention = billToAttention;
	}

	public String getBtAddressLine1() {
		return mBtAddressLine1;
	}

	public void setBtAddressLine1(String billToAddressLine1) {
		mBtAddressLine1 = billToAddressLine1;
	}

	public String getBtAddressLine2() {
		return mBtAddressLine2;
	}

	public void setBtAddressLine2(String billToAddressLine2) {
		mBtAddressLine2 = billToAddressLine2;
	}

	public String getBtCity() {
		return mBtCity;
	}

	public void setBtCity(String billToCity) {
		mBtCity = billToCity;
	}

	public String getBtState() {
		return mBtState;
	}

	public void setBtState(String billToState) {
		mBtState = billToState;
	}

	public String getBtPostalCode() {
		return mBtPostalCode;
	}

	public void setBtPostalCode(String billToPostalCode) {
		mBtPostalCode = billToPostalCode;
	}

	public String getBtCountry() {
		return mBtCountry;
	}

	public void setBtCountry(String billToCountry) {
		mBtCountry = billToCountry;
	}

	public String getBtEmail() {
		return mBtEmail;
	}

	public void setBtEmail(String billToEmail) {
		mBtEmail = billToEmail;
	}

	public String getBtPhone() {
		return mBtPhone;
	}

	public void setBtPhone(String billToPhone) {
		mBtPhone = billToPhone;
	}

	public String getBtFax() {
		return mBtFax;
	}

	public void setBtFax(String billToFax) {
		mBtFax = billToFax;
	}

	public String getStCompany() {
		return mStCompany;
	}

	public void setStCompany(String shipToCompanyName) {
		mStCompany = shipToCompanyName;
	}

	public String getStAttention() {
		return mStAttention;
	}

	public void setStAttention(String shipToAttention) {
		mStAttention = shipToAttention;
	}

	public String getStAddressLine1() {
		return mStAddressLine1;
	}

	public void setStAddressLine1(String shipToAddressLine1) {
		mStAddressLine1 = shipToAddressLine1;
	}

	public String getStAddressLine2() {
		return mStAddressLine2;
	}

	public void setStAddressLine2(String shipToAddressLine2) {
		mStAddressLine2 = shipToAddressLine2;
	}

	public String getStCity() {
		return mStCity;
	}

	public void setStCity(String shipToCity) {
		mStCity = shipToCity;
	}

	public String getStState() {
		return mStState;
	}

	public void setStState(String shipToState) {
		mStState = shipToState;
	}

	public String getStPostalCode() {
		return mStPostalCode;
	}

	public void setStPostalCode(String shipToPostalCode) {
		mStPostalCode = shipToPostalCode;
	}

	public String getStCountry() {
		return mStCountry;
	}

	public void setStCountry(String shipToCountry) {
		mStCountry = shipToCountry;
	}

	public String getStEmail() {
		return mStEmail;
	}

	public void setStEmail(String shipToEmail) {
		mStEmail = shipToEmail;
	}

	public String getStPhone() {
		return mStPhone;
	}

	public void setStPhone(String shipToPhone) {
		mStPhone = shipToPhone;
	}

	public String getStFax() {
		return mStFax;
	}

	public void setStFax(String shipToFax) {
		mStFax = shipToFax;
	}

	public boolean isDropShipToClient() {
		return mDropShipToClient;
	}

	public void setDropShipToClient(boolean dropShipToClient) {
		mDropShipToClient = dropShipToClient;
	}

	public boolean isResidentialAddress() {
		return mResidentialAddress;
	}

	public void setResidentialAddress(boolean residentialAddress) {
		mResidentialAddress = residentialAddress;
	}

	public String getSalesperson() {
		return mSalesperson;
	}

	public void setSalesperson(String salesperson) {
		mSalesperson = salesperson;
	}

	public String getTerms() {
		return mTerms;
	}

	public void setTerms(String terms) {
		mTerms = terms;
	}

	public String getShipVia() {
		return mShipVia;
	}

	public void setShipVia(String shipVia) {
		mShipVia = shipVia;
	}

	public String getShippingAcct() {
		return mShippingAcct;
	}

	public void setShippingAcct(String shippingAcct) {
		mShippingAcct = shippingAcct;
	}

	/**
	 * Declared among the methods rather than with the other fields, but Gson still maps it to
	 * "ShipAcct" because placement within a class does not matter.
	 */
	@SerializedName(SHIP_ACCT)
	private String mShippingAcct;

	public String getPayMethod() {
		return mPayMethod;
	}

	public void setPayMethod(String payMethod) {
		mPayMethod = payMethod;
	}

	public boolean isPaid() {
		return mPaid;
	}

	public void setPaid(boolean paid) {
		mPaid = paid;
	}

	public Date getShipDate() {
		return mShipDate;
	}

	public void setShipDate(Date shipDate) {
		mShipDate = shipDate;
	}

	public Date getNeedInHandsBy() {
		return mNeedInHandsBy;
	}

	public void setNeedInHandsBy(Date needInHandsBy) {
		mNeedInHandsBy = needInHandsBy;
	}

	public boolean isRushRequested() {
		return mRushRequested;
	}

	public void setRushRequested(boolean rush) {
		mRushRequested = rush;
	}

	public void setClient(BaseClient client) {
		mClient = client;
	}

	public BaseClient getClient() {
		return mClient;
	}

	public int getClientId() {
		return mClientId;
	}

	public void setClientId(int clientId) {
		mClientId = clientId;
	}

	public int getProjectId() {
		return mProjectId;
	}

	public void setProjectId(int projectId) {
		mProjectId = projectId;
	}

	public String getProjectName() {
		return mProjectName;
	}

	public void setProjectName(String projectName) {
		mProjectName = projectName;
	}

	/**
	 * A null project clears the link by storing id 0 and an empty name. Otherwise both values are
	 * copied from the project.
	 */
	public void setProject(Project project) {
		String projectName = project == null ? "" : project.getProjectName();
		setProjectId(project == null ? 0 : project.getId());
		setProjectName(projectName);
	}

	public List<OrderItem> getItems() {
		return mItems;
	}

	/**
	 * Swaps two items in the list and rewrites each one's sort order to its new index, marking
	 * both as changed. For example, swapping 0 and 2 in [A, B, C] gives [C, B, A], with C's sort
	 * order set to 0 and A's to 2. Either index outside 0 to size-1 throws
	 * IndexOutOfBoundsException, and nothing is changed.
	 */
	public void swapOrderItems(int source, int destination) {
		if (source >= 0 && source < mItems.size() && destination >= 0 && destination < mItems.size()) {
			OrderItem sourceOrderItem = mItems.get(source);
			sourceOrderItem.setSortOrder(destination);
			sourceOrderItem.setHasChanged(true);
			OrderItem destinationOrderItem = mItems.get(destination);
			destinationOrderItem.setSortOrder(source);
			destinationOrderItem.setHasChanged(true);
			mItems.set(source, destinationOrderItem);
			mItems.set(destination, sourceOrderItem);
		} else {
			throw new IndexOutOfBoundsException("Out of bounds exception");
		}
	}

	/**
	 * Appends a copy of the item at position. The copy's sort order is the old list size, so in a
	 * three-item list it gets 3. Its item id is reset to 0, and it is flagged as changed. The get
	 * call throws for an invalid position, and a null entry is skipped without adding anything.
	 */
	public void duplicateItemAt(int position) {
		OrderItem item = mItems.get(position);
		if (item != null) {
			OrderItem clonedItem = item.clone();
			clonedItem.setSortOrder(mItems.size());
			clonedItem.setDocItemID(0);
			clonedItem.setHasChanged(true);
			mItems.add(clonedItem);
		}
	}

	/**
	 * gson-fire adds this method's result to the serialized JSON under "ItemCnt". A null item list
	 * counts as 0.
	 */
	@ExposeMethodResult(ITEM_CNT)
	public int getItemCnt() {
		return getItems() != null ? getItems().size() : 0;
	}

	public void setItems(List<OrderItem> items) {
		mItems = items;
	}

	/**
	 * Copies all eleven bill-to fields into the matching ship-to fields, including null values.
	 * The drop-ship flag is not changed.
	 */
	public void copyBillToShipTo() {
		setStCompany(getBtCompany());
		setStAttention(getBtAttention());
		setStAddressLine1(getBtAddressLine1());
		setStAddressLine2(getBtAddressLine2());
		setStCity(getBtCity());
		setStState(getBtState());
		setStPostalCode(getBtPostalCode());
		setStCountry(getBtCountry());
		setStPhone(getBtPhone());
		setStFax(getBtFax());
		setStEmail(getBtEmail());
	}

	/**
	 * Fills ship-to from the client's ship address plus its main contact, phone and fax, and marks
	 * the order as drop-shipped to the client. Does nothing when no client is attached.
	 */
	public void copyClientToShipTo() {
		if (mClient != null) {
			setStCompany(mClient.getCompany());
			setStAttention(mClient.getMainContactName());
			setStAddressLine1(mClient.getShipAddress());
			setStAddressLine2(mClient.getShipAddress2());
			setStCity(mClient.getShipCity());
			setStCountry(mClient.getShipCountry());
			setStState(mClient.getShipState());
			setStEmail(mClient.getMainContactEmail());
			setStPostalCode(mClient.getShipZip());
			setStPhone(mClient.getPhone());
			setStFax(mClient.getFax());
			setDropShipToClient(true);
		}
	}

	/**
	 * Fills bill-to from the client's own address fields rather than its ship fields. Unlike
	 * copyClientToShipTo it leaves the drop-ship flag alone. Does nothing without a client.
	 */
	public void copyClientToBillTo() {
		if (mClient != null) {
			setBtCompany(mClient.getCompany());
			setBtAttention(mClient.getMainContactName());
			setBtAddressLine1(mClient.getMAddress());
			setBtAddressLine2(mClient.getMAddress2());
			setBtCity(mClient.getCity());
			setBtCountry(mClient.getCountry());
			setBtFax(mClient.getFax());
			setBtState(mClient.getState());
			setBtPostalCode(mClient.getZip());
			setBtEmail(mClient.getMainContactEmail());
			setBtPhone(mClient.getPhone());
		}
	}

	/**
	 * Bill-to is filled first and ship-to second, so the drop-ship flag always ends up true when a
	 * client is set.
	 */
	public void copyClientToBillShipTo() {
		copyClientToBillTo();
		copyClientToShipTo();
	}

	/**
	 * Supplier forms only pull the client into ship-to when drop-shipping is already on, and their
	 * bill-to is left untouched. Client forms and ALL overwrite both addresses from the client.
	 */
	public void populateAddress() {
		if (isSupplierFormType()) {
			if (mDropShipToClient) {
				copyClientToShipTo();
			}
		} else {
			copyClientToBillShipTo();
		}
	}

	/**
	 * Uses empty strings rather than null, so afterwards hasShipToData returns false and the
	 * string fields are safe to call methods on.
	 */
	public void clearShipTo() {
		mStCompany = "";
		mStAttention = "";
		mStAddressLine1 = "";
		mStAddressLine2 = "";
		mStCity = "";
		mStState = "";
		mStPostalCode = "";
		mStCountry = "";
		mStPhone = "";
		mStFax = "";
		mStEmail = "";
	}

	/**
	 * Same as clearShipTo but for bill-to, after which hasBillToData returns false.
	 */
	public void clearBillTo() {
		mBtCompany = "";
		mBtAttention = "";
		mBtAddressLine1 = "";
		mBtAddressLine2 = "";
		mBtCity = "";
		mBtState = "";
		mBtPostalCode = "";
		mBtCountry = "";
		mBtPhone = "";
		mBtFax = "";
		mBtEmail = "";
	}

	public boolean isDeleted() {
		return mDeleted;
	}

	public void setDeleted(boolean deleted) {
		mDeleted = deleted;
	}

	public void setQuickNote(String quickNote) {
		mQuickNote = quickNote;
	}

	public String getQuickNote() {
		return mQuickNote;
	}

	public int getPCFolderId() {
		return mPCFolderId;
	}

	public void setPCFolderId(int pCFolderId) {
		mPCFolderId = pCFolderId;
	}

	public String getPCFolderName() {
		return mPCFolderName;
	}

	public void setPCFolderName(String pCFolderName) {
		mPCFolderName = pCFolderName;
	}

	public String getDiscount() {
		return mDiscount;
	}

	public void setDiscount(String discount) {
		mDiscount = discount;
	}

	public void setDiscountTotal(double discountTotal) {
		mDiscountTotal = discountTotal;
	}

	public double getAddChgTotal() {
		return mAddChgTotal;
	}

	public void setAddChgTotal(double addChgTotal) {
		mAddChgTotal = addChgTotal;
	}

	public void setShipChg(String shipchg) {
		mShipChg = shipchg;
	}

	public double getShipChgTotal() {
		return mShipChgTotal;
	}

	public void setShipChgTotal(double shipChgTotal) {
		mShipChgTotal = shipChgTotal;
	}

	public boolean isShipTotalAuto() {
		return mShipTotalAuto;
	}

	public void setShipTotalAuto(boolean shipTotalAuto) {
		mShipTotalAuto = shipTotalAuto;
	}

	public boolean isShipTBD() {
		return mShipTBD;
	}

	public void setShipTBD(boolean shipTBD) {
		mShipTBD = shipTBD;
	}

	/**
	 * This getter and the other tax accessors below require mTax to be non-null, otherwise they
	 * throw NullPointerException.
	 */
	public String getTax() {
		return mTax.getValue();
	}

	public double getTaxDoubleValue() {
		return mTax.getDoubleValue();
	}

	/**
	 * The tax kind is inferred from the text: a value containing "%" such as "8%" becomes
	 * PERCENTAGE, and any other value such as "8" becomes AMOUNT. A null argument throws once
	 * contains is called.
	 */
	public void setTax(String tax) {
		mTax.setValue(tax);
		setTaxType(tax.contains("%") ? TaxType.PERCENTAGE : TaxType.AMOUNT);
	}

	/**
	 * For AMOUNT, the stored value is rewritten from its own numeric form, so the text is
	 * normalised to the parsed number.
	 */
	public void setTaxType(TaxType taxType) {
		mTax.setTaxType(taxType);
		if (taxType == TaxType.AMOUNT) {
			mTax.setValue(mTax.getDoubleValue());
		}
	}

	public TaxType getTaxType() {
		return mTax.getTaxType();
	}

	public boolean isTaxExempt() {
		return mTaxExempt;
	}

	public void setTaxExempt(boolean taxExempt) {
		mTaxExempt = taxExempt;
	}

	public double getTotal() {
		return mTotal;
	}

	public void setTotal(double total) {
		mTotal = total;
	}

	public String getSuppMemo() {
		return mSuppMemo;
	}

	public void setSuppMemo(String suppMemo) {
		mSuppMemo = suppMemo;
	}

	public String getFactoryMemo() {
		return mFactoryMemo;
	}

	public void setFactoryMemo(String factoryMemo) {
		mFactoryMemo = factoryMemo;
	}

	public String getCustMemo() {
		return mCustMemo;
	}

	public void setCustMemo(String custMemo) {
		mCustMemo = custMemo;
	}

	public String getInternalMemo() {
		return mInternalMemo;
	}

	public void setInternalMemo(String internalMemo) {
		mInternalMemo = internalMemo;
	}

	public String getContactPref() {
		return mContactPref;
	}

	public void setContactPref(String contactPref) {
		mContactPref = contactPref;
	}

	public boolean isCall4Chgs() {
		return mCall4Chgs;
	}

	public void setCall4Chgs(boolean call4Chgs) {
		mCall4Chgs = call4Chgs;
	}

	public double getMaxChgsApproved() {
		return mMaxChgsApproved;
	}

	public void setMaxChgsApproved(double maxChgsApproved) {
		mMaxChgsApproved = maxChgsApproved;
	}

	public boolean isDelConfirm() {
		return mDelConfirm;
	}

	public void setDelConfirm(boolean delConfirm) {
		mDelConfirm = delConfirm;
	}

	public List<ArtworkFile> getAttachments() {
		return mAttachments;
	}

	/**
	 * Works out the grand total from the items instead of using mTotal. Items are summed by cost
	 * on supplier forms and by price otherwise. Tax is applied to the subtotal minus the discount,
	 * plus additional charges and per-item shipping when each is flagged taxable. For example,
	 * items 100 and 50, item charges 10 (taxable), discount 15, mShipChgTotal 20 and 8% tax give a
	 * tax base of 145, tax 11.6, and a total of 11.6 + 150 + 10 + 20 - 15 = 176.6.
	 */
	public double getOrderTotal() {
		List<OrderItem> items = mItems;
		double total = 0;
		if (items != null) {
			double subtotal = 0;
			double additionalCharges = 0;
			double shippingCharges = 0;
			for (OrderItem item : items) {
				subtotal += getValue(item);
				additionalCharges += item.getTotalAddChg(isClientFormType());
				// Item shipping charges count only when mShipTotalAuto is on, and then only toward
				// the tax base. The total below adds mShipChgTotal instead.
				if (mShipTotalAuto) {
					shippingCharges += Util.getDoubleValue(item.getShipChg());
				}
			}

			double tempTax = subtotal - mDiscountTotal;
			if (mAddChgTaxable) {
				tempTax += additionalCharges;
			}
			if (mShipChgTaxable) {
				tempTax += shippingCharges;
			}
			// A tax value of zero or less adds no tax, so the total is then just the untaxed sum.
			if (mTax.getDoubleValue() > 0) {
				total = getTaxTotal(tempTax);
			}
			total += subtotal + additionalCharges + mShipChgTotal - mDiscountTotal;
		}
		return total;
	}

	/**
	 * Always sums the item prices, whatever the form type. Compare getValue, which switches to
	 * cost for supplier forms.
	 */
	public double getSubtotalPrice() {
		List<OrderItem> items = mItems;
		double result = 0d;
		if (items != null) {
			for (OrderItem item : items) {
				result += item.getExtPrice();
			}
		}
		return result;
	}

	public double getSubtotalCost() {
		List<OrderItem> items = mItems;
		double result = 0d;
		if (items != null) {
			for (OrderItem item : items) {
				result += item.getExtCost();
			}
		}
		return result;
	}

	/**
	 * Price minus cost over all items. For example, prices 100 and 50 with costs 60 and 30 give a
	 * profit of 60. A null list gives 0.
	 */
	public double getProfit() {
		List<OrderItem> items = mItems;
		double salePrice = 0d;
		double cost = 0d;
		if (items != null) {
			for (OrderItem item : items) {
				salePrice += item.getExtPrice();
				cost += item.getExtCost();
			}
		}
		return salePrice - cost;
	}

	/**
	 * A percentage tax scales the base, so 8 on 145 gives 11.6. An amount tax returns its fixed
	 * value whatever the base.
	 */
	private double getTaxTotal(double tempSubtotal) {
		if (mTax.getTaxType() == TaxType.PERCENTAGE) {
			return mTax.getDoubleValue() * tempSubtotal / 100;
		}
		return mTax.getDoubleValue();
	}

	/**
	 * ALL is not a supplier form, so it is valued by price like client forms.
	 */
	private double getValue(OrderItem item) {
		return isSupplierFormType() ? item.getExtCost() : item.getExtPrice();
	}

	/**
	 * Unlike the other aggregates, this one does not guard against a null item list or a null item
	 * shipping charge. A leading "$" is removed before parsing, so "$5" counts as 5 and "12.50" as
	 * 12.5.
	 */
	public double getItemsShippingCharge() {
		double charges = 0;
		for (OrderItem item : mItems) {
			if (!item.getShipChg().isEmpty()) {
				double tmp = 0;
				try {
					tmp = Double.parseDouble(item.getShipChg().replace("$", ""));
				} catch (Exception ignored) {
					// The conversion fails if the shipChg contains a non-numeric string; such values are left out of the total.
				}
				charges += tmp;
			}
		}

		return charges;
	}

	/**
	 * Passes the client-form flag to each item, the same way getOrderTotal sums additional
	 * charges, so the two results agree.
	 */
	public double getAdditionalCharges() {
		List<OrderItem> items = mItems;
		double chrgsSum = 0d;
		if (items != null) {
			for (OrderItem item : items) {
				chrgsSum += item.getTotalAddChg(isClientFormType());
			}
		}
		return chrgsSum;
	}

	/**
	 * SAMPLE forms default to DateHelper's next business date from today. Every other form type
	 * defaults to seven days from today.
	 */
	public void setDefaultShipDate() {
		if (getFormType() == FormType.SAMPLE) {
			mShipDate = DateHelper.getNextBussinessDate(new Date());
		} else {
			mShipDate = DateHelper.addDaystoDate(new Date(), 7);
		}
	}

	/**
	 * Only the attention name decides this, so an address with no attention name counts as having
	 * no bill-to data.
	 */
	public boolean hasBillToData() {
		return mBtAttention != null && !mBtAttention.isEmpty();
	}

	public boolean hasShipToData() {
		return mStAttention != null && !mStAttention.isEmpty();
	}

	public void setSendToRecipient(boolean sendTo) {
		mSendToRecipient = sendTo;
	}

	public boolean sendToRecipient() {
		return mSendToRecipient;
	}

	/**
	 * True as soon as any attachment has a file record id of 0. An empty list gives false.
	 */
	public boolean hasPendingAttachments() {
		for (ArtworkFile attachment : getAttachments()) {
			if (attachment.getFileRecId() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each constant carries three string resources (short, plural and singular display names) and
	 * a client-form flag. Gson reads the numeric code or the alternate text, and it writes the
	 * numeric code.
	 */
	public enum FormType {
		/**
		 * ALL also accepts an empty string, so a blank form type reads as ALL rather than null.
		 */
		@SerializedName(value = "-1", alternate = {"All", ""})
		ALL(R.string.type_all, R.string.type_all, R.string.type_all, false),

		@SerializedName(value = "2", alternate = {"Sample"})
		SAMPLE(R.string.order_type_sample, R.string.filter_document_type_sample, R.string.document_type_sample, false),

		@SerializedName(value = "3", alternate = {"RFQ"})
		RFQ(R.string.order_type_request_quote, R.string.filter_document_type_rfq, R.string.document_type_rfq, false),

		@SerializedName(value = "4", alternate = {"PO"})
		PO(R.string.order_type_purchase_order, R.string.filter_document_type_purchase, R.string.document_type_purchase,
				false),

		@SerializedName(value = "1", alternate = {"Cat Req"})
		CAT_REQ(R.string.order_type_catalog_request, R.string.filter_document_type_catalog,
				R.string.document_type_catalog, false),

		@SerializedName(value = "10", alternate = {"Quote"})
		QUOTE(R.string.order_type_customer_quote, R.string.filter_document_type_customer,
				R.string.document_type_customer, true),

		@SerializedName(value = "11", alternate = {"SO"})
		SO(R.string.order_type_sales_order, R.string.filter_document_type_sales, R.string.document_type_sales, true),

		@SerializedName(value = "12", alternate = {"Order Ack"})
		ACK(R.string.order_type_ack, R.string.filter_document_type_ack, R.string.document_type_ack, true),

		@SerializedName(value = "13", alternate = {"Invoice"})
		INVOICE(R.string.order_type_invoice, R.string.filter_document_type_invoices,
				R.string.document_type_invoices, true),

		@SerializedName(value = "14", alternate = {"Pack List"})
		PACK(R.string.order_type_packing_list, R.string.filter_document_type_packing,
				R.string.document_type_packing, true);

		private final int mShortNameRes;
		private final int mPluralNameRes;
		private final int mSingularNameRes;
		private final boolean mIsClientForm;

		FormType(int shortNameRes, int pluralNameRes, int singularNameRes, boolean isClientForm) {
			mShortNameRes = shortNameRes;
			mPluralNameRes = pluralNameRes;
			mSingularNameRes = singularNameRes;
			mIsClientForm = isClientForm;
		}

		/**
		 * Returns the localized plural name rather than the constant name, and it needs
		 * SageApplication's context to be available.
		 */
		@Override
		public String toString() {
			return SageApplication.getContext().getString(mPluralNameRes);
		}

		public String getSingularName() {
			return SageApplication.getContext().getString(mSingularNameRes);
		}

		public String getShortName() {
			return SageApplication.getContext().getString(mShortNameRes);
		}

		/**
		 * Matches the name case-insensitively against each type's localized plural name, the same
		 * text toString returns. A name that matches nothing, including null, yields ALL.
		 */
		public static FormType getTypeForName(String name) {
			FormType result = FormType.ALL;
			for (FormType type : FormType.values()) {
				if (type.toString().equalsIgnoreCase(name)) {
					result = type;
					break;
				}
			}
			return result;
		}

		/**
		 * The formType must not be null, because the flag is read directly after the ALL check.
		 * Callers in Order pass getFormType(), which never returns null.
		 */
		public static boolean isSupplierFormType(FormType formType) {
			return formType != FormType.ALL && !formType.mIsClientForm;
		}

		public static boolean isClientFormType(FormType formType) {
			return formType.mIsClientForm;
		}
	}

	/**
	 * Each constant carries a fixed integer, 0 for REGULAR and 1 for OFFICE_COPY, available
	 * through getValue.
	 */
	public enum OrderPreviewType {
		REGULAR(0),
		OFFICE_COPY(1);

		private final int value;

		OrderPreviewType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

}
