/*
 * Binds the fragment_index_cost layout to a holder of thirteen child views under a LinearLayout
 * root. These are a PieChart, a RecyclerView, a RadioGroup, three RadioButtons, three text views,
 * an ImageView, two layout containers and a plain View. inflate builds the tree and delegates to
 * bind. bind looks up each id in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first missing id. The holder only stores references and sets no
 * listeners or state.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentIndexCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPanelTv;

  @NonNull
  public final View blockView;

  @NonNull
  public final FrameLayout clickOperationLayout;

  /**
   * Named combinedChart but typed as PieChart from the MPAndroidChart library. The element with id
   * combined_chart must therefore be a PieChart or a subclass.
   */
  @NonNull
  public final PieChart combinedChart;

  @NonNull
  public final TextView deletePanelTv;

  @NonNull
  public final RadioButton feeHourRb;

  @NonNull
  public final RadioGroup feeHourRg;

  @NonNull
  public final RadioButton feeRb;

  @NonNull
  public final RadioButton hourRb;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as RTextView from com.ruffian.library rather than a plain TextView, so the view with id
   * see_detail_tv must be of that class.
   */
  @NonNull
  public final RTextView seeDetailTv;

  private FragmentIndexCostBinding(@NonNull LinearLayout rootView, @NonNull TextView addPanelTv,
      @NonNull View blockView, @NonNull FrameLayout clickOperationLayout,
      @NonNull PieChart combinedChart, @NonNull TextView deletePanelTv,
      @NonNull RadioButton feeHourRb, @NonNull RadioGroup feeHourRg, @NonNull RadioButton feeRb,
      @NonNull RadioButton hourRb, @NonNull ImageView operationImg,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView recyclerView,
      @NonNull RTextView seeDetailTv) {
    this.rootView = rootView;
    this.addPanelTv = addPanelTv;
    this.blockView = blockView;
    this.clickOperationLayout = clickOperationLayout;
    this.combinedChart = combinedChart;
    this.deletePanelTv = deletePanelTv;
    this.feeHourRb = feeHourRb;
    this.feeHourRg = feeHourRg;
    this.feeRb = feeRb;
    this.hourRb = hourRb;
    this.operationImg = operationImg;
    this.operationLayout = operationLayout;
    this.recyclerView = recyclerView;
    this.seeDetailTv = seeDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still shapes the root's layout
    // parameters. The explicit addView below runs only for a true flag and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_index_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexCostBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_panel_tv;
      TextView addPanelTv = rootView.findViewById(id);
      if (addPanelTv == null) {
        break missingId;
      }

      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.click_operation_layout;
      FrameLayout clickOperationLayout = rootView.findViewById(id);
      if (clickOperationLayout == null) {
        break missingId;
      }

      // The result is cast to the assigned type. If the element with this id exists but is not a
      // PieChart, it fails with ClassCastException instead of taking the missing-id path.
      id = R.id.combined_chart;
      PieChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.delete_panel_tv;
      TextView deletePanelTv = rootView.findViewById(id);
      if (deletePanelTv == null) {
        break missingId;
      }

      id = R.id.fee_hour_rb;
      RadioButton feeHourRb = rootView.findViewById(id);
      if (feeHourRb == null) {
        break missingId;
      }

      id = R.id.fee_hour_rg;
      RadioGroup feeHourRg = rootView.findViewById(id);
      if (feeHourRg == null) {
        break missingId;
      }

      id = R.id.fee_rb;
      RadioButton feeRb = rootView.findViewById(id);
      if (feeRb == null) {
        break missingId;
      }

      id = R.id.hour_rb;
      RadioButton hourRb = rootView.findViewById(id);
      if (hourRb == null) {
        break missingId;
      }

      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_detail_tv;
      RTextView seeDetailTv = rootView.findViewById(id);
      if (seeDetailTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast expects a LinearLayout.
      return new FragmentIndexCostBinding((LinearLayout) rootView, addPanelTv, blockView,
          clickOperationLayout, combinedChart, deletePanelTv, feeHourRb, feeHourRg, feeRb, hourRb,
          operationImg, operationLayout, recyclerView, seeDetailTv);
    }
    // If fee_rb is missing, id was last set to R.id.fee_rb after seven successful lookups. The
    // message then ends in the resource name for fee_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
