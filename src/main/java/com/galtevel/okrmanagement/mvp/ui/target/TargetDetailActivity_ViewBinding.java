/*
 * Connects a TargetDetailActivity to its laid-out views and routes six clickable views to its
 * onViewClick. The constructor looks up each view by id under the source view and writes it into
 * the activity's field. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind undoes both: it nulls the activity's view fields and
 * detaches every listener it attached, and it may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class TargetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the binding as already released.
   */
  private TargetDetailActivity target;

  /**
   * Each view field below holds a view that got a click listener, so unbind can detach that
   * listener; views that are only read are not kept here.
   */
  private View view2131298077;

  private View view2131296730;

  private View view2131296722;

  private View view2131298164;

  private View view2131298161;

  private View view2131297099;

  @UiThread
  public TargetDetailActivity_ViewBinding(TargetDetailActivity target) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetDetailActivity_ViewBinding(final TargetDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the quoted field when the id is absent
    // or the view is not of the given class, so a layout that drops one of these ids fails at bind
    // time.
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.responsiblePersonTv = Utils.findRequiredViewAsType(source, R.id.responsible_person_tv, "field 'responsiblePersonTv'", TextView.class);
    target.targetTypeTv = Utils.findRequiredViewAsType(source, R.id.target_type_tv, "field 'targetTypeTv'", TextView.class);
    target.deadlineTimeTv = Utils.findRequiredViewAsType(source, R.id.deadline_time_tv, "field 'deadlineTimeTv'", TextView.class);
    target.actualPogress = Utils.findRequiredViewAsType(source, R.id.actual_progress, "field 'actualPogress'", ProgressBar.class);
    target.actualProgressTv = Utils.findRequiredViewAsType(source, R.id.actual_progress_tv, "field 'actualProgressTv'", TextView.class);
    // Clickable fields are found first as plain views and then cast, so the same view object can
    // be both stored in the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_actual_progress_img, "field 'editActualProgressImg' and method 'onViewClick'");
    target.editActualProgressImg = Utils.castView(view, R.id.edit_actual_progress_img, "field 'editActualProgressImg'", ImageView.class);
    view2131298077 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled; all six listeners forward to onViewClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.estimateProgress = Utils.findRequiredViewAsType(source, R.id.estimate_progress, "field 'estimateProgress'", ProgressBar.class);
    target.estimateProgressTv = Utils.findRequiredViewAsType(source, R.id.estimate_progress_tv, "field 'estimateProgressTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.seeTv = Utils.findRequiredViewAsType(source, R.id.see_tv, "field 'seeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.statusTimeDescTv = Utils.findRequiredViewAsType(source, R.id.status_time_desc_tv, "field 'statusTimeDescTv'", TextView.class);
    target.statusTimeTv = Utils.findRequiredViewAsType(source, R.id.status_time_tv, "field 'statusTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClick'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_important_reminder_img, "field 'addImportantReminderImg' and method 'onViewClick'");
    target.addImportantReminderImg = Utils.castView(view, R.id.add_important_reminder_img, "field 'addImportantReminderImg'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining three views are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onViewClick'");
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_right_img, "method 'onViewClick'");
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onViewClick'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before anything is cleared, so a second unbind call hits the null
    // check and throws.
    TargetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectTv = null;
    target.statusTv = null;
    target.responsiblePersonTv = null;
    target.targetTypeTv = null;
    target.deadlineTimeTv = null;
    target.actualPogress = null;
    target.actualProgressTv = null;
    target.editActualProgressImg = null;
    target.estimateProgress = null;
    target.estimateProgressTv = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.seeTv = null;
    target.scoreTv = null;
    target.rankTv = null;
    target.statusTimeDescTv = null;
    target.statusTimeTv = null;
    target.addTv = null;
    target.addImportantReminderImg = null;

    // Listeners are detached through the kept view references, because the activity's fields were
    // nulled above and three of these views never had an activity field.
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
  }
}
