/*
 * Wraps the fragment_meeting_minutes layout, whose root is a RelativeLayout. That root holds a
 * DrawerLayout with a NavigationView, an editor tools view, a scrolling content area, an AI
 * RecyclerView and several text views. inflate builds the tree and passes its root to bind. bind
 * resolves eleven children by ID in a fixed order and stops with an exception at the first one it
 * cannot find, so each field of a returned binding refers to a real view.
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
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.EditorToolsView;
import com.ruffian.library.RTextView;

public final class FragmentMeetingMinutesBinding implements ViewBinding {
  /**
   * Unlike the drawer, which is one of the children, the root here is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditorToolsView editorTools;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rlvAi;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final RTextView tvLike;

  @NonNull
  public final TextView tvMeetingAi;

  @NonNull
  public final TextView tvMeetingMinutes;

  @NonNull
  public final RTextView tvShare;

  /**
   * Private, so objects are created only by bind, after all eleven lookups have returned views.
   */
  private FragmentMeetingMinutesBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditorToolsView editorTools,
      @NonNull LinearLayout llContent, @NonNull NavigationView navigationView,
      @NonNull RecyclerView rlvAi, @NonNull NestedScrollView scrollView,
      @NonNull RTextView tvComment, @NonNull RTextView tvLike, @NonNull TextView tvMeetingAi,
      @NonNull TextView tvMeetingMinutes, @NonNull RTextView tvShare) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.editorTools = editorTools;
    this.llContent = llContent;
    this.navigationView = navigationView;
    this.rlvAi = rlvAi;
    this.scrollView = scrollView;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvMeetingAi = tvMeetingAi;
    this.tvMeetingMinutes = tvMeetingMinutes;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent. bind must
    // receive that root to search its descendants.
    View root = inflater.inflate(R.layout.fragment_meeting_minutes, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingMinutesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if the first ten views resolve but tv_share does not, those ten are discarded and
    // the exception names tv_share.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      // The editor tools view is a custom EditorToolsView, so the layout element with this ID must
      // be of that class.
      id = R.id.editor_tools;
      EditorToolsView editorTools = rootView.findViewById(id);
      if (editorTools == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rlv_ai;
      RecyclerView rlvAi = rootView.findViewById(id);
      if (rlvAi == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The comment, like and share views are RTextView instances, while the two meeting text
      // views are plain TextViews. Each variable's type must match what the layout declares.
      id = R.id.tv_comment;
      RTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      RTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_meeting_ai;
      TextView tvMeetingAi = rootView.findViewById(id);
      if (tvMeetingAi == null) {
        break missingId;
      }

      id = R.id.tv_meeting_minutes;
      TextView tvMeetingMinutes = rootView.findViewById(id);
      if (tvMeetingMinutes == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout.
      return new FragmentMeetingMinutesBinding((RelativeLayout) rootView, drawerLayout, editorTools,
          llContent, navigationView, rlvAi, scrollView, tvComment, tvLike, tvMeetingAi,
          tvMeetingMinutes, tvShare);
    }
    // getResourceName gives the missing view's package:type/entry name, which is added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
