/*
 * Binds the reminder list activity's tab layout and view pager fields and connects clicks on the
 * title bar's right image to the activity's onClick. The right image is not stored in any activity
 * field. It is kept here only so unbind can remove its listener. unbind can run only once; a
 * second call throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class ImportantReminderListActivity_ViewBinding implements Unbinder {
  private ImportantReminderListActivity target;

  private View oneRightImgView;

  @UiThread
  public ImportantReminderListActivity_ViewBinding(ImportantReminderListActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be attached when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportantReminderListActivity_ViewBinding(
      final ImportantReminderListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    View view;
    // The binding is only for the method, so the view is not cast and no activity field is set.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    oneRightImgView = view;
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
    ImportantReminderListActivity target = this.target;
    // target is cleared before the fields are set to null, which makes a repeated unbind throw
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpContent = null;

    oneRightImgView.setOnClickListener(null);
    oneRightImgView = null;
  }
}
