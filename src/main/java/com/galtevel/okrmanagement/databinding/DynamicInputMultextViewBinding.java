/*
 * Turns the dynamic_input_multext_view layout into a view tree with a ConstraintLayout root and
 * holds its ContainsEmojiEditText and TextView children in final public fields. bind throws on the
 * first absent child, so a returned binding has both fields set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class DynamicInputMultextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ContainsEmojiEditText, so a view of any other class under this id makes the
   * assignment from findViewById in bind throw ClassCastException.
   */
  @NonNull
  public final ContainsEmojiEditText tvFileContent;

  @NonNull
  public final TextView tvFileTitle;

  private DynamicInputMultextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainsEmojiEditText tvFileContent, @NonNull TextView tvFileTitle) {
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
  public static DynamicInputMultextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicInputMultextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is not in parent's hierarchy, though it may
    // carry layout parameters built for parent.
    View root = inflater.inflate(R.layout.dynamic_input_multext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicInputMultextViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // tvFileContent is checked before tvFileTitle, so if both are absent the message names
    // tvFileContent's id.
    missingId: {
      id = R.id.tvFileContent;
      ContainsEmojiEditText tvFileContent = rootView.findViewById(id);
      if (tvFileContent == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new DynamicInputMultextViewBinding((ConstraintLayout) rootView, tvFileContent,
          tvFileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
