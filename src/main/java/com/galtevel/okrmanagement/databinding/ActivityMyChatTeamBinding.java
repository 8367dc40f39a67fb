/*
 * Gives typed access to the list and the refresh layout in the activity_my_chat_team layout. The
 * inflate overloads build the layout and hand the root to bind, which finds both children by id
 * under a LinearLayout root and stores them in final fields. A missing child makes bind throw with
 * that child's id in the message, so callers either get a complete binding or none.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyChatTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by id as a descendant of the root, so it is a separate object from rootView.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityMyChatTeamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyChatTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyChatTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true it must not be
        // null.
        View root = inflater.inflate(R.layout.activity_my_chat_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyChatTeamBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            // Checked first: if both ids are missing, only recycler_view appears in the message,
            // and smart_refresh_layout is never searched.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            // A view with this id that is not a SmartRefreshLayout makes this assignment throw
            // ClassCastException.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                id = R.id.smart_refresh_layout;
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityMyChatTeamBinding((LinearLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Resolves the id recorded before the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
