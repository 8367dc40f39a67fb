/*
 * Gives typed access to the views of the activity_locus_setting layout: a checkbox, a container
 * layout and three text views, with a LinearLayout at the top. Both inflate overloads end in bind,
 * which looks up the five views by id in a fixed order and stops at the first one that is absent.
 * Only a binding whose fields are all non-null is ever returned.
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

public final class ActivityLocusSettingBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind gets it by casting the top view and not by an id
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final LinearLayout locusAuthoritySettingLayout;

  @NonNull
  public final CheckBox switchCb;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Private so that instances only come from bind, after each lookup has succeeded.
   */
  private ActivityLocusSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView lastTv,
      @NonNull LinearLayout locusAuthoritySettingLayout, @NonNull CheckBox switchCb,
      @NonNull TextView timeTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.lastTv = lastTv;
    this.locusAuthoritySettingLayout = locusAuthoritySettingLayout;
    this.switchCb = switchCb;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocusSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching stays false so the inflated root
    // is what gets returned.
    View root = inflater.inflate(R.layout.activity_locus_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With two views absent, for example last_tv and tip_tv, the error names last_tv because it is
   * looked up first.
   */
  @NonNull
  public static ActivityLocusSettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.last_tv;
      TextView lastTv = rootView.findViewById(id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.locus_authority_setting_layout;
      LinearLayout locusAuthoritySettingLayout = rootView.findViewById(id);
      if (locusAuthoritySettingLayout == null) {
        break missingId;
      }

      id = R.id.switch_cb;
      CheckBox switchCb = rootView.findViewById(id);
      if (switchCb == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, and ClassCastException is
      // thrown otherwise.
      return new ActivityLocusSettingBinding((LinearLayout) rootView, lastTv,
          locusAuthoritySettingLayout, switchCb, timeTv, tipTv);
    }
    // Converts the id held from the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
