/*
 * Two kinds of tax value, AMOUNT or PERCENTAGE, with no data attached to either constant.
 */
package com.zenvonor.mobile.entities;

public enum TaxType {
    AMOUNT, PERCENTAGE
}
