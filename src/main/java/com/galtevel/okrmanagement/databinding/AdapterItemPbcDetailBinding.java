/*
 * Holds typed references to the views of one swipeable detail row whose root is a SwipeMenuLayout,
 * and includes a nested binding for the KPI block inside the row. Both inflate overloads lead to
 * bind. bind finds each view by id in a fixed order and passes the results to the private
 * constructor, so a binding exists only once every listed view has been found. The root field and
 * swipeMenu hold the same object. A missing view makes bind throw a NullPointerException that
 * names the first absent id, and the nested KPI bind can throw its own exception for ids inside
 * that block.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class AdapterItemPbcDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Barrier barrierHead;

  @NonNull
  public final TextView cbComment;

  @NonNull
  public final TextView cbLike;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Built by AdapterItemPbcKpiDetailBinding.bind on the layout_kpi view, so its fields are
   * searched only inside that subtree, not across the whole row.
   */
  @NonNull
  public final AdapterItemPbcKpiDetailBinding layoutKpi;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final View tag1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeletePbc;

  @NonNull
  public final TextView tvFullText;

  @NonNull
  public final TextView tvIndexTag;

  @NonNull
  public final TextView tvPbcTitle;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private AdapterItemPbcDetailBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Barrier barrierHead, @NonNull TextView cbComment, @NonNull TextView cbLike,
      @NonNull ConstraintLayout layoutContent, @NonNull AdapterItemPbcKpiDetailBinding layoutKpi,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull View tag1, @NonNull TextView tvDate,
      @NonNull TextView tvDeletePbc, @NonNull TextView tvFullText, @NonNull TextView tvIndexTag,
      @NonNull TextView tvPbcTitle, @NonNull RTextView tvStatus,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.barrierHead = barrierHead;
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.layoutContent = layoutContent;
    this.layoutKpi = layoutKpi;
    this.swipeMenu = swipeMenu;
    this.tag1 = tag1;
    this.tvDate = tvDate;
    this.tvDeletePbc = tvDeletePbc;
    this.tvFullText = tvFullText;
    this.tvIndexTag = tvIndexTag;
    this.tvPbcTitle = tvPbcTitle;
    this.tvStatus = tvStatus;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPbcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPbcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // false here and is done by hand below.
    View root = inflater.inflate(R.layout.adapter_item_pbc_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPbcDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one is named
      // in the exception.
      id = R.id.barrierHead;
      Barrier barrierHead = rootView.findViewById(id);
      if (barrierHead == null) {
        break missingId;
      }

      id = R.id.cbComment;
      TextView cbComment = rootView.findViewById(id);
      if (cbComment == null) {
        break missingId;
      }

      id = R.id.cbLike;
      TextView cbLike = rootView.findViewById(id);
      if (cbLike == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_kpi;
      View layoutKpi = rootView.findViewById(id);
      if (layoutKpi == null) {
        break missingId;
      }
      // Binding the included block can throw a NullPointerException for an id inside layout_kpi
      // before the remaining outer views are checked.
      AdapterItemPbcKpiDetailBinding binding_layoutKpi = AdapterItemPbcKpiDetailBinding.bind(layoutKpi);

      // There is no lookup here because the root itself is the swipe menu. The cast throws
      // ClassCastException if the root is another type, even when later views such as tag1 are
      // absent.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tag1;
      View tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeletePbc;
      TextView tvDeletePbc = rootView.findViewById(id);
      if (tvDeletePbc == null) {
        break missingId;
      }

      id = R.id.tvFullText;
      TextView tvFullText = rootView.findViewById(id);
      if (tvFullText == null) {
        break missingId;
      }

      id = R.id.tvIndexTag;
      TextView tvIndexTag = rootView.findViewById(id);
      if (tvIndexTag == null) {
        break missingId;
      }

      id = R.id.tvPbcTitle;
      TextView tvPbcTitle = rootView.findViewById(id);
      if (tvPbcTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      return new AdapterItemPbcDetailBinding((SwipeMenuLayout) rootView, barrierHead, cbComment,
          cbLike, layoutContent, binding_layoutKpi, swipeMenu, tag1, tvDate, tvDeletePbc, tvFullText,
          tvIndexTag, tvPbcTitle, tvStatus, userHeaderView);
    }
    // id still holds the value from the lookup that failed. For example, if tvDate is absent,
    // barrierHead through tag1 were all found, and id equals R.id.tvDate here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
