/*
 * Binds the activity_select_operation_tab_common layout, whose ConstraintLayout root holds a
 * ContainsEmojiDeleteEditText search box and the rlvOperationTab list. inflate builds the view
 * tree and hands it to bind. bind looks up the two children and throws a NullPointerException
 * naming whichever is absent first.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiDeleteEditText;

public final class ActivitySelectOperationTabCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainsEmojiDeleteEditText etSearch;

  @NonNull
  public final RecyclerView rlvOperationTab;

  private ActivitySelectOperationTabCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainsEmojiDeleteEditText etSearch, @NonNull RecyclerView rlvOperationTab) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlvOperationTab = rlvOperationTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOperationTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOperationTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_operation_tab_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOperationTabCommonBinding bind(@NonNull View rootView) {
    int id;
    // etSearch is checked before rlvOperationTab, so when both are absent the message names
    // etSearch and the second lookup never runs.
    missingId: {
      id = R.id.etSearch;
      ContainsEmojiDeleteEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rlvOperationTab;
      RecyclerView rlvOperationTab = rootView.findViewById(id);
      if (rlvOperationTab == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySelectOperationTabCommonBinding((ConstraintLayout) rootView, etSearch,
          rlvOperationTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
