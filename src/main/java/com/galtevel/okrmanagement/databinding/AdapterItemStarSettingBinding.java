/*
 * Binds the star-setting item layout: a ConstraintLayout root with a platform CheckBox and a
 * TextView for the star level. inflate builds the tree from adapter_item_star_setting, attaches it
 * only if asked, and calls bind. bind resolves checkBox then tvStarLevel; a null result stops the
 * search and raises a NullPointerException naming that id.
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

public final class AdapterItemStarSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvStarLevel;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private AdapterItemStarSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvStarLevel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvStarLevel = tvStarLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps root as the item view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_star_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStarSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id looked up here is R.id.checkBox, and a layout lacking it reports that name even if
    // tvStarLevel is also absent.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvStarLevel;
      TextView tvStarLevel = rootView.findViewById(id);
      if (tvStarLevel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here.
      return new AdapterItemStarSettingBinding((ConstraintLayout) rootView, checkBox, tvStarLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
