/*
 * Gives typed access to the views of the adapter_item_key_work_detail layout. These are a
 * DoubleNumberProgressBar, a nested RecyclerView, an unread-count RTextView, a UserHeaderView and
 * eight TextViews. The inflate overloads create the tree without attaching it and then hand the
 * root to bind, adding it to the parent only on request. bind resolves the twelve views in the
 * order listed and throws on the first one it cannot find, so a returned binding always has every
 * field non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class AdapterItemKeyWorkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleNumberProgressBar progress;

  @NonNull
  public final RecyclerView rlvKeyTask;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvProgressTag;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSubTask;

  @NonNull
  public final RTextView tvUnRead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private so construction goes only through bind; the arguments arrive already null-checked and
   * are stored without copying.
   */
  private AdapterItemKeyWorkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleNumberProgressBar progress, @NonNull RecyclerView rlvKeyTask,
      @NonNull TextView tvComment, @NonNull TextView tvFocus, @NonNull TextView tvLike,
      @NonNull TextView tvPlanTime, @NonNull TextView tvProgressTag,
      @NonNull TextView tvProjectName, @NonNull TextView tvSubTask, @NonNull RTextView tvUnRead,
      @NonNull TextView tvUserName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.progress = progress;
    this.rlvKeyTask = rlvKeyTask;
    this.tvComment = tvComment;
    this.tvFocus = tvFocus;
    this.tvLike = tvLike;
    this.tvPlanTime = tvPlanTime;
    this.tvProgressTag = tvProgressTag;
    this.tvProjectName = tvProjectName;
    this.tvSubTask = tvSubTask;
    this.tvUnRead = tvUnRead;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching so the returned view is this layout's root, which bind
    // then searches; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_key_work_detail, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKeyWorkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run from progress to userHeaderView; e.g. a missing tvLike leaves id at R.id.tvLike,
    // and tv_plan_time onward are not looked up.
    missingId: {
      id = R.id.progress;
      DoubleNumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlv_key_task;
      RecyclerView rlvKeyTask = rootView.findViewById(id);
      if (rlvKeyTask == null) {
        break missingId;
      }

      // The constants here mix camelCase ids such as R.id.tvComment with snake_case ones such as
      // R.id.tv_focus. Each is referenced exactly as the layout names it, so renaming an id in the
      // XML breaks this line.
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_tag;
      TextView tvProgressTag = rootView.findViewById(id);
      if (tvProgressTag == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_sub_task;
      TextView tvSubTask = rootView.findViewById(id);
      if (tvSubTask == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Needs rootView itself to be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when all twelve children were found.
      return new AdapterItemKeyWorkDetailBinding((ConstraintLayout) rootView, progress, rlvKeyTask,
          tvComment, tvFocus, tvLike, tvPlanTime, tvProgressTag, tvProjectName, tvSubTask, tvUnRead,
          tvUserName, userHeaderView);
    }
    // id still holds the constant that failed, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
