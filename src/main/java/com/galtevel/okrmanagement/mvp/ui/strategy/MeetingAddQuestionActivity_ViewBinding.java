/*
 * Connects MeetingAddQuestionActivity's two bound fields to views found under a root view. Taps on
 * tvQuestionType go to onViewClick through a listener that ignores clicks following another too
 * quickly. unbind reverses this. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set or the required lookups throw.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class MeetingAddQuestionActivity_ViewBinding implements Unbinder {
  private MeetingAddQuestionActivity target;

  /**
   * Keeps the tvQuestionType view so unbind can detach its click listener even after the activity
   * field is cleared.
   */
  private View view2131299948;

  public MeetingAddQuestionActivity_ViewBinding(MeetingAddQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingAddQuestionActivity_ViewBinding(final MeetingAddQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlvQuestion = Utils.findRequiredViewAsType(source, R.id.rlvQuestion, "field 'rlvQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvQuestionType, "field 'tvQuestionType' and method 'onViewClick'");
    target.tvQuestionType = Utils.castView(view, R.id.tvQuestionType, "field 'tvQuestionType'", TextView.class);
    view2131299948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingAddQuestionActivity target = this.target;
    // A second unbind fails here at once, rather than later on the fields it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvQuestion = null;
    target.tvQuestionType = null;

    // The listener captures target, so clearing it stops the view from keeping the activity
    // reachable.
    view2131299948.setOnClickListener(null);
    view2131299948 = null;
  }
}
