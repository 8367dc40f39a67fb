/*
 * Binds the thirteen views of the popup_brief_report_type layout to typed final fields, following
 * the same inflate-then-bind flow as the other popup bindings. Both inflate overloads inflate
 * without attaching and then call bind. bind checks each required child in alphabetical order of
 * ID, from emptyView through tvTypeTag, and constructs the binding only when none is missing. The
 * root view is cast to ConstraintLayout, and the first absent ID is reported by name in a
 * NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupBriefReportTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored separately from the public child fields so the root stays typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyView;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once, so
   * toggling groupAdd or groupType shows or hides a whole set of views together.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupType;

  /**
   * Despite its name this is a child ConstraintLayout found by R.id.layout, not the root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final RadioGroup rgBriefReportType;

  @NonNull
  public final TextView tvAddMonthly;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvAddWeekly;

  @NonNull
  public final TextView tvTypeTag;

  private PopupBriefReportTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyView,
      @NonNull Group groupAdd, @NonNull Group groupType, @NonNull ConstraintLayout layout,
      @NonNull AppCompatRadioButton rbAll, @NonNull AppCompatRadioButton rbMonth,
      @NonNull AppCompatRadioButton rbWeek, @NonNull RadioGroup rgBriefReportType,
      @NonNull TextView tvAddMonthly, @NonNull TextView tvAddTag, @NonNull TextView tvAddWeekly,
      @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.groupAdd = groupAdd;
    this.groupType = groupType;
    this.layout = layout;
    this.rbAll = rbAll;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgBriefReportType = rgBriefReportType;
    this.tvAddMonthly = tvAddMonthly;
    this.tvAddTag = tvAddTag;
    this.tvAddWeekly = tvAddWeekly;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBriefReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBriefReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the returned root is the layout's own root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_brief_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBriefReportTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure exit; id is reassigned before each lookup, so
    // after a break it names the child that was missing.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupAdd;
      // A Group is itself a View in the hierarchy, so it is found by findViewById like any other
      // child.
      Group groupAdd = rootView.findViewById(id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.groupType;
      Group groupType = rootView.findViewById(id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rbAll;
      AppCompatRadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      AppCompatRadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      AppCompatRadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rgBriefReportType;
      RadioGroup rgBriefReportType = rootView.findViewById(id);
      if (rgBriefReportType == null) {
        break missingId;
      }

      id = R.id.tvAddMonthly;
      TextView tvAddMonthly = rootView.findViewById(id);
      if (tvAddMonthly == null) {
        break missingId;
      }

      id = R.id.tvAddTag;
      TextView tvAddTag = rootView.findViewById(id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tvAddWeekly;
      TextView tvAddWeekly = rootView.findViewById(id);
      if (tvAddWeekly == null) {
        break missingId;
      }

      id = R.id.tvTypeTag;
      TextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // Every local is non-null at this point. Constructor arguments follow field order, so adding
      // a view means updating the fields, the constructor and this call together.
      return new PopupBriefReportTypeBinding((ConstraintLayout) rootView, emptyView, groupAdd,
          groupType, layout, rbAll, rbMonth, rbWeek, rgBriefReportType, tvAddMonthly, tvAddTag,
          tvAddWeekly, tvTypeTag);
    }
    // With several views missing, only the first one checked is reported. For example, if both
    // rbAll and tvAddTag were absent, the message would name rbAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
