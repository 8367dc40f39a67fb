/*
 * Maps the adapter_stragegy_comment layout onto fields: a LinearLayout root with a comment
 * RecyclerView, a like RTextView and a title text view. Inflation through either inflate method
 * ends in bind, which resolves comment_recycler_view, like_tv and title_tv in that order. If any
 * is missing, the labeled block is left early. A NullPointerException carrying that ID's resource
 * name is then thrown instead of returning a partial binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterStragegyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RTextView likeTv;

  @NonNull
  public final TextView titleTv;

  private AdapterStragegyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRecyclerView, @NonNull RTextView likeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commentRecyclerView = commentRecyclerView;
    this.likeTv = likeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the View passed to bind is the inflated root whether
    // or not a parent was given.
    View root = inflater.inflate(R.layout.adapter_stragegy_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.like_tv;
      // like_tv must be an RTextView; a plain TextView with that ID would fail this cast before
      // the null check is reached.
      RTextView likeTv = (RTextView) rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterStragegyCommentBinding((LinearLayout) rootView, commentRecyclerView, likeTv,
          titleTv);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null, for example
    // title_tv when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
