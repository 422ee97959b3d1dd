/*
 * Static helpers shared by the screens. addFragment passes a CustomBundle to a new fragment
 * through its arguments and swaps that fragment into a container. The position pair saves and
 * reads a list position in the default shared preferences under a key the caller chooses.
 */
package com.galvilio.in.pathtojannat.classes;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class KUtill {

    /**
     * Key under which addFragment stores the bundle. The receiving fragment must read its
     * arguments with this same key.
     */
    public static final String SERIALIZABLE_DATA = "serializable_data";

    /**
     * Hands the bundle to the fragment and shows it in the container in place of the current one.
     */
    public static void addFragment(CustomBundle customBundle, Fragment fragment, int containerId,
                                   boolean addToBackStack, Fragment from) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(SERIALIZABLE_DATA, customBundle);
        fragment.setArguments(arguments);
        // from must be attached, because its getFragmentManager supplies the transaction.
        FragmentTransaction transaction = from.getFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void setPositionPref(Context context, String key, int position) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, position).commit();
    }

    /**
     * The position saved under the key, 0 when none is saved.
     */
    public static int getPositionPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }
}
