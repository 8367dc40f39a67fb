package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.KnowledgeBaseModule;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.ui.common.KnowledgeSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseAddActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.KnowledgeBaseFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Each built instance keeps its own ActivityScope objects. Screens built separately do not share
 * them.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = KnowledgeBaseModule.class)
public interface KnowledgeBaseComponent {
    /**
     * One method per concrete screen type, since injection follows the declared parameter type,
     * not the runtime class.
     */
    void inject(KnowledgeBaseFragment knowledgeBaseFragment);
    void inject(KnowledgeBaseAddActivity knowledgeBaseAddActivity);
    void inject(KnowledgeBaseDetailActivity knowledgeBaseDetailActivity);
    void inject(KnowledgeSelectActivity knowledgeSelectActivity);

    @Component.Builder
    interface Builder {
        /**
         * The given object is bound as KnowledgeBaseContract.View and is what every target here
         * receives as that type.
         */
        @BindsInstance
        Builder view(KnowledgeBaseContract.View view);

        Builder appComponent(AppComponent appComponent);

        KnowledgeBaseComponent build();
    }
}
