/*
 * Binds the adapter_sound layout, a RelativeLayout root containing an ImageView (delete_img) and a
 * SoundView (sound_view), to final fields. Callers either use one of the two inflate methods or
 * bind an existing view. Either way bind resolves both children and refuses to build an instance
 * while one is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.record.SoundView;

public final class AdapterSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final SoundView soundView;

  private AdapterSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull SoundView soundView) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.soundView = soundView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sound, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, as it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSoundBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.sound_view;
      // findViewById takes its type from the assignment, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      SoundView soundView = rootView.findViewById(id);
      if (soundView == null) {
        break missingId;
      }

      return new AdapterSoundBinding((RelativeLayout) rootView, deleteImg, soundView);
    }
    // id names sound_view here when delete_img was found but sound_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
