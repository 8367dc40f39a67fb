/*
 * Wraps the kpi_time_layout view tree in an object whose public fields hold month, quarter and
 * year radio buttons, a radio group, and a time-selection row with its text view. Both inflate
 * methods end in bind, and a caller can also pass an already inflated root to bind directly. bind
 * looks up every child by id and builds the object only when all six are found, so each field is
 * non-null once construction succeeds.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class KpiTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final RadioButton quarterRb;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final RadioGroup switchRg;

  @NonNull
  public final RadioButton yearRb;

  private KpiTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton monthRb,
      @NonNull RadioButton quarterRb, @NonNull LinearLayout selectTimeLayout,
      @NonNull TextView selectTimeTv, @NonNull RadioGroup switchRg, @NonNull RadioButton yearRb) {
    this.rootView = rootView;
    this.monthRb = monthRb;
    this.quarterRb = quarterRb;
    this.selectTimeLayout = selectTimeLayout;
    this.selectTimeTv = selectTimeTv;
    this.switchRg = switchRg;
    this.yearRb = yearRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpiTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's XML
    // layout attributes are not applied until a caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpiTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attachToParent is true, because an
    // attaching inflate returns the parent rather than the new root, and bind needs the root. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.kpi_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpiTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so if month_rb and year_rb
    // were both missing, only month_rb would be reported.
    missingId: {
      id = R.id.month_rb;
      RadioButton monthRb = rootView.findViewById(id);
      if (monthRb == null) {
        break missingId;
      }

      id = R.id.quarter_rb;
      RadioButton quarterRb = rootView.findViewById(id);
      if (quarterRb == null) {
        break missingId;
      }

      id = R.id.select_time_layout;
      LinearLayout selectTimeLayout = rootView.findViewById(id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.switch_rg;
      RadioGroup switchRg = rootView.findViewById(id);
      if (switchRg == null) {
        break missingId;
      }

      id = R.id.year_rb;
      RadioButton yearRb = rootView.findViewById(id);
      if (yearRb == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new KpiTimeLayoutBinding((LinearLayout) rootView, monthRb, quarterRb,
          selectTimeLayout, selectTimeTv, switchRg, yearRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
