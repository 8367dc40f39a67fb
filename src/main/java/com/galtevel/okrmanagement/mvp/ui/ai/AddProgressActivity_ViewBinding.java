/*
 * Binds the activity's layout views to its fields and routes clicks on the finish-time text and
 * the submit button to AddProgressActivity.onClick. The constructor looks up each view by id and
 * fails at once if a required view is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears every bound field and listener
 * and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.NumberSeekBar;
import com.ruffian.library.RTextView;

@SuppressWarnings("ALL")
public class AddProgressActivity_ViewBinding implements Unbinder {
  private AddProgressActivity target;

  private View finishTimeTvClickView;

  private View submitBtnClickView;

  @UiThread
  public AddProgressActivity_ViewBinding(AddProgressActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProgressActivity_ViewBinding(final AddProgressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish_time_tv, "field 'finishTimeTv' and method 'onClick'");
    target.finishTimeTv = Utils.castView(view, R.id.finish_time_tv, "field 'finishTimeTv'", RTextView.class);
    finishTimeTvClickView = view;
    // The debouncing listener filters rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descEt = Utils.findRequiredViewAsType(source, R.id.desc_et, "field 'descEt'", LimitNumTipEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvAttachments = Utils.findRequiredViewAsType(source, R.id.rlvAttachments, "field 'rlvAttachments'", RecyclerView.class);
    target.numberSeekBar = Utils.findRequiredViewAsType(source, R.id.numberSeekBar, "field 'numberSeekBar'", NumberSeekBar.class);
    target.statusRecyclerView = Utils.findRequiredViewAsType(source, R.id.status_recycler_view, "field 'statusRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProgressActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishTimeTv = null;
    target.descEt = null;
    target.submitBtn = null;
    target.rlvAttachments = null;
    target.numberSeekBar = null;
    target.statusRecyclerView = null;

    // The listeners are removed so the views no longer reference the activity after unbinding.
    finishTimeTvClickView.setOnClickListener(null);
    finishTimeTvClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
