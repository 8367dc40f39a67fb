/*
 * Binds the item_csf layout: a LinearLayout root with three RTextViews, a LinearLayout container
 * and a TextView for content. bind finds the five children by ID in the order connection_tv,
 * container_layout, rtv_comments, rtv_zan, tv_strategy_content. The first one missing ends binding
 * with a NullPointerException carrying its resource name. Both inflate overloads go through bind,
 * so every returned instance has all fields non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ItemCsfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView connectionTv;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RTextView rtvComments;

  @NonNull
  public final RTextView rtvZan;

  @NonNull
  public final TextView tvStrategyContent;

  private ItemCsfBinding(@NonNull LinearLayout rootView, @NonNull RTextView connectionTv,
      @NonNull LinearLayout containerLayout, @NonNull RTextView rtvComments,
      @NonNull RTextView rtvZan, @NonNull TextView tvStrategyContent) {
    this.rootView = rootView;
    this.connectionTv = connectionTv;
    this.containerLayout = containerLayout;
    this.rtvComments = rtvComments;
    this.rtvZan = rtvZan;
    this.tvStrategyContent = tvStrategyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // attach step below then adds the returned LinearLayout itself.
    View root = inflater.inflate(R.layout.item_csf, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsfBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connection_tv;
      RTextView connectionTv = (RTextView) rootView.findViewById(id);
      if (connectionTv == null) {
        break missingId;
      }

      id = R.id.container_layout;
      // The cast throws ClassCastException if the view with container_layout is not a
      // LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rtv_comments;
      RTextView rtvComments = (RTextView) rootView.findViewById(id);
      if (rtvComments == null) {
        break missingId;
      }

      id = R.id.rtv_zan;
      RTextView rtvZan = (RTextView) rootView.findViewById(id);
      if (rtvZan == null) {
        break missingId;
      }

      id = R.id.tv_strategy_content;
      TextView tvStrategyContent = (TextView) rootView.findViewById(id);
      if (tvStrategyContent == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all five lookups succeed.
      return new ItemCsfBinding((LinearLayout) rootView, connectionTv, containerLayout,
          rtvComments, rtvZan, tvStrategyContent);
    }
    // For example, if rtv_comments is absent, id was set to it just before the failed lookup. The
    // message then names it, and rtv_zan is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
