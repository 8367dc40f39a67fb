/*
 * Binds a row rooted at a ConstraintLayout that holds an ImageView, a plain View with id tag and
 * an RTextView. inflate feeds bind, which checks all three ids in order. bind then either builds
 * the holder or throws with the name of the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemDocSurveySubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * A child view found by R.id.tag; this field is separate from the object stored with View's own
   * setTag and getTag.
   */
  @NonNull
  public final View tag;

  /**
   * Declared as RTextView, so the view with id tvSubjectName must be that type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvSubjectName;

  private AdapterItemDocSurveySubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull View tag, @NonNull RTextView tvSubjectName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tag = tag;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDocSurveySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDocSurveySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_doc_survey_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDocSurveySubjectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      RTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new AdapterItemDocSurveySubjectBinding((ConstraintLayout) rootView, ivCheck, tag,
          tvSubjectName);
    }
    // Names the first absent id, for example com.galtevel.okrmanagement:id/tag when ivCheck was
    // found but tag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
