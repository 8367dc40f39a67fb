/*
 * Activity-scoped Dagger component that injects two important-reminder activities and two list
 * fragments, using ImportantReminderModule and the provision methods the AppComponent exposes. All
 * four screens use one binding type, ImportantReminderContract.View, which the builder receives as
 * an instance; the view and the AppComponent must both be set before build().
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ImportantReminderModule;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.AddImportantReminderActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.LeaderImportantReminderListFragment;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.MyImportantReminderListFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ImportantReminderModule.class)
public interface ImportantReminderComponent {
    void inject(AddImportantReminderActivity activity);

    void inject(LeaderImportantReminderListFragment fragment);

    void inject(MyImportantReminderListFragment fragment);

    void inject(ImportantReminderDetailActivity fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImportantReminderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImportantReminderComponent build();
    }
}
