/*
 * Holds typed references to the views of the activity_work_check_rule layout so callers can reach
 * them without looking each one up. The inflate methods turn the layout resource into a view tree
 * and hand it to bind, which finds every required child by id, stops at the first missing one, and
 * otherwise passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a NestedScrollView. An instance keeps no state beyond
 * these final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Every public field is fixed at construction and is non-null, because bind refuses to build an
 * instance while any lookup came back empty.
 */
public final class ActivityWorkCheckRuleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose NestedScrollView return type narrows the plain
   * View that ViewBinding declares.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final TextView elasticTv;

  @NonNull public final RecyclerView fieldRecyclerView;

  @NonNull public final TextView firstNameTv;

  @NonNull public final TextView lateTv;

  @NonNull public final TextView nameTv;

  @NonNull public final ImageView workCheckFieldImg;

  @NonNull public final RelativeLayout workCheckFieldLayout;

  @NonNull public final TextView workCheckTeamTv;

  @NonNull public final ImageView workCheckTimeImg;

  @NonNull public final RelativeLayout workCheckTimeLayout;

  @NonNull public final LinearLayout workTimeLayout;

  @NonNull public final TextView workTimeTv;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private ActivityWorkCheckRuleBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView elasticTv, @NonNull RecyclerView fieldRecyclerView,
      @NonNull TextView firstNameTv, @NonNull TextView lateTv, @NonNull TextView nameTv,
      @NonNull ImageView workCheckFieldImg, @NonNull RelativeLayout workCheckFieldLayout,
      @NonNull TextView workCheckTeamTv, @NonNull ImageView workCheckTimeImg,
      @NonNull RelativeLayout workCheckTimeLayout, @NonNull LinearLayout workTimeLayout,
      @NonNull TextView workTimeTv) {
    this.rootView = rootView;
    this.elasticTv = elasticTv;
    this.fieldRecyclerView = fieldRecyclerView;
    this.firstNameTv = firstNameTv;
    this.lateTv = lateTv;
    this.nameTv = nameTv;
    this.workCheckFieldImg = workCheckFieldImg;
    this.workCheckFieldLayout = workCheckFieldLayout;
    this.workCheckTeamTv = workCheckTeamTv;
    this.workCheckTimeImg = workCheckTimeImg;
    this.workCheckTimeLayout = workCheckTimeLayout;
    this.workTimeLayout = workTimeLayout;
    this.workTimeTv = workTimeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCheckRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against
    // and are dropped, so the three-argument form is the one to use when the target parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCheckRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's own root rather
    // than the parent; bind needs that root, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_work_check_rule, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCheckRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed;
    // if elastic_tv is found but field_recycler_view is not, the second check breaks with id still
    // equal to R.id.field_recycler_view.
    missingId: {
      id = R.id.elastic_tv;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      TextView elasticTv = rootView.findViewById(id);
      if (elasticTv == null) {
        break missingId;
      }

      id = R.id.field_recycler_view;
      RecyclerView fieldRecyclerView = rootView.findViewById(id);
      if (fieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.late_tv;
      TextView lateTv = rootView.findViewById(id);
      if (lateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.work_check_field_img;
      ImageView workCheckFieldImg = rootView.findViewById(id);
      if (workCheckFieldImg == null) {
        break missingId;
      }

      id = R.id.work_check_field_layout;
      RelativeLayout workCheckFieldLayout = rootView.findViewById(id);
      if (workCheckFieldLayout == null) {
        break missingId;
      }

      id = R.id.work_check_team_tv;
      TextView workCheckTeamTv = rootView.findViewById(id);
      if (workCheckTeamTv == null) {
        break missingId;
      }

      id = R.id.work_check_time_img;
      ImageView workCheckTimeImg = rootView.findViewById(id);
      if (workCheckTimeImg == null) {
        break missingId;
      }

      id = R.id.work_check_time_layout;
      RelativeLayout workCheckTimeLayout = rootView.findViewById(id);
      if (workCheckTimeLayout == null) {
        break missingId;
      }

      id = R.id.work_time_layout;
      LinearLayout workTimeLayout = rootView.findViewById(id);
      if (workTimeLayout == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = rootView.findViewById(id);
      if (workTimeTv == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a NestedScrollView and throws ClassCastException
      // otherwise.
      return new ActivityWorkCheckRuleBinding((NestedScrollView) rootView, elasticTv,
          fieldRecyclerView, firstNameTv, lateTv, nameTv, workCheckFieldImg, workCheckFieldLayout,
          workCheckTeamTv, workCheckTimeImg, workCheckTimeLayout, workTimeLayout, workTimeTv);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so the
    // example above yields a message ending in id/field_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
