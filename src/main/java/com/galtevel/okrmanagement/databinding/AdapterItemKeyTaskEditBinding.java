/*
 * Holds typed references to the three views the adapter_item_key_task_edit layout must contain
 * under its LinearLayout root. inflate builds the layout, and bind checks iv_remove,
 * tv_response_name and tv_task_name in that order before the private constructor stores them.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemKeyTaskEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Typed as RTextView here, while the key task detail binding reads the same id as a plain
   * TextView. Each binding follows its own layout.
   */
  @NonNull
  public final RTextView tvResponseName;

  @NonNull
  public final TextView tvTaskName;

  private AdapterItemKeyTaskEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRemove, @NonNull RTextView tvResponseName, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvResponseName = tvResponseName;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_key_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are absent, the first in order is reported: missing tv_response_name and
   * tv_task_name reports tv_response_name.
   */
  @NonNull
  public static AdapterItemKeyTaskEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_response_name;
      RTextView tvResponseName = rootView.findViewById(id);
      if (tvResponseName == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Casts the root only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new AdapterItemKeyTaskEditBinding((LinearLayout) rootView, ivRemove, tvResponseName,
          tvTaskName);
    }
    // Resource name of the first missing id, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
