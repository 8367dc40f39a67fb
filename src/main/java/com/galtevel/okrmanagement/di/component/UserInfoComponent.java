/*
 * Supplies the Dagger graph that fills the @Inject fields of the classes passed to its four inject
 * overloads. The graph is built from UserInfoModule, AppComponent's provisions, and the
 * UserInfoContract.View set on the builder.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.UserInfoModule;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;
import com.galtevel.okrmanagement.mvp.ui.login.FindPwdFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.EditUserInfoActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.OpinionFeedbackActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.UserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {UserInfoModule.class})
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);

    void inject(EditUserInfoActivity editUserInfoActivity);

    void inject(OpinionFeedbackActivity opinionFeedbackActivity);

    void inject(FindPwdFragment findPwdFragment);

    @Component.Builder
    interface Builder{

        /**
         * Both this and appComponent must be called before build(), which otherwise throws
         * IllegalStateException. The view is bound as the exact instance passed.
         */
        @BindsInstance
        Builder view(UserInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserInfoComponent build();
    }
}
