/*
 * Binds adapter_tag_with_del, a RelativeLayout root holding a name TextView and a delete
 * ImageView. bind finds delete_img, then name_tv, and returns an instance only when both exist and
 * the root is a RelativeLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTagWithDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView nameTv;

  private AdapterTagWithDelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagWithDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagWithDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException. false
    // leaves adding the root to the caller.
    View root = inflater.inflate(R.layout.adapter_tag_with_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagWithDelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new AdapterTagWithDelBinding((RelativeLayout) rootView, deleteImg, nameTv);
    }
    // id is delete_img when both children are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
