/*
 * Wraps one inflated row layout whose root is a ConstraintLayout and exposes its nested
 * RecyclerView and topic TextView as public fields. Either inflate overload turns the layout
 * resource into a view tree, attaches it if asked, and passes it to bind. bind resolves each child
 * by id once and builds the holder, so callers read fields instead of repeating findViewById. bind
 * can also wrap a view tree that was inflated elsewhere.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTopicOptionsGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvChildItem;

  @NonNull
  public final TextView tvItemTopic;

  private AdapterTopicOptionsGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvChildItem, @NonNull TextView tvItemTopic) {
    this.rootView = rootView;
    this.rlvChildItem = rlvChildItem;
    this.tvItemTopic = tvItemTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicOptionsGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicOptionsGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens in the next step, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_topic_options_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicOptionsGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first lookup that finds nothing breaks out of this labeled block with id still holding
    // that view's id. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.rlvChildItem;
      RecyclerView rlvChildItem = rootView.findViewById(id);
      if (rlvChildItem == null) {
        break missingId;
      }

      id = R.id.tvItemTopic;
      TextView tvItemTopic = rootView.findViewById(id);
      if (tvItemTopic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new AdapterTopicOptionsGradeBinding((ConstraintLayout) rootView, rlvChildItem,
          tvItemTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
