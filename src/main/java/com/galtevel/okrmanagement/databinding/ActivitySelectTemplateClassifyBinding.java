/*
 * Binds the activity_select_template_classify layout, a ConstraintLayout root holding the
 * rlvTemplateClassify list. inflate creates the tree, and bind finds the list or throws if it is
 * absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivitySelectTemplateClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvTemplateClassify;

  private ActivitySelectTemplateClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvTemplateClassify) {
    this.rootView = rootView;
    this.rlvTemplateClassify = rlvTemplateClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets layout params. It is attached with addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_template_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTemplateClassifyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing rlv_template_classify is the only way into the throw below.
    // The message then carries that id's resource name.
    missingId: {
      id = R.id.rlv_template_classify;
      RecyclerView rlvTemplateClassify = rootView.findViewById(id);
      if (rlvTemplateClassify == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ActivitySelectTemplateClassifyBinding((ConstraintLayout) rootView,
          rlvTemplateClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
