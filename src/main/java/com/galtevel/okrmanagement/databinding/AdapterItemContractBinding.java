/*
 * Binds the views of the adapter_item_contract layout to typed fields. The layout has a
 * RelativeLayout root and twenty-five required descendants, including a CheckBox, a nested
 * RecyclerView, a SwipeMenuLayout and RTextView status labels. inflate builds the layout and
 * delegates to bind. bind checks each id in a fixed order and builds the binding only when every
 * view is present. The root and all views are fixed at construction, so one binding stays tied to
 * one inflated row for its whole life.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

public final class AdapterItemContractBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivMore;

  /**
   * A RecyclerView nested inside the row. It is found like any other child, and nothing here gives
   * it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlvProduct;

  /**
   * Found by id below the RelativeLayout root, so it is a descendant and not the root itself. The
   * deliver sales revenue binding differs here, because its swipe menu is the root.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  /**
   * Typed as RTextView rather than TextView, so the view at this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RTextView tvContractApproveStatus;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractNameTag;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvContractNumberTag;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvContractTypeTag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLabelTitleTag;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerTag;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameTag;

  @NonNull
  public final RTextView tvReturnApproveStatus;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignTimeTag;

  @NonNull
  public final RTextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is non-null first.
   */
  private AdapterItemContractBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivMore,
      @NonNull RecyclerView rlvProduct, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull RTextView tvContractApproveStatus, @NonNull TextView tvContractName,
      @NonNull TextView tvContractNameTag, @NonNull TextView tvContractNumber,
      @NonNull TextView tvContractNumberTag, @NonNull TextView tvContractTitle,
      @NonNull TextView tvContractType, @NonNull TextView tvContractTypeTag,
      @NonNull TextView tvDelete, @NonNull TextView tvLabelTitleTag,
      @NonNull TextView tvLookDetail, @NonNull TextView tvMoney, @NonNull TextView tvOwner,
      @NonNull TextView tvOwnerTag, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectNameTag, @NonNull RTextView tvReturnApproveStatus,
      @NonNull TextView tvSignTime, @NonNull TextView tvSignTimeTag,
      @NonNull RTextView tvStatus) {
    // Plain assignments with no checks, because bind has already confirmed that every view exists.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.ivMore = ivMore;
    this.rlvProduct = rlvProduct;
    this.swipeMenu = swipeMenu;
    this.tvContractApproveStatus = tvContractApproveStatus;
    this.tvContractName = tvContractName;
    this.tvContractNameTag = tvContractNameTag;
    this.tvContractNumber = tvContractNumber;
    this.tvContractNumberTag = tvContractNumberTag;
    this.tvContractTitle = tvContractTitle;
    this.tvContractType = tvContractType;
    this.tvContractTypeTag = tvContractTypeTag;
    this.tvDelete = tvDelete;
    this.tvLabelTitleTag = tvLabelTitleTag;
    this.tvLookDetail = tvLookDetail;
    this.tvMoney = tvMoney;
    this.tvOwner = tvOwner;
    this.tvOwnerTag = tvOwnerTag;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTag = tvProjectNameTag;
    this.tvReturnApproveStatus = tvReturnApproveStatus;
    this.tvSignTime = tvSignTime;
    this.tvSignTimeTag = tvSignTimeTag;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored at construction, which is the view to add to a container
    // or return from a holder.
    return rootView;
  }

  @NonNull
  public static AdapterItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root. A true
    // value would return the parent instead, and bind would then search the wrong view. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so the binding always refers to the inflated root,
    // whichever way it was attached.
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking it. A break therefore reports exactly the
    // view that failed, and later views are never searched.
    missingId: {
      // The id is check_box, in snake case, while the field is checkBox. The lookup uses the id's
      // own spelling.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // rlv_product is the layout id behind the rlvProduct field.
      id = R.id.rlv_product;
      RecyclerView rlvProduct = rootView.findViewById(id);
      if (rlvProduct == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      SwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to RTextView adds a cast. A view at this
      // id of another class throws ClassCastException here, not the missing-view
      // NullPointerException.
      id = R.id.tvContractApproveStatus;
      RTextView tvContractApproveStatus = rootView.findViewById(id);
      if (tvContractApproveStatus == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvContractNameTag;
      TextView tvContractNameTag = rootView.findViewById(id);
      if (tvContractNameTag == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      TextView tvContractNumber = rootView.findViewById(id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tvContractNumberTag;
      TextView tvContractNumberTag = rootView.findViewById(id);
      if (tvContractNumberTag == null) {
        break missingId;
      }

      id = R.id.tvContractTitle;
      TextView tvContractTitle = rootView.findViewById(id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tvContractTypeTag;
      TextView tvContractTypeTag = rootView.findViewById(id);
      if (tvContractTypeTag == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // tv_label_title_tag is another snake-case id, behind the tvLabelTitleTag field.
      id = R.id.tv_label_title_tag;
      TextView tvLabelTitleTag = rootView.findViewById(id);
      if (tvLabelTitleTag == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvOwnerTag;
      TextView tvOwnerTag = rootView.findViewById(id);
      if (tvOwnerTag == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectNameTag;
      TextView tvProjectNameTag = rootView.findViewById(id);
      if (tvProjectNameTag == null) {
        break missingId;
      }

      id = R.id.tvReturnApproveStatus;
      RTextView tvReturnApproveStatus = rootView.findViewById(id);
      if (tvReturnApproveStatus == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvSignTimeTag;
      TextView tvSignTimeTag = rootView.findViewById(id);
      if (tvSignTimeTag == null) {
        break missingId;
      }

      // Last check. Only once every lookup has succeeded does control reach the constructor call
      // below.
      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The argument order must match
      // the constructor's parameter order exactly, because several neighbouring parameters share
      // the TextView type and would not be caught if swapped.
      return new AdapterItemContractBinding((RelativeLayout) rootView, checkBox, contentLayout,
          ivMore, rlvProduct, swipeMenu, tvContractApproveStatus, tvContractName, tvContractNameTag,
          tvContractNumber, tvContractNumberTag, tvContractTitle, tvContractType, tvContractTypeTag,
          tvDelete, tvLabelTitleTag, tvLookDetail, tvMoney, tvOwner, tvOwnerTag, tvProjectName,
          tvProjectNameTag, tvReturnApproveStatus, tvSignTime, tvSignTimeTag, tvStatus);
    }
    // Reached only by a break, when id holds the first missing view's id. Resources look up its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name, for example "...:id/tvStatus" when
    // only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
