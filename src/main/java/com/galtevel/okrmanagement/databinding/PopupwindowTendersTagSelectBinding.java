/*
 * Wraps the layout popupwindow_tenders_tag_select so callers reach seven of its child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child, wraps them with the root in one
 * immutable instance, and throws if any child is absent. Callers holding an already inflated tree
 * can call bind directly and skip inflation.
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

public final class PopupwindowTendersTagSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTagLayout;

  @NonNull
  public final RecyclerView allTagRecyclerView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView myTag;

  @NonNull
  public final RecyclerView myTagRecyclerView;

  @NonNull
  public final TextView operationTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private PopupwindowTendersTagSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allTagLayout, @NonNull RecyclerView allTagRecyclerView,
      @NonNull TextView cancelTv, @NonNull ImageView closeImg, @NonNull TextView myTag,
      @NonNull RecyclerView myTagRecyclerView, @NonNull TextView operationTv) {
    this.rootView = rootView;
    this.allTagLayout = allTagLayout;
    this.allTagRecyclerView = allTagRecyclerView;
    this.cancelTv = cancelTv;
    this.closeImg = closeImg;
    this.myTag = myTag;
    this.myTagRecyclerView = myTagRecyclerView;
    this.operationTv = operationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTendersTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_*
    // attributes on the XML root are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTendersTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false, so the inflater can create LayoutParams for the
    // parent's type while attaching is left to addView below. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.popupwindow_tenders_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing child fails the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static PopupwindowTendersTagSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_tag_layout;
      // findViewById searches rootView itself and then its descendants and returns the first
      // match, so a duplicated id binds whichever view comes first. The cast throws
      // ClassCastException if the view with this id is of another class.
      LinearLayout allTagLayout = (LinearLayout) rootView.findViewById(id);
      if (allTagLayout == null) {
        break missingId;
      }

      id = R.id.all_tag_Recycler_view;
      RecyclerView allTagRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (allTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = (ImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.my_tag;
      TextView myTag = (TextView) rootView.findViewById(id);
      if (myTag == null) {
        break missingId;
      }

      id = R.id.my_tag_Recycler_view;
      RecyclerView myTagRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (myTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationTv = (TextView) rootView.findViewById(id);
      if (operationTv == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new PopupwindowTendersTagSelectBinding((LinearLayout) rootView, allTagLayout,
          allTagRecyclerView, cancelTv, closeImg, myTag, myTagRecyclerView, operationTv);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. The message
    // reads like "Missing required view with ID: com.galtevel.okrmanagement:id/all_tag_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a dedicated type, so a caller that wants
    // to handle a missing view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
