/*
 * Exposes the PressedView of the popupwindow_sound_record layout with its LinearLayout root.
 * inflate creates the tree and bind finds sound_record_view by id, throwing a NullPointerException
 * with the resource name when it is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.record.PressedView;

public final class PopupwindowSoundRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; bind looks up no other view.
   */
  @NonNull
  public final PressedView soundRecordView;

  private PopupwindowSoundRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PressedView soundRecordView) {
    this.rootView = rootView;
    this.soundRecordView = soundRecordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_sound_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupwindowSoundRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id resolves to a view that is not a PressedView, the assignment throws
      // ClassCastException instead of taking the NullPointerException path.
      id = R.id.sound_record_view;
      PressedView soundRecordView = rootView.findViewById(id);
      if (soundRecordView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupwindowSoundRecordBinding((LinearLayout) rootView, soundRecordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
