/*
 * Stand-in for JazzyViewPager, which no package registry serves: a ViewPager that keeps the page
 * handed to it for each position and, with the CubeOut effect, turns the two pages in view about
 * their touching edges while it scrolls.
 */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {

    /**
     * Only Standard and CubeOut exist in this stub, whereas JazzyViewPager itself offers further
     * effects such as ZoomIn and Accordion.
     */
    public enum TransitionEffect { Standard, CubeOut }

    private TransitionEffect mEffect = TransitionEffect.Standard;
    private HashMap<Integer, View> mPages = new HashMap<Integer, View>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setObjectForPosition(Object page, int position) {
        mPages.put(position, (View) page);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        View left = mPages.get(position);
        View right = mPages.get(position + 1);
        if (mEffect == TransitionEffect.CubeOut && left != null && right != null) {
            left.setPivotX(left.getMeasuredWidth());
            left.setPivotY(left.getMeasuredHeight() * 0.5f);
            left.setRotationY(-90f * offset);
            right.setPivotX(0);
            right.setPivotY(right.getMeasuredHeight() * 0.5f);
            right.setRotationY(90f * (1 - offset));
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
