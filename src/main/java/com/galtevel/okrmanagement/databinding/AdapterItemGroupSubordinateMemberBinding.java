/*
 * Inflates or wraps the adapter_item_group_subordinate_member layout, whose root is a
 * LinearLayout, and keeps typed references to fifteen views inside it: a content ConstraintLayout,
 * a divider, a dot and four dotted-line views, an expand ImageView, an avatar, a SwipeMenuLayout
 * and five text views. Each inflate path ends in bind, which resolves the ids one at a time in
 * declaration order and either returns a binding with every field set or throws naming the first
 * id missing. Unlike the root, swipeMenu is found by id, so getRoot and swipeMenu are separate
 * references: getRoot returns the LinearLayout, while swipeMenu is whatever view carries
 * R.id.swipeMenu. Any layout change that drops or renames one of these ids makes every bind call
 * throw.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

/**
 * Only bind creates instances, so the fifteen public fields are all non-null whenever a binding
 * exists.
 */
public final class AdapterItemGroupSubordinateMemberBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; it is a separate reference from swipeMenu, which
   * bind finds by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * dotTag and the four dottedLine fields are plain View types, so bind accepts any view class
   * under those ids and fails only if one is absent.
   */
  @NonNull
  public final View dotTag;

  @NonNull
  public final View dottedLineBottom;

  @NonNull
  public final View dottedLineBottomSub;

  @NonNull
  public final View dottedLineHor;

  @NonNull
  public final View dottedLineTop;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final RTextView tvLabelName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final RTextView tvStatus;

  /**
   * Arguments follow the same order as the lookups in bind; as many share the View or TextView
   * type, swapping two at the call would compile without error.
   */
  private AdapterItemGroupSubordinateMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider, @NonNull View dotTag,
      @NonNull View dottedLineBottom, @NonNull View dottedLineBottomSub,
      @NonNull View dottedLineHor, @NonNull View dottedLineTop, @NonNull ImageView ivExpand,
      @NonNull CircleImageView ivUserHead, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull RTextView tvLabelName, @NonNull TextView tvMemberName, @NonNull TextView tvRemove,
      @NonNull TextView tvStar, @NonNull RTextView tvStatus) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.dotTag = dotTag;
    this.dottedLineBottom = dottedLineBottom;
    this.dottedLineBottomSub = dottedLineBottomSub;
    this.dottedLineHor = dottedLineHor;
    this.dottedLineTop = dottedLineTop;
    this.ivExpand = ivExpand;
    this.ivUserHead = ivUserHead;
    this.swipeMenu = swipeMenu;
    this.tvLabelName = tvLabelName;
    this.tvMemberName = tvMemberName;
    this.tvRemove = tvRemove;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGroupSubordinateMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach, so the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGroupSubordinateMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent; a
    // non-null parent only lets the inflater build layout params. The addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_item_group_subordinate_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGroupSubordinateMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findViewById takes its type from the variable, so a view with this id of the wrong class
      // throws ClassCastException here rather than reaching the missing-view path.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotTag;
      View dotTag = rootView.findViewById(id);
      if (dotTag == null) {
        break missingId;
      }

      id = R.id.dottedLineBottom;
      View dottedLineBottom = rootView.findViewById(id);
      if (dottedLineBottom == null) {
        break missingId;
      }

      id = R.id.dottedLineBottomSub;
      View dottedLineBottomSub = rootView.findViewById(id);
      if (dottedLineBottomSub == null) {
        break missingId;
      }

      id = R.id.dottedLineHor;
      View dottedLineHor = rootView.findViewById(id);
      if (dottedLineHor == null) {
        break missingId;
      }

      id = R.id.dottedLineTop;
      View dottedLineTop = rootView.findViewById(id);
      if (dottedLineTop == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      // Here swipeMenu is searched for by id instead of being the root, so it must appear as its
      // own id in the tree; if it is absent bind reports R.id.swipeMenu.
      SwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      RTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups pass, so a missing id is
      // reported before a root of the wrong type.
      return new AdapterItemGroupSubordinateMemberBinding((LinearLayout) rootView, contentLayout,
          divider, dotTag, dottedLineBottom, dottedLineBottomSub, dottedLineHor, dottedLineTop,
          ivExpand, ivUserHead, swipeMenu, tvLabelName, tvMemberName, tvRemove, tvStar, tvStatus);
    }
    // id is the last value set before the break; for a layout missing only tvStar and tvStatus,
    // the message names R.id.tvStar because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
