/*
 * Attaches an AddKeyResultActivity to its laid-out views. The constructor looks up four views by
 * id and stores them in the activity's fields. It also routes taps on the add text and the submit
 * button to the activity's single onClick method, and unbind undoes both. A lookup throws when the
 * id is absent or the view has the wrong type, and the quoted field name goes into the message.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddKeyResultActivity_ViewBinding implements Unbinder {
  private AddKeyResultActivity target;

  private View addTvClickView;

  private View submitBtnClickView;

  public AddKeyResultActivity_ViewBinding(AddKeyResultActivity target) {
    // Searches the whole window from its decor view, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddKeyResultActivity_ViewBinding(final AddKeyResultActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onClick'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    // The view is kept here as well, so unbind can remove its listener after the activity's field
    // has been cleared.
    addTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so it must tell the add text and the submit button
        // apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.totalProgressTv = Utils.findRequiredViewAsType(source, R.id.total_progress_tv, "field 'totalProgressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddKeyResultActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addTv = null;
    target.totalProgressTv = null;
    target.submitBtn = null;

    addTvClickView.setOnClickListener(null);
    addTvClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
