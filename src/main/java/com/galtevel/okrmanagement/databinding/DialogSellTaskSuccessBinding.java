/*
 * Turns the dialog_sell_task_success layout into an object that holds its CardView root and four
 * RTextView children. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up every child by id before it calls the private constructor. An
 * instance therefore exists only once all four views were found, and its final fields never change
 * after that.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class DialogSellTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RTextView rtvProjectOne;

  @NonNull
  public final RTextView rtvProjectTwo;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final RTextView tvNoTips;

  private DialogSellTaskSuccessBinding(@NonNull CardView rootView,
      @NonNull RTextView rtvProjectOne, @NonNull RTextView rtvProjectTwo,
      @NonNull RTextView tvConfirm, @NonNull RTextView tvNoTips) {
    this.rootView = rootView;
    this.rtvProjectOne = rtvProjectOne;
    this.rtvProjectTwo = rtvProjectTwo;
    this.tvConfirm = tvConfirm;
    this.tvNoTips = tvNoTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater builds no LayoutParams from the root element's layout_
   * attributes, and whoever adds the view later must supply them.
   */
  @NonNull
  public static DialogSellTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can create LayoutParams for the root. With attach
    // false it returns the layout root itself rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_sell_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellTaskSuccessBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.rtv_project_one;
      RTextView rtvProjectOne = rootView.findViewById(id);
      if (rtvProjectOne == null) {
        break missingId;
      }

      id = R.id.rtv_project_two;
      RTextView rtvProjectTwo = rootView.findViewById(id);
      if (rtvProjectTwo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_no_tips;
      RTextView tvNoTips = rootView.findViewById(id);
      if (tvNoTips == null) {
        break missingId;
      }

      // The cast needs rootView to be a CardView; otherwise a ClassCastException is thrown, but
      // only after all four lookups have succeeded.
      return new DialogSellTaskSuccessBinding((CardView) rootView, rtvProjectOne, rtvProjectTwo,
          tvConfirm, tvNoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
