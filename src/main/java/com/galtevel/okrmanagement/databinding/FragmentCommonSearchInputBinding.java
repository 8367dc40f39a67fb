/*
 * Binds the common search input layout: a ConstraintLayout root with seven required children.
 * These are a Barrier and a Group helper, a CheckBox, an ImageView, a RecyclerView, a
 * TagFlowLayout and a TextView. inflate creates the tree and hands its root to bind, which
 * resolves each child by id in order. The first absent child ends the lookups and is named in the
 * NullPointerException, so every public field of a returned binding is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCommonSearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, yet they are still required here: taking
   * either out of the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final CheckBox cbPeriod;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rlvTips;

  @NonNull
  public final TagFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvHistorySearchTag;

  private FragmentCommonSearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull CheckBox cbPeriod, @NonNull Group groupHistory,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rlvTips,
      @NonNull TagFlowLayout tipFlowLayout, @NonNull TextView tvHistorySearchTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.cbPeriod = cbPeriod;
    this.groupHistory = groupHistory;
    this.ivDelete = ivDelete;
    this.rlvTips = rlvTips;
    this.tipFlowLayout = tipFlowLayout;
    this.tvHistorySearchTag = tvHistorySearchTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and requests no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the layout root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSearchInputBinding bind(@NonNull View rootView) {
    int id;
    // Order is barrier1, cb_period, groupHistory, ivDelete, rlvTips, tip_flow_layout,
    // tvHistorySearchTag. Each id is stored before its lookup, so a break leaves the failing one
    // in id.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cb_period;
      CheckBox cbPeriod = rootView.findViewById(id);
      if (cbPeriod == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlvTips;
      RecyclerView rlvTips = rootView.findViewById(id);
      if (rlvTips == null) {
        break missingId;
      }

      id = R.id.tip_flow_layout;
      TagFlowLayout tipFlowLayout = rootView.findViewById(id);
      if (tipFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvHistorySearchTag;
      TextView tvHistorySearchTag = rootView.findViewById(id);
      if (tvHistorySearchTag == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new FragmentCommonSearchInputBinding((ConstraintLayout) rootView, barrier1, cbPeriod,
          groupHistory, ivDelete, rlvTips, tipFlowLayout, tvHistorySearchTag);
    }
    // Example: with ivDelete absent, the three earlier lookups succeed and the fourth returns
    // null. The resource name of R.id.ivDelete is then put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
