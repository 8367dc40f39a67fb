/*
 * Gives typed access to the seven views of the activity_fast_group layout, including app-specific
 * and third-party widget types. inflate produces the view tree and hands it to bind. bind resolves
 * each view by id, stops at the first one it cannot find, and otherwise builds an immutable holder
 * whose root is a ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFastGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxAll;

  /**
   * Typed as the app's DeleteEditText rather than EditText, so callers get that class's members
   * without casting.
   */
  @NonNull
  public final DeleteEditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvFastGroup;

  /**
   * Typed to the refresh library's class, so the layout must hold that class or a subclass at this
   * id or the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSelectNum;

  private ActivityFastGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxAll, @NonNull DeleteEditText etSearch, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rlvFastGroup, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvConfirm, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.rlvFastGroup = rlvFastGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added separately, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_fast_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null wins: if both llBottom and tvConfirm were
    // missing, only llBottom's name would appear in the exception.
    missingId: {
      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = (CheckBox) rootView.findViewById(id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      DeleteEditText etSearch = (DeleteEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlvFastGroup;
      RecyclerView rlvFastGroup = (RecyclerView) rootView.findViewById(id);
      if (rlvFastGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = (RTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = (TextView) rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // All seven lookups succeeded; only now is the root cast, so a root of another type fails
      // with ClassCastException.
      return new ActivityFastGroupBinding((ConstraintLayout) rootView, checkBoxAll, etSearch,
          llBottom, rlvFastGroup, smartRefreshLayout, tvConfirm, tvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
