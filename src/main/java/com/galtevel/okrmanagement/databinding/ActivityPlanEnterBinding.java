/*
 * Binds the views of the activity_plan_enter layout, whose RelativeLayout root also serves as the
 * container field. Callers get an instance through inflate, which passes the inflated root to
 * bind, or by calling bind on an existing root. bind first casts the root, then looks up a
 * floating action button, three image views, two RecyclerViews, a FrameLayout title bar and a
 * TextView in a fixed order, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;

public final class ActivityPlanEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: it is obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final RecyclerView recyclerViewPersons;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final ImageView switchMode;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so bind must pass persons
   * before plans or the lists are swapped without a compile error.
   */
  private ActivityPlanEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FloatingActionButton floatAdd,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPerson,
      @NonNull RecyclerView recyclerViewPersons, @NonNull RecyclerView recyclerViewPlans,
      @NonNull ImageView switchMode, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.container = container;
    this.floatAdd = floatAdd;
    this.ivMenu = ivMenu;
    this.ivPerson = ivPerson;
    this.recyclerViewPersons = recyclerViewPersons;
    this.recyclerViewPlans = recyclerViewPlans;
    this.switchMode = switchMode;
    this.titleLayout = titleLayout;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is manual, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_plan_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanEnterBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root of another type throws ClassCastException before
    // any lookup; it needs no null check because the root is the argument itself.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // id is assigned before each lookup, so at a break it holds the id of the first view that
    // returned null, and later views go unchecked.
    missingId: {
      id = R.id.float_add;
      FloatingActionButton floatAdd = rootView.findViewById(id);
      if (floatAdd == null) {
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

      id = R.id.recycler_view_persons;
      RecyclerView recyclerViewPersons = rootView.findViewById(id);
      if (recyclerViewPersons == null) {
        break missingId;
      }

      id = R.id.recycler_view_plans;
      RecyclerView recyclerViewPlans = rootView.findViewById(id);
      if (recyclerViewPlans == null) {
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

      // The root is cast again for the private field, giving the same object as container.
      return new ActivityPlanEnterBinding((RelativeLayout) rootView, container, floatAdd, ivMenu,
          ivPerson, recyclerViewPersons, recyclerViewPlans, switchMode, titleLayout, tvPageTitle);
    }
    // Converts the id into a name such as "com.galtevel.okrmanagement:id/float_add" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
