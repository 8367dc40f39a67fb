/*
 * Connects an AddStrategyActivity's view fields and click handling to the views under a given
 * root. The constructor looks up every bound id, fails if one is missing or of the wrong type, and
 * stores it in the matching field. It routes clicks on the five clickable views to onViewClicked
 * and keeps those views in its own fields. unbind then clears the activity's fields and removes
 * the listeners, and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddStrategyActivity_ViewBinding implements Unbinder {
  private AddStrategyActivity target;

  /**
   * The five clickable views, kept only so unbind can detach their listeners.
   */
  private View view7f090aa3;

  private View view7f090ee8;

  private View view7f090d35;

  private View view7f090ec7;

  private View view7f0901e5;

  @UiThread
  public AddStrategyActivity_ViewBinding(AddStrategyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStrategyActivity_ViewBinding(final AddStrategyActivity target, View source) {
    this.target = target;

    View view;
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", EditText.class);
    // One lookup serves both the field and the click wiring; castView then checks that the view
    // really is an RTextView.
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onViewClicked'");
    target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", RTextView.class);
    view7f090aa3 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvTemplate = Utils.findRequiredViewAsType(source, R.id.rlv_template, "field 'rlvTemplate'", RecyclerView.class);
    target.llGroupStrategy = Utils.findRequiredViewAsType(source, R.id.llGroupStrategy, "field 'llGroupStrategy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view7f090ee8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view7f090d35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStrategyName = Utils.findRequiredViewAsType(source, R.id.etStrategyName, "field 'etStrategyName'", EditText.class);
    target.etStrategyDesc = Utils.findRequiredViewAsType(source, R.id.etStrategyDesc, "field 'etStrategyDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSelectSecretary, "field 'tvSelectSecretary' and method 'onViewClicked'");
    target.tvSelectSecretary = Utils.castView(view, R.id.tvSelectSecretary, "field 'tvSelectSecretary'", TextView.class);
    view7f090ec7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirm_btn has no field in the activity, so it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The activity's view fields are nulled so it
   * stops holding views from this layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddStrategyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTheme = null;
    target.selectResponsiblePersonTv = null;
    target.smartRefreshLayout = null;
    target.rlvTemplate = null;
    target.llGroupStrategy = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etStrategyName = null;
    target.etStrategyDesc = null;
    target.tvSelectSecretary = null;

    // Removing each listener drops the anonymous listener's hold on the target activity.
    view7f090aa3.setOnClickListener(null);
    view7f090aa3 = null;
    view7f090ee8.setOnClickListener(null);
    view7f090ee8 = null;
    view7f090d35.setOnClickListener(null);
    view7f090d35 = null;
    view7f090ec7.setOnClickListener(null);
    view7f090ec7 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
