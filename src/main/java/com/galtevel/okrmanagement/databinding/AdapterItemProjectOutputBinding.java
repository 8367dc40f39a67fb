/*
 * Binds the views of a project output row whose root is a SwipeMenuLayout that wraps a content
 * area and a delete text. Either inflate method feeds bind. bind looks up each required child by
 * id, reuses the root itself for the swipe menu reference, and throws with the missing id's name
 * if a lookup fails.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

public final class AdapterItemProjectOutputBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivFileImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Unlike the other fields, swipeMenu is not looked up by id; it refers to the same object as
   * rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final RTextView tvTypeTag;

  private AdapterItemProjectOutputBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivFileImg,
      @NonNull ConstraintLayout layoutContent, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvFileName,
      @NonNull RTextView tvTypeTag) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivFileImg = ivFileImg;
    this.layoutContent = layoutContent;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false here. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.adapter_item_project_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectOutputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up so the error path can name it. The order of lookups decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivFileImg;
      ImageView ivFileImg = rootView.findViewById(id);
      if (ivFileImg == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root view itself is the swipe menu
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // The swipe menu cast runs before this lookup. A root of the wrong type therefore fails with
      // ClassCastException before tvDelete or any later id is checked.
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvTypeTag;
      // tvTypeTag is typed as RTextView, so the view carrying this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      RTextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the same object as swipeMenu.
      // getRoot and swipeMenu therefore return one view.
      return new AdapterItemProjectOutputBinding((SwipeMenuLayout) rootView, barrier, ivFileImg,
          layoutContent, swipeMenu, tvDelete, tvDesc, tvFileName, tvTypeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
