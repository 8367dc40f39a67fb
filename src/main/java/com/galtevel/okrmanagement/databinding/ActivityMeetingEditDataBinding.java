/*
 * Wraps an inflated activity_meeting_edit_data layout and exposes its thirteen required child
 * views as typed final fields, so callers need no repeated lookups. Both inflate overloads end in
 * bind, and so does code that already has an inflated tree. bind resolves every view by ID and
 * builds the object only when all of them are present. The instance keeps only these references,
 * set once in the private constructor, and getRoot returns the top ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.BLMView;

public final class ActivityMeetingEditDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLMView blmView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final EditText etQuestionName;

  @NonNull
  public final RecyclerView rlvQuestion;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelTag;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewDivider3;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMeetingEditDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLMView blmView, @NonNull View divide1, @NonNull View divide2,
      @NonNull EditText etQuestionName, @NonNull RecyclerView rlvQuestion,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDeadline,
      @NonNull TextView tvModelName, @NonNull TextView tvModelTag, @NonNull TextView tvNameTag,
      @NonNull TextView tvSaveDraft, @NonNull TextView tvSubmit, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.blmView = blmView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.etQuestionName = etQuestionName;
    this.rlvQuestion = rlvQuestion;
    this.scrollView = scrollView;
    this.tvDeadline = tvDeadline;
    this.tvModelName = tvModelName;
    this.tvModelTag = tvModelTag;
    this.tvNameTag = tvNameTag;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSubmit = tvSubmit;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent only supply layout params, while attachment follows the
    // caller's flag below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingEditDataBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it holds the ID of the first missing view;
    // the lookups run in field order, which decides which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.blmView;
      // findViewById searches rootView itself and all its descendants, and returns null when
      // nothing matches.
      BLMView blmView = rootView.findViewById(id);
      if (blmView == null) {
        break missingId;
      }

      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.etQuestionName;
      EditText etQuestionName = rootView.findViewById(id);
      if (etQuestionName == null) {
        break missingId;
      }

      id = R.id.rlvQuestion;
      RecyclerView rlvQuestion = rootView.findViewById(id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvModelTag;
      TextView tvModelTag = rootView.findViewById(id);
      if (tvModelTag == null) {
        break missingId;
      }

      id = R.id.tvNameTag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMeetingEditDataBinding((ConstraintLayout) rootView, blmView, divide1,
          divide2, etQuestionName, rlvQuestion, scrollView, tvDeadline, tvModelName, tvModelTag,
          tvNameTag, tvSaveDraft, tvSubmit, viewDivider3);
    }
    // Reached only through a break. For example, if divide2 is absent, id still equals
    // R.id.divide2 and the message ends with its resource name in package:id/divide2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
