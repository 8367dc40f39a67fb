/*
 * Wraps the view tree inflated from adapter_replay_detail_node_analysis and exposes four required
 * text labels and wholeLayout. This is the same set of fields as the other detail-analysis
 * binding, but here it is read from its own layout resource. inflate builds the tree and passes it
 * to bind. bind finds each label by id and throws with the name of the first absent one.
 * wholeLayout is the root cast to LinearLayout, so it is the same object that getRoot returns.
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

public final class AdapterReplayDetailNodeAnalysisBinding implements ViewBinding {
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

  private AdapterReplayDetailNodeAnalysisBinding(@NonNull LinearLayout rootView,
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
  public static AdapterReplayDetailNodeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplayDetailNodeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned view is the new root rather than parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_replay_detail_node_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplayDetailNodeAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The shared id variable carries the failing lookup out of the labeled block. If time_tv alone
    // is absent, the first three lookups pass, id holds R.id.time_tv at the break, and the message
    // names time_tv.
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

      // The root doubles as wholeLayout, so only the four labels above can trigger the missing-id
      // error.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterReplayDetailNodeAnalysisBinding((LinearLayout) rootView, firstNameTv,
          nameTv, reasonTv, timeTv, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
