/*
 * Builds the Dagger graph for the topic and collection screens from two modules, TopicModule and
 * FileModule, together with AppComponent's provisions and the TopicContract.View given to the
 * builder. After build(), each screen calls its inject overload to get its @Inject fields.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.FileModule;
import com.galtevel.okrmanagement.di.module.TopicModule;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyCollectionActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectCenterActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CollectionSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 专题模块专属注入Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {TopicModule.class, FileModule.class})
public interface TopicComponent {
    // Both modules feed one graph, so a type bound in both TopicModule and FileModule is a
    // duplicate binding and fails at compile time.
    void inject(AddModifyCollectionActivity activity);

    void inject(CollectCenterActivity activity);

    void inject(CollectManageActivity activity);

    void inject(CollectProgressListActivity activity);

    void inject(CollectionSelectActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(TopicContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicComponent build();
    }
}
