/*
 * Dagger component in activity scope that injects ten activities and fragments from the im, main,
 * mine and task packages, using bindings from ChatModule and the AppComponent it depends on. A
 * caller passes a ChatContract.View and the AppComponent to the Builder, calls build, and then
 * calls the inject overload matching its own class; each inject fills that object's @Inject
 * members.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ChatModule;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatOperationListActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatTeamDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.im.CreateChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.RemoveChatTeamMemberActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.NewsNewFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContactsMemberDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ShareSelectContactActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link ChatComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChatModule.class)
public interface ChatComponent {
    void inject(NewsNewFragment newsNewFragment);

    void inject(ChatDetailFormalActivity chatDetailFormalActivity);

    void inject(CreateChatTeamActivity createChatTeamActivity);

    void inject(ChatTeamDetailActivity chatTeamDetailActivity);

    void inject(RemoveChatTeamMemberActivity removeChatTeamMemberActivity);

    void inject(MyChatTeamActivity myChatTeamActivity);

    void inject(ChatOperationListActivity chatOperationListActivity);


    void inject(ShareSelectContactActivity shareSelectContactActivity);


    void inject(PersonalHomepageActivity personalHomepageActivity);

    void inject(ContactsMemberDetailActivity contactsMemberDetailActivity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the supplied view instance into the graph, so any binding that needs
         * ChatContract.View receives this object.
         */
        @BindsInstance
        Builder view(ChatContract.View view);

        /**
         * Supplies the dependency component whose exposed objects this graph can use; build
         * requires it to be set.
         */
        Builder appComponent(AppComponent appComponent);

        ChatComponent build();
    }





}
