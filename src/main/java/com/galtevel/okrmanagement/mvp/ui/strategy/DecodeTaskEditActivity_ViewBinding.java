/*
 * Binds the activity's views to its fields. The constructor looks up each required view in source,
 * the decor view by default, and fails with a message naming the field if one is missing.
 * tvResponsiable and tvSubmit get debouncing click listeners that both call onViewClick, which
 * switches on the view id. unbind clears the fields and listeners and throws if called twice.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class DecodeTaskEditActivity_ViewBinding implements Unbinder {
  private DecodeTaskEditActivity target;

  private View tvResponsiableView;

  private View tvSubmitView;

  public DecodeTaskEditActivity_ViewBinding(DecodeTaskEditActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DecodeTaskEditActivity_ViewBinding(final DecodeTaskEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskConent = Utils.findRequiredViewAsType(source, R.id.tvTaskConent, "field 'tvTaskConent'", TextView.class);
    target.tvTaskTargetContent = Utils.findRequiredViewAsType(source, R.id.tvTaskTargetConent, "field 'tvTaskTargetContent'", TextView.class);
    target.tvImportJobConent = Utils.findRequiredViewAsType(source, R.id.tvImportJobConent, "field 'tvImportJobConent'", TextView.class);
    target.tvImportJobTargetConent = Utils.findRequiredViewAsType(source, R.id.tvImportJobTargetConent, "field 'tvImportJobTargetConent'", TextView.class);
    // This view is both a bound field and a click target, so it is found once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.tvResponsiable, "field 'tvResponsiable' and method 'onViewClick'");
    target.tvResponsiable = Utils.castView(view, R.id.tvResponsiable, "field 'tvResponsiable'", TextView.class);
    tvResponsiableView = view;
    // Debouncing ignores repeat taps within a short window, guarding against double submission or
    // opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlvSubProject = Utils.findRequiredViewAsType(source, R.id.rlvSubProject, "field 'rlvSubProject'", RecyclerView.class);
    // tvSubmit has no field; it is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DecodeTaskEditActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskConent = null;
    target.tvTaskTargetContent = null;
    target.tvImportJobConent = null;
    target.tvImportJobTargetConent = null;
    target.tvResponsiable = null;
    target.rlvSubProject = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvResponsiableView.setOnClickListener(null);
    tvResponsiableView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
