/*
 * Binds the nine id-bearing views of the activity_contract layout to typed final fields, including
 * Material FloatingActionButton and TabLayout along with RTextView and SmartRefreshLayout widgets.
 * inflate builds the layout and passes its root to bind. bind looks up each view by id in order
 * and either constructs the binding or throws an error naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvContract;

  @NonNull
  public final RecyclerView rlvContractStatus;

  @NonNull
  public final RTextView rtvDrawUp;

  @NonNull
  public final RTextView rtvLaunch;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatAdd, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvContract, @NonNull RecyclerView rlvContractStatus,
      @NonNull RTextView rtvDrawUp, @NonNull RTextView rtvLaunch, @NonNull TextView searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.floatAdd = floatAdd;
    this.llSearch = llSearch;
    this.rlvContract = rlvContract;
    this.rlvContractStatus = rlvContractStatus;
    this.rtvDrawUp = rtvDrawUp;
    this.rtvLaunch = rtvLaunch;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added by hand
    // afterwards, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Some ids differ from their field names, such as float_add for floatAdd and
      // rlv_contract_status for rlvContractStatus, so search the layout by id when tracing a
      // field.
      id = R.id.float_add;
      FloatingActionButton floatAdd = rootView.findViewById(id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvContract;
      RecyclerView rlvContract = rootView.findViewById(id);
      if (rlvContract == null) {
        break missingId;
      }

      id = R.id.rlv_contract_status;
      RecyclerView rlvContractStatus = rootView.findViewById(id);
      if (rlvContractStatus == null) {
        break missingId;
      }

      id = R.id.rtv_draw_up;
      RTextView rtvDrawUp = rootView.findViewById(id);
      if (rtvDrawUp == null) {
        break missingId;
      }

      id = R.id.rtv_launch;
      RTextView rtvLaunch = rootView.findViewById(id);
      if (rtvLaunch == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // If tabLayout is the only view missing, the eight earlier lookups still run and succeed
      // before this one breaks out.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityContractBinding((ConstraintLayout) rootView, floatAdd, llSearch,
          rlvContract, rlvContractStatus, rtvDrawUp, rtvLaunch, searchEt, smartRefreshLayout,
          tabLayout);
    }
    // On the throw path, id names the lookup that broke out. For example, a missing
    // smartRefreshLayout yields a message ending in id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
