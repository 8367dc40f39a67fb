/*
 * Wraps the popup_meeting_question_type layout in a typed holder for its four RTextViews,
 * tvCancle, tvInput, tvMulChoose and tvSingleChoose, under a ConstraintLayout root. Callers either
 * inflate, which builds the view tree and hands it to bind, or call bind directly on a tree they
 * already have. bind resolves each id in a fixed order and throws on the first one it cannot find,
 * so a holder only exists when all four views were found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupMeetingQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvCancle;

  @NonNull
  public final RTextView tvInput;

  @NonNull
  public final RTextView tvMulChoose;

  @NonNull
  public final RTextView tvSingleChoose;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private PopupMeetingQuestionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvCancle, @NonNull RTextView tvInput, @NonNull RTextView tvMulChoose,
      @NonNull RTextView tvSingleChoose) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvInput = tvInput;
    this.tvMulChoose = tvMulChoose;
    this.tvSingleChoose = tvSingleChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_meeting_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingQuestionTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each failed lookup records its id and breaks out of the labeled block, which skips the
    // return and reaches the throw below. Example: if tvCancle is found but tvInput is not, id
    // becomes R.id.tvInput, and tvMulChoose and tvSingleChoose are never looked up.
    missingId: {
      RTextView tvCancle = rootView.findViewById(R.id.tvCancle);
      if (tvCancle == null) {
        id = R.id.tvCancle;
        break missingId;
      }

      RTextView tvInput = rootView.findViewById(R.id.tvInput);
      if (tvInput == null) {
        id = R.id.tvInput;
        break missingId;
      }

      RTextView tvMulChoose = rootView.findViewById(R.id.tvMulChoose);
      if (tvMulChoose == null) {
        id = R.id.tvMulChoose;
        break missingId;
      }

      RTextView tvSingleChoose = rootView.findViewById(R.id.tvSingleChoose);
      if (tvSingleChoose == null) {
        id = R.id.tvSingleChoose;
        break missingId;
      }

      return new PopupMeetingQuestionTypeBinding((ConstraintLayout) rootView, tvCancle, tvInput,
          tvMulChoose, tvSingleChoose);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
