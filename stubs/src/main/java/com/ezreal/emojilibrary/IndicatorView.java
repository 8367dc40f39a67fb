// Stand-in for the emoji library (com.ezreal.emojilibrary, a local module, not published): only the members this app calls.
package com.ezreal.emojilibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of page dots; the dot of the current page is dark. */
public class IndicatorView extends LinearLayout {

    private static final int DOT_DP = 6;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page, the first one current. */
    public void init(int count) {
        removeAllViews();
        int size = (int) (DOT_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
            mark(i, i == 0);
        }
    }

    /** Moves the current dot from one page to another. */
    public void playBy(int startPosition, int nextPosition) {
        mark(startPosition, false);
        mark(nextPosition, true);
    }

    private void mark(int position, boolean current) {
        View dot = getChildAt(position);
        if (dot == null) {
            return;
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(current ? Color.DKGRAY : Color.LTGRAY);
        dot.setBackground(circle);
    }
}
