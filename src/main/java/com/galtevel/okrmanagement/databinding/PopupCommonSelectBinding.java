/*
 * Binds the popup_common_select layout's root, a Barrier, a RecyclerView and two RTextViews to
 * typed final fields. Both inflate overloads inflate without attaching and then delegate to bind.
 * bind looks up barrier, rlvItemList, tvCancel and tvConfirm in that order and constructs the
 * binding only when all four are found. The root is cast to ConstraintLayout, and the first
 * missing ID is reported by resource name in a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupCommonSelectBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself at the outer edge of the views it references, so
   * other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rlvItemList;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  private PopupCommonSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView rlvItemList, @NonNull RTextView tvCancel,
      @NonNull RTextView tvConfirm) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rlvItemList = rlvItemList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes every failed lookup to one exit, with id naming the child that was
    // not found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rlvItemList;
      RecyclerView rlvItemList = rootView.findViewById(id);
      if (rlvItemList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The Barrier is bound by ID like the other children, and the cast fails if the root is not
      // a ConstraintLayout.
      return new PopupCommonSelectBinding((ConstraintLayout) rootView, barrier, rlvItemList,
          tvCancel, tvConfirm);
    }
    // Only the first missing view is named; for example, a layout lacking both barrier and
    // tvConfirm reports barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
