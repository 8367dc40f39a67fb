/*
 * Binds the activity_add_brief_report layout, whose root is a ConstraintLayout, to twenty typed
 * fields. These are five plain View dividers, two TextInputEditText fields with their two
 * TextInputLayout wrappers, a nested ConstraintLayout and a LinearLayout, two RecyclerViews, six
 * TextViews and one RTextView. inflate builds the tree from the layout and hands its root to bind.
 * bind looks the views up one id at a time and, at the first id that is absent, stops and throws a
 * NullPointerException with that id's resource name. Only a complete lookup reaches the private
 * constructor, so every public field of an existing instance is non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityAddBriefReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id and can only fail by
   * the id being absent.
   */
  @NonNull
  public final View dividerAttach;

  @NonNull
  public final View dividerCustomer;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerPlan;

  @NonNull
  public final View dividerSummary;

  /**
   * Each TextInputEditText is looked up by its own id, separately from its TextInputLayout, so the
   * edit text and its wrapper each need their own id in the layout.
   */
  @NonNull
  public final TextInputEditText etInputPlan;

  @NonNull
  public final TextInputEditText etInputSummary;

  @NonNull
  public final TextInputLayout inputLayoutPlan;

  @NonNull
  public final TextInputLayout inputLayoutSummary;

  /**
   * A separate ConstraintLayout nested inside the tree. It is distinct from rootView, which holds
   * the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAttach;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final RecyclerView rlvAttach;

  @NonNull
  public final RecyclerView rlvWorkContent;

  @NonNull
  public final TextView tvAttachTag;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvWorkContentTag;

  @NonNull
  public final TextView tvWorkPlanTag;

  @NonNull
  public final TextView tvWorkSummaryTag;

  /**
   * Private, so only bind can build an instance, after confirming all twenty views are non-null.
   * Arguments are stored as given, with no further checks.
   */
  private ActivityAddBriefReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerAttach, @NonNull View dividerCustomer, @NonNull View dividerDate,
      @NonNull View dividerPlan, @NonNull View dividerSummary,
      @NonNull TextInputEditText etInputPlan, @NonNull TextInputEditText etInputSummary,
      @NonNull TextInputLayout inputLayoutPlan, @NonNull TextInputLayout inputLayoutSummary,
      @NonNull ConstraintLayout layoutAttach, @NonNull LinearLayout layoutCustomer,
      @NonNull RecyclerView rlvAttach, @NonNull RecyclerView rlvWorkContent,
      @NonNull TextView tvAttachTag, @NonNull TextView tvDateTag, @NonNull TextView tvSelectDate,
      @NonNull RTextView tvSubmit, @NonNull TextView tvWorkContentTag,
      @NonNull TextView tvWorkPlanTag, @NonNull TextView tvWorkSummaryTag) {
    this.rootView = rootView;
    this.dividerAttach = dividerAttach;
    this.dividerCustomer = dividerCustomer;
    this.dividerDate = dividerDate;
    this.dividerPlan = dividerPlan;
    this.dividerSummary = dividerSummary;
    this.etInputPlan = etInputPlan;
    this.etInputSummary = etInputSummary;
    this.inputLayoutPlan = inputLayoutPlan;
    this.inputLayoutSummary = inputLayoutSummary;
    this.layoutAttach = layoutAttach;
    this.layoutCustomer = layoutCustomer;
    this.rlvAttach = rlvAttach;
    this.rlvWorkContent = rlvWorkContent;
    this.tvAttachTag = tvAttachTag;
    this.tvDateTag = tvDateTag;
    this.tvSelectDate = tvSelectDate;
    this.tvSubmit = tvSubmit;
    this.tvWorkContentTag = tvWorkContentTag;
    this.tvWorkPlanTag = tvWorkPlanTag;
    this.tvWorkSummaryTag = tvWorkSummaryTag;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and without parent-supplied layout
   * parameters.
   */
  @NonNull
  public static ActivityAddBriefReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddBriefReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the new root rather than the parent, which is
    // what bind needs. The optional attach is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_add_brief_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBriefReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: with dividerAttach found but dividerCustomer absent, the break leaves id as
    // R.id.dividerCustomer, the other eighteen lookups are skipped, and the exception names
    // dividerCustomer.
    missingId: {
      id = R.id.dividerAttach;
      // findViewById checks the root and all its descendants and returns null when nothing carries
      // this id.
      View dividerAttach = rootView.findViewById(id);
      if (dividerAttach == null) {
        break missingId;
      }

      id = R.id.dividerCustomer;
      View dividerCustomer = rootView.findViewById(id);
      if (dividerCustomer == null) {
        break missingId;
      }

      id = R.id.dividerDate;
      View dividerDate = rootView.findViewById(id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.dividerPlan;
      View dividerPlan = rootView.findViewById(id);
      if (dividerPlan == null) {
        break missingId;
      }

      id = R.id.dividerSummary;
      View dividerSummary = rootView.findViewById(id);
      if (dividerSummary == null) {
        break missingId;
      }

      id = R.id.etInputPlan;
      // A view under this id that is not a TextInputEditText raises ClassCastException at this
      // assignment rather than taking the missing-view path.
      TextInputEditText etInputPlan = rootView.findViewById(id);
      if (etInputPlan == null) {
        break missingId;
      }

      id = R.id.etInputSummary;
      TextInputEditText etInputSummary = rootView.findViewById(id);
      if (etInputSummary == null) {
        break missingId;
      }

      id = R.id.inputLayoutPlan;
      TextInputLayout inputLayoutPlan = rootView.findViewById(id);
      if (inputLayoutPlan == null) {
        break missingId;
      }

      id = R.id.inputLayoutSummary;
      TextInputLayout inputLayoutSummary = rootView.findViewById(id);
      if (inputLayoutSummary == null) {
        break missingId;
      }

      id = R.id.layoutAttach;
      ConstraintLayout layoutAttach = rootView.findViewById(id);
      if (layoutAttach == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      LinearLayout layoutCustomer = rootView.findViewById(id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.rlvAttach;
      RecyclerView rlvAttach = rootView.findViewById(id);
      if (rlvAttach == null) {
        break missingId;
      }

      id = R.id.rlvWorkContent;
      RecyclerView rlvWorkContent = rootView.findViewById(id);
      if (rlvWorkContent == null) {
        break missingId;
      }

      id = R.id.tvAttachTag;
      TextView tvAttachTag = rootView.findViewById(id);
      if (tvAttachTag == null) {
        break missingId;
      }

      id = R.id.tvDateTag;
      TextView tvDateTag = rootView.findViewById(id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvWorkContentTag;
      TextView tvWorkContentTag = rootView.findViewById(id);
      if (tvWorkContentTag == null) {
        break missingId;
      }

      id = R.id.tvWorkPlanTag;
      TextView tvWorkPlanTag = rootView.findViewById(id);
      if (tvWorkPlanTag == null) {
        break missingId;
      }

      id = R.id.tvWorkSummaryTag;
      TextView tvWorkSummaryTag = rootView.findViewById(id);
      if (tvWorkSummaryTag == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the bound
      // tree's root is not a ConstraintLayout.
      return new ActivityAddBriefReportBinding((ConstraintLayout) rootView, dividerAttach,
          dividerCustomer, dividerDate, dividerPlan, dividerSummary, etInputPlan, etInputSummary,
          inputLayoutPlan, inputLayoutSummary, layoutAttach, layoutCustomer, rlvAttach,
          rlvWorkContent, tvAttachTag, tvDateTag, tvSelectDate, tvSubmit, tvWorkContentTag,
          tvWorkPlanTag, tvWorkSummaryTag);
    }
    // The resource name carries the package, type and entry name, which identifies the missing
    // view far better than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException although no dereference happened, so callers must catch
    // that type to handle an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
