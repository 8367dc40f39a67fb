/*
 * Binds the fragment_home_recommend layout to a holder whose root is a ConstraintLayout and whose
 * one child field is the RecyclerView with id rlvRecommend. Both inflate overloads end in bind,
 * which looks that child up and either builds the holder or throws when the child is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvRecommend;

  private FragmentHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvRecommend) {
    this.rootView = rootView;
    this.rlvRecommend = rlvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout parameters. Attachment is done by
    // hand on the next lines, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlvRecommend;
      RecyclerView rlvRecommend = rootView.findViewById(id);
      if (rlvRecommend == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout. A root of any
      // other type fails here with ClassCastException.
      return new FragmentHomeRecommendBinding((ConstraintLayout) rootView, rlvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
