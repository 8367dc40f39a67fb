/*
 * Wraps the tag_tv_item layout, a lone TextView root. inflate creates it, bind casts it, and
 * getRoot returns that same view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class TagTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagTvItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTvItemBinding bind(@NonNull View rootView) {
    // Rejects null up front with a NullPointerException named rootView, rather than storing a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagTvItemBinding((TextView) rootView);
  }
}
