/*
 * Gives typed handles on the views of the activity_authority_locus_setting layout, so callers skip
 * repeated id lookups and casts. inflate builds the view tree and passes its root to bind. bind
 * finds nine views by id under that root and hands them, with the root, to the private
 * constructor, and getRoot later returns that root LinearLayout. A tree that lacks any of the nine
 * ids never yields a half-filled binding: bind throws a NullPointerException naming the first
 * absent id instead.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityAuthorityLocusSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliveHelpTv;

  @NonNull
  public final TextView backgroundRunDescTv;

  @NonNull
  public final TextView backgroundRunSettingTv;

  @NonNull
  public final TextView batterySettingDescTv;

  @NonNull
  public final LinearLayout batterySettingLayout;

  @NonNull
  public final TextView batterySettingTv;

  @NonNull
  public final LinearLayout locusAuthoritySettingLayout;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvSettingWhiteList;

  private ActivityAuthorityLocusSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aliveHelpTv, @NonNull TextView backgroundRunDescTv,
      @NonNull TextView backgroundRunSettingTv, @NonNull TextView batterySettingDescTv,
      @NonNull LinearLayout batterySettingLayout, @NonNull TextView batterySettingTv,
      @NonNull LinearLayout locusAuthoritySettingLayout, @NonNull TextView tvPhoneName,
      @NonNull TextView tvSettingWhiteList) {
    this.rootView = rootView;
    this.aliveHelpTv = aliveHelpTv;
    this.backgroundRunDescTv = backgroundRunDescTv;
    this.backgroundRunSettingTv = backgroundRunSettingTv;
    this.batterySettingDescTv = batterySettingDescTv;
    this.batterySettingLayout = batterySettingLayout;
    this.batterySettingTv = batterySettingTv;
    this.locusAuthoritySettingLayout = locusAuthoritySettingLayout;
    this.tvPhoneName = tvPhoneName;
    this.tvSettingWhiteList = tvSettingWhiteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorityLocusSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no LayoutParams from a parent,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorityLocusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams.
    // Attaching through addView below keeps bind receiving the inflated root; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_authority_locus_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorityLocusSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup that fails jumps past this block with break. The block itself always ends in a
    // return, so the code after it runs only through a break.
    missingId: {
      // Lookups run in this order and the first null wins: if both battery_setting_tv and
      // tvPhoneName are absent, the break at the sixth check skips the rest and the message names
      // only battery_setting_tv.
      id = R.id.alive_help_tv;
      TextView aliveHelpTv = rootView.findViewById(id);
      if (aliveHelpTv == null) {
        break missingId;
      }

      id = R.id.background_run_desc_tv;
      TextView backgroundRunDescTv = rootView.findViewById(id);
      if (backgroundRunDescTv == null) {
        break missingId;
      }

      id = R.id.background_run_setting_tv;
      TextView backgroundRunSettingTv = rootView.findViewById(id);
      if (backgroundRunSettingTv == null) {
        break missingId;
      }

      id = R.id.battery_setting_desc_tv;
      TextView batterySettingDescTv = rootView.findViewById(id);
      if (batterySettingDescTv == null) {
        break missingId;
      }

      id = R.id.battery_setting_layout;
      LinearLayout batterySettingLayout = rootView.findViewById(id);
      if (batterySettingLayout == null) {
        break missingId;
      }

      id = R.id.battery_setting_tv;
      TextView batterySettingTv = rootView.findViewById(id);
      if (batterySettingTv == null) {
        break missingId;
      }

      id = R.id.locus_authority_setting_layout;
      LinearLayout locusAuthoritySettingLayout = rootView.findViewById(id);
      if (locusAuthoritySettingLayout == null) {
        break missingId;
      }

      id = R.id.tvPhoneName;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tvSettingWhiteList;
      TextView tvSettingWhiteList = rootView.findViewById(id);
      if (tvSettingWhiteList == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with a
      // ClassCastException only once every id has been found.
      return new ActivityAuthorityLocusSettingBinding((LinearLayout) rootView, aliveHelpTv,
          backgroundRunDescTv, backgroundRunSettingTv, batterySettingDescTv, batterySettingLayout,
          batterySettingTv, locusAuthoritySettingLayout, tvPhoneName, tvSettingWhiteList);
    }
    // getResourceName turns the int back into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
