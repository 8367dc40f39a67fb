/*
 * Holds typed references to the views of the activity_pbc_detail_new layout, whose top element is
 * a SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up each
 * required id in turn, wraps the comment-footer and KPI-draft includes in their own binding
 * objects, and hands the results to the private constructor. The root serves two roles: it is both
 * what getRoot returns and the smartRefreshLayout field. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable once built: every field is final and set only by the private constructor, which is
 * reached only through bind.
 */
public final class ActivityPbcDetailNewBinding implements ViewBinding {
  /**
   * The same object as smartRefreshLayout; bind sets both from the view it was given, with no id
   * lookup.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardKeyWork;

  /**
   * Built from the view under R.id.comment_footer. The detail binding builds the same binding
   * class from R.id.commentFooter instead, so each layout must keep its own spelling of the id.
   */
  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  /**
   * A binding object for the included KPI draft section; its inner views are reached through its
   * own fields, not through this class.
   */
  @NonNull
  public final IncludeKpiDraftBinding layoutKpiDraft;

  /**
   * Declared as a plain View, and bind applies no cast to it, so any view class under line_comment
   * is accepted; only absence fails.
   */
  @NonNull
  public final View lineComment;

  @NonNull
  public final View lineKeyWork;

  @NonNull
  public final LinearLayout llAddTask;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rlvCommentList;

  @NonNull
  public final RecyclerView rlvKeyWork;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Never looked up: it is the root itself, so it can never be reported missing and is never null
   * when bind succeeds.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final RTextView tvKeyWorkCheck;

  @NonNull
  public final RTextView tvKeyWorkEdit;

  @NonNull
  public final RTextView tvKeyWorkStatus;

  @NonNull
  public final TextView tvKeyWorkTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSaveWork;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final RTextView tvSubmitWork;

  @NonNull
  public final TextView tvTag;

  /**
   * rootView and smartRefreshLayout arrive as two separate arguments, but bind passes the same
   * object for both.
   */
  private ActivityPbcDetailNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView cardComment, @NonNull CardView cardKeyWork,
      @NonNull CommonIncludeCommentFooterBinding commentFooter,
      @NonNull IncludeKpiDraftBinding layoutKpiDraft, @NonNull View lineComment,
      @NonNull View lineKeyWork, @NonNull LinearLayout llAddTask,
      @NonNull LinearLayout llOperation, @NonNull RecyclerView rlvCommentList,
      @NonNull RecyclerView rlvKeyWork, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHorizontal,
      @NonNull RTextView tvKeyWorkCheck, @NonNull RTextView tvKeyWorkEdit,
      @NonNull RTextView tvKeyWorkStatus, @NonNull TextView tvKeyWorkTitle,
      @NonNull TextView tvRecord, @NonNull TextView tvReview, @NonNull TextView tvSaveWork,
      @NonNull TextView tvStatistics, @NonNull RTextView tvSubmitWork, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cardComment = cardComment;
    this.cardKeyWork = cardKeyWork;
    this.commentFooter = commentFooter;
    this.layoutKpiDraft = layoutKpiDraft;
    this.lineComment = lineComment;
    this.lineKeyWork = lineKeyWork;
    this.llAddTask = llAddTask;
    this.llOperation = llOperation;
    this.rlvCommentList = rlvCommentList;
    this.rlvKeyWork = rlvKeyWork;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHorizontal = tvHorizontal;
    this.tvKeyWorkCheck = tvKeyWorkCheck;
    this.tvKeyWorkEdit = tvKeyWorkEdit;
    this.tvKeyWorkStatus = tvKeyWorkStatus;
    this.tvKeyWorkTitle = tvKeyWorkTitle;
    this.tvRecord = tvRecord;
    this.tvReview = tvReview;
    this.tvSaveWork = tvSaveWork;
    this.tvStatistics = tvStatistics;
    this.tvSubmitWork = tvSubmitWork;
    this.tvTag = tvTag;
  }

  /**
   * Returns the SmartRefreshLayout itself, so callers get the refresh container already typed,
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes are not resolved against a container, and
   * the result is not attached.
   */
  @NonNull
  public static ActivityPbcDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because true would make it return the parent rather than the
    // layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pbc_detail_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order of field name, and the first one missing wins. For example,
   * with both tv_record and tvTag absent, id holds R.id.tv_record at the break, so the message
   * names tv_record.
   */
  @NonNull
  public static ActivityPbcDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.card_comment;
      CardView cardComment = (CardView) rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.card_key_work;
      CardView cardKeyWork = (CardView) rootView.findViewById(id);
      if (cardKeyWork == null) {
        break missingId;
      }

      id = R.id.comment_footer;
      // Fetched as a plain View; only the include's own binding class needs to look inside it.
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // The include binding looks up its own inner views under this view.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      id = R.id.layout_kpi_draft;
      View layoutKpiDraft = rootView.findViewById(id);
      if (layoutKpiDraft == null) {
        break missingId;
      }
      IncludeKpiDraftBinding binding_layoutKpiDraft = IncludeKpiDraftBinding.bind(layoutKpiDraft);

      id = R.id.line_comment;
      View lineComment = rootView.findViewById(id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.line_key_work;
      // No cast here either, so the view under line_key_work may be of any class.
      View lineKeyWork = rootView.findViewById(id);
      if (lineKeyWork == null) {
        break missingId;
      }

      id = R.id.ll_add_task;
      LinearLayout llAddTask = (LinearLayout) rootView.findViewById(id);
      if (llAddTask == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rlvCommentList;
      RecyclerView rlvCommentList = (RecyclerView) rootView.findViewById(id);
      if (rlvCommentList == null) {
        break missingId;
      }

      id = R.id.rlv_key_work;
      RecyclerView rlvKeyWork = (RecyclerView) rootView.findViewById(id);
      if (rlvKeyWork == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast with no lookup or null check. If the root is not a SmartRefreshLayout, this throws
      // ClassCastException before the later ids are checked, so a missing tvTag would then go
      // unreported.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_horizontal;
      TextView tvHorizontal = (TextView) rootView.findViewById(id);
      if (tvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_key_work_check;
      // A non-null view of a class other than RTextView under this id throws ClassCastException
      // here, before the null check is reached.
      RTextView tvKeyWorkCheck = (RTextView) rootView.findViewById(id);
      if (tvKeyWorkCheck == null) {
        break missingId;
      }

      id = R.id.tv_key_work_edit;
      RTextView tvKeyWorkEdit = (RTextView) rootView.findViewById(id);
      if (tvKeyWorkEdit == null) {
        break missingId;
      }

      id = R.id.tv_key_work_status;
      RTextView tvKeyWorkStatus = (RTextView) rootView.findViewById(id);
      if (tvKeyWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_key_work_title;
      TextView tvKeyWorkTitle = (TextView) rootView.findViewById(id);
      if (tvKeyWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = (TextView) rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = (TextView) rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_save_work;
      TextView tvSaveWork = (TextView) rootView.findViewById(id);
      if (tvSaveWork == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = (TextView) rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_submit_work;
      RTextView tvSubmitWork = (RTextView) rootView.findViewById(id);
      if (tvSubmitWork == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast again for the first argument and also passed as smartRefreshLayout, so
      // both fields refer to one object.
      return new ActivityPbcDetailNewBinding((SmartRefreshLayout) rootView, cardComment,
          cardKeyWork, binding_commentFooter, binding_layoutKpiDraft, lineComment, lineKeyWork,
          llAddTask, llOperation, rlvCommentList, rlvKeyWork, scrollView, smartRefreshLayout,
          tvHorizontal, tvKeyWorkCheck, tvKeyWorkEdit, tvKeyWorkStatus, tvKeyWorkTitle, tvRecord,
          tvReview, tvSaveWork, tvStatistics, tvSubmitWork, tvTag);
    }
    // Resolves the numeric id left by the break into a package:id/name string; a missing tv_save,
    // for example, gives a message ending in :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the return inside the block, this is the only exit from bind, so a binding is
    // never returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
