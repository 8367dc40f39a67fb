/*
 * Connects the activity's annotated fields to views in its layout and routes taps on the add
 * button to onClick, then undoes all of it in unbind. Construction must happen after the
 * activity's content view exists, since every lookup is required.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public class AddPBCTaskAchievementActivity_ViewBinding implements Unbinder {
  private AddPBCTaskAchievementActivity target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View view7f090071;

  /**
   * Uses the window's decor view as the root, so the search covers the activity's whole view tree.
   */
  public AddPBCTaskAchievementActivity_ViewBinding(AddPBCTaskAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPBCTaskAchievementActivity_ViewBinding(final AddPBCTaskAchievementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from the tree or the view has a different type.
    target.checkProcessEt = Utils.findRequiredViewAsType(source, R.id.check_process_et, "field 'checkProcessEt'", EditText.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weightEt'", EditText.class);
    target.kpiLayout = Utils.findRequiredViewAsType(source, R.id.kpi_layout, "field 'kpiLayout'", LinearLayout.class);
    target.challengeEt = Utils.findRequiredViewAsType(source, R.id.challenge_et, "field 'challengeEt'", EditText.class);
    target.normalEt = Utils.findRequiredViewAsType(source, R.id.normal_et, "field 'normalEt'", EditText.class);
    target.bottomEt = Utils.findRequiredViewAsType(source, R.id.bottom_et, "field 'bottomEt'", EditText.class);
    target.importantWorkLayout = Utils.findRequiredViewAsType(source, R.id.important_work_layout, "field 'importantWorkLayout'", LinearLayout.class);
    target.indicatorEt = Utils.findRequiredViewAsType(source, R.id.indicator_et, "field 'indicatorEt'", LimitNumTipEditText.class);
    target.scoreLevelEt = Utils.findRequiredViewAsType(source, R.id.score_level_et, "field 'scoreLevelEt'", LimitNumTipEditText.class);
    target.checkProcessDescTv = Utils.findRequiredViewAsType(source, R.id.check_process_desc_tv, "field 'checkProcessDescTv'", TextView.class);
    target.indicatorDescTv = Utils.findRequiredViewAsType(source, R.id.indicator_desc_tv, "field 'indicatorDescTv'", TextView.class);
    target.scoreLevelDescTv = Utils.findRequiredViewAsType(source, R.id.score_level_desc_tv, "field 'scoreLevelDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    view7f090071 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, which
    // keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run only once: a second call throws because target is cleared first. Nulling the fields
   * and detaching the listener lets the activity be released.
   */
  @Override
  public void unbind() {
    AddPBCTaskAchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkProcessEt = null;
    target.weightEt = null;
    target.kpiLayout = null;
    target.challengeEt = null;
    target.normalEt = null;
    target.bottomEt = null;
    target.importantWorkLayout = null;
    target.indicatorEt = null;
    target.scoreLevelEt = null;
    target.checkProcessDescTv = null;
    target.indicatorDescTv = null;
    target.scoreLevelDescTv = null;

    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
