/*
 * Cubic easing, where interpolation is elapsed time out of duration and end is the change added to
 * start. For start 0, end 10 at half duration, easeIn gives 1.25 and easeOut 8.75.
 */
package com.zenvonor.mobile.widget;

public class Cubic implements Easing {

    @Override public double easeIn(double interpolation, double start, double end, double duration) {
        return end * (interpolation /= duration) * interpolation * interpolation + start;
    }

    @Override public double easeOut(double interpolation, double start, double end, double duration) {
        return end * ((interpolation = interpolation / duration - 1) * interpolation * interpolation + 1) + start;
    }

    @Override public double easeInOut(double interpolation, double start, double end, double duration) {
        // Splits at half duration, so at half duration this gives start plus end/2, here 5.
        return ((interpolation /= duration / 2) < 1) ? end / 2 * interpolation * interpolation * interpolation + start : end / 2 * ((interpolation -= 2) * interpolation * interpolation + 2) + start;
    }
}
