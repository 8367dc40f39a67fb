/*
 * Holds typed references to the views of one operation row under a ConstraintLayout root: a
 * barrier, three plain views, an image, two text views and a UserHeaderView. Both inflate
 * overloads lead to bind, which finds each view by id in a fixed order and hands the views to the
 * private constructor, so every field is non-null once a binding exists. The first absent view
 * stops bind with a NullPointerException that names its id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemPbcOperationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Looked up through the divider_bottom id. The underscore ids in bind map onto these camel-case
   * field names.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private AdapterItemPbcOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View dividerBottom, @NonNull View dividerLine,
      @NonNull View dividerTop, @NonNull ImageView ivStatus, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dividerBottom = dividerBottom;
    this.dividerLine = dividerLine;
    this.dividerTop = dividerTop;
    this.ivStatus = ivStatus;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPbcOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPbcOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.adapter_item_pbc_operation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPbcOperationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If divider_top and tv_time are both absent, the break happens
      // at divider_top and only that id is named.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // findViewById is generic, so if the view with this id is not an ImageView, the assignment
      // throws ClassCastException instead of breaking out.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdapterItemPbcOperationBinding((ConstraintLayout) rootView, barrier, dividerBottom,
          dividerLine, dividerTop, ivStatus, tvMessage, tvTime, userHeaderView);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into the
    // reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
