/*
 * Turns each page of the top pager into a link. Pages are built as in the parent, with the
 * full-screen layout, and each gets a click listener. The listener wraps the whole top list and
 * the page's position in a CustomBundle with a null layout flag. KUtill then replaces the
 * container with a new DetailsFragment and keeps it on the back stack.
 */
package com.galvilio.in.pathtojannat.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.galvilio.in.pathtojannat.R;
import com.galvilio.in.pathtojannat.classes.CustomBundle;
import com.galvilio.in.pathtojannat.classes.Item;
import com.galvilio.in.pathtojannat.classes.KUtill;
import com.galvilio.in.pathtojannat.fragments.DetailsFragment;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import java.util.ArrayList;

/**
 * Pages of the home screen's top pager. Tapping a page opens DetailsFragment on the top items at
 * that page, in the neutral layout.
 */
public class ViewPagerAdapterTop extends ViewPagerAdapterFullScreen {

    /**
     * The hosting fragment, whose FragmentManager KUtill uses for the transaction.
     */
    private Fragment fragment;

    public ViewPagerAdapterTop(Context context, Fragment fragment, ArrayList<Item> items, JazzyViewPager viewPager) {
        super(context, items, viewPager, R.layout.viewpager_item_view_ful_screen);
        this.fragment = fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = (View) super.instantiateItem(container, position);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBundle bundle = new CustomBundle(items, position, null);
                KUtill.addFragment(bundle, new DetailsFragment(), R.id.container_frameLayout, true, fragment);
            }
        });
        return page;
    }
}
