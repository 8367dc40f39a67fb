/*
 * Wires TendersListActivity to the Dagger graph built from TendersModule, the provisions of
 * AppComponent, and the TendersContract.View given to the builder. build() fails unless both the
 * view and AppComponent were set.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.TendersModule;
import com.galtevel.okrmanagement.mvp.contract.TendersContract;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 招标管理模块专用注入Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = TendersModule.class)
public interface TendersComponent {
    void inject(TendersListActivity activity);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder view(TendersContract.View view);

        Builder appComponent(AppComponent appComponent);

        TendersComponent build();
    }
}
