/*
 * Integer ids for alert dialogs and for the button chosen in them, shared across screens as
 * constants of this interface.
 */
package com.zenvonor.mobile.utils;

public interface IAlertHelperIds {

    /**
     * 1 and 2 identify the pressed button; the other values identify which alert was shown. Values
     * are unique but not contiguous.
     */
    int ALERT_POSITIVE_BUTTON_SELECTED = 1;
    int ALERT_NEGATIVE_BUTTON_SELECTED = 2;
    int ID_SERVICE_ERROR = 3;
    int ID_CONNECTION_ERROR = 4;
    int LOGOUT_ACTION = 5;
    int SESSION_EXPIRED = 6;
    int INACTIVE_ACCOUNT = 7;
    int NO_RECORD_FOUND = 8;
    int LOGIN_FAIL = 9;

    int LOGIN_ALERT = 13;

    int MOVE_FILES_ERROR = 15;
    int DELETE_MULTIPLE_FILES = 16;
    int NO_RATE_SUPPLIER_ERROR = 17;

    int INVALID_EMAIL_FORMAT = 18;
    int START_TRIAL = 20;
    int START_TRIAL_SHOW_MESSAGE = 21;

    int FAVORITE_PRODUCTS = 23;
    int NOT_FAVORITE_PRODUCTS = 24;
    int DETAIL_ERROR = 25;

    int WRITE_SETTINGS_PERMISSION = 26;
}
