/*
 * Binds the eighteen views found under the adapter_stragegy_decode_list layout's LinearLayout root
 * into public final fields. These include a SwipeMenuLayout, a check box, a CircleProgressView, a
 * HorizontalStepView, and several TextViews and RTextViews. Either inflate method inflates that
 * layout and passes the root to bind, and bind may also be used on a root inflated elsewhere. bind
 * resolves every ID in a fixed order and stops at the first one absent, so a returned binding has
 * no null field. The binding sets no text, listeners or state; it only holds references for the
 * caller.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleProgressView;
import com.galtevel.okrmanagement.customview.HorizontalStepView;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

/**
 * The private constructor takes the root plus one argument per field, in the same order that bind
 * finds them. Adding a view means extending the field list, the constructor, the lookup chain and
 * the final constructor call together.
 */
public final class AdapterStragegyDecodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView partPersonTv;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final TextView strategyNameTv;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RTextView tvHistory;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSecretary;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final RTextView tvUnRead;

  private AdapterStragegyDecodeListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivMore, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutContent, @NonNull TextView partPersonTv,
      @NonNull TextView personTv, @NonNull CircleProgressView progressBar,
      @NonNull HorizontalStepView stepView, @NonNull TextView strategyNameTv,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvComment, @NonNull RTextView tvHistory,
      @NonNull TextView tvLike, @NonNull TextView tvRemove, @NonNull TextView tvSecretary,
      @NonNull TextView tvStartTime, @NonNull RTextView tvStatus, @NonNull RTextView tvUnRead) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivMore = ivMore;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.partPersonTv = partPersonTv;
    this.personTv = personTv;
    this.progressBar = progressBar;
    this.stepView = stepView;
    this.strategyNameTv = strategyNameTv;
    this.swipeMenu = swipeMenu;
    this.tvComment = tvComment;
    this.tvHistory = tvHistory;
    this.tvLike = tvLike;
    this.tvRemove = tvRemove;
    this.tvSecretary = tvSecretary;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyDecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyDecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attachment is done below, so the value handed to
    // bind is the inflated root.
    View root = inflater.inflate(R.layout.adapter_stragegy_decode_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyDecodeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so after a break id identifies the exact
    // lookup that returned null. With several views missing, the earliest in this sequence,
    // starting at checkbox, is the one reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.part_person_tv;
      TextView partPersonTv = (TextView) rootView.findViewById(id);
      if (partPersonTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = (TextView) rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      // progressBar is cast to CircleProgressView, so a view of another type with that ID would
      // throw ClassCastException rather than reach the null check.
      id = R.id.progressBar;
      CircleProgressView progressBar = (CircleProgressView) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_view;
      HorizontalStepView stepView = (HorizontalStepView) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.strategy_name_tv;
      TextView strategyNameTv = (TextView) rootView.findViewById(id);
      if (strategyNameTv == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // tv_history, tvStatus and tvUnRead are cast to RTextView, while the other text fields are
      // plain TextView. Each cast must match the type declared in the layout.
      id = R.id.tv_history;
      RTextView tvHistory = (RTextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSecretary;
      TextView tvSecretary = (TextView) rootView.findViewById(id);
      if (tvSecretary == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = (RTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvUnRead is the last lookup, so reaching the constructor call below means all eighteen
      // views were found.
      id = R.id.tvUnRead;
      RTextView tvUnRead = (RTextView) rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because many share the type TextView
      // or RTextView, swapping two would still compile but would bind the wrong views to the
      // fields.
      return new AdapterStragegyDecodeListBinding((LinearLayout) rootView, checkbox, ivMore, layout,
          layoutContent, partPersonTv, personTv, progressBar, stepView, strategyNameTv, swipeMenu,
          tvComment, tvHistory, tvLike, tvRemove, tvSecretary, tvStartTime, tvStatus, tvUnRead);
    }
    // The message carries the resource name, e.g. "Missing required view with ID:
    // com.galtevel.okrmanagement:id/tvUnRead".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
