/*
 * Wraps the inflated work-check management layout and exposes four RadioButton tabs, their
 * RadioGroup and a FrameLayout container as typed fields beside a LinearLayout root. The inflate
 * overloads build the tree from activity_work_check_manage and pass it to bind. bind resolves the
 * six views in a fixed order and returns a binding only when every one of them is found. The
 * fields are final and assigned once, so the tab buttons, group and container stay the same
 * instances for the binding's whole life.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityWorkCheckManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton applyRb;

  @NonNull
  public final RadioButton clockInRb;

  /**
   * The container is exposed only as a FrameLayout; this class does not itself place anything
   * inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton settingRb;

  @NonNull
  public final RadioButton statisticsRb;

  /**
   * The group and its four buttons are found by separate lookups; bind checks only that each ID
   * exists somewhere in the tree, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup tabRg;

  private ActivityWorkCheckManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton applyRb, @NonNull RadioButton clockInRb,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton settingRb,
      @NonNull RadioButton statisticsRb, @NonNull RadioGroup tabRg) {
    this.rootView = rootView;
    this.applyRb = applyRb;
    this.clockInRb = clockInRb;
    this.fragmentContainer = fragmentContainer;
    this.settingRb = settingRb;
    this.statisticsRb = statisticsRb;
    this.tabRg = tabRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCheckManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCheckManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the inflater never attaches; any attaching happens below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_check_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCheckManageBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // Every step records its ID before searching, so the break carries the first ID that failed;
    // with apply_rb and clock_in_rb present but fragment_container absent, id ends as
    // R.id.fragment_container.
    missingId: {
      id = R.id.apply_rb;
      RadioButton applyRb = rootView.findViewById(id);
      if (applyRb == null) {
        break missingId;
      }

      id = R.id.clock_in_rb;
      RadioButton clockInRb = rootView.findViewById(id);
      if (clockInRb == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.setting_rb;
      RadioButton settingRb = rootView.findViewById(id);
      if (settingRb == null) {
        break missingId;
      }

      id = R.id.statistics_rb;
      RadioButton statisticsRb = rootView.findViewById(id);
      if (statisticsRb == null) {
        break missingId;
      }

      id = R.id.tab_rg;
      RadioGroup tabRg = rootView.findViewById(id);
      if (tabRg == null) {
        break missingId;
      }

      // Reaching this line means all six views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActivityWorkCheckManageBinding((LinearLayout) rootView, applyRb, clockInRb,
          fragmentContainer, settingRb, statisticsRb, tabRg);
    }
    // getResourceName gives the package:id/entry form of the failing ID, which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
