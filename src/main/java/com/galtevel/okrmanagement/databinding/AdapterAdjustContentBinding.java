/*
 * Wraps the row laid out by R.layout.adapter_adjust_content in an object holding direct, typed
 * references to its views, so adapter code can set text and toggle divider lines without repeated
 * lookups. Both inflate overloads funnel into bind. bind looks up every required child by ID in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first absent ID. Once built, every field is final and points at a view found under
 * getRoot().
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Instances come only from bind, so any binding object means all twelve child views were found
 * under the root.
 */
public final class AdapterAdjustContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers receive it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View csfRaisePersonDivideLine;

  @NonNull
  public final TextView csfRaisePersonTv;

  @NonNull
  public final TextView csfTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final View taskRaisePersonDivideLine;

  @NonNull
  public final TextView taskRaisePersonTv;

  @NonNull
  public final TextView taskTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final View workRaisePersonDivideLine;

  @NonNull
  public final TextView workRaisePersonTv;

  @NonNull
  public final TextView workTv;

  private AdapterAdjustContentBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull View csfRaisePersonDivideLine, @NonNull TextView csfRaisePersonTv,
      @NonNull TextView csfTv, @NonNull TextView responsiblePersonTv,
      @NonNull View taskRaisePersonDivideLine, @NonNull TextView taskRaisePersonTv,
      @NonNull TextView taskTv, @NonNull View topLine, @NonNull View workRaisePersonDivideLine,
      @NonNull TextView workRaisePersonTv, @NonNull TextView workTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.csfRaisePersonDivideLine = csfRaisePersonDivideLine;
    this.csfRaisePersonTv = csfRaisePersonTv;
    this.csfTv = csfTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.taskRaisePersonDivideLine = taskRaisePersonDivideLine;
    this.taskRaisePersonTv = taskRaisePersonTv;
    this.taskTv = taskTv;
    this.topLine = topLine;
    this.workRaisePersonDivideLine = workRaisePersonDivideLine;
    this.workRaisePersonTv = workRaisePersonTv;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdjustContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdjustContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and root stays the row itself. With attachToRoot true, LayoutInflater would
    // return the parent instead; attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_adjust_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdjustContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before searching and breaks out on null; findViewById also matches the
    // root itself. Because lookups run in this fixed order, only the first absent view is
    // reported. For example, if bottom_line exists but csf_raise_person_divide_line does not, the
    // break leaves id at R.id.csf_raise_person_divide_line.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.csf_raise_person_divide_line;
      View csfRaisePersonDivideLine = rootView.findViewById(id);
      if (csfRaisePersonDivideLine == null) {
        break missingId;
      }

      id = R.id.csf_raise_person_tv;
      TextView csfRaisePersonTv = rootView.findViewById(id);
      if (csfRaisePersonTv == null) {
        break missingId;
      }

      id = R.id.csf_tv;
      TextView csfTv = rootView.findViewById(id);
      if (csfTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.task_raise_person_divide_line;
      View taskRaisePersonDivideLine = rootView.findViewById(id);
      if (taskRaisePersonDivideLine == null) {
        break missingId;
      }

      id = R.id.task_raise_person_tv;
      TextView taskRaisePersonTv = rootView.findViewById(id);
      if (taskRaisePersonTv == null) {
        break missingId;
      }

      id = R.id.task_tv;
      TextView taskTv = rootView.findViewById(id);
      if (taskTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.work_raise_person_divide_line;
      View workRaisePersonDivideLine = rootView.findViewById(id);
      if (workRaisePersonDivideLine == null) {
        break missingId;
      }

      id = R.id.work_raise_person_tv;
      TextView workRaisePersonTv = rootView.findViewById(id);
      if (workRaisePersonTv == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than a missing-ID error.
      return new AdapterAdjustContentBinding((LinearLayout) rootView, bottomLine,
          csfRaisePersonDivideLine, csfRaisePersonTv, csfTv, responsiblePersonTv,
          taskRaisePersonDivideLine, taskRaisePersonTv, taskTv, topLine, workRaisePersonDivideLine,
          workRaisePersonTv, workTv);
    }
    // getResourceName turns the int ID into the package:type/entry form, so the message for the
    // example above ends in id/csf_raise_person_divide_line. The label and this local share a name
    // without clashing because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a break fired; a complete lookup chain always returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
