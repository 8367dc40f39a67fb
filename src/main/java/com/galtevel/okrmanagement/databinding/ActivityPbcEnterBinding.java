/*
 * Binds the activity_pbc_enter layout, whose root is a RelativeLayout, to typed fields for eight
 * child views plus the root. inflate builds the layout and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. The container field is the root itself rather than a
 * looked-up child, so only the other eight views are searched for, and a missing one makes bind
 * throw instead of returning.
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

public final class ActivityPbcEnterBinding implements ViewBinding {
  /**
   * rootView and container refer to the same RelativeLayout object, since bind passes the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final RecyclerView recyclerViewPbcs;

  @NonNull
  public final RecyclerView recyclerViewPersons;

  @NonNull
  public final ImageView switchMode;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvPageTitle1;

  private ActivityPbcEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FloatingActionButton floatAdd,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPerson, @NonNull RecyclerView recyclerViewPbcs,
      @NonNull RecyclerView recyclerViewPersons, @NonNull ImageView switchMode,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvPageTitle1) {
    this.rootView = rootView;
    this.container = container;
    this.floatAdd = floatAdd;
    this.ivMenu = ivMenu;
    this.ivPerson = ivPerson;
    this.recyclerViewPbcs = recyclerViewPbcs;
    this.recyclerViewPersons = recyclerViewPersons;
    this.switchMode = switchMode;
    this.titleLayout = titleLayout;
    this.tvPageTitle1 = tvPageTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind must
    // receive, rather than the parent.
    View root = inflater.inflate(R.layout.activity_pbc_enter, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcEnterBinding bind(@NonNull View rootView) {
    // The root is taken as container with no ID lookup, so this cast throws ClassCastException
    // before any view check if the root is not a RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;

    // Each step stores its ID here before searching, so after a break it still holds the ID that
    // failed.
    int id;
    // Any break leaves the block and skips the return, falling through to the throw below.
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

      id = R.id.recycler_view_pbcs;
      RecyclerView recyclerViewPbcs = rootView.findViewById(id);
      if (recyclerViewPbcs == null) {
        break missingId;
      }

      id = R.id.recycler_view_persons;
      RecyclerView recyclerViewPersons = rootView.findViewById(id);
      if (recyclerViewPersons == null) {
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

      id = R.id.tv_page_title1;
      TextView tvPageTitle1 = rootView.findViewById(id);
      if (tvPageTitle1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityPbcEnterBinding((RelativeLayout) rootView, container, floatAdd, ivMenu,
          ivPerson, recyclerViewPbcs, recyclerViewPersons, switchMode, titleLayout, tvPageTitle1);
    }
    // getResourceName turns the stored int into its package:id/name form; if float_add is absent,
    // for example, it is reported even when later views are missing too, since it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
