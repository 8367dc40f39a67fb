/*
 * Activity-scoped Dagger component that joins PushModule to the AppComponent dependency. It has no
 * inject methods, only a builder that needs a PushContract.View, bound as an instance, and the
 * AppComponent before build().
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.PushModule;
import com.galtevel.okrmanagement.mvp.contract.PushContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PushModule.class)
public interface PushComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PushContract.View view);

        Builder appComponent(AppComponent appComponent);

        PushComponent build();
    }
}
