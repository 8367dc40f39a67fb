/*
 * Turns the brief report list item layout into a typed object holding its root and twelve views: a
 * barrier, three check boxes, four text views, a status RTextView, two tag views and a
 * UserHeaderView. Both inflate overloads inflate the layout, attach it only on request and pass
 * the root to bind. bind searches the twelve ids in declaration order under the root and builds
 * the object only if each one is found. The first missing id stops the search and its resource
 * name goes into the thrown NullPointerException, so a binding either holds all twelve views or is
 * never made.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

public final class AdapterItemBriefReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbComment;

  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final TextView tvBriefReportDate;

  @NonNull
  public final TextView tvBriefReportName;

  @NonNull
  public final TextView tvBriefReportSummary;

  @NonNull
  public final TextView tvBriefReportSummaryTag;

  @NonNull
  public final RTextView tvStatus;

  /**
   * Typed as a plain View, so callers get only View methods on this tag, such as visibility or
   * background, without a cast.
   */
  @NonNull
  public final View tvTag1;

  /**
   * Also a plain View, so any view class with the tvTag2 id is accepted by the lookup.
   */
  @NonNull
  public final View tvTag2;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Takes every view as already found; bind is the only caller shown, and it calls this only after
   * all twelve lookups succeed.
   */
  private AdapterItemBriefReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CheckBox cbComment, @NonNull CheckBox cbLike,
      @NonNull CheckBox cbRead, @NonNull TextView tvBriefReportDate,
      @NonNull TextView tvBriefReportName, @NonNull TextView tvBriefReportSummary,
      @NonNull TextView tvBriefReportSummaryTag, @NonNull RTextView tvStatus, @NonNull View tvTag1,
      @NonNull View tvTag2, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbRead = cbRead;
    this.tvBriefReportDate = tvBriefReportDate;
    this.tvBriefReportName = tvBriefReportName;
    this.tvBriefReportSummary = tvBriefReportSummary;
    this.tvBriefReportSummaryTag = tvBriefReportSummaryTag;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBriefReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBriefReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_brief_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBriefReportListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, if barrier, cbComment and cbLike are found
      // but cbRead is absent, id holds R.id.cbRead at the break and the eight later views are
      // never searched.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cbComment;
      CheckBox cbComment = rootView.findViewById(id);
      if (cbComment == null) {
        break missingId;
      }

      id = R.id.cbLike;
      CheckBox cbLike = rootView.findViewById(id);
      if (cbLike == null) {
        break missingId;
      }

      id = R.id.cbRead;
      // The three check boxes are searched in the order comment, like, read, so when several are
      // missing the first in that order is reported.
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.tvBriefReportDate;
      TextView tvBriefReportDate = rootView.findViewById(id);
      if (tvBriefReportDate == null) {
        break missingId;
      }

      id = R.id.tvBriefReportName;
      TextView tvBriefReportName = rootView.findViewById(id);
      if (tvBriefReportName == null) {
        break missingId;
      }

      id = R.id.tvBriefReportSummary;
      TextView tvBriefReportSummary = rootView.findViewById(id);
      if (tvBriefReportSummary == null) {
        break missingId;
      }

      id = R.id.tvBriefReportSummaryTag;
      TextView tvBriefReportSummaryTag = rootView.findViewById(id);
      if (tvBriefReportSummaryTag == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      // Declared as View, so this lookup succeeds whatever view class carries the tvTag1 id.
      View tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      View tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // All twelve views exist here; the root must still be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new AdapterItemBriefReportListBinding((ConstraintLayout) rootView, barrier, cbComment,
          cbLike, cbRead, tvBriefReportDate, tvBriefReportName, tvBriefReportSummary,
          tvBriefReportSummaryTag, tvStatus, tvTag1, tvTag2, userHeaderView);
    }
    // Only the break reaches here, so the message names the first of the twelve ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
