/*
 * Wraps an index_fix_title_layout layout whose ConstraintLayout root contains three groups,
 * import, kpi and recommend. Each group has a ConstraintLayout, an RTextView and a divider view,
 * and the kpi group also has an ImageView. bind resolves all ten children by id in a fixed order
 * and throws on the first one missing, while the inflate overloads create the view tree and
 * delegate to bind. The instance holds final references, so it returns the same views for its
 * whole life.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class IndexFixTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View importDivideLine;

  @NonNull
  public final ConstraintLayout importLayout;

  @NonNull
  public final RTextView importTv;

  @NonNull
  public final View kpiDivideLine;

  @NonNull
  public final ImageView kpiDropdownImg;

  @NonNull
  public final ConstraintLayout kpiLayout;

  @NonNull
  public final RTextView kpiTv;

  @NonNull
  public final View recommendDivideLine;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final RTextView recommendTv;

  private IndexFixTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View importDivideLine, @NonNull ConstraintLayout importLayout,
      @NonNull RTextView importTv, @NonNull View kpiDivideLine, @NonNull ImageView kpiDropdownImg,
      @NonNull ConstraintLayout kpiLayout, @NonNull RTextView kpiTv,
      @NonNull View recommendDivideLine, @NonNull ConstraintLayout recommendLayout,
      @NonNull RTextView recommendTv) {
    this.rootView = rootView;
    this.importDivideLine = importDivideLine;
    this.importLayout = importLayout;
    this.importTv = importTv;
    this.kpiDivideLine = kpiDivideLine;
    this.kpiDropdownImg = kpiDropdownImg;
    this.kpiLayout = kpiLayout;
    this.kpiTv = kpiTv;
    this.recommendDivideLine = recommendDivideLine;
    this.recommendLayout = recommendLayout;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexFixTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexFixTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.index_fix_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexFixTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked for the import group first, then kpi, then recommend. For example, with
    // every import view present and kpi_dropdown_img missing, the break happens after
    // kpi_divide_line succeeded, id holds kpi_dropdown_img, and kpi_layout, kpi_tv and the
    // recommend views are never searched.
    missingId: {
      id = R.id.import_divide_line;
      View importDivideLine = rootView.findViewById(id);
      if (importDivideLine == null) {
        break missingId;
      }

      id = R.id.import_layout;
      ConstraintLayout importLayout = rootView.findViewById(id);
      if (importLayout == null) {
        break missingId;
      }

      id = R.id.import_tv;
      RTextView importTv = rootView.findViewById(id);
      if (importTv == null) {
        break missingId;
      }

      id = R.id.kpi_divide_line;
      View kpiDivideLine = rootView.findViewById(id);
      if (kpiDivideLine == null) {
        break missingId;
      }

      id = R.id.kpi_dropdown_img;
      ImageView kpiDropdownImg = rootView.findViewById(id);
      if (kpiDropdownImg == null) {
        break missingId;
      }

      id = R.id.kpi_layout;
      ConstraintLayout kpiLayout = rootView.findViewById(id);
      if (kpiLayout == null) {
        break missingId;
      }

      id = R.id.kpi_tv;
      RTextView kpiTv = rootView.findViewById(id);
      if (kpiTv == null) {
        break missingId;
      }

      id = R.id.recommend_divide_line;
      View recommendDivideLine = rootView.findViewById(id);
      if (recommendDivideLine == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      ConstraintLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      RTextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout for this cast. Because findViewById searches
      // descendants, the three group layouts and their contents may be nested at any depth.
      return new IndexFixTitleLayoutBinding((ConstraintLayout) rootView, importDivideLine,
          importLayout, importTv, kpiDivideLine, kpiDropdownImg, kpiLayout, kpiTv,
          recommendDivideLine, recommendLayout, recommendTv);
    }
    // Reached only after a break; turns the stored id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
