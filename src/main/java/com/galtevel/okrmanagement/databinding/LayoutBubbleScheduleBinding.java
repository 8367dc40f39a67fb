/*
 * Binds layout_bubble_schedule, a ConstraintLayout root with one tvContent text view. The inflate
 * methods inflate the layout and pass the root to bind, which builds the binding only if tvContent
 * is found.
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

public final class LayoutBubbleScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutBubbleScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives it directly; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bubble_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the only child, so a missing tvContent is the only case that reaches
    // the exception.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutBubbleScheduleBinding((ConstraintLayout) rootView, tvContent);
    }
    // The message names the id as "package:id/name", for example ending in "id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
