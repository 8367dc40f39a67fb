/*
 * Binds the views of the popup_brief_report_count_type layout to typed final fields so that
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up the six required children by ID in alphabetical order and builds the
 * object only when every lookup succeeds. The root must itself be a ConstraintLayout, because bind
 * casts it. The first missing ID ends the search and raises an exception that names that resource.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupBriefReportCountTypeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final RadioGroup rgBriefReportType;

  @NonNull
  public final TextView tvTypeTag;

  private PopupBriefReportCountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatRadioButton rbMonth, @NonNull AppCompatRadioButton rbWeek,
      @NonNull RadioGroup rgBriefReportType, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layout = layout;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgBriefReportType = rgBriefReportType;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBriefReportCountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBriefReportCountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. Attaching is then done by hand, which means attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_brief_report_count_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBriefReportCountTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found, so the single error path below can name it.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      id = R.id.tvTypeTag;
      TextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new PopupBriefReportCountTypeBinding((ConstraintLayout) rootView, emptyView, layout,
          rbMonth, rbWeek, rgBriefReportType, tvTypeTag);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if rbWeek were absent, id would still be R.id.rbWeek here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
