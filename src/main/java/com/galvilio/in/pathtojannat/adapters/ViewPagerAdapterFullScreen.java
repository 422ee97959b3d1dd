/*
 * Pager adapter over a list of items. instantiateItem inflates one page per position, fills its
 * titleTxt and messageTxt, adds it to the container, and returns the page view itself as the key.
 * isViewFromObject compares that key by identity, and destroyItem removes it from the container.
 * Subclasses read items to act on a tapped page.
 */
package com.galvilio.in.pathtojannat.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvilio.in.pathtojannat.R;
import com.galvilio.in.pathtojannat.classes.Item;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import java.util.ArrayList;

/**
 * One page per item, showing its title and message in the given page layout.
 */
public class ViewPagerAdapterFullScreen extends PagerAdapter {

    protected ArrayList<Item> items;
    private Context context;
    private JazzyViewPager viewPager;
    private int pageLayout;

    public ViewPagerAdapterFullScreen(Context context, ArrayList<Item> items, JazzyViewPager viewPager, int pageLayout) {
        this.context = context;
        this.items = items;
        this.viewPager = viewPager;
        this.pageLayout = pageLayout;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly below. The
        // layout must contain titleTxt and messageTxt, otherwise findViewById gives null and
        // setText throws.
        View page = LayoutInflater.from(context).inflate(pageLayout, container, false);
        ((TextView) page.findViewById(R.id.titleTxt)).setText(items.get(position).mTitle);
        ((TextView) page.findViewById(R.id.messageTxt)).setText(items.get(position).mMessage);
        container.addView(page);
        // The pager turns the pages it knows by position during its transition effect
        viewPager.setObjectForPosition(page, position);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
