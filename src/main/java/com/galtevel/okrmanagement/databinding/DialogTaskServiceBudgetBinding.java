/*
 * Binds the dialog_task_service_budget layout, a RelativeLayout root holding cancel and confirm
 * TextViews, a ContainsEmojiPriceEditText input, two RadioButtons, a RadioGroup, an RTextView
 * title and three more TextViews. Both inflate overloads lead into bind, which must find all ten
 * ids before the private constructor runs. Code that holds an instance can therefore use every
 * field without null checks. The fields are final and point at the views of one inflated tree, so
 * binding the same root twice yields two objects that share the same views.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiPriceEditText;
import com.ruffian.library.RTextView;

public final class DialogTaskServiceBudgetBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower RelativeLayout type, which the ViewBinding interface
   * allows as a covariant return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ContainsEmojiPriceEditText etInput;

  @NonNull
  public final RadioButton rbBudgetMoney;

  @NonNull
  public final RadioButton rbBudgetRatio;

  @NonNull
  public final RadioGroup rgTaskBudget;

  @NonNull
  public final RTextView titleTv;

  @NonNull
  public final TextView tvBudgetDesc;

  @NonNull
  public final TextView tvContractNum;

  @NonNull
  public final TextView tvInputPreview;

  private DialogTaskServiceBudgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull ContainsEmojiPriceEditText etInput, @NonNull RadioButton rbBudgetMoney,
      @NonNull RadioButton rbBudgetRatio, @NonNull RadioGroup rgTaskBudget,
      @NonNull RTextView titleTv, @NonNull TextView tvBudgetDesc, @NonNull TextView tvContractNum,
      @NonNull TextView tvInputPreview) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.etInput = etInput;
    this.rbBudgetMoney = rbBudgetMoney;
    this.rbBudgetRatio = rbBudgetRatio;
    this.rgTaskBudget = rgTaskBudget;
    this.titleTv = titleTv;
    this.tvBudgetDesc = tvBudgetDesc;
    this.tvContractNum = tvContractNum;
    this.tvInputPreview = tvInputPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller receives a detached tree and sets its
   * layout parameters when adding it.
   */
  @NonNull
  public static DialogTaskServiceBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskServiceBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attach stays false so that the
    // returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_task_service_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskServiceBudgetBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // With ten sequential checks, a missing tv_input_preview is detected only after the nine
    // earlier views have been found, while a missing cancel_btn stops at the first lookup.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.et_input;
      ContainsEmojiPriceEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rb_budget_money;
      RadioButton rbBudgetMoney = rootView.findViewById(id);
      if (rbBudgetMoney == null) {
        break missingId;
      }

      id = R.id.rb_budget_ratio;
      RadioButton rbBudgetRatio = rootView.findViewById(id);
      if (rbBudgetRatio == null) {
        break missingId;
      }

      id = R.id.rg_task_budget;
      RadioGroup rgTaskBudget = rootView.findViewById(id);
      if (rgTaskBudget == null) {
        break missingId;
      }

      id = R.id.title_tv;
      RTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_budget_desc;
      TextView tvBudgetDesc = rootView.findViewById(id);
      if (tvBudgetDesc == null) {
        break missingId;
      }

      id = R.id.tv_contract_num;
      TextView tvContractNum = rootView.findViewById(id);
      if (tvContractNum == null) {
        break missingId;
      }

      id = R.id.tv_input_preview;
      TextView tvInputPreview = rootView.findViewById(id);
      if (tvInputPreview == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a root of another type throws
      // ClassCastException only when every child id was present.
      return new DialogTaskServiceBudgetBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          etInput, rbBudgetMoney, rbBudgetRatio, rgTaskBudget, titleTv, tvBudgetDesc,
          tvContractNum, tvInputPreview);
    }
    // The message is built from the id that caused the break, for example rb_budget_ratio when
    // that RadioButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
