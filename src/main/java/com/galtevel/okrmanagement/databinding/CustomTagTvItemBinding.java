/*
 * Binds the custom_tag_tv_item layout, whose root is a single TextView that also serves as nameTv.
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

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CustomTagTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Both arguments are the same TextView, as bind supplies it.
   */
  private CustomTagTvItemBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTagTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTagTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tag_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTagTvItemBinding bind(@NonNull View rootView) {
    // This layout has no child IDs to check, so an explicit null test stands in for the missing-ID
    // failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameTv is the root cast to TextView. Any other view type throws ClassCastException.
    TextView nameTv = (TextView) rootView;

    return new CustomTagTvItemBinding((TextView) rootView, nameTv);
  }
}
