/*
 * Lists a tab's items. It picks the Urdu or English row layout from the bundle flag and passes
 * that language's saved position to ListAdapter. It turns drawer swipes to full screen. Tapping a
 * row saves that row as the position and adds a DetailsFragment with the same items, the row index
 * as the start page, and the same flag. DetailsFragment keeps updating that preference as pages
 * change, so the position given to the adapter here tracks the last page viewed.
 */
package com.galvilio.in.pathtojannat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockFragment;
import com.galvilio.in.pathtojannat.HomeActivity;
import com.galvilio.in.pathtojannat.R;
import com.galvilio.in.pathtojannat.adapters.ListAdapter;
import com.galvilio.in.pathtojannat.classes.Constants;
import com.galvilio.in.pathtojannat.classes.CustomBundle;
import com.galvilio.in.pathtojannat.classes.KUtill;
import com.twotoasters.jazzylistview.JazzyListView;

import net.simonvt.menudrawer.MenuDrawer;

public class ListFragment extends SherlockFragment {

    private JazzyListView itemslistView;
    private Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        context = getActivity();
        ((HomeActivity) getActivity()).mMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
        loadListData(rootView);
        return rootView;
	}
    private void loadListData(View v) {
        Bundle bundle = getArguments();
        // Arguments must hold the CustomBundle under KUtill.SERIALIZABLE_DATA, as HomeFragment's
        // tab clicks supply it.
        final CustomBundle customBundle = (CustomBundle) bundle.getSerializable(KUtill.SERIALIZABLE_DATA);
        itemslistView = (JazzyListView) v.findViewById(R.id.listView);
        ListAdapter adapter;
        int lastposition = 0;
        // The flag is unboxed directly here; HomeFragment always passes true or false.
        if (customBundle.isUrduLayout()) {
            lastposition = KUtill.getPositionPref(context, Constants.POSITION_URDU);
            adapter = new ListAdapter(context, customBundle.getItems(), R.layout.list_item_row_urdu, lastposition);
        } else {
            lastposition = KUtill.getPositionPref(context, Constants.POSITION_ENGLISH);
            adapter = new ListAdapter(context, customBundle.getItems(), R.layout.list_item_row, lastposition);
        }
        itemslistView.setTransitionEffect(8);
        itemslistView.setAdapter(adapter);
        itemslistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row index becomes the details pager's start page.
                CustomBundle bundle = new CustomBundle(customBundle.getItems(), position,
                        customBundle.isUrduLayout());

                if ((customBundle.isUrduLayout() != null) && customBundle.isUrduLayout()) {
                    // Saved here because DetailsFragment sets its page listener after choosing the
                    // start page and so never records the opening page itself.
                    KUtill.setPositionPref(context, Constants.POSITION_URDU, position);
                } else {
                    KUtill.setPositionPref(context, Constants.POSITION_ENGLISH, position);
                }
                KUtill.addFragment(bundle, new DetailsFragment(), R.id.container_frameLayout, true, ListFragment.this);
            }
        });
    }
}
