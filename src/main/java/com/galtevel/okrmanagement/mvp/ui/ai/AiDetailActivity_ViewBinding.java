/*
 * Connects AiDetailActivity to its layout: the constructor finds each view by id, casts it to the
 * field's type and stores it on the activity. Ten of those views also get a click listener that
 * forwards to the activity's single onViewClick handler. Each clickable view is also kept in a
 * private field here, so that unbind can still reach it to detach its listener after it has nulled
 * the activity's view fields. One binding object serves one target and can be unbound once.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.ruffian.library.RTextView;

public class AiDetailActivity_ViewBinding implements Unbinder {
  private AiDetailActivity target;

  /**
   * Each of these ten fields pairs with one listener set in the constructor and is nulled in
   * unbind once that listener has been removed.
   */
  private View userHeadClickView;

  private View followClickView;

  private View sourceClickView;

  private View addProgressClickView;

  private View lookMoreClickView;

  private View commentClickView;

  private View commentsIconClickView;

  private View collectClickView;

  private View likeClickView;

  private View relationTaskClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's content; call this only after the content view has been set.
   */
  public AiDetailActivity_ViewBinding(AiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must be a root that contains every id listed here. target is final because each
   * anonymous listener calls back into it.
   */
  public AiDetailActivity_ViewBinding(final AiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names both the field and
    // the click method only for that error message.
    view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'onViewClick'");
    target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", CircleImageView.class);
    userHeadClickView = view;
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a double tap
    // reaches onViewClick once. Every listener here passes the clicked view, so onViewClick has to
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, which throws if the view is
    // missing or is of another type.
    target.tvPromise = Utils.findRequiredViewAsType(source, R.id.tvPromise, "field 'tvPromise'", TextView.class);
    target.tvResponsible = Utils.findRequiredViewAsType(source, R.id.tvResponsible, "field 'tvResponsible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onViewClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAiName = Utils.findRequiredViewAsType(source, R.id.tvAiName, "field 'tvAiName'", TextView.class);
    target.tvAiDesc = Utils.findRequiredViewAsType(source, R.id.tvAiDesc, "field 'tvAiDesc'", TextView.class);
    target.tvTracker = Utils.findRequiredViewAsType(source, R.id.tvTracker, "field 'tvTracker'", TextView.class);
    target.tvRaise = Utils.findRequiredViewAsType(source, R.id.tvRaise, "field 'tvRaise'", TextView.class);
    target.tvRaiseTime = Utils.findRequiredViewAsType(source, R.id.tvRaiseTime, "field 'tvRaiseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSource, "field 'tvSource' and method 'onViewClick'");
    target.tvSource = Utils.castView(view, R.id.tvSource, "field 'tvSource'", TextView.class);
    sourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvVisibleRange = Utils.findRequiredViewAsType(source, R.id.tvVisibleRange, "field 'tvVisibleRange'", TextView.class);
    target.tvProgressTag = Utils.findRequiredViewAsType(source, R.id.tvProgressTag, "field 'tvProgressTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddProgress, "field 'tvAddProgress' and method 'onViewClick'");
    target.tvAddProgress = Utils.castView(view, R.id.tvAddProgress, "field 'tvAddProgress'", TextView.class);
    addProgressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rlvProgress, rlvCommentList and rlvAttachments are only bound here; no adapter or layout
    // manager is attached to them in this class.
    target.rlvProgress = Utils.findRequiredViewAsType(source, R.id.rlvProgress, "field 'rlvProgress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLookMore, "field 'tvLookMore' and method 'onViewClick'");
    target.tvLookMore = Utils.castView(view, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    lookMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlvCommentList = Utils.findRequiredViewAsType(source, R.id.rlvCommentList, "field 'rlvCommentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClick'");
    // tvComment and tvCommentNum are cast to RTextView, so their layout entries must be that class
    // or a subclass of it, not a plain TextView.
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", RTextView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComments, "field 'ivComments' and method 'onViewClick'");
    target.ivComments = Utils.castView(view, R.id.ivComments, "field 'ivComments'", ImageView.class);
    commentsIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", RTextView.class);
    // For a CheckBox the checked state toggles before the click listener runs, so onViewClick
    // already sees the new value of isChecked.
    view = Utils.findRequiredView(source, R.id.checkboxCollect, "field 'checkboxCollect' and method 'onViewClick'");
    target.checkboxCollect = Utils.castView(view, R.id.checkboxCollect, "field 'checkboxCollect'", CheckBox.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxLike, "field 'checkboxLike' and method 'onViewClick'");
    target.checkboxLike = Utils.castView(view, R.id.checkboxLike, "field 'checkboxLike'", CheckBox.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // commentFooter must be a ConstraintLayout and scrollView a NestedScrollView; a layout that
    // uses other container types fails the cast here.
    target.commentFooter = Utils.findRequiredViewAsType(source, R.id.commentFooter, "field 'commentFooter'", ConstraintLayout.class);
    target.tvRaiseTag = Utils.findRequiredViewAsType(source, R.id.tvRaiseTag, "field 'tvRaiseTag'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlvAttachments = Utils.findRequiredViewAsType(source, R.id.rlvAttachments, "field 'rlvAttachments'", RecyclerView.class);
    target.tvAttachTag = Utils.findRequiredViewAsType(source, R.id.tvAttachTag, "field 'tvAttachTag'", TextView.class);
    // The cast succeeds only if the layout uses the NumberProgressBar class from the customview
    // package.
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.numberProgressBar, "field 'numberProgressBar'", NumberProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvRelationTask, "field 'tvRelationTask' and method 'onViewClick'");
    target.tvRelationTask = Utils.castView(view, R.id.tvRelationTask, "field 'tvRelationTask'", TextView.class);
    relationTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local because the field is cleared before the views are released.
    AiDetailActivity target = this.target;
    // Clearing target straight after this check makes a second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty view fields on the activity are set to null, so after unbinding it no longer
    // holds the inflated views.
    target.ivUserHead = null;
    target.tvPromise = null;
    target.tvResponsible = null;
    target.tvFollow = null;
    target.tvAiName = null;
    target.tvAiDesc = null;
    target.tvTracker = null;
    target.tvRaise = null;
    target.tvRaiseTime = null;
    target.tvSource = null;
    target.tvVisibleRange = null;
    target.tvProgressTag = null;
    target.tvAddProgress = null;
    target.rlvProgress = null;
    target.tvLookMore = null;
    target.rlvCommentList = null;
    target.tvComment = null;
    target.ivComments = null;
    target.tvCommentNum = null;
    target.checkboxCollect = null;
    target.checkboxLike = null;
    target.tvLikeNum = null;
    target.ivShare = null;
    target.commentFooter = null;
    target.tvRaiseTag = null;
    target.scrollView = null;
    target.rlvAttachments = null;
    target.tvAttachTag = null;
    target.numberProgressBar = null;
    target.tvRelationTask = null;

    // Listeners are removed through the saved views because the activity fields above are already
    // null; each removed listener held a reference to the activity.
    userHeadClickView.setOnClickListener(null);
    userHeadClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    sourceClickView.setOnClickListener(null);
    sourceClickView = null;
    addProgressClickView.setOnClickListener(null);
    addProgressClickView = null;
    lookMoreClickView.setOnClickListener(null);
    lookMoreClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    commentsIconClickView.setOnClickListener(null);
    commentsIconClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    relationTaskClickView.setOnClickListener(null);
    relationTaskClickView = null;
  }
}
