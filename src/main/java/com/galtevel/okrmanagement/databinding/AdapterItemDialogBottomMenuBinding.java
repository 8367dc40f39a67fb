/*
 * Binds a row whose root is a LinearLayout holding an ImageView and an AppCompatTextView; bind
 * checks both ids and throws with the name of the first one absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemDialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Called only from bind, after ivItem and tvItemName have been confirmed non-null.
   */
  private AdapterItemDialogBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the row by hand returns the row itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDialogBottomMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if iv_item and tv_item_name are both missing, only iv_item is reported.
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, so a root of the wrong type only fails once both
      // children have been found.
      return new AdapterItemDialogBottomMenuBinding((LinearLayout) rootView, ivItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
