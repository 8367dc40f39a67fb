/*
 * Binds the twenty views of the activity_stock_query_detail layout to final fields, including two
 * BarChart views from MPAndroidChart. inflate creates the view tree and hands its root to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind looks up every id in
 * turn and stops at the first absent one, throwing with its resource name, so a binding exists
 * only when all twenty views are present. getRoot returns the LinearLayout at the top of the tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.galtevel.okrmanagement.R;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the
 * tree it was built from; a re-inflated layout needs a new binding.
 */
public final class ActivityStockQueryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the ids with the underscores removed and camel case applied: chart_1
     * becomes chart1, and tv_chart1_unit1 becomes tvChart1Unit1.
     */
    @NonNull
    public final BarChart chart1;

    @NonNull
    public final BarChart chart2;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlEndTime;

    @NonNull
    public final RelativeLayout rlStartTime;

    @NonNull
    public final TextView tvChart1Unit1;

    @NonNull
    public final TextView tvChart1Unit2;

    @NonNull
    public final TextView tvChart2Unit;

    @NonNull
    public final TextView tvChart2Unit1;

    @NonNull
    public final TextView tvCurrentStock;

    @NonNull
    public final TextView tvCurrentStockTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvInNum;

    @NonNull
    public final TextView tvOutNum;

    @NonNull
    public final TextView tvReturnNum;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTimeDivider;

    /**
     * Takes the views in the same order that bind finds them. This argument list and the return
     * statement in bind must stay aligned, because many neighbouring parameters share the TextView
     * type and swapping two of them would still compile.
     */
    private ActivityStockQueryDetailBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart1,
            @NonNull BarChart chart2, @NonNull ImageView ivDevice, @NonNull RelativeLayout rlDate,
            @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
            @NonNull TextView tvChart1Unit1, @NonNull TextView tvChart1Unit2, @NonNull TextView tvChart2Unit,
            @NonNull TextView tvChart2Unit1, @NonNull TextView tvCurrentStock,
            @NonNull TextView tvCurrentStockTitle, @NonNull TextView tvDate, @NonNull TextView tvDesc,
            @NonNull TextView tvEndTime, @NonNull TextView tvInNum, @NonNull TextView tvOutNum,
            @NonNull TextView tvReturnNum, @NonNull TextView tvStartTime, @NonNull TextView tvTimeDivider) {
        this.rootView = rootView;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.ivDevice = ivDevice;
        this.rlDate = rlDate;
        this.rlEndTime = rlEndTime;
        this.rlStartTime = rlStartTime;
        this.tvChart1Unit1 = tvChart1Unit1;
        this.tvChart1Unit2 = tvChart1Unit2;
        this.tvChart2Unit = tvChart2Unit;
        this.tvChart2Unit1 = tvChart2Unit1;
        this.tvCurrentStock = tvCurrentStock;
        this.tvCurrentStockTitle = tvCurrentStockTitle;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvEndTime = tvEndTime;
        this.tvInNum = tvInNum;
        this.tvOutNum = tvOutNum;
        this.tvReturnNum = tvReturnNum;
        this.tvStartTime = tvStartTime;
        this.tvTimeDivider = tvTimeDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container and the caller must
        // place getRoot() into the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockQueryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the returned view is the layout root that bind expects; when
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_stock_query_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root holding all twenty ids anywhere in its subtree.
     */
    @NonNull
    public static ActivityStockQueryDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null check breaks out of this block and skips the constructor, and the statements
        // after the block run only after such a break. For example, if chart_1 and chart_2 exist
        // but iv_device does not, id holds R.id.iv_device at the break, and none of the seventeen
        // later lookups run.
        missingId: {
            id = R.id.chart_1;
            BarChart chart1 = rootView.findViewById(id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.chart_2;
            BarChart chart2 = rootView.findViewById(id);
            if (chart2 == null) {
                break missingId;
            }

            id = R.id.iv_device;
            ImageView ivDevice = rootView.findViewById(id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.rl_date;
            RelativeLayout rlDate = rootView.findViewById(id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rl_end_time;
            RelativeLayout rlEndTime = rootView.findViewById(id);
            if (rlEndTime == null) {
                break missingId;
            }

            id = R.id.rl_start_time;
            RelativeLayout rlStartTime = rootView.findViewById(id);
            if (rlStartTime == null) {
                break missingId;
            }

            // Each of the four unit TextViews is required on its own, so any one of them missing
            // aborts the bind.
            id = R.id.tv_chart1_unit1;
            TextView tvChart1Unit1 = rootView.findViewById(id);
            if (tvChart1Unit1 == null) {
                break missingId;
            }

            id = R.id.tv_chart1_unit2;
            TextView tvChart1Unit2 = rootView.findViewById(id);
            if (tvChart1Unit2 == null) {
                break missingId;
            }

            id = R.id.tv_chart2_unit;
            TextView tvChart2Unit = rootView.findViewById(id);
            if (tvChart2Unit == null) {
                break missingId;
            }

            id = R.id.tv_chart2_unit1;
            TextView tvChart2Unit1 = rootView.findViewById(id);
            if (tvChart2Unit1 == null) {
                break missingId;
            }

            id = R.id.tv_current_stock;
            TextView tvCurrentStock = rootView.findViewById(id);
            if (tvCurrentStock == null) {
                break missingId;
            }

            id = R.id.tv_current_stock_title;
            TextView tvCurrentStockTitle = rootView.findViewById(id);
            if (tvCurrentStockTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_in_num;
            TextView tvInNum = rootView.findViewById(id);
            if (tvInNum == null) {
                break missingId;
            }

            id = R.id.tv_out_num;
            TextView tvOutNum = rootView.findViewById(id);
            if (tvOutNum == null) {
                break missingId;
            }

            id = R.id.tv_return_num;
            TextView tvReturnNum = rootView.findViewById(id);
            if (tvReturnNum == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            // This is the last lookup; once tv_time_divider is found, all twenty views exist.
            id = R.id.tv_time_divider;
            TextView tvTimeDivider = rootView.findViewById(id);
            if (tvTimeDivider == null) {
                break missingId;
            }

            // The cast to LinearLayout is the only check on the root's type, and it fails with
            // ClassCastException only after every lookup has succeeded.
            return new ActivityStockQueryDetailBinding((LinearLayout) rootView, chart1, chart2, ivDevice, rlDate,
                    rlEndTime, rlStartTime, tvChart1Unit1, tvChart1Unit2, tvChart2Unit, tvChart2Unit1,
                    tvCurrentStock, tvCurrentStockTitle, tvDate, tvDesc, tvEndTime, tvInNum, tvOutNum,
                    tvReturnNum, tvStartTime, tvTimeDivider);
        }
        // id is the first id that was missing, and getResourceName turns it into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
