/*
 * Binds the twelve ID'd views of the add-check layout: a text input inside its TextInputLayout, a
 * radio group with agree and send-back buttons, two tag labels, a divider, a placeholder view, an
 * inner layout and two RTextViews. Objects are built either by inflate, which passes the new tree
 * to bind, or by bind on an existing tree. bind resolves the IDs in a fixed order and returns a
 * fully filled binding or throws naming the first absent ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityPbcAddCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerCheck;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Typed the same as rootView. Whether it is the root itself or a nested container depends on
   * which view in the layout carries this ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbAgree;

  @NonNull
  public final AppCompatRadioButton rbSendBack;

  @NonNull
  public final TextView tvCheckOpinionTag;

  @NonNull
  public final TextView tvCheckTag;

  /**
   * Despite the tv prefix, both title and submit views are RTextView. The layout must declare that
   * class under these IDs, or bind fails with ClassCastException.
   */
  @NonNull
  public final RTextView tvSubmitCheck;

  @NonNull
  public final RTextView tvTitle;

  /**
   * Arguments must arrive in declaration order; several neighbours share a type, so swapped
   * arguments would compile silently.
   */
  private ActivityPbcAddCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerCheck, @NonNull View emptyView, @NonNull TextInputEditText etInput,
      @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout layout,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbAgree,
      @NonNull AppCompatRadioButton rbSendBack, @NonNull TextView tvCheckOpinionTag,
      @NonNull TextView tvCheckTag, @NonNull RTextView tvSubmitCheck, @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.dividerCheck = dividerCheck;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.layout = layout;
    this.radioGroup = radioGroup;
    this.rbAgree = rbAgree;
    this.rbSendBack = rbSendBack;
    this.tvCheckOpinionTag = tvCheckOpinionTag;
    this.tvCheckTag = tvCheckTag;
    this.tvSubmitCheck = tvSubmitCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcAddCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcAddCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the returned root is the inflated layout
    // and not the parent, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_pbc_add_check, parent, false);
    // Taken only by callers of the three-argument overload that pass a parent; the one-argument
    // overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcAddCheckBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error after the block can name the one that
    // failed.
    int id;
    missingId: {
      // The first missing ID breaks out. For example, if both rbAgree and tvTitle are absent, only
      // rbAgree is reported and tvTitle is never looked up.
      id = R.id.dividerCheck;
      View dividerCheck = rootView.findViewById(id);
      if (dividerCheck == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextInputEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAgree;
      AppCompatRadioButton rbAgree = rootView.findViewById(id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rbSendBack;
      AppCompatRadioButton rbSendBack = rootView.findViewById(id);
      if (rbSendBack == null) {
        break missingId;
      }

      id = R.id.tvCheckOpinionTag;
      TextView tvCheckOpinionTag = rootView.findViewById(id);
      if (tvCheckOpinionTag == null) {
        break missingId;
      }

      id = R.id.tvCheckTag;
      TextView tvCheckTag = rootView.findViewById(id);
      if (tvCheckTag == null) {
        break missingId;
      }

      id = R.id.tvSubmitCheck;
      RTextView tvSubmitCheck = rootView.findViewById(id);
      if (tvSubmitCheck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded. A root that is not a ConstraintLayout fails at this cast
      // with ClassCastException.
      return new ActivityPbcAddCheckBinding((ConstraintLayout) rootView, dividerCheck, emptyView,
          etInput, inputLayout, layout, radioGroup, rbAgree, rbSendBack, tvCheckOpinionTag,
          tvCheckTag, tvSubmitCheck, tvTitle);
    }
    // Turns the numeric ID into its full resource name in package:id/name form so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
