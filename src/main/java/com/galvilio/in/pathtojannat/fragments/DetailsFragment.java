/*
 * Shows a tab's items one per page in a cube-transition pager, starting at the page index passed
 * in a CustomBundle. onCreateView turns off the drawer swipe, then loadViewpagerData does the
 * rest. It picks a page layout from the bundle's Urdu flag and slows page changes to a fixed
 * speed. It wires the two arrow buttons. It also saves each newly selected page as the last Urdu
 * or English position, which ListFragment reads back when it builds its adapter.
 */
package com.galvilio.in.pathtojannat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockFragment;
import com.galvilio.in.pathtojannat.HomeActivity;
import com.galvilio.in.pathtojannat.R;
import com.galvilio.in.pathtojannat.adapters.ViewPagerAdapterFullScreen;
import com.galvilio.in.pathtojannat.classes.Constants;
import com.galvilio.in.pathtojannat.classes.CustomBundle;
import com.galvilio.in.pathtojannat.classes.FixedSpeedScroller;
import com.galvilio.in.pathtojannat.classes.KUtill;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import net.simonvt.menudrawer.MenuDrawer;

import java.lang.reflect.Field;

public class DetailsFragment extends SherlockFragment {

    private JazzyViewPager viewPager;
    private Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_details, container, false);

		context =getActivity();

		((HomeActivity)getActivity()).mMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);

        loadViewpagerData(rootView);
        return rootView;
	}
    private void loadViewpagerData(View v) {
        Bundle bundle = getArguments();
        // Arguments must hold the CustomBundle under KUtill.SERIALIZABLE_DATA; ListFragment fills
        // it with the tapped row index as the start position.
        final CustomBundle customBundle = (CustomBundle)bundle.getSerializable(KUtill.SERIALIZABLE_DATA);
        viewPager =(JazzyViewPager)v.findViewById(R.id.detaisViewPager);
        ViewPagerAdapterFullScreen adapter;
        // The Urdu flag is a nullable Boolean with three cases, and null is tested first because
        // unboxing null would throw: null picks the plain layout, true the Urdu one, false the
        // English one.
        if (customBundle.isUrduLayout() == null) {
            adapter = new ViewPagerAdapterFullScreen(context, customBundle.getItems(), viewPager,
                    R.layout.viewpager_item_view_ful_screen);
        } else if (customBundle.isUrduLayout()) {
            adapter = new ViewPagerAdapterFullScreen(context, customBundle.getItems(), viewPager,
                    R.layout.viewpager_item_view_ful_screen_urdu);
        } else {
            adapter = new ViewPagerAdapterFullScreen(context, customBundle.getItems(), viewPager,
                    R.layout.viewpager_item_view_ful_screen_english);
        }
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(30);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.CubeOut);
        // Must follow setAdapter, because with no adapter the pager ignores the request.
        viewPager.setCurrentItem(customBundle.getPosition(), true);

        // Replace the pager's private scroller to control the page change speed
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            // Each page change then animates over 500 ms; if the reflection fails, the empty
            // catches leave the pager's own scroller in place.
            scroller.setFixedDuration(500);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

        Button btnLeftArrow = (Button) v.findViewById(R.id.btnLeftArrow);
        Button btnRightArrow = (Button) v.findViewById(R.id.btnRightArrow);

        btnLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // ViewPager clamps the index, so left on the first page and right on the last page
                // change nothing.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });
        btnRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });
        // This listener is set after the start page, so the opening page is not saved here;
        // ListFragment saves it before opening this screen.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A null flag is saved under the English key, the same as false.
                if ((customBundle.isUrduLayout() != null) && customBundle.isUrduLayout()) {
                    KUtill.setPositionPref(context, Constants.POSITION_URDU, position);
                } else {
                    KUtill.setPositionPref(context, Constants.POSITION_ENGLISH, position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

}
