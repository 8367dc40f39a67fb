/*
 * Gives typed access to the views of the adapter_location_track_item layout: a ConstraintLayout
 * root and fourteen required descendants. inflate builds the tree from the layout resource and, if
 * asked, adds it to a parent; bind then resolves every descendant by id. Each lookup must succeed
 * before the constructor runs, so a returned binding never holds a null view. If an id is absent,
 * bind stops at that id and throws a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterLocationTrackItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView firstTimeTv;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlAllPlan;

  @NonNull
  public final TextView secondTimeTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvActContent;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvPlanTime;

  /**
   * Only bind calls this, so all fifteen arguments have been checked non-null beforehand.
   */
  private AdapterLocationTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull View bottomLine, @NonNull ImageView dot,
      @NonNull TextView firstTimeTv, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rlAllPlan,
      @NonNull TextView secondTimeTv, @NonNull View topLine, @NonNull TextView tvActContent,
      @NonNull TextView tvActName, @NonNull TextView tvPlan, @NonNull TextView tvPlanContent,
      @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bottomLine = bottomLine;
    this.dot = dot;
    this.firstTimeTv = firstTimeTv;
    this.llLeft = llLeft;
    this.rightLayout = rightLayout;
    this.rlAllPlan = rlAllPlan;
    this.secondTimeTv = secondTimeTv;
    this.topLine = topLine;
    this.tvActContent = tvActContent;
    this.tvActName = tvActName;
    this.tvPlan = tvPlan;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the layout without a parent container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the item root, which bind casts to
    // ConstraintLayout. A true flag would make the inflater return the parent. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_location_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationTrackItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Any failed lookup jumps past the return to the throw below, and id still holds the id that
    // failed. For example, if ll_left resolves but right_layout does not, the exception names
    // right_layout.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.first_time_tv;
      TextView firstTimeTv = (TextView) rootView.findViewById(id);
      if (firstTimeTv == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order, so when several are missing only the
      // alphabetically first is reported.
      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rl_all_plan;
      RelativeLayout rlAllPlan = (RelativeLayout) rootView.findViewById(id);
      if (rlAllPlan == null) {
        break missingId;
      }

      id = R.id.second_time_tv;
      TextView secondTimeTv = (TextView) rootView.findViewById(id);
      if (secondTimeTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_act_content;
      TextView tvActContent = (TextView) rootView.findViewById(id);
      if (tvActContent == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = (TextView) rootView.findViewById(id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = (TextView) rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_content;
      TextView tvPlanContent = (TextView) rootView.findViewById(id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = (TextView) rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterLocationTrackItemBinding((ConstraintLayout) rootView, addressTv, bottomLine,
          dot, firstTimeTv, llLeft, rightLayout, rlAllPlan, secondTimeTv, topLine, tvActContent,
          tvActName, tvPlan, tvPlanContent, tvPlanTime);
    }
    // getResourceName expands the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
