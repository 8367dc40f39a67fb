/*
 * Maps the adapter_item_sub_project row, rooted at a ConstraintLayout, onto typed fields for its
 * progress bar, expand icon, nested child list, counters, labels and user header. The inflate
 * overloads produce the root view and delegate to bind. bind finds each child by ID in a fixed
 * order and either returns a fully populated binding or throws, naming the first absent ID. A
 * binding holds only final references, so it stays tied to the views of the single row it was
 * built from.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemSubProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions other children and is not drawn itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final DoubleNumberProgressBar progressBar;

  @NonNull
  public final RecyclerView rlvChildProject;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Typed CheckBox, so unlike the TextView fields it also carries a checked state; CheckBox
   * extends TextView, so text can still be set on it.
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
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private AdapterItemSubProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivExpand,
      @NonNull DoubleNumberProgressBar progressBar, @NonNull RecyclerView rlvChildProject,
      @NonNull TextView tvCommentNum, @NonNull CheckBox tvLikeNum, @NonNull TextView tvProjectName,
      @NonNull TextView tvResponsible, @NonNull TextView tvReward,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivExpand = ivExpand;
    this.progressBar = progressBar;
    this.rlvChildProject = rlvChildProject;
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
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static AdapterItemSubProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the inflater returns the row root, not the parent, and
   * bind searches the right view. Attaching happens afterwards through addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterItemSubProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sub_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, and the ten IDs are checked in the
   * order the fields are declared. For example, if only tvReward is absent, the first eight
   * lookups pass, id is set to R.id.tvReward, the break skips the return, and the exception text
   * ends with id/tvReward.
   */
  @NonNull
  public static AdapterItemSubProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DoubleNumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlvChildProject;
      RecyclerView rlvChildProject = rootView.findViewById(id);
      if (rlvChildProject == null) {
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

      // The cast to ConstraintLayout runs only after every lookup succeeded, so a root of another
      // type shows up as ClassCastException, not as a missing-ID error.
      return new AdapterItemSubProjectBinding((ConstraintLayout) rootView, guideline, ivExpand,
          progressBar, rlvChildProject, tvCommentNum, tvLikeNum, tvProjectName, tvResponsible,
          tvReward, userHeaderView);
    }
    // Converts the last ID tried into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
