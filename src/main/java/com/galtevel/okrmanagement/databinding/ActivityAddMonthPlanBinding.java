/*
 * Binds the month-plan add layout under a ConstraintLayout root, giving typed access to an add
 * image, a RecyclerView, a time picker, and a bottom bar with total-fee and submit text views.
 * Every entry point leads to bind, which requires all six ids and constructs the object only after
 * each lookup returns non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityAddMonthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView selectTimeTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Plain TextView fields such as submitTv and totalFeeTv accept any TextView subclass declared
   * under their ids.
   */
  @NonNull
  public final TextView totalFeeTv;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private ActivityAddMonthPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImg, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView recyclerView, @NonNull RTextView selectTimeTv,
      @NonNull TextView submitTv, @NonNull TextView totalFeeTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.selectTimeTv = selectTimeTv;
    this.submitTv = submitTv;
    this.totalFeeTv = totalFeeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMonthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMonthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts;
    // parent, if given, provides layout params.
    View root = inflater.inflate(R.layout.activity_add_month_plan, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMonthPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block separates success, which returns inside it, from failure, which breaks out
    // with id set to the last lookup.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = (ImageView) rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // selectTimeTv is the only RTextView here, so a layout that declares a plain TextView under
      // select_time_tv fails the cast.
      id = R.id.select_time_tv;
      RTextView selectTimeTv = (RTextView) rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = (TextView) rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      TextView totalFeeTv = (TextView) rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new ActivityAddMonthPlanBinding((ConstraintLayout) rootView, addImg, bottomLayout,
          recyclerView, selectTimeTv, submitTv, totalFeeTv);
    }
    // If both add_img and total_fee_tv are absent, the first lookup already breaks out, so only
    // add_img appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
