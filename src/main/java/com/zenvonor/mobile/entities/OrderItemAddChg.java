/*
 * Pairs one additional charge's customer price with its cost; OrderItem builds these objects from
 * its flat fields and reads them back in its setters.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class OrderItemAddChg implements Serializable {

    private double mPrice;
    private double mCost;

    public OrderItemAddChg(double Price, double Cost) {
        mPrice = Price;
        mCost = Cost;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        mPrice = price;
    }

    public double getCost() {
        return mCost;
    }

    public void setCost(double cost) {
        mCost = cost;
    }
}
