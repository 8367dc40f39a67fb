/*
 * Binds the fragment_group_address_list layout, whose top view is a ConstraintLayout, to an
 * ImageView, a RecyclerView, a SideBar, a FrameLayout and two RTextViews. inflate builds the tree
 * and calls bind, which looks up all six children by id in a fixed order. bind returns a binding
 * only if each child is present; otherwise it throws a NullPointerException for the first absent
 * id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SideBar;
import com.ruffian.library.RTextView;

public final class FragmentGroupAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RecyclerView rlvAddressList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final RTextView tvSideIndex;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private FragmentGroupAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImg, @NonNull RecyclerView rlvAddressList, @NonNull SideBar sideBar,
      @NonNull FrameLayout titleLayout, @NonNull RTextView tvSearch,
      @NonNull RTextView tvSideIndex) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.rlvAddressList = rlvAddressList;
    this.sideBar = sideBar;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
    this.tvSideIndex = tvSideIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own ConstraintLayout rather
    // than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_group_address_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The ids mix naming styles, so each field is the camelCase of its id: add_img becomes
      // addImg, while rlvAddressList keeps its name.
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.rlvAddressList;
      RecyclerView rlvAddressList = rootView.findViewById(id);
      if (rlvAddressList == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSideIndex;
      RTextView tvSideIndex = rootView.findViewById(id);
      if (tvSideIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even
      // though every child was found.
      return new FragmentGroupAddressListBinding((ConstraintLayout) rootView, addImg, rlvAddressList,
          sideBar, titleLayout, tvSearch, tvSideIndex);
    }
    // id holds the first failing lookup, for example R.id.sideBar if that view is absent;
    // getResourceName expands it to its package:id/sideBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
