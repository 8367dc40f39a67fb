/*
 * Holds typed references to the template-list layout: a name EditText, a RecyclerView and the
 * SmartRefreshLayout around it, under a LinearLayout root. The inflate overloads parse the layout
 * and pass the root to bind. bind looks up the three children in order, then builds the instance
 * or throws naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText templateNameEdit;

  @NonNull
  public final RecyclerView templateRecyclerView;

  @NonNull
  public final SmartRefreshLayout templateRefreshLayout;

  private ActivityTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText templateNameEdit, @NonNull RecyclerView templateRecyclerView,
      @NonNull SmartRefreshLayout templateRefreshLayout) {
    this.rootView = rootView;
    this.templateNameEdit = templateNameEdit;
    this.templateRecyclerView = templateRecyclerView;
    this.templateRefreshLayout = templateRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent so that the returned view is this layout's root;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_template_list, parent, false);
    // Requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block; the constructor runs only when all
    // three views were found.
    missingId: {
      id = R.id.template_name_edit;
      EditText templateNameEdit = (EditText) rootView.findViewById(id);
      if (templateNameEdit == null) {
        break missingId;
      }

      id = R.id.template_recyclerView;
      RecyclerView templateRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      id = R.id.template_refreshLayout;
      SmartRefreshLayout templateRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (templateRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityTemplateListBinding((LinearLayout) rootView, templateNameEdit,
          templateRecyclerView, templateRefreshLayout);
    }
    // Reached only via a break. For example, if template_name_edit is found but
    // template_recyclerView is not, id still holds the recycler's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
