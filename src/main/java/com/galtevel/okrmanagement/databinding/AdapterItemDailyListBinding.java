/*
 * Binds the nineteen child views of one daily-list row, whose root is a LinearLayout. Among them
 * are layouts for likes, comments, operations and project info, plus two nested RecyclerViews.
 * inflate creates the row from its layout and passes it to bind. bind walks the ids in a fixed
 * order, building the binding only when every one is found. Callers read the public fields to fill
 * or toggle parts of the row; the binding itself sets no text, visibility or listeners.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Unlike most row bindings, this one's root is a LinearLayout, so getRoot and the cast in bind use
 * that type.
 */
public final class AdapterItemDailyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * The binding sets no adapter or layout manager on this list; whoever uses the row must supply
   * both before it shows any items.
   */
  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contractCustomerTv;

  @NonNull
  public final TextView createTimeTv;

  /**
   * A reference only; this class attaches no click handling, so any expand or collapse of
   * expandedLayout is driven from outside.
   */
  @NonNull
  public final ImageView expandedImg;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final TextView feeTv;

  /**
   * Like commentRecyclerView, this list is returned bare, with no adapter attached by the binding.
   */
  @NonNull
  public final RecyclerView hourRecyclerView;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final LinearLayout likeCommentLayout;

  @NonNull
  public final LinearLayout likeLayout;

  /**
   * Declared with the library class so callers get its API directly; a view of another class under
   * like_person_tv makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RTextView likePersonTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout operationImgLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout projectInfoLayout;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWeek;

  /**
   * Takes the views in the same order bind fetches them; adding a view means updating the field
   * list, this parameter list, the assignments, the lookup in bind and the final constructor call
   * together.
   */
  private AdapterItemDailyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull RecyclerView commentRecyclerView,
      @NonNull TextView commentTv, @NonNull TextView contractCustomerTv,
      @NonNull TextView createTimeTv, @NonNull ImageView expandedImg,
      @NonNull LinearLayout expandedLayout, @NonNull TextView feeTv,
      @NonNull RecyclerView hourRecyclerView, @NonNull TextView hourTv,
      @NonNull LinearLayout likeCommentLayout, @NonNull LinearLayout likeLayout,
      @NonNull RTextView likePersonTv, @NonNull TextView likeTv,
      @NonNull LinearLayout operationImgLayout, @NonNull LinearLayout operationLayout,
      @NonNull LinearLayout projectInfoLayout, @NonNull TextView tvResult,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.commentTv = commentTv;
    this.contractCustomerTv = contractCustomerTv;
    this.createTimeTv = createTimeTv;
    this.expandedImg = expandedImg;
    this.expandedLayout = expandedLayout;
    this.feeTv = feeTv;
    this.hourRecyclerView = hourRecyclerView;
    this.hourTv = hourTv;
    this.likeCommentLayout = likeCommentLayout;
    this.likeLayout = likeLayout;
    this.likePersonTv = likePersonTv;
    this.likeTv = likeTv;
    this.operationImgLayout = operationImgLayout;
    this.operationLayout = operationLayout;
    this.projectInfoLayout = projectInfoLayout;
    this.tvResult = tvResult;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy, so changes made through it show in
    // the live row.
    return rootView;
  }

  @NonNull
  public static AdapterItemDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored until the row is attached
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, while attaching is left to
    // addView below; this way bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.adapter_item_daily_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDailyListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left by a break it still identifies the
    // view that was absent.
    int id;
    missingId: {
      // Lookups use the resource ids, which here are snake_case while the fields are camelCase;
      // the last two ids, tvResult and tvWeek, keep the field spelling.
      id = R.id.comment_layout;
      // findViewById checks rootView and all its descendants, returning null if none has this id.
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.contract_customer_tv;
      TextView contractCustomerTv = rootView.findViewById(id);
      if (contractCustomerTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.expanded_img;
      ImageView expandedImg = rootView.findViewById(id);
      if (expandedImg == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      LinearLayout expandedLayout = rootView.findViewById(id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.hour_recycler_view;
      RecyclerView hourRecyclerView = rootView.findViewById(id);
      if (hourRecyclerView == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = rootView.findViewById(id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.like_comment_layout;
      LinearLayout likeCommentLayout = rootView.findViewById(id);
      if (likeCommentLayout == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_person_tv;
      RTextView likePersonTv = rootView.findViewById(id);
      if (likePersonTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.operation_img_layout;
      LinearLayout operationImgLayout = rootView.findViewById(id);
      if (operationImgLayout == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.project_info_layout;
      LinearLayout projectInfoLayout = rootView.findViewById(id);
      if (projectInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout; a
      // different root throws ClassCastException here even when all nineteen children were found.
      return new AdapterItemDailyListBinding((LinearLayout) rootView, commentLayout,
          commentRecyclerView, commentTv, contractCustomerTv, createTimeTv, expandedImg,
          expandedLayout, feeTv, hourRecyclerView, hourTv, likeCommentLayout, likeLayout,
          likePersonTv, likeTv, operationImgLayout, operationLayout, projectInfoLayout, tvResult,
          tvWeek);
    }
    // For example, if hour_tv is absent, the eight lookups before it succeed, the nine after it
    // are skipped, and the message shows the full resource name for R.id.hour_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
