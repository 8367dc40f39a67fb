/*
 * Binds NeedDoFragment's annotated fields to views found under a root view and routes clicks on
 * three views to onViewClick; unbind undoes both. The binding keeps the target and the three
 * clickable views so unbind can clear them, and it can be unbound only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class NeedDoFragment_ViewBinding implements Unbinder {
  private NeedDoFragment target;

  private View aiLayoutView;
  private View activityTopicLayoutView;
  private View scanImgView;

  public NeedDoFragment_ViewBinding(final NeedDoFragment target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent or, for the typed ones, if the view is of
    // another class, so the layout must hold all five ids.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.activityTopicNumTv = Utils.findRequiredViewAsType(source, R.id.activity_topic_num_tv, "field 'activityTopicNumTv'", TextView.class);
    target.aiNumTv = Utils.findRequiredViewAsType(source, R.id.ai_num_tv, "field 'aiNumTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ai_layout, "method 'onViewClick'");
    aiLayoutView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_topic_layout, "method 'onViewClick'");
    activityTopicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_img, "method 'onViewClick'");
    scanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeedDoFragment target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userNameTv = null;
    target.recyclerView = null;
    target.activityTopicNumTv = null;
    target.aiNumTv = null;

    // Removing the listeners drops their references to the target, so the old views no longer hold
    // the fragment.
    aiLayoutView.setOnClickListener(null);
    aiLayoutView = null;
    activityTopicLayoutView.setOnClickListener(null);
    activityTopicLayoutView = null;
    scanImgView.setOnClickListener(null);
    scanImgView = null;
  }
}
