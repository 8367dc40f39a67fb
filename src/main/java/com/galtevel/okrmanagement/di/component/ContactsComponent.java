/*
 * Dagger component in activity scope that injects CommonContactsActivity, AddressListFragment and
 * CommonDeptmSelectActivity from ContactsModule and AppComponent bindings. The Builder takes a
 * ContactsContract.View and the AppComponent before build.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ContactsModule;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.AddressListFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link ContactsComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactsModule.class)
public interface ContactsComponent {

    void inject(CommonContactsActivity commonContactsActivity);
    void inject(AddressListFragment addressListFragment);
    void inject(CommonDeptmSelectActivity commonDeptmSelectActivity);


    @Component.Builder
    interface Builder {

        /**
         * Binds the given view instance; each component that is built holds its own.
         */
        @BindsInstance
        Builder view(ContactsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ContactsComponent build();
    }
}
