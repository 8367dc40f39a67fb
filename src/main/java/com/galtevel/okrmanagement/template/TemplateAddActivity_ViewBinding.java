/*
 * Connects TemplateAddActivity's view fields to views found in its layout and routes clicks on the
 * module text view to onClick. The one-argument constructor searches the activity's decor view,
 * and a required view that is missing makes construction fail. unbind clears the fields and the
 * click listener and may be called only once.
 */
package com.galtevel.okrmanagement.template;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public class TemplateAddActivity_ViewBinding implements Unbinder {
  private TemplateAddActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f090a0a;

  @UiThread
  public TemplateAddActivity_ViewBinding(TemplateAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateAddActivity_ViewBinding(final TemplateAddActivity target, View source) {
    this.target = target;

    View view;
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.form_layout, "field 'formLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_module, "field 'moduleTypeTv' and method 'onClick'");
    target.moduleTypeTv = Utils.castView(view, R.id.rtv_module, "field 'moduleTypeTv'", RTextView.class);
    view7f090a0a = view;
    // The debouncing wrapper filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateAddActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formLayout = null;
    target.moduleTypeTv = null;

    view7f090a0a.setOnClickListener(null);
    view7f090a0a = null;
  }
}
