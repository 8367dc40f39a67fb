/*
 * Connects the comment detail activity's annotated fields and its click handler to views found
 * under a given root, and undoes that on unbind. Taps on the like box, comment button, attachments
 * button and share icon all go to the activity's single onClick, which switches on the view id.
 * The bound views are kept in fields so their listeners can be removed later.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class MeetingCommentDetailActivity_ViewBinding implements Unbinder {
  private MeetingCommentDetailActivity target;

  private View checkboxLikeView;

  private View tvCommentView;

  private View tvAttachmentsView;

  private View ivShareView;

  public MeetingCommentDetailActivity_ViewBinding(MeetingCommentDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingCommentDetailActivity_ViewBinding(final MeetingCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // findRequiredView throws when the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.checkboxLike, "field 'checkboxLike' and method 'onClick'");
    target.checkboxLike = Utils.castView(view, R.id.checkboxLike, "field 'checkboxLike'", CheckBox.class);
    checkboxLikeView = view;
    // The debounced listener drops a rapid second tap instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvCommentList = Utils.findRequiredViewAsType(source, R.id.rlvCommentList, "field 'rlvCommentList'", RecyclerView.class);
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

  @Override
  public void unbind() {
    MeetingCommentDetailActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from touching these views after teardown.
    target.tvName = null;
    target.checkboxLike = null;
    target.rlvCommentList = null;

    // Listeners are detached because each one holds the activity as its target.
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
