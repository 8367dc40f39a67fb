// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, not served): only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A text group of SuperTextView: a LinearLayout around its centre TextView. */
public class BaseTextView extends LinearLayout {

    private final TextView centerTextView;

    public BaseTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        centerTextView = new TextView(context);
        addView(centerTextView);
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }
}
