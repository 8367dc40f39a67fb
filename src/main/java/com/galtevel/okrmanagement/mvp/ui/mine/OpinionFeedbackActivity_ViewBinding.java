/*
 * Connects the feedback activity's text box, submit button and file grid to the views in its
 * layout, failing if a required id is missing. Submit taps reach the activity's onClick through a
 * debouncing listener. unbind reverses all of this and throws if it is called a second time.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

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

public class OpinionFeedbackActivity_ViewBinding implements Unbinder {
  private OpinionFeedbackActivity target;

  private View view7f090b62;

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(OpinionFeedbackActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(final OpinionFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", LimitNumTipEditText.class);
    // One lookup serves both the submitBtn field and the click handler.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    // The button is kept so that unbind can remove its listener.
    view7f090b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.feedbackEt = null;
    target.submitBtn = null;
    target.fileRecyclerView = null;

    // Detaching the listener stops late taps from calling onClick on an activity whose fields are
    // now null.
    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
  }
}
