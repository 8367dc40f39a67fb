/*
 * Binds the create KPI layout, whose ConstraintLayout root has a single required child: an
 * included draft layout. bind finds that include's root by id, hands it to
 * IncludeKpiDraftBinding.bind and stores the nested binding it returns.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityCreateKpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers reach the draft's own views through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final IncludeKpiDraftBinding layoutDraft;

  private ActivityCreateKpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeKpiDraftBinding layoutDraft) {
    this.rootView = rootView;
    this.layoutDraft = layoutDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateKpiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_draft;
      // The include is looked up as a plain View because only its root is needed for the nested
      // bind.
      View layoutDraft = rootView.findViewById(id);
      if (layoutDraft == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from the nested bind propagates to the
      // caller unchanged.
      IncludeKpiDraftBinding binding_layoutDraft = IncludeKpiDraftBinding.bind(layoutDraft);

      return new ActivityCreateKpiBinding((ConstraintLayout) rootView, binding_layoutDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
