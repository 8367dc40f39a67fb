/*
 * Holds typed references to the six views of the activity_fast_group_detail layout, whose root is
 * a LinearLayout. Either inflate overload builds the tree and delegates to bind. bind finds each
 * view by id and fails with an exception naming the first missing one, or else passes them all to
 * the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityFastGroupDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStick;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final RecyclerView rlvGroupMember;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroupMemberNums;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only reachable from bind, which guarantees that no argument is null.
   */
  private ActivityFastGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStick,
      @NonNull EditText etGroupName, @NonNull RecyclerView rlvGroupMember,
      @NonNull TextView tvDelete, @NonNull TextView tvGroupMemberNums, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbStick = cbStick;
    this.etGroupName = etGroupName;
    this.rlvGroupMember = rlvGroupMember;
    this.tvDelete = tvDelete;
    this.tvGroupMemberNums = tvGroupMemberNums;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be resolved
    // against the parent's LayoutParams type without adding the root yet.
    View root = inflater.inflate(R.layout.activity_fast_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastGroupDetailBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id; its value matters only on the failure path below.
    int id;
    missingId: {
      id = R.id.cbStick;
      CheckBox cbStick = (CheckBox) rootView.findViewById(id);
      if (cbStick == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = (EditText) rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.rlvGroupMember;
      RecyclerView rlvGroupMember = (RecyclerView) rootView.findViewById(id);
      if (rlvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGroupMemberNums;
      TextView tvGroupMemberNums = (TextView) rootView.findViewById(id);
      if (tvGroupMemberNums == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityFastGroupDetailBinding((LinearLayout) rootView, cbStick, etGroupName,
          rlvGroupMember, tvDelete, tvGroupMemberNums, tvSubmit);
    }
    // Example: with tvDelete absent, the checks for cbStick, etGroupName and rlvGroupMember pass,
    // the block exits with id set to R.id.tvDelete, and this line fetches that id's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
