/*
 * Holds the filters for a payment list search and also acts as a data-binding observable: Gson
 * writes the fields under the search keys, and each setter notifies bound views. Setters compare
 * with the stored value and notify only on a real change. Every notification also refreshes the
 * computed allFieldsValid flag through the overridden notifyPropertyChanged. The card filter is
 * one string whose first four characters and remainder are edited as two bindable halves, padded
 * with spaces so each half keeps a fixed position. clean resets every filter except the search
 * type in a single step.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.entities.Batch;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.Date;

public class PaymentsListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "PayTransList";
    public static final transient String SEARCH_TYPE = "SearchType";
    public static final transient String SEARCH_DATE_BEGIN = "SearchTransDateBeg";
    public static final transient String SEARCH_DATE_END = "SearchTransDateEnd";
    public static final transient String SEARCH_BATCH_DAY = "SearchBatchDate";
    public static final transient String SEARCH_BATCH_DAY_TEXT = "SearchBatchDateText";
    public static final transient String SEARCH_ORDER_NUMBER = "SearchOrderNum";
    public static final transient String SEARCH_DESCRIPTION = "SearchDescription";
    public static final transient String SEARCH_COMPANY = "SearchCompany";
    public static final transient String SEARCH_CARD_NUMBER = "SearchCCNum";
    public static final transient String SEARCH_AMOUNT = "SearchAmt";

    /**
     * Gson writes each constant as its annotated string, so the search type goes out as "1", "2"
     * or "3" rather than as the constant name.
     */
    public enum SearchType {
        @SerializedName("1") CURRENT_BATCH,
        @SerializedName("2") LAST_SETTLED,
        @SerializedName("3") SEARCH
    }

    /**
     * Defaults to CURRENT_BATCH, and clean leaves this field as it is.
     */
    @SerializedName(SEARCH_TYPE)
    private SearchType mSearchType = SearchType.CURRENT_BATCH;

    @SerializedName(SEARCH_DATE_BEGIN)
    private Date mSearchDateBegin;

    @SerializedName(SEARCH_DATE_END)
    private Date mSearchDateEnd;

    @SerializedName(SEARCH_BATCH_DAY)
    private String mSearchBatchDay;

    /**
     * Starts as an empty string. setSearchBatchDay(null) sets it to null, while clean sets it back
     * to an empty string.
     */
    @SerializedName(SEARCH_BATCH_DAY_TEXT)
    private String mSearchBatchDayText = "";

    @SerializedName(SEARCH_ORDER_NUMBER)
    private String mSearchOrderNum = "";

    @SerializedName(SEARCH_DESCRIPTION)
    private String mSearchDescription = "";

    @SerializedName(SEARCH_COMPANY)
    private String mSearchCompany = "";

    @SerializedName(SEARCH_CARD_NUMBER)
    private String mSearchCardNumber = "";

    @SerializedName(SEARCH_AMOUNT)
    private String mSearchAmount = "";

    public PaymentsListRequest() {
        super(REQUEST_NAME);
    }

    /**
     * The field already starts at CURRENT_BATCH, so passing CURRENT_BATCH fires no change
     * notification; any other type does.
     */
    public PaymentsListRequest(SearchType searchType) {
        super(REQUEST_NAME);
        setSearchType(searchType);
    }

    @Bindable
    public SearchType getSearchType() {
        return mSearchType;
    }

    public void setSearchType(SearchType searchType) {
        if (!mSearchType.equals(searchType)) {
            mSearchType = searchType;
            notifyPropertyChanged(BR.searchType);
        }
    }

    @Bindable
    public Date getSearchDateBegin() {
        return mSearchDateBegin;
    }

    public void setSearchDateBegin(Date searcDateBegin) {
        // Notifies whenever the stored date is null, even when null is set again; otherwise it
        // notifies only when the new date differs.
        if (mSearchDateBegin == null || !mSearchDateBegin.equals(searcDateBegin)) {
            mSearchDateBegin = searcDateBegin;
            notifyPropertyChanged(BR.searchDateBegin);
        }
    }

    @Bindable
    public Date getSearchDateEnd() {
        return mSearchDateEnd;
    }

    public void setSearchDateEnd(Date searchDateEnd) {
        if (mSearchDateEnd == null || !mSearchDateEnd.equals(searchDateEnd)) {
            mSearchDateEnd = searchDateEnd;
            notifyPropertyChanged(BR.searchDateEnd);
        }
    }

    @Bindable
    public String getSearchBatchDay() {
        return mSearchBatchDay;
    }

    /**
     * Takes both the day key and its display text from the batch. A null batch clears both and
     * always notifies. A non-null batch is copied only when its date differs from the stored day,
     * so a batch with the same date but new text leaves the text unchanged.
     */
    public void setSearchBatchDay(Batch searchBatch) {
        if (searchBatch == null) {
            mSearchBatchDay = null;
            mSearchBatchDayText = null;
            notifyPropertyChanged(BR.searchBatchDayText);
            notifyPropertyChanged(BR.searchBatchDay);
        } else if (mSearchBatchDay == null || !mSearchBatchDay.equals(searchBatch.mDate)) {
            mSearchBatchDay = searchBatch.mDate;
            mSearchBatchDayText = searchBatch.mDateText;
            notifyPropertyChanged(BR.searchBatchDayText);
            notifyPropertyChanged(BR.searchBatchDay);
        }
    }

    @Bindable
    public String getSearchBatchDayText() {
        return mSearchBatchDayText;
    }

    @Bindable
    public String getSearchOrderNum() {
        return mSearchOrderNum;
    }

    public void setSearchOrderNum(String searchOrderNum) {
        // Compares with the stored value, which starts as an empty string, and notifies only when
        // the value changes; the other string setters follow the same pattern.
        if (!mSearchOrderNum.equals(searchOrderNum)) {
            mSearchOrderNum = searchOrderNum;
            notifyPropertyChanged(BR.searchOrderNum);
        }
    }

    @Bindable
    public String getSearchDescription() {
        return mSearchDescription;
    }

    public void setSearchDescription(String searchDescription) {
        if (!mSearchDescription.equals(searchDescription)) {
            mSearchDescription = searchDescription;
            notifyPropertyChanged(BR.searchDescription);
        }
    }

    @Bindable
    public String getSearchCompany() {
        return mSearchCompany;
    }

    public void setSearchCompany(String searchCompany) {
        if (!mSearchCompany.equals(searchCompany)) {
            mSearchCompany = searchCompany;
            notifyPropertyChanged(BR.searchCompany);
        }
    }

    @Bindable
    public String getSearchCardNumber() {
        return mSearchCardNumber;
    }

    /**
     * Replaces both card halves at once, so all three card properties are notified.
     */
    public void setSearchCardNumber(String searchCardNumber) {
        if (!mSearchCardNumber.equals(searchCardNumber)) {
            mSearchCardNumber = searchCardNumber;
            notifyCardChange();
        }
    }

    /**
     * A blank card filter counts as valid. Otherwise both trimmed halves must hold exactly four
     * characters. For example, "41  1234" fails because the first half trims to "41", and a full
     * "4111111111111111" fails because the twelve digits after the fourth character all count as
     * the last half.
     */
    public boolean isCardValid() {
        if (mSearchCardNumber == null || mSearchCardNumber.trim().isEmpty()) {
            return true;
        } else {
            String lastFour = getSearchCardNumberLastFour();
            String firstFour = getSearchCardNumberFirstFour();
            return firstFour.length() == 4 && lastFour.length() == 4;
        }
    }

    /**
     * Returns everything after the fourth character without trimming, so the padding written by
     * appendCard is kept; a string of four characters or fewer gives an empty string.
     */
    private String calculateLastFour() {
        return (mSearchCardNumber == null || mSearchCardNumber.length() <= 4) ? "" : mSearchCardNumber.substring(4);
    }

    /**
     * Returns up to the first four characters, trailing padding included.
     */
    private String calculateFirstFour() {
        return mSearchCardNumber == null ? "" : (mSearchCardNumber.length() <= 4) ? mSearchCardNumber : mSearchCardNumber.substring(0, 4);
    }

    /**
     * Pads each half with spaces to at least four characters so the halves stay at fixed
     * positions. Longer input is not cut: a first half of "12345" pushes its fifth character into
     * the last half. Example: first "41" and last "" give "41      ", eight characters.
     */
    private void appendCard(String firstFour, String lastFour) {
        while (firstFour.length() < 4) {
            firstFour = firstFour + " ";
        }
        while (lastFour.length() < 4) {
            lastFour = lastFour + " ";
        }
        mSearchCardNumber = firstFour + lastFour;
        notifyCardChange();
    }

    /**
     * Both halves are derived from the one card string, so any card change must refresh all three
     * bindings.
     */
    private void notifyCardChange() {
        notifyPropertyChanged(BR.searchCardNumber);
        notifyPropertyChanged(BR.searchCardNumberFirstFour);
        notifyPropertyChanged(BR.searchCardNumberLastFour);
    }

    @Bindable
    public String getSearchCardNumberLastFour() {
        return calculateLastFour().trim();
    }

    /**
     * Keeps the stored first half with its padding, so setting "1234" after a first half of "41"
     * gives "41  1234".
     */
    public void setSearchCardNumberLastFour(String lastFour) {
        appendCard(calculateFirstFour(), lastFour);
    }

    @Bindable
    public String getSearchCardNumberFirstFour() {
        return calculateFirstFour().trim();
    }

    /**
     * Reuses the stored remainder after the fourth character, untrimmed, as the last half.
     */
    public void setSearchCardNumberFirstFour(String firstFour) {
        appendCard(firstFour, calculateLastFour());
    }

    @Bindable
    public String getSearchAmount() {
        return mSearchAmount;
    }

    public void setSearchAmount(String searchAmount) {
        if (!mSearchAmount.equals(searchAmount)) {
            mSearchAmount = searchAmount;
            notifyPropertyChanged(BR.searchAmount);
        }
    }

    /**
     * The raw card string is checked here, so a card reduced to eight spaces by clearing both
     * halves still counts as a set filter. The batch day text and the search type are not
     * considered.
     */
    @Bindable
    public boolean isAllFieldsValid() {
        // True once any one filter is set.
        return !getSearchAmount().isEmpty()
                || !getSearchCardNumber().isEmpty()
                || !getSearchDescription().isEmpty()
                || getSearchDateBegin() != null
                || getSearchDateEnd() != null
                || getSearchBatchDay() != null
                || !getSearchCompany().isEmpty()
                || !getSearchOrderNum().isEmpty();
    }

    /**
     * Fails only when the begin date is strictly after the end date; equal dates, or a missing
     * date on either side, pass.
     */
    public boolean areDatesValid() {
        if (mSearchDateBegin != null && mSearchDateEnd != null) {
            return !mSearchDateBegin.after(mSearchDateEnd);
        } else {
            return true;
        }

    }

    /**
     * Assigns the fields directly instead of calling the setters, then issues one notifyChange for
     * all bindings. The search type is kept.
     */
    public void clean() {
        mSearchAmount = "";
        mSearchCompany = "";
        mSearchDescription = "";
        mSearchCardNumber = "";
        mSearchOrderNum = "";
        mSearchDateBegin = null;
        mSearchDateEnd = null;
        mSearchBatchDay = null;
        mSearchBatchDayText = "";

        // notify changes
        notifyChange();
    }

    /**
     * Each notification also refreshes allFieldsValid, because that flag depends on every filter.
     * Both calls go to the parent method; calling this override for allFieldsValid would recurse
     * without end.
     */
    @Override
    public void notifyPropertyChanged(int fieldId) {
        super.notifyPropertyChanged(fieldId);

        // Change this prop if there was any change in any field.
        super.notifyPropertyChanged(BR.allFieldsValid);
    }
}
