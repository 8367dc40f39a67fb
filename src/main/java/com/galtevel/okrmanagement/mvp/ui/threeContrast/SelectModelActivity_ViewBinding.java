/*
 * ButterKnife Unbinder for SelectModelActivity. The constructor looks up the seven @BindView views
 * by id in the given root and assigns them to the activity's fields. findRequiredViewAsType throws
 * if a view is missing or has the wrong type, so the layout must contain all seven. unbind()
 * clears those fields, and a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectModelActivity_ViewBinding implements Unbinder {
  private SelectModelActivity target;

  @UiThread
  public SelectModelActivity_ViewBinding(SelectModelActivity target) {
    // Uses the window's decor view as the root, so it works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectModelActivity_ViewBinding(SelectModelActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlvRecommend, "field 'rlvRecommend'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.tvAllAction = Utils.findRequiredViewAsType(source, R.id.tvAllAction, "field 'tvAllAction'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.groupRecommend = Utils.findRequiredViewAsType(source, R.id.groupRecommend, "field 'groupRecommend'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectModelActivity target = this.target;
    // target is set to null right after this check, so only the first unbind() succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.rlvRecommend = null;
    target.tvRecommend = null;
    target.tvAllAction = null;
    target.tvConfirm = null;
    target.groupRecommend = null;
  }
}
