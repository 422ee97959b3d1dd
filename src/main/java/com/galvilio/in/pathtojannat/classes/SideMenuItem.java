/*
 * Plain holder that pairs a side-menu title with an icon resource id.
 */
package com.galvilio.in.pathtojannat.classes;

public class SideMenuItem {
    public String mTitle;
    public int mIconRes;

    public SideMenuItem(String title, int iconRes) {
        mTitle = title;
        mIconRes = iconRes;
    }
}
