/*
 * Serializable so an ArrayList of items serializes together with its CustomBundle. Both fields are
 * public and mutable.
 */
package com.galvilio.in.pathtojannat.classes;

import java.io.Serializable;

/**
 * Title and message of one list item. It travels inside a CustomBundle.
 */
public class Item implements Serializable {
    public String mTitle;
    public String mMessage;

    public Item(String title, String message) {
        mTitle = title;
        mMessage = message;
    }
}
