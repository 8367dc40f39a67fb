/*
 * Maps the views of the activity_pbc_view layout, whose root is a FrameLayout, onto typed final
 * fields. Both inflate methods inflate that layout detached, optionally add it to a parent, and
 * then hand it to bind. bind checks 20 ids one after another, wraps the included comment footer in
 * its own binding, and builds the instance only when every lookup found a view. The first id that
 * is missing is turned into its resource name and reported in a NullPointerException, and nothing
 * is returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class ActivityPbcViewBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to that class; getRoot returns this same
     * object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding over the included footer; in this layout the include carries the id
     * commentFooter, not the comment_footer used by the review layout.
     */
    @NonNull
    public final CommonIncludeCommentFooterBinding commentFooter;

    @NonNull
    public final FloatingActionButton floatEdit;

    @NonNull
    public final ImageView ivChart;

    /**
     * Typed as the app's UserHeaderView, so the layout must use that class for iv_head or the cast
     * in bind fails.
     */
    @NonNull
    public final UserHeaderView ivHead;

    @NonNull
    public final ImageView ivMenu;

    /**
     * A ConstraintLayout container rather than a leaf view, so callers can toggle or inspect the
     * whole group through this one field.
     */
    @NonNull
    public final ConstraintLayout layoutCheck;

    @NonNull
    public final RecyclerView recyclerViewComments;

    @NonNull
    public final RecyclerView recyclerViewPbc;

    @NonNull
    public final RecyclerView rlvCheckList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView switchMode;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final TextView tvAddCheck;

    @NonNull
    public final TextView tvCheckMore;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPbcCheckTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after each argument has been checked against
     * null.
     */
    private ActivityPbcViewBinding(@NonNull FrameLayout rootView,
            @NonNull CommonIncludeCommentFooterBinding commentFooter,
            @NonNull FloatingActionButton floatEdit, @NonNull ImageView ivChart,
            @NonNull UserHeaderView ivHead, @NonNull ImageView ivMenu,
            @NonNull ConstraintLayout layoutCheck, @NonNull RecyclerView recyclerViewComments,
            @NonNull RecyclerView recyclerViewPbc, @NonNull RecyclerView rlvCheckList,
            @NonNull NestedScrollView scrollView, @NonNull ImageView switchMode,
            @NonNull FrameLayout titleLayout, @NonNull TextView tvAddCheck,
            @NonNull TextView tvCheckMore, @NonNull TextView tvCreateTime, @NonNull TextView tvCreator,
            @NonNull TextView tvFollow, @NonNull TextView tvPageTitle,
            @NonNull TextView tvPbcCheckTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.commentFooter = commentFooter;
        this.floatEdit = floatEdit;
        this.ivChart = ivChart;
        this.ivHead = ivHead;
        this.ivMenu = ivMenu;
        this.layoutCheck = layoutCheck;
        this.recyclerViewComments = recyclerViewComments;
        this.recyclerViewPbc = recyclerViewPbc;
        this.rlvCheckList = rlvCheckList;
        this.scrollView = scrollView;
        this.switchMode = switchMode;
        this.titleLayout = titleLayout;
        this.tvAddCheck = tvAddCheck;
        this.tvCheckMore = tvCheckMore;
        this.tvCreateTime = tvCreateTime;
        this.tvCreator = tvCreator;
        this.tvFollow = tvFollow;
        this.tvPageTitle = tvPageTitle;
        this.tvPbcCheckTag = tvPbcCheckTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and attachToParent false; the
     * caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityPbcViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent ends in a NullPointerException from parent.addView,
     * so pass a parent whenever attaching.
     */
    @NonNull
    public static ActivityPbcViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; the parent only supplies layout parameters, and the
        // attaching happens below so it can be made conditional.
        View root = inflater.inflate(R.layout.activity_pbc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root, since it is cast to FrameLayout when the instance is
     * built, after all lookups.
     */
    @NonNull
    public static ActivityPbcViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the only way to reach the throw below; finishing it
        // normally returns the binding.
        missingId: {
            // Assigned before the lookup so that a break leaves id naming this view; for example,
            // if float_edit is absent, id still equals R.id.float_edit when the block ends.
            id = R.id.commentFooter;
            View commentFooter = rootView.findViewById(id);
            if (commentFooter == null) {
                break missingId;
            }
            // Only the include's root is checked here; its children are bound by
            // CommonIncludeCommentFooterBinding.bind.
            CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

            id = R.id.float_edit;
            FloatingActionButton floatEdit = (FloatingActionButton) rootView.findViewById(id);
            if (floatEdit == null) {
                break missingId;
            }

            id = R.id.ivChart;
            ImageView ivChart = (ImageView) rootView.findViewById(id);
            if (ivChart == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // A view of another class under this id throws ClassCastException here rather than the
            // missing-id exception.
            UserHeaderView ivHead = (UserHeaderView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = (ImageView) rootView.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.layoutCheck;
            ConstraintLayout layoutCheck = (ConstraintLayout) rootView.findViewById(id);
            if (layoutCheck == null) {
                break missingId;
            }

            id = R.id.recycler_view_comments;
            RecyclerView recyclerViewComments = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewComments == null) {
                break missingId;
            }

            id = R.id.recycler_view_pbc;
            RecyclerView recyclerViewPbc = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewPbc == null) {
                break missingId;
            }

            id = R.id.rlvCheckList;
            RecyclerView rlvCheckList = (RecyclerView) rootView.findViewById(id);
            if (rlvCheckList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switchMode;
            ImageView switchMode = (ImageView) rootView.findViewById(id);
            if (switchMode == null) {
                break missingId;
            }

            id = R.id.title_layout;
            FrameLayout titleLayout = (FrameLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvAddCheck;
            TextView tvAddCheck = (TextView) rootView.findViewById(id);
            if (tvAddCheck == null) {
                break missingId;
            }

            id = R.id.tvCheckMore;
            TextView tvCheckMore = (TextView) rootView.findViewById(id);
            if (tvCheckMore == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = (TextView) rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            TextView tvCreator = (TextView) rootView.findViewById(id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = (TextView) rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvPageTitle;
            TextView tvPageTitle = (TextView) rootView.findViewById(id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.tvPbcCheckTag;
            TextView tvPbcCheckTag = (TextView) rootView.findViewById(id);
            if (tvPbcCheckTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must follow the constructor exactly; several neighbours are TextView
            // or RecyclerView, so a swap would still compile but bind the wrong view.
            return new ActivityPbcViewBinding((FrameLayout) rootView, binding_commentFooter,
                    floatEdit, ivChart, ivHead, ivMenu, layoutCheck, recyclerViewComments,
                    recyclerViewPbc, rlvCheckList, scrollView, switchMode, titleLayout, tvAddCheck,
                    tvCheckMore, tvCreateTime, tvCreator, tvFollow, tvPageTitle, tvPbcCheckTag,
                    tvTitle);
        }
        // getResourceName yields package:id/entry, so the message reads "Missing required view
        // with ID: " followed by, for instance, a name ending in id/float_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
