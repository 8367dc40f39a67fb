/*
 * Wraps the view tree inflated from adapter_replay_detail_analysis and exposes four required text
 * labels plus wholeLayout. inflate builds the tree and delegates to bind. bind resolves the labels
 * by id in a fixed order and throws on the first one it cannot find. wholeLayout is not searched
 * for: it is the root itself. So wholeLayout and getRoot refer to the same LinearLayout, and
 * changing one changes the other.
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

public final class AdapterReplayDetailAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterReplayDetailAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstNameTv, @NonNull TextView nameTv, @NonNull TextView reasonTv,
      @NonNull TextView timeTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.reasonTv = reasonTv;
    this.timeTv = timeTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches manually, so bind receives the new root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_replay_detail_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayDetailAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Suppose name_tv is absent: first_name_tv is found, then id becomes R.id.name_tv, the lookup
    // returns null, and the exception names name_tv. reason_tv and time_tv are never checked in
    // that case.
    missingId: {
      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This is the root view under a second name, not a child lookup, so it cannot be missing. It
      // fails with a ClassCastException only if the root is not a LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterReplayDetailAnalysisBinding((LinearLayout) rootView, firstNameTv, nameTv,
          reasonTv, timeTv, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
