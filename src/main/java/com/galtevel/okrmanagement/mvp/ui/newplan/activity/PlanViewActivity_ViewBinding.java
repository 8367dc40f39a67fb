/*
 * Connects eight views inside a PlanViewActivity to the single handler onViewClick, and
 * disconnects them in unbind. Each view is looked up by id under source, kept in a field, and
 * given its own debouncing listener that passes the clicked view through. Because every view
 * shares one handler, the activity can only tell which view was tapped from the View argument.
 * unbind must run at most once and reverses every listener set in the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public final class PlanViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It serves as the flag that stops unbind from running
   * twice.
   */
  private PlanViewActivity target;

  private View tvAddProgress;

  private View tvLookMore;

  private View ivComments;

  private View tvComment;

  private View checkboxCollect;

  private View checkboxLike;

  private View tvFollow;

  private View ivUserHead;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups below will throw.
   */
  public PlanViewActivity_ViewBinding(PlanViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanViewActivity_ViewBinding(final PlanViewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException if its id is missing, so the layout
    // must contain all eight ids. One missing view aborts binding partway, leaving the earlier
    // listeners attached.
    view = Utils.findRequiredView(source, R.id.tvAddProgress, "method 'onViewClick'");
    tvAddProgress = view;
    // The debouncing listener suppresses rapid repeat clicks. Since the listeners for different
    // views appear to share that suppression, one tap on two views in quick succession may reach
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, here tvAddProgress. onViewClick tells the cases apart
        // from that argument.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookMore, "method 'onViewClick'");
    tvLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComments, "method 'onViewClick'");
    ivComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onViewClick'");
    tvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxCollect, "method 'onViewClick'");
    checkboxCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxLike, "method 'onViewClick'");
    checkboxLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollow, "method 'onViewClick'");
    tvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUserHead, "method 'onViewClick'");
    ivUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target was already cleared and the view fields below are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener is removed before its field is nulled. Otherwise the detached views would keep
    // anonymous listeners that still hold the activity captured from the constructor.
    tvAddProgress.setOnClickListener(null);
    tvAddProgress = null;
    tvLookMore.setOnClickListener(null);
    tvLookMore = null;
    ivComments.setOnClickListener(null);
    ivComments = null;
    tvComment.setOnClickListener(null);
    tvComment = null;
    checkboxCollect.setOnClickListener(null);
    checkboxCollect = null;
    checkboxLike.setOnClickListener(null);
    checkboxLike = null;
    tvFollow.setOnClickListener(null);
    tvFollow = null;
    ivUserHead.setOnClickListener(null);
    ivUserHead = null;
  }
}
