package com.zenvonor.mobile.widget;

/**
 * Easing curves in the in, out and in-out variants.
 */
public interface Easing {

    /**
     * t is the elapsed time, b the start value, c the total change and d the duration. At t = 0
     * the result is b, and at t = d it is b + c.
     */
    double easeOut(double t, double b, double c, double d);

    double easeIn(double t, double b, double c, double d);

    double easeInOut(double t, double b, double c, double d);
}
