/*
 * Assembles the Dagger graph used by the task and project screens and by several screens from
 * other packages. The graph draws on TaskModule, the provisions AppComponent exposes, and the
 * TaskContract.View supplied when building. A caller builds one component with a view and an
 * AppComponent, then calls the inject overload for its own class so Dagger fills that object's
 * @Inject fields. Anything marked @ActivityScope is created once per built component and shared by
 * every object injected through that same instance, but not across separately built components.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.TaskModule;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.ImportProjectHomeFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmallProjectManagerFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DailyPlanSearchProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellServiceTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationAddActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationListActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.task.AddTaskTimeActivity;
import com.galtevel.okrmanagement.mvp.ui.task.CostAdjustHistory;
import com.galtevel.okrmanagement.mvp.ui.task.ImportProjectFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ImportantAffairsActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ModifyProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.MyTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCollectFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCostWorkTimeActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectHistoryProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectLineListFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectListFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectNewProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectOperationLogActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectOutlineActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectRelationshipActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectSelectFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectUpMessageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.PublishRatingActivity;
import com.galtevel.okrmanagement.mvp.ui.task.SelectTaskBelongActivity;
import com.galtevel.okrmanagement.mvp.ui.task.SubTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskCateSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskChildsActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDocDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskTempalteAcitvity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskTimeActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TemplateNodeDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The dependency is a component rather than a module, so only the objects AppComponent declares
 * through provision methods are visible here. Anything else a screen asks for must come from
 * TaskModule or the bound view.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = TaskModule.class)
public interface TaskComponent {
    void inject(ImportProjectHomeFragment importProjectHomeFragment);

    void inject(SmallProjectManagerFragment smallProjectManagerFragment);

    /**
     * Screens from the meeting, mine and sellTask packages are injected through this graph as
     * well. Every dependency they request must therefore be resolvable from TaskModule,
     * AppComponent or the bound view, or Dagger rejects the component at compile time.
     */
    void inject(MeetingTaskActivity meetingTaskActivity);

    void inject(DailyPlanSearchProjectActivity expectStationActivity);

    void inject(SellServiceTaskActivity sellServiceTaskActivity);

    void inject(ServiceTaskDetailHwActivity dailyPlanDetailActivity);

    void inject(ServiceTaskHwAddActivity dailyPlanAddActivity);

    void inject(StationAddActivity stationAddActivity);

    void inject(StationDetailActivity stationDetailActivity);

    void inject(StationListActivity sellServiceTaskActivity);

    void inject(TaskListActivity taskListActivity);

    /**
     * Overloads are picked by the argument's static type. A subclass passed to one of these
     * receives only the fields declared on the parameter type and its ancestors, not the ones it
     * adds.
     */
    void inject(AddProjectActivity addProjectActivity);

    void inject(AddTaskActivity addTaskActivity);

    void inject(AddTaskTimeActivity addTaskTimeActivity);

    void inject(CostAdjustHistory costAdjustHistory);

    void inject(ImportProjectFragment importProjectFragment);

    void inject(ImportantAffairsActivity importantAffairsActivity);

    void inject(ModifyProjectActivity modifyProjectActivity);

    void inject(MyTaskActivity myTaskActivity);

    void inject(ProjectCollectFragment projectCollectFragment);

    void inject(ProjectCostWorkTimeActivity projectCostWorkTimeActivity);

    void inject(ProjectHistoryProgressActivity projectHistoryProgressActivity);

    void inject(ProjectLineListFragment projectLineListFragment);

    void inject(ProjectListFragment projectListFragment);

    void inject(ProjectNewProgressActivity projectNewProgressActivity);

    void inject(ProjectOperationLogActivity projectOperationLogActivity);

    void inject(ProjectOutlineActivity projectOutlineActivity);

    void inject(ProjectRelationshipActivity projectRelationshipActivity);

    void inject(ProjectSelectActivity projectSelectActivity);

    /**
     * A fragment injected through a component it built for itself gets its own scoped instances.
     * It shares them with the hosting activity only if both are injected through the same
     * component instance.
     */
    void inject(ProjectSelectFragment projectSelectFragment);

    void inject(ProjectUpMessageActivity projectUpMessageActivity);

    void inject(PublishRatingActivity publishRatingActivity);

    void inject(SelectTaskBelongActivity selectTaskBelongActivity);

    void inject(SubTaskActivity subTaskActivity);

    void inject(TaskAssistantActivity taskAssistantActivity);

    void inject(TaskCateSelectActivity taskCateSelectActivity);

    void inject(TaskChildsActivity taskChildsActivity);

    void inject(TaskDetailActivity taskDetailActivity);

    void inject(TaskDocDetailActivity taskDocDetailActivity);

    void inject(TaskTempalteAcitvity taskTempalteAcitvity);

    void inject(TaskTimeActivity taskTimeActivity);

    void inject(TemplateNodeDetailActivity templateNodeDetailActivity);

    /**
     * The builder is implemented by Dagger. build() throws IllegalStateException when the view or
     * the AppComponent has not been supplied, so both setters must be called first.
     */
    @Component.Builder
    interface Builder{

        /**
         * The passed object is bound as is, not copied, and it is what any member requesting
         * TaskContract.View receives. A null argument is rejected at once.
         */
        @BindsInstance
        Builder view(TaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        TaskComponent build();
    }
}
