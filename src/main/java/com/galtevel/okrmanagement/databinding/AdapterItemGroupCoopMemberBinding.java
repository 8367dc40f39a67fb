/*
 * Inflates or wraps the adapter_item_group_coop_member layout, whose root is a SwipeMenuLayout,
 * and gives typed references to seven views inside it, among them a plain View divider and two
 * RTextView labels. Both inflate overloads end in bind, which looks the ids up in declaration
 * order (divider, ivUserHead, tvLabelName, tvRemove, tvStar, tvStatus, tvUserName) and throws on
 * the first one not found. No field refers to the SwipeMenuLayout; it is reached only through
 * getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class AdapterItemGroupCoopMemberBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView tvLabelName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemGroupCoopMemberBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View divider, @NonNull CircleImageView ivUserHead,
      @NonNull RTextView tvLabelName, @NonNull TextView tvRemove, @NonNull TextView tvStar,
      @NonNull RTextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivUserHead = ivUserHead;
    this.tvLabelName = tvLabelName;
    this.tvRemove = tvRemove;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to SwipeMenuLayout.
    return rootView;
  }

  @NonNull
  public static AdapterItemGroupCoopMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGroupCoopMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the return value the layout root; attachToParent
    // true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_item_group_coop_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGroupCoopMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class under this id is accepted; only its
      // absence makes bind fail.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // The inferred RTextView type means a plain TextView under this id throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.tvLabelName;
      RTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing id is reported before
      // a wrong root type is.
      return new AdapterItemGroupCoopMemberBinding((SwipeMenuLayout) rootView, divider,
          ivUserHead, tvLabelName, tvRemove, tvStar, tvStatus, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of R.id.tvStar when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
