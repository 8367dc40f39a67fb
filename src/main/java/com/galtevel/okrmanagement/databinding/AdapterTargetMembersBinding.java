/*
 * Binds the adapter_target_members layout, a LinearLayout root holding a UserHeaderView and a
 * TextView, to two public final fields. inflate creates the views and delegates to bind, which
 * checks each id in turn and either builds the instance or throws, naming the first missing id.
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
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterTargetMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserHeaderView firstNameTv;

  @NonNull
  public final TextView userNameTv;

  private AdapterTargetMembersBinding(@NonNull LinearLayout rootView,
      @NonNull UserHeaderView firstNameTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.firstNameTv = firstNameTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTargetMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately so that bind
    // receives the inflated root. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_target_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTargetMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.first_name_tv;
      UserHeaderView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterTargetMembersBinding((LinearLayout) rootView, firstNameTv, userNameTv);
    }
    // Reached only through break, with id holding the first lookup that returned null; for
    // example, R.id.user_name_tv when only first_name_tv is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
