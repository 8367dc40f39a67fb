/*
 * Holds typed references to the activity_test layout: a SmartTable between two RTextViews under a
 * LinearLayout root. The inflate overloads parse the layout and pass the root to bind. bind
 * requires all three children, looking them up in declaration order, and throws with the first
 * missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tableStrategyContent;

  /**
   * Typed as SmartTable; if the view under table_strategy_form is another class, bind's cast
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SmartTable tableStrategyForm;

  @NonNull
  public final RTextView tableStrategyName;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tableStrategyContent, @NonNull SmartTable tableStrategyForm,
      @NonNull RTextView tableStrategyName) {
    this.rootView = rootView;
    this.tableStrategyContent = tableStrategyContent;
    this.tableStrategyForm = tableStrategyForm;
    this.tableStrategyName = tableStrategyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out to the throw below; the return inside runs only when all
    // three views were found.
    missingId: {
      id = R.id.table_strategy_content;
      RTextView tableStrategyContent = (RTextView) rootView.findViewById(id);
      if (tableStrategyContent == null) {
        break missingId;
      }

      id = R.id.table_strategy_form;
      SmartTable tableStrategyForm = (SmartTable) rootView.findViewById(id);
      if (tableStrategyForm == null) {
        break missingId;
      }

      id = R.id.table_strategy_name;
      RTextView tableStrategyName = (RTextView) rootView.findViewById(id);
      if (tableStrategyName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityTestBinding((LinearLayout) rootView, tableStrategyContent, tableStrategyForm,
          tableStrategyName);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
