/*
 * Binds a list-item layout and exposes nine of its views. These are a divider, a container, an
 * image, three text views and three RTextView widgets. `inflate` creates the view tree from the
 * layout resource and passes the top view to `bind`. `bind` looks up every id in a fixed order and
 * builds an instance only if all are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The binding keeps these references for as long as the caller holds
 * it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * With the constructor private, `bind` is the only way to obtain an instance, so every field
 * refers to a view in the bound tree.
 */
public final class AdapterItemProjectUpMessageBinding implements ViewBinding {
  /**
   * The cast in `bind` means the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The container is held as LinearLayout, so the view under layoutUnRead must be a LinearLayout
   * or `bind` fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutUnRead;

  /**
   * Two ids here, left_user_img and time_tv, differ in spelling from their field names, and an
   * error message shows the id form.
   */
  @NonNull
  public final ImageView leftUserImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RTextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvRefuse;

  @NonNull
  public final TextView tvTaskAssistantDesc;

  @NonNull
  public final RTextView tvUnRead;

  /**
   * Parameters follow the same order as the lookups in `bind`.
   */
  private AdapterItemProjectUpMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout layoutUnRead, @NonNull ImageView leftUserImg,
      @NonNull TextView timeTv, @NonNull RTextView tvAgree, @NonNull TextView tvContent,
      @NonNull RTextView tvRefuse, @NonNull TextView tvTaskAssistantDesc,
      @NonNull RTextView tvUnRead) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutUnRead = layoutUnRead;
    this.leftUserImg = leftUserImg;
    this.timeTv = timeTv;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTaskAssistantDesc = tvTaskAssistantDesc;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectUpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectUpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view for the cast in `bind`. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_item_project_up_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectUpMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutUnRead;
      LinearLayout layoutUnRead = rootView.findViewById(id);
      if (layoutUnRead == null) {
        break missingId;
      }

      // A missing left_user_img is reported under that id name, not under leftUserImg.
      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      RTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      RTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTaskAssistantDesc;
      TextView tvTaskAssistantDesc = rootView.findViewById(id);
      if (tvTaskAssistantDesc == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new AdapterItemProjectUpMessageBinding((ConstraintLayout) rootView, divider,
          layoutUnRead, leftUserImg, timeTv, tvAgree, tvContent, tvRefuse, tvTaskAssistantDesc,
          tvUnRead);
    }
    // Only the first failed lookup is named. For example, with both divider and tvUnRead absent,
    // the message ends in id/divider because divider is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
