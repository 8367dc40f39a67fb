/*
 * Wraps a LinearLayout layout holding two ImageViews, two RelativeLayout containers, a
 * RecyclerView and two TextViews. inflate builds the tree from the layout resource, adds it to the
 * parent only on request, and passes it to bind. bind looks up all seven children by id in a fixed
 * order and stops at the first one missing. Several ids here, such as iv_file, rl_new_folder and
 * top_line, are also used by BottomDialogModelAddBinding, but each bind searches only inside the
 * root it is given.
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

public final class BottomDialogAddDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFolder;

  /**
   * Held as a RelativeLayout container rather than as a text or image view, so it is referenced as
   * a whole row.
   */
  @NonNull
  public final RelativeLayout rlNewFile;

  @NonNull
  public final RelativeLayout rlNewFolder;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvModelCenter;

  private BottomDialogAddDocBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull ImageView ivFolder, @NonNull RelativeLayout rlNewFile,
      @NonNull RelativeLayout rlNewFolder, @NonNull RecyclerView rv, @NonNull TextView topLine,
      @NonNull TextView tvModelCenter) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivFolder = ivFolder;
    this.rlNewFile = rlNewFile;
    this.rlNewFolder = rlNewFolder;
    this.rv = rv;
    this.topLine = topLine;
    this.tvModelCenter = tvModelCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAddDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAddDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. A true attachToParent therefore requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_dialog_add_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAddDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run iv_file, iv_folder, rl_new_file, rl_new_folder, rv, top_line, tv_model_center.
    // If rv is missing, id equals R.id.rv at the break, the last two lookups are skipped, and the
    // message names rv.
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_model_center;
      TextView tvModelCenter = rootView.findViewById(id);
      if (tvModelCenter == null) {
        break missingId;
      }

      // Only a tree containing all seven views gets here. The cast requires the root to be a
      // LinearLayout.
      return new BottomDialogAddDocBinding((LinearLayout) rootView, ivFile, ivFolder, rlNewFile,
          rlNewFolder, rv, topLine, tvModelCenter);
    }
    // The numeric id is turned into its qualified resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
