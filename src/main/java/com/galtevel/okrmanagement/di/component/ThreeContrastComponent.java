/*
 * Provides the Dagger graph for the plan, schedule and three-contrast screens, plus a few screens
 * from the index, meetingNew and mine packages. The graph combines ThreeContrastModule, whatever
 * AppComponent exposes, and the ThreeContrastContract.View passed to the builder. After build(),
 * each screen hands itself to the inject overload for its class and receives its @Inject fields
 * from that graph. Objects marked @ActivityScope live as long as the component instance that
 * created them.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ThreeContrastModule;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexThreeContrastFragment;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DailyPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.plan.AddModifyMonthPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.MonthPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.plan.PersonPlanDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.PersonalPlanListFragment;
import com.galtevel.okrmanagement.mvp.ui.plan.PlanManageActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ModelDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ProjectSelectModelActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleDailyListFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleDailyListReportActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleMonthFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleMonthReportActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleTimeLineFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SelectContractActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SelectModelActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastListFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastReportFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 计划三对比模块专用注入component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ThreeContrastModule.class)
public interface ThreeContrastComponent{
    void inject(IndexThreeContrastFragment threeContrastFragment);

    void inject(MeetingDailyDetailActivity meetingDailyDetailActivity);

    void inject(DailyPlanFragment dailyPlanFragment);

    void inject(AddModifyMonthPlanActivity addModifyMonthPlanActivity);

    void inject(MonthPlanFragment monthPlanFragment);

    void inject(PersonPlanDetailActivity personPlanDetailActivity);

    void inject(PersonalPlanListFragment personalPlanListFragment);

    void inject(PlanManageActivity planManageActivity);

    /**
     * A fragment and an activity see the same scoped instances only if both are injected through
     * one component instance. Building a separate component yields separate scoped objects.
     */
    void inject(AddPlanActivity addPlanActivity);

    void inject(ModelDetailActivity modelDetailActivity);

    void inject(ProjectSelectModelActivity projectSelectModelActivity);

    void inject(ScheduleDailyListFragment scheduleDailyListFragment);

    void inject(ScheduleDailyListReportActivity modelDetailActivity);

    void inject(ScheduleMonthFragment scheduleMonthFragment);

    void inject(ScheduleMonthReportActivity scheduleMonthReportActivity);

    void inject(ScheduleTimeLineFragment scheduleTimeLineFragment);

    void inject(SelectContractActivity selectContractActivity);

    void inject(SelectModelActivity selectModelActivity);

    void inject(SummaryActivity summaryActivity);

    void inject(ThreeContrastListFragment threeContrastListFragment);

    void inject(ThreeContrastReportFragment threeContrastReportFragment);

    /**
     * Dagger generates this builder. build() throws IllegalStateException if the view or
     * AppComponent is missing.
     */
    @Component.Builder
    interface Builder{

        /**
         * This exact object answers every request for ThreeContrastContract.View in the graph, and
         * null is refused when it is passed.
         */
        @BindsInstance
        Builder view(ThreeContrastContract.View view);

        Builder appComponent(AppComponent appComponent);

        ThreeContrastComponent build();
    }
}
