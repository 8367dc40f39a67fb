/*
 * Binds a list-item layout and gives typed access to fourteen of its views. These are two check
 * boxes, two dividers, two guidelines, a status image, a progress bar, five text views and a
 * header view. `inflate` creates the tree from the layout resource and passes its top view to
 * `bind`. `bind` looks the ids up in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. When all ids are found, it returns an instance whose
 * fields and root stay fixed for its lifetime. The type of each lookup must match the view
 * declared under that id in the layout.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * The private constructor leaves `bind` as the only way to get an instance, so a returned binding
 * never holds a null view.
 */
public final class AdapterItemProjectTaskDecomposeBinding implements ViewBinding {
  /**
   * The cast in `bind` requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both check boxes are held as CheckBox, so a different widget under these ids would fail the
   * assignment in `bind` with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CheckBox checkBoxComment;

  @NonNull
  public final CheckBox checkBoxLike;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Guidelines are required just like visible views; removing either id from the layout makes
   * `bind` throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The progress bar and the header view use the app's own view classes, and the views found under
   * their ids must be of those classes.
   */
  @NonNull
  public final DoubleNumberProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeadlineTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Takes all fourteen views in the same order as `bind` looks them up, which is also the field
   * order.
   */
  private AdapterItemProjectTaskDecomposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxComment, @NonNull CheckBox checkBoxLike,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ImageView ivStatus,
      @NonNull DoubleNumberProgressBar progressBar, @NonNull TextView tvDate,
      @NonNull TextView tvDeadlineTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.checkBoxComment = checkBoxComment;
    this.checkBoxLike = checkBoxLike;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivStatus = ivStatus;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDeadlineTag = tvDeadlineTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectTaskDecomposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectTaskDecomposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the layout's own top view even when a parent is given, which the
    // cast in `bind` needs. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_item_project_task_decompose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectTaskDecomposeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The lookup order decides which id is reported. For example, a layout missing both tvDate and
    // userHeaderView reports only tvDate, because tvDate is checked ninth and userHeaderView
    // fourteenth.
    missingId: {
      id = R.id.checkBoxComment;
      CheckBox checkBoxComment = rootView.findViewById(id);
      if (checkBoxComment == null) {
        break missingId;
      }

      id = R.id.checkBoxLike;
      CheckBox checkBoxLike = rootView.findViewById(id);
      if (checkBoxLike == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DoubleNumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeadlineTag;
      TextView tvDeadlineTag = rootView.findViewById(id);
      if (tvDeadlineTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every argument is non-null.
      return new AdapterItemProjectTaskDecomposeBinding((ConstraintLayout) rootView, checkBoxComment,
          checkBoxLike, dividerBottom, dividerTop, guideline, guideline1, ivStatus, progressBar,
          tvDate, tvDeadlineTag, tvTime, tvTitle, tvUserName, userHeaderView);
    }
    // The id holds the failed lookup's value; its resource name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
