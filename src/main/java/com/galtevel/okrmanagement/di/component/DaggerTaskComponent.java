/*
 * Supplies the task, project, station and service-task screens with one shared TaskPresenter per
 * component instance. A caller obtains the Builder from builder(), passes its TaskContract.View
 * and the AppComponent, and build() checks both before constructing the component. The constructor
 * runs initialize, which wires providers in dependency order, from the repository manager to a
 * memoized TaskModel to a memoized TaskPresenter. Each public inject call forwards to a private
 * helper. Each helper writes the presenter, and for most targets an RxErrorHandler, through one of
 * three base-class injectors chosen by the target's base type.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.task.TaskModel;
import com.galtevel.okrmanagement.mvp.model.task.TaskModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter_Factory;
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
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked and rawtypes warnings silenced here come from the raw cast in initialize that
 * reuses the TaskModel provider under the TaskContract.Model type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTaskComponent implements TaskComponent {
  // Asks the AppComponent for the repository manager on each get(). In practice it is read once,
  // when the memoized TaskModel is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized with DoubleCheck: one TaskModel per component instance, created on first demand and
  // returned unchanged afterwards.
  private Provider<TaskModel> taskModelProvider;

  // Same provider object as taskModelProvider, so the presenter's TaskContract.Model and any
  // direct TaskModel request resolve to one instance.
  private Provider<TaskContract.Model> bindUserModelProvider;

  // Returns the view handed to the Builder on every get(). That one view is what the presenter
  // talks to, even for screens later passed to inject.
  private Provider<TaskContract.View> viewProvider;

  // Uncached: each injected screen that takes an error handler triggers a fresh call to the
  // AppComponent.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // The app manager and the Application providers are read only by the presenter factory, so they
  // are consulted once per presenter.
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // The single memoized presenter for this component. Every screen injected through one instance
  // shares it, together with its model and its view.
  private Provider<TaskPresenter> taskPresenterProvider;

  // Reachable only through Builder.build(), so both arguments are already known to be non-null
  // when initialize runs.
  private DaggerTaskComponent(AppComponent appComponentParam, TaskContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TaskComponent.Builder builder() {
    return new Builder();
  }

  // The create calls capture the provider fields by value. So a field must be assigned before any
  // later line that passes it on, or that factory holds null and fails on first use. Reordering
  // these lines is therefore not harmless. No model, presenter or AppComponent value is fetched
  // yet; that waits for the first inject.
  private void initialize(final AppComponent appComponentParam, final TaskContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.taskModelProvider = DoubleCheck.provider(TaskModel_Factory.create(repositoryManagerProvider));
    // A cast of the same provider, not a new one: a second DoubleCheck here would let the
    // presenter and a direct TaskModel request see different models.
    this.bindUserModelProvider = (Provider) taskModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Nothing is constructed here. The first get() pulls all five inputs once, builds the
    // TaskPresenter, and stores it in the DoubleCheck.
    this.taskPresenterProvider = DoubleCheck.provider(TaskPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public overload only forwards to its private helper and discards the returned instance.
  // Java chooses the overload from the argument's static type, so the declared type decides which
  // fields are set.
  @Override
  public void inject(ImportProjectHomeFragment arg0) {
    injectImportProjectHomeFragment(arg0);
  }

  @Override
  public void inject(SmallProjectManagerFragment arg0) {
    injectSmallProjectManagerFragment(arg0);
  }

  @Override
  public void inject(MeetingTaskActivity arg0) {
    injectMeetingTaskActivity(arg0);
  }

  // The overloads follow the component's declared list; how a screen is injected depends on its
  // helper below, not on its position here.
  @Override
  public void inject(DailyPlanSearchProjectActivity arg0) {
    injectDailyPlanSearchProjectActivity(arg0);
  }

  @Override
  public void inject(SellServiceTaskActivity arg0) {
    injectSellServiceTaskActivity(arg0);
  }

  @Override
  public void inject(ServiceTaskDetailHwActivity arg0) {
    injectServiceTaskDetailHwActivity(arg0);
  }

  @Override
  public void inject(ServiceTaskHwAddActivity arg0) {
    injectServiceTaskHwAddActivity(arg0);
  }

  @Override
  public void inject(StationAddActivity arg0) {
    injectStationAddActivity(arg0);
  }

  @Override
  public void inject(StationDetailActivity arg0) {
    injectStationDetailActivity(arg0);
  }

  @Override
  public void inject(StationListActivity arg0) {
    injectStationListActivity(arg0);
  }

  @Override
  public void inject(TaskListActivity arg0) {
    injectTaskListActivity(arg0);
  }

  @Override
  public void inject(AddProjectActivity arg0) {
    injectAddProjectActivity(arg0);
  }

  @Override
  public void inject(AddTaskActivity arg0) {
    injectAddTaskActivity(arg0);
  }

  @Override
  public void inject(AddTaskTimeActivity arg0) {
    injectAddTaskTimeActivity(arg0);
  }

  // CostAdjustHistory is injected like the binding-based activities, through
  // OkrBaseBindingActivity_MembersInjector.
  @Override
  public void inject(CostAdjustHistory arg0) {
    injectCostAdjustHistory(arg0);
  }

  @Override
  public void inject(ImportProjectFragment arg0) {
    injectImportProjectFragment(arg0);
  }

  @Override
  public void inject(ImportantAffairsActivity arg0) {
    injectImportantAffairsActivity(arg0);
  }

  @Override
  public void inject(ModifyProjectActivity arg0) {
    injectModifyProjectActivity(arg0);
  }

  @Override
  public void inject(MyTaskActivity arg0) {
    injectMyTaskActivity(arg0);
  }

  @Override
  public void inject(ProjectCollectFragment arg0) {
    injectProjectCollectFragment(arg0);
  }

  @Override
  public void inject(ProjectCostWorkTimeActivity arg0) {
    injectProjectCostWorkTimeActivity(arg0);
  }

  @Override
  public void inject(ProjectHistoryProgressActivity arg0) {
    injectProjectHistoryProgressActivity(arg0);
  }

  @Override
  public void inject(ProjectLineListFragment arg0) {
    injectProjectLineListFragment(arg0);
  }

  @Override
  public void inject(ProjectListFragment arg0) {
    injectProjectListFragment(arg0);
  }

  @Override
  public void inject(ProjectNewProgressActivity arg0) {
    injectProjectNewProgressActivity(arg0);
  }

  @Override
  public void inject(ProjectOperationLogActivity arg0) {
    injectProjectOperationLogActivity(arg0);
  }

  @Override
  public void inject(ProjectOutlineActivity arg0) {
    injectProjectOutlineActivity(arg0);
  }

  @Override
  public void inject(ProjectRelationshipActivity arg0) {
    injectProjectRelationshipActivity(arg0);
  }

  @Override
  public void inject(ProjectSelectActivity arg0) {
    injectProjectSelectActivity(arg0);
  }

  @Override
  public void inject(ProjectSelectFragment arg0) {
    injectProjectSelectFragment(arg0);
  }

  @Override
  public void inject(ProjectUpMessageActivity arg0) {
    injectProjectUpMessageActivity(arg0);
  }

  @Override
  public void inject(PublishRatingActivity arg0) {
    injectPublishRatingActivity(arg0);
  }

  @Override
  public void inject(SelectTaskBelongActivity arg0) {
    injectSelectTaskBelongActivity(arg0);
  }

  @Override
  public void inject(SubTaskActivity arg0) {
    injectSubTaskActivity(arg0);
  }

  @Override
  public void inject(TaskAssistantActivity arg0) {
    injectTaskAssistantActivity(arg0);
  }

  @Override
  public void inject(TaskCateSelectActivity arg0) {
    injectTaskCateSelectActivity(arg0);
  }

  @Override
  public void inject(TaskChildsActivity arg0) {
    injectTaskChildsActivity(arg0);
  }

  @Override
  public void inject(TaskDetailActivity arg0) {
    injectTaskDetailActivity(arg0);
  }

  @Override
  public void inject(TaskDocDetailActivity arg0) {
    injectTaskDocDetailActivity(arg0);
  }

  @Override
  public void inject(TaskTempalteAcitvity arg0) {
    injectTaskTempalteAcitvity(arg0);
  }

  @Override
  public void inject(TaskTimeActivity arg0) {
    injectTaskTimeActivity(arg0);
  }

  @Override
  public void inject(TemplateNodeDetailActivity arg0) {
    injectTemplateNodeDetailActivity(arg0);
  }

  // Only the presenter is set for this fragment and for SmallProjectManagerFragment below; neither
  // receives an error handler from this component.
  private ImportProjectHomeFragment injectImportProjectHomeFragment(ImportProjectHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    return instance;
  }

  private SmallProjectManagerFragment injectSmallProjectManagerFragment(SmallProjectManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    return instance;
  }

  // OkrBaseActivity targets receive the shared presenter and an error handler. The presenter is
  // set first, so the first inject on a component builds the model and presenter before the error
  // handler is requested.
  private MeetingTaskActivity injectMeetingTaskActivity(MeetingTaskActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Activities built on OkrBaseBindingActivity use that class's own injector for both fields. A
  // target moved to another base class must also move to the matching injector, or its fields are
  // never set.
  private DailyPlanSearchProjectActivity injectDailyPlanSearchProjectActivity(DailyPlanSearchProjectActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The station, service-task, task-list and project-editing screens that follow use the same
  // binding-activity pair of calls.
  private SellServiceTaskActivity injectSellServiceTaskActivity(SellServiceTaskActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ServiceTaskDetailHwActivity injectServiceTaskDetailHwActivity(ServiceTaskDetailHwActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ServiceTaskHwAddActivity injectServiceTaskHwAddActivity(ServiceTaskHwAddActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StationAddActivity injectStationAddActivity(StationAddActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StationDetailActivity injectStationDetailActivity(StationDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StationListActivity injectStationListActivity(StationListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddProjectActivity injectAddProjectActivity(AddProjectActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Back to the OkrBaseActivity injector: task creation and task-time screens derive from that
  // base, not the binding one.
  private AddTaskActivity injectAddTaskActivity(AddTaskActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddTaskTimeActivity injectAddTaskTimeActivity(AddTaskTimeActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Reads the same two fields as the other helpers; the explicit this. qualifier changes nothing.
  private CostAdjustHistory injectCostAdjustHistory(CostAdjustHistory instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, this.taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, this.rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragments in this component, apart from the two home-screen ones above, get the presenter
  // through BaseFragment_MembersInjector and the error handler through
  // OkrBaseFragment_MembersInjector.
  private ImportProjectFragment injectImportProjectFragment(ImportProjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ImportantAffairsActivity injectImportantAffairsActivity(ImportantAffairsActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // ModifyProjectActivity takes the binding-activity injector, while AddTaskActivity above took
  // the plain one; the helper must match each screen's base class.
  private ModifyProjectActivity injectModifyProjectActivity(ModifyProjectActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MyTaskActivity injectMyTaskActivity(MyTaskActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectCollectFragment injectProjectCollectFragment(ProjectCollectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Every helper asks taskPresenterProvider again, but after the first call it returns the stored
  // presenter, so repeated injection does not create new presenters.
  private ProjectCostWorkTimeActivity injectProjectCostWorkTimeActivity(ProjectCostWorkTimeActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectHistoryProgressActivity injectProjectHistoryProgressActivity(ProjectHistoryProgressActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectLineListFragment injectProjectLineListFragment(ProjectLineListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectNewProgressActivity injectProjectNewProgressActivity(ProjectNewProgressActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Operation-log, relationship, selection and upward-message screens use the OkrBaseActivity
  // pair.
  private ProjectOperationLogActivity injectProjectOperationLogActivity(ProjectOperationLogActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectOutlineActivity injectProjectOutlineActivity(ProjectOutlineActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectRelationshipActivity injectProjectRelationshipActivity(ProjectRelationshipActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectSelectActivity injectProjectSelectActivity(ProjectSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Selection fragment: it shares the presenter with the project selection activity above when
  // both are injected by the same component.
  private ProjectSelectFragment injectProjectSelectFragment(ProjectSelectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectUpMessageActivity injectProjectUpMessageActivity(ProjectUpMessageActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // PublishRatingActivity uses the binding-activity injector.
  private PublishRatingActivity injectPublishRatingActivity(PublishRatingActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SelectTaskBelongActivity injectSelectTaskBelongActivity(SelectTaskBelongActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SubTaskActivity injectSubTaskActivity(SubTaskActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskAssistantActivity injectTaskAssistantActivity(TaskAssistantActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskCateSelectActivity injectTaskCateSelectActivity(TaskCateSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // TaskChildsActivity uses the binding injector, whereas SubTaskActivity just above uses the
  // plain activity injector.
  private TaskChildsActivity injectTaskChildsActivity(TaskChildsActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskDocDetailActivity injectTaskDocDetailActivity(TaskDocDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskTempalteAcitvity injectTaskTempalteAcitvity(TaskTempalteAcitvity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskTimeActivity injectTaskTimeActivity(TaskTimeActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // TemplateNodeDetailActivity, last in the list, uses the binding-activity pair like the task
  // document screen.
  private TemplateNodeDetailActivity injectTemplateNodeDetailActivity(TemplateNodeDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, taskPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Holds the view and AppComponent until build(); calling a setter twice keeps the last value.
  private static final class Builder implements TaskComponent.Builder {
    private TaskContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TaskContract.View view) {
      // checkNotNull throws a NullPointerException right away, so a null view cannot reach the
      // InstanceFactory or the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaskComponent build() {
      // Both requirements are checked before construction. An unset view or AppComponent raises
      // IllegalStateException naming the missing type rather than failing during injection.
      Preconditions.checkBuilderRequirement(view, TaskContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields an independent component, so screens built from separate components
      // never share a presenter.
      return new DaggerTaskComponent(appComponent, view);
    }
  }

  // Lazily forwards to one AppComponent accessor; the four adapter classes here differ only in
  // which accessor they call.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Re-reads appComponent.appManager() on each call and throws a NullPointerException if the
      // AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }

  private static final class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is fetched only when the presenter is first built, through
      // applicationProvider.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called when the TaskModel is first created; a null repository manager fails here before
      // any model or presenter exists.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // No caching of its own: it runs once per injected target that takes an error handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
