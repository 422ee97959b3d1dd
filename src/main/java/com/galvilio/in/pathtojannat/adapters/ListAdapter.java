/*
 * Adapter for the item lists. Each row is a TextView from the given layout and shows an item's
 * title. Only the row whose position equals lastPosition gets the last_position colour behind it.
 */
package com.galvilio.in.pathtojannat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvilio.in.pathtojannat.R;
import com.galvilio.in.pathtojannat.classes.Item;

import java.util.ArrayList;

/**
 * One row per item showing its title. The row at the last saved position is marked.
 */
public class ListAdapter extends ArrayAdapter<Item> {

    private int lastPosition;

    public ListAdapter(Context context, ArrayList<Item> items, int rowLayout, int lastPosition) {
        super(context, rowLayout, items);
        this.lastPosition = lastPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).mTitle);
        // Resource 0 clears the background, which matters because a recycled row may still carry
        // the marked colour.
        row.setBackgroundResource(position == lastPosition ? R.color.last_position : 0);
        return row;
    }
}
