/*
 * Turns the banner indicator layout into a typed object holding its RelativeLayout root and its
 * one indicator text view. Either inflate overload inflates the layout, attaches it only on
 * request and passes it to bind, which looks up tv_indicator. If that view is absent, bind throws
 * NullPointerException naming the resource.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView tvIndicator;

  private AdapterItemBannerIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding attachment lets the root take the parent's layout params
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBannerIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_indicator;
      RTextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // Reaching this line means the indicator was found; the cast then requires the root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new AdapterItemBannerIndicatorBinding((RelativeLayout) rootView, tvIndicator);
    }
    // Only the break reaches here, so id is still R.id.tv_indicator and the message gives that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
