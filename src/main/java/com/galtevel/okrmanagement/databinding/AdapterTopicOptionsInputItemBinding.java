/*
 * Binds a row layout with a LinearLayout root, exposing a plain TextView and an RTextView from the
 * ruffian library. inflate creates the tree from the layout resource and attaches it only when
 * asked, then bind resolves both children by id. bind fails fast with the resource name of the
 * first child it cannot find.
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
import com.ruffian.library.RTextView;

public final class AdapterTopicOptionsInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTopic;

  @NonNull
  public final RTextView tvLike;

  private AdapterTopicOptionsInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTopic, @NonNull RTextView tvLike) {
    this.rootView = rootView;
    this.tvItemTopic = tvItemTopic;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicOptionsInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicOptionsInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the explicit addView below is the only
    // attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_topic_options_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicOptionsInputItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, tvItemTopic then tvLike. If both are absent, id still holds
    // tvItemTopic when the block breaks, so only that view is named.
    missingId: {
      id = R.id.tvItemTopic;
      TextView tvItemTopic = rootView.findViewById(id);
      if (tvItemTopic == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterTopicOptionsInputItemBinding((LinearLayout) rootView, tvItemTopic, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
