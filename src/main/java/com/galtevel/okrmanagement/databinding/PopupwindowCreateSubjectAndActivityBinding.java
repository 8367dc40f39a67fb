/*
 * Gives typed access to the popupwindow_create_subject_and_activity layout: two DrawableTextView
 * items and a FrameLayout under a LinearLayout root. Callers either inflate it, which ends in
 * bind, or call bind on an existing tree; bind resolves add_movement_tv, add_topic_tv and
 * close_layout in that order and stops at the first that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DrawableTextView;

public final class PopupwindowCreateSubjectAndActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView addMovementTv;

  @NonNull
  public final DrawableTextView addTopicTv;

  /**
   * Typed as FrameLayout because the lookup in bind assigns to that type; a view of an unrelated
   * class under close_layout makes that assignment throw ClassCastException.
   */
  @NonNull
  public final FrameLayout closeLayout;

  private PopupwindowCreateSubjectAndActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView addMovementTv, @NonNull DrawableTextView addTopicTv,
      @NonNull FrameLayout closeLayout) {
    this.rootView = rootView;
    this.addMovementTv = addMovementTv;
    this.addTopicTv = addTopicTv;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCreateSubjectAndActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so the
    // root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCreateSubjectAndActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_create_subject_and_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCreateSubjectAndActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_movement_tv;
      DrawableTextView addMovementTv = rootView.findViewById(id);
      if (addMovementTv == null) {
        break missingId;
      }

      id = R.id.add_topic_tv;
      DrawableTextView addTopicTv = rootView.findViewById(id);
      if (addTopicTv == null) {
        break missingId;
      }

      id = R.id.close_layout;
      FrameLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      return new PopupwindowCreateSubjectAndActivityBinding((LinearLayout) rootView, addMovementTv,
          addTopicTv, closeLayout);
    }
    // The message uses the full resource name, for example the app package followed by
    // :id/close_layout when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
