/*
 * Binds the dialog_select_file layout: a LinearLayout root with four TextViews. The inflate
 * overloads build the tree and call bind, which finds each view by id and returns the binding or
 * throws for the first missing one.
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

public final class DialogSelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field without a Tv suffix; it is still a TextView, bound from R.id.cancel.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final TextView videoTv;

  private DialogSelectFileBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView fileTv, @NonNull TextView photoTv, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileTv = fileTv;
    this.photoTv = photoTv;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.file_tv;
      TextView fileTv = rootView.findViewById(id);
      if (fileTv == null) {
        break missingId;
      }

      id = R.id.photo_tv;
      TextView photoTv = rootView.findViewById(id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // All four views exist here; the root passed to bind must be a LinearLayout for this cast.
      return new DialogSelectFileBinding((LinearLayout) rootView, cancel, fileTv, photoTv, videoTv);
    }
    // Example: with cancel and file_tv present but photo_tv absent, id holds R.id.photo_tv and
    // video_tv is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
