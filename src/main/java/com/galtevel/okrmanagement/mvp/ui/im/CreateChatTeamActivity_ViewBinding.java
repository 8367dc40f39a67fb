/*
 * Looks up CreateChatTeamActivity's four view fields by id and sends create-button clicks to its
 * onClick; unbind undoes both steps.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class CreateChatTeamActivity_ViewBinding implements Unbinder {
  private CreateChatTeamActivity target;

  /**
   * Keeps the create button so that unbind can detach its listener after the activity's fields
   * have been cleared.
   */
  private View view7f090219;

  @UiThread
  public CreateChatTeamActivity_ViewBinding(CreateChatTeamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateChatTeamActivity_ViewBinding(final CreateChatTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or the view has another type, and the
    // failure message names the field.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.memberCountTv = Utils.findRequiredViewAsType(source, R.id.member_count_tv, "field 'memberCountTv'", TextView.class);
    target.personRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_recycler_view, "field 'personRecyclerView'", RecyclerView.class);
    target.toppingCb = Utils.findRequiredViewAsType(source, R.id.topping_cb, "field 'toppingCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.create_btn, "method 'onClick'");
    view7f090219 = view;
    // The debouncing listener ignores further clicks until it re-enables, so a rapid double tap
    // reaches onClick once.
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
    CreateChatTeamActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.memberCountTv = null;
    target.personRecyclerView = null;
    target.toppingCb = null;

    view7f090219.setOnClickListener(null);
    view7f090219 = null;
  }
}
