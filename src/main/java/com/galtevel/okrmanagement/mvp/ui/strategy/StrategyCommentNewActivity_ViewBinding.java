/*
 * Binds the new-comment screen's four views to their layout ids and routes taps on the
 * evaluate_layout view to onViewClicked, undoing both on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyCommentNewActivity_ViewBinding implements Unbinder {
  private StrategyCommentNewActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view7f0903ad;

  @UiThread
  public StrategyCommentNewActivity_ViewBinding(StrategyCommentNewActivity target) {
    // Looks views up in the window's decor view, which requires the content layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyCommentNewActivity_ViewBinding(StrategyCommentNewActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.evaluateEt = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'evaluateEt'", EditText.class);
    View view;
    // The message names the method, so a missing evaluate_layout id fails with an exception that
    // points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.evaluate_layout, "method 'onViewClicked'");
    view7f0903ad = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, which helps keep one
    // double tap from posting the same comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StrategyCommentNewActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.evaluateEt = null;
    // Clearing the listener drops its captured reference to target, so the view no longer holds
    // the released activity.
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
  }
}
