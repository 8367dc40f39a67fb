// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layout view conversion hook. No view conversion library (AutoLayout) is used here, so it converts
 * nothing and the normal inflater creates every view.
 */
public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
