/*
 * Holds typed references to the views of the fragment_news_new layout: a LinearLayout root with an
 * ImageView, a RecyclerView, a ContainsEmojiEditText, a SmartRefreshLayout, a FrameLayout and two
 * TextViews. Both inflate overloads build the view tree and pass it to bind, and callers with an
 * already inflated tree can call bind directly. bind resolves each of the seven children by ID and
 * constructs the binding only when all of them are found, so a constructed binding never holds a
 * null field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainsEmojiEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentNewsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull RecyclerView recyclerView, @NonNull ContainsEmojiEditText searchEdit,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and its layout_ attributes get no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The addView below does the attaching, and inflate returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_news_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, it holds the ID of the
    // first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below; only
    // reaching its end returns a binding. Lookups run in a fixed order, so if both add_img and
    // tv_title are absent, the error names add_img.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = (ImageView) rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ContainsEmojiEditText searchEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = (FrameLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so the lookups cover the whole tree. Casting
      // rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentNewsNewBinding((LinearLayout) rootView, addImg, recyclerView, searchEdit,
          smartRefreshLayout, titleLayout, tvClear, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
