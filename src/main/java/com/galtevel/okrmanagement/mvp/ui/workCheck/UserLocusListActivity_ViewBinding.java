/*
 * Connects the @BindView fields and the @OnClick method of UserLocusListActivity to its layout
 * with Butter Knife. The constructor looks up each view by id and stores it on the activity.
 * Clicks on the name and date views go to onViewClick through debounced listeners. Those two views
 * are also kept in fields, so unbind can detach their listeners. unbind clears the activity's
 * bound fields and listeners, and it may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserLocusListActivity_ViewBinding implements Unbinder {
  private UserLocusListActivity target;

  private View view7f0c0276;

  private View view7f0c0213;

  public UserLocusListActivity_ViewBinding(UserLocusListActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserLocusListActivity_ViewBinding(final UserLocusListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv' and method 'onViewClick'");
    target.userNameTv = Utils.castView(view, R.id.user_name_tv, "field 'userNameTv'", CenterTextDrawableView.class);
    view7f0c0276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClick'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", CenterTextDrawableView.class);
    view7f0c0213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserLocusListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.timeTv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view7f0c0276.setOnClickListener(null);
    view7f0c0276 = null;
    view7f0c0213.setOnClickListener(null);
    view7f0c0213 = null;
  }
}
