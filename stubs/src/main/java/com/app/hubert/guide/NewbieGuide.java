// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): only the members this app calls.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Entry point: a guide of one or more pages laid over an Activity. */
public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
