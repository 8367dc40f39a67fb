/*
 * Activity-scoped Dagger component for the replay screens: list, detail and add-or-modify
 * activities, a collection fragment, and four step fragments. Their dependencies come from
 * ReplayModule, the provision methods of AppComponent, and the ReplayContract.View that the
 * builder binds as an instance. The view and the AppComponent must both be set before build().
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ReplayModule;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.ui.main.collect.ReplayFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.AddModifyReplayActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayListActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepFourFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepOneFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepThreeFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepTwoFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReplayModule.class)
public interface ReplayComponent {

    void inject(ReplayListActivity replayListActivity);
    void inject(ReplayDetailNewActivity replayDetailNewActivity);
    void inject(AddModifyReplayActivity addModifyReplayActivity);

    void inject(ReplayFragment replayFragment);

    /**
     * Each step fragment has its own overload, so a new step class needs a new entry here before
     * it can be injected.
     */
    void inject(ReplayStepOneFragment replayStepOneFragment);

    void inject(ReplayStepTwoFragment replayStepTwoFragment);

    void inject(ReplayStepThreeFragment replayStepThreeFragment);

    void inject(ReplayStepFourFragment replayStepFourFragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReplayContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReplayComponent build();
    }
}
