/*
 * Wraps the fragment_work_check_statistics layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required view in a fixed order, then passes them all, with the root,
 * to the private constructor. Because bind checks every lookup for null before constructing, any
 * instance it returns holds a non-null view in every field. A layout missing a required id stops
 * binding with a NullPointerException naming that id, and a root that is not a NestedScrollView
 * fails the cast in bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Instances are made only through bind, since the constructor is private. The fields are final, so
 * a binding keeps the same views for its whole life, and a freshly inflated tree needs a new
 * binding.
 */
public final class FragmentWorkCheckStatisticsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and handed out through getRoot with its concrete
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView absenteeismRecyclerView;

  @NonNull
  public final RTextView absenteeismTv;

  @NonNull
  public final RecyclerView averageRecyclerView;

  @NonNull
  public final RTextView averageTimeTv;

  @NonNull
  public final RecyclerView beforeRecyclerView;

  @NonNull
  public final RTextView beforeTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final RecyclerView lateRecyclerView;

  @NonNull
  public final RTextView lateTv;

  @NonNull
  public final ImageView leftTimeImg;

  @NonNull
  public final RecyclerView missRecyclerView;

  @NonNull
  public final RTextView missTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView outFieldRecyclerView;

  @NonNull
  public final RTextView outFieldTv;

  @NonNull
  public final RecyclerView overTimeRecyclerView;

  @NonNull
  public final RTextView overTimeTv;

  @NonNull
  public final RecyclerView patchRecyclerView;

  @NonNull
  public final RTextView patchTv;

  @NonNull
  public final RecyclerView restDayRecyclerView;

  @NonNull
  public final RTextView restDayTv;

  @NonNull
  public final ImageView rightTimeImg;

  @NonNull
  public final TextView seeRuleTv;

  @NonNull
  public final RadioButton switchLeftRb;

  @NonNull
  public final RadioGroup switchRg;

  @NonNull
  public final RadioButton switchRightRb;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView workCheckTeamTv;

  @NonNull
  public final RecyclerView workDayRecyclerView;

  @NonNull
  public final RTextView workDayTv;

  @NonNull
  public final RecyclerView workShiftRecyclerView;

  @NonNull
  public final RTextView workShiftTv;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee rests on bind being its only caller.
   */
  private FragmentWorkCheckStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView absenteeismRecyclerView, @NonNull RTextView absenteeismTv,
      @NonNull RecyclerView averageRecyclerView, @NonNull RTextView averageTimeTv,
      @NonNull RecyclerView beforeRecyclerView, @NonNull RTextView beforeTv,
      @NonNull TextView firstNameTv, @NonNull RecyclerView lateRecyclerView,
      @NonNull RTextView lateTv, @NonNull ImageView leftTimeImg,
      @NonNull RecyclerView missRecyclerView, @NonNull RTextView missTv,
      @NonNull TextView nameTv, @NonNull RecyclerView outFieldRecyclerView,
      @NonNull RTextView outFieldTv, @NonNull RecyclerView overTimeRecyclerView,
      @NonNull RTextView overTimeTv, @NonNull RecyclerView patchRecyclerView,
      @NonNull RTextView patchTv, @NonNull RecyclerView restDayRecyclerView,
      @NonNull RTextView restDayTv, @NonNull ImageView rightTimeImg,
      @NonNull TextView seeRuleTv, @NonNull RadioButton switchLeftRb, @NonNull RadioGroup switchRg,
      @NonNull RadioButton switchRightRb, @NonNull TextView timeTv,
      @NonNull TextView workCheckTeamTv, @NonNull RecyclerView workDayRecyclerView,
      @NonNull RTextView workDayTv, @NonNull RecyclerView workShiftRecyclerView,
      @NonNull RTextView workShiftTv) {
    this.rootView = rootView;
    this.absenteeismRecyclerView = absenteeismRecyclerView;
    this.absenteeismTv = absenteeismTv;
    this.averageRecyclerView = averageRecyclerView;
    this.averageTimeTv = averageTimeTv;
    this.beforeRecyclerView = beforeRecyclerView;
    this.beforeTv = beforeTv;
    this.firstNameTv = firstNameTv;
    this.lateRecyclerView = lateRecyclerView;
    this.lateTv = lateTv;
    this.leftTimeImg = leftTimeImg;
    this.missRecyclerView = missRecyclerView;
    this.missTv = missTv;
    this.nameTv = nameTv;
    this.outFieldRecyclerView = outFieldRecyclerView;
    this.outFieldTv = outFieldTv;
    this.overTimeRecyclerView = overTimeRecyclerView;
    this.overTimeTv = overTimeTv;
    this.patchRecyclerView = patchRecyclerView;
    this.patchTv = patchTv;
    this.restDayRecyclerView = restDayRecyclerView;
    this.restDayTv = restDayTv;
    this.rightTimeImg = rightTimeImg;
    this.seeRuleTv = seeRuleTv;
    this.switchLeftRb = switchLeftRb;
    this.switchRg = switchRg;
    this.switchRightRb = switchRightRb;
    this.timeTv = timeTv;
    this.workCheckTeamTv = workCheckTeamTv;
    this.workDayRecyclerView = workDayRecyclerView;
    this.workDayTv = workDayTv;
    this.workShiftRecyclerView = workShiftRecyclerView;
    this.workShiftTv = workShiftTv;
  }

  /**
   * The return type is NestedScrollView rather than plain View, a covariant return of the
   * ViewBinding method, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated detached with no parent, so the root gets no layout params from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentWorkCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build proper layout params for the root, and attachToParent
   * decides whether the root is also added to that parent. When attachToParent is true, parent
   * must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentWorkCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent, which is the view bind expects. Attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_work_check_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as long as its root is a NestedScrollView and each required
   * id is found at or below that root, since findViewById searches the view and its descendants.
   */
  @NonNull
  public static FragmentWorkCheckStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // construction. Only the return at the end leaves the block on success.
    missingId: {
      id = R.id.absenteeism_recycler_view;
      RecyclerView absenteeismRecyclerView = rootView.findViewById(id);
      // A null result means the id is absent from this tree. The assignment to a typed local also
      // casts the result, so a view with the right id but another class throws ClassCastException
      // instead of reaching this check.
      if (absenteeismRecyclerView == null) {
        break missingId;
      }

      id = R.id.absenteeism_tv;
      RTextView absenteeismTv = rootView.findViewById(id);
      if (absenteeismTv == null) {
        break missingId;
      }

      id = R.id.average_recycler_view;
      RecyclerView averageRecyclerView = rootView.findViewById(id);
      if (averageRecyclerView == null) {
        break missingId;
      }

      id = R.id.average_time_tv;
      RTextView averageTimeTv = rootView.findViewById(id);
      if (averageTimeTv == null) {
        break missingId;
      }

      id = R.id.before_recycler_view;
      RecyclerView beforeRecyclerView = rootView.findViewById(id);
      if (beforeRecyclerView == null) {
        break missingId;
      }

      id = R.id.before_tv;
      RTextView beforeTv = rootView.findViewById(id);
      if (beforeTv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.late_recycler_view;
      RecyclerView lateRecyclerView = rootView.findViewById(id);
      if (lateRecyclerView == null) {
        break missingId;
      }

      id = R.id.late_tv;
      RTextView lateTv = rootView.findViewById(id);
      if (lateTv == null) {
        break missingId;
      }

      id = R.id.left_time_img;
      ImageView leftTimeImg = rootView.findViewById(id);
      if (leftTimeImg == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing the earliest one is reported.
      // If both miss_recycler_view and work_day_tv are absent, the block is left at this check and
      // the exception names miss_recycler_view.
      id = R.id.miss_recycler_view;
      RecyclerView missRecyclerView = rootView.findViewById(id);
      if (missRecyclerView == null) {
        break missingId;
      }

      id = R.id.miss_tv;
      RTextView missTv = rootView.findViewById(id);
      if (missTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.out_field_recycler_view;
      RecyclerView outFieldRecyclerView = rootView.findViewById(id);
      if (outFieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.out_field_tv;
      RTextView outFieldTv = rootView.findViewById(id);
      if (outFieldTv == null) {
        break missingId;
      }

      id = R.id.over_time_recycler_view;
      RecyclerView overTimeRecyclerView = rootView.findViewById(id);
      if (overTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.over_time_tv;
      RTextView overTimeTv = rootView.findViewById(id);
      if (overTimeTv == null) {
        break missingId;
      }

      id = R.id.patch_recycler_view;
      RecyclerView patchRecyclerView = rootView.findViewById(id);
      if (patchRecyclerView == null) {
        break missingId;
      }

      id = R.id.patch_tv;
      RTextView patchTv = rootView.findViewById(id);
      if (patchTv == null) {
        break missingId;
      }

      id = R.id.rest_day_recycler_view;
      RecyclerView restDayRecyclerView = rootView.findViewById(id);
      if (restDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.rest_day_tv;
      RTextView restDayTv = rootView.findViewById(id);
      if (restDayTv == null) {
        break missingId;
      }

      id = R.id.right_time_img;
      ImageView rightTimeImg = rootView.findViewById(id);
      if (rightTimeImg == null) {
        break missingId;
      }

      id = R.id.see_rule_tv;
      TextView seeRuleTv = rootView.findViewById(id);
      if (seeRuleTv == null) {
        break missingId;
      }

      id = R.id.switch_left_rb;
      RadioButton switchLeftRb = rootView.findViewById(id);
      if (switchLeftRb == null) {
        break missingId;
      }

      // The group and both radio buttons are each required under their own id, so a layout that
      // drops the id from any one of them fails binding even though the widget is still present.
      id = R.id.switch_rg;
      RadioGroup switchRg = rootView.findViewById(id);
      if (switchRg == null) {
        break missingId;
      }

      id = R.id.switch_right_rb;
      RadioButton switchRightRb = rootView.findViewById(id);
      if (switchRightRb == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.work_check_team_tv;
      TextView workCheckTeamTv = rootView.findViewById(id);
      if (workCheckTeamTv == null) {
        break missingId;
      }

      id = R.id.work_day_recycler_view;
      RecyclerView workDayRecyclerView = rootView.findViewById(id);
      if (workDayRecyclerView == null) {
        break missingId;
      }

      id = R.id.work_day_tv;
      RTextView workDayTv = rootView.findViewById(id);
      if (workDayTv == null) {
        break missingId;
      }

      id = R.id.work_shift_recycler_view;
      RecyclerView workShiftRecyclerView = rootView.findViewById(id);
      if (workShiftRecyclerView == null) {
        break missingId;
      }

      id = R.id.work_shift_tv;
      RTextView workShiftTv = rootView.findViewById(id);
      if (workShiftTv == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after every lookup has passed, so a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new FragmentWorkCheckStatisticsBinding((NestedScrollView) rootView,
          absenteeismRecyclerView, absenteeismTv, averageRecyclerView, averageTimeTv,
          beforeRecyclerView, beforeTv, firstNameTv, lateRecyclerView, lateTv, leftTimeImg,
          missRecyclerView, missTv, nameTv, outFieldRecyclerView, outFieldTv, overTimeRecyclerView,
          overTimeTv, patchRecyclerView, patchTv, restDayRecyclerView, restDayTv, rightTimeImg,
          seeRuleTv, switchLeftRb, switchRg, switchRightRb, timeTv, workCheckTeamTv,
          workDayRecyclerView, workDayTv, workShiftRecyclerView, workShiftTv);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a full name of the form package:id/entry, for example ending in id/late_tv
    // when late_tv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never yields a partly filled binding, and callers that must survive a
    // bad layout have to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
