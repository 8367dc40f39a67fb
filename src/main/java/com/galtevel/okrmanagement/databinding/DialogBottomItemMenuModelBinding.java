/*
 * Binds the dialog_bottom_item_menu_model layout to 18 typed final fields under a LinearLayout
 * root: seven ImageViews, two LinearLayouts, seven RelativeLayouts and two TextViews. It follows
 * the same inflate-then-bind path as DialogBottomItemMenuBinding. Unlike that class, it never
 * looks up iv_model, iv_share, rl_model, rl_share or ll2, so this layout binds without those IDs.
 * bind checks the 18 IDs in order and constructs the instance only when all of them are present.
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
 * dialog_bottom_item_menu_model 布局的视图绑定
 */
public final class DialogBottomItemMenuModelBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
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
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivRenameFolder;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlDelFolder;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout rlRename;

  @NonNull
  public final RelativeLayout rlRenameFolder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order follows bind's lookup order; ll1 and ll3 are adjacent here because there is no
   * ll2 parameter.
   */
  private DialogBottomItemMenuModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDel, @NonNull ImageView ivDelFolder,
      @NonNull ImageView ivMove, @NonNull ImageView ivRename, @NonNull ImageView ivRenameFolder,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll3, @NonNull RelativeLayout rlCopy,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlDelFolder,
      @NonNull RelativeLayout rlMove, @NonNull RelativeLayout rlRename,
      @NonNull RelativeLayout rlRenameFolder, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivDelFolder = ivDelFolder;
    this.ivMove = ivMove;
    this.ivRename = ivRename;
    this.ivRenameFolder = ivRenameFolder;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.rlCopy = rlCopy;
    this.rlDel = rlDel;
    this.rlDelFolder = rlDelFolder;
    this.rlMove = rlMove;
    this.rlRename = rlRename;
    this.rlRenameFolder = rlRenameFolder;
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
  public static DialogBottomItemMenuModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemMenuModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and adds the root afterwards, so bind always receives the
    // LinearLayout itself. Callers passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_item_menu_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemMenuModelBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup exit straight to the error path with id still set.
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

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      // ll3 is checked right after ll1; a tree missing ll3 stops here even if every later view
      // exists.
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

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

      id = R.id.rl_del_folder;
      RelativeLayout rlDelFolder = rootView.findViewById(id);
      if (rlDelFolder == null) {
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

      id = R.id.rl_title;
      // rl_title is the last RelativeLayout check; after it only the two TextViews remain.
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

      // Reached only when all 18 lookups succeeded; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new DialogBottomItemMenuModelBinding((LinearLayout) rootView, iv, ivCopy, ivDel,
          ivDelFolder, ivMove, ivRename, ivRenameFolder, ll1, ll3, rlCopy, rlDel, rlDelFolder,
          rlMove, rlRename, rlRenameFolder, rlTitle, tvTime, tvTitle);
    }
    // Example: if every view through rl_rename_folder is found but rl_title is missing, id equals
    // R.id.rl_title. tv_time and tv_title are then never checked, and the message names rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
