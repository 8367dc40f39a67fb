/*
 * Gives typed access to the views of the activity_comont_search layout: an auto-completing
 * DeleteAutoCompletedEditText in a search row, a title bar ConstraintLayout, a RecyclerView of
 * history entries and two text views. Both inflate overloads hand the inflated root to bind, which
 * finds each of the six required IDs in turn and throws as soon as one is absent, so an instance
 * only exists with every field set. The root must be a ConstraintLayout, since bind casts it to
 * one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteAutoCompletedEditText;

public final class ActivityComontSearchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is distinct from titleBar, which is a
   * ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeleteAutoCompletedEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistoryRecord;

  /**
   * Private, so instances are built only by bind once each view has been found.
   */
  private ActivityComontSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeleteAutoCompletedEditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvHistory, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvHistoryRecord) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rlvHistory = rlvHistory;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvHistoryRecord = tvHistoryRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComontSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComontSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while keeping the
    // returned view the layout root for bind.
    View root = inflater.inflate(R.layout.activity_comont_search, parent, false);
    // parent is @Nullable, but a true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComontSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id set to the first missing view; the
    // lookups always run in this order.
    missingId: {
      id = R.id.etSearch;
      // A view with this ID but a different class makes the cast throw ClassCastException instead
      // of the missing-view error.
      DeleteAutoCompletedEditText etSearch = (DeleteAutoCompletedEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvHistory;
      RecyclerView rlvHistory = (RecyclerView) rootView.findViewById(id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecord;
      TextView tvHistoryRecord = (TextView) rootView.findViewById(id);
      if (tvHistoryRecord == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new ActivityComontSearchBinding((ConstraintLayout) rootView, etSearch, llSearch,
          rlvHistory, titleBar, tvCancel, tvHistoryRecord);
    }
    // Example: with rlvHistory absent, id stays R.id.rlvHistory and the message reads the prefix
    // followed by its package:id/rlvHistory resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
