/*
 * Builds a Dagger object graph for the target screens from three sources: TargetModule, the
 * provisions exposed by AppComponent, and the TargetContract.View instance given to the builder. A
 * caller gets the Builder, supplies the view and the app-level component, and calls build(). It
 * then passes an activity or fragment to the matching inject overload so that object's @Inject
 * fields are filled from that graph. Bindings marked @ActivityScope are created at most once per
 * built component, so separately built components never share them.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.TargetModule;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.common.KeyResultSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SubjectSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.SelectOkrRelationFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.CollectTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.target.AddKeyResultActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyActivityActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyKeyResultActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifySubjectActivity;
import com.galtevel.okrmanagement.mvp.ui.target.FileFragment;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultFragment;
import com.galtevel.okrmanagement.mvp.ui.target.MembersFragment;
import com.galtevel.okrmanagement.mvp.ui.target.OperationHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.target.ProgressHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.target.SubjectDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetSettingScoreActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetSubjectFragment;
import com.galtevel.okrmanagement.mvp.ui.target.TaskFragment;
import com.galtevel.okrmanagement.mvp.ui.task.TargetSelectFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 目标管理模块专用注入Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = TargetModule.class)
public interface TargetComponent{
    /**
     * Overloads are chosen by the argument's static type. Members injection covers only the fields
     * declared on that type and its superclasses, so a subclass passed here gets no injection for
     * fields it adds itself.
     */
    void inject(AddModifyTargetActivity activity);

    void inject(KeyResultSelectActivity activity);

    void inject(SubjectSelectActivity activity);

    void inject(TargetSelectActivity activity);

    void inject(SelectOkrRelationFragment fragment);

    void inject(CollectTargetFragment fragment);

    void inject(IndexTargetFragment fragment);

    void inject(AddKeyResultActivity activity);

    void inject(AddModifyActivityActivity activity);

    void inject(AddModifyKeyResultActivity activity);

    void inject(AddModifySubjectActivity activity);

    void inject(FileFragment fragment);

    void inject(KeyResultDetailActivity activity);

    void inject(KeyResultFragment fragment);

    void inject(MembersFragment fragment);

    void inject(OperationHistoryFragment fragment);

    void inject(ProgressHistoryFragment fragment);

    void inject(SubjectDetailActivity activity);

    void inject(TargetDetailActivity activity);

    void inject(TargetSettingScoreActivity activity);

    void inject(TargetSubjectFragment fragment);

    void inject(TaskFragment fragment);

    void inject(TargetSelectFragment fragment);

    /**
     * Dagger generates the implementation of this builder. build() fails with
     * IllegalStateException if either the view or the app component has not been set.
     */
    @Component.Builder
    interface Builder{

        /**
         * The given object itself becomes the binding for TargetContract.View, so every member
         * that asks for the view receives this exact instance. Passing null fails immediately.
         */
        @BindsInstance
        Builder view(TargetContract.View view);

        Builder appComponent(AppComponent appComponent);

        TargetComponent build();
    }
}
