/*
 * Binds the adapter_item_superior_group row: two dotted-line views, a user head image, two
 * RTextView labels and two plain text views, inside a ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind resolves seven IDs in the order the fields are declared and
 * returns one immutable set of references, or throws naming the first ID not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemSuperiorGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as plain View rather than a subclass, so without a cast only View methods such as
   * visibility are available on these two lines.
   */
  @NonNull
  public final View dottedLineBottom;

  @NonNull
  public final View dottedLineTop;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView tvLabelName;

  @NonNull
  public final TextView tvOperateTime;

  @NonNull
  public final RTextView tvStatue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, where every argument has been null-checked.
   */
  private AdapterItemSuperiorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dottedLineBottom, @NonNull View dottedLineTop,
      @NonNull CircleImageView ivUserHead, @NonNull RTextView tvLabelName,
      @NonNull TextView tvOperateTime, @NonNull RTextView tvStatue, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.dottedLineBottom = dottedLineBottom;
    this.dottedLineTop = dottedLineTop;
    this.ivUserHead = ivUserHead;
    this.tvLabelName = tvLabelName;
    this.tvOperateTime = tvOperateTime;
    this.tvStatue = tvStatue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the row is not attached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static AdapterItemSuperiorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only during inflation. addView does the attaching, which
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterItemSuperiorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_superior_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSuperiorGroupBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a break occurs it identifies the missing view.
    int id;
    // A single exit for all seven lookups. For example, with dottedLineTop absent,
    // dottedLineBottom passes, the break fires with id equal to R.id.dottedLineTop, and none of
    // the later IDs are looked up.
    missingId: {
      id = R.id.dottedLineBottom;
      View dottedLineBottom = rootView.findViewById(id);
      if (dottedLineBottom == null) {
        break missingId;
      }

      id = R.id.dottedLineTop;
      View dottedLineTop = rootView.findViewById(id);
      if (dottedLineTop == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      RTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvOperateTime;
      TextView tvOperateTime = rootView.findViewById(id);
      if (tvOperateTime == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      RTextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a non-ConstraintLayout root gives
      // ClassCastException rather than the missing-view message.
      return new AdapterItemSuperiorGroupBinding((ConstraintLayout) rootView, dottedLineBottom,
          dottedLineTop, ivUserHead, tvLabelName, tvOperateTime, tvStatue, tvUserName);
    }
    // The ID is converted to its resource name so that the exception identifies the view by its
    // XML name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
