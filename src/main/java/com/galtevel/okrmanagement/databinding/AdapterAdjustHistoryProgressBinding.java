/*
 * Holds typed references to the five required children of
 * R.layout.adapter_adjust_history_progress: an ImageView, a TextView, two plain line views and a
 * nested LinearLayout. Both inflate overloads delegate to bind. bind checks each ID in order and
 * either constructs the binding or throws with the name of the first view it could not find.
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

public final class AdapterAdjustHistoryProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterAdjustHistoryProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull View leftLine, @NonNull TextView nameTv,
      @NonNull View rightLine, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.image = image;
    this.leftLine = leftLine;
    this.nameTv = nameTv;
    this.rightLine = rightLine;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdjustHistoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdjustHistoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attaching happens in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_adjust_history_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdjustHistoryProgressBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks with id still naming that view. For example, a missing
    // right_line after three successful lookups leaves id at R.id.right_line.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      // Typed as LinearLayout, so a view of another class under this ID fails the assignment with
      // ClassCastException instead of a missing-ID error.
      LinearLayout wholeLayout = rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all five children were found.
      return new AdapterAdjustHistoryProgressBinding((LinearLayout) rootView, image, leftLine,
          nameTv, rightLine, wholeLayout);
    }
    // Converts the failing int ID to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
