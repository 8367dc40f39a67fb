/*
 * Holds typed references to the views of the fragment_schedule_manager layout: under a
 * ConstraintLayout root, five ImageViews, an RTextView, two FrameLayouts and a TextView. Both
 * inflate overloads create the tree from the layout resource and hand its root to bind. bind
 * resolves the nine children by id in a fixed order. It returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find, so callers never receive a
 * partly bound object. Fields are final and assigned once in the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentScheduleManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final RTextView rtvReplenish;

  @NonNull
  public final FrameLayout scheduleLayout;

  @NonNull
  public final ImageView switchMode;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentScheduleManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMenu, @NonNull ImageView ivPerson,
      @NonNull ImageView ivToday, @NonNull RTextView rtvReplenish,
      @NonNull FrameLayout scheduleLayout, @NonNull ImageView switchMode,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMenu = ivMenu;
    this.ivPerson = ivPerson;
    this.ivToday = ivToday;
    this.rtvReplenish = rtvReplenish;
    this.scheduleLayout = scheduleLayout;
    this.switchMode = switchMode;
    this.titleLayout = titleLayout;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters. The root's layout_ attributes stay unapplied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the layout root itself; attaching
    // here would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_schedule_manager, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivAdd;
      // findViewById's generic result is cast to the variable's type on assignment. A view of
      // another type under this id throws ClassCastException instead of breaking out to the
      // message below.
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      // Ids here mix underscore and camel-case spellings, such as rtv_replenish and title_layout
      // beside ivAdd. Each must match the id declared in the layout exactly, or the lookup returns
      // null.
      id = R.id.rtv_replenish;
      RTextView rtvReplenish = rootView.findViewById(id);
      if (rtvReplenish == null) {
        break missingId;
      }

      id = R.id.scheduleLayout;
      FrameLayout scheduleLayout = rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.switchMode;
      ImageView switchMode = rootView.findViewById(id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentScheduleManagerBinding((ConstraintLayout) rootView, ivAdd, ivMenu,
          ivPerson, ivToday, rtvReplenish, scheduleLayout, switchMode, titleLayout, tvPageTitle);
    }
    // If ivAdd through rtv_replenish are found but scheduleLayout is not, id is
    // R.id.scheduleLayout at this point. getResourceName turns it into the package-qualified name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
