/*
 * Binds the tt_sound_volume_dialog layout, a LinearLayout root holding a RelativeLayout and an
 * ImageView. inflate passes the inflated root to bind, which looks up both children and returns a
 * binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class TtSoundVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout soundVolumeBk;

  @NonNull
  public final ImageView soundVolumeImg;

  private TtSoundVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout soundVolumeBk, @NonNull ImageView soundVolumeImg) {
    this.rootView = rootView;
    this.soundVolumeBk = soundVolumeBk;
    this.soundVolumeImg = soundVolumeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtSoundVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtSoundVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tt_sound_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtSoundVolumeDialogBinding bind(@NonNull View rootView) {
    int id;
    // sound_volume_bk is checked before sound_volume_img, so when both are missing the message
    // names sound_volume_bk.
    missingId: {
      id = R.id.sound_volume_bk;
      RelativeLayout soundVolumeBk = rootView.findViewById(id);
      if (soundVolumeBk == null) {
        break missingId;
      }

      id = R.id.sound_volume_img;
      ImageView soundVolumeImg = rootView.findViewById(id);
      if (soundVolumeImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TtSoundVolumeDialogBinding((LinearLayout) rootView, soundVolumeBk, soundVolumeImg);
    }
    // Turns the failed numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
