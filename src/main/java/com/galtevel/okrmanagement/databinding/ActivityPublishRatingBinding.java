/*
 * Binds the activity_publish_rating layout, whose top view is a LinearLayout. After inflation,
 * bind pulls out the required children and stores them in final fields. These are four grade radio
 * buttons, a RadioGroup, a RecyclerView and a SmartRefreshLayout. Any absent child stops bind with
 * a NullPointerException naming its id, so a returned binding has all seven views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 发布评分
 */
public final class ActivityPublishRatingBinding implements ViewBinding {
  /**
   * Reached through getRoot, and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Grade buttons A to D are each fetched by their own id. A layout that drops any one of them
   * fails bind, even if rgGrade is still present.
   */
  @NonNull
  public final RadioButton rbGradeA;

  @NonNull
  public final RadioButton rbGradeB;

  @NonNull
  public final RadioButton rbGradeC;

  @NonNull
  public final RadioButton rbGradeD;

  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final RecyclerView rlvRatingList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPublishRatingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbGradeA, @NonNull RadioButton rbGradeB, @NonNull RadioButton rbGradeC,
      @NonNull RadioButton rbGradeD, @NonNull RadioGroup rgGrade,
      @NonNull RecyclerView rlvRatingList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rbGradeA = rbGradeA;
    this.rbGradeB = rbGradeB;
    this.rbGradeC = rbGradeC;
    this.rbGradeD = rbGradeD;
    this.rgGrade = rgGrade;
    this.rlvRatingList = rlvRatingList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityPublishRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is rbGradeA to rbGradeD, then rgGrade, rlvRatingList and smartRefreshLayout.
   * findViewById searches every depth below the top view, so each view is found however deeply it
   * is nested.
   */
  @NonNull
  public static ActivityPublishRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rbGradeA;
      RadioButton rbGradeA = rootView.findViewById(id);
      if (rbGradeA == null) {
        break missingId;
      }

      id = R.id.rbGradeB;
      RadioButton rbGradeB = rootView.findViewById(id);
      if (rbGradeB == null) {
        break missingId;
      }

      id = R.id.rbGradeC;
      RadioButton rbGradeC = rootView.findViewById(id);
      if (rbGradeC == null) {
        break missingId;
      }

      id = R.id.rbGradeD;
      RadioButton rbGradeD = rootView.findViewById(id);
      if (rbGradeD == null) {
        break missingId;
      }

      id = R.id.rgGrade;
      RadioGroup rgGrade = rootView.findViewById(id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.rlvRatingList;
      RecyclerView rlvRatingList = rootView.findViewById(id);
      if (rlvRatingList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // If the top view is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new ActivityPublishRatingBinding((LinearLayout) rootView, rbGradeA, rbGradeB, rbGradeC,
          rbGradeD, rgGrade, rlvRatingList, smartRefreshLayout);
    }
    // id holds the last id tried, so the message names the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
