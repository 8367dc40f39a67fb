/*
 * Exposes the three Buttons of the pic_select_popup_window layout through a holder rooted at a
 * LinearLayout. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up btPopAlbum, btPopCamera and btPopCancel in that order and returns the holder, or throws
 * on the first one not found. Click handling is attached by callers through the public fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PicSelectPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPopAlbum;

  @NonNull
  public final Button btPopCamera;

  @NonNull
  public final Button btPopCancel;

  private PicSelectPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull Button btPopAlbum,
      @NonNull Button btPopCamera, @NonNull Button btPopCancel) {
    this.rootView = rootView;
    this.btPopAlbum = btPopAlbum;
    this.btPopCamera = btPopCamera;
    this.btPopCancel = btPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attachment is done separately so the
    // root is what gets bound.
    View root = inflater.inflate(R.layout.pic_select_popup_window, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicSelectPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves this block with id naming that view.
    missingId: {
      id = R.id.bt_pop_album;
      Button btPopAlbum = rootView.findViewById(id);
      if (btPopAlbum == null) {
        break missingId;
      }

      id = R.id.bt_pop_camera;
      Button btPopCamera = rootView.findViewById(id);
      if (btPopCamera == null) {
        break missingId;
      }

      id = R.id.bt_pop_cancel;
      Button btPopCancel = rootView.findViewById(id);
      if (btPopCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new PicSelectPopupWindowBinding((LinearLayout) rootView, btPopAlbum, btPopCamera,
          btPopCancel);
    }
    // Only the first missing button is named, e.g. bt_pop_camera when the album button was found
    // but the camera button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
