/*
 * Binds the customview_sound_view layout, a LinearLayout root with a duration TextView, an
 * ImageView and an inner LinearLayout, to final fields. inflate builds the tree and hands it to
 * bind. bind checks each of the three IDs in turn and either returns a complete holder or throws a
 * NullPointerException naming the first view it could not find.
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

public final class CustomviewSoundViewBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView soundDurationTv;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final LinearLayout wholeLayout;

  private CustomviewSoundViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView soundDurationTv, @NonNull ImageView soundImg,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.soundDurationTv = soundDurationTv;
    this.soundImg = soundImg;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.customview_sound_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewSoundViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the code after the block report which lookup
    // failed; for example, a missing sound_img leaves id equal to R.id.sound_img.
    missingId: {
      id = R.id.sound_duration_tv;
      TextView soundDurationTv = rootView.findViewById(id);
      if (soundDurationTv == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = rootView.findViewById(id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new CustomviewSoundViewBinding((LinearLayout) rootView, soundDurationTv, soundImg,
          wholeLayout);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
