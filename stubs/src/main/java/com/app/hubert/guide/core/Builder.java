// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/** Collects a guide's pages and how often it may show under its label. */
public class Builder {

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;
    private int showCounts = 1;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The name under which the guide's showings are counted. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** true: show every time, ignoring the count. */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /** How many times the guide shows under its label (1 by default). */
    public Builder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(activity, label, pages, alwaysShow, showCounts);
        controller.show();
        return controller;
    }
}
