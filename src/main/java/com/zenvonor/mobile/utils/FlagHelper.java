/*
 * Sets, clears and tests bit flags packed into an int.
 */
package com.zenvonor.mobile.utils;

public class FlagHelper {
    public static int checkFlag(int flagsValue, int selectedFlag, boolean flagPresence) {
        if (flagPresence) {
            // For example, 0b0101 with flag 0b0010 gives 0b0111 when present and 0b0101 when
            // absent.
            flagsValue |= selectedFlag;
        } else {
            flagsValue &= ~selectedFlag;
        }
        return flagsValue;
    }

    public static boolean isFlagChecked(int flagsValue, int flag) {
        // Every bit of a multi-bit flag must be set. A flag of 0 always tests true.
        return (flagsValue & flag) == flag;
    }
}
