/*
 * Binds one table row from adapter_strategy_person_pbc_table_item: a LinearLayout root with eight
 * column TextViews and a nested LinearLayout row. The fields are ordered alphabetically by name,
 * not by column number, and bind checks them in that same order. The constructor is private, so
 * bind, called directly or through either inflate overload, is the only way to get an instance,
 * and it returns one only when all nine children exist.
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

public final class AdapterStrategyPersonPbcTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnEight;

  @NonNull
  public final TextView columnFive;

  @NonNull
  public final TextView columnFour;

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

  @NonNull
  public final LinearLayout rowLayout;

  /**
   * Arguments arrive in alphabetical order of their names (eight, five, four, one, seven, six,
   * three, two), which is the order bind uses when it calls this. Each one is stored unchanged.
   */
  private AdapterStrategyPersonPbcTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnEight, @NonNull TextView columnFive, @NonNull TextView columnFour,
      @NonNull TextView columnOne, @NonNull TextView columnSeven, @NonNull TextView columnSix,
      @NonNull TextView columnThree, @NonNull TextView columnTwo, @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.columnEight = columnEight;
    this.columnFive = columnFive;
    this.columnFour = columnFour;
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
  public static AdapterStrategyPersonPbcTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the row
    // may size differently from one inflated against its list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyPersonPbcTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_strategy_person_pbc_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyPersonPbcTableItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Because checking follows alphabetical order, the first reported gap need not be the lowest
    // column. With column_one and column_two both missing, column_one is reported: column_eight,
    // column_five and column_four are checked before it, and column_two comes last.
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after all nine lookups succeed.
      return new AdapterStrategyPersonPbcTableItemBinding((LinearLayout) rootView, columnEight,
          columnFive, columnFour, columnOne, columnSeven, columnSix, columnThree, columnTwo,
          rowLayout);
    }
    // Only reached through a break, so id names the first child whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
