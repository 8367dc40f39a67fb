/*
 * Gives typed access to ten views of the activity_select_goods layout under a ConstraintLayout
 * root. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * hand the root to bind. bind finds each view by id in declaration order and creates the object
 * only when none is missing; otherwise it throws a NullPointerException that names the first
 * missing id. Each field is final and set once in the private constructor.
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
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * Declared as a plain TextView, so the search_et element in this layout may be any TextView or
   * subclass, including an EditText. Code that needs editing features must not assume a more
   * specific type from this field.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; every instance comes from bind after all ten views have been checked for null.
   */
  private ActivitySelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvGoods, @NonNull TextView searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvCountPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.layoutBottom = layoutBottom;
    this.llSearch = llSearch;
    this.rlvGoods = rlvGoods;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCountPrice = tvCountPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that LayoutInflater returns the inflated root and not the parent, since
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    // When attachToParent is true, parent must not be null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.checkboxAll;
      CheckBox checkboxAll = (CheckBox) rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvGoods;
      RecyclerView rlvGoods = (RecyclerView) rootView.findViewById(id);
      if (rlvGoods == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so the
      // element with this id must be unique enough in the layout to resolve to the intended view.
      id = R.id.search_et;
      TextView searchEt = (TextView) rootView.findViewById(id);
      if (searchEt == null) {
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

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      TextView tvCountPrice = (TextView) rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new ActivitySelectGoodsBinding((ConstraintLayout) rootView, checkboxAll, layoutBottom,
          llSearch, rlvGoods, searchEt, smartRefreshLayout, tvConfirm, tvCount, tvCountPrice,
          tvTag);
    }
    // getResourceName turns the id number into its full resource name for the message; it throws
    // its own exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing one of these ids fails when bind is called,
    // before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
