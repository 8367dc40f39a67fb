/*
 * Gives typed access to the check icon and name text of one row with a ConstraintLayout root. The
 * views are resolved once in bind, whether the row came from inflate or was inflated elsewhere.
 * bind throws instead of returning when either child is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingRepeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private AdapterItemMeetingRepeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the row gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingRepeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the row itself. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_meeting_repeat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingRepeatItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field names differ from the ids: ivCheck is found as iv_check and tvName as tv_name.
      // Renaming either id in the layout means changing these lookups to match.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterItemMeetingRepeatItemBinding((ConstraintLayout) rootView, ivCheck, tvName);
    }
    // The message carries the resource name of iv_check or tv_name, whichever check broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
