/*
 * Binds the three views of the activity_add_returned_money_detail layout: a money editor, a date
 * label and a submit label. inflate builds the tree and passes the root to bind. bind finds each
 * view by id and constructs the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityAddReturnedMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind creates instances, after checking all three views.
   */
  private ActivityAddReturnedMoneyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMoney, @NonNull TextView tvDate, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReturnedMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReturnedMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent, when given, only supplies layout parameters.
    // Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_returned_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReturnedMoneyDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Checked in order etMoney, tvDate, tvSubmit. If etMoney and tvDate exist but tvSubmit does
    // not, id holds tvSubmit when the block is left.
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityAddReturnedMoneyDetailBinding((ConstraintLayout) rootView, etMoney, tvDate,
          tvSubmit);
    }
    // The reported name is the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
