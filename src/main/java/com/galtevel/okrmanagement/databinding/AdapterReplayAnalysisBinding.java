/*
 * Wraps the view tree inflated from adapter_replay_analysis and exposes four required text labels
 * beneath a LinearLayout root. inflate creates the tree and passes it to bind. bind checks each
 * label by id and returns the binding only when all four exist. Otherwise it throws with the
 * resource name of the first absent id. getRoot hands back the root view, for use as a list item
 * or as a child of another layout.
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

public final class AdapterReplayAnalysisBinding implements ViewBinding {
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

  private AdapterReplayAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstNameTv, @NonNull TextView nameTv, @NonNull TextView reasonTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.reasonTv = reasonTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplayAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can derive layout params; attaching is done by hand
    // so the returned view is the new root. A true attachToParent with a null parent fails at the
    // addView call.
    View root = inflater.inflate(R.layout.adapter_replay_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups are scoped to this root's subtree, so ids such as name_tv that also appear in other
    // layouts do not collide. For example, if only reason_tv is absent, the first two lookups
    // succeed, id becomes R.id.reason_tv, and the exception names reason_tv.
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new AdapterReplayAnalysisBinding((LinearLayout) rootView, firstNameTv, nameTv,
          reasonTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
