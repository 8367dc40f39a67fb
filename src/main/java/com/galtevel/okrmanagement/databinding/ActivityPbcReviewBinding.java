/*
 * Maps the views of the activity_pbc_review layout onto typed final fields, so callers reach each
 * view without looking it up themselves. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated tree straight to bind. bind looks up every
 * required id in a fixed order under the root and wraps the two included sub-layouts in their own
 * binding objects. Only then does it call the private constructor, so a returned instance has
 * every looked-up view non-null. If any id is absent, no instance is built and a
 * NullPointerException naming that id is thrown instead.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Holds only the view references captured at bind time; all fields are final, so they keep
 * pointing at the same views for the life of the instance even if the hierarchy changes
 * afterwards.
 */
public final class ActivityPbcReviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot and typed ConstraintLayout because
     * bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbHideComplete;

    /**
     * Not a View but a nested binding over the included comment footer, so its child views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final CommonIncludeCommentFooterBinding commentFooter;

    /**
     * Nested binding over the included comment list, built the same way as commentFooter but from
     * the view with id layout_comment.
     */
    @NonNull
    public final CommonIncludeCommentListBinding layoutComment;

    @NonNull
    public final View lineBehavior;

    @NonNull
    public final View lineKeyWork;

    @NonNull
    public final View lineKpi;

    @NonNull
    public final RecyclerView rlvBehaviorReview;

    @NonNull
    public final RecyclerView rlvKeyWorkReview;

    @NonNull
    public final RecyclerView rlvKpiReview;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Space spaceBehaviorReview;

    @NonNull
    public final Space spaceBehaviorReviewBottom;

    @NonNull
    public final Space spaceKeyWorkBottom;

    @NonNull
    public final Space spaceKeyWorkTop;

    @NonNull
    public final Space spaceKpiTop;

    @NonNull
    public final TextView tvBehaviorReview;

    @NonNull
    public final TextView tvHideComplete;

    /**
     * bind casts to RTextView for both tv_key_work_input and tv_key_work_remark, so the layout
     * must declare that class for those ids or the cast fails.
     */
    @NonNull
    public final RTextView tvKeyWorkInput;

    @NonNull
    public final RTextView tvKeyWorkRemark;

    @NonNull
    public final TextView tvKeyWorkReview;

    @NonNull
    public final TextView tvKeyWorkStatus;

    @NonNull
    public final TextView tvKpiIndexReview;

    @NonNull
    public final TextView tvPlanKeyWork;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null; the constructor just stores them.
     */
    private ActivityPbcReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbHideComplete, @NonNull CommonIncludeCommentFooterBinding commentFooter,
            @NonNull CommonIncludeCommentListBinding layoutComment, @NonNull View lineBehavior,
            @NonNull View lineKeyWork, @NonNull View lineKpi, @NonNull RecyclerView rlvBehaviorReview,
            @NonNull RecyclerView rlvKeyWorkReview, @NonNull RecyclerView rlvKpiReview,
            @NonNull NestedScrollView scrollView, @NonNull Space spaceBehaviorReview,
            @NonNull Space spaceBehaviorReviewBottom, @NonNull Space spaceKeyWorkBottom,
            @NonNull Space spaceKeyWorkTop, @NonNull Space spaceKpiTop, @NonNull TextView tvBehaviorReview,
            @NonNull TextView tvHideComplete, @NonNull RTextView tvKeyWorkInput,
            @NonNull RTextView tvKeyWorkRemark, @NonNull TextView tvKeyWorkReview,
            @NonNull TextView tvKeyWorkStatus, @NonNull TextView tvKpiIndexReview,
            @NonNull TextView tvPlanKeyWork) {
        this.rootView = rootView;
        this.cbHideComplete = cbHideComplete;
        this.commentFooter = commentFooter;
        this.layoutComment = layoutComment;
        this.lineBehavior = lineBehavior;
        this.lineKeyWork = lineKeyWork;
        this.lineKpi = lineKpi;
        this.rlvBehaviorReview = rlvBehaviorReview;
        this.rlvKeyWorkReview = rlvKeyWorkReview;
        this.rlvKpiReview = rlvKpiReview;
        this.scrollView = scrollView;
        this.spaceBehaviorReview = spaceBehaviorReview;
        this.spaceBehaviorReviewBottom = spaceBehaviorReviewBottom;
        this.spaceKeyWorkBottom = spaceKeyWorkBottom;
        this.spaceKeyWorkTop = spaceKeyWorkTop;
        this.spaceKpiTop = spaceKpiTop;
        this.tvBehaviorReview = tvBehaviorReview;
        this.tvHideComplete = tvHideComplete;
        this.tvKeyWorkInput = tvKeyWorkInput;
        this.tvKeyWorkRemark = tvKeyWorkRemark;
        this.tvKeyWorkReview = tvKeyWorkReview;
        this.tvKeyWorkStatus = tvKeyWorkStatus;
        this.tvKpiIndexReview = tvKpiIndexReview;
        this.tvPlanKeyWork = tvPlanKeyWork;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with a null parent and attachToParent false, leaving
     * the returned root detached for the caller to place.
     */
    @NonNull
    public static ActivityPbcReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is then added with
     * parent.addView.
     */
    @NonNull
    public static ActivityPbcReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested, so the parent only supplies
        // layout parameters here and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_pbc_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails in bind the exception comes after the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, since it is cast to ConstraintLayout at the end; a
     * root of another class fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ActivityPbcReviewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id being looked up when the block is left is
        // still readable after it.
        int id;
        // Each failed lookup breaks out of this block instead of returning; the only normal exit
        // is the return at its end, so falling out of it always means a view was missing.
        missingId: {
            // id is reassigned before every lookup, so on a break it holds the first id in this
            // order that was not found; a tree with cb_hide_complete but no comment_footer leaves
            // id equal to R.id.comment_footer.
            id = R.id.cb_hide_complete;
            CheckBox cbHideComplete = (CheckBox) rootView.findViewById(id);
            if (cbHideComplete == null) {
                break missingId;
            }

            id = R.id.comment_footer;
            View commentFooter = rootView.findViewById(id);
            if (commentFooter == null) {
                break missingId;
            }
            // Only the include's root is checked here; binding its inner views is left to
            // CommonIncludeCommentFooterBinding.bind.
            CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

            id = R.id.layout_comment;
            View layoutComment = rootView.findViewById(id);
            if (layoutComment == null) {
                break missingId;
            }
            CommonIncludeCommentListBinding binding_layoutComment = CommonIncludeCommentListBinding.bind(layoutComment);

            id = R.id.line_behavior;
            View lineBehavior = rootView.findViewById(id);
            if (lineBehavior == null) {
                break missingId;
            }

            id = R.id.line_key_work;
            View lineKeyWork = rootView.findViewById(id);
            if (lineKeyWork == null) {
                break missingId;
            }

            id = R.id.line_kpi;
            View lineKpi = rootView.findViewById(id);
            if (lineKpi == null) {
                break missingId;
            }

            id = R.id.rlv_behavior_review;
            // The cast assumes the view under this id is a RecyclerView; a view of another class
            // raises ClassCastException, not the missing-id exception.
            RecyclerView rlvBehaviorReview = (RecyclerView) rootView.findViewById(id);
            if (rlvBehaviorReview == null) {
                break missingId;
            }

            id = R.id.rlv_key_work_review;
            RecyclerView rlvKeyWorkReview = (RecyclerView) rootView.findViewById(id);
            if (rlvKeyWorkReview == null) {
                break missingId;
            }

            id = R.id.rlv_kpi_review;
            RecyclerView rlvKpiReview = (RecyclerView) rootView.findViewById(id);
            if (rlvKpiReview == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.space_behavior_review;
            Space spaceBehaviorReview = (Space) rootView.findViewById(id);
            if (spaceBehaviorReview == null) {
                break missingId;
            }

            id = R.id.space_behavior_review_bottom;
            Space spaceBehaviorReviewBottom = (Space) rootView.findViewById(id);
            if (spaceBehaviorReviewBottom == null) {
                break missingId;
            }

            id = R.id.space_key_work_bottom;
            Space spaceKeyWorkBottom = (Space) rootView.findViewById(id);
            if (spaceKeyWorkBottom == null) {
                break missingId;
            }

            id = R.id.space_key_work_top;
            Space spaceKeyWorkTop = (Space) rootView.findViewById(id);
            if (spaceKeyWorkTop == null) {
                break missingId;
            }

            id = R.id.space_kpi_top;
            Space spaceKpiTop = (Space) rootView.findViewById(id);
            if (spaceKpiTop == null) {
                break missingId;
            }

            id = R.id.tv_behavior_review;
            TextView tvBehaviorReview = (TextView) rootView.findViewById(id);
            if (tvBehaviorReview == null) {
                break missingId;
            }

            id = R.id.tv_hide_complete;
            TextView tvHideComplete = (TextView) rootView.findViewById(id);
            if (tvHideComplete == null) {
                break missingId;
            }

            id = R.id.tv_key_work_input;
            RTextView tvKeyWorkInput = (RTextView) rootView.findViewById(id);
            if (tvKeyWorkInput == null) {
                break missingId;
            }

            id = R.id.tv_key_work_remark;
            RTextView tvKeyWorkRemark = (RTextView) rootView.findViewById(id);
            if (tvKeyWorkRemark == null) {
                break missingId;
            }

            id = R.id.tv_key_work_review;
            TextView tvKeyWorkReview = (TextView) rootView.findViewById(id);
            if (tvKeyWorkReview == null) {
                break missingId;
            }

            id = R.id.tv_key_work_status;
            TextView tvKeyWorkStatus = (TextView) rootView.findViewById(id);
            if (tvKeyWorkStatus == null) {
                break missingId;
            }

            id = R.id.tv_kpi_index_review;
            TextView tvKpiIndexReview = (TextView) rootView.findViewById(id);
            if (tvKpiIndexReview == null) {
                break missingId;
            }

            id = R.id.tv_plan_key_work;
            TextView tvPlanKeyWork = (TextView) rootView.findViewById(id);
            if (tvPlanKeyWork == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded; argument order must match the
            // constructor's parameter list exactly, because many neighbours share a type and a
            // swap would compile but bind the wrong view.
            return new ActivityPbcReviewBinding((ConstraintLayout) rootView, cbHideComplete,
                    binding_commentFooter, binding_layoutComment, lineBehavior, lineKeyWork, lineKpi,
                    rlvBehaviorReview, rlvKeyWorkReview, rlvKpiReview, scrollView, spaceBehaviorReview,
                    spaceBehaviorReviewBottom, spaceKeyWorkBottom, spaceKeyWorkTop, spaceKpiTop,
                    tvBehaviorReview, tvHideComplete, tvKeyWorkInput, tvKeyWorkRemark, tvKeyWorkReview,
                    tvKeyWorkStatus, tvKpiIndexReview, tvPlanKeyWork);
        }
        // Turns the numeric id left by the failed lookup into its resource name in the form
        // package:id/entry, so for the case above the message ends in id/comment_footer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch a missing view;
        // no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
