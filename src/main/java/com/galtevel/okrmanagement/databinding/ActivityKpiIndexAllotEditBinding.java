/*
 * Holds typed references to the views of the activity_kpi_index_allot_edit layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * 14 child views by id in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityKpiIndexAllotEditBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind casts the incoming root to ConstraintLayout before
   * it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAllotMethod;

  @NonNull
  public final Layer layer;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioButton rbMeanValue;

  @NonNull
  public final RadioButton rbRepeatLastYear;

  @NonNull
  public final RecyclerView rlvAllotMonth;

  @NonNull
  public final TextView tvBalanceMoney;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTargetMoney;

  @NonNull
  public final TextView tvTargetTag;

  @NonNull
  public final RTextView tvTargetTips;

  @NonNull
  public final TextView tvTargetUnit;

  /**
   * Only bind calls this, after each of the 14 lookups has produced a non-null view, so no public
   * field is ever null.
   */
  private ActivityKpiIndexAllotEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAllotMethod, @NonNull Layer layer,
      @NonNull RelativeLayout layoutBottom, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbManual, @NonNull RadioButton rbMeanValue,
      @NonNull RadioButton rbRepeatLastYear, @NonNull RecyclerView rlvAllotMonth,
      @NonNull TextView tvBalanceMoney, @NonNull RTextView tvSubmit,
      @NonNull TextView tvTargetMoney, @NonNull TextView tvTargetTag,
      @NonNull RTextView tvTargetTips, @NonNull TextView tvTargetUnit) {
    this.rootView = rootView;
    this.cardAllotMethod = cardAllotMethod;
    this.layer = layer;
    this.layoutBottom = layoutBottom;
    this.radioGroup = radioGroup;
    this.rbManual = rbManual;
    this.rbMeanValue = rbMeanValue;
    this.rbRepeatLastYear = rbRepeatLastYear;
    this.rlvAllotMonth = rlvAllotMonth;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvSubmit = tvSubmit;
    this.tvTargetMoney = tvTargetMoney;
    this.tvTargetTag = tvTargetTag;
    this.tvTargetTips = tvTargetTips;
    this.tvTargetUnit = tvTargetUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityKpiIndexAllotEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiIndexAllotEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_kpi_index_allot_edit, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a view of an unexpected class raises
   * ClassCastException instead of the missing-view error. A root that is not a ConstraintLayout
   * fails the same way at the constructor call.
   */
  @NonNull
  public static ActivityKpiIndexAllotEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // rb_manual is absent, the four lookups before it succeed and the message names
    // R.id.rb_manual.
    missingId: {
      id = R.id.card_allot_method;
      CardView cardAllotMethod = (CardView) rootView.findViewById(id);
      if (cardAllotMethod == null) {
        break missingId;
      }

      id = R.id.layer;
      // Layer is a ConstraintLayout helper, yet it is required here like every other view.
      Layer layer = (Layer) rootView.findViewById(id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_manual;
      RadioButton rbManual = (RadioButton) rootView.findViewById(id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.rb_mean_value;
      RadioButton rbMeanValue = (RadioButton) rootView.findViewById(id);
      if (rbMeanValue == null) {
        break missingId;
      }

      id = R.id.rb_repeat_last_year;
      RadioButton rbRepeatLastYear = (RadioButton) rootView.findViewById(id);
      if (rbRepeatLastYear == null) {
        break missingId;
      }

      id = R.id.rlv_allot_month;
      RecyclerView rlvAllotMonth = (RecyclerView) rootView.findViewById(id);
      if (rlvAllotMonth == null) {
        break missingId;
      }

      id = R.id.tv_balance_money;
      TextView tvBalanceMoney = (TextView) rootView.findViewById(id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // tv_submit and tv_target_tips are cast to RTextView rather than TextView, so the layout
      // must declare that type or a subclass for those ids.
      RTextView tvSubmit = (RTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_target_money;
      TextView tvTargetMoney = (TextView) rootView.findViewById(id);
      if (tvTargetMoney == null) {
        break missingId;
      }

      id = R.id.tv_target_tag;
      TextView tvTargetTag = (TextView) rootView.findViewById(id);
      if (tvTargetTag == null) {
        break missingId;
      }

      id = R.id.tv_target_tips;
      RTextView tvTargetTips = (RTextView) rootView.findViewById(id);
      if (tvTargetTips == null) {
        break missingId;
      }

      id = R.id.tv_target_unit;
      TextView tvTargetUnit = (TextView) rootView.findViewById(id);
      if (tvTargetUnit == null) {
        break missingId;
      }

      return new ActivityKpiIndexAllotEditBinding((ConstraintLayout) rootView, cardAllotMethod,
          layer, layoutBottom, radioGroup, rbManual, rbMeanValue, rbRepeatLastYear, rlvAllotMonth,
          tvBalanceMoney, tvSubmit, tvTargetMoney, tvTargetTag, tvTargetTips, tvTargetUnit);
    }
    // Reached only through a break. It converts the failing id to its resource name for the
    // exception text, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
