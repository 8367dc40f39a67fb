/*
 * Wraps the view tree inflated from adapter_replay_node under a LinearLayout root. It exposes nine
 * required children: two containers, status, progress, time and description labels, a dot image,
 * and a top and a bottom line. inflate builds the tree and delegates to bind. bind finds each
 * child by id in alphabetical id order and returns a binding only when all nine are present.
 * Otherwise it throws naming the first missing id.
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

public final class AdapterReplayNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as plain View, so any view class carrying the bottom_line id satisfies the lookup; the
   * same holds for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topLine;

  private AdapterReplayNodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomLine, @NonNull TextView descTv,
      @NonNull ImageView dot, @NonNull TextView progressTv, @NonNull LinearLayout rightLayout,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.descTv = descTv;
    this.dot = dot;
    this.progressTv = progressTv;
    this.rightLayout = rightLayout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens below so the returned view
    // is the new root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_replay_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayNodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Order decides which id is reported. If dot and top_line are both missing, bottom_layout,
    // bottom_line and desc_tv are found, then the block exits at dot. The exception names dot, and
    // top_line is never checked.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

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
      // If a view with id dot exists but is not an ImageView, the assignment throws a
      // ClassCastException instead of reaching the missing-id path.
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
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

      // Every lookup above returned a view. The cast requires the layout's root to be a
      // LinearLayout.
      return new AdapterReplayNodeBinding((LinearLayout) rootView, bottomLayout, bottomLine, descTv,
          dot, progressTv, rightLayout, statusTv, timeTv, topLine);
    }
    // getResourceName maps the saved id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
