/*
 * Turns the dynamic_input_text_view layout into a view tree with a ConstraintLayout root and holds
 * an EditText and a TextView from it in final public fields. bind fails on the first absent child,
 * so both fields of a returned binding are non-null.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DynamicInputTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so any EditText subclass under this id is accepted, while a plain
   * TextView under it throws ClassCastException in bind.
   */
  @NonNull
  public final EditText tvFileContent;

  @NonNull
  public final TextView tvFileTitle;

  private DynamicInputTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText tvFileContent, @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.tvFileContent = tvFileContent;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicInputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicInputTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_input_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicInputTextViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tvFileContent;
      EditText tvFileContent = rootView.findViewById(id);
      if (tvFileContent == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new DynamicInputTextViewBinding((ConstraintLayout) rootView, tvFileContent,
          tvFileTitle);
    }
    // Reached only through a break, with id set to tvFileContent or tvFileTitle, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
