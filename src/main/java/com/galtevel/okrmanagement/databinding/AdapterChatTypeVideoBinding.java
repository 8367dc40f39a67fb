/*
 * Gives typed access to the adapter_chat_type_video layout: left and right groups of views plus a
 * shared time label under a LinearLayout root. inflate builds the tree and passes the root to
 * bind, which requires each listed child and throws on the first one it cannot find. On success,
 * every public field is either the bound root or a view found under it, so callers can use them
 * without further lookups or null checks.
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
 * Fields are final and set only through the private constructor that bind calls, so a binding
 * never holds a partial set of views.
 */
public final class AdapterChatTypeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftContentImg;

  @NonNull
  public final RelativeLayout leftContentLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView leftUserImg;

  /**
   * Only the left side has a user name label; there is no matching right-side field, so code that
   * handles both sides cannot treat them the same here.
   */
  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final ImageView rightContentImg;

  @NonNull
  public final RelativeLayout rightContentLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView rightUserImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterChatTypeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftContentImg, @NonNull RelativeLayout leftContentLayout,
      @NonNull RelativeLayout leftLayout, @NonNull ImageView leftUserImg,
      @NonNull TextView leftUserNameTv, @NonNull ImageView rightContentImg,
      @NonNull RelativeLayout rightContentLayout, @NonNull RelativeLayout rightLayout,
      @NonNull ImageView rightUserImg, @NonNull TextView timeTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.leftContentImg = leftContentImg;
    this.leftContentLayout = leftContentLayout;
    this.leftLayout = leftLayout;
    this.leftUserImg = leftUserImg;
    this.leftUserNameTv = leftUserNameTv;
    this.rightContentImg = rightContentImg;
    this.rightContentLayout = rightContentLayout;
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
  public static AdapterChatTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_chat_type_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so the break leaves id on the missing view. For example,
    // if right_content_img is absent but everything before it is found, id holds
    // R.id.right_content_img at the break and the message names it; the checks after it are
    // skipped.
    missingId: {
      id = R.id.left_content_img;
      ImageView leftContentImg = rootView.findViewById(id);
      if (leftContentImg == null) {
        break missingId;
      }

      id = R.id.left_content_layout;
      RelativeLayout leftContentLayout = rootView.findViewById(id);
      if (leftContentLayout == null) {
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

      id = R.id.right_content_img;
      ImageView rightContentImg = rootView.findViewById(id);
      if (rightContentImg == null) {
        break missingId;
      }

      id = R.id.right_content_layout;
      RelativeLayout rightContentLayout = rootView.findViewById(id);
      if (rightContentLayout == null) {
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

      // No lookup is needed because the root is the whole layout; wholeLayout and rootView end up
      // as the same object. A non-LinearLayout root throws ClassCastException here.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterChatTypeVideoBinding((LinearLayout) rootView, leftContentImg,
          leftContentLayout, leftLayout, leftUserImg, leftUserNameTv, rightContentImg,
          rightContentLayout, rightLayout, rightUserImg, timeTv, wholeLayout);
    }
    // The numeric id is turned into its resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
