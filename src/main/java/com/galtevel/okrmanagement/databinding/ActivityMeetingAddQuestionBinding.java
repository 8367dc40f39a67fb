/*
 * Binds the activity_meeting_add_question layout: a ConstraintLayout root plus eight required
 * children, which are two divider views, a RecyclerView, a nested ConstraintLayout, an EditText
 * and three TextViews. Both inflate overloads finish in bind. bind checks every ID in order and
 * either returns a fully filled binding or throws NullPointerException naming the first ID it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMeetingAddQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final RecyclerView rlvQuestion;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed EditText, so bind needs the view under R.id.tvDeadline to be an EditText or a subclass,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvDeadline;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSave;

  private ActivityMeetingAddQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide1, @NonNull View divide2, @NonNull RecyclerView rlvQuestion,
      @NonNull ConstraintLayout topLayout, @NonNull EditText tvDeadline,
      @NonNull TextView tvNameTag, @NonNull TextView tvQuestionType, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.rlvQuestion = rlvQuestion;
    this.topLayout = topLayout;
    this.tvDeadline = tvDeadline;
    this.tvNameTag = tvNameTag;
    this.tvQuestionType = tvQuestionType;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so a true attachToParent below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingAddQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divide1, divide2, rlvQuestion, topLayout, tvDeadline, tvNameTag,
    // tvQuestionType, tvSave. The first null result breaks out with id holding that ID, and the
    // IDs after it are never checked.
    missingId: {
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

      id = R.id.rlvQuestion;
      RecyclerView rlvQuestion = rootView.findViewById(id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      EditText tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvNameTag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityMeetingAddQuestionBinding((ConstraintLayout) rootView, divide1, divide2,
          rlvQuestion, topLayout, tvDeadline, tvNameTag, tvQuestionType, tvSave);
    }
    // Converts the failed ID into its resource name so the message can be read. For example, a
    // missing tvSave gives a name ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
