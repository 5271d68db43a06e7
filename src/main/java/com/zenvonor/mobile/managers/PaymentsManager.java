/*
 * Holds payment screen state. A lazily created single instance carries the batch-day search value,
 * while the selected payment lives in a static field shared by all callers.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.webservices.JSONElements;

public class PaymentsManager implements JSONElements {

	private String mSearchDateBeginP;
	private String mSearchDateEndP;
	private String mSearchBatchDayP;

	private static PaymentsManager sInstance = null;

	/**
	 * The instance is created on the first call and returned on every later call.
	 */
	public static PaymentsManager getInstance() {
		if (sInstance == null) {
			sInstance = new PaymentsManager();
		}
		return sInstance;
	}

	private PaymentsManager() {
	}

    /**
     * Static, so it is independent of the singleton instance.
     */
    private static Payment selectedPayment;

    public static Payment getSelectedPayment() {
        return selectedPayment;
    }

    public static void setSelectedPayment(Payment selectedPayment) {
        PaymentsManager.selectedPayment = selectedPayment;
    }

    public void setSearchBatchDayP(String searchBatchDayP) {
        mSearchBatchDayP = searchBatchDayP;
    }

    public String getSearchBatchDayP() {
        return mSearchBatchDayP;
    }
}
