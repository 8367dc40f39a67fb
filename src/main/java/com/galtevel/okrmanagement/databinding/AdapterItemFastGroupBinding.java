/*
 * Inflates or wraps the adapter_item_fast_group layout, whose root is a SwipeMenuLayout, and
 * exposes typed references to that root and five views inside it. Each inflate path goes through
 * bind, which checks the required ids in order and throws naming the first one absent, so a
 * returned binding has no null fields. The root is exposed twice: getRoot and the swipeMenu field
 * are the same object, taken from the root view itself rather than found by id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

/**
 * Only bind constructs instances, so a binding can never be made around a view tree that lacks one
 * of the required ids.
 */
public final class AdapterItemFastGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView ivGroupImg;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvRemove;

  private AdapterItemFastGroupBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CircleImageView ivGroupImg,
      @NonNull ConstraintLayout llContent, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvGroupName, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivGroupImg = ivGroupImg;
    this.llContent = llContent;
    this.swipeMenu = swipeMenu;
    this.tvGroupName = tvGroupName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFastGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFastGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root, not the parent; the
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_fast_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFastGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivGroupImg;
      // findViewById infers the target type, so a view with this id that is not a CircleImageView
      // throws ClassCastException here instead of the missing-view exception.
      CircleImageView ivGroupImg = rootView.findViewById(id);
      if (ivGroupImg == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // There is no lookup for swipeMenu: it is the root itself. This cast runs once checkBox,
      // ivGroupImg and llContent are found, so a root of another type fails with
      // ClassCastException here before tvGroupName or tvRemove are checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // rootView and swipeMenu receive the same reference, so changes made through either field
      // act on the single root view.
      return new AdapterItemFastGroupBinding((SwipeMenuLayout) rootView, checkBox, ivGroupImg,
          llContent, swipeMenu, tvGroupName, tvRemove);
    }
    // id is the last id assigned before the break, for example R.id.tvRemove when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
