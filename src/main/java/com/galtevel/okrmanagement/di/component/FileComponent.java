/*
 * Activity-scoped Dagger component that joins FileModule to the AppComponent dependency. It
 * declares no inject methods, only a builder that takes the FileContract.View as a bound instance
 * plus the AppComponent, and both are required before build().
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.FileModule;
import com.galtevel.okrmanagement.mvp.contract.FileContract;

import dagger.BindsInstance;
import dagger.Component;

// FileComponent（mvpArms）

@ActivityScope
@Component(dependencies = AppComponent.class,modules = FileModule.class)
public interface FileComponent {
    @Component.Builder
    interface Builder {
            @BindsInstance
        FileComponent.Builder view(FileContract.View view);

        FileComponent.Builder appComponent(AppComponent appComponent);
        FileComponent build();
    }
}
