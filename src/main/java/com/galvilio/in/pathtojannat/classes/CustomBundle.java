/*
 * Serializable so KUtill can put it in a fragment's arguments. Every field is set once by the
 * constructor and only read afterwards; the boxed Integer and Boolean may be null.
 */
package com.galvilio.in.pathtojannat.classes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What one screen hands the next: the items, a position among them, and the layout flag (true for
 * Urdu, false for English, null for the neutral layout).
 */
public class CustomBundle implements Serializable {
    private ArrayList<Item> items;
    private Integer position;
    private Boolean urduLayout;

    public CustomBundle(ArrayList<Item> items, Integer position, Boolean isUrduLayout) {
        this.items = items;
        this.position = position;
        this.urduLayout = isUrduLayout;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public Integer getPosition() {
        return position;
    }

    public Boolean isUrduLayout() {
        return urduLayout;
    }
}
