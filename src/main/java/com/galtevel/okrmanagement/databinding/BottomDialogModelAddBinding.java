/*
 * Wraps a LinearLayout layout with two ImageViews, two RelativeLayout containers and two
 * TextViews. inflate creates the tree, adds it to the parent only when asked, and passes it to
 * bind. bind resolves the six children by id in order and either returns a complete holder or
 * throws. Its first five ids match those in BottomDialogAddDocBinding, but this layout has no
 * RecyclerView and ends with tv_folder instead.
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

public final class BottomDialogModelAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final RelativeLayout rlNewFile;

  @NonNull
  public final RelativeLayout rlNewFolder;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvFolder;

  private BottomDialogModelAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull ImageView ivFolder, @NonNull RelativeLayout rlNewFile,
      @NonNull RelativeLayout rlNewFolder, @NonNull TextView topLine, @NonNull TextView tvFolder) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivFolder = ivFolder;
    this.rlNewFile = rlNewFile;
    this.rlNewFolder = rlNewFolder;
    this.topLine = topLine;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogModelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogModelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Setting attachToParent to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_model_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogModelAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Six lookups run in this order. For example, if only tv_folder is absent, the first five
    // succeed, id ends as R.id.tv_folder, and the exception names it.
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = rootView.findViewById(id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.rl_new_file;
      RelativeLayout rlNewFile = rootView.findViewById(id);
      if (rlNewFile == null) {
        break missingId;
      }

      id = R.id.rl_new_folder;
      RelativeLayout rlNewFolder = rootView.findViewById(id);
      if (rlNewFolder == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      TextView tvFolder = rootView.findViewById(id);
      if (tvFolder == null) {
        break missingId;
      }

      // All six children were found. The layout root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new BottomDialogModelAddBinding((LinearLayout) rootView, ivFile, ivFolder, rlNewFile,
          rlNewFolder, topLine, tvFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
