/*
 * Gives typed access to five views of the adapter_header_recommend layout: an ImageView, two
 * TextViews and two RTextViews. The inflate methods inflate the layout, optionally attach it, and
 * hand the root to bind. bind looks up each child by id in a fixed order and either returns a
 * binding holding them all or throws on the first missing id.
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
import com.ruffian.library.RTextView;

public final class AdapterHeaderRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RTextView tvConfig;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvHelp;

  @NonNull
  public final TextView tvTag;

  /**
   * Used only by bind after every lookup has returned non-null, so each final field refers to a
   * view found under the root.
   */
  private AdapterHeaderRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull RTextView tvConfig, @NonNull TextView tvDesc,
      @NonNull RTextView tvHelp, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvConfig = tvConfig;
    this.tvDesc = tvDesc;
    this.tvHelp = tvHelp;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build LayoutParams during inflation; attachment happens through addView,
   * which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static AdapterHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing id throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderRecommendBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after a break, it names the lookup that
    // failed.
    int id;
    // Each step assigns id, looks the view up and breaks on null; the return inside this block
    // runs only if all five views are found.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      RTextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      // Example: if the view with id tvHelp is missing, the break leaves id at R.id.tvHelp, tvTag
      // is never looked up, and the message names tvHelp.
      RTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new AdapterHeaderRecommendBinding((ConstraintLayout) rootView, ivTag, tvConfig, tvDesc,
          tvHelp, tvTag);
    }
    // getResourceName gives the package:type/entry name of the failed id, or throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
