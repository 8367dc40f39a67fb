/*
 * Activity-scoped Dagger component that injects only the search activity from the common package,
 * using SearchModule and the AppComponent dependency. The builder needs a SearchContract.View,
 * bound as an instance, and the AppComponent before build().
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.SearchModule;
import com.galtevel.okrmanagement.mvp.contract.SearchContract;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
