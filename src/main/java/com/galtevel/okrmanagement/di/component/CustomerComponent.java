/*
 * Dagger component in activity scope that injects five activities and fragments from the common
 * and customer packages. Bindings come from CustomerModule and the AppComponent dependency, and
 * the Builder needs a CustomerContract.View and the AppComponent before build returns the graph.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.CustomerModule;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailFragment;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link CustomerComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CustomerModule.class)
public interface CustomerComponent {
    void inject(CustomerSelectActivity customerSelectActivity);
    void inject(AddModifyCustomerActivity addModifyCustomerActivity);
    void inject(ChangeHistoryFragment changeHistoryFragment);
    void inject(CustomerDetailFragment customerDetailFragment);
    void inject(CustomerManageActivity customerManageActivity);
    @Component.Builder
    interface Builder {
        /**
         * The single view instance bound for the lifetime of this component.
         */
        @BindsInstance
        Builder view(CustomerContract.View view);
        Builder appComponent(AppComponent component);
        CustomerComponent build();
    }
}
