/*
 * Connects StrategyCommentActivity to its layout. The constructor looks up the refresh layout, the
 * list and the confirm button by id, failing at once if any is missing, and routes button clicks
 * to onViewClicked through a debouncing listener. unbind reverses this and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyCommentActivity_ViewBinding implements Unbinder {
  private StrategyCommentActivity target;

  private View view7f0901e5;

  @UiThread
  public StrategyCommentActivity_ViewBinding(StrategyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyCommentActivity_ViewBinding(final StrategyCommentActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button is kept in view7f0901e5 so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyCommentActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
