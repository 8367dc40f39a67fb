/*
 * Connects PersonalHomepageActivity's annotated view fields and its onClick handler to the views
 * of its layout, and undoes this in unbind. The constructor looks up each id in the given root
 * view and assigns the typed field. For the five clickable ids it sets a debouncing listener that
 * forwards to target.onClick, and it keeps those five views so unbind can remove the listeners. A
 * binding is single-use: after unbind the target is null and a second unbind throws.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private PersonalHomepageActivity target;

  /**
   * This and the next four views are kept only so unbind can clear their listeners after the
   * target's fields are nulled.
   */
  private View tvFollowView;

  private View tvTelPhoneView;

  private View tvCompanyView;

  private View tvCompanyTitleView;

  /**
   * tvPrivateLetter has no field on the activity, so this is the only reference kept to it.
   */
  private View tvPrivateLetterView;

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and the fields must agree.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    // Each click target is looked up once, cast into its field, stored for unbind and given a
    // listener that forwards to the shared onClick, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has re-enabled it
    // after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTelPhone, "field 'tvTelPhone' and method 'onClick'");
    target.tvTelPhone = Utils.castView(view, R.id.tvTelPhone, "field 'tvTelPhone'", TextView.class);
    tvTelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCompany, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = Utils.castView(view, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompanyTitle, "field 'tvCompanyTitle' and method 'onClick'");
    target.tvCompanyTitle = Utils.castView(view, R.id.tvCompanyTitle, "field 'tvCompanyTitle'", TextView.class);
    tvCompanyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'tvUserName'", TextView.class);
    target.baseInfoGroup = Utils.findRequiredViewAsType(source, R.id.baseInfoGroup, "field 'baseInfoGroup'", Group.class);
    target.groupSup = Utils.findRequiredViewAsType(source, R.id.groupSup, "field 'groupSup'", Group.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'ivUserImg'", CircleImageView.class);
    // Kept as a plain View, since the activity only changes its visibility.
    target.layoutEmptyView = Utils.findRequiredView(source, R.id.layoutEmptyView, "field 'layoutEmptyView'");
    // Bound for the click method only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvPrivateLetter, "method 'onClick'");
    tvPrivateLetterView = view;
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
    PersonalHomepageActivity target = this.target;
    // A second call fails fast instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind; code running
    // later must not use them.
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvFollow = null;
    target.tvTelPhone = null;
    target.tvEmail = null;
    target.tvCompany = null;
    target.tvCompanyTitle = null;
    target.tvPosition = null;
    target.tvUserName = null;
    target.baseInfoGroup = null;
    target.groupSup = null;
    target.ivUserImg = null;
    target.layoutEmptyView = null;

    // Listeners are removed through the stored views, since the target's fields are already null.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvTelPhoneView.setOnClickListener(null);
    tvTelPhoneView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvCompanyTitleView.setOnClickListener(null);
    tvCompanyTitleView = null;
    tvPrivateLetterView.setOnClickListener(null);
    tvPrivateLetterView = null;
  }
}
