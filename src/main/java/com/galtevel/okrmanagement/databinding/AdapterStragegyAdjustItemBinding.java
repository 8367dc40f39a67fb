/*
 * Gives typed access to the two views of the adapter_stragegy_adjust_item layout: a text view and
 * a delete image inside a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * looks up csf_tv, then delete_img, and builds the binding, or throws naming whichever ID was
 * found absent first.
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

public final class AdapterStragegyAdjustItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView csfTv;

  @NonNull
  public final ImageView deleteImg;

  private AdapterStragegyAdjustItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView csfTv, @NonNull ImageView deleteImg) {
    this.rootView = rootView;
    this.csfTv = csfTv;
    this.deleteImg = deleteImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyAdjustItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyAdjustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stragegy_adjust_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyAdjustItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it holds the ID whose lookup returned
    // null; for example, it holds delete_img when csf_tv was found but the image was not.
    missingId: {
      id = R.id.csf_tv;
      TextView csfTv = (TextView) rootView.findViewById(id);
      if (csfTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = (ImageView) rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so the layout's top element must be a LinearLayout
      // or this cast throws.
      return new AdapterStragegyAdjustItemBinding((LinearLayout) rootView, csfTv, deleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
