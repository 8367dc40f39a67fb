/*
 * Holds typed references to the child views of the fragment_doc_plan_share layout, rooted at a
 * DrawerLayout. Both inflate overloads create the view tree and hand it to bind, which can also be
 * called on a tree that has already been inflated. bind resolves seven children by id in field
 * order and returns a binding only when all of them are present; on the first one missing, it
 * throws with that view's resource name.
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
 * Each public field is a child of the layout, fixed at construction; getRoot returns the
 * DrawerLayout that contains them.
 */
public final class FragmentDocPlanShareBinding implements ViewBinding {

    /**
     * Set from the same argument as drawerLayout, so both fields refer to one view.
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

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private FragmentDocPlanShareBinding(@NonNull DrawerLayout rootView,
                                        @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAdd,
                                        @NonNull StringItemsView processItemsView, @NonNull RecyclerView rvDocList,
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
    public static FragmentDocPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is unattached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocPlanShareBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the return value as the inflated root; attaching is done by hand below
        // so that bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_doc_plan_share, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocPlanShareBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId:
        {
            // A root that is not a DrawerLayout fails here with ClassCastException instead of
            // reaching the id checks.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // id is set before each lookup so it names the failed view once the labeled block is
            // exited; the order fixes which id is reported when several are missing.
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

            // Only reached when all seven lookups found their views.
            return new FragmentDocPlanShareBinding((DrawerLayout) rootView, drawerLayout, ivAdd,
                    processItemsView, rvDocList, smartRefreshLayout, tvConfirm, tvReset, tvTitle);
        }
        // Turns the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
