/*
 * Binds the item_common_picker_member layout to typed fields under a RelativeLayout root: a
 * CheckBox, a divider View, an ImageView, a CircleImageView for the user head, an RTextView label
 * and a name TextView. Both inflate overloads end in bind, which looks up the six children in a
 * fixed order. It stops with a NullPointerException naming the first ID it cannot find. A finished
 * instance therefore has every field set, and it keeps no other state.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class ItemCommonPickerMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView labelName;

  @NonNull
  public final TextView tvName;

  private ItemCommonPickerMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull ImageView ivMore,
      @NonNull CircleImageView ivUserHead, @NonNull RTextView labelName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.ivMore = ivMore;
    this.ivUserHead = ivUserHead;
    this.labelName = labelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPickerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPickerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while bind still receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.item_common_picker_member, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPickerMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so any view type under this ID is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      // Casting to CircleImageView ties the layout to that custom view class; a plain ImageView
      // under ivUserHead would throw ClassCastException here.
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.label_name;
      RTextView labelName = (RTextView) rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found.
      return new ItemCommonPickerMemberBinding((RelativeLayout) rootView, checkbox, divider, ivMore,
          ivUserHead, labelName, tvName);
    }
    // id still holds the ID whose lookup returned null, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
