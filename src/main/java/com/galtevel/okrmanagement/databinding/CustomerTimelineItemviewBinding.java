/*
 * Binds the customer_timeline_itemview layout, a RelativeLayout root holding one required
 * action-name TextView. inflate builds the view tree and bind confirms that the child exists
 * before building the holder.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CustomerTimelineItemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvActionName;

  private CustomerTimelineItemviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTimelineItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTimelineItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument with a separate addView keeps the parent's layout params without
    // attaching automatically. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_timeline_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTimelineItemviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the break path can only report tvActionName.
    missingId: {
      id = R.id.tvActionName;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      // The root cast happens after the lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CustomerTimelineItemviewBinding((RelativeLayout) rootView, tvActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
