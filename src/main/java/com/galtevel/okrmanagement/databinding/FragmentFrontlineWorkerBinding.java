/*
 * Binds the fragment_frontline_worker layout, whose top view is a FrameLayout, to a LinearLayout,
 * a MyNestedScrollView, a SmartRefreshLayout and a nested binding. The view with id title_tool_bar
 * is not stored directly: bind passes it to IndexTopTitleLayoutBinding.bind and keeps that
 * binding, so views inside it are reached through titleToolBar. A missing id throws a
 * NullPointerException naming the first one not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFrontlineWorkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final MyNestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the result of IndexTopTitleLayoutBinding.bind on the view found at R.id.title_tool_bar,
   * not the View itself.
   */
  @NonNull
  public final IndexTopTitleLayoutBinding titleToolBar;

  private FragmentFrontlineWorkerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull MyNestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull IndexTopTitleLayoutBinding titleToolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontlineWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontlineWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the FrameLayout it casts, not parent. parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_frontline_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontlineWorkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      MyNestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      // Looked up as a plain View because only its binding is stored.
      View titleToolBar = rootView.findViewById(id);
      if (titleToolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the found view.
      // Whatever it throws passes straight out of this method, as there is no catch here.
      IndexTopTitleLayoutBinding binding_titleToolBar = IndexTopTitleLayoutBinding.bind(titleToolBar);

      return new FragmentFrontlineWorkerBinding((FrameLayout) rootView, fragmentContainer,
          nestedScrollView, smartRefreshLayout, binding_titleToolBar);
    }
    // Reached only by a break; id is whichever of the four lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
