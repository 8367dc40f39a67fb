/*
 * Butter Knife binding for CommonDeptmSelectActivity. The constructor looks up seven views under
 * the given root and stores them in the activity's fields; a required view that is missing or
 * mistyped causes a failure. It routes checked changes on the select-all box to onCheckChanged and
 * clicks on the confirm view, through a debouncing listener, to onClick. unbind nulls the fields,
 * detaches both listeners and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class CommonDeptmSelectActivity_ViewBinding implements Unbinder {
  private CommonDeptmSelectActivity target;

  /**
   * The two listener views are kept so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  private View checkBoxAllView;

  private View tvConfirmView;

  public CommonDeptmSelectActivity_ViewBinding(CommonDeptmSelectActivity target) {
    // The decor view serves as the search root, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CommonDeptmSelectActivity_ViewBinding(final CommonDeptmSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlvDeptMChild = Utils.findRequiredViewAsType(source, R.id.rlvDepartmentChild, "field 'rlvDeptMChild'", RecyclerView.class);
    target.rlvDeptMParent = Utils.findRequiredViewAsType(source, R.id.rlvDepartmentParent, "field 'rlvDeptMParent'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // The checked-change listener fires for user taps and for programmatic setChecked calls alike;
    // each call reaches onCheckChanged, which rebuilds the whole selection.
    view = Utils.findRequiredView(source, R.id.checkboxAll, "field 'checkBoxAll' and method 'onCheckChanged'");
    target.checkBoxAll = Utils.castView(view, R.id.checkboxAll, "field 'checkBoxAll'", CheckBox.class);
    checkBoxAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    target.tvSelectMember = Utils.findRequiredViewAsType(source, R.id.tvSelectMember, "field 'tvSelectMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on confirm normally
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    CommonDeptmSelectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDeptMChild = null;
    target.rlvDeptMParent = null;
    target.group = null;
    target.checkBoxAll = null;
    target.tvSelectMember = null;
    target.tvConfirm = null;
    target.etSearch = null;

    ((CompoundButton) checkBoxAllView).setOnCheckedChangeListener(null);
    checkBoxAllView = null;
    // Removing both listeners drops their anonymous classes' references to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
