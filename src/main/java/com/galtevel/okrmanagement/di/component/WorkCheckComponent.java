/*
 * Builds the Dagger graph for the workCheck package screens, MainActivity and
 * ClockingInTrackFragment. The graph comes from WorkCheckModule, the provisions AppComponent
 * exposes, and the WorkCheckContract.View handed to the builder. Each screen calls the inject
 * overload for its class after build() to receive its @Inject fields. @ActivityScope objects are
 * shared only among objects injected through the same component instance.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.WorkCheckModule;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ClockingInTrackFragment;
import com.galtevel.okrmanagement.mvp.ui.workCheck.ClockInActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.ClockInFragment;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocationLocusActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocusSettingActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.MissSignActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApplySubmitActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.StatisticsFragment;
import com.galtevel.okrmanagement.mvp.ui.workCheck.UserLocusListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckRuleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WorkCheckModule.class)
public interface WorkCheckComponent{
    /**
     * Any screen injected here, including MainActivity, can receive only dependencies resolvable
     * from WorkCheckModule, AppComponent or the bound view. An unresolvable request stops
     * compilation.
     */
    void inject(MainActivity mainActivity);

    void inject(ClockingInTrackFragment clockingInTrackFragment);

    void inject(ClockInActivity clockInActivity);

    void inject(ClockInFragment clockInFragment);

    void inject(LocationLocusActivity leadingLocusActivity);

    void inject(LocusSettingActivity locusSettingActivity);

    void inject(MissSignActivity missSignActivity);

    void inject(OvertimeApproveActivity overtimeApproveActivity);

    void inject(OvertimeApproveListActivity overtimeApproveListActivity);

    void inject(PatchClockApplySubmitActivity patchClockApplySubmitActivity);

    void inject(PatchClockApprovalActivity patchClockApprovalActivity);

    void inject(PatchClockApprovalListActivity patchClockApprovalListActivity);

    void inject(StatisticsFragment fragment);

    void inject(UserLocusListActivity userLocusListActivity);

    void inject(WorkCheckMonthCalendarActivity workCheckMonthCalendarActivity);

    void inject(WorkCheckRuleActivity workCheckRuleActivity);

    /**
     * The Dagger-generated builder throws IllegalStateException from build() unless both the view
     * and AppComponent have been supplied. view rejects null.
     */
    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(WorkCheckContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkCheckComponent build();
    }
}
