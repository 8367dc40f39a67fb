/*
 * Connects LocusSettingActivity's annotated fields and its onClick method to views in the layout.
 * The constructor looks up the switch, the authority row and the two labels, which throws if any
 * is missing or of the wrong type, and puts a debouncing listener on the row. unbind clears the
 * fields and that listener and can run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class LocusSettingActivity_ViewBinding implements Unbinder {
  private LocusSettingActivity target;

  /**
   * Kept so unbind can remove the click listener from the row; the name is generated.
   */
  private View view2131297959;

  public LocusSettingActivity_ViewBinding(LocusSettingActivity target) {
    // With no source view, the lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LocusSettingActivity_ViewBinding(final LocusSettingActivity target, View source) {
    this.target = target;

    View view;
    target.switchCb = Utils.findRequiredViewAsType(source, R.id.switch_cb, "field 'switchCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.locus_authority_setting_layout, "field 'locusAuthoritySettingLayout' and method 'onClick'");
    target.locusAuthoritySettingLayout = Utils.castView(view, R.id.locus_authority_setting_layout, "field 'locusAuthoritySettingLayout'", LinearLayout.class);
    view2131297959 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then forwards to the activity's
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.lastTv = Utils.findRequiredViewAsType(source, R.id.last_tv, "field 'lastTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LocusSettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCb = null;
    target.locusAuthoritySettingLayout = null;
    target.timeTv = null;
    target.lastTv = null;

    view2131297959.setOnClickListener(null);
    view2131297959 = null;
  }
}
