/*
 * Binds the activity_project_select_model layout with a RelativeLayout root. inflate builds the
 * tree, bind finds five required views by their snake_case ids, and the private constructor keeps
 * them in camelCase fields. A missing view makes bind throw a NullPointerException naming it. Each
 * binding refers only to the tree passed in.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityProjectSelectModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hourModelNameTv;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RTextView switchModelTv;

  /**
   * Private; called only from bind once every lookup has succeeded.
   */
  private ActivityProjectSelectModelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hourModelNameTv, @NonNull LinearLayout modelLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button submitBtn,
      @NonNull RTextView switchModelTv) {
    this.rootView = rootView;
    this.hourModelNameTv = hourModelNameTv;
    this.modelLayout = modelLayout;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.switchModelTv = switchModelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the RelativeLayout; when attachToParent
    // is true, the following lines attach it and need a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSelectModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run from hour_model_name_tv to switch_model_tv; if both recycler_view and submit_btn
    // are missing, only recycler_view is reported.
    missingId: {
      // The ids use snake_case, so a field such as hourModelNameTv reads R.id.hour_model_name_tv,
      // and renaming either side means matching the other.
      id = R.id.hour_model_name_tv;
      TextView hourModelNameTv = rootView.findViewById(id);
      if (hourModelNameTv == null) {
        break missingId;
      }

      id = R.id.model_layout;
      LinearLayout modelLayout = rootView.findViewById(id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switch_model_tv;
      RTextView switchModelTv = rootView.findViewById(id);
      if (switchModelTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityProjectSelectModelBinding((RelativeLayout) rootView, hourModelNameTv,
          modelLayout, recyclerView, submitBtn, switchModelTv);
    }
    // Runs only after a break, with id set to the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
