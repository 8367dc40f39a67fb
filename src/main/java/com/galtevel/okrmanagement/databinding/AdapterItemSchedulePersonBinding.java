/*
 * Binds the schedule-person item layout: a ConstraintLayout root holding a status view, a status
 * image, a user-name text and a UserHeaderView. inflate creates the tree from the layout resource
 * and attaches it to the parent only when requested. bind then finds the four children in order
 * and either returns the binding or throws with the resource name of the first ID not found.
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
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemSchedulePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View checkStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemSchedulePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkStatus, @NonNull ImageView ivStatus, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.ivStatus = ivStatus;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSchedulePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSchedulePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind. The parent, if given, only shapes the
    // root's layout params until addView.
    View root = inflater.inflate(R.layout.adapter_item_schedule_person, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSchedulePersonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkStatus;
      // checkStatus is typed as plain View, so any view type carrying this ID satisfies the
      // lookup.
      View checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      // The lookup only checks that the custom header view is present and of the right type. bind
      // does no further setup on it.
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of the wrong type is reported as
      // ClassCastException only after all children resolve.
      return new AdapterItemSchedulePersonBinding((ConstraintLayout) rootView, checkStatus,
          ivStatus, tvUserName, userHeaderView);
    }
    // If both tvUserName and userHeaderView are absent, the block exits at tvUserName, so only
    // that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
