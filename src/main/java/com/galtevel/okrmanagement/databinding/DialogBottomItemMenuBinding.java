/*
 * Binds the dialog_bottom_item_menu layout to 23 typed final fields under a LinearLayout root:
 * nine ImageViews, three LinearLayouts, nine RelativeLayouts and two TextViews. inflate builds the
 * tree and passes the root to bind, which runs 23 lookups in a fixed order and throws at the first
 * absent ID. The private constructor is reached only after every lookup succeeds, so each public
 * field is non-null for the life of the instance. No state is shared between instances, and every
 * call to bind performs fresh lookups on the tree it is given.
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
 * dialog_bottom_item_menu 布局的视图绑定
 */
public final class DialogBottomItemMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayout so callers need
   * no cast.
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
  public final ImageView ivDelFolder;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivRenameFolder;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlDelFolder;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout rlRename;

  @NonNull
  public final RelativeLayout rlRenameFolder;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the 23 children in the same order bind finds them. Many parameters share a type, so two
   * swapped arguments of one type would still compile; the order here and in the call must match.
   */
  private DialogBottomItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDel, @NonNull ImageView ivDelFolder,
      @NonNull ImageView ivModel, @NonNull ImageView ivMove, @NonNull ImageView ivRename,
      @NonNull ImageView ivRenameFolder, @NonNull ImageView ivShare, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlDelFolder,
      @NonNull RelativeLayout rlModel, @NonNull RelativeLayout rlMove,
      @NonNull RelativeLayout rlRename, @NonNull RelativeLayout rlRenameFolder,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivDelFolder = ivDelFolder;
    this.ivModel = ivModel;
    this.ivMove = ivMove;
    this.ivRename = ivRename;
    this.ivRenameFolder = ivRenameFolder;
    this.ivShare = ivShare;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlCopy = rlCopy;
    this.rlDel = rlDel;
    this.rlDelFolder = rlDelFolder;
    this.rlModel = rlModel;
    this.rlMove = rlMove;
    this.rlRename = rlRename;
    this.rlRenameFolder = rlRenameFolder;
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

  @NonNull
  public static DialogBottomItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by LayoutInflater, whose attach mode would return
    // the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.dialog_bottom_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemMenuBinding bind(@NonNull View rootView) {
    // Every lookup stores its ID in id before searching, so a break from any of the 23 checks
    // leaves the missing view's ID behind for the error.
    int id;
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

      id = R.id.iv_del_folder;
      ImageView ivDelFolder = rootView.findViewById(id);
      if (ivDelFolder == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.iv_rename_folder;
      ImageView ivRenameFolder = rootView.findViewById(id);
      if (ivRenameFolder == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll1;
      // The generic findViewById casts to LinearLayout here, so a view of a different class under
      // ll1 raises ClassCastException before the null check.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      // From here, nine RelativeLayout lookups follow the same check-and-break pattern, ending
      // with rl_title.
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_del_folder;
      RelativeLayout rlDelFolder = rootView.findViewById(id);
      if (rlDelFolder == null) {
        break missingId;
      }

      id = R.id.rl_model;
      RelativeLayout rlModel = rootView.findViewById(id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rl_move;
      RelativeLayout rlMove = rootView.findViewById(id);
      if (rlMove == null) {
        break missingId;
      }

      id = R.id.rl_rename;
      RelativeLayout rlRename = rootView.findViewById(id);
      if (rlRename == null) {
        break missingId;
      }

      id = R.id.rl_rename_folder;
      RelativeLayout rlRenameFolder = rootView.findViewById(id);
      if (rlRenameFolder == null) {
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

      // Reached only when all 23 views exist; the root cast requires a LinearLayout at the top of
      // the layout.
      return new DialogBottomItemMenuBinding((LinearLayout) rootView, iv, ivCopy, ivDel,
          ivDelFolder, ivModel, ivMove, ivRename, ivRenameFolder, ivShare, ll1, ll2, ll3, rlCopy,
          rlDel, rlDelFolder, rlModel, rlMove, rlRename, rlRenameFolder, rlShare, rlTitle, tvTime,
          tvTitle);
    }
    // Example: if the first eight ImageViews resolve but iv_share is absent, the break fires with
    // id equal to R.id.iv_share. The remaining fourteen lookups never run, and the exception names
    // iv_share alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
