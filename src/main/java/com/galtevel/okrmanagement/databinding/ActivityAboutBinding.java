/*
 * Holds typed references to the views of the activity_about layout so callers avoid repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind finds each
 * required child by ID in a fixed order and passes them all to the private constructor. If any
 * lookup comes back null, bind stops at that first missing ID and throws a NullPointerException
 * naming it, so a partly filled binding is never returned. Every field is final and set once in
 * the constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * 关于页面
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUsePolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTag;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  /**
   * Only bind calls this, after every view has been found, so no field starts out null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUsePolicy,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVersion, @NonNull TextView tvVersionTag,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull View viewDivider4) {
    this.rootView = rootView;
    this.tvCancelAccount = tvCancelAccount;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUsePolicy = tvUsePolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionTag = tvVersionTag;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies the root's layout params. The addView
    // below does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so that, after a break, it still names the view that was not
    // found.
    int id;
    // A labelled block: any break jumps past the return straight to the exception below.
    missingId: {
      id = R.id.tvCancelAccount;
      TextView tvCancelAccount = rootView.findViewById(id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvUsePolicy;
      TextView tvUsePolicy = rootView.findViewById(id);
      if (tvUsePolicy == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionTag;
      TextView tvVersionTag = rootView.findViewById(id);
      if (tvVersionTag == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.viewDivider4;
      View viewDivider4 = rootView.findViewById(id);
      if (viewDivider4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast needs the given root itself to be a
      // ConstraintLayout, else a ClassCastException is thrown.
      return new ActivityAboutBinding((ConstraintLayout) rootView, tvCancelAccount, tvPrivacyPolicy,
          tvUsePolicy, tvUserAgreement, tvVersion, tvVersionTag, viewDivider1, viewDivider2,
          viewDivider3, viewDivider4);
    }
    // Turns the numeric ID into its full resource name. For example, if tvVersion is absent, the
    // message ends with that entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
