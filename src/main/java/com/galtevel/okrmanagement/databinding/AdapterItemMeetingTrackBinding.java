/*
 * Binds a row whose root is a LinearLayout and exposes agenda, event, completion and detail texts
 * plus a RelativeLayout detail container. inflate creates the row from its layout resource and
 * passes it to bind. bind finds the five children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned object always has every
 * field set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingTrackBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, whose roots are ConstraintLayout or SwipeMenuLayout, this root
   * is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout, so callers get the container itself and can apply any ViewGroup
   * operation to it as a whole.
   */
  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvAgenda;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEvent;

  private AdapterItemMeetingTrackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDetail, @NonNull TextView tvAgenda, @NonNull TextView tvCompleted,
      @NonNull TextView tvDetail, @NonNull TextView tvEvent) {
    this.rootView = rootView;
    this.rlDetail = rlDetail;
    this.tvAgenda = tvAgenda;
    this.tvCompleted = tvCompleted;
    this.tvDetail = tvDetail;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row itself. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_meeting_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingTrackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break carries the id of the missing view down to the
    // error message.
    missingId: {
      id = R.id.rlDetail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tvAgenda;
      TextView tvAgenda = rootView.findViewById(id);
      if (tvAgenda == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new AdapterItemMeetingTrackBinding((LinearLayout) rootView, rlDetail, tvAgenda,
          tvCompleted, tvDetail, tvEvent);
    }
    // For example, if tvCompleted is absent, rlDetail and tvAgenda are found first and the message
    // names tvCompleted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
