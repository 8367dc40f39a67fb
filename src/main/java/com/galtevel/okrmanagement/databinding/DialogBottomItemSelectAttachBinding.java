/*
 * Binds the dialog_bottom_item_select_attach layout, whose five required views are all RTextView
 * controls: attach, cancel, online doc, select photo and take photo. inflate creates the tree and
 * passes its root to bind, which finds each id in turn and keeps the views with the LinearLayout
 * root. A missing id causes an exception naming that id; otherwise every field is set and final.
 * Click handling is left to the caller.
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
import com.ruffian.library.RTextView;

public final class DialogBottomItemSelectAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five fields is an RTextView; bind fails with ClassCastException if the view under
   * its id has another type.
   */
  @NonNull
  public final RTextView rtvAttach;

  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvOnlineDoc;

  @NonNull
  public final RTextView rtvSelectPhoto;

  @NonNull
  public final RTextView rtvTakePhoto;

  /**
   * Only bind constructs this, after all five lookups have succeeded.
   */
  private DialogBottomItemSelectAttachBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtvAttach, @NonNull RTextView rtvCancel, @NonNull RTextView rtvOnlineDoc,
      @NonNull RTextView rtvSelectPhoto, @NonNull RTextView rtvTakePhoto) {
    this.rootView = rootView;
    this.rtvAttach = rtvAttach;
    this.rtvCancel = rtvCancel;
    this.rtvOnlineDoc = rtvOnlineDoc;
    this.rtvSelectPhoto = rtvSelectPhoto;
    this.rtvTakePhoto = rtvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemSelectAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemSelectAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the layout root is returned; parent, if any,
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_item_select_attach, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemSelectAttachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out, skipping the return with id still set.
    missingId: {
      id = R.id.rtv_attach;
      RTextView rtvAttach = rootView.findViewById(id);
      if (rtvAttach == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_online_doc;
      RTextView rtvOnlineDoc = rootView.findViewById(id);
      if (rtvOnlineDoc == null) {
        break missingId;
      }

      id = R.id.rtv_select_photo;
      RTextView rtvSelectPhoto = rootView.findViewById(id);
      if (rtvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rtv_take_photo;
      RTextView rtvTakePhoto = rootView.findViewById(id);
      if (rtvTakePhoto == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogBottomItemSelectAttachBinding((LinearLayout) rootView, rtvAttach, rtvCancel,
          rtvOnlineDoc, rtvSelectPhoto, rtvTakePhoto);
    }
    // For example, if rtv_online_doc is missing, rtv_attach and rtv_cancel have been found, the
    // message names rtv_online_doc, and the two photo ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
