/*
 * Gives typed access to the views of the activity_common_search layout: a content FrameLayout, a
 * back image, a nested title ConstraintLayout, and a search row with a DeleteEditText and a search
 * text view. Both inflate overloads end in bind, which checks all six IDs under the root before
 * building the instance, so each public field is non-null. The root itself must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;

public final class ActivityCommonSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout root, not the nested layoutTitle ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final DeleteEditText searchEt;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so the only way to an instance is bind, after every lookup has succeeded.
   */
  private ActivityCommonSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llSearch,
      @NonNull DeleteEditText searchEt, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.llSearch = llSearch;
    this.searchEt = searchEt;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root; when a parent is given it
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the break fires it still holds the ID of the first
    // view that was not found.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // This ID names a ConstraintLayout nested inside the root; the root has its own separate
      // field.
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_et;
      DeleteEditText searchEt = (DeleteEditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached once all six views were found.
      return new ActivityCommonSearchBinding((ConstraintLayout) rootView, flContent, ivBack,
          layoutTitle, llSearch, searchEt, tvSearch);
    }
    // Example: if tvSearch is missing, id is R.id.tvSearch and getResourceName turns it into the
    // full package:id/tvSearch name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
