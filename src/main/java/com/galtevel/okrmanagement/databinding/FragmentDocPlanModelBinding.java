/*
 * Holds typed references to the child views of the fragment_doc_plan_model layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated tree straight to bind. bind looks up each child by
 * id in a fixed order and builds an instance only when every lookup succeeds; otherwise it throws
 * an exception naming the first id that was not found. All fields are final, so the references
 * stay fixed for the life of the binding.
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

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected; each
 * public field is one child view of the layout.
 */
public final class FragmentDocPlanModelBinding implements ViewBinding {

    /**
     * Same object as drawerLayout, because bind fills both from its single rootView argument.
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
    public final RecyclerView rvDocHeads;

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

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentDocPlanModelBinding(@NonNull DrawerLayout rootView,
                                        @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAdd,
                                        @NonNull StringItemsView processItemsView, @NonNull RecyclerView rvDocHeads,
                                        @NonNull RecyclerView rvDocList, @NonNull SmartRefreshLayout smartRefreshLayout,
                                        @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.ivAdd = ivAdd;
        this.processItemsView = processItemsView;
        this.rvDocHeads = rvDocHeads;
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
    public static FragmentDocPlanModelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocPlanModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params while
        // returning the inflated root itself; passing true would make the inflater return parent
        // instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_doc_plan_model, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocPlanModelBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId:
        {
            // The cast throws ClassCastException if the root is not a DrawerLayout, before any
            // child lookup runs.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Each id is stored before its lookup, so when a lookup returns null and control
            // leaves the block, id still holds the failing id. Checks run in this order, so if
            // both iv_add and tv_title are absent, only iv_add is reported.
            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.process_items_view;
            StringItemsView processItemsView = rootView.findViewById(id);
            if (processItemsView == null) {
                break missingId;
            }

            id = R.id.rv_doc_heads;
            RecyclerView rvDocHeads = rootView.findViewById(id);
            if (rvDocHeads == null) {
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

            // Reached only when all eight child lookups returned a view.
            return new FragmentDocPlanModelBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
                    processItemsView, rvDocHeads, rvDocList, smartRefreshLayout, tvConfirm, tvReset,
                    tvTitle);
        }
        // getResourceName gives the name in package:type/entry form, so the message shows a
        // readable id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
