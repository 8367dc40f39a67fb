/*
 * Gives typed, direct access to the ten views of the activity_select_contacts layout. Both inflate
 * overloads inflate the layout without attaching it inside LayoutInflater, then optionally add the
 * root to the parent and hand it to bind. bind looks each view up by id under the root in
 * declaration order. It builds the object only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that was not found. Every field is final, so one
 * instance always refers to the same view tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;
import com.galtevel.okrmanagement.customview.SideBar;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final DeleteEditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvContacts;

  @NonNull
  public final RecyclerView rlvSelectUser;

  /**
   * Uses the project's SideBar type, so the sideBar element in the layout must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Declared as RTextView rather than TextView, so the cast in bind fails with ClassCastException
   * if the layout changes this element to a plain TextView.
   */
  @NonNull
  public final RTextView tvSideIndex;

  /**
   * Private; only bind creates instances, after it has checked every view for null.
   */
  private ActivitySelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxAll, @NonNull DeleteEditText etSearch,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rlvContacts,
      @NonNull RecyclerView rlvSelectUser, @NonNull SideBar sideBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView tvConfirm,
      @NonNull TextView tvSelectNum, @NonNull RTextView tvSideIndex) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.rlvContacts = rlvContacts;
    this.rlvSelectUser = rlvSelectUser;
    this.sideBar = sideBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvSelectNum = tvSelectNum;
    this.tvSideIndex = tvSideIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the inflated root itself and not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // Each lookup sets id first, so when a break leaves the block the error below reports the id
    // that failed.
    missingId: {
      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = (CheckBox) rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      DeleteEditText etSearch = (DeleteEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlvContacts;
      RecyclerView rlvContacts = (RecyclerView) rootView.findViewById(id);
      if (rlvContacts == null) {
        break missingId;
      }

      id = R.id.rlvSelectUser;
      RecyclerView rlvSelectUser = (RecyclerView) rootView.findViewById(id);
      if (rlvSelectUser == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = (SideBar) rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = (RTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = (TextView) rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvSideIndex;
      RTextView tvSideIndex = (RTextView) rootView.findViewById(id);
      if (tvSideIndex == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivitySelectContactsBinding((ConstraintLayout) rootView, checkBoxAll, etSearch,
          llBottom, rlvContacts, rlvSelectUser, sideBar, smartRefreshLayout, tvConfirm, tvSelectNum,
          tvSideIndex);
    }
    // Converts the numeric id into its resource name for a readable message; getResourceName
    // throws its own exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
