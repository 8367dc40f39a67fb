/*
 * Binds the three-contrast list fragment layout to five views under a LinearLayout top view: a
 * RelativeLayout, a RecyclerView, a SmartRefreshLayout, an RTextView and a TextView. Either
 * inflate overload builds the tree from R.layout.fragment_three_contrast_list and hands it to
 * bind. bind finds each view by id in a fixed order and returns a fully filled instance, or throws
 * a NullPointerException that names the first id not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentThreeContrastListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout filterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Declared as RTextView, so bind throws ClassCastException if time_tv is some other TextView
     * subclass.
     */
    @NonNull
    public final RTextView timeTv;

    @NonNull
    public final TextView todayTv;

    /**
     * Private, so instances come only from bind, which passes views already checked for null in
     * this parameter order.
     */
    private FragmentThreeContrastListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout filterLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView timeTv,
            @NonNull TextView todayTv) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.timeTv = timeTv;
        this.todayTv = todayTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThreeContrastListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the layout's top element are dropped and the
        // caller must attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThreeContrastListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent for layout params; the explicit
        // addView then attaches the view, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_three_contrast_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThreeContrastListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run filter_layout, recycler_view, smart_refresh_layout, time_tv, today_tv. A
        // break leaves id at the first absent one. For example, if both time_tv and today_tv are
        // missing, the message names time_tv.
        missingId: {
            id = R.id.filter_layout;
            RelativeLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.time_tv;
            RTextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.today_tv;
            TextView todayTv = rootView.findViewById(id);
            if (todayTv == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be a LinearLayout; any other type
            // throws ClassCastException here.
            return new FragmentThreeContrastListBinding((LinearLayout) rootView, filterLayout,
                    recyclerView, smartRefreshLayout, timeTv, todayTv);
        }
        // getResourceName yields the package:type/name form of id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
