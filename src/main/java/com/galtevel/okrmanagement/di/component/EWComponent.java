/*
 * Activity-scoped Dagger component for four news fragments, drawing bindings from EWModule and
 * from the provision methods of AppComponent. The builder must receive the EWContract.View, bound
 * as an instance, and the AppComponent before build() succeeds.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.EWModule;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.ui.main.news.EarlyWarningFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.MainResultFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.MySubjectFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.NewsCollectFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EWModule.class)
public interface EWComponent {
    void inject(EarlyWarningFragment earlyWarningFragment);

    void inject(MySubjectFragment mySubjectFragment);

    void inject(MainResultFragment mainResultFragment);

    void inject(NewsCollectFragment newsCollectFragment);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EWContract.View view);

        Builder appComponent(AppComponent appComponent);

        EWComponent build();
    }
}
