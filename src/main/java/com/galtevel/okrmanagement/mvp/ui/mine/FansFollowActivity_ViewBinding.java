/*
 * Binds a FansFollowActivity's list and search field from its layout, and clears both on unbind.
 * Lookups throw if an id is missing. A second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class FansFollowActivity_ViewBinding implements Unbinder {
  private FansFollowActivity target;

  @UiThread
  public FansFollowActivity_ViewBinding(FansFollowActivity target) {
    // Uses the decor view as the root, so the ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansFollowActivity_ViewBinding(FansFollowActivity target, View source) {
    this.target = target;

    target.rlvFans = Utils.findRequiredViewAsType(source, R.id.rlvFans, "field 'rlvFans'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowActivity target = this.target;
    // After the first unbind, target is null and any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFans = null;
    target.etSearch = null;
  }
}
