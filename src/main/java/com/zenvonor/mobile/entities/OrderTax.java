/*
 * Holds a tax as the text entered for it, treated as a percentage when the text contains a percent
 * sign and as an amount otherwise.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class OrderTax implements Serializable{

    String value;
    TaxType taxType = TaxType.PERCENTAGE;

    /**
     * setValue("0") finds no percent sign, so a default tax ends up as AMOUNT despite the
     * PERCENTAGE initializer.
     */
    public OrderTax() {
        this("0");
    }

    public OrderTax(String val) {
        setValue(val);
    }

    public String getValue() {
        return value;
    }

    /**
     * Drops every percent sign before parsing, so "7.5%" gives 7.5, while empty or unparsable text
     * gives 0.0.
     */
    public double getDoubleValue() {
        String sValue = value;
        if (value.contains("%")) {
            sValue = value.replaceAll("%", "");
        }
        if (sValue.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(sValue);
        } catch (Exception e) {
            return 0.0;
        }
    }

    public void setValue(String value) {
        this.value = value;
        setTaxType( (value.contains("%")) ? TaxType.PERCENTAGE : TaxType.AMOUNT);
    }

    /**
     * Leaves the tax type as it was.
     */
    public void setValue(double value) {
        this.value = String.valueOf(value);
    }

    public void setTaxType(TaxType taxType) {
        this.taxType = taxType;
    }

    public TaxType getTaxType() {
        return taxType;
    }
}
