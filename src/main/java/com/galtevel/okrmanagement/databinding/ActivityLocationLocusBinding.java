/*
 * Gives typed access to the views of the activity_location_locus layout: a map, a scroll layout
 * holding a list, address and time texts, divider lines and add, reduce and refresh images. Both
 * inflate overloads end in bind, and bind can also wrap a tree the caller inflated elsewhere. bind
 * looks up thirteen views by id in a fixed order and stops at the first one that is absent. The
 * top FrameLayout itself is not looked up; it is cast and stored twice, once as the private root
 * behind getRoot and once as the public root field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.scrollLayout.ScrollLayout;
import com.galtevel.okrmanagement.customview.scrollLayout.content.ContentRecyclerView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityLocationLocusBinding implements ViewBinding {
  /**
   * Top of the tree returned by getRoot; bind passes the same object here and to the public root
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLineOne;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView firstTimeTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final ContentRecyclerView recyclerView;

  @NonNull
  public final ImageView reduceImg;

  @NonNull
  public final ImageView refreshImg;

  /**
   * Filled by casting the top view rather than by an id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView secondTimeTv;

  /**
   * Private so that instances only come from bind, after each looked-up view has been found
   * non-null.
   */
  private ActivityLocationLocusBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImg,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView addressTv,
      @NonNull View divideLine, @NonNull View divideLineOne, @NonNull ImageView dot,
      @NonNull TextView firstTimeTv, @NonNull MapView map, @NonNull ContentRecyclerView recyclerView,
      @NonNull ImageView reduceImg, @NonNull ImageView refreshImg, @NonNull FrameLayout root,
      @NonNull ScrollLayout scrollDownLayout, @NonNull TextView secondTimeTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.divideLine = divideLine;
    this.divideLineOne = divideLineOne;
    this.dot = dot;
    this.firstTimeTv = firstTimeTv;
    this.map = map;
    this.recyclerView = recyclerView;
    this.reduceImg = reduceImg;
    this.refreshImg = refreshImg;
    this.root = root;
    this.scrollDownLayout = scrollDownLayout;
    this.secondTimeTv = secondTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationLocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is always false here so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_location_locus, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because a null one throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when more than one view is absent, since only
   * the first failure is kept.
   */
  @NonNull
  public static ActivityLocationLocusBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line_one;
      View divideLineOne = rootView.findViewById(id);
      if (divideLineOne == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.first_time_tv;
      TextView firstTimeTv = rootView.findViewById(id);
      if (firstTimeTv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ContentRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reduce_img;
      ImageView reduceImg = rootView.findViewById(id);
      if (reduceImg == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageView refreshImg = rootView.findViewById(id);
      if (refreshImg == null) {
        break missingId;
      }

      // If the layout's top element is not a FrameLayout, this cast throws ClassCastException
      // instead of the missing-view error below.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = rootView.findViewById(id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.second_time_tv;
      TextView secondTimeTv = rootView.findViewById(id);
      if (secondTimeTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityLocationLocusBinding((FrameLayout) rootView, addImg, addressLayout,
          addressTv, divideLine, divideLineOne, dot, firstTimeTv, map, recyclerView, reduceImg,
          refreshImg, root, scrollDownLayout, secondTimeTv);
    }
    // Turns the id held from the failed step into its full resource name; a null map lookup, for
    // example, gives com.galtevel.okrmanagement:id/map.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view break at bind time instead of at the
    // first later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
