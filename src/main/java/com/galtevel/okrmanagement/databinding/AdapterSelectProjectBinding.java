/*
 * Holds the views of the adapter_select_project layout: a ConstraintLayout root with choose_img,
 * project_tv and tag_tv. A binding is created by inflate, then bind, then the private constructor.
 * bind checks all three children before the constructor runs, so every public field is set once
 * and stays non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterSelectProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView tagTv;

  private AdapterSelectProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseImg, @NonNull TextView projectTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.projectTv = projectTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no container, so attachToParent is false and parent
    // is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectProjectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each break leaves the labelled block with id still set to the view just searched; when every
    // check passes the method returns instead, so the throw below runs only on a miss.
    missingId: {
      id = R.id.choose_img;
      ImageView chooseImg = rootView.findViewById(id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast makes the root type part of the contract: any root other than a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterSelectProjectBinding((ConstraintLayout) rootView, chooseImg, projectTv,
          tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
