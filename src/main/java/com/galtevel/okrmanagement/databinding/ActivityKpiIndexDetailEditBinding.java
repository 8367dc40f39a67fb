/*
 * Holds typed references to the views of the activity_kpi_index_detail_edit layout, whose root is
 * a ConstraintLayout. bind resolves ten child ids in order. Three of them are included
 * sub-layouts, and each is handed to IncludeKpiIndexEditBinding.bind, so it is stored as a nested
 * binding rather than a plain view. The instance is built only after every lookup succeeds, and
 * the first missing id is named in the exception.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityKpiIndexDetailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final EditText etWeight;

  /**
   * includeLeast, includeMost and includeNormal share the IncludeKpiIndexEditBinding type but are
   * bound from three different ids.
   */
  @NonNull
  public final IncludeKpiIndexEditBinding includeLeast;

  @NonNull
  public final IncludeKpiIndexEditBinding includeMost;

  @NonNull
  public final IncludeKpiIndexEditBinding includeNormal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMontyTotal;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Only bind calls this. For the three includes it passes nested bindings instead of the raw
   * views found under their ids.
   */
  private ActivityKpiIndexDetailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxAll, @NonNull EditText etWeight,
      @NonNull IncludeKpiIndexEditBinding includeLeast,
      @NonNull IncludeKpiIndexEditBinding includeMost,
      @NonNull IncludeKpiIndexEditBinding includeNormal, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMontyTotal,
      @NonNull RTextView tvSubmit, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.etWeight = etWeight;
    this.includeLeast = includeLeast;
    this.includeMost = includeMost;
    this.includeNormal = includeNormal;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvMontyTotal = tvMontyTotal;
    this.tvSubmit = tvSubmit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiIndexDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiIndexDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_kpi_index_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiIndexDetailEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_box_all;
      CheckBox checkBoxAll = (CheckBox) rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.include_least;
      // Looked up as a plain View with no cast, and only its presence is checked before the nested
      // bind.
      View includeLeast = rootView.findViewById(id);
      if (includeLeast == null) {
        break missingId;
      }
      // The nested bind runs immediately, before include_most and the later ids are looked up, so
      // any exception it throws comes ahead of the checks on those ids.
      IncludeKpiIndexEditBinding binding_includeLeast = IncludeKpiIndexEditBinding.bind(includeLeast);

      id = R.id.include_most;
      View includeMost = rootView.findViewById(id);
      if (includeMost == null) {
        break missingId;
      }
      IncludeKpiIndexEditBinding binding_includeMost = IncludeKpiIndexEditBinding.bind(includeMost);

      id = R.id.include_normal;
      View includeNormal = rootView.findViewById(id);
      if (includeNormal == null) {
        break missingId;
      }
      IncludeKpiIndexEditBinding binding_includeNormal = IncludeKpiIndexEditBinding.bind(includeNormal);

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_monty_total;
      TextView tvMontyTotal = (TextView) rootView.findViewById(id);
      if (tvMontyTotal == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Cast to RTextView, so the layout must provide that type or a subclass under tv_submit.
      RTextView tvSubmit = (RTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = (TextView) rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityKpiIndexDetailEditBinding((ConstraintLayout) rootView, checkBoxAll,
          etWeight, binding_includeLeast, binding_includeMost, binding_includeNormal, llBottom,
          scrollView, tvMontyTotal, tvSubmit, tvWeightUnit);
    }
    // Reached only through a break. For example, if include_most is absent, include_least has
    // already been bound and the message names R.id.include_most.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
