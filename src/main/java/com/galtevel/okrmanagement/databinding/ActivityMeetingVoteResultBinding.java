/*
 * Gives typed access to the views of the activity_meeting_vote_result layout. These include a
 * ConstraintLayout Barrier, a SmartRefreshLayout, a NestedScrollView, a RecyclerView, several
 * RTextView and TextView labels, and two nested binding objects. inflate creates the view tree and
 * passes its root to bind. bind looks up all nineteen required ids in a fixed order, wrapping the
 * two nested bindings as it goes, and only then calls the private constructor. The first id that
 * cannot be found ends the lookup with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingVoteResultBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper view; bind looks it up like any other view, and it must
     * exist or bind throws.
     */
    public final Barrier barrierTitle;

    /**
     * Not views but nested binding objects, created in bind from the views found under the
     * commentFooter and commentList ids.
     */
    public final CommonIncludeCommentFooterBinding commentFooter;

    public final CommonIncludeCommentListBinding commentList;

    public final View dividerComment;

    public final ConstraintLayout layoutContent;

    public final LinearLayout llBottom;

    public final RecyclerView rlvVoteItem;

    public final NestedScrollView scrollView;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Several labels are RTextView from com.ruffian.library rather than plain TextView. The cast
     * in bind must match the class the layout uses for each id, or bind fails with
     * ClassCastException.
     */
    public final RTextView tvSubmit;

    public final RTextView tvVoteAnonymity;

    public final TextView tvVoteDesc;

    public final TextView tvVoteNum;

    public final TextView tvVoteNumTips;

    public final RTextView tvVoteRank;

    public final RTextView tvVoteSet;

    public final RTextView tvVoteStatus;

    public final TextView tvVoteTitle;

    public final RTextView tvVoteType;

    /**
     * Called only from bind with nineteen non-null values plus the root. The argument order must
     * match the parameter order, because several arguments share a type and a swap would still
     * compile.
     */
    private ActivityMeetingVoteResultBinding(ConstraintLayout rootView, Barrier barrierTitle,
            CommonIncludeCommentFooterBinding commentFooter,
            CommonIncludeCommentListBinding commentList, View dividerComment,
            ConstraintLayout layoutContent, LinearLayout llBottom, RecyclerView rlvVoteItem,
            NestedScrollView scrollView, SmartRefreshLayout smartRefreshLayout, RTextView tvSubmit,
            RTextView tvVoteAnonymity, TextView tvVoteDesc, TextView tvVoteNum,
            TextView tvVoteNumTips, RTextView tvVoteRank, RTextView tvVoteSet,
            RTextView tvVoteStatus, TextView tvVoteTitle, RTextView tvVoteType) {
        this.rootView = rootView;
        this.barrierTitle = barrierTitle;
        this.commentFooter = commentFooter;
        this.commentList = commentList;
        this.dividerComment = dividerComment;
        this.layoutContent = layoutContent;
        this.llBottom = llBottom;
        this.rlvVoteItem = rlvVoteItem;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSubmit = tvSubmit;
        this.tvVoteAnonymity = tvVoteAnonymity;
        this.tvVoteDesc = tvVoteDesc;
        this.tvVoteNum = tvVoteNum;
        this.tvVoteNumTips = tvVoteNumTips;
        this.tvVoteRank = tvVoteRank;
        this.tvVoteSet = tvVoteSet;
        this.tvVoteStatus = tvVoteStatus;
        this.tvVoteTitle = tvVoteTitle;
        this.tvVoteType = tvVoteType;
    }

    /**
     * Returns the same object bind cast to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent; the caller adds getRoot to a hierarchy itself.
     */
    public static ActivityMeetingVoteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so LayoutInflater returns the new root instead of parent. When
     * attachToParent is true, the root is added afterwards, which requires a non-null parent.
     */
    public static ActivityMeetingVoteResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_meeting_vote_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works as a chain of lookups inside the labelled block missingId. id is updated before each
     * findViewById, so whichever step fails leaves the absent view's id behind for the exception
     * below.
     */
    public static ActivityMeetingVoteResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barrier_title;
            Barrier barrierTitle = (Barrier) rootView.findViewById(id);
            if (barrierTitle == null) {
                break missingId;
            }

            // Unlike the other checks, these two lookups use nested ifs. When commentFooter or
            // commentList is absent, the if body is skipped, control reaches the end of the block
            // with id still naming that view, and the same exception follows.
            id = R.id.commentFooter;
            View commentFooter = rootView.findViewById(id);
            if (commentFooter != null) {
                CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);
                id = R.id.commentList;
                View commentList = rootView.findViewById(id);
                if (commentList != null) {
                    // The nested bindings are built before the remaining lookups; if a later
                    // lookup fails, they are discarded and the exception is still thrown.
                    CommonIncludeCommentListBinding binding_commentList = CommonIncludeCommentListBinding.bind(commentList);
                    id = R.id.divider_comment;
                    View dividerComment = rootView.findViewById(id);
                    if (dividerComment == null) {
                        break missingId;
                    }

                    id = R.id.layout_content;
                    ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
                    if (layoutContent == null) {
                        break missingId;
                    }

                    id = R.id.ll_bottom;
                    LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
                    if (llBottom == null) {
                        break missingId;
                    }

                    id = R.id.rlvVoteItem;
                    RecyclerView rlvVoteItem = (RecyclerView) rootView.findViewById(id);
                    if (rlvVoteItem == null) {
                        break missingId;
                    }

                    id = R.id.scrollView;
                    NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
                    if (scrollView == null) {
                        break missingId;
                    }

                    // Both the NestedScrollView and the SmartRefreshLayout are required. For
                    // example, if smartRefreshLayout is absent, the previous eight lookups succeed
                    // and the message names smartRefreshLayout.
                    id = R.id.smartRefreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                    if (smartRefreshLayout == null) {
                        break missingId;
                    }

                    id = R.id.tvSubmit;
                    RTextView tvSubmit = (RTextView) rootView.findViewById(id);
                    if (tvSubmit == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteAnonymity;
                    RTextView tvVoteAnonymity = (RTextView) rootView.findViewById(id);
                    if (tvVoteAnonymity == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteDesc;
                    TextView tvVoteDesc = (TextView) rootView.findViewById(id);
                    if (tvVoteDesc == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteNum;
                    TextView tvVoteNum = (TextView) rootView.findViewById(id);
                    if (tvVoteNum == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteNumTips;
                    TextView tvVoteNumTips = (TextView) rootView.findViewById(id);
                    if (tvVoteNumTips == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteRank;
                    RTextView tvVoteRank = (RTextView) rootView.findViewById(id);
                    if (tvVoteRank == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteSet;
                    RTextView tvVoteSet = (RTextView) rootView.findViewById(id);
                    if (tvVoteSet == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteStatus;
                    RTextView tvVoteStatus = (RTextView) rootView.findViewById(id);
                    if (tvVoteStatus == null) {
                        break missingId;
                    }

                    id = R.id.tvVoteTitle;
                    TextView tvVoteTitle = (TextView) rootView.findViewById(id);
                    if (tvVoteTitle == null) {
                        break missingId;
                    }

                    // Last of the nineteen checks; a null here still reports tvVoteType even
                    // though every earlier view was found.
                    id = R.id.tvVoteType;
                    RTextView tvVoteType = (RTextView) rootView.findViewById(id);
                    if (tvVoteType == null) {
                        break missingId;
                    }

                    // Reached only after all nineteen lookups have passed; rootView itself must be
                    // a ConstraintLayout or this cast throws ClassCastException.
                    return new ActivityMeetingVoteResultBinding((ConstraintLayout) rootView,
                            barrierTitle, binding_commentFooter, binding_commentList,
                            dividerComment, layoutContent, llBottom, rlvVoteItem, scrollView,
                            smartRefreshLayout, tvSubmit, tvVoteAnonymity, tvVoteDesc, tvVoteNum,
                            tvVoteNumTips, tvVoteRank, tvVoteSet, tvVoteStatus, tvVoteTitle,
                            tvVoteType);
                }
            }
        }
        // Reached by any break or by skipping one of the nested ifs. getResourceName converts id
        // to its package:type/entry form, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
