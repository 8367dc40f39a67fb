/*
 * Binds the dialog_take_picture layout, a LinearLayout root with three TextViews named cancel, get
 * and take, either through inflate or through a direct call to bind.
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

public final class DialogTakePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView get;

  @NonNull
  public final TextView take;

  private DialogTakePictureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView get, @NonNull TextView take) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.get = get;
    this.take = take;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePictureBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Checks run in the order cancel, get, take. If get is missing, cancel is found and id stays
    // R.id.get. take is never looked up, and the thrown message ends with the resource name of
    // get.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = rootView.findViewById(id);
      if (get == null) {
        break missingId;
      }

      id = R.id.take;
      TextView take = rootView.findViewById(id);
      if (take == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. The three ids may be matched anywhere beneath it,
      // since findViewById also searches descendants.
      return new DialogTakePictureBinding((LinearLayout) rootView, cancel, get, take);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
