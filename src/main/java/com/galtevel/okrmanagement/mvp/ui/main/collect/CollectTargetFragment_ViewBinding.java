/*
 * Connects CollectTargetFragment to its layout. The constructor looks up eight required views in
 * source and assigns them to the fragment's fields with a type check. Four of them (target name,
 * target type, time type and choose time) get a debounced click listener that forwards to
 * onViewClick. unbind reverses this once, nulling the fragment's fields and detaching the
 * listeners through views held in this object.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectTargetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means unbind has already run.
   */
  private CollectTargetFragment target;

  /**
   * Kept so unbind can reach the clickable views after the fragment's own fields are nulled.
   */
  private View targetNameTvView;
  private View targetTypeTvView;
  private View timeTypeTvView;
  private View chooseTimeTvView;

  public CollectTargetFragment_ViewBinding(final CollectTargetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain each of these ids.
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recycler_view, "field 'tagRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.target_name_tv, "field 'targetNameTv' and method 'onViewClick'");
    target.targetNameTv = Utils.castView(view, R.id.target_name_tv, "field 'targetNameTv'", CenterTextDrawableView.class);
    targetNameTvView = view;
    // The debounced listener ignores a repeat tap until its re-enable is posted back. onViewClick
    // gets the clicked view, so all four share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_type_tv, "field 'targetTypeTv' and method 'onViewClick'");
    target.targetTypeTv = Utils.castView(view, R.id.target_type_tv, "field 'targetTypeTv'", CenterTextDrawableView.class);
    targetTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_type_tv, "field 'timeTypeTv' and method 'onViewClick'");
    target.timeTypeTv = Utils.castView(view, R.id.time_type_tv, "field 'timeTypeTv'", CenterTextDrawableView.class);
    timeTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time_tv, "field 'chooseTimeTv' and method 'onViewClick'");
    target.chooseTimeTv = Utils.castView(view, R.id.choose_time_tv, "field 'chooseTimeTv'", CenterTextDrawableView.class);
    chooseTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectTargetFragment target = this.target;
    // Guards against a double unbind: the second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLayout = null;
    target.tagRecyclerView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.targetNameTv = null;
    target.targetTypeTv = null;
    target.timeTypeTv = null;
    target.chooseTimeTv = null;

    // Clearing each listener releases the fragment reference captured by its anonymous class.
    targetNameTvView.setOnClickListener(null);
    targetNameTvView = null;
    targetTypeTvView.setOnClickListener(null);
    targetTypeTvView = null;
    timeTypeTvView.setOnClickListener(null);
    timeTypeTvView = null;
    chooseTimeTvView.setOnClickListener(null);
    chooseTimeTvView = null;
  }
}
