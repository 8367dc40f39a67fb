/*
 * Wraps the popup_phone_contract layout: a ConstraintLayout root with a search row (llSearch and
 * the ContainsEmojiEditText searchEt), the RecyclerView rlvContract, a SideBar, the RTextView
 * tvSideIndex, and the TextViews tvCancel and tvTitle. inflate produces the tree and hands it to
 * bind. bind checks the seven ids in order, so a holder exists only when every one of them
 * resolves. The custom widgets from the customview package are found by id just like the framework
 * ones.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.SideBar;
import com.ruffian.library.RTextView;

public final class PopupPhoneContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvContract;

  /**
   * The field name searchEt maps to the id search_et, unlike the other fields here, whose ids
   * match their names.
   */
  @NonNull
  public final ContainsEmojiEditText searchEt;

  /**
   * The view found under sideBar must really be a SideBar. If it is not, the assignment in bind
   * throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RTextView tvSideIndex;

  @NonNull
  public final TextView tvTitle;

  private PopupPhoneContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvContract,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SideBar sideBar,
      @NonNull TextView tvCancel, @NonNull RTextView tvSideIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlvContract = rlvContract;
    this.searchEt = searchEt;
    this.sideBar = sideBar;
    this.tvCancel = tvCancel;
    this.tvSideIndex = tvSideIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.popup_phone_contract, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneContractBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Any null records that view's id and breaks out of the block. Example: if llSearch and
    // rlvContract are found but search_et is not, id is R.id.search_et and the lookups from
    // sideBar onward never run.
    missingId: {
      LinearLayout llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        id = R.id.llSearch;
        break missingId;
      }

      RecyclerView rlvContract = rootView.findViewById(R.id.rlvContract);
      if (rlvContract == null) {
        id = R.id.rlvContract;
        break missingId;
      }

      ContainsEmojiEditText searchEt = rootView.findViewById(R.id.search_et);
      if (searchEt == null) {
        id = R.id.search_et;
        break missingId;
      }

      SideBar sideBar = rootView.findViewById(R.id.sideBar);
      if (sideBar == null) {
        id = R.id.sideBar;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      RTextView tvSideIndex = rootView.findViewById(R.id.tvSideIndex);
      if (tvSideIndex == null) {
        id = R.id.tvSideIndex;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PopupPhoneContractBinding((ConstraintLayout) rootView, llSearch, rlvContract,
          searchEt, sideBar, tvCancel, tvSideIndex, tvTitle);
    }
    // The first missing view is reported by its resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
