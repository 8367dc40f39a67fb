/*
 * Binds the adapter_three_contrast_report_content layout, a LinearLayout root with eighteen named
 * children: seven text views, seven nested LinearLayouts, one image view, two RecyclerViews and
 * one RTextView from com.ruffian.library. The three-argument inflate inflates without attaching,
 * adds the view to the parent only when asked, and passes the root to bind. bind looks the
 * children up in one fixed sequence inside a labeled block. Only when every lookup succeeds does
 * it call the private constructor, which fills the public final fields that callers then read.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Viewbinding 的封装类
 */
public final class AdapterThreeContrastReportContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every field is public final and non-null once bind returns, so callers may use them without
     * null checks.
     */
    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final TextView contractCustomerTv;

    @NonNull
    public final TextView createTimeTv;

    @NonNull
    public final ImageView expandedImg;

    @NonNull
    public final LinearLayout expandedLayout;

    @NonNull
    public final TextView feeTv;

    @NonNull
    public final RecyclerView hourRecyclerView;

    @NonNull
    public final TextView hourTv;

    @NonNull
    public final LinearLayout likeCommentLayout;

    @NonNull
    public final LinearLayout likeLayout;

    /**
     * Declared as RTextView rather than TextView, so like_person_tv in the layout must be that
     * type, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final RTextView likePersonTv;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final LinearLayout operationImgLayout;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final LinearLayout projectInfoLayout;


    /**
     * Looked up last in bind, so it is reported missing only when all seventeen other children
     * were found.
     */
    @NonNull
    public final TextView tvResult;

    /**
     * The parameter order must match the argument order in bind. Several neighbouring parameters
     * share a type, so a swap would still compile but store the wrong view.
     */
    private AdapterThreeContrastReportContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commentLayout, @NonNull RecyclerView commentRecyclerView,
            @NonNull TextView commentTv, @NonNull TextView contractCustomerTv,
            @NonNull TextView createTimeTv, @NonNull ImageView expandedImg,
            @NonNull LinearLayout expandedLayout,
            @NonNull TextView feeTv,
            @NonNull RecyclerView hourRecyclerView, @NonNull TextView hourTv,
            @NonNull LinearLayout likeCommentLayout, @NonNull LinearLayout likeLayout,
            @NonNull RTextView likePersonTv, @NonNull TextView likeTv,
            @NonNull LinearLayout operationImgLayout, @NonNull LinearLayout operationLayout,
            @NonNull LinearLayout projectInfoLayout, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.commentRecyclerView = commentRecyclerView;
        this.commentTv = commentTv;
        this.contractCustomerTv = contractCustomerTv;
        this.createTimeTv = createTimeTv;
        this.expandedImg = expandedImg;
        this.expandedLayout = expandedLayout;
        this.feeTv = feeTv;
        this.hourRecyclerView = hourRecyclerView;
        this.hourTv = hourTv;
        this.likeCommentLayout = likeCommentLayout;
        this.likeLayout = likeLayout;
        this.likePersonTv = likePersonTv;
        this.likeTv = likeTv;
        this.operationImgLayout = operationImgLayout;
        this.operationLayout = operationLayout;
        this.projectInfoLayout = projectInfoLayout;

        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterThreeContrastReportContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThreeContrastReportContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the inflated root rather than the parent, so bind
        // always receives and casts the layout's own root.
        View root = inflater.inflate(R.layout.adapter_three_contrast_report_content, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and the parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterThreeContrastReportContentBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so whichever lookup fails, the break leaves id set
        // to that view's id for the message below.
        int id;
        missingId:
        {
            id = R.id.comment_layout;
            LinearLayout commentLayout = rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.comment_recycler_view;
            RecyclerView commentRecyclerView = rootView.findViewById(id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.comment_tv;
            TextView commentTv = rootView.findViewById(id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.contract_customer_tv;
            TextView contractCustomerTv = rootView.findViewById(id);
            if (contractCustomerTv == null) {
                break missingId;
            }

            id = R.id.create_time_tv;
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.expanded_img;
            ImageView expandedImg = rootView.findViewById(id);
            if (expandedImg == null) {
                break missingId;
            }

            id = R.id.expanded_layout;
            LinearLayout expandedLayout = rootView.findViewById(id);
            if (expandedLayout == null) {
                break missingId;
            }

            id = R.id.fee_tv;
            TextView feeTv = rootView.findViewById(id);
            if (feeTv == null) {
                break missingId;
            }

            // hour_recycler_view and hour_tv are also looked up by other bindings here. The search
            // covers only this rootView, so views in those other layouts are not picked up.
            id = R.id.hour_recycler_view;
            RecyclerView hourRecyclerView = rootView.findViewById(id);
            if (hourRecyclerView == null) {
                break missingId;
            }

            id = R.id.hour_tv;
            TextView hourTv = rootView.findViewById(id);
            if (hourTv == null) {
                break missingId;
            }

            id = R.id.like_comment_layout;
            LinearLayout likeCommentLayout = rootView.findViewById(id);
            if (likeCommentLayout == null) {
                break missingId;
            }

            id = R.id.like_layout;
            LinearLayout likeLayout = rootView.findViewById(id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.like_person_tv;
            // A view with this id that is not an RTextView throws ClassCastException at this
            // assignment instead of reaching the missing-id path.
            RTextView likePersonTv = rootView.findViewById(id);
            if (likePersonTv == null) {
                break missingId;
            }

            id = R.id.like_tv;
            TextView likeTv = rootView.findViewById(id);
            if (likeTv == null) {
                break missingId;
            }

            id = R.id.operation_img_layout;
            LinearLayout operationImgLayout = rootView.findViewById(id);
            if (operationImgLayout == null) {
                break missingId;
            }

            id = R.id.operation_layout;
            LinearLayout operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.project_info_layout;
            LinearLayout projectInfoLayout = rootView.findViewById(id);
            if (projectInfoLayout == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups return non-null; the arguments follow the
            // constructor's parameter order exactly.
            return new AdapterThreeContrastReportContentBinding((LinearLayout) rootView,
                    commentLayout, commentRecyclerView, commentTv, contractCustomerTv, createTimeTv,
                    expandedImg, expandedLayout, feeTv,
                    hourRecyclerView, hourTv, likeCommentLayout, likeLayout, likePersonTv, likeTv,
                    operationImgLayout, operationLayout, projectInfoLayout, tvResult);
        }
        // Example: if comment_layout is found but comment_recycler_view is not, id still equals
        // R.id.comment_recycler_view. The message then ends with its resource name, and none of
        // the later lookups run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
