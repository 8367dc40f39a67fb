/*
 * Resolves the views of one layout into typed final fields, so callers reach each view without
 * repeated lookups. Control runs from inflate(inflater) to the three-argument inflate, which
 * inflates without attaching, optionally adds the result to a parent, and hands it to bind. bind
 * looks up every id in a fixed order and stops at the first one not found, throwing an exception
 * that names it; otherwise it passes all the views to the private constructor. The comment footer
 * is the one entry held as a nested binding rather than a view, and the root must be a
 * ConstraintLayout because bind casts it. Once built, an instance only holds references and never
 * searches the view tree again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.ruffian.library.RTextView;

/**
 * 工作简报详情  activity_brief_report_detail.xml 对应的ViewBinding类
 */

public final class ActivityBriefReportDetailBinding implements ViewBinding {
    /**
     * Layout root as received by bind, already cast to ConstraintLayout; it is private and
     * reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier from ConstraintLayout; it shows no content of its own and takes its position from
     * the views it references in the layout.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Chart view from the MPAndroidChart library that can mix several chart types in one plot;
     * this class sets no data or styling on it.
     */
    @NonNull
    public final CombinedChart combinedChart;

    /**
     * Not a view but the binding of an included layout, built in bind from the view found under
     * R.id.commentFooter; the footer's own children are reached through this object.
     */
    @NonNull
    public final CommonIncludeCommentFooterBinding commentFooter;

    /**
     * Typed as ConstraintLayout, and bind assigns the findViewById result straight to this type,
     * so if the layout declares a different view class under this id, the lookup fails with
     * ClassCastException instead of returning null.
     */
    @NonNull
    public final ConstraintLayout layoutAttach;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * The only section typed LinearLayout; changing this view's class in the layout without
     * changing this field type makes bind throw ClassCastException at its lookup.
     */
    @NonNull
    public final LinearLayout layoutCustomer;

    @NonNull
    public final ConstraintLayout layoutFeeRank;

    @NonNull
    public final ConstraintLayout layoutFeeWorkTime;

    @NonNull
    public final ConstraintLayout layoutPlan;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutWorkTime;

    @NonNull
    public final ConstraintLayout layoutWorkTimeRank;

    /**
     * Kept as plain View, so bind accepts any view class declared under this id.
     */
    @NonNull
    public final View lineAttach;

    @NonNull
    public final View lineContent;

    @NonNull
    public final View lineFeeRank;

    @NonNull
    public final View lineFeeWorkTime;

    @NonNull
    public final View linePlan;

    @NonNull
    public final View lineSummary;

    @NonNull
    public final View lineWorkTime;

    @NonNull
    public final View lineWorkTimeRank;

    /**
     * PieChart from the same charting library; like the combined chart, nothing in this class
     * configures it or gives it data.
     */
    @NonNull
    public final PieChart pieChartWorkTime;

    /**
     * None of the RecyclerView fields gets an adapter or layout manager here, and a RecyclerView
     * shows no items until both are set by other code.
     */
    @NonNull
    public final RecyclerView rlvAttach;

    @NonNull
    public final RecyclerView rlvCollectList;

    @NonNull
    public final RecyclerView rlvCommentList;

    @NonNull
    public final RecyclerView rlvFeeRank;

    @NonNull
    public final RecyclerView rlvLikeList;

    @NonNull
    public final RecyclerView rlvReadList;

    @NonNull
    public final RecyclerView rlvWorkContent;

    @NonNull
    public final RecyclerView rlvWorkTime;

    @NonNull
    public final RecyclerView rlvWorkTimeRank;

    /**
     * The layout must declare NestedScrollView or a subclass under this id, or the typed lookup in
     * bind fails.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * TabLayout from the Material components library; no tabs are added here.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A plain View field named tag, distinct from the tag object that every View carries through
     * getTag and setTag; binding.tag gives this view, not that object.
     */
    @NonNull
    public final View tag;

    /**
     * This class sets no text on any of its text views; they show what the layout supplies until
     * other code changes them.
     */
    @NonNull
    public final TextView tvAttachTag;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFeeLabel;

    @NonNull
    public final TextView tvFeeRankLookMore;

    @NonNull
    public final TextView tvFeeRankTag;

    @NonNull
    public final TextView tvFeeRatio;

    @NonNull
    public final TextView tvFeeRatioTag;

    @NonNull
    public final TextView tvFeeUnit;

    @NonNull
    public final TextView tvFeeWorkTimeTag;

    /**
     * Typed as RTextView from a third-party library rather than TextView, so the layout must
     * declare that class or a subclass under R.id.tvFocus.
     */
    @NonNull
    public final RTextView tvFocus;

    @NonNull
    public final TextView tvLastFee;

    @NonNull
    public final TextView tvLastFeeTag;

    @NonNull
    public final TextView tvLastWorkTime;

    @NonNull
    public final TextView tvLastWorkTimeTag;

    @NonNull
    public final TextView tvThisFee;

    @NonNull
    public final TextView tvThisFeeTag;

    @NonNull
    public final TextView tvThisWorkTime;

    @NonNull
    public final TextView tvThisWorkTimeTag;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWorkContentTag;

    @NonNull
    public final TextView tvWorkPlan;

    @NonNull
    public final TextView tvWorkPlanTag;

    @NonNull
    public final TextView tvWorkSummary;

    @NonNull
    public final TextView tvWorkSummaryTag;

    @NonNull
    public final TextView tvWorkTimeDataSource;

    @NonNull
    public final TextView tvWorkTimeLabel;

    @NonNull
    public final TextView tvWorkTimeRankLookMore;

    @NonNull
    public final TextView tvWorkTimeRankTag;

    @NonNull
    public final TextView tvWorkTimeRatio;

    @NonNull
    public final TextView tvWorkTimeRatioTag;

    @NonNull
    public final TextView tvWorkTimeTag;

    @NonNull
    public final TextView tvWorkTimeUnit;

    /**
     * Custom view from this app's customview package; its behaviour is defined in that class, not
     * here.
     */
    @NonNull
    public final UserHeaderView userHeaderView;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed a
     * null check there. The call at the end of bind must match this parameter order exactly: many
     * neighbouring parameters share the type TextView, so swapping two would still compile but
     * would wire fields to the wrong views.
     */
    private ActivityBriefReportDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull CombinedChart combinedChart, @NonNull CommonIncludeCommentFooterBinding commentFooter,
            @NonNull ConstraintLayout layoutAttach, @NonNull ConstraintLayout layoutBottom,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutCustomer,
            @NonNull ConstraintLayout layoutFeeRank, @NonNull ConstraintLayout layoutFeeWorkTime,
            @NonNull ConstraintLayout layoutPlan, @NonNull ConstraintLayout layoutTop,
            @NonNull ConstraintLayout layoutWorkTime, @NonNull ConstraintLayout layoutWorkTimeRank,
            @NonNull View lineAttach, @NonNull View lineContent, @NonNull View lineFeeRank,
            @NonNull View lineFeeWorkTime, @NonNull View linePlan, @NonNull View lineSummary,
            @NonNull View lineWorkTime, @NonNull View lineWorkTimeRank, @NonNull PieChart pieChartWorkTime,
            @NonNull RecyclerView rlvAttach, @NonNull RecyclerView rlvCollectList,
            @NonNull RecyclerView rlvCommentList, @NonNull RecyclerView rlvFeeRank,
            @NonNull RecyclerView rlvLikeList, @NonNull RecyclerView rlvReadList,
            @NonNull RecyclerView rlvWorkContent, @NonNull RecyclerView rlvWorkTime,
            @NonNull RecyclerView rlvWorkTimeRank, @NonNull NestedScrollView scrollView,
            @NonNull TabLayout tabLayout, @NonNull View tag, @NonNull TextView tvAttachTag,
            @NonNull TextView tvDate, @NonNull TextView tvFeeLabel, @NonNull TextView tvFeeRankLookMore,
            @NonNull TextView tvFeeRankTag, @NonNull TextView tvFeeRatio, @NonNull TextView tvFeeRatioTag,
            @NonNull TextView tvFeeUnit, @NonNull TextView tvFeeWorkTimeTag, @NonNull RTextView tvFocus,
            @NonNull TextView tvLastFee, @NonNull TextView tvLastFeeTag, @NonNull TextView tvLastWorkTime,
            @NonNull TextView tvLastWorkTimeTag, @NonNull TextView tvThisFee, @NonNull TextView tvThisFeeTag,
            @NonNull TextView tvThisWorkTime, @NonNull TextView tvThisWorkTimeTag, @NonNull TextView tvUserName,
            @NonNull TextView tvWorkContentTag, @NonNull TextView tvWorkPlan, @NonNull TextView tvWorkPlanTag,
            @NonNull TextView tvWorkSummary, @NonNull TextView tvWorkSummaryTag,
            @NonNull TextView tvWorkTimeDataSource, @NonNull TextView tvWorkTimeLabel,
            @NonNull TextView tvWorkTimeRankLookMore, @NonNull TextView tvWorkTimeRankTag,
            @NonNull TextView tvWorkTimeRatio, @NonNull TextView tvWorkTimeRatioTag,
            @NonNull TextView tvWorkTimeTag, @NonNull TextView tvWorkTimeUnit,
            @NonNull UserHeaderView userHeaderView) {
        // Each parameter is stored in a final field, so the references cannot be reassigned after
        // construction, although the views themselves remain mutable.
        this.rootView = rootView;
        this.barrier = barrier;
        this.combinedChart = combinedChart;
        this.commentFooter = commentFooter;
        this.layoutAttach = layoutAttach;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutCustomer = layoutCustomer;
        this.layoutFeeRank = layoutFeeRank;
        this.layoutFeeWorkTime = layoutFeeWorkTime;
        this.layoutPlan = layoutPlan;
        this.layoutTop = layoutTop;
        this.layoutWorkTime = layoutWorkTime;
        this.layoutWorkTimeRank = layoutWorkTimeRank;
        this.lineAttach = lineAttach;
        this.lineContent = lineContent;
        this.lineFeeRank = lineFeeRank;
        this.lineFeeWorkTime = lineFeeWorkTime;
        this.linePlan = linePlan;
        this.lineSummary = lineSummary;
        this.lineWorkTime = lineWorkTime;
        this.lineWorkTimeRank = lineWorkTimeRank;
        this.pieChartWorkTime = pieChartWorkTime;
        this.rlvAttach = rlvAttach;
        this.rlvCollectList = rlvCollectList;
        this.rlvCommentList = rlvCommentList;
        this.rlvFeeRank = rlvFeeRank;
        this.rlvLikeList = rlvLikeList;
        this.rlvReadList = rlvReadList;
        this.rlvWorkContent = rlvWorkContent;
        this.rlvWorkTime = rlvWorkTime;
        this.rlvWorkTimeRank = rlvWorkTimeRank;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tag = tag;
        this.tvAttachTag = tvAttachTag;
        this.tvDate = tvDate;
        this.tvFeeLabel = tvFeeLabel;
        this.tvFeeRankLookMore = tvFeeRankLookMore;
        this.tvFeeRankTag = tvFeeRankTag;
        this.tvFeeRatio = tvFeeRatio;
        this.tvFeeRatioTag = tvFeeRatioTag;
        this.tvFeeUnit = tvFeeUnit;
        this.tvFeeWorkTimeTag = tvFeeWorkTimeTag;
        this.tvFocus = tvFocus;
        this.tvLastFee = tvLastFee;
        this.tvLastFeeTag = tvLastFeeTag;
        this.tvLastWorkTime = tvLastWorkTime;
        this.tvLastWorkTimeTag = tvLastWorkTimeTag;
        this.tvThisFee = tvThisFee;
        this.tvThisFeeTag = tvThisFeeTag;
        this.tvThisWorkTime = tvThisWorkTime;
        this.tvThisWorkTimeTag = tvThisWorkTimeTag;
        this.tvUserName = tvUserName;
        this.tvWorkContentTag = tvWorkContentTag;
        this.tvWorkPlan = tvWorkPlan;
        this.tvWorkPlanTag = tvWorkPlanTag;
        this.tvWorkSummary = tvWorkSummary;
        this.tvWorkSummaryTag = tvWorkSummaryTag;
        this.tvWorkTimeDataSource = tvWorkTimeDataSource;
        this.tvWorkTimeLabel = tvWorkTimeLabel;
        this.tvWorkTimeRankLookMore = tvWorkTimeRankLookMore;
        this.tvWorkTimeRankTag = tvWorkTimeRankTag;
        this.tvWorkTimeRatio = tvWorkTimeRatio;
        this.tvWorkTimeRatioTag = tvWorkTimeRatioTag;
        this.tvWorkTimeTag = tvWorkTimeTag;
        this.tvWorkTimeUnit = tvWorkTimeUnit;
        this.userHeaderView = userHeaderView;
    }

    /**
     * Implements ViewBinding by returning the same view that bind received, narrowed to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the XML root,
     * because with no parent it has nothing to build layout params from.
     */
    @NonNull
    public static ActivityBriefReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater.inflate and attaches afterwards, because with true the
     * inflater returns the parent instead of the new layout root, and bind needs the latter. A
     * non-null parent still lets the inflater build layout params for the root. When
     * attachToParent is true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityBriefReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_brief_report_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the returned view as the layout root; addView with
            // no index puts it after the parent's existing children.
            parent.addView(root);
        }
        // All lookups and null checks happen in bind, so both inflate overloads fail in the same
        // way bind does when an id is missing.
        return bind(root);
    }

    /**
     * Finds each required view with findViewById on rootView, which checks rootView itself and its
     * whole subtree, not just direct children. Lookups run in field order, and the first null ends
     * the search, so later ids are never checked. rootView must be a ConstraintLayout, or the cast
     * in the constructor call throws ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivityBriefReportDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the block it already
        // names the view that was not found.
        int id;
        // Labelled block: each failed check breaks to the code after the block, while the success
        // path returns from inside it, so the lines after the block run only on failure. The label
        // missingId and the later local variable missingId do not clash, because Java keeps labels
        // in a separate namespace.
        missingId: {
            // id is set before each findViewById call; if the two lines were reversed, a failure
            // would report the previous view's id.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            // Every following check repeats this pattern: record the id, look it up, break on
            // null.
            id = R.id.combinedChart;
            CombinedChart combinedChart = rootView.findViewById(R.id.combinedChart);
            if (combinedChart == null) {
                break missingId;
            }

            // The included footer is first found as a plain View and then wrapped in its binding.
            id = R.id.commentFooter;
            View commentFooter = rootView.findViewById(R.id.commentFooter);
            if (commentFooter == null) {
                break missingId;
            }
            // The footer's own child views are resolved inside
            // CommonIncludeCommentFooterBinding.bind, not by this method.
            CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

            id = R.id.layoutAttach;
            ConstraintLayout layoutAttach = rootView.findViewById(R.id.layoutAttach);
            if (layoutAttach == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = rootView.findViewById(R.id.layoutBottom);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutCustomer;
            LinearLayout layoutCustomer = rootView.findViewById(R.id.layoutCustomer);
            if (layoutCustomer == null) {
                break missingId;
            }

            id = R.id.layoutFeeRank;
            ConstraintLayout layoutFeeRank = rootView.findViewById(R.id.layoutFeeRank);
            if (layoutFeeRank == null) {
                break missingId;
            }

            id = R.id.layoutFeeWorkTime;
            ConstraintLayout layoutFeeWorkTime = rootView.findViewById(R.id.layoutFeeWorkTime);
            if (layoutFeeWorkTime == null) {
                break missingId;
            }

            id = R.id.layoutPlan;
            ConstraintLayout layoutPlan = rootView.findViewById(R.id.layoutPlan);
            if (layoutPlan == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            ConstraintLayout layoutTop = rootView.findViewById(R.id.layoutTop);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layoutWorkTime;
            ConstraintLayout layoutWorkTime = rootView.findViewById(R.id.layoutWorkTime);
            if (layoutWorkTime == null) {
                break missingId;
            }

            id = R.id.layoutWorkTimeRank;
            ConstraintLayout layoutWorkTimeRank = rootView.findViewById(R.id.layoutWorkTimeRank);
            if (layoutWorkTimeRank == null) {
                break missingId;
            }

            id = R.id.lineAttach;
            View lineAttach = rootView.findViewById(R.id.lineAttach);
            if (lineAttach == null) {
                break missingId;
            }

            id = R.id.lineContent;
            View lineContent = rootView.findViewById(R.id.lineContent);
            if (lineContent == null) {
                break missingId;
            }

            id = R.id.lineFeeRank;
            View lineFeeRank = rootView.findViewById(R.id.lineFeeRank);
            if (lineFeeRank == null) {
                break missingId;
            }

            id = R.id.lineFeeWorkTime;
            View lineFeeWorkTime = rootView.findViewById(R.id.lineFeeWorkTime);
            if (lineFeeWorkTime == null) {
                break missingId;
            }

            id = R.id.linePlan;
            View linePlan = rootView.findViewById(R.id.linePlan);
            if (linePlan == null) {
                break missingId;
            }

            id = R.id.lineSummary;
            View lineSummary = rootView.findViewById(R.id.lineSummary);
            if (lineSummary == null) {
                break missingId;
            }

            id = R.id.lineWorkTime;
            View lineWorkTime = rootView.findViewById(R.id.lineWorkTime);
            if (lineWorkTime == null) {
                break missingId;
            }

            id = R.id.lineWorkTimeRank;
            View lineWorkTimeRank = rootView.findViewById(R.id.lineWorkTimeRank);
            if (lineWorkTimeRank == null) {
                break missingId;
            }

            id = R.id.pieChartWorkTime;
            PieChart pieChartWorkTime = rootView.findViewById(R.id.pieChartWorkTime);
            if (pieChartWorkTime == null) {
                break missingId;
            }

            id = R.id.rlvAttach;
            RecyclerView rlvAttach = rootView.findViewById(R.id.rlvAttach);
            if (rlvAttach == null) {
                break missingId;
            }

            id = R.id.rlvCollectList;
            RecyclerView rlvCollectList = rootView.findViewById(R.id.rlvCollectList);
            if (rlvCollectList == null) {
                break missingId;
            }

            id = R.id.rlvCommentList;
            RecyclerView rlvCommentList = rootView.findViewById(R.id.rlvCommentList);
            if (rlvCommentList == null) {
                break missingId;
            }

            id = R.id.rlvFeeRank;
            RecyclerView rlvFeeRank = rootView.findViewById(R.id.rlvFeeRank);
            if (rlvFeeRank == null) {
                break missingId;
            }

            id = R.id.rlvLikeList;
            RecyclerView rlvLikeList = rootView.findViewById(R.id.rlvLikeList);
            if (rlvLikeList == null) {
                break missingId;
            }

            id = R.id.rlvReadList;
            RecyclerView rlvReadList = rootView.findViewById(R.id.rlvReadList);
            if (rlvReadList == null) {
                break missingId;
            }

            id = R.id.rlvWorkContent;
            RecyclerView rlvWorkContent = rootView.findViewById(R.id.rlvWorkContent);
            if (rlvWorkContent == null) {
                break missingId;
            }

            id = R.id.rlvWorkTime;
            RecyclerView rlvWorkTime = rootView.findViewById(R.id.rlvWorkTime);
            if (rlvWorkTime == null) {
                break missingId;
            }

            id = R.id.rlvWorkTimeRank;
            RecyclerView rlvWorkTimeRank = rootView.findViewById(R.id.rlvWorkTimeRank);
            if (rlvWorkTimeRank == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tag;
            View tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tvAttachTag;
            TextView tvAttachTag = rootView.findViewById(R.id.tvAttachTag);
            if (tvAttachTag == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(R.id.tvDate);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFeeLabel;
            TextView tvFeeLabel = rootView.findViewById(R.id.tvFeeLabel);
            if (tvFeeLabel == null) {
                break missingId;
            }

            id = R.id.tvFeeRankLookMore;
            TextView tvFeeRankLookMore = rootView.findViewById(R.id.tvFeeRankLookMore);
            if (tvFeeRankLookMore == null) {
                break missingId;
            }

            id = R.id.tvFeeRankTag;
            TextView tvFeeRankTag = rootView.findViewById(R.id.tvFeeRankTag);
            if (tvFeeRankTag == null) {
                break missingId;
            }

            id = R.id.tvFeeRatio;
            TextView tvFeeRatio = rootView.findViewById(R.id.tvFeeRatio);
            if (tvFeeRatio == null) {
                break missingId;
            }

            id = R.id.tvFeeRatioTag;
            TextView tvFeeRatioTag = rootView.findViewById(R.id.tvFeeRatioTag);
            if (tvFeeRatioTag == null) {
                break missingId;
            }

            id = R.id.tvFeeUnit;
            TextView tvFeeUnit = rootView.findViewById(R.id.tvFeeUnit);
            if (tvFeeUnit == null) {
                break missingId;
            }

            id = R.id.tvFeeWorkTimeTag;
            TextView tvFeeWorkTimeTag = rootView.findViewById(R.id.tvFeeWorkTimeTag);
            if (tvFeeWorkTimeTag == null) {
                break missingId;
            }

            // If the layout declares a plain TextView under this id, the implicit cast in this
            // assignment throws ClassCastException before the null check is reached.
            id = R.id.tvFocus;
            RTextView tvFocus = rootView.findViewById(R.id.tvFocus);
            if (tvFocus == null) {
                break missingId;
            }

            id = R.id.tvLastFee;
            TextView tvLastFee = rootView.findViewById(R.id.tvLastFee);
            if (tvLastFee == null) {
                break missingId;
            }

            id = R.id.tvLastFeeTag;
            TextView tvLastFeeTag = rootView.findViewById(R.id.tvLastFeeTag);
            if (tvLastFeeTag == null) {
                break missingId;
            }

            id = R.id.tvLastWorkTime;
            TextView tvLastWorkTime = rootView.findViewById(R.id.tvLastWorkTime);
            if (tvLastWorkTime == null) {
                break missingId;
            }

            id = R.id.tvLastWorkTimeTag;
            TextView tvLastWorkTimeTag = rootView.findViewById(R.id.tvLastWorkTimeTag);
            if (tvLastWorkTimeTag == null) {
                break missingId;
            }

            id = R.id.tvThisFee;
            TextView tvThisFee = rootView.findViewById(R.id.tvThisFee);
            if (tvThisFee == null) {
                break missingId;
            }

            id = R.id.tvThisFeeTag;
            TextView tvThisFeeTag = rootView.findViewById(R.id.tvThisFeeTag);
            if (tvThisFeeTag == null) {
                break missingId;
            }

            id = R.id.tvThisWorkTime;
            TextView tvThisWorkTime = rootView.findViewById(R.id.tvThisWorkTime);
            if (tvThisWorkTime == null) {
                break missingId;
            }

            id = R.id.tvThisWorkTimeTag;
            TextView tvThisWorkTimeTag = rootView.findViewById(R.id.tvThisWorkTimeTag);
            if (tvThisWorkTimeTag == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(R.id.tvUserName);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvWorkContentTag;
            TextView tvWorkContentTag = rootView.findViewById(R.id.tvWorkContentTag);
            if (tvWorkContentTag == null) {
                break missingId;
            }

            id = R.id.tvWorkPlan;
            TextView tvWorkPlan = rootView.findViewById(R.id.tvWorkPlan);
            if (tvWorkPlan == null) {
                break missingId;
            }

            id = R.id.tvWorkPlanTag;
            TextView tvWorkPlanTag = rootView.findViewById(R.id.tvWorkPlanTag);
            if (tvWorkPlanTag == null) {
                break missingId;
            }

            id = R.id.tvWorkSummary;
            TextView tvWorkSummary = rootView.findViewById(R.id.tvWorkSummary);
            if (tvWorkSummary == null) {
                break missingId;
            }

            id = R.id.tvWorkSummaryTag;
            TextView tvWorkSummaryTag = rootView.findViewById(R.id.tvWorkSummaryTag);
            if (tvWorkSummaryTag == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeDataSource;
            TextView tvWorkTimeDataSource = rootView.findViewById(R.id.tvWorkTimeDataSource);
            if (tvWorkTimeDataSource == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeLabel;
            TextView tvWorkTimeLabel = rootView.findViewById(R.id.tvWorkTimeLabel);
            if (tvWorkTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeRankLookMore;
            TextView tvWorkTimeRankLookMore = rootView.findViewById(R.id.tvWorkTimeRankLookMore);
            if (tvWorkTimeRankLookMore == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeRankTag;
            TextView tvWorkTimeRankTag = rootView.findViewById(R.id.tvWorkTimeRankTag);
            if (tvWorkTimeRankTag == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeRatio;
            TextView tvWorkTimeRatio = rootView.findViewById(R.id.tvWorkTimeRatio);
            if (tvWorkTimeRatio == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeRatioTag;
            TextView tvWorkTimeRatioTag = rootView.findViewById(R.id.tvWorkTimeRatioTag);
            if (tvWorkTimeRatioTag == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeTag;
            TextView tvWorkTimeTag = rootView.findViewById(R.id.tvWorkTimeTag);
            if (tvWorkTimeTag == null) {
                break missingId;
            }

            id = R.id.tvWorkTimeUnit;
            TextView tvWorkTimeUnit = rootView.findViewById(R.id.tvWorkTimeUnit);
            if (tvWorkTimeUnit == null) {
                break missingId;
            }

            id = R.id.userHeaderView;
            // Last check; passing it means every required view was found, so the constructor call
            // below receives only non-null arguments.
            UserHeaderView userHeaderView = rootView.findViewById(R.id.userHeaderView);
            if (userHeaderView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; binding_commentFooter fills the
            // commentFooter slot in place of the raw included view.
            return new ActivityBriefReportDetailBinding((ConstraintLayout) rootView, barrier, combinedChart,
                    binding_commentFooter, layoutAttach, layoutBottom, layoutContent, layoutCustomer, layoutFeeRank,
                    layoutFeeWorkTime, layoutPlan, layoutTop, layoutWorkTime, layoutWorkTimeRank, lineAttach,
                    lineContent, lineFeeRank, lineFeeWorkTime, linePlan, lineSummary, lineWorkTime, lineWorkTimeRank,
                    pieChartWorkTime, rlvAttach, rlvCollectList, rlvCommentList, rlvFeeRank, rlvLikeList, rlvReadList,
                    rlvWorkContent, rlvWorkTime, rlvWorkTimeRank, scrollView, tabLayout, tag, tvAttachTag, tvDate,
                    tvFeeLabel, tvFeeRankLookMore, tvFeeRankTag, tvFeeRatio, tvFeeRatioTag, tvFeeUnit, tvFeeWorkTimeTag,
                    tvFocus, tvLastFee, tvLastFeeTag, tvLastWorkTime, tvLastWorkTimeTag, tvThisFee, tvThisFeeTag,
                    tvThisWorkTime, tvThisWorkTimeTag, tvUserName, tvWorkContentTag, tvWorkPlan, tvWorkPlanTag,
                    tvWorkSummary, tvWorkSummaryTag, tvWorkTimeDataSource, tvWorkTimeLabel, tvWorkTimeRankLookMore,
                    tvWorkTimeRankTag, tvWorkTimeRatio, tvWorkTimeRatioTag, tvWorkTimeTag, tvWorkTimeUnit,
                    userHeaderView);
        }
        // Reached only after a break. getResourceName returns the full package:type/entry form.
        // For example, if the layout lacks tvDate, every check before it passes, id holds
        // R.id.tvDate, and the message ends with id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller that wants to handle
        // this case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
