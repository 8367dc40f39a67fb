/*
 * Exposes one table row whose root is a LinearLayout: nine TextViews named columnOne through
 * columnNine, plus a nested LinearLayout, rowLayout. The inflate overloads build the tree and
 * delegate to bind. bind runs ten id lookups and constructs the binding only if every one returns
 * a view. The fields and constructor list the columns alphabetically, not in order from one to
 * nine.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterStrategyPersonPbcKpiTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnEight;

  @NonNull
  public final TextView columnFive;

  @NonNull
  public final TextView columnFour;

  @NonNull
  public final TextView columnNine;

  @NonNull
  public final TextView columnOne;

  @NonNull
  public final TextView columnSeven;

  @NonNull
  public final TextView columnSix;

  @NonNull
  public final TextView columnThree;

  @NonNull
  public final TextView columnTwo;

  /**
   * Kept separate from rootView. It is whichever view carries the row_layout id: the root itself
   * if the root has that id, otherwise a descendant.
   */
  @NonNull
  public final LinearLayout rowLayout;

  /**
   * Parameters follow alphabetical field order. Swapping two TextView arguments would still
   * compile, so each argument must match its named field.
   */
  private AdapterStrategyPersonPbcKpiTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnEight, @NonNull TextView columnFive, @NonNull TextView columnFour,
      @NonNull TextView columnNine, @NonNull TextView columnOne, @NonNull TextView columnSeven,
      @NonNull TextView columnSix, @NonNull TextView columnThree, @NonNull TextView columnTwo,
      @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.columnEight = columnEight;
    this.columnFive = columnFive;
    this.columnFour = columnFour;
    this.columnNine = columnNine;
    this.columnOne = columnOne;
    this.columnSeven = columnSeven;
    this.columnSix = columnSix;
    this.columnThree = columnThree;
    this.columnTwo = columnTwo;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyPersonPbcKpiTableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyPersonPbcKpiTableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row root that bind casts.
    // When attachToParent is true the row is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_strategy_person_pbc_kpi_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyPersonPbcKpiTableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the same alphabetical order as the fields. With several views absent, the
    // exception names the alphabetically first one; for example, column_eight is reported before
    // column_one.
    missingId: {
      id = R.id.column_eight;
      TextView columnEight = rootView.findViewById(id);
      if (columnEight == null) {
        break missingId;
      }

      id = R.id.column_five;
      TextView columnFive = rootView.findViewById(id);
      if (columnFive == null) {
        break missingId;
      }

      id = R.id.column_four;
      TextView columnFour = rootView.findViewById(id);
      if (columnFour == null) {
        break missingId;
      }

      id = R.id.column_nine;
      TextView columnNine = rootView.findViewById(id);
      if (columnNine == null) {
        break missingId;
      }

      id = R.id.column_one;
      TextView columnOne = rootView.findViewById(id);
      if (columnOne == null) {
        break missingId;
      }

      id = R.id.column_seven;
      TextView columnSeven = rootView.findViewById(id);
      if (columnSeven == null) {
        break missingId;
      }

      id = R.id.column_six;
      TextView columnSix = rootView.findViewById(id);
      if (columnSix == null) {
        break missingId;
      }

      id = R.id.column_three;
      TextView columnThree = rootView.findViewById(id);
      if (columnThree == null) {
        break missingId;
      }

      id = R.id.column_two;
      TextView columnTwo = rootView.findViewById(id);
      if (columnTwo == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterStrategyPersonPbcKpiTableItemBinding((LinearLayout) rootView, columnEight,
          columnFive, columnFour, columnNine, columnOne, columnSeven, columnSix, columnThree,
          columnTwo, rowLayout);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
