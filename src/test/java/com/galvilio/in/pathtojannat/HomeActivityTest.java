/*
 * Robolectric tests that drive HomeActivity through its screens on a simulated main looper. The
 * helpers start the activity, advance the looper clock, read and click views by id, and find pager
 * pages by title. Each test checks one path: the home tabs with the auto-advancing top pager, the
 * Urdu list, an English row into details, a top page into details, and the side menu with the
 * feedback form.
 */
package com.galvilio.in.pathtojannat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.galvilio.in.pathtojannat.classes.Constants;
import com.galvilio.in.pathtojannat.classes.KUtill;
import com.galvilio.in.pathtojannat.fragments.FeedbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup runs create, start and resume, so start must come before any view lookup.
     */
    private ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
    private HomeActivity activity;

    private HomeActivity start() {
        activity = controller.setup().get();
        return activity;
    }

    private void idle(int seconds) {
        // Runs every task posted to the main looper that falls due within the given seconds.
        // idle(0) runs only what is due now, such as fragment transactions that have been
        // committed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** The title view of the pager's page that shows the title. */
    private TextView pageTitle(int pagerId, String title) {
        ViewGroup pager = (ViewGroup) activity.findViewById(pagerId);
        // Only pages the pager has already built are its children, so a title on a page not yet
        // built gives null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView titleTxt = (TextView) pager.getChildAt(i).findViewById(R.id.titleTxt);
            if (title.equals(titleTxt.getText().toString())) {
                return titleTxt;
            }
        }
        return null;
    }

    private TextView row(int position) {
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // Builds a fresh row with no recycled view, so the background seen is exactly what
        // ListAdapter sets for that position.
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    @Test
    public void homeShowsTabLettersAndAdvancesTopPagerUntilPaused() {
        // Set before start because the home screen reads them when it is built. The empty tab3
        // title checks the letter shown when a title has no first character.
        Aplication.tab1String = "virtues";
        Aplication.tab3String = "";
        start();
        assertEquals("virtues", text(R.id.tab1TitleTxt));
        assertEquals("V", text(R.id.tab1MainTxt));
        assertEquals(Aplication.tab2String.substring(0, 1), text(R.id.tab2MainTxt));
        assertEquals("@", text(R.id.tab3MainTxt));

        ViewPager top = (ViewPager) activity.findViewById(R.id.topViewPager);
        // The checks expect the page to hold for at least 3 s. It should then wrap from 2 back to
        // 0 within the next 10 s and step to 1 within 5 s more. Once the activity is paused, it
        // should stay put.
        top.setCurrentItem(2);
        idle(3);
        assertEquals(2, top.getCurrentItem());
        idle(10);
        assertEquals(0, top.getCurrentItem());
        idle(5);
        assertEquals(1, top.getCurrentItem());
        controller.pause();
        idle(10);
        assertEquals(1, top.getCurrentItem());
    }

    @Test
    public void urduTabListsItsItemsWithSavedRowMarked() {
        start();
        // Saved before the tab opens, so the list marks row 1.
        KUtill.setPositionPref(activity, Constants.POSITION_URDU, 1);
        click(R.id.tab2FrameLayout);
        assertEquals(Aplication.tab2Items.size(), ((ListView) activity.findViewById(R.id.listView)).getCount());
        assertEquals(Aplication.tab2Items.get(2).mTitle, row(2).getText().toString());
        // Urdu rows are right-aligned. The mask strips the vertical gravity bits before comparing.
        assertEquals(Gravity.RIGHT, row(2).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertNotNull(row(1).getBackground());
        assertNull(row(2).getBackground());
    }

    @Test
    public void englishRowOpensDetailsWhoseArrowsPageAndSave() {
        start();
        click(R.id.tab1FrameLayout);
        ((ListView) activity.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        idle(0);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.detaisViewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Gravity.LEFT, pageTitle(R.id.detaisViewPager, Aplication.tab1Items.get(0).mTitle).getGravity()
                & Gravity.HORIZONTAL_GRAVITY_MASK);
        // On the first page the left arrow leaves the pager where it is. The right arrow moves on
        // and saves the new position under the English key only.
        click(R.id.btnLeftArrow);
        assertEquals(0, pager.getCurrentItem());
        click(R.id.btnRightArrow);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, KUtill.getPositionPref(activity, Constants.POSITION_ENGLISH));
        assertEquals(0, KUtill.getPositionPref(activity, Constants.POSITION_URDU));

        // Back pops DetailsFragment, so the list is rebuilt and marks row 1, the position just
        // saved.
        activity.onBackPressed();
        idle(0);
        assertNotNull(row(1).getBackground());
        assertNull(row(0).getBackground());
    }

    @Test
    public void topPageOpensItsItemInNeutralLayout() {
        start();
        String title = Aplication.topItems.get(1).mTitle;
        ((ViewPager) activity.findViewById(R.id.topViewPager)).setCurrentItem(1, false);
        idle(0);
        ((View) pageTitle(R.id.topViewPager, title).getParent()).performClick();
        idle(0);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.detaisViewPager)).getCurrentItem());
        assertEquals(Gravity.CENTER_HORIZONTAL, pageTitle(R.id.detaisViewPager, title).getGravity()
                & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void sideMenuOpensFeedbackThatSendsOnlyFilledEmails() {
        start();
        // Sends the home item as the action bar would, which toggles the drawer; idle(1) lets the
        // drawer animation finish.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        idle(1);
        assertTrue(activity.mMenuDrawer.isMenuVisible());
        ListView menu = (ListView) activity.mMenuDrawer.getMenuView();
        menu.performItemClick(null, 1, 1);
        idle(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_frameLayout)
                instanceof FeedbackFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.mMenuDrawer.isMenuVisible());

        ((TextView) activity.findViewById(R.id.editTextMessage)).setText("Salaam");
        // With only a message filled in, sending is refused with a toast and no activity starts.
        click(R.id.buttonSend);
        assertEquals("Subject or body Missing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((TextView) activity.findViewById(R.id.editTextSubject)).setText("Hello");
        click(R.id.buttonSend);
        // With both fields filled in, the mail intent is wrapped in a chooser. Its extras carry
        // the addresses, the prefixed subject, and the message followed by device details.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"contact@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_CC));
        assertEquals("Feedback : Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Salaam\nBRAND :" + Build.BRAND));

        menu.performItemClick(null, 0, 0);
        idle(1);
        assertNotNull(activity.findViewById(R.id.topViewPager));
    }
}
