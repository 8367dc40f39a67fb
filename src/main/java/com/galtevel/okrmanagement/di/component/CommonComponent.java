/*
 * Dagger component scoped to an activity that injects nine activities and fragments from the task,
 * meeting, meetingNew, main, mine and docMan packages. Its graph combines CommonModule with the
 * AppComponent dependency, and the Builder binds one CommonContract.View instance that every
 * binding in the graph receives. A caller builds it and then passes its object to the matching
 * inject overload.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.CommonModule;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocCommentFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.CommonPushListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.MutualHelpMsgActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingFileCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.FocusUserFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link CommonComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonModule.class)
public interface CommonComponent {

    void inject(ProjectCommentDetailActivity projectCommentDetailActivity);

    void inject(MeetingCommentDetailActivity meetingCommentDetailActivity);

    void inject(SmartAssistantFragment smartAssistantFragment);

    void inject(FocusUserFragment focusUserFragment);

    void inject(CommonPushListActivity commonPushListActivity);

    void inject(MeetingAssistantActivity meetingAssistantActivity);

    void inject(MeetingFileCommentActivity meetingFileCommentActivity);

    void inject(MutualHelpMsgActivity mutualHelpMsgActivity);

    void inject(DocCommentFragment docCommentFragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound view is the one object this graph provides for CommonContract.View.
         */
        @BindsInstance
        Builder view(CommonContract.View view);
        Builder appComponent(AppComponent component);
        CommonComponent build();
    }
}
