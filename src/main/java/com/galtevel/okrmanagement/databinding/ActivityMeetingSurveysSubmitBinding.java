/*
 * Holds typed references to the views of the activity_meeting_surveys_submit layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required view by id,
 * wraps the views under commentFooter and commentList in their own binding objects, and passes
 * everything to the private constructor. If a required id is absent, bind stops at the first one
 * in its fixed order and throws NullPointerException naming it, so callers get a complete binding
 * or none.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityMeetingSurveysSubmitBinding implements ViewBinding {

    /**
     * Root of the bound tree, reached only through getRoot; it is the same object bind received,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Nested binding objects rather than views, built in bind from the views found under the
     * commentFooter and commentList ids; their child views are reached through these objects.
     */
    public final CommonIncludeCommentFooterBinding commentFooter;
    public final CommonIncludeCommentListBinding commentList;

    public final View divide;

    public final View dividerComment;

    public final RecyclerView rlvSurveysItem;

    public final NestedScrollView scrollView;

    public final RTextView tvAnonymity;

    public final TextView tvSubmit;

    public final TextView tvSurveysDesc;

    public final TextView tvSurveysTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null once an
     * instance exists.
     */
    private ActivityMeetingSurveysSubmitBinding(ConstraintLayout rootView,
            CommonIncludeCommentFooterBinding commentFooter,
            CommonIncludeCommentListBinding commentList, View divide, View dividerComment,
            RecyclerView rlvSurveysItem, NestedScrollView scrollView, RTextView tvAnonymity,
            TextView tvSubmit, TextView tvSurveysDesc, TextView tvSurveysTitle) {
        this.rootView = rootView;
        this.commentFooter = commentFooter;
        this.commentList = commentList;
        this.divide = divide;
        this.dividerComment = dividerComment;
        this.rlvSurveysItem = rlvSurveysItem;
        this.scrollView = scrollView;
        this.tvAnonymity = tvAnonymity;
        this.tvSubmit = tvSubmit;
        this.tvSurveysDesc = tvSurveysDesc;
        this.tvSurveysTitle = tvSurveysTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
     * itself.
     */
    public static ActivityMeetingSurveysSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot false and adds the root by hand, because LayoutInflater.inflate
     * returns the parent when attaching and bind needs the layout's own root. A true
     * attachToParent needs a non-null parent, since parent.addView is called directly.
     */
    public static ActivityMeetingSurveysSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_meeting_surveys_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and sets id before each lookup. When a lookup
     * fails and control leaves the labelled block, the closing lines know which view was absent. A
     * root that is not a ConstraintLayout, or a found view of another class, fails with
     * ClassCastException instead.
     */
    public static ActivityMeetingSurveysSubmitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.commentFooter;
            // This view is required too: if it is absent, the nested ifs are skipped and control
            // falls out of the block with id still set to commentFooter, the same outcome as a
            // break.
            View commentFooter = rootView.findViewById(id);
            if (commentFooter != null) {
                CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);
                id = R.id.commentList;
                View commentList = rootView.findViewById(id);
                if (commentList != null) {
                    CommonIncludeCommentListBinding binding_commentList = CommonIncludeCommentListBinding.bind(commentList);
                    id = R.id.divide;
                    View divide = rootView.findViewById(id);
                    // From here on, each check uses break missingId, which skips the return and
                    // goes straight to the exception code.
                    if (divide == null) {
                        break missingId;
                    }

                    id = R.id.divider_comment;
                    View dividerComment = rootView.findViewById(id);
                    if (dividerComment == null) {
                        break missingId;
                    }

                    id = R.id.rlvSurveysItem;
                    RecyclerView rlvSurveysItem = (RecyclerView) rootView.findViewById(id);
                    if (rlvSurveysItem == null) {
                        break missingId;
                    }

                    id = R.id.scrollView;
                    NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
                    if (scrollView == null) {
                        break missingId;
                    }

                    id = R.id.tvAnonymity;
                    RTextView tvAnonymity = (RTextView) rootView.findViewById(id);
                    if (tvAnonymity == null) {
                        break missingId;
                    }

                    id = R.id.tvSubmit;
                    TextView tvSubmit = (TextView) rootView.findViewById(id);
                    if (tvSubmit == null) {
                        break missingId;
                    }

                    id = R.id.tv_surveys_desc;
                    TextView tvSurveysDesc = (TextView) rootView.findViewById(id);
                    if (tvSurveysDesc == null) {
                        break missingId;
                    }

                    id = R.id.tv_surveys_title;
                    TextView tvSurveysTitle = (TextView) rootView.findViewById(id);
                    if (tvSurveysTitle == null) {
                        break missingId;
                    }

                    // Every lookup passed at this point; rootView itself must be a
                    // ConstraintLayout or this cast throws.
                    return new ActivityMeetingSurveysSubmitBinding((ConstraintLayout) rootView,
                            binding_commentFooter, binding_commentList, divide, dividerComment,
                            rlvSurveysItem, scrollView, tvAnonymity, tvSubmit, tvSurveysDesc,
                            tvSurveysTitle);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, if both divide and tvSubmit are absent, only divide is reported because it
        // is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
