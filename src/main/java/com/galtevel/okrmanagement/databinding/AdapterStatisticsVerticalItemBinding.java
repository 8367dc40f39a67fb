/*
 * Binds the views of the adapter_statistics_vertical_item layout to final fields so callers can
 * reach them without repeated lookups. The layout has a RelativeLayout root holding two text
 * views, a divider view and a status RTextView. Both inflate methods end in bind, and bind can
 * also be called on a view inflated elsewhere. bind checks each required ID in turn and throws,
 * naming the first one absent. wholeLayout and the root are the same RelativeLayout object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterStatisticsVerticalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final RelativeLayout wholeLayout;

  private AdapterStatisticsVerticalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomTv, @NonNull View divideLine, @NonNull TextView topTv,
      @NonNull RTextView tvStatus, @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.divideLine = divideLine;
    this.topTv = topTv;
    this.tvStatus = tvStatus;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the inflated root, not the parent,
    // and that root is what bind needs. The parent is still used to supply layout params.
    View root = inflater.inflate(R.layout.adapter_statistics_vertical_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsVerticalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.bottom_tv;
      TextView bottomTv = (TextView) rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RTextView tvStatus = (RTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // wholeLayout is not looked up; it is rootView itself, cast. Both fields therefore refer to
      // one object, and the root must be a RelativeLayout or a ClassCastException follows.
      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      return new AdapterStatisticsVerticalItemBinding((RelativeLayout) rootView, bottomTv,
          divideLine, topTv, tvStatus, wholeLayout);
    }
    // getResourceName turns the int id into a readable name for the message, such as
    // com.galtevel.okrmanagement:id/top_tv when the top text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
