/*
 * Binds the activity_check_privacy_policy layout to its two TextViews, check_tv and sure_tv.
 * inflate creates the view tree and bind looks both ids up. bind returns a binding only when both
 * exist, and otherwise throws naming the first one absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityCheckPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView sureTv;

  private ActivityCheckPrivacyPolicyBinding(@NonNull ScrollView rootView,
      @NonNull TextView checkTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_privacy_policy, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // check_tv is looked up first. If it is absent, id keeps that value, and sure_tv is never
      // searched for.
      id = R.id.check_tv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The cast runs last, so a missing view is reported before any wrong root type.
      return new ActivityCheckPrivacyPolicyBinding((ScrollView) rootView, checkTv, sureTv);
    }
    // Builds the error text from the numeric id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
