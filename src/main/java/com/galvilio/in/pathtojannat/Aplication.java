/*
 * Loads the data every screen reads once, when the app process starts: four tab titles and five
 * item lists. Each list is built by loadItems from a titles array and a messages array. The static
 * fields stay null until onCreate runs.
 */
package com.galvilio.in.pathtojannat;

import android.app.Application;

import com.galvilio.in.pathtojannat.classes.Item;

import java.util.ArrayList;

/**
 * Loads the tab titles and every list's items from the resources when the app starts.
 */
public class Aplication extends Application {

    public static String tab1String, tab2String, tab3String, tab4String;
    /**
     * These are public statics, so the tests can read and overwrite them before the activity
     * starts.
     */
    public static ArrayList<Item> topItems, tab1Items, tab2Items, tab3Items, tab4Items;

    @Override
    public void onCreate() {
        super.onCreate();
        tab1String = getString(R.string.tab1);
        tab2String = getString(R.string.tab2);
        tab3String = getString(R.string.tab3);
        tab4String = getString(R.string.tab4);
        topItems = loadItems(R.array.top_titles, R.array.top_messages);
        tab1Items = loadItems(R.array.tab1_titles, R.array.tab1_messages);
        tab2Items = loadItems(R.array.tab2_titles, R.array.tab2_messages);
        tab3Items = loadItems(R.array.tab3_titles, R.array.tab3_messages);
        tab4Items = loadItems(R.array.tab4_titles, R.array.tab4_messages);
    }

    /**
     * Pairs each title with the message at the same index.
     */
    private ArrayList<Item> loadItems(int titlesRes, int messagesRes) {
        String[] titles = getResources().getStringArray(titlesRes);
        String[] messages = getResources().getStringArray(messagesRes);
        ArrayList<Item> items = new ArrayList<Item>();
        // The count follows titles. A messages array shorter than titles throws
        // ArrayIndexOutOfBoundsException, and any extra messages are dropped.
        for (int i = 0; i < titles.length; i++) {
            items.add(new Item(titles[i], messages[i]));
        }
        return items;
    }
}
