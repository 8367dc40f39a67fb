/*
 * Wraps the head_view_summary layout, giving typed access to its text views, lists, edit boxes,
 * sub-layouts, progress bar and map views. Either inflate overload inflates the tree and passes
 * its root to bind. bind looks up each required id in a fixed order and breaks out to a
 * NullPointerException naming the first one it cannot find. parentScrollView is the exception: it
 * is not looked up but is the root itself, so it and the value of getRoot are the same object. A
 * successful bind hands every view to the private constructor, which only stores them.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MapContainer;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.ruffian.library.RTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Built only by bind through the private constructor, and each public field is final and non-null
 * after a successful bind.
 */
public final class HeadViewSummaryBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot and also stored a second time as
   * parentScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final MyRTextView feeModelTv;

  @NonNull
  public final RecyclerView feeRecyclerView;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final RTextView hourModelTv;

  @NonNull
  public final RecyclerView hourRecyclerView;

  @NonNull
  public final LinearLayout llTaskGroup;

  @NonNull
  public final MapView map;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextView noCommentTv;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * Holds the same object as rootView rather than a child view, so changes made through either
   * field act on the one root.
   */
  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final EditText planContentEt;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextView projectProgressTv;

  @NonNull
  public final TextView relocateTv;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView seeHistoryTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvAddAction;

  @NonNull
  public final TextView tvAddFee;

  /**
   * Receives the root twice, as rootView and as parentScrollView, because bind passes the same
   * cast root for both arguments.
   */
  private HeadViewSummaryBinding(@NonNull NestedScrollView rootView, @NonNull TextView addressTv,
      @NonNull TextView commentTv, @NonNull TextView contractNameTv,
      @NonNull TextView customerNameTv, @NonNull LinearLayout feeLayout,
      @NonNull MyRTextView feeModelTv, @NonNull RecyclerView feeRecyclerView,
      @NonNull LinearLayout fileLayout, @NonNull RecyclerView fileRecyclerView,
      @NonNull RTextView hourModelTv, @NonNull RecyclerView hourRecyclerView,
      @NonNull LinearLayout llTaskGroup, @NonNull MapView map, @NonNull MapContainer mapContainer,
      @NonNull LinearLayout mapLayout, @NonNull TextView noCommentTv,
      @NonNull NumberProgressBar numberProgressBar, @NonNull NestedScrollView parentScrollView,
      @NonNull EditText planContentEt, @NonNull LinearLayout planLayout,
      @NonNull LinearLayout positionLayout, @NonNull TextView projectProgressTv,
      @NonNull TextView relocateTv, @NonNull EditText remarkEt, @NonNull LinearLayout remarkLayout,
      @NonNull TextView seeHistoryTv, @NonNull TextView statusTv, @NonNull TextView tipTv,
      @NonNull TextView tvAddAction, @NonNull TextView tvAddFee) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.commentTv = commentTv;
    this.contractNameTv = contractNameTv;
    this.customerNameTv = customerNameTv;
    this.feeLayout = feeLayout;
    this.feeModelTv = feeModelTv;
    this.feeRecyclerView = feeRecyclerView;
    this.fileLayout = fileLayout;
    this.fileRecyclerView = fileRecyclerView;
    this.hourModelTv = hourModelTv;
    this.hourRecyclerView = hourRecyclerView;
    this.llTaskGroup = llTaskGroup;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.noCommentTv = noCommentTv;
    this.numberProgressBar = numberProgressBar;
    this.parentScrollView = parentScrollView;
    this.planContentEt = planContentEt;
    this.planLayout = planLayout;
    this.positionLayout = positionLayout;
    this.projectProgressTv = projectProgressTv;
    this.relocateTv = relocateTv;
    this.remarkEt = remarkEt;
    this.remarkLayout = remarkLayout;
    this.seeHistoryTv = seeHistoryTv;
    this.statusTv = statusTv;
    this.tipTv = tipTv;
    this.tvAddAction = tvAddAction;
    this.tvAddFee = tvAddFee;
  }

  /**
   * Returns the same reference that parentScrollView holds.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add the root to a container itself.
   */
  @NonNull
  public static HeadViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static HeadViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root, which bind
    // needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.head_view_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView and which contains every required id under
   * that root. The order of the checks decides which id is named when several are missing.
   */
  @NonNull
  public static HeadViewSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code at the end, so construction happens only
    // when every lookup succeeded.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.contract_name_tv;
      TextView contractNameTv = rootView.findViewById(id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      LinearLayout feeLayout = rootView.findViewById(id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_model_tv;
      MyRTextView feeModelTv = rootView.findViewById(id);
      if (feeModelTv == null) {
        break missingId;
      }

      id = R.id.fee_recycler_view;
      RecyclerView feeRecyclerView = rootView.findViewById(id);
      if (feeRecyclerView == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.hour_model_tv;
      RTextView hourModelTv = rootView.findViewById(id);
      if (hourModelTv == null) {
        break missingId;
      }

      id = R.id.hour_recycler_view;
      RecyclerView hourRecyclerView = rootView.findViewById(id);
      if (hourRecyclerView == null) {
        break missingId;
      }

      id = R.id.llTaskGroup;
      LinearLayout llTaskGroup = rootView.findViewById(id);
      if (llTaskGroup == null) {
        break missingId;
      }

      // The map view and its container are separate required ids, so a layout that keeps one and
      // drops the other still fails here or at the next check.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.no_comment_tv;
      TextView noCommentTv = rootView.findViewById(id);
      if (noCommentTv == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      // There is no id lookup here: the root is cast directly. A root that is not a
      // NestedScrollView therefore throws ClassCastException at this point, before later lookups
      // such as plan_content_et run and even if one of them is missing.
      NestedScrollView parentScrollView = (NestedScrollView) rootView;

      id = R.id.plan_content_et;
      EditText planContentEt = rootView.findViewById(id);
      if (planContentEt == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      LinearLayout planLayout = rootView.findViewById(id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.position_layout;
      LinearLayout positionLayout = rootView.findViewById(id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.project_progress_tv;
      TextView projectProgressTv = rootView.findViewById(id);
      if (projectProgressTv == null) {
        break missingId;
      }

      id = R.id.relocate_tv;
      TextView relocateTv = rootView.findViewById(id);
      if (relocateTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.see_history_tv;
      TextView seeHistoryTv = rootView.findViewById(id);
      if (seeHistoryTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Ids are matched exactly as written, so a missing tvAddAction is reported under that
      // camel-case name, unlike most earlier snake-case ids.
      id = R.id.tvAddAction;
      TextView tvAddAction = rootView.findViewById(id);
      if (tvAddAction == null) {
        break missingId;
      }

      id = R.id.tvAddFee;
      TextView tvAddFee = rootView.findViewById(id);
      if (tvAddFee == null) {
        break missingId;
      }

      // The root is cast again here, but the same cast already succeeded at parentScrollView, so
      // this one cannot fail.
      return new HeadViewSummaryBinding((NestedScrollView) rootView, addressTv, commentTv,
          contractNameTv, customerNameTv, feeLayout, feeModelTv, feeRecyclerView, fileLayout,
          fileRecyclerView, hourModelTv, hourRecyclerView, llTaskGroup, map, mapContainer, mapLayout,
          noCommentTv, numberProgressBar, parentScrollView, planContentEt, planLayout,
          positionLayout, projectProgressTv, relocateTv, remarkEt, remarkLayout, seeHistoryTv,
          statusTv, tipTv, tvAddAction, tvAddFee);
    }
    // id still holds the failed lookup. For instance, if remark_et is absent the message ends with
    // id/remark_et, even when a later id such as tip_tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
