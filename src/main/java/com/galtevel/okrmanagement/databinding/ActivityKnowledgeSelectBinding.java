/*
 * Binds the knowledge selection screen: a confirm text view, a LinearLayout of filters with name
 * and type text views, a RecyclerView and a SmartRefreshLayout, under a RelativeLayout root.
 * inflate builds R.layout.activity_knowledge_select and hands it to bind. bind finds the six views
 * in field order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKnowledgeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView knowledgeNameTv;

  @NonNull
  public final RecyclerView knowledgeRecyclerView;

  @NonNull
  public final TextView knowledgeTypeTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views already
   * checked for null.
   */
  private ActivityKnowledgeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout filterLayout,
      @NonNull TextView knowledgeNameTv, @NonNull RecyclerView knowledgeRecyclerView,
      @NonNull TextView knowledgeTypeTv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.filterLayout = filterLayout;
    this.knowledgeNameTv = knowledgeNameTv;
    this.knowledgeRecyclerView = knowledgeRecyclerView;
    this.knowledgeTypeTv = knowledgeTypeTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params, but attaching is done separately below
    // and only when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_knowledge_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before each of the six lookups, so after a break it names the view that was
    // not found.
    missingId: {
      // confirm_tv is also used by the key result selection layout; that causes no conflict here
      // because findViewById searches only under this rootView.
      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = (LinearLayout) rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.knowledge_name_tv;
      TextView knowledgeNameTv = (TextView) rootView.findViewById(id);
      if (knowledgeNameTv == null) {
        break missingId;
      }

      id = R.id.knowledge_recycler_view;
      RecyclerView knowledgeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (knowledgeRecyclerView == null) {
        break missingId;
      }

      id = R.id.knowledge_type_tv;
      TextView knowledgeTypeTv = (TextView) rootView.findViewById(id);
      if (knowledgeTypeTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and the cast runs only after
      // all six children have been found.
      return new ActivityKnowledgeSelectBinding((RelativeLayout) rootView, confirmTv, filterLayout,
          knowledgeNameTv, knowledgeRecyclerView, knowledgeTypeTv, smartRefreshLayout);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
