/*
 * Binds the comment-detail screen's views by ID onto the activity's fields and sends clicks on six
 * of them to the activity's one onClick method, which tells them apart by view ID. The constructor
 * must run after the activity's layout is set, because every lookup is required and ButterKnife
 * throws when an ID is missing or the view has the wrong type. The six clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind then clears every bound
 * field and listener, and it may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProjectCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is how a second unbind call is detected.
   */
  private ProjectCommentDetailActivity target;

  /**
   * This field and the five View fields below exist only so unbind can remove the click listeners;
   * the activity never reads them.
   */
  private View tvSurnameView;

  private View ivUserHeadView;

  private View checkboxLikeView;

  private View tvCommentView;

  private View tvAttachmentsView;

  private View ivShareView;

  @UiThread
  public ProjectCommentDetailActivity_ViewBinding(ProjectCommentDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCommentDetailActivity_ViewBinding(final ProjectCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message if the ID is missing; the
    // lookup and the cast on the next line are split because this view needs both a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSurname, "field 'tvSurname' and method 'onClick'");
    target.tvSurname = Utils.castView(view, R.id.tvSurname, "field 'tvSurname'", TextView.class);
    tvSurnameView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with a field but no click handler use findRequiredViewAsType, which does the lookup
    // and the type check in one call.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvCompletedContent = Utils.findRequiredViewAsType(source, R.id.tvCompletedContent, "field 'tvCompletedContent'", TextView.class);
    target.checkboxAttendees = Utils.findRequiredViewAsType(source, R.id.checkboxAttendees, "field 'checkboxAttendees'", CheckBox.class);
    target.tvCompletedTime = Utils.findRequiredViewAsType(source, R.id.tvCompletedTime, "field 'tvCompletedTime'", TextView.class);
    target.rlvLikeHead = Utils.findRequiredViewAsType(source, R.id.rlvLikeHead, "field 'rlvLikeHead'", RecyclerView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.checkboxLikeNum = Utils.findRequiredViewAsType(source, R.id.checkboxLikeNum, "field 'checkboxLikeNum'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkboxLike, "field 'checkboxLike' and method 'onClick'");
    target.checkboxLike = Utils.castView(view, R.id.checkboxLike, "field 'checkboxLike'", CheckBox.class);
    checkboxLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvCommentList = Utils.findRequiredViewAsType(source, R.id.rlvCommentList, "field 'rlvCommentList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvLikeNumFooter = Utils.findRequiredViewAsType(source, R.id.tvLikeNumFooter, "field 'tvLikeNumFooter'", TextView.class);
    // tvComment, tvAttachments and ivShare have a click handler but no field on the activity, so
    // only the listener is set and the view is kept here.
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAttachments, "method 'onClick'");
    tvAttachmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then detaches the listeners, leaving this binding with
   * no references.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectCommentDetailActivity target = this.target;
    // A second call fails fast instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurname = null;
    target.ivUserHead = null;
    target.tvUsername = null;
    target.tvCompletedContent = null;
    target.checkboxAttendees = null;
    target.tvCompletedTime = null;
    target.rlvLikeHead = null;
    target.tvLikeNum = null;
    target.checkboxLikeNum = null;
    target.checkboxLike = null;
    target.rlvCommentList = null;
    target.smartRefreshLayout = null;
    target.tvLikeNumFooter = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    tvSurnameView.setOnClickListener(null);
    tvSurnameView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    checkboxLikeView.setOnClickListener(null);
    checkboxLikeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvAttachmentsView.setOnClickListener(null);
    tvAttachmentsView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
