/*
 * Gives typed access to the views of one inflated adapter_my_doc_model layout. The inflate
 * overloads build the tree and pass its root to bind. bind finds each required child by id and
 * only then calls the private constructor, so each public field is set once and is never null.
 * bind also accepts a tree that was inflated elsewhere.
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

public final class AdapterMyDocModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvTitle;

  private AdapterMyDocModelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView iv, @NonNull ImageView ivLabel, @NonNull TextView tvFrequency,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.iv = iv;
    this.ivLabel = ivLabel;
    this.tvFrequency = tvFrequency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDocModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDocModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. With false,
    // the inflater returns the new root rather than the parent, and that root is what bind needs.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_my_doc_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDocModelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root doubles as container, so container and getRoot() are the same object. A root that
      // is not a RelativeLayout throws ClassCastException here, before any lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterMyDocModelBinding((RelativeLayout) rootView, container, iv, ivLabel,
          tvFrequency, tvTitle);
    }
    // If tv_frequency and tv_title are both absent, only tv_frequency is reported, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
