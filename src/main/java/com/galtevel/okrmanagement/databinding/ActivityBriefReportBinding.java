/*
 * Binds the activity_brief_report layout: a ConstraintLayout root holding a FrameLayout, a
 * RadioGroup and two AppCompatRadioButton views. inflate creates the tree and bind collects the
 * four views by id. bind checks them in the order flContent, rbBriefReport, rbCount, rgBottom and
 * throws a NullPointerException naming the first one absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityBriefReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatRadioButton rbBriefReport;

  @NonNull
  public final AppCompatRadioButton rbCount;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Reached only from bind, with all four references already checked non-null.
   */
  private ActivityBriefReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatRadioButton rbBriefReport,
      @NonNull AppCompatRadioButton rbCount, @NonNull RadioGroup rgBottom) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rbBriefReport = rbBriefReport;
    this.rbCount = rbCount;
    this.rgBottom = rgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only LayoutParams. Attaching happens afterwards through addView, so
    // bind gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_brief_report, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.flContent;
      // findViewById searches the root itself and every descendant, so these views need not be
      // direct children of the root.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rbBriefReport;
      AppCompatRadioButton rbBriefReport = rootView.findViewById(id);
      if (rbBriefReport == null) {
        break missingId;
      }

      id = R.id.rbCount;
      AppCompatRadioButton rbCount = rootView.findViewById(id);
      if (rbCount == null) {
        break missingId;
      }

      id = R.id.rgBottom;
      RadioGroup rgBottom = rootView.findViewById(id);
      if (rgBottom == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type is reported only after all four
      // ids resolve.
      return new ActivityBriefReportBinding((ConstraintLayout) rootView, flContent, rbBriefReport,
          rbCount, rgBottom);
    }
    // This line is reached only by a break. getResourceName turns the int into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
