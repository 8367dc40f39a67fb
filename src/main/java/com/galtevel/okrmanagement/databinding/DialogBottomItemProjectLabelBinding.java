/*
 * Binds the dialog_bottom_item_project_label layout. bind requires five views: two RecyclerViews
 * (labelFlowLayout and rlv_project_stage), an RTextView confirm control, and two text views for
 * the stage title and the main title. The inflate overloads create the tree and delegate to bind,
 * which throws at the first absent id. Nothing here sets adapters on the two lists.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogBottomItemProjectLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RecyclerView and found under the camel-case id labelFlowLayout.
   */
  @NonNull
  public final RecyclerView labelFlowLayout;

  @NonNull
  public final RecyclerView rlvProjectStage;

  /**
   * An RTextView from com.ruffian.library; bind requires the found view to be assignable to this
   * type.
   */
  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvStageTitle;

  /**
   * Found under R.id.tvTitle, not tv_title as in the sibling menu layouts.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogBottomItemProjectLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView labelFlowLayout, @NonNull RecyclerView rlvProjectStage,
      @NonNull RTextView tvConfirm, @NonNull TextView tvStageTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.labelFlowLayout = labelFlowLayout;
    this.rlvProjectStage = rlvProjectStage;
    this.tvConfirm = tvConfirm;
    this.tvStageTitle = tvStageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemProjectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemProjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; the parent, when present, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_project_label, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemProjectLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaks here skip the return; id then identifies the first view not found.
    missingId: {
      id = R.id.labelFlowLayout;
      RecyclerView labelFlowLayout = rootView.findViewById(id);
      if (labelFlowLayout == null) {
        break missingId;
      }

      id = R.id.rlv_project_stage;
      RecyclerView rlvProjectStage = rootView.findViewById(id);
      if (rlvProjectStage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // If the view under tv_confirm is not an RTextView, the generic findViewById assignment
      // throws ClassCastException instead of breaking.
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_stage_title;
      TextView tvStageTitle = rootView.findViewById(id);
      if (tvStageTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new DialogBottomItemProjectLabelBinding((LinearLayout) rootView, labelFlowLayout,
          rlvProjectStage, tvConfirm, tvStageTitle, tvTitle);
    }
    // For example, if tv_stage_title is missing, three lookups have passed, the message names
    // tv_stage_title, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
