/*
 * ButterKnife binding for TopicSelectActivity. The constructor finds the required views in the
 * source view and assigns the filter layout, two text views, the refresh layout and the recycler
 * view to the activity's fields. It routes clicks on the topic name, status type and confirm views
 * to the activity's onViewClick. unbind reverses this by clearing the fields and listeners, and
 * may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class TopicSelectActivity_ViewBinding implements Unbinder {
  private TopicSelectActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners. confirm_tv has no
   * activity field, so this is its only reference.
   */
  private View topicNameTvClickView;

  private View statusTypeTvClickView;

  private View confirmTvClickView;

  @UiThread
  public TopicSelectActivity_ViewBinding(TopicSelectActivity target) {
    // Without an explicit source the whole window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSelectActivity_ViewBinding(final TopicSelectActivity target, View source) {
    this.target = target;

    View view;
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.topic_name_tv, "field 'topicNameTv' and method 'onViewClick'");
    target.topicNameTv = Utils.castView(view, R.id.topic_name_tv, "field 'topicNameTv'", TextView.class);
    topicNameTvClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_type_tv, "field 'statusTypeTv' and method 'onViewClick'");
    target.statusTypeTv = Utils.castView(view, R.id.status_type_tv, "field 'statusTypeTv'", TextView.class);
    statusTypeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClick'");
    confirmTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSelectActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLayout = null;
    target.topicNameTv = null;
    target.statusTypeTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    topicNameTvClickView.setOnClickListener(null);
    topicNameTvClickView = null;

    statusTypeTvClickView.setOnClickListener(null);
    statusTypeTvClickView = null;

    confirmTvClickView.setOnClickListener(null);
    confirmTvClickView = null;
  }
}
