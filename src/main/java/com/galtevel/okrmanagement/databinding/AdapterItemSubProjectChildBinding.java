/*
 * Binds the adapter_item_sub_project_child layout, which has the same bound views as the
 * sub-project row minus the expand icon and the nested list. Construction only goes through bind,
 * reached directly or through the inflate overloads. bind resolves eight IDs in sequence, and the
 * result exposes each one as a final public field, with the ConstraintLayout root available
 * through getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemSubProjectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DoubleNumberProgressBar progressBar;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed CheckBox despite the tv prefix, so callers get checked-state methods on it as well as
   * text.
   */
  @NonNull
  public final CheckBox tvLikeNum;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private; every argument reaching it has already passed a null check in bind.
   */
  private AdapterItemSubProjectChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull DoubleNumberProgressBar progressBar,
      @NonNull TextView tvCommentNum, @NonNull CheckBox tvLikeNum,
      @NonNull TextView tvProjectName, @NonNull TextView tvResponsible, @NonNull TextView tvReward,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvProjectName = tvProjectName;
    this.tvResponsible = tvResponsible;
    this.tvReward = tvReward;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), leaving the row detached and its root layout
   * params unresolved.
   */
  @NonNull
  public static AdapterItemSubProjectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is a separate addView call,
   * which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterItemSubProjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sub_project_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first gap. If progressBar and tvReward are
   * both absent, id holds R.id.progressBar at the break, the later IDs are never tried, and only
   * progressBar is reported.
   */
  @NonNull
  public static AdapterItemSubProjectChildBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block through break. The block's last statement is a return,
    // so the throw below runs only on a missing view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DoubleNumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      CheckBox tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new AdapterItemSubProjectChildBinding((ConstraintLayout) rootView, guideline, progressBar,
          tvCommentNum, tvLikeNum, tvProjectName, tvResponsible, tvReward, userHeaderView);
    }
    // Resolves the last ID tried to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
