/*
 * Binds a small layout whose top view is a LinearLayout and exposes a radio button and a text view
 * from it. `inflate` creates the tree and `bind` checks both ids in order, throwing for the first
 * absent one. Otherwise it returns an instance holding the three references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Built only through `bind`, since the constructor is private.
 */
public final class AdapterItemProjectStageBinding implements ViewBinding {
  /**
   * The cast in `bind` requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbChecked;

  @NonNull
  public final RTextView rtvStageName;

  private AdapterItemProjectStageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbChecked, @NonNull RTextView rtvStageName) {
    this.rootView = rootView;
    this.rbChecked = rbChecked;
    this.rtvStageName = rtvStageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top view; attaching, when asked for, happens after
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_project_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectStageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The ids here are rb_checked and rtv_stage_name, so an error message shows those names
      // rather than the field names.
      id = R.id.rb_checked;
      RadioButton rbChecked = rootView.findViewById(id);
      if (rbChecked == null) {
        break missingId;
      }

      id = R.id.rtv_stage_name;
      RTextView rtvStageName = rootView.findViewById(id);
      if (rtvStageName == null) {
        break missingId;
      }

      return new AdapterItemProjectStageBinding((LinearLayout) rootView, rbChecked, rtvStageName);
    }
    // For example, if rtv_stage_name is absent, the rb_checked lookup has already passed and the
    // message ends in id/rtv_stage_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
