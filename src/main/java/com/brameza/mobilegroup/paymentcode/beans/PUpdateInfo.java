package com.brameza.mobilegroup.paymentcode.beans;

/**
 * Why the payment card data changed after the card list was loaded.
 */
public enum PUpdateInfo {
    NOTCHANGED,
    CHANGE_BECAUSE_CARD_LIST_UPDATED,
    CHANGE_BECAUSE_CURRENT_CARD_NOT_AVAILABLE,
    CHANGE_BECAUSE_CURRENT_CARD_NOT_AVAILABLE_AND_CARD_LIST_UPDATED
}
