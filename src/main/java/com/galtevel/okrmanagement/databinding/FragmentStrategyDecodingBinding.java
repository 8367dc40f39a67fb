/*
 * Holds direct references to the views of one inflated screen layout, so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required id in a fixed order, binds an included header through
 * StrategyDecodeRecyclerHeaderBinding, and only then constructs the instance. The first absent id
 * stops binding with a NullPointerException that names it, so a partly filled instance is never
 * returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentStrategyDecodingBinding implements ViewBinding {
  /**
   * Same object as parentScrollView, because bind passes the root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgStrategyDesc;

  @NonNull
  public final ImageView imgStrategyName;

  @NonNull
  public final NestedScrollView parentScrollView;

  /**
   * Built by handing the view found under recycler_header to
   * StrategyDecodeRecyclerHeaderBinding.bind, so whatever that method requires of its subtree
   * applies here too.
   */
  @NonNull
  public final StrategyDecodeRecyclerHeaderBinding recyclerHeader;

  @NonNull
  public final RTextView strategyNameRtv;

  @NonNull
  public final TextView tvStrategyContent;

  @NonNull
  public final RTextView tvStrategyDesc;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has
   * succeeded.
   */
  private FragmentStrategyDecodingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgStrategyDesc, @NonNull ImageView imgStrategyName,
      @NonNull NestedScrollView parentScrollView,
      @NonNull StrategyDecodeRecyclerHeaderBinding recyclerHeader,
      @NonNull RTextView strategyNameRtv, @NonNull TextView tvStrategyContent,
      @NonNull RTextView tvStrategyDesc) {
    this.rootView = rootView;
    this.imgStrategyDesc = imgStrategyDesc;
    this.imgStrategyName = imgStrategyName;
    this.parentScrollView = parentScrollView;
    this.recyclerHeader = recyclerHeader;
    this.strategyNameRtv = strategyNameRtv;
    this.tvStrategyContent = tvStrategyContent;
    this.tvStrategyDesc = tvStrategyDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyDecodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyDecodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching is left to the
    // next step, so the value returned is the inflated root itself. parent must be non-null
    // whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_strategy_decoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyDecodingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_strategy_desc;
      ImageView imgStrategyDesc = rootView.findViewById(id);
      if (imgStrategyDesc == null) {
        break missingId;
      }

      id = R.id.img_strategy_name;
      ImageView imgStrategyName = rootView.findViewById(id);
      if (imgStrategyName == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      NestedScrollView parentScrollView = (NestedScrollView) rootView;

      id = R.id.recycler_header;
      View recyclerHeader = rootView.findViewById(id);
      if (recyclerHeader == null) {
        break missingId;
      }
      StrategyDecodeRecyclerHeaderBinding binding_recyclerHeader = StrategyDecodeRecyclerHeaderBinding.bind(recyclerHeader);

      id = R.id.strategy_name_rtv;
      RTextView strategyNameRtv = rootView.findViewById(id);
      if (strategyNameRtv == null) {
        break missingId;
      }

      id = R.id.tv_strategy_content;
      TextView tvStrategyContent = rootView.findViewById(id);
      if (tvStrategyContent == null) {
        break missingId;
      }

      id = R.id.tv_strategy_desc;
      RTextView tvStrategyDesc = rootView.findViewById(id);
      if (tvStrategyDesc == null) {
        break missingId;
      }

      return new FragmentStrategyDecodingBinding((NestedScrollView) rootView, imgStrategyDesc,
          imgStrategyName, parentScrollView, binding_recyclerHeader, strategyNameRtv,
          tvStrategyContent, tvStrategyDesc);
    }
    // id still holds the value set before the failed check. For example, if only tv_strategy_desc
    // is absent, the five earlier checks pass and the message ends with id/tv_strategy_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
