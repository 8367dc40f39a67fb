/*
 * Binds the customer_timeline_floatview layout, which has two RelativeLayout areas, a plain
 * action-name text and an AppCompatTextView project name, all under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind. bind finds each child by ID in a fixed order
 * and throws on the first one that is absent, so a returned binding holds four non-null child
 * views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CustomerTimelineFloatviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dragBottom;

  @NonNull
  public final RelativeLayout dragTop;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final AppCompatTextView tvProjectName;

  private CustomerTimelineFloatviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dragBottom, @NonNull RelativeLayout dragTop,
      @NonNull TextView tvActionName, @NonNull AppCompatTextView tvProjectName) {
    this.rootView = rootView;
    this.dragBottom = dragBottom;
    this.dragTop = dragTop;
    this.tvActionName = tvActionName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTimelineFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTimelineFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; addView performs any attachment and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.customer_timeline_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTimelineFloatviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      // The order of these checks decides which ID is reported. For example, if dragBottom and
      // dragTop exist but tvActionName does not, the exception names tvActionName and
      // tvProjectName is never searched for.
      id = R.id.dragBottom;
      RelativeLayout dragBottom = rootView.findViewById(id);
      if (dragBottom == null) {
        break missingId;
      }

      id = R.id.dragTop;
      RelativeLayout dragTop = rootView.findViewById(id);
      if (dragTop == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child is found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException and not with the missing-ID
      // message.
      return new CustomerTimelineFloatviewBinding((ConstraintLayout) rootView, dragBottom, dragTop,
          tvActionName, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
