/*
 * Stand-in for JazzyListView, which no package registry serves: a plain ListView that takes the
 * transition effect but does not animate its rows.
 */
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class JazzyListView extends ListView {

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * JazzyListView animates rows as they scroll in; this stub ignores the effect.
     */
    public void setTransitionEffect(int transitionEffect) {
        // The rows are not animated, so every effect shows the plain list
    }
}
