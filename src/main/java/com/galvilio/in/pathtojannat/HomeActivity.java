/*
 * Hosts every screen in one container under a MenuDrawer side menu. onCreate builds the two-row
 * menu list, turns on the action bar's home button, and shows HomeFragment on a fresh start. After
 * that, a menu tap goes through onItemClick and a home press through onOptionsItemSelected. Both
 * menu choices reach showFragment, which clears the back stack before swapping the container's
 * fragment.
 */
package com.galvilio.in.pathtojannat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.galvilio.in.pathtojannat.classes.SideMenuItem;
import com.galvilio.in.pathtojannat.fragments.FeedbackFragment;
import com.galvilio.in.pathtojannat.fragments.HomeFragment;

import net.simonvt.menudrawer.MenuDrawer;

import java.util.ArrayList;

/**
 * Shows every screen in container_frameLayout. The side menu lists Home and Feedback, and the
 * action bar's home button opens and closes it.
 */
public class HomeActivity extends SherlockFragmentActivity implements AdapterView.OnItemClickListener {

    /**
     * Public so the tests can check isMenuVisible and reach the menu list.
     */
    public MenuDrawer mMenuDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuDrawer = MenuDrawer.attach(this);
        mMenuDrawer.setContentView(R.layout.activity_home);

        ArrayList<SideMenuItem> menuItems = new ArrayList<SideMenuItem>();
        menuItems.add(new SideMenuItem(getString(R.string.home), R.drawable.ic_home));
        menuItems.add(new SideMenuItem(getString(R.string.feedback), R.drawable.ic_feedback));
        ListView menuList = new ListView(this);
        menuList.setAdapter(new ArrayAdapter<SideMenuItem>(this, R.layout.side_menu_row, menuItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // With no text view id given, ArrayAdapter needs side_menu_row's root to be a
                // TextView. The text it sets from toString is then replaced by the title, with the
                // icon drawn on the left.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).mTitle);
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).mIconRes, 0, 0, 0);
                return row;
            }
        });
        menuList.setOnItemClickListener(this);
        mMenuDrawer.setMenuView(menuList);

        getSupportActionBar().setHomeButtonEnabled(true);
        // On recreation the FragmentManager restores the last screen by itself, so Home is shown
        // only on a first start.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mMenuDrawer.toggleMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 means Home and any other row means Feedback, so the order of menuItems above must
        // match.
        showFragment(position == 0 ? new HomeFragment() : new FeedbackFragment());
        mMenuDrawer.closeMenu();
    }

    private void showFragment(Fragment fragment) {
        // A screen chosen from the menu starts anew, without the screens opened before it
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_frameLayout, fragment).commit();
    }
}
