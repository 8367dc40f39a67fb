/*
 * Connects ChoosePersonActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the select-all label and the confirm layout to onViewClick. unbind reverses
 * this: it nulls the fields and removes both click listeners, and it may run only once per
 * binding.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  /**
   * The clickable view is kept so unbind can remove its listener.
   */
  private View view7f090a87;

  private View view7f0901e8;

  @UiThread
  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    // The activity's decor view is the root that ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent or the view has another type, so a
    // layout change shows up at once.
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup gives both the field and the click target.
    view = Utils.findRequiredView(source, R.id.select_all_tv, "field 'selectAllTv' and method 'onViewClick'");
    target.selectAllTv = Utils.castView(view, R.id.select_all_tv, "field 'selectAllTv'", TextView.class);
    view7f090a87 = view;
    // The debouncing listener drops rapid repeat clicks, so confirm can't finish the activity
    // twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_layout, "field 'confirmLayout' and method 'onViewClick'");
    target.confirmLayout = Utils.castView(view, R.id.confirm_layout, "field 'confirmLayout'", RelativeLayout.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.choosePersonLayout = Utils.findRequiredViewAsType(source, R.id.choose_person_layout, "field 'choosePersonLayout'", LinearLayout.class);
    target.choosePersonTv = Utils.findRequiredViewAsType(source, R.id.choose_person_tv, "field 'choosePersonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePersonActivity target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.selectAllTv = null;
    target.confirmLayout = null;
    target.confirmTv = null;
    target.choosePersonLayout = null;
    target.choosePersonTv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view7f090a87.setOnClickListener(null);
    view7f090a87 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}
