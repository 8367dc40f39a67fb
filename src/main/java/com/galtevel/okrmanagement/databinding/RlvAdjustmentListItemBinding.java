/*
 * Binds the rlv_adjustment_list_item layout, whose root is a SwipeMenuLayout holding nine views.
 * These are a CheckBox, two RTextView counters, two LinearLayout containers and four TextViews,
 * including ivDelete. Both inflate overloads hand the new root to bind, which resolves every id
 * before building the object. A binding is therefore never partly filled: either all nine fields
 * are set, or bind throws naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

/**
 * A view binding class for the rlv_adjustment_list_item layout file.
 */
@SuppressWarnings("ConstantConditions")
public final class RlvAdjustmentListItemBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  private final SwipeMenuLayout rootView;

  /** A reference to the {@link #getRoot()} view, declared as non-null. */
  @NonNull
  public final SwipeMenuLayout getRoot() {
    // Returned as SwipeMenuLayout, so callers get that class's own methods without casting.
    return rootView;
  }

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RTextView commentTv;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Despite the iv prefix, this is bound as a TextView; the view under iv_delete must be a
   * TextView or subclass for bind to succeed.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final RTextView likeTv;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final TextView responseName;

  @NonNull
  public final TextView tvModifyResponse;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only route to an instance, and it passes views only after all nine
   * were found.
   */
  private RlvAdjustmentListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RTextView commentTv, @NonNull LinearLayout itemLayout,
      @NonNull TextView ivDelete, @NonNull RTextView likeTv, @NonNull LinearLayout responseLayout,
      @NonNull TextView responseName, @NonNull TextView tvModifyResponse,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.commentTv = commentTv;
    this.itemLayout = itemLayout;
    this.ivDelete = ivDelete;
    this.likeTv = likeTv;
    this.responseLayout = responseLayout;
    this.responseName = responseName;
    this.tvModifyResponse = tvModifyResponse;
    this.tvName = tvName;
  }

  @NonNull
  public static RlvAdjustmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; adapters usually need the parent overload instead so the item gets proper
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvAdjustmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so bind receives the item root, not the parent. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.rlv_adjustment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvAdjustmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run from check_box to tv_name, and a break leaves id on the first one missing.
    // For example, if response_layout is absent, the first five succeed, the last three never run,
    // and the message names response_layout.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      RTextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.like_tv;
      RTextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.response_layout;
      LinearLayout responseLayout = rootView.findViewById(id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.response_name;
      TextView responseName = rootView.findViewById(id);
      if (responseName == null) {
        break missingId;
      }

      id = R.id.tv_modify_response;
      TextView tvModifyResponse = rootView.findViewById(id);
      if (tvModifyResponse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout, otherwise this cast fails even though every child was
      // found.
      return new RlvAdjustmentListItemBinding((SwipeMenuLayout) rootView, checkBox, commentTv,
          itemLayout, ivDelete, likeTv, responseLayout, responseName, tvModifyResponse, tvName);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
