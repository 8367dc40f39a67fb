/*
 * Binds the reminder detail screen's views to its activity: it finds the recycler view, the bottom
 * layout and four buttons in a source view and stores them in the activity's fields. All four
 * buttons send clicks to the activity's one onClick method through debouncing listeners. The
 * button views are also kept here, so unbind can remove their listeners later. Binding happens in
 * the constructor and is undone by a single unbind call. A second unbind call throws
 * IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ImportantReminderDetailActivity_ViewBinding implements Unbinder {
  private ImportantReminderDetailActivity target;

  /**
   * Holds the same view as target.leaveMsgBtn so unbind can detach the listener after the
   * activity's field has been set to null; the other three View fields work the same way.
   */
  private View leaveMsgBtnView;

  private View backBtnView;

  private View passBtnView;

  private View settleBtnView;

  @UiThread
  public ImportantReminderDetailActivity_ViewBinding(
      ImportantReminderDetailActivity target) {
    // Uses the window's decor view as the source, so the content layout must already be set,
    // because each required lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportantReminderDetailActivity_ViewBinding(
      final ImportantReminderDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    View view;
    // The view is found once, then cast to Button for the field and kept untyped for listener
    // removal; the description string only feeds the error message when the view or cast fails.
    view = Utils.findRequiredView(source, R.id.leave_msg_btn, "field 'leaveMsgBtn' and method 'onClick'");
    target.leaveMsgBtn = Utils.castView(view, R.id.leave_msg_btn, "field 'leaveMsgBtn'", Button.class);
    leaveMsgBtnView = view;
    // All four buttons share target.onClick, so that method has to tell them apart by view id; the
    // debouncing listener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", Button.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onClick'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_btn, "field 'settleBtn' and method 'onClick'");
    target.settleBtn = Utils.castView(view, R.id.settle_btn, "field 'settleBtn'", Button.class);
    settleBtnView = view;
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
    ImportantReminderDetailActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once, rather than
    // calling methods on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bottomLayout = null;
    target.leaveMsgBtn = null;
    target.backBtn = null;
    target.passBtn = null;
    target.settleBtn = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    leaveMsgBtnView.setOnClickListener(null);
    leaveMsgBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    settleBtnView.setOnClickListener(null);
    settleBtnView = null;
  }
}
