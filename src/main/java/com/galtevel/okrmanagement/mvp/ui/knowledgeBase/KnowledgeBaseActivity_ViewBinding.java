/*
 * Connects KnowledgeBaseActivity's one_right_img view to its onClick method through a debouncing
 * click listener. It keeps a reference to that view so unbind can remove the listener again.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class KnowledgeBaseActivity_ViewBinding implements Unbinder {
  private KnowledgeBaseActivity target;

  private View view2131298163;

  public KnowledgeBaseActivity_ViewBinding(KnowledgeBaseActivity target) {
    // Uses the window's decor view as the root, so the id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeBaseActivity_ViewBinding(final KnowledgeBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    view2131298163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared right after this check, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
  }
}
