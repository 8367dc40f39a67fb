/*
 * Inflates or wraps the adapter_item_group_member layout, whose root is a SwipeMenuLayout, and
 * keeps typed references to that root, a CheckBox, a ConstraintLayout, two TextViews and a
 * UserHeaderView. Both inflate overloads hand the new root to bind, which checks each required id
 * in order and throws on the first one missing, so no field of a returned binding is null. The
 * swipeMenu field and getRoot return the same object, because swipeMenu is the root itself and not
 * a separate lookup.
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
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Construction happens only inside bind, after every required view has been found.
 */
public final class AdapterItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemGroupMemberBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout llContent,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvRemove,
      @NonNull TextView tvUserName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llContent = llContent;
    this.swipeMenu = swipeMenu;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach, so the returned root
    // belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent;
    // attaching is done below by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The target type comes from the variable, so a view with this id that is not a CheckBox
      // throws ClassCastException here instead of the missing-view exception.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // swipeMenu is not looked up by id; the root is cast directly. This runs after checkBox and
      // llContent are found, so a root of another type throws ClassCastException here before
      // tvRemove, tvUserName or userHeaderView are checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // rootView and swipeMenu are passed the same reference, so both fields point at one view.
      return new AdapterItemGroupMemberBinding((SwipeMenuLayout) rootView, checkBox, llContent,
          swipeMenu, tvRemove, tvUserName, userHeaderView);
    }
    // id still holds the lookup that failed; if only userHeaderView is absent the message names
    // R.id.userHeaderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
