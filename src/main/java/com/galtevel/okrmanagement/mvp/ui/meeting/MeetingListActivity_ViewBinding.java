/*
 * ButterKnife binding for the meeting list screen. The constructor looks up the refresh layout,
 * the list and the search field into the activity's fields. It wires llSearch and float_add to the
 * activity's onClick. unbind reverses all of this and keeps the two clickable views only so their
 * listeners can be removed.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingListActivity_ViewBinding implements Unbinder {
  private MeetingListActivity target;

  private View view7f090671;

  private View view7f0903ee;

  @UiThread
  public MeetingListActivity_ViewBinding(MeetingListActivity target) {
    // Binds against the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingListActivity_ViewBinding(final MeetingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    view7f090671 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_add, "method 'onClick'");
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingListActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.searchEt = null;

    // Removing the listeners lets the views drop their reference to the activity.
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
  }
}
