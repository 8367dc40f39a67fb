/*
 * Holds a row layout whose root view is itself a CheckBox and has no child views to resolve.
 * inflate builds the view, attaching it only on request, and bind just wraps the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTopicOptionsGradeChildBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private AdapterTopicOptionsGradeChildBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicOptionsGradeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicOptionsGradeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_topic_options_grade_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicOptionsGradeChildBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check left is a null root, reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CheckBox fails here with ClassCastException.
    return new AdapterTopicOptionsGradeChildBinding((CheckBox) rootView);
  }
}
