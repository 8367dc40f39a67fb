// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, not served): only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A Button (its shape attributes are not read). */
public class SuperButton extends Button {

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
