/*
 * Binds the dialog_bottom_item_menu_recycle layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up thirteen required views by id and stores
 * them with the root in a holder whose fields cannot change. Callers read the public fields to
 * wire up the menu and use getRoot as the view to show. bind can also be called on a tree inflated
 * elsewhere, provided the root is a LinearLayout and every listed id is found under it. A missing
 * id throws an exception naming that id, so no holder is built with a null field.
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

public final class DialogBottomItemMenuRecycleBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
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

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlDelComplete;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlResume;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogBottomItemMenuRecycleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDel, @NonNull ImageView ivModel,
      @NonNull ImageView ivShare, @NonNull LinearLayout ll1, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlDelComplete, @NonNull RelativeLayout rlModel,
      @NonNull RelativeLayout rlResume, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivModel = ivModel;
    this.ivShare = ivShare;
    this.ll1 = ll1;
    this.rlDel = rlDel;
    this.rlDelComplete = rlDelComplete;
    this.rlModel = rlModel;
    this.rlResume = rlResume;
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
   * Same as inflate(inflater, null, false): the returned root has no parent, and the caller must
   * place it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogBottomItemMenuRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemMenuRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_menu_recycle, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException. Adding the
    // view here, after inflation, means bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view and all its descendants, so the ids may sit at any depth under
   * rootView.
   */
  @NonNull
  public static DialogBottomItemMenuRecycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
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

      id = R.id.rl_del;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_del_complete;
      RelativeLayout rlDelComplete = rootView.findViewById(id);
      if (rlDelComplete == null) {
        break missingId;
      }

      id = R.id.rl_model;
      RelativeLayout rlModel = rootView.findViewById(id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rl_resume;
      RelativeLayout rlResume = rootView.findViewById(id);
      if (rlResume == null) {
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

      // The cast is checked only at runtime: a root that is not a LinearLayout throws
      // ClassCastException here, after every lookup has passed.
      return new DialogBottomItemMenuRecycleBinding((LinearLayout) rootView, iv, ivCopy, ivDel,
          ivModel, ivShare, ll1, rlDel, rlDelComplete, rlModel, rlResume, rlTitle, tvTime,
          tvTitle);
    }
    // Reached only through a break, so id is the first lookup that returned null. For example, if
    // rl_del_complete is absent, the seven lookups before it succeed, the message names
    // rl_del_complete in package:id/name form, and the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
