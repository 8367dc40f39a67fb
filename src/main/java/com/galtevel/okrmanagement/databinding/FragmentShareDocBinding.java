/*
 * Binds the share-document layout to the seven child views it names, keeping each in a final field
 * so callers reach them without searching again. Both inflate overloads hand the inflated root to
 * bind. bind checks each view in a fixed order, stops at the first one not found and throws with
 * that view's resource name. The root must itself be a DrawerLayout, and it is exposed both
 * through getRoot and through the drawerLayout field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.StringItemsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShareDocBinding implements ViewBinding {
    /**
     * Same object as drawerLayout; this separate field lets getRoot return it under the narrowed
     * DrawerLayout type that the ViewBinding override declares.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final StringItemsView processItemsView;
    @NonNull
    public final RecyclerView rvDocList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvTitle;

    private FragmentShareDocBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
                                    @NonNull ImageView ivAdd, @NonNull StringItemsView processItemsView, @NonNull RecyclerView rvDocList,
                                    @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfirm,
                                    @NonNull TextView tvReset, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.ivAdd = ivAdd;
        this.processItemsView = processItemsView;
        this.rvDocList = rvDocList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareDocBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and gets no layout params built from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root,
        // which bind needs. The parent is still passed so the root's layout params are built from
        // it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_share_doc, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareDocBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the first view that was not found. For example, if iv_add exists but
        // process_items_view does not, the second check breaks and the exception names
        // process_items_view.
        missingId:
        {
            // The root itself serves as the drawer. A root of any other type throws
            // ClassCastException here, before any child lookup runs.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.iv_add;
            // findViewById searches the root and its descendants, returning the first match or
            // null.
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.process_items_view;
            StringItemsView processItemsView = rootView.findViewById(id);
            if (processItemsView == null) {
                break missingId;
            }

            id = R.id.rv_doc_list;
            RecyclerView rvDocList = rootView.findViewById(id);
            if (rvDocList == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentShareDocBinding((DrawerLayout) rootView, drawerLayout, ivAdd, processItemsView,
                    rvDocList, smartRefreshLayout, tvConfirm, tvReset, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the ID, so the message points
        // at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
