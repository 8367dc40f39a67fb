/*
 * Binds the adapter_replay_progress layout, a LinearLayout that holds an ImageView, a name
 * TextView and two line Views, to typed fields. inflate creates the view unattached, adds it to
 * the given parent if asked, and passes it to bind. bind resolves the four children by ID and only
 * then builds the instance, so no field is ever null. A missing child stops binding with a
 * NullPointerException that names that child's resource.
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

public final class AdapterReplayProgressBinding implements ViewBinding {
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

  private AdapterReplayProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull View leftLine, @NonNull TextView nameTv, @NonNull View rightLine) {
    this.rootView = rootView;
    this.image = image;
    this.leftLine = leftLine;
    this.nameTv = nameTv;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, comes back for bind; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_replay_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayProgressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id naming
    // that lookup. For example, if image is found but left_line is missing, the message cites
    // left_line.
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

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new AdapterReplayProgressBinding((LinearLayout) rootView, image, leftLine, nameTv,
          rightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
