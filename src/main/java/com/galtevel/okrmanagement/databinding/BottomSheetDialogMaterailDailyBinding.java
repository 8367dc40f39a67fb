/*
 * Binds the daily-material bottom sheet layout to five required child views. These are reached
 * through inflate or bind and stored once as final fields. A missing id makes bind throw before
 * any binding is built.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class BottomSheetDialogMaterailDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llTemplate;

  @NonNull
  public final RecyclerView rlvPerson;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final RTextView tvSave;

  /**
   * A plain TextView. The binding holds no date value, so whatever it shows is set by callers.
   */
  @NonNull
  public final TextView tvSelectDate;

  private BottomSheetDialogMaterailDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llTemplate, @NonNull RecyclerView rlvPerson,
      @NonNull TextView topLine, @NonNull RTextView tvSave, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.llTemplate = llTemplate;
    this.rlvPerson = rlvPerson;
    this.topLine = topLine;
    this.tvSave = tvSave;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes produce no LayoutParams until a
   * container adopts it.
   */
  @NonNull
  public static BottomSheetDialogMaterailDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false. Otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetDialogMaterailDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_materail_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, so with both rlvPerson and tv_select_date absent, the error names
   * rlvPerson. A view found under a listed id but of the wrong class throws ClassCastException
   * instead.
   */
  @NonNull
  public static BottomSheetDialogMaterailDailyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_template;
      RelativeLayout llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.rlvPerson;
      RecyclerView rlvPerson = rootView.findViewById(id);
      if (rlvPerson == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is then cast to ConstraintLayout.
      return new BottomSheetDialogMaterailDailyBinding((ConstraintLayout) rootView, llTemplate,
          rlvPerson, topLine, tvSave, tvSelectDate);
    }
    // id still holds the id of the failed lookup, rendered here as its full package:id/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
