/*
 * Binds adapter_rlv_item_config_staff_grade, a LinearLayout row holding four RadioButtons, to
 * typed fields. Every instance is built by bind, which resolves each button by ID and throws on
 * the first one not found, so each returned binding has all four buttons. Nothing here groups the
 * buttons or tracks which one is checked; that is left to the code using the binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterRlvItemConfigStaffGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and constructor parameters follow alphabetical ID order (four, one, three, two), not
   * numeric order, so match buttons by name rather than by position.
   */
  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  private AdapterRlvItemConfigStaffGradeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFour, @NonNull RadioButton rbOne, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwo) {
    this.rootView = rootView;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRlvItemConfigStaffGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRlvItemConfigStaffGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the LinearLayout root; a parent, if given,
    // supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_rlv_item_config_staff_grade, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRlvItemConfigStaffGradeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Lookups use the same alphabetical order. With rb_one missing, rb_four passes and the error
    // names rb_one.
    missingId: {
      id = R.id.rb_four;
      RadioButton rbFour = rootView.findViewById(id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterRlvItemConfigStaffGradeBinding((LinearLayout) rootView, rbFour, rbOne,
          rbThree, rbTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
