/*
 * Binds MyFragment's layout. The constructor looks up each required view by id and stores four of
 * them in the fragment's fields. It attaches a debouncing click listener to thirteen views, and
 * each listener forwards the tap to MyFragment.onViewClick. The clickable views are kept in fields
 * so unbind can detach their listeners and drop every reference. unbind may run only once per
 * binding.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyFragment target;

  /**
   * Each of these click views is kept only so unbind can remove its listener.
   */
  private View topLayoutClickView;
  private View shareLayoutClickView;
  private View feedbackClickView;
  private View structureClickView;
  private View myDeptClickView;
  private View inviteMemberClickView;
  private View externalContactClickView;
  private View taskClickView;
  private View actionPlanClickView;
  private View settingClickView;
  private View myAuditClickView;
  private View projectClickView;
  private View myGroupClickView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every lookup that needs both a field assignment and a listener.
    View view;
    // top_layout is both a bound field and a click target, so one lookup serves both.
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'onViewClick'");
    target.topLayout = Utils.castView(view, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    topLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step, so a view of the wrong type fails
    // with the field description.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    // Views bound only for clicks are not stored on the fragment, only in this binding.
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onViewClick'");
    shareLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "method 'onViewClick'");
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStructure, "method 'onViewClick'");
    structureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyDept, "method 'onViewClick'");
    myDeptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInviteMember, "method 'onViewClick'");
    inviteMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExternalContact, "method 'onViewClick'");
    externalContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTask, "method 'onViewClick'");
    taskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionPlan, "method 'onViewClick'");
    actionPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClick'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyAudit, "method 'onViewClick'");
    myAuditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProject, "method 'onViewClick'");
    projectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyGroup, "method 'onViewClick'");
    myGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.nameTv = null;
    target.userImg = null;
    target.tvPosition = null;

    // Removing the listeners stops the views from holding the fragment through the forwarding
    // callbacks.
    topLayoutClickView.setOnClickListener(null);
    topLayoutClickView = null;
    shareLayoutClickView.setOnClickListener(null);
    shareLayoutClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    structureClickView.setOnClickListener(null);
    structureClickView = null;
    myDeptClickView.setOnClickListener(null);
    myDeptClickView = null;
    inviteMemberClickView.setOnClickListener(null);
    inviteMemberClickView = null;
    externalContactClickView.setOnClickListener(null);
    externalContactClickView = null;
    taskClickView.setOnClickListener(null);
    taskClickView = null;
    actionPlanClickView.setOnClickListener(null);
    actionPlanClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    myAuditClickView.setOnClickListener(null);
    myAuditClickView = null;
    projectClickView.setOnClickListener(null);
    projectClickView = null;
    myGroupClickView.setOnClickListener(null);
    myGroupClickView = null;
  }
}
