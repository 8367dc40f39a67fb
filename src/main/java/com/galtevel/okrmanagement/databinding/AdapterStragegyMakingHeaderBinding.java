/*
 * Maps a header layout whose root is a ConstraintLayout onto three typed fields: an ImageView and
 * two TextViews. Every inflate path funnels into bind, so the view tree is searched once per
 * binding, in the order ivTag, tvContent, tvTitle. The first id that cannot be found ends the
 * search with an exception.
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

public final class AdapterStragegyMakingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdapterStragegyMakingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterStragegyMakingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyMakingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs for its cast. The parent still provides layout parameters.
    View root = inflater.inflate(R.layout.adapter_stragegy_making_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyMakingHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root of any type other than
      // ConstraintLayout throws ClassCastException.
      return new AdapterStragegyMakingHeaderBinding((ConstraintLayout) rootView, ivTag, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
