// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuideLayout;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows a guide's pages one after another over the Activity's window. Each showing under the
 * label is counted in shared preferences; once the count reaches showCounts the guide no longer
 * shows, unless alwaysShow.
 */
public class Controller {

    private static final String PREFS_NAME = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private final boolean alwaysShow;
    private final int showCounts;
    private final SharedPreferences prefs;
    private GuideLayout current;

    Controller(Activity activity, String label, List<GuidePage> pages, boolean alwaysShow, int showCounts) {
        this.activity = activity;
        this.label = label;
        this.pages = pages;
        this.alwaysShow = alwaysShow;
        this.showCounts = showCounts;
        this.prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Shows the first page once the window is laid out, if the label's count allows. */
    public void show() {
        int count = prefs.getInt(label, 0);
        if (!alwaysShow && count >= showCounts) {
            return;
        }
        prefs.edit().putInt(label, count + 1).apply();
        activity.getWindow().getDecorView().post(() -> showPage(0));
    }

    public void showPage(int position) {
        remove();
        if (position < 0 || position >= pages.size()) {
            return;
        }
        current = new GuideLayout(activity, pages.get(position), this, () -> showPage(position + 1));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(current,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
    }

    /** Clears the label's count, so the guide may show again. */
    public void resetLabel() {
        prefs.edit().putInt(label, 0).apply();
    }
}
