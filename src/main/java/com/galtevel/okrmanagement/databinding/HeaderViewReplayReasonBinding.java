/*
 * Gives typed access to the header_view_replay_reason layout: two TextViews, a LimitNumTipEditText
 * and a nested LinearLayout under a LinearLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the four ids in order and builds the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public final class HeaderViewReplayReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysisTv;

  /**
   * Typed as LimitNumTipEditText, so the reason_et view must be of that class or a subclass.
   * Otherwise the cast inside findViewById fails.
   */
  @NonNull
  public final LimitNumTipEditText reasonEt;

  /**
   * A child container distinct from the root, found by the reason_list_layout id.
   */
  @NonNull
  public final LinearLayout reasonListLayout;

  @NonNull
  public final TextView titleTv;

  private HeaderViewReplayReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisTv, @NonNull LimitNumTipEditText reasonEt,
      @NonNull LinearLayout reasonListLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.analysisTv = analysisTv;
    this.reasonEt = reasonEt;
    this.reasonListLayout = reasonListLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewReplayReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewReplayReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root. Attaching is done by hand below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_view_replay_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewReplayReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run analysis_tv, reason_et, reason_list_layout, title_tv. The first null in that
    // order is the one reported.
    missingId: {
      id = R.id.analysis_tv;
      TextView analysisTv = rootView.findViewById(id);
      if (analysisTv == null) {
        break missingId;
      }

      id = R.id.reason_et;
      LimitNumTipEditText reasonEt = rootView.findViewById(id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.reason_list_layout;
      LinearLayout reasonListLayout = rootView.findViewById(id);
      if (reasonListLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a LinearLayout for
      // this cast.
      return new HeaderViewReplayReasonBinding((LinearLayout) rootView, analysisTv, reasonEt,
          reasonListLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
