/*
 * Binds the dialog_bottom_item_menu_rlv layout. The inflate overloads build the tree and hand the
 * root to bind, which requires five ids (iv, rl_title, rlvMenu, tv_time, tv_title) and wraps the
 * views with the LinearLayout root. The menu entries live in a RecyclerView rather than in fixed
 * rows, and nothing here sets its adapter. A missing id aborts binding with an exception naming
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DialogBottomItemMenuRlvBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Looked up under R.id.rlvMenu, a camel-case id, unlike the snake-case ids of the other fields.
   */
  @NonNull
  public final RecyclerView rlvMenu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomItemMenuRlvBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvMenu, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlTitle = rlTitle;
    this.rlvMenu = rlvMenu;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemMenuRlvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemMenuRlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflated root is returned; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_menu_rlv, parent, false);
    // Needs a non-null parent; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemMenuRlvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out to the error path, leaving id on the failing entry.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvMenu;
      RecyclerView rlvMenu = rootView.findViewById(id);
      if (rlvMenu == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when every id was found.
      return new DialogBottomItemMenuRlvBinding((LinearLayout) rootView, iv, rlTitle, rlvMenu,
          tvTime, tvTitle);
    }
    // For example, if rlvMenu is missing, iv and rl_title have already been found, the message
    // names rlvMenu, and tv_time and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
