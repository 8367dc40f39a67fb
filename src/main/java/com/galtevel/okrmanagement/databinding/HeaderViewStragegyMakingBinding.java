/*
 * Gives typed access to the header_view_stragegy_making layout under a ConstraintLayout root: a
 * Group, an ImageView, a RecyclerView, four TextViews and three plain Views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the ten ids in field order and calls
 * the private constructor only when all are found. The first id that is not found is reported
 * through a NullPointerException with its resource name, so no binding is built with a null field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class HeaderViewStragegyMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, found by id like any other view. It must be a Group for the
   * cast in bind to pass.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivPackUp;

  @NonNull
  public final RecyclerView rlvItem;

  @NonNull
  public final TextView tvCSF;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed only as View, so any view class with the viewDivider1 id is accepted. The same holds for
   * the other two dividers.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  private HeaderViewStragegyMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull ImageView ivPackUp, @NonNull RecyclerView rlvItem,
      @NonNull TextView tvCSF, @NonNull TextView tvContent, @NonNull TextView tvNew,
      @NonNull TextView tvSubTitle, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.ivPackUp = ivPackUp;
    this.rlvItem = rlvItem;
    this.tvCSF = tvCSF;
    this.tvContent = tvContent;
    this.tvNew = tvNew;
    this.tvSubTitle = tvSubTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewStragegyMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewStragegyMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header root rather than parent. Attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_view_stragegy_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewStragegyMakingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each R.id constant must match an id in this layout. rlv_item and tv_content use underscores
    // while the others are camelCase, and an id renamed in the layout alone makes its lookup
    // return null and end in the exception below.
    missingId: {
      id = R.id.groupContent;
      Group groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivPackUp;
      ImageView ivPackUp = rootView.findViewById(id);
      if (ivPackUp == null) {
        break missingId;
      }

      id = R.id.rlv_item;
      RecyclerView rlvItem = rootView.findViewById(id);
      if (rlvItem == null) {
        break missingId;
      }

      id = R.id.tvCSF;
      TextView tvCSF = rootView.findViewById(id);
      if (tvCSF == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new HeaderViewStragegyMakingBinding((ConstraintLayout) rootView, groupContent, ivPackUp,
          rlvItem, tvCSF, tvContent, tvNew, tvSubTitle, viewDivider1, viewDivider2, viewDivider3);
    }
    // id holds the failed lookup's id. getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
