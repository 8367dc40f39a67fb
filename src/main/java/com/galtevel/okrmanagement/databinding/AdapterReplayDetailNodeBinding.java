/*
 * Wraps the view tree inflated from adapter_replay_detail_node under a LinearLayout root, exposing
 * four required text labels for a number, progress, status and time. inflate creates the tree and
 * delegates to bind. bind checks each label by id in a fixed order and returns a binding only when
 * all are present. Otherwise it throws with the resource name of the first missing id.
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

public final class AdapterReplayDetailNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private AdapterReplayDetailNodeBinding(@NonNull LinearLayout rootView, @NonNull TextView noTv,
      @NonNull TextView progressTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.noTv = noTv;
    this.progressTv = progressTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayDetailNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayDetailNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it create parent-specific layout params. Attaching manually
    // keeps the returned view as the new root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_replay_detail_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayDetailNodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in the order no_tv, progress_tv, status_tv, time_tv. With both progress_tv
    // and time_tv absent, the block exits at progress_tv, and that is the only id reported.
    missingId: {
      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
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

      // All four lookups succeeded. The cast requires the layout's root element to be a
      // LinearLayout.
      return new AdapterReplayDetailNodeBinding((LinearLayout) rootView, noTv, progressTv,
          statusTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
