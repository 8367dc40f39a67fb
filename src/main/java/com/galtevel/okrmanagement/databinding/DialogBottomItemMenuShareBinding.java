/*
 * Binds the dialog_bottom_item_menu_share layout to thirteen typed fields. Its rows are five
 * icons, ll1, and the rl_copy, rl_del, rl_model, rl_share and rl_title containers, plus two text
 * views for title and time. The inflate overloads produce the tree and delegate to bind, the
 * single place where lookups and validation happen. bind fills every field or throws; the finished
 * holder's fields are final and never null. getRoot returns the LinearLayout that bind received.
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

public final class DialogBottomItemMenuShareBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it receives before building the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ll1;

  /**
   * rlCopy and rlShare have no counterpart among the lookups of the menu_recycle layout, so the
   * two layouts' ids are not interchangeable.
   */
  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the views in declaration order.
   */
  private DialogBottomItemMenuShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDel, @NonNull ImageView ivModel,
      @NonNull ImageView ivShare, @NonNull LinearLayout ll1, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlModel, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivModel = ivModel;
    this.ivShare = ivShare;
    this.ll1 = ll1;
    this.rlCopy = rlCopy;
    this.rlDel = rlDel;
    this.rlModel = rlModel;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root free to be set as a dialog's content.
   */
  @NonNull
  public static DialogBottomItemMenuShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemMenuShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false regardless of attachToParent so that the returned view is this layout's root,
    // which bind needs. A given parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_menu_share, parent, false);
    // If true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach step happens before binding, so a failed bind throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Any view can be passed, but its subtree must contain all thirteen ids and the view itself must
   * be a LinearLayout.
   */
  @NonNull
  public static DialogBottomItemMenuShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks out of this block to the code after it, with id set to that lookup.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // rl_copy is checked after ll1 and before rl_del; this order decides which id the error
      // names when several are missing.
      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_model;
      RelativeLayout rlModel = rootView.findViewById(id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a wrong root type fails here with
      // ClassCastException rather than a missing-view message.
      return new DialogBottomItemMenuShareBinding((LinearLayout) rootView, iv, ivCopy, ivDel,
              ivModel, ivShare, ll1, rlCopy, rlDel, rlModel, rlShare, rlTitle, tvTime, tvTitle);
    }
    // For example, with both rl_share and tv_time absent, the break at rl_share comes first, so
    // only rl_share is named, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
