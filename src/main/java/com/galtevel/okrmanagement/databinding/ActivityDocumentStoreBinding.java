/*
 * Gives typed access to the activity_document_store screen, whose root must be a ConstraintLayout.
 * It binds three ImageViews, an operation row, a header RelativeLayout, a TabLayout, a MyRTextView
 * title and a FixBugsViewPager. Callers get an instance from either inflate overload or from bind
 * on an existing view. Bind resolves all eight children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. A returned binding therefore never has a null
 * field, and its final fields keep the same views for its whole life.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyRTextView;

public final class ActivityDocumentStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownList;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TabLayout tabTitle;

    /**
     * Must be found as a MyRTextView; a plain TextView with this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final MyRTextView tvTitle;

    /**
     * Must be a FixBugsViewPager under the id viewPager; a different pager class with that id
     * fails the cast in bind.
     */
    @NonNull
    public final FixBugsViewPager viewPager;

    private ActivityDocumentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDownList, @NonNull ImageView ivSearch, @NonNull LinearLayout llOperation,
            @NonNull RelativeLayout rlHead, @NonNull TabLayout tabTitle, @NonNull MyRTextView tvTitle,
            @NonNull FixBugsViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDownList = ivDownList;
        this.ivSearch = ivSearch;
        this.llOperation = llOperation;
        this.rlHead = rlHead;
        this.tabTitle = tabTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root lacks container layout params until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root itself, which bind
        // needs for its lookups and its ConstraintLayout cast. The parent is only a source of
        // layout params; when attachToParent is true it must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_document_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentStoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The search order is ivBack, ivDownList, ivSearch, llOperation, rlHead, tabTitle,
        // tvTitle, viewPager. Example: if the first two are present and ivSearch is absent, the
        // block is left with id equal to R.id.ivSearch. The message then ends in id/ivSearch, and
        // the later five ids are never checked.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDownList;
            ImageView ivDownList = (ImageView) rootView.findViewById(id);
            if (ivDownList == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llOperation;
            LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.rlHead;
            RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.tabTitle;
            TabLayout tabTitle = (TabLayout) rootView.findViewById(id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MyRTextView tvTitle = (MyRTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FixBugsViewPager viewPager = (FixBugsViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout, even when all eight children were found.
            return new ActivityDocumentStoreBinding((ConstraintLayout) rootView, ivBack, ivDownList, ivSearch,
                    llOperation, rlHead, tabTitle, tvTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
