/*
 * Gives typed access to the views of the activity_miss_sign_records layout so callers do not
 * repeat id lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up the list by id and builds the instance, and it can also be called on a view tree that
 * already exists. The root view also serves as the refresh layout, so getRoot and
 * smartRefreshLayout return the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMissSignRecordsBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rlvMissSign;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching its
     * children.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityMissSignRecordsBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rlvMissSign,
                                           @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rlvMissSign = rlvMissSign;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMissSignRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMissSignRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; adding the
        // view is done separately below. When attachToParent is true, parent must not be null or
        // addView fails.
        View root = inflater.inflate(R.layout.activity_miss_sign_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMissSignRecordsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId:
        {
            // findViewById searches the root and all its descendants, so a null result means no
            // view in the tree has this id.
            RecyclerView rlvMissSign = rootView.findViewById(R.id.rlv_miss_sign);
            if (rlvMissSign == null) {
                id = R.id.rlv_miss_sign;
                break missingId;
            }
            // Requires the root to be a SmartRefreshLayout; any other root type makes this cast
            // throw ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new ActivityMissSignRecordsBinding((SmartRefreshLayout) rootView, rlvMissSign, smartRefreshLayout
            );
        }
        // Turns the numeric id into its resource name in package:type/entry form, so the exception
        // message names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
