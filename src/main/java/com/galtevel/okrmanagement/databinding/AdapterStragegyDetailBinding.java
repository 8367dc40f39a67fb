/*
 * Holds direct references to the views of one layout whose root is a LinearLayout: a RecyclerView,
 * an RTextView and a TextView. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child once and returns a binding whose fields never change. bind also works on
 * a tree that was inflated elsewhere.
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

public final class AdapterStragegyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RTextView likeTv;

  @NonNull
  public final TextView titleTv;

  private AdapterStragegyDetailBinding(@NonNull LinearLayout rootView,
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
  public static AdapterStragegyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view stays detached and is attached by hand
    // below. A true attachToParent with a null parent therefore fails in addView.
    View root = inflater.inflate(R.layout.adapter_stragegy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first missing view leaves its own id for the error
    // message after this block. The lookups run in the order comment_recycler_view, like_tv,
    // title_tv.
    missingId: {
      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.like_tv;
      RTextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AdapterStragegyDetailBinding((LinearLayout) rootView, commentRecyclerView, likeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
