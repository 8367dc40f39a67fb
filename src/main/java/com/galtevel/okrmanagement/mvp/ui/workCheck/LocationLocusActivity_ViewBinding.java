/*
 * Connects a location-track screen's views to its activity fields and sends clicks on five views
 * to that activity's single onClick. The constructor finds each view by id under a root view,
 * casts it and stores it on the target. For each clickable view it also keeps the view in a
 * private field and attaches a listener. unbind later clears the target's fields and those
 * listeners, so it only makes sense after the constructor has run, and only once.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.scrollLayout.ScrollLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Holds the activity until unbind; a non-null target means the bindings are still live.
 */
public class LocationLocusActivity_ViewBinding implements Unbinder {
    private LocationLocusActivity target;

    /**
     * Each of these five fields keeps one clickable view so unbind can remove its listener; they
     * are assigned only in the constructor.
     */
    private View view7f09088a;
    private View view7f090076;
    private View view7f090889;
    private View view7f0908d5;
    private View view7f0909f1;

    /**
     * Uses the activity window's decor view as the root, so every bound id must already be in the
     * window's view tree when this runs.
     */
    public LocationLocusActivity_ViewBinding(LocationLocusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocationLocusActivity_ViewBinding(final LocationLocusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted text names the field in that error. A layout without R.id.map
        // therefore fails here instead of leaving mapView null.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollLayout'", ScrollLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", ConstraintLayout.class);
        target.firstTimeTv = Utils.findRequiredViewAsType(source, R.id.first_time_tv, "field 'firstTimeTv'", TextView.class);
        target.secondTimeTv = Utils.findRequiredViewAsType(source, R.id.second_time_tv, "field 'secondTimeTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.dotImg = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dotImg'", ImageView.class);
        target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
        // refreshImg is both a field and a click source, so the view is looked up once, cast for
        // the field, then kept for listener removal.
        view = Utils.findRequiredView(source, R.id.refresh_img, "field 'refreshImg' and method 'onClick'");
        target.refreshImg = Utils.castView(view, R.id.refresh_img, "field 'refreshImg'", ImageView.class);
        view7f09088a = view;
        // The anonymous listener captures target, which is why unbind has to detach it; the
        // debouncing base drops a repeat click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.divideLineOne = Utils.findRequiredView(source, R.id.divide_line_one, "field 'divideLineOne'");
        // right_tv, root, add_img and reduce_img are bound only for clicks: no activity field
        // receives them, and all share onClick, which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
        view7f0908d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.root, "method 'onClick'");
        view7f0909f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_img, "method 'onClick'");
        view7f090076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduce_img, "method 'onClick'");
        view7f090889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared so the fields can still be nulled below;
        // a second call finds null and throws.
        LocationLocusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mapView = null;
        target.scrollLayout = null;
        target.recyclerView = null;
        target.addressLayout = null;
        target.firstTimeTv = null;
        target.secondTimeTv = null;
        target.addressTv = null;
        target.dotImg = null;
        target.divideLine = null;
        target.refreshImg = null;
        target.divideLineOne = null;

        // Removing each listener breaks the view-to-activity reference held through the captured
        // target.
        view7f09088a.setOnClickListener(null);
        view7f09088a = null;
        view7f0908d5.setOnClickListener(null);
        view7f0908d5 = null;
        view7f0909f1.setOnClickListener(null);
        view7f0909f1 = null;
        view7f090076.setOnClickListener(null);
        view7f090076 = null;
        view7f090889.setOnClickListener(null);
        view7f090889 = null;
    }
}
