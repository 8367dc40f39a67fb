/*
 * Binds activity_reclock_apply: a LinearLayout top view with two required children, a Button and
 * an RTextView. bind fetches them in that order and holds them in final fields. A missing child
 * stops bind with a NullPointerException naming its id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityReclockApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view under add_btn must be a Button or a subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final Button addBtn;

  /**
   * An RTextView from the library. The view with select_responsible_person_tv must be that class
   * or a subclass.
   */
  @NonNull
  public final RTextView selectResponsiblePersonTv;

  private ActivityReclockApplyBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
      @NonNull RTextView selectResponsiblePersonTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReclockApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReclockApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies layout params. The view is
    // attached below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reclock_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReclockApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // add_btn is checked first, so if both ids are absent, only add_btn is reported.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here.
      return new ActivityReclockApplyBinding((LinearLayout) rootView, addBtn,
          selectResponsiblePersonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
