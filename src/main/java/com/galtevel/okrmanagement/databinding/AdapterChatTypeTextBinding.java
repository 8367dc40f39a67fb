/*
 * Wraps the adapter_chat_type_text layout in typed references to its views. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and fills the final fields, and it can also be used on a view that is already inflated. A left
 * group, a right group and a shared time label are all required.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Instances come only from bind, so every field is assigned once and none is null after
 * construction.
 */
public final class AdapterChatTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftContentTv;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView leftUserImg;

  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final TextView rightContentTv;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView rightUserImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterChatTypeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftContentTv, @NonNull RelativeLayout leftLayout,
      @NonNull ImageView leftUserImg, @NonNull TextView leftUserNameTv,
      @NonNull TextView rightContentTv, @NonNull RelativeLayout rightLayout,
      @NonNull ImageView rightUserImg, @NonNull TextView timeTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.leftContentTv = leftContentTv;
    this.leftLayout = leftLayout;
    this.leftUserImg = leftUserImg;
    this.leftUserNameTv = leftUserNameTv;
    this.rightContentTv = rightContentTv;
    this.rightLayout = rightLayout;
    this.rightUserImg = rightUserImg;
    this.timeTv = timeTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and the inflater returns the layout's own root rather than the parent, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.adapter_chat_type_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. Only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.left_content_tv;
      TextView leftContentTv = rootView.findViewById(id);
      if (leftContentTv == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.left_user_name_tv;
      TextView leftUserNameTv = rootView.findViewById(id);
      if (leftUserNameTv == null) {
        break missingId;
      }

      id = R.id.right_content_tv;
      TextView rightContentTv = rootView.findViewById(id);
      if (rightContentTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_user_img;
      ImageView rightUserImg = rootView.findViewById(id);
      if (rightUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root itself stands for the whole layout, so wholeLayout and rootView are the same
      // object. A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterChatTypeTextBinding((LinearLayout) rootView, leftContentTv, leftLayout,
          leftUserImg, leftUserNameTv, rightContentTv, rightLayout, rightUserImg, timeTv,
          wholeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // left_layout gives a message ending in id/left_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
