/*
 * Home screen: a top pager over Aplication.topItems with a dot indicator and timed auto-advance,
 * plus four tabs titled from Aplication's static strings. The page index lives in item_count,
 * which two things share: the indicator's relayed page listener, on a user swipe, and the runnable
 * that advances the pager. onResume schedules that runnable and onPause removes it, so it runs
 * only while the fragment is resumed. Tapping a tab builds a CustomBundle with that tab's items,
 * tab number and Urdu flag, then adds a ListFragment to the activity's container.
 */
package com.galvilio.in.pathtojannat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.galvilio.in.pathtojannat.Aplication;
import com.galvilio.in.pathtojannat.HomeActivity;
import com.galvilio.in.pathtojannat.R;
import com.galvilio.in.pathtojannat.adapters.ViewPagerAdapterTop;
import com.galvilio.in.pathtojannat.classes.CustomBundle;
import com.galvilio.in.pathtojannat.classes.FixedSpeedScroller;
import com.galvilio.in.pathtojannat.classes.Item;
import com.galvilio.in.pathtojannat.classes.KUtill;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import net.simonvt.menudrawer.MenuDrawer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class HomeFragment extends SherlockFragment implements View.OnClickListener {

    private View rootView;
    Context context;
    private JazzyViewPager viewPager;
    /**
     * Number of top items, set in loadViewPager; the runnable wraps item_count back to 0 when it
     * reaches this value.
     */
    protected int max_count = 0;
    /**
     * Next index the runnable sends to the pager, also overwritten by each page the user selects.
     */
    public int item_count = 0;
    Runnable runnable;
    /**
     * Created with the fragment, so the runnable's pager calls run on that thread's looper.
     */
    Handler handler = new Handler();
    Animation slide_in_left, slide_out_right;
    static int numberOfPages = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ((HomeActivity) getActivity()).mMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);
        context = getActivity();
        loadViewPager(rootView);
        return rootView;
    }

    private void loadViewPager(View v) {
        // Passes rootView, the same view as v here, since onCreateView assigns it before this
        // call.
        initView(rootView, Aplication.tab1String, Aplication.tab2String, Aplication.tab3String, Aplication.tab4String);
        viewPager = (JazzyViewPager) v.findViewById(R.id.topViewPager);
        ViewPagerAdapterTop adapter = new ViewPagerAdapterTop(context, this, Aplication.topItems, viewPager);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.CubeOut);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(20);

        // Read after the adapter is set, from the same list the adapter shows.
        max_count = Aplication.topItems.size();

        // Replace the pager's private scroller to control the page change speed
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            // No fixed duration is set here, unlike the details pager, so the scroller keeps its
            // own default.
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

        CirclePageIndicator indicator = (CirclePageIndicator) v.findViewById(R.id.topViewPagerIndicator);

        indicator.setViewPager(viewPager);
        // The indicator takes the pager's only listener and hands each page change on to this one.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // After a swipe the next tick passes the page already shown, so the pager holds
                // still for one interval before moving on.
                item_count = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Auto-advances the top pager every five seconds
        runnable = new Runnable() {
            public void run() {
                // It sends the index first and then advances it: with 3 items the calls pass 0, 1,
                // 2, 3, then 0 again, and ViewPager clamps 3 to the last page.
                viewPager.setCurrentItem(item_count);
                if (item_count == max_count) {
                    item_count = 0;
                } else {
                    item_count++;
                }
                // Reposting itself keeps the loop going until onPause removes it.
                handler.postDelayed(this, 5000);
            }
        };
    }

    private void initView(View v, String tab1Str, String tab2Str, String tab3Str, String tab4Str) {
        FrameLayout tab1FrameLayout = (FrameLayout) v.findViewById(R.id.tab1FrameLayout);
        FrameLayout tab2FrameLayout = (FrameLayout) v.findViewById(R.id.tab2FrameLayout);
        FrameLayout tab3FrameLayout = (FrameLayout) v.findViewById(R.id.tab3FrameLayout);
        FrameLayout tab4FrameLayout = (FrameLayout) v.findViewById(R.id.tab4FrameLayout);
        tab1FrameLayout.setOnClickListener(this);
        tab2FrameLayout.setOnClickListener(this);
        tab3FrameLayout.setOnClickListener(this);
        tab4FrameLayout.setOnClickListener(this);

        TextView tab1TitleTxt = (TextView) v.findViewById(R.id.tab1TitleTxt);
        TextView tab2TitleTxt = (TextView) v.findViewById(R.id.tab2TitleTxt);
        TextView tab3TitleTxt = (TextView) v.findViewById(R.id.tab3TitleTxt);
        TextView tab4TitleTxt = (TextView) v.findViewById(R.id.tab4TitleTxt);
        tab1TitleTxt.setText(tab1Str);
        tab2TitleTxt.setText(tab2Str);
        tab3TitleTxt.setText(tab3Str);
        tab4TitleTxt.setText(tab4Str);

        TextView tab1MainTxt = (TextView) v.findViewById(R.id.tab1MainTxt);
        TextView tab2MainTxt = (TextView) v.findViewById(R.id.tab2MainTxt);
        TextView tab3MainTxt = (TextView) v.findViewById(R.id.tab3MainTxt);
        TextView tab4MainTxt = (TextView) v.findViewById(R.id.tab4MainTxt);

        // Each tab shows the upper-cased first letter of its title, or "@" when the title is empty
        tab1MainTxt.setText(((TextUtils.isEmpty(tab1TitleTxt.getText())) ? "@" : String.valueOf(tab1TitleTxt.getText().charAt(0)))
                .toUpperCase(Locale.getDefault()));
        tab2MainTxt.setText(((TextUtils.isEmpty(tab2TitleTxt.getText())) ? "@" : String.valueOf(tab2TitleTxt.getText().charAt(0)))
                .toUpperCase(Locale.getDefault()));
        tab3MainTxt.setText(((TextUtils.isEmpty(tab3TitleTxt.getText())) ? "@" : String.valueOf(tab3TitleTxt.getText().charAt(0)))
                .toUpperCase(Locale.getDefault()));
        tab4MainTxt.setText(((TextUtils.isEmpty(tab4TitleTxt.getText())) ? "@" : String.valueOf(tab4TitleTxt.getText().charAt(0)))
                .toUpperCase(Locale.getDefault()));
    }

    @Override
    public void onResume() {
        // The first tick comes 3 s after resuming, and each later tick comes 5 s after the one
        // before.
        handler.postDelayed(runnable, 3000);
        super.onResume();
    }


    @Override
    public void onPause() {
        // Removing the pending post stops the loop, so no ticks touch the pager while the screen
        // is paused.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Defaults for an id outside the four tabs: null items, position 0, English layout.
        ArrayList<Item> items = null;
        Integer tabPosition = 0;
        boolean isUrduLayout = false;
        switch (v.getId()) {
            case R.id.tab1FrameLayout:
                tabPosition = 1;
                items = Aplication.tab1Items;
                isUrduLayout = false;

                break;
            case R.id.tab2FrameLayout:
                tabPosition = 2;
                items = Aplication.tab2Items;
                // Tabs 2 and 4 open in the Urdu layout; tabs 1 and 3 open in the English one.
                isUrduLayout = true;
                break;
            case R.id.tab3FrameLayout:
                tabPosition = 3;
                items = Aplication.tab3Items;
                isUrduLayout = false;
                break;
            case R.id.tab4FrameLayout:
                tabPosition = 4;
                items = Aplication.tab4Items;
                isUrduLayout = true;
                break;
            default:
                break;
        }

        // The position argument here is the tab number 1 to 4; ListFragment reads only the items
        // and the Urdu flag from it.
        CustomBundle bundle = new CustomBundle(items, tabPosition, isUrduLayout);
        // ListFragment expects this bundle in its arguments under KUtill.SERIALIZABLE_DATA.
        KUtill.addFragment(bundle, new ListFragment(), R.id.container_frameLayout, true, this);
    }
}
