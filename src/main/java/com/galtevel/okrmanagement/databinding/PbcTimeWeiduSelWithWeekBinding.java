/*
 * Binds the pbc_time_weidu_sel_with_week layout, a LinearLayout root with a RadioGroup and four
 * RadioButtons, to a holder of public final fields. Both inflate overloads inflate the layout and
 * call bind. bind resolves radioGroup, then rb1 to rb4, and returns the holder only after all five
 * have been found. The first missing ID is reported in a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PbcTimeWeiduSelWithWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  private PbcTimeWeiduSelWithWeekBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbcTimeWeiduSelWithWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbcTimeWeiduSelWithWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as the returned view; the parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.pbc_time_weidu_sel_with_week, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbcTimeWeiduSelWithWeekBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which view is named on failure: if rb1 and rb4 are both absent,
    // only rb1 is reported.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      // Checked last, so a missing rb4 is reported only after the group and the first three
      // buttons have been found.
      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this cast throws a
      // ClassCastException.
      return new PbcTimeWeiduSelWithWeekBinding((LinearLayout) rootView, radioGroup, rb1, rb2, rb3,
          rb4);
    }
    // Builds the message from the resource name of the failed ID before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
