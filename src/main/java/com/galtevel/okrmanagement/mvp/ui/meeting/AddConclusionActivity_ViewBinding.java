/*
 * Binds AddConclusionActivity's views: it finds the RecyclerView and EditText under a root view
 * and assigns them to the activity's fields, and routes taps on the save view to the activity's
 * onClick through a DebouncingOnClickListener. unbind reverses this once, clearing the fields and
 * the save listener.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddConclusionActivity_ViewBinding implements Unbinder {
  private AddConclusionActivity target;

  private View view2131300021;

  @UiThread
  public AddConclusionActivity_ViewBinding(AddConclusionActivity target) {
    // The one-argument form uses the window's decor view as the root, so the views must be in the
    // activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConclusionActivity_ViewBinding(final AddConclusionActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name when the view is missing or of the wrong type.
    target.rlvSubConclusion = Utils.findRequiredViewAsType(source, R.id.rlvSubConclusion, "field 'rlvSubConclusion'", RecyclerView.class);
    target.etConclusionTitle = Utils.findRequiredViewAsType(source, R.id.etConclusionTitle, "field 'etConclusionTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view2131300021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConclusionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSubConclusion = null;
    target.etConclusionTitle = null;

    view2131300021.setOnClickListener(null);
    view2131300021 = null;
  }
}
