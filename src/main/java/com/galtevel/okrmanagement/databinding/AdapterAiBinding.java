/*
 * Gives typed access to the views of R.layout.adapter_ai, whose root is a SwipeMenuLayout. bind
 * looks up seventeen child IDs: check boxes, a content ConstraintLayout, an image, a
 * NumberProgressBar, text views and a UserHeaderView. It also treats the root itself as swipeMenu,
 * so getRoot() and swipeMenu return the same object. Both inflate overloads end in bind, and any
 * absent view aborts construction with an exception naming its ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Eighteen public views plus the private root; every one is non-null because only bind constructs
 * this class.
 */
public final class AdapterAiBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkBoxComment;

  @NonNull
  public final CheckBox checkBoxLike;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivNewAiTag;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvAILatestProgress;

  @NonNull
  public final TextView tvAILatestProgressTag;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiProgressTag;

  @NonNull
  public final TextView tvAiUpdate;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterAiBinding(@NonNull SwipeMenuLayout rootView, @NonNull CheckBox checkBoxComment,
      @NonNull CheckBox checkBoxLike, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivNewAiTag, @NonNull NumberProgressBar numberProgressBar,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvAILatestProgress,
      @NonNull TextView tvAILatestProgressTag, @NonNull TextView tvAiName,
      @NonNull TextView tvAiProgressTag, @NonNull TextView tvAiUpdate, @NonNull TextView tvPin,
      @NonNull TextView tvPromise, @NonNull TextView tvRemind, @NonNull TextView tvSource,
      @NonNull TextView tvSourceTag, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.checkBoxComment = checkBoxComment;
    this.checkBoxLike = checkBoxLike;
    this.contentLayout = contentLayout;
    this.ivNewAiTag = ivNewAiTag;
    this.numberProgressBar = numberProgressBar;
    this.swipeMenu = swipeMenu;
    this.tvAILatestProgress = tvAILatestProgress;
    this.tvAILatestProgressTag = tvAILatestProgressTag;
    this.tvAiName = tvAiName;
    this.tvAiProgressTag = tvAiProgressTag;
    this.tvAiUpdate = tvAiUpdate;
    this.tvPin = tvPin;
    this.tvPromise = tvPromise;
    this.tvRemind = tvRemind;
    this.tvSource = tvSource;
    this.tvSourceTag = tvSourceTag;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this row's own view; when attachToParent is true the
    // next step adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. With checkBoxComment present and checkBoxLike
    // absent, the break leaves id at R.id.checkBoxLike. These IDs use camelCase names, so the
    // resource names in messages do too.
    missingId: {
      id = R.id.checkBoxComment;
      CheckBox checkBoxComment = rootView.findViewById(id);
      if (checkBoxComment == null) {
        break missingId;
      }

      id = R.id.checkBoxLike;
      CheckBox checkBoxLike = rootView.findViewById(id);
      if (checkBoxLike == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivNewAiTag;
      ImageView ivNewAiTag = rootView.findViewById(id);
      if (ivNewAiTag == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      // The found view must actually be a NumberProgressBar; a view of another class under this ID
      // throws ClassCastException at this assignment.
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // The root itself is cast here, with no ID lookup for the swipe menu. This cast runs before
      // the remaining lookups, so a root of the wrong class fails with ClassCastException even if
      // later views are also missing.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvAILatestProgress;
      TextView tvAILatestProgress = rootView.findViewById(id);
      if (tvAILatestProgress == null) {
        break missingId;
      }

      id = R.id.tvAILatestProgressTag;
      TextView tvAILatestProgressTag = rootView.findViewById(id);
      if (tvAILatestProgressTag == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView tvAiName = rootView.findViewById(id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tvAiProgressTag;
      TextView tvAiProgressTag = rootView.findViewById(id);
      if (tvAiProgressTag == null) {
        break missingId;
      }

      id = R.id.tvAiUpdate;
      TextView tvAiUpdate = rootView.findViewById(id);
      if (tvAiUpdate == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = rootView.findViewById(id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvPromise;
      TextView tvPromise = rootView.findViewById(id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceTag;
      TextView tvSourceTag = rootView.findViewById(id);
      if (tvSourceTag == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      // Must be a UserHeaderView; it is the last lookup, so every earlier view has already been
      // found when it runs.
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The same SwipeMenuLayout goes in twice, once as the root and once as swipeMenu.
      return new AdapterAiBinding((SwipeMenuLayout) rootView, checkBoxComment, checkBoxLike,
          contentLayout, ivNewAiTag, numberProgressBar, swipeMenu, tvAILatestProgress,
          tvAILatestProgressTag, tvAiName, tvAiProgressTag, tvAiUpdate, tvPin, tvPromise, tvRemind,
          tvSource, tvSourceTag, tvUserName, userHeaderView);
    }
    // Only reached through a break; id then holds the ID of the first view not found, resolved to
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
