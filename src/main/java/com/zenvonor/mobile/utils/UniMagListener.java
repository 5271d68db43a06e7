/*
 * Receives parsed card data, processing-state changes and invalid-swipe notices from UniMagHelper.
 */
package com.zenvonor.mobile.utils;

public interface UniMagListener {
    void onReceiveMsgCardData(String cardName, String cardNumber, String expDate);

    void onProcessingCardData(boolean isProcessing);

    void onInvalidCard();
}
