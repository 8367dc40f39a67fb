/*
 * Connects a TaskServiceTypeSelectPopup to its layout. It stores the options list in the popup's
 * rlvOptions field and sends Cancel and Confirm clicks through debounced listeners to the popup's
 * onViewClick. The two clickable views are kept so unbind can detach their listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class TaskServiceTypeSelectPopup_ViewBinding implements Unbinder {
  private TaskServiceTypeSelectPopup target;

  private View cancelClickView;
  private View confirmClickView;

  public TaskServiceTypeSelectPopup_ViewBinding(TaskServiceTypeSelectPopup target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view at that id that is not a RecyclerView, throws here with the field
    // named in the message.
    target.rlvOptions = Utils.findRequiredViewAsType(source, R.id.rlvOptions, "field 'rlvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClick'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TaskServiceTypeSelectPopup target = this.target;
    // Clearing target before touching the views means a second unbind call throws instead of
    // working on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvOptions = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
