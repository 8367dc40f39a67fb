/*
 * Binds an IndexTargetFragment's seeMoreTv and recyclerView from its layout and sends clicks on
 * see_more_tv to onViewClick through a debouncing listener. unbind nulls those fields, removes the
 * listener and clears target, so calling it twice throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class IndexTargetFragment_ViewBinding implements Unbinder {
  private IndexTargetFragment target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View seeMoreTvView;

  public IndexTargetFragment_ViewBinding(final IndexTargetFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; a missing id throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.see_more_tv, "field 'seeMoreTv' and method 'onViewClick'");
    target.seeMoreTv = Utils.castView(view, R.id.see_more_tv, "field 'seeMoreTv'", TextView.class);
    seeMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexTargetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreTv = null;
    target.recyclerView = null;

    seeMoreTvView.setOnClickListener(null);
    seeMoreTvView = null;
  }
}
