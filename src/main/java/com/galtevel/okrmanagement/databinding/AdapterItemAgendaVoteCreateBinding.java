/*
 * Binds the views of the adapter_item_agenda_vote_create layout, whose root is a SwipeMenuLayout,
 * to typed fields. The inflate methods inflate that layout and hand the root to bind. bind finds
 * the four child views by ID, stops at the first one that is absent and throws with its resource
 * name. The root serves twice, as rootView and as swipeMenu, so both fields hold the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class AdapterItemAgendaVoteCreateBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemAgendaVoteCreateBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivDrop, @NonNull ConstraintLayout layoutContent,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDrop = ivDrop;
    this.layoutContent = layoutContent;
    this.swipeMenu = swipeMenu;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_agenda_vote_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaVoteCreateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can name the one that was missing.
    int id;
    missingId: {
      id = R.id.ivDrop;
      ImageView ivDrop = rootView.findViewById(id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root view itself is the swipe menu
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This root cast cannot fail, since the same cast for swipeMenu above already succeeded. A
      // root of another type throws ClassCastException there, before tvRemove and tvTitle are
      // looked up.
      return new AdapterItemAgendaVoteCreateBinding((SwipeMenuLayout) rootView, ivDrop,
          layoutContent, swipeMenu, tvRemove, tvTitle);
    }
    // Runs only after a break, and id then holds the first absent ID in lookup order. For example,
    // it holds R.id.tvRemove if ivDrop and layout_content were found but tvRemove was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
