/*
 * Wraps a layout that has a RelativeLayout root and a single RecyclerView child, exposing that
 * list as a public field. inflate creates the view tree and optionally attaches it, then bind
 * resolves the RecyclerView by id. bind works the same on a view inflated elsewhere.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class BannerPbcKeyWorkRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvRecommend;

  private BannerPbcKeyWorkRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvRecommend) {
    this.rootView = rootView;
    this.rlvRecommend = rlvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPbcKeyWorkRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPbcKeyWorkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, so attachToParent set to true relies on
    // parent being non-null.
    View root = inflater.inflate(R.layout.banner_pbc_key_work_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPbcKeyWorkRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // There is only one lookup, so rlv_recommend is the only id the exception can ever name.
    missingId: {
      id = R.id.rlv_recommend;
      RecyclerView rlvRecommend = rootView.findViewById(id);
      if (rlvRecommend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new BannerPbcKeyWorkRecommendBinding((RelativeLayout) rootView, rlvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
