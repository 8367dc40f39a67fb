/*
 * Activity-scoped Dagger component shared by the index and target screens: home fragments, cost
 * and KPI views, rankings, contract details and fee-hour lists. It takes bindings from
 * IndexModule, from the provision methods AppComponent exposes, and from the IndexContract.View
 * given to its builder. Every screen injected through one instance receives that same view binding
 * and the same @ActivityScope objects. Screens that need separate scoped objects therefore need
 * separate component instances.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.IndexModule;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.FrontlineFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.HomeIdeaListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexContractDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexContractDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexCostFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPICostCountFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIProjectCostFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIStatisticsFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiCostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiProjectCostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiProjectCostListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NeedDoFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.RankingFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.SalesPerformanceRankingActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.SalesStatisticsFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.SmallProjectFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityAndTopicListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityFragment;
import com.galtevel.okrmanagement.mvp.ui.target.SubjectFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IndexModule.class)
public interface IndexComponent {
    /**
     * Overloads are chosen by the argument's static type, so each screen must be passed as its own
     * class; a reference typed as a superclass matches no method here.
     */
    void inject(NeedDoFragment needDoFragment);

    void inject(ActivityFragment activityFragment);

    void inject(SubjectFragment subjectFragment);

    void inject(IndexCostFragment fragment);

    void inject(CostDetailActivity costDetailActivity);

    void inject(RankingFragment fragment);

    void inject(SalesPerformanceRankingActivity fragment);

    void inject(ActivityAndTopicListActivity activity);

    void inject(IndexContractDetailActivity activity);

    void inject(IndexContractDetailNewActivity activity);

    void inject(HomeIdeaListActivity homeIdeaListActivity);

    void inject(FrontlineFeeHourFragment frontlineFeeHourFragment);

    void inject(SmallProjectFeeHourFragment smallProjectFeeHourFragment);


    void inject(KPICostCountFragment kpiCostCountFragment);

    void inject(KPIProjectCostFragment kpiProjectCostFragment);

    void inject(KpiProjectCostListActivity kpiProjectCostListActivity);

    void inject(KpiProjectCostDetailActivity kpiProjectCostDetailActivity);

    void inject(KPIPanelFragment kpiPanelFragment);


    /**
     * Activities and fragments sit side by side because members injection works on any object
     * type, independent of its Android lifecycle.
     */
    void inject(SalesStatisticsFragment salesStatisticsFragment);

    void inject(KPIStatisticsFragment kpiStatisticsFragment);

    void inject(TopInfoFragment topInfoFragment);

    void inject(KpiCostDetailActivity kpiCostDetailActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(IndexContract.View view);

        /**
         * AppComponent is a component dependency rather than an instance binding, so only what it
         * exposes through provision methods is visible here; build() throws if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        IndexComponent build();
    }
}
