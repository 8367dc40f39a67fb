/*
 * Binds the activity_apply_record_detail layout: a FrameLayout root with three TextViews and a
 * RecyclerView. inflate creates the tree and calls bind. bind fetches the four ids in a fixed
 * order and passes them to the private constructor, or throws, naming the first id not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityApplyRecordDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipTv;

  /**
   * Parameter order must match the argument order in bind. Three parameters share the TextView
   * type, so a swap would still compile but bind the wrong views.
   */
  private ActivityApplyRecordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstNameTv, @NonNull TextView nameTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.firstNameTv = firstNameTv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityApplyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order first_name_tv, name_tv, recycler_view, tip_tv decides which id an error
      // names when more than one is absent.
      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root element; otherwise ClassCastException is thrown even
      // though all four lookups succeeded.
      return new ActivityApplyRecordDetailBinding((FrameLayout) rootView, firstNameTv, nameTv,
          recyclerView, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
