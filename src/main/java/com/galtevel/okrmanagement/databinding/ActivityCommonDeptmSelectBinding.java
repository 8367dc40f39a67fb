/*
 * Gives typed access to the views of the activity_common_deptm_select layout: a select-all check
 * box, a Group, a search row with an emoji-aware edit text, two RecyclerViews, a NestedScrollView
 * and two text views. Both inflate overloads end in bind, and callers holding an already inflated
 * view can call bind directly. bind looks up each required ID under the root and builds an
 * instance only when all nine views are found, so every public field is non-null once an instance
 * exists. The root view must be a ConstraintLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;

public final class ActivityCommonDeptmSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it already typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvDepartmentChild;

  @NonNull
  public final RecyclerView rlvDepartmentParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSelectMember;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ActivityCommonDeptmSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull Group group, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvDepartmentChild, @NonNull RecyclerView rlvDepartmentParent,
      @NonNull NestedScrollView scrollView, @NonNull ContainsEmojiEditText searchEt,
      @NonNull RTextView tvConfirm, @NonNull TextView tvSelectMember) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.group = group;
    this.llSearch = llSearch;
    this.rlvDepartmentChild = rlvDepartmentChild;
    this.rlvDepartmentParent = rlvDepartmentParent;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.tvConfirm = tvConfirm;
    this.tvSelectMember = tvSelectMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonDeptmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonDeptmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // always false; attaching manually below keeps the returned view the layout root, since
    // LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.activity_common_deptm_select, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonDeptmSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first view that
    // was not found; lookups run in this fixed order.
    missingId: {
      id = R.id.checkboxAll;
      // findViewById searches rootView and its descendants; a view found under this ID but of
      // another type makes the cast throw ClassCastException.
      CheckBox checkboxAll = (CheckBox) rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvDepartmentChild;
      RecyclerView rlvDepartmentChild = (RecyclerView) rootView.findViewById(id);
      if (rlvDepartmentChild == null) {
        break missingId;
      }

      id = R.id.rlvDepartmentParent;
      RecyclerView rlvDepartmentParent = (RecyclerView) rootView.findViewById(id);
      if (rlvDepartmentParent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_et;
      ContainsEmojiEditText searchEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = (RTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectMember;
      TextView tvSelectMember = (TextView) rootView.findViewById(id);
      if (tvSelectMember == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityCommonDeptmSelectBinding((ConstraintLayout) rootView, checkboxAll, group,
          llSearch, rlvDepartmentChild, rlvDepartmentParent, scrollView, searchEt, tvConfirm,
          tvSelectMember);
    }
    // Example: if llSearch is absent, id still holds R.id.llSearch and the message ends with its
    // full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
