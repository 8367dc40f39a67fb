/*
 * Gives typed, direct access to the views of the activity_search_goods layout, so callers use
 * fields instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or pass an already inflated root to bind. bind finds
 * thirteen views under the root in a fixed order and stores each one in a final field for the life
 * of the object. If any id cannot be found, construction stops with a NullPointerException that
 * names the first missing id. getRoot returns the top view so the caller can attach or display the
 * whole tree.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvFastSearch;

  @NonNull
  public final RecyclerView rlvGoods;

  /**
   * Typed as the project's ContainsEmojiEditText, so the search_et element in this layout must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvFastSearchTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking that
   * it is not null.
   */
  private ActivitySearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull TagFlowLayout flowLayout,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvFastSearch, @NonNull RecyclerView rlvGoods,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvCountPrice,
      @NonNull TextView tvFastSearchTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.flowLayout = flowLayout;
    this.layoutBottom = layoutBottom;
    this.llSearch = llSearch;
    this.rlvFastSearch = rlvFastSearch;
    this.rlvGoods = rlvGoods;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCountPrice = tvCountPrice;
    this.tvFastSearchTag = tvFastSearchTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets layout parameters from it, but always with attach
    // set to false. With true, LayoutInflater would return the parent instead of the inflated
    // root, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // Each step stores its id in id before searching, so after a break, id still names the view
    // that was missing. The return at the end of the block is reached only when all thirteen views
    // were found.
    missingId: {
      id = R.id.checkboxAll;
      CheckBox checkboxAll = (CheckBox) rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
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

      id = R.id.rlv_fast_search;
      RecyclerView rlvFastSearch = (RecyclerView) rootView.findViewById(id);
      if (rlvFastSearch == null) {
        break missingId;
      }

      id = R.id.rlvGoods;
      RecyclerView rlvGoods = (RecyclerView) rootView.findViewById(id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.search_et;
      ContainsEmojiEditText searchEt = (ContainsEmojiEditText) rootView.findViewById(id);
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

      id = R.id.tvFastSearchTag;
      TextView tvFastSearchTag = (TextView) rootView.findViewById(id);
      if (tvFastSearchTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The casts of rootView and of each found view are unchecked until run time. A layout
      // element of a different class throws ClassCastException here or at its lookup, not a
      // NullPointerException.
      return new ActivitySearchGoodsBinding((ConstraintLayout) rootView, checkboxAll, flowLayout,
          layoutBottom, llSearch, rlvFastSearch, rlvGoods, searchEt, smartRefreshLayout, tvConfirm,
          tvCount, tvCountPrice, tvFastSearchTag, tvTag);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. A layout that lacks any
    // of these ids fails at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
