/*
 * Binds the popupwindow_listview_item layout: a RecyclerView, cancel and confirm TextViews and a
 * title TextView under a LinearLayout root. The inflate overloads lead to bind, which checks four
 * ids in turn and constructs the binding only after all of them are found.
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

public final class PopupwindowListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView; this class sets neither its adapter nor its layout manager, so the
   * caller must set both.
   */
  @NonNull
  public final RecyclerView rclvPopupWindow;

  @NonNull
  public final TextView tvCancelBelowRecyclerview;

  @NonNull
  public final TextView tvConfirmBelowRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private PopupwindowListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclvPopupWindow, @NonNull TextView tvCancelBelowRecyclerview,
      @NonNull TextView tvConfirmBelowRecyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rclvPopupWindow = rclvPopupWindow;
    this.tvCancelBelowRecyclerview = tvCancelBelowRecyclerview;
    this.tvConfirmBelowRecyclerview = tvConfirmBelowRecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null and attachToParent false, so the root comes
    // back detached and without parent-derived layout parameters.
    View root = inflater.inflate(R.layout.popupwindow_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rclv_popup_window;
      RecyclerView rclvPopupWindow = rootView.findViewById(id);
      if (rclvPopupWindow == null) {
        break missingId;
      }

      id = R.id.tv_cancel_below_recyclerview;
      TextView tvCancelBelowRecyclerview = rootView.findViewById(id);
      if (tvCancelBelowRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm_below_recyclerview;
      TextView tvConfirmBelowRecyclerview = rootView.findViewById(id);
      if (tvConfirmBelowRecyclerview == null) {
        break missingId;
      }

      // Checked last, so a layout missing only the title still passes the list and both text
      // lookups before failing here.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupwindowListviewItemBinding((LinearLayout) rootView, rclvPopupWindow,
          tvCancelBelowRecyclerview, tvConfirmBelowRecyclerview, tvTitle);
    }
    // getResourceName yields the full entry name, which in that case ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
