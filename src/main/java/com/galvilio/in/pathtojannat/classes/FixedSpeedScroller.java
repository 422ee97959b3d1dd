/*
 * Both startScroll overloads pass mDuration to Scroller and drop the duration argument, so a
 * ViewPager using this scroller pages at one fixed speed. setFixedDuration affects only scrolls
 * started after it is called.
 */
package com.galvilio.in.pathtojannat.classes;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose every scroll takes the same time, whatever duration the pager asks for.
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * In milliseconds; stays 1000 until setFixedDuration is called.
     */
    private int mDuration = 1000;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setFixedDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
