/*
 * Wraps the view tree inflated from adapter_replay_item under a LinearLayout root and exposes its
 * checkbox, image, name label and time label. inflate creates the tree and passes it to bind. bind
 * also accepts an existing view, such as a recycled list row. bind resolves each child by id in a
 * fixed order and throws with the resource name of the first one it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterReplayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView replayImg;

  @NonNull
  public final TextView replayNameTv;

  @NonNull
  public final TextView timeTv;

  private AdapterReplayItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView replayImg, @NonNull TextView replayNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.replayImg = replayImg;
    this.replayNameTv = replayNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields the new root with parent-derived layout
    // params; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // If replay_img is absent, checkbox is found, then id becomes R.id.replay_img, the lookup
    // returns null, and the exception names replay_img. The two labels after it are not checked.
    missingId: {
      id = R.id.checkbox;
      // A view with this id that is not a CheckBox makes the assignment throw a ClassCastException
      // rather than take the missing-id path.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.replay_img;
      ImageView replayImg = rootView.findViewById(id);
      if (replayImg == null) {
        break missingId;
      }

      id = R.id.replay_name_tv;
      TextView replayNameTv = rootView.findViewById(id);
      if (replayNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all four children were found. The cast requires a LinearLayout root.
      return new AdapterReplayItemBinding((LinearLayout) rootView, checkbox, replayImg,
          replayNameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
