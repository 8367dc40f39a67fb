/*
 * Holds typed references to the views of the adapter_location_locus_item layout: a LinearLayout
 * root and eight required children. A caller either inflates the layout with inflate, which passes
 * the new tree to bind, or hands an existing tree to bind directly. bind looks up each child by id
 * and builds the instance only if all of them are found. Otherwise it throws a
 * NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterLocationLocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView firstTimeTv;

  @NonNull
  public final TextView markView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView secondTimeTv;

  @NonNull
  public final View topLine;

  /**
   * Private, so an instance only comes from bind, after every reference has been checked for null.
   */
  private AdapterLocationLocusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull View bottomLine, @NonNull ImageView dot,
      @NonNull TextView firstTimeTv, @NonNull TextView markView,
      @NonNull LinearLayout rightLayout, @NonNull TextView secondTimeTv,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bottomLine = bottomLine;
    this.dot = dot;
    this.firstTimeTv = firstTimeTv;
    this.markView = markView;
    this.rightLayout = rightLayout;
    this.secondTimeTv = secondTimeTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationLocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationLocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, because inflating with true would return the parent, not
    // the item root that bind needs. When attaching is wanted, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_location_locus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationLocusItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A break leaves this block, skips the constructor and reaches the error code, with id still
    // holding the failed lookup. For example, if address_tv is found but bottom_line is not, the
    // message names bottom_line.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = (ImageView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.first_time_tv;
      TextView firstTimeTv = (TextView) rootView.findViewById(id);
      if (firstTimeTv == null) {
        break missingId;
      }

      id = R.id.mark_view;
      TextView markView = (TextView) rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.second_time_tv;
      TextView secondTimeTv = (TextView) rootView.findViewById(id);
      if (secondTimeTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the given root is not
      // a LinearLayout.
      return new AdapterLocationLocusItemBinding((LinearLayout) rootView, addressTv, bottomLine,
          dot, firstTimeTv, markView, rightLayout, secondTimeTv, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
