/*
 * Binds the popup_project_collect layout, whose root is a LinearLayout holding five TextViews:
 * tvAttention, tvCancel, tvImportAffairs, tvImportProject and tvNothing. Both inflate overloads
 * create the view tree and defer to bind. bind returns a holder only after each of the five
 * lookups succeeds, and otherwise throws, naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupProjectCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImportAffairs;

  @NonNull
  public final TextView tvImportProject;

  @NonNull
  public final TextView tvNothing;

  /**
   * Private, so instances come only from bind, once all five views have been found.
   */
  private PopupProjectCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAttention,
      @NonNull TextView tvCancel, @NonNull TextView tvImportAffairs,
      @NonNull TextView tvImportProject, @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvImportAffairs = tvImportAffairs;
    this.tvImportProject = tvImportProject;
    this.tvNothing = tvNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProjectCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProjectCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but is not attached to by the
    // inflater.
    View root = inflater.inflate(R.layout.popup_project_collect, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProjectCollectBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The order of lookups decides which id is reported. Example: if tvAttention is absent, id is
    // R.id.tvAttention and none of the other four are searched, even if they are missing too.
    missingId: {
      TextView tvAttention = rootView.findViewById(R.id.tvAttention);
      if (tvAttention == null) {
        id = R.id.tvAttention;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvImportAffairs = rootView.findViewById(R.id.tvImportAffairs);
      if (tvImportAffairs == null) {
        id = R.id.tvImportAffairs;
        break missingId;
      }

      TextView tvImportProject = rootView.findViewById(R.id.tvImportProject);
      if (tvImportProject == null) {
        id = R.id.tvImportProject;
        break missingId;
      }

      TextView tvNothing = rootView.findViewById(R.id.tvNothing);
      if (tvNothing == null) {
        id = R.id.tvNothing;
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupProjectCollectBinding((LinearLayout) rootView, tvAttention, tvCancel,
          tvImportAffairs, tvImportProject, tvNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
