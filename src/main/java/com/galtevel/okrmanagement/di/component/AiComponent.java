/*
 * Dagger component in activity scope that performs member injection for eight activities and
 * fragments from the add, ai, importantReminder and main.collect packages. Its bindings come from
 * AiModule plus the AppComponent dependency, and each Builder run yields one graph holding the
 * caller's AiContract.View.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.AiModule;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AddProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiAttentionFragment;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailFragment;
import com.galtevel.okrmanagement.mvp.ui.ai.AiProgressFragment;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.SelectAiRelationFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link AiComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AiModule.class)
public interface AiComponent {

    void inject(AddModifyAiActivity addModifyAiActivity);

    void inject(AddProgressActivity addProgressActivity);

    void inject(AiAttentionFragment aiAttentionFragment);

    void inject(AiProgressFragment aiaiProgressFragment);

    void inject(AiDetailActivity aiDetailActivity);

    void inject(AiDetailFragment aiDetailFragment);

    void inject(SelectAiRelationFragment aiRelationFragment);

    void inject(AiFragment aiFragment);

    /**
     * All three calls are needed: view is bound as an instance, appComponent supplies the
     * dependency, and build returns the graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AiContract.View view);
        Builder appComponent(AppComponent component);
        AiComponent build();
    }
}
