/*
 * Dagger component, scoped to one activity, that injects the registration activity and both
 * password-recovery activities using bindings from AccountModule and the AppComponent it depends
 * on. Its Builder needs an AccountContract.View and the AppComponent before build.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.AccountModule;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.mvp.ui.login.FindPassWordActivity;
import com.galtevel.okrmanagement.mvp.ui.login.FindPassWordSecondActivity;
import com.galtevel.okrmanagement.mvp.ui.login.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link AccountComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountModule.class)
public interface AccountComponent {

    void inject(RegisterActivity registerActivity);

    void inject(FindPassWordActivity findPassWordActivity);

    void inject(FindPassWordSecondActivity findPassWordSecondActivity);



    @Component.Builder
    interface Builder {

        /**
         * Binds the given view instance, so providers in the graph that need AccountContract.View
         * receive this object.
         */
        @BindsInstance
        Builder view(AccountContract.View view);

        Builder appComponent(AppComponent component);

        AccountComponent build();
    }
}
