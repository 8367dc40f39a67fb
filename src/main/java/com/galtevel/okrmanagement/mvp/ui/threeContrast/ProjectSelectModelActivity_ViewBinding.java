/*
 * Looks up the activity's three clickable or listed views and sends clicks on the switch link, the
 * model name and the submit button to the activity's onClick. unbind reverses all of this. Each
 * clicked view is kept in its own field so unbind can remove its listener later. Every listener is
 * a DebouncingOnClickListener that forwards to the same onClick, which then picks its action by
 * view id.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public class ProjectSelectModelActivity_ViewBinding implements Unbinder {
  private ProjectSelectModelActivity target;

  private View view7f090b75;

  private View view7f09045a;

  private View view7f090b62;

  /**
   * Uses the window's decor view as the root when searching for the ids.
   */
  public ProjectSelectModelActivity_ViewBinding(ProjectSelectModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSelectModelActivity_ViewBinding(final ProjectSelectModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout. An
    // id renamed in the layout must therefore also change here.
    view = Utils.findRequiredView(source, R.id.switch_model_tv, "field 'switchModelTv' and method 'onClick'");
    target.switchModelTv = Utils.castView(view, R.id.switch_model_tv, "field 'switchModelTv'", RTextView.class);
    view7f090b75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hour_model_name_tv, "field 'hourModelNameTv' and method 'onClick'");
    target.hourModelNameTv = Utils.castView(view, R.id.hour_model_name_tv, "field 'hourModelNameTv'", TextView.class);
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as a field only; it gets no click listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The submit button is looked up only to attach its listener; it is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view7f090b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSelectModelActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchModelTv = null;
    target.hourModelNameTv = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    view7f090b75.setOnClickListener(null);
    view7f090b75 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
  }
}
