/*
 * Wraps the adapter_replay_operation_progress layout so callers reach its nine child views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and then pass the root to bind. bind is the
 * only caller of the private constructor. It looks up each child by ID in a fixed order and throws
 * on the first one that is absent, so every instance it returns has all fields non-null. The root
 * must be a LinearLayout, because bind casts it to one.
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

public final class AdapterReplayOperationProgressBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView firstTimeTv;

  @NonNull
  public final TextView markView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView secondTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topLine;

  private AdapterReplayOperationProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView descTv, @NonNull ImageView dot,
      @NonNull TextView firstTimeTv, @NonNull TextView markView,
      @NonNull LinearLayout rightLayout, @NonNull TextView secondTimeTv, @NonNull TextView timeTv,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.descTv = descTv;
    this.dot = dot;
    this.firstTimeTv = firstTimeTv;
    this.markView = markView;
    this.rightLayout = rightLayout;
    this.secondTimeTv = secondTimeTv;
    this.timeTv = timeTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayOperationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayOperationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself rather than the parent,
    // while a non-null parent still supplies the layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_replay_operation_progress, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayOperationProgressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Lookups run in the order listed. If both desc_tv and dot were absent, id would still hold
    // R.id.desc_tv when the break fires, so the message names only the first missing view.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.first_time_tv;
      TextView firstTimeTv = rootView.findViewById(id);
      if (firstTimeTv == null) {
        break missingId;
      }

      id = R.id.mark_view;
      TextView markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.second_time_tv;
      TextView secondTimeTv = rootView.findViewById(id);
      if (secondTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AdapterReplayOperationProgressBinding((LinearLayout) rootView, bottomLine, descTv,
          dot, firstTimeTv, markView, rightLayout, secondTimeTv, timeTv, topLine);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
