/*
 * Holds typed references to the activity_meeting_surveys_count layout. Three of its members are
 * nested bindings for the comment footer, comment list and empty-view sections; the rest are
 * lists, scroll and refresh containers, dividers and TextViews. inflate builds the tree and passes
 * its root to bind, which finds each view by id in order. For a section, bind finds that section's
 * root view, hands it to the section's own bind and stores the returned binding in place of the
 * view. A missing id stops the lookups and ends in a NullPointerException naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingSurveysCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding, built from the view found under R.id.commentFooter.
   */
  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  @NonNull
  public final CommonIncludeCommentListBinding commentList;

  /**
   * divide and dividerComment are kept as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView rlvSurveysItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvAnonymity;

  @NonNull
  public final TextView tvCountDetail;

  @NonNull
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSurveysDesc;

  @NonNull
  public final TextView tvSurveysTitle;

  /**
   * Private; bind passes the nested bindings, not the section root views, for the three section
   * arguments.
   */
  private ActivityMeetingSurveysCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIncludeCommentFooterBinding commentFooter,
      @NonNull CommonIncludeCommentListBinding commentList, @NonNull View divide,
      @NonNull View dividerComment, @NonNull EmptyViewBinding emptyView,
      @NonNull RecyclerView rlvSurveysItem, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView tvAnonymity,
      @NonNull TextView tvCountDetail, @NonNull TextView tvCountNum, @NonNull TextView tvCreateTime,
      @NonNull TextView tvSurveysDesc, @NonNull TextView tvSurveysTitle) {
    this.rootView = rootView;
    this.commentFooter = commentFooter;
    this.commentList = commentList;
    this.divide = divide;
    this.dividerComment = dividerComment;
    this.emptyView = emptyView;
    this.rlvSurveysItem = rlvSurveysItem;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAnonymity = tvAnonymity;
    this.tvCountDetail = tvCountDetail;
    this.tvCountNum = tvCountNum;
    this.tvCreateTime = tvCreateTime;
    this.tvSurveysDesc = tvSurveysDesc;
    this.tvSurveysTitle = tvSurveysTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSurveysCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSurveysCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps the value handed to bind the layout root, which
    // bind later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_meeting_surveys_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSurveysCountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.commentFooter;
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // Built right after its root is found and before the next lookup; the nested bind receives
      // only the section's root, so its own lookups run within that section.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      id = R.id.commentList;
      View commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }
      // Same two steps as the footer: find the section root, then build its binding from it.
      CommonIncludeCommentListBinding binding_commentList = CommonIncludeCommentListBinding.bind(commentList);

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.divider_comment;
      View dividerComment = rootView.findViewById(id);
      if (dividerComment == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      // From here the lookups are plain views again, assigned straight into their declared types;
      // a view of another class under one of these ids throws a ClassCastException instead of
      // reaching the missing-view path.
      id = R.id.rlvSurveysItem;
      RecyclerView rlvSurveysItem = rootView.findViewById(id);
      if (rlvSurveysItem == null) {
        break missingId;
      }

      // scrollView and smartRefreshLayout reuse id names found in other layouts' bindings, but
      // findViewById searches only this rootView's tree, so the match comes from this layout.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAnonymity;
      RTextView tvAnonymity = rootView.findViewById(id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_count_detail;
      TextView tvCountDetail = rootView.findViewById(id);
      if (tvCountDetail == null) {
        break missingId;
      }

      id = R.id.tv_count_num;
      TextView tvCountNum = rootView.findViewById(id);
      if (tvCountNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_surveys_desc;
      TextView tvSurveysDesc = rootView.findViewById(id);
      if (tvSurveysDesc == null) {
        break missingId;
      }

      id = R.id.tv_surveys_title;
      TextView tvSurveysTitle = rootView.findViewById(id);
      if (tvSurveysTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup and nested bind has succeeded.
      return new ActivityMeetingSurveysCountBinding((ConstraintLayout) rootView,
          binding_commentFooter, binding_commentList, divide, dividerComment, binding_emptyView,
          rlvSurveysItem, scrollView, smartRefreshLayout, tvAnonymity, tvCountDetail, tvCountNum,
          tvCreateTime, tvSurveysDesc, tvSurveysTitle);
    }
    // Example: with commentFooter present but commentList absent, id is R.id.commentList, the
    // message ends in "id/commentList", and the footer binding built earlier is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
