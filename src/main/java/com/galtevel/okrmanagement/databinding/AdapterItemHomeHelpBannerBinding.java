/*
 * Gives typed access to the views of the adapter_item_home_help_banner layout: a ConstraintLayout
 * root holding one ImageView, two TextViews and two RTextViews. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id, checks that it is present and
 * passes them all to the private constructor. The fields are final and set once, so a binding
 * stays tied to the one tree it was built from.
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
import com.ruffian.library.RTextView;

public final class AdapterItemHomeHelpBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvPageContent;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final RTextView tvReLook;

  @NonNull
  public final RTextView tvUse;

  private AdapterItemHomeHelpBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGif, @NonNull TextView tvPageContent, @NonNull TextView tvPageTitle,
      @NonNull RTextView tvReLook, @NonNull RTextView tvUse) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvPageContent = tvPageContent;
    this.tvPageTitle = tvPageTitle;
    this.tvReLook = tvReLook;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeHelpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeHelpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added in the next step. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_home_help_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeHelpBannerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view by its id.
    int id;
    missingId: {
      id = R.id.ivGif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tvPageContent;
      TextView tvPageContent = rootView.findViewById(id);
      if (tvPageContent == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvReLook;
      RTextView tvReLook = rootView.findViewById(id);
      if (tvReLook == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed in is a ConstraintLayout; any other root type
      // throws a ClassCastException at this point.
      return new AdapterItemHomeHelpBannerBinding((ConstraintLayout) rootView, ivGif, tvPageContent,
          tvPageTitle, tvReLook, tvUse);
    }
    // Example: if tvPageTitle is absent, id still holds R.id.tvPageTitle when the break runs, so
    // the message names that id and tvReLook and tvUse are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
