/*
 * Maps the adapter_select_relation_ai layout onto fields: a RelativeLayout root holding one
 * CheckBox and four TextViews (current_status_tv, no_tv, problem_tv, responsible_person_tv).
 * inflate builds the view tree and passes it to bind. bind finds the five children one at a time
 * and builds the instance only after all are found; otherwise it throws NullPointerException
 * naming the first absent ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterSelectRelationAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView currentStatusTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final TextView responsiblePersonTv;

  private AdapterSelectRelationAiBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView currentStatusTv, @NonNull TextView noTv,
      @NonNull TextView problemTv, @NonNull TextView responsiblePersonTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.currentStatusTv = currentStatusTv;
    this.noTv = noTv;
    this.problemTv = problemTv;
    this.responsiblePersonTv = responsiblePersonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectRelationAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectRelationAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root receives layout params fitting that container, while
    // attachToRoot false keeps the return value the root that bind expects.
    View root = inflater.inflate(R.layout.adapter_select_relation_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectRelationAiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order of lookup decides which ID is reported: with both checkbox and problem_tv
      // absent, the message names checkbox, since the first break skips the remaining checks.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.current_status_tv;
      TextView currentStatusTv = rootView.findViewById(id);
      if (currentStatusTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.problem_tv;
      TextView problemTv = rootView.findViewById(id);
      if (problemTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast throws ClassCastException for any
      // root that is not a RelativeLayout.
      return new AdapterSelectRelationAiBinding((RelativeLayout) rootView, checkbox, currentStatusTv,
          noTv, problemTv, responsiblePersonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
