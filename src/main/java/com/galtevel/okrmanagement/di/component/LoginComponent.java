package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.LoginModule;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped to one built instance. Only LoginActivity can be injected through it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Bound as LoginContract.View. Null is refused at the setter.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
