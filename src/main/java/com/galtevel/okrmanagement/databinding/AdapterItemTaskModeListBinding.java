/*
 * Binds the swipeable task row, whose root is a SwipeMenuLayout holding a content
 * ConstraintLayout, a check box, a divider view and four text views. The inflate overloads create
 * the root and pass it to bind. bind finds each child by id in a fixed order and builds the holder
 * only once all seven lookups succeed. The swipeMenu field is not found by id but is the root
 * itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class AdapterItemTaskModeListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final TextView tvDeleteTask;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  private AdapterItemTaskModeListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ConstraintLayout contentLayout, @NonNull View line,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvAddProgress,
      @NonNull TextView tvDeleteTask, @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.contentLayout = contentLayout;
    this.line = line;
    this.swipeMenu = swipeMenu;
    this.tvAddProgress = tvAddProgress;
    this.tvDeleteTask = tvDeleteTask;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does it when asked, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_task_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskModeListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The id variable is overwritten before each lookup, so after a break it holds the id that
    // failed. The swipe menu step below changes no id and cannot cause a break.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root doubles as the swipe menu, so no lookup is made. If the root is not a
      // SwipeMenuLayout, this cast throws a ClassCastException rather than the missing-view error.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_add_progress;
      TextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      id = R.id.tv_delete_task;
      TextView tvDeleteTask = rootView.findViewById(id);
      if (tvDeleteTask == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast again to the same type, which cannot fail here because the cast above
      // already succeeded.
      return new AdapterItemTaskModeListBinding((SwipeMenuLayout) rootView, cbCheck, contentLayout,
          line, swipeMenu, tvAddProgress, tvDeleteTask, tvTaskName, tvTaskStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
