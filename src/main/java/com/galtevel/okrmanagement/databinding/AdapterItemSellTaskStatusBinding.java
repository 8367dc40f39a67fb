/*
 * Binds the task-status row to typed fields: two styled text views, with ids rtv_num and tv_item,
 * under a ConstraintLayout root. inflate builds the row and defers to bind. bind resolves rtv_num
 * first and tv_item second, and throws with the first missing one's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemSellTaskStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView rtvNum;

  @NonNull
  public final RTextView tvItem;

  private AdapterItemSellTaskStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView rtvNum, @NonNull RTextView tvItem) {
    this.rootView = rootView;
    this.rtvNum = rtvNum;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSellTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSellTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row, not the parent, while still applying the
    // parent's layout params. The row is attached by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_sell_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSellTaskStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      RTextView rtvNum = rootView.findViewById(R.id.rtv_num);
      if (rtvNum == null) {
        id = R.id.rtv_num;
        break missingId;
      }

      RTextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        id = R.id.tv_item;
        break missingId;
      }

      // Both lookups succeeded by here, but the cast requires a ConstraintLayout root, or
      // ClassCastException is thrown.
      return new AdapterItemSellTaskStatusBinding((ConstraintLayout) rootView, rtvNum, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
