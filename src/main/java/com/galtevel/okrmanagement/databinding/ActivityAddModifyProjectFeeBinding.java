/*
 * Binds the project-fee add/modify layout under a RelativeLayout root, giving typed access to its
 * tag, area and level pickers, the fee and description fields, a RecyclerView and the confirm
 * button. The inflate overloads create the view tree and pass it to bind, which checks all seven
 * ids before any instance exists, so a constructed object never holds a null view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public final class ActivityAddModifyProjectFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView addTagTv;

  @NonNull
  public final RTextView areaTv;

  /**
   * The confirm_btn id also appears in the key-result layout; lookups are scoped to this root, so
   * the shared name does not clash.
   */
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LimitNumTipEditText descEt;

  @NonNull
  public final ContainsEmojiEditText feeEt;

  /**
   * Only the reference is held here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView selectLevelTv;

  private ActivityAddModifyProjectFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView addTagTv, @NonNull RTextView areaTv, @NonNull Button confirmBtn,
      @NonNull LimitNumTipEditText descEt, @NonNull ContainsEmojiEditText feeEt,
      @NonNull RecyclerView recyclerView, @NonNull RTextView selectLevelTv) {
    this.rootView = rootView;
    this.addTagTv = addTagTv;
    this.areaTv = areaTv;
    this.confirmBtn = confirmBtn;
    this.descEt = descEt;
    this.feeEt = feeEt;
    this.recyclerView = recyclerView;
    this.selectLevelTv = selectLevelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddModifyProjectFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModifyProjectFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs, while a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_modify_project_fee, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddModifyProjectFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the absent view, and falling through
    // past the block always ends in the exception.
    missingId: {
      id = R.id.add_tag_tv;
      RTextView addTagTv = (RTextView) rootView.findViewById(id);
      if (addTagTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      RTextView areaTv = (RTextView) rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = (Button) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_et;
      LimitNumTipEditText descEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.fee_et;
      ContainsEmojiEditText feeEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (feeEt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_level_tv;
      RTextView selectLevelTv = (RTextView) rootView.findViewById(id);
      if (selectLevelTv == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root cast throws ClassCastException if
      // the top element is not a RelativeLayout.
      return new ActivityAddModifyProjectFeeBinding((RelativeLayout) rootView, addTagTv, areaTv,
          confirmBtn, descEt, feeEt, recyclerView, selectLevelTv);
    }
    // Example: a layout that lacks fee_et passes the first four lookups and stops at the fifth,
    // and the message names fee_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
