/*
 * Wraps one inflated list-item layout in an object with typed references to five of its views.
 * `inflate` builds the view tree from the layout resource and passes its top view to `bind`.
 * `bind` looks each required view up by id, then either returns a new instance holding them with
 * the root or throws naming the first id it could not find. Each instance is tied to the single
 * view tree it was bound to.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

/**
 * Instances can only come from `bind` because the constructor is private, so no field is ever null
 * once an instance exists.
 */
public final class AdapterItemProjectRelationNoticeBinding implements ViewBinding {
  /**
   * Top view of the item. `bind` casts the passed view to ConstraintLayout, so a layout with any
   * other top type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvRefuse;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemProjectRelationNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RTextView tvAgree, @NonNull TextView tvContent,
      @NonNull RTextView tvRefuse, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectRelationNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the item is created detached, and no layout params are derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectRelationNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view rather than the parent,
    // which the cast in `bind` relies on. Attaching is done next by hand, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_project_relation_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectRelationNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      RTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      RTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AdapterItemProjectRelationNoticeBinding((ConstraintLayout) rootView, ivUserHead,
          tvAgree, tvContent, tvRefuse, tvUserName);
    }
    // `getResourceName` turns the id of the last lookup tried into a name of the form
    // package:id/entry. For example, if only tvContent is absent, the ivUserHead and tvAgree
    // lookups pass and the message ends in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
