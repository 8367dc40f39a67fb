/*
 * Gives typed access to the five views of the activity_add_strategy layout: a confirm button, a
 * template list, two RTextView selectors and a SmartRefreshLayout. inflate produces the view tree
 * and passes its root to bind. bind looks up each view by id and calls the private constructor
 * only when every lookup succeeded. An absent view stops binding with a NullPointerException that
 * names its id, so a returned binding always has all five fields set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddStrategyBinding implements ViewBinding {
  /**
   * Root kept private and returned typed as RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RecyclerView rlvTemplate;

  @NonNull
  public final RTextView selectResponsiblePersonTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvSelectSecretary;

  /**
   * Called only from bind, after every view passed its null check.
   */
  private ActivityAddStrategyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull RecyclerView rlvTemplate,
      @NonNull RTextView selectResponsiblePersonTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView tvSelectSecretary) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.rlvTemplate = rlvTemplate;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectSecretary = tvSelectSecretary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens only through addView below
    // when requested. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStrategyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The ids are tried in a fixed order, and id tracks the current one. With confirm_btn missing,
    // the first check breaks out at once and the other four ids are never looked up.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.rlv_template;
      RecyclerView rlvTemplate = rootView.findViewById(id);
      if (rlvTemplate == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // findViewById's result is cast to SmartRefreshLayout, so a view of another type under this
      // id throws ClassCastException rather than failing the null check.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectSecretary;
      RTextView tvSelectSecretary = rootView.findViewById(id);
      if (tvSelectSecretary == null) {
        break missingId;
      }

      // The cast to RelativeLayout must hold for the root, or this line throws ClassCastException.
      return new ActivityAddStrategyBinding((RelativeLayout) rootView, confirmBtn, rlvTemplate,
          selectResponsiblePersonTv, smartRefreshLayout, tvSelectSecretary);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
