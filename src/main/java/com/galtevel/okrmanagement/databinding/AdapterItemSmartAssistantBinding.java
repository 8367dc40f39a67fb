/*
 * Binds the smart-assistant item layout, whose root is a LinearLayout holding three ImageViews, a
 * nested LinearLayout and two TextViews. inflate creates the tree from
 * adapter_item_smart_assistant without letting the inflater attach it, optionally adds it to the
 * parent, then hands the root to bind. bind looks up the six children in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException with that id's resource name.
 * Only a complete set of views yields a binding.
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

public final class AdapterItemSmartAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private: every field passed here has already been checked for null by bind.
   */
  private AdapterItemSmartAssistantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFire, @NonNull ImageView ivIcon, @NonNull LinearLayout llTitle,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFire = ivFire;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSmartAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps only the layout params declared in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSmartAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false returns the item root itself; a true flag
    // would have returned the parent instead. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_smart_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSmartAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_arrow, iv_fire, iv_icon, ll_title, tv_name, tv_num. For example, if iv_icon and
    // tv_num are both missing, the lookup breaks at iv_icon, so the message names iv_icon and
    // tv_num is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = rootView.findViewById(id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // ll_title is found among the root's descendants like the other views, and is a separate
      // LinearLayout from the root.
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new AdapterItemSmartAssistantBinding((LinearLayout) rootView, ivArrow, ivFire, ivIcon,
          llTitle, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
