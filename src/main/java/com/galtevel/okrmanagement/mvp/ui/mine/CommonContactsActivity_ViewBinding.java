/*
 * Butter Knife binding for CommonContactsActivity. The constructor looks up nine views under the
 * given root and stores them in the activity's fields; a required view that is missing or of the
 * wrong type causes a failure. It also routes clicks on the confirm view to onViewClick through a
 * debouncing listener. unbind nulls those fields, detaches that listener and may run only once per
 * binding.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SideBar;

public class CommonContactsActivity_ViewBinding implements Unbinder {
  private CommonContactsActivity target;

  /**
   * The confirm view is kept here so unbind can still remove its click listener after the
   * activity's own tvConfirm field has been nulled.
   */
  private View tvConfirmView;

  public CommonContactsActivity_ViewBinding(CommonContactsActivity target) {
    // With only an activity, the window's decor view becomes the search root, so the content
    // layout must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CommonContactsActivity_ViewBinding(final CommonContactsActivity target, View source) {
    this.target = target;

    View view;
    target.rlvMember = Utils.findRequiredViewAsType(source, R.id.rlvMember, "field 'rlvMember'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.checkboxAll, "field 'checkBoxAll'", CheckBox.class);
    target.tvSelectMember = Utils.findRequiredViewAsType(source, R.id.tvSelectMember, "field 'tvSelectMember'", TextView.class);
    // The confirm view is both stored in a field and given a listener, so it is fetched untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap on confirm
    // normally reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.tvSideIndex = Utils.findRequiredViewAsType(source, R.id.tvSideIndex, "field 'tvSideIndex'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonContactsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMember = null;
    target.group = null;
    target.checkBoxAll = null;
    target.tvSelectMember = null;
    target.tvConfirm = null;
    target.etSearch = null;
    target.sideBar = null;
    target.tvSideIndex = null;
    target.llSearch = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
