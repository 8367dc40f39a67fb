/*
 * Holds the views of the activity_project_new_progress layout in one object, so callers reach them
 * through typed final fields instead of repeated lookups. Calls run from inflate to bind to the
 * private constructor. inflate builds the view tree, bind finds each of the twelve required child
 * views by id, and the constructor stores them together with the root. The binding keeps no other
 * state, and each inflate or bind call returns a new instance over the view tree it was given.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberSeekBar;

public final class ActivityProjectNewProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxComplate;

  @NonNull
  public final View divide;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etInput;

  /**
   * A ConstraintLayout Group, which sets visibility and elevation on the views it references, so
   * one call here can show or hide several progress views together.
   */
  @NonNull
  public final Group groupProgress;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View line;

  @NonNull
  public final NumberSeekBar numberSeekBar;

  @NonNull
  public final RecyclerView rlvHistoryList;

  @NonNull
  public final TextView tvHistoryProgressTag;

  @NonNull
  public final TextView tvProgressDescTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityProjectNewProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxComplate, @NonNull View divide, @NonNull View divider,
      @NonNull TextInputEditText etInput, @NonNull Group groupProgress,
      @NonNull TextInputLayout inputLayout, @NonNull View line, @NonNull NumberSeekBar numberSeekBar,
      @NonNull RecyclerView rlvHistoryList, @NonNull TextView tvHistoryProgressTag,
      @NonNull TextView tvProgressDescTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.checkboxComplate = checkboxComplate;
    this.divide = divide;
    this.divider = divider;
    this.etInput = etInput;
    this.groupProgress = groupProgress;
    this.inputLayout = inputLayout;
    this.line = line;
    this.numberSeekBar = numberSeekBar;
    this.rlvHistoryList = rlvHistoryList;
    this.tvHistoryProgressTag = tvHistoryProgressTag;
    this.tvProgressDescTag = tvProgressDescTag;
    this.tvTag = tvTag;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout, so callers need no
   * further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_* attributes then get no layout params from a
   * parent, and nothing is attached.
   */
  @NonNull
  public static ActivityProjectNewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectNewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the XML. Passing false
    // stops it from attaching, because with true it would return the parent and not the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_project_new_progress, parent, false);
    // Attaching needs a non-null parent; addView places the root after any children the parent
    // already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectNewProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in the order written and stop at the first missing view, so only that view
    // is reported. For example, if both etInput and tvTag are absent, the error names etInput and
    // tvTag is never looked up.
    missingId: {
      id = R.id.checkboxComplate;
      // findViewById searches rootView itself and all of its descendants, returning the first view
      // whose id matches.
      CheckBox checkboxComplate = rootView.findViewById(id);
      if (checkboxComplate == null) {
        break missingId;
      }

      id = R.id.divide;
      // divide and divider are separate ids, and both are looked up only as plain View.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextInputEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.groupProgress;
      Group groupProgress = rootView.findViewById(id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.numberSeekBar;
      NumberSeekBar numberSeekBar = rootView.findViewById(id);
      if (numberSeekBar == null) {
        break missingId;
      }

      id = R.id.rlvHistoryList;
      RecyclerView rlvHistoryList = rootView.findViewById(id);
      if (rlvHistoryList == null) {
        break missingId;
      }

      id = R.id.tvHistoryProgressTag;
      TextView tvHistoryProgressTag = rootView.findViewById(id);
      if (tvHistoryProgressTag == null) {
        break missingId;
      }

      id = R.id.tvProgressDescTag;
      TextView tvProgressDescTag = rootView.findViewById(id);
      if (tvProgressDescTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every id was found.
      return new ActivityProjectNewProgressBinding((ConstraintLayout) rootView, checkboxComplate,
          divide, divider, etInput, groupProgress, inputLayout, line, numberSeekBar, rlvHistoryList,
          tvHistoryProgressTag, tvProgressDescTag, tvTag);
    }
    // The id is reported in the full "package:id/name" form, for example
    // "com.galtevel.okrmanagement:id/etInput" when etInput is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, which keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
