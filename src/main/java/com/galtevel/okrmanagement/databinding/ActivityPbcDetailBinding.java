/*
 * Holds typed references to the views of the activity_pbc_detail layout, so callers do not have to
 * look them up repeatedly. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds every required view by id, wraps the two included sections in their own
 * binding objects, and passes all of them to the private constructor. If any id cannot be found,
 * binding stops with a NullPointerException that names that id, so a returned binding never has an
 * empty public field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

/**
 * Every field is final and is assigned once in the private constructor, so the only way to get an
 * instance is through bind or the inflate methods that call it.
 */
public final class ActivityPbcDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be of that class or a ClassCastException is
   * thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for an included section rather than a View; its inner views are reached
   * through its own fields, and bind builds it from the view found under the commentFooter id.
   */
  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  /**
   * Built the same way as commentFooter, from the view found under the commentList id.
   */
  @NonNull
  public final CommonIncludeCommentListBinding commentList;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final ConstraintLayout layoutPriority;

  @NonNull
  public final ConstraintLayout layoutTopKpi;

  @NonNull
  public final RecyclerView rlvCheckList;

  @NonNull
  public final RecyclerView rlvPbcKpi;

  @NonNull
  public final RecyclerView rlvPbcPriority;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddCheck;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCreateDate;

  /**
   * Typed as RTextView rather than TextView; bind casts the found view to that class, so the
   * layout must declare this id with RTextView or a subclass.
   */
  @NonNull
  public final RTextView tvFocus;

  @NonNull
  public final TextView tvPbcCheckTag;

  @NonNull
  public final TextView tvPbcKpiTag;

  @NonNull
  public final TextView tvPbcPriorityTag;

  @NonNull
  public final TextView tvPbcTitle;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The app's own view class; the same cast rule applies, so any other view class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Takes views that bind has already found and checked, and does no lookups or checks of its own.
   */
  private ActivityPbcDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIncludeCommentFooterBinding commentFooter,
      @NonNull CommonIncludeCommentListBinding commentList,
      @NonNull ConstraintLayout layoutCheck, @NonNull ConstraintLayout layoutPriority,
      @NonNull ConstraintLayout layoutTopKpi, @NonNull RecyclerView rlvCheckList,
      @NonNull RecyclerView rlvPbcKpi, @NonNull RecyclerView rlvPbcPriority,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddCheck,
      @NonNull TextView tvCheckMore, @NonNull TextView tvCreateDate, @NonNull RTextView tvFocus,
      @NonNull TextView tvPbcCheckTag, @NonNull TextView tvPbcKpiTag,
      @NonNull TextView tvPbcPriorityTag, @NonNull TextView tvPbcTitle, @NonNull RTextView tvStatus,
      @NonNull TextView tvUserName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.commentFooter = commentFooter;
    this.commentList = commentList;
    this.layoutCheck = layoutCheck;
    this.layoutPriority = layoutPriority;
    this.layoutTopKpi = layoutTopKpi;
    this.rlvCheckList = rlvCheckList;
    this.rlvPbcKpi = rlvPbcKpi;
    this.rlvPbcPriority = rlvPbcPriority;
    this.scrollView = scrollView;
    this.tvAddCheck = tvAddCheck;
    this.tvCheckMore = tvCheckMore;
    this.tvCreateDate = tvCreateDate;
    this.tvFocus = tvFocus;
    this.tvPbcCheckTag = tvPbcCheckTag;
    this.tvPbcKpiTag = tvPbcKpiTag;
    this.tvPbcPriorityTag = tvPbcPriorityTag;
    this.tvPbcTitle = tvPbcTitle;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view a caller attaches,
   * for example as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root are not resolved against any
   * container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityPbcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because inflating with true would return the parent
    // instead of the layout root; the parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_pbc_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in alphabetical order of field name, and the first one missing is reported. For
   * example, if tvCheckMore and tvUserName are both absent, id still holds R.id.tvCheckMore at the
   * break, so that is the one named.
   */
  @NonNull
  public static ActivityPbcDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.commentFooter;
      // findViewById searches rootView and all of its descendants; if the id occurs more than
      // once, only one match is kept.
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, which looks up the views
      // inside it.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      id = R.id.commentList;
      View commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }
      CommonIncludeCommentListBinding binding_commentList = CommonIncludeCommentListBinding.bind(commentList);

      id = R.id.layoutCheck;
      // The cast runs before the null check: a null passes through a cast unchanged, but a
      // non-null view of another class throws ClassCastException here.
      ConstraintLayout layoutCheck = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layoutPriority;
      ConstraintLayout layoutPriority = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPriority == null) {
        break missingId;
      }

      id = R.id.layoutTopKpi;
      ConstraintLayout layoutTopKpi = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTopKpi == null) {
        break missingId;
      }

      id = R.id.rlvCheckList;
      RecyclerView rlvCheckList = (RecyclerView) rootView.findViewById(id);
      if (rlvCheckList == null) {
        break missingId;
      }

      id = R.id.rlvPbcKpi;
      RecyclerView rlvPbcKpi = (RecyclerView) rootView.findViewById(id);
      if (rlvPbcKpi == null) {
        break missingId;
      }

      id = R.id.rlvPbcPriority;
      RecyclerView rlvPbcPriority = (RecyclerView) rootView.findViewById(id);
      if (rlvPbcPriority == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddCheck;
      TextView tvAddCheck = (TextView) rootView.findViewById(id);
      if (tvAddCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckMore;
      TextView tvCheckMore = (TextView) rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = (TextView) rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      RTextView tvFocus = (RTextView) rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvPbcCheckTag;
      TextView tvPbcCheckTag = (TextView) rootView.findViewById(id);
      if (tvPbcCheckTag == null) {
        break missingId;
      }

      id = R.id.tvPbcKpiTag;
      TextView tvPbcKpiTag = (TextView) rootView.findViewById(id);
      if (tvPbcKpiTag == null) {
        break missingId;
      }

      id = R.id.tvPbcPriorityTag;
      TextView tvPbcPriorityTag = (TextView) rootView.findViewById(id);
      if (tvPbcPriorityTag == null) {
        break missingId;
      }

      id = R.id.tvPbcTitle;
      TextView tvPbcTitle = (TextView) rootView.findViewById(id);
      if (tvPbcTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = (RTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // rootView itself is never looked up by id, so this cast relies on the layout's top element
      // being a ConstraintLayout.
      return new ActivityPbcDetailBinding((ConstraintLayout) rootView, binding_commentFooter,
          binding_commentList, layoutCheck, layoutPriority, layoutTopKpi, rlvCheckList, rlvPbcKpi,
          rlvPbcPriority, scrollView, tvAddCheck, tvCheckMore, tvCreateDate, tvFocus,
          tvPbcCheckTag, tvPbcKpiTag, tvPbcPriorityTag, tvPbcTitle, tvStatus, tvUserName,
          userHeaderView);
    }
    // getResourceName turns the numeric id into a readable package:id/name form, so a missing
    // tvStatus gives a message ending in :id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the successful return inside the block, this throw is the only way out of bind,
    // so no binding is ever returned partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
