/*
 * Builds one WorkCheckPresenter per component and injects it into sixteen attendance-related
 * screens: thirteen activities and three fragments, all sharing the WorkCheckContract.View given
 * to the Builder. The Builder must receive a view and an AppComponent, and build runs initialize
 * once. initialize chains the AppComponent's repository manager into a cached WorkCheckModel, then
 * into a cached presenter that also takes the view, error handler, app manager and application.
 * Targets are split across three injector families. OkrBaseActivity_MembersInjector serves seven
 * activities, OkrBaseBindingActivity_MembersInjector serves six, and the fragments get the
 * presenter through BaseFragment_MembersInjector and the error handler through
 * OkrBaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.model.workCheck.WorkCheckModel;
import com.galtevel.okrmanagement.mvp.model.workCheck.WorkCheckModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ClockingInTrackFragment;
import com.galtevel.okrmanagement.mvp.ui.workCheck.ClockInActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.ClockInFragment;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocationLocusActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocusSettingActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.MissSignActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApplySubmitActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.StatisticsFragment;
import com.galtevel.okrmanagement.mvp.ui.workCheck.UserLocusListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckRuleActivity;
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
 * Covers the unchecked raw Provider cast that exposes the WorkCheckModel provider as a
 * WorkCheckContract.Model provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWorkCheckComponent implements WorkCheckComponent {
  // Delegates to the AppComponent on each get; any reuse of the repository manager depends on the
  // AppComponent, not on this field.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck keeps the first WorkCheckModel, so all sixteen injection targets end up behind one
  // model per component.
  private Provider<WorkCheckModel> workCheckModelProvider;

  // Alias of workCheckModelProvider, typed as the contract interface the presenter factory needs;
  // both fields hold the same object.
  private Provider<WorkCheckContract.Model> bindUserModelProvider;

  // Returns the single view passed to the Builder on every get.
  private Provider<WorkCheckContract.View> viewProvider;

  // Uncached adapter; each injection below fetches the error handler from the AppComponent again.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized with DoubleCheck, so MainActivity, the fragments and every other target injected
  // through one component receive the same presenter.
  private Provider<WorkCheckPresenter> workCheckPresenterProvider;

  // Reachable only through Builder.build, which guarantees both arguments are non-null.
  private DaggerWorkCheckComponent(AppComponent appComponentParam, WorkCheckContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static WorkCheckComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each factory stores the provider references it is handed.
  // Creating the presenter factory before bindUserModelProvider or viewProvider were set would
  // capture nulls. No model or presenter exists until the first get.
  private void initialize(final AppComponent appComponentParam, final WorkCheckContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.workCheckModelProvider = DoubleCheck.provider(WorkCheckModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) workCheckModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The first get here pulls the model, which pulls the repository manager, then reads the
    // remaining four providers.
    this.workCheckPresenterProvider = DoubleCheck.provider(WorkCheckPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // All sixteen public overloads just forward to private helpers of the same name pattern and
  // ignore the returned instance.
  @Override
  public void inject(MainActivity arg0) {
    injectMainActivity(arg0);
  }

  @Override
  public void inject(ClockingInTrackFragment arg0) {
    injectClockingInTrackFragment(arg0);
  }

  @Override
  public void inject(ClockInActivity arg0) {
    injectClockInActivity(arg0);
  }

  @Override
  public void inject(ClockInFragment arg0) {
    injectClockInFragment(arg0);
  }

  @Override
  public void inject(LocationLocusActivity arg0) {
    injectLocationLocusActivity(arg0);
  }

  @Override
  public void inject(LocusSettingActivity arg0) {
    injectLocusSettingActivity(arg0);
  }

  @Override
  public void inject(MissSignActivity arg0) {
    injectMissSignActivity(arg0);
  }

  @Override
  public void inject(OvertimeApproveActivity arg0) {
    injectOvertimeApproveActivity(arg0);
  }

  @Override
  public void inject(OvertimeApproveListActivity arg0) {
    injectOvertimeApproveListActivity(arg0);
  }

  @Override
  public void inject(PatchClockApplySubmitActivity arg0) {
    injectPatchClockApplySubmitActivity(arg0);
  }

  @Override
  public void inject(PatchClockApprovalActivity arg0) {
    injectPatchClockApprovalActivity(arg0);
  }

  @Override
  public void inject(PatchClockApprovalListActivity arg0) {
    injectPatchClockApprovalListActivity(arg0);
  }

  @Override
  public void inject(StatisticsFragment arg0) {
    injectStatisticsFragment(arg0);
  }

  @Override
  public void inject(UserLocusListActivity arg0) {
    injectUserLocusListActivity(arg0);
  }

  @Override
  public void inject(WorkCheckMonthCalendarActivity arg0) {
    injectWorkCheckMonthCalendarActivity(arg0);
  }

  @Override
  public void inject(WorkCheckRuleActivity arg0) {
    injectWorkCheckRuleActivity(arg0);
  }

  // Standard activity path: presenter and error handler both go through
  // OkrBaseActivity_MembersInjector.
  private MainActivity injectMainActivity(MainActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragment path: the presenter setter comes from BaseFragment_MembersInjector and the error
  // handler setter from OkrBaseFragment_MembersInjector, so a fragment needs both injectors to be
  // fully set up.
  private ClockingInTrackFragment injectClockingInTrackFragment(ClockingInTrackFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same activity path as MainActivity; the presenter here is the cached instance, not a new one.
  private ClockInActivity injectClockInActivity(ClockInActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two-injector fragment path as ClockingInTrackFragment.
  private ClockInFragment injectClockInFragment(ClockInFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private LocationLocusActivity injectLocationLocusActivity(LocationLocusActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private LocusSettingActivity injectLocusSettingActivity(LocusSettingActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Binding-activity path: both values go through OkrBaseBindingActivity_MembersInjector instead
  // of OkrBaseActivity_MembersInjector; the other five binding activities below follow this shape.
  private MissSignActivity injectMissSignActivity(MissSignActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private OvertimeApproveActivity injectOvertimeApproveActivity(OvertimeApproveActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private OvertimeApproveListActivity injectOvertimeApproveListActivity(OvertimeApproveListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same binding path; the order is presenter first, then error handler, as in every helper here.
  private PatchClockApplySubmitActivity injectPatchClockApplySubmitActivity(PatchClockApplySubmitActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PatchClockApprovalActivity injectPatchClockApprovalActivity(PatchClockApprovalActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PatchClockApprovalListActivity injectPatchClockApprovalListActivity(PatchClockApprovalListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Third fragment, wired exactly like the other two.
  private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Back to the plain activity path for the remaining three activities.
  private UserLocusListActivity injectUserLocusListActivity(UserLocusListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private WorkCheckMonthCalendarActivity injectWorkCheckMonthCalendarActivity(WorkCheckMonthCalendarActivity instance) {
    // Fully qualified, but it names the same OkrBaseActivity_MembersInjector imported at the top,
    // so behaviour matches the other plain activities.
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private WorkCheckRuleActivity injectWorkCheckRuleActivity(WorkCheckRuleActivity instance) {
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMPresenter(instance, workCheckPresenterProvider.get());
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Holds the view and AppComponent until build; each setter returns this for chaining, and
  // repeated calls overwrite the earlier value.
  private static final class Builder implements WorkCheckComponent.Builder {
    private WorkCheckContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WorkCheckContract.View view) {
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WorkCheckComponent build() {
      // Throws an IllegalStateException naming the missing type if either setter was skipped.
      // Otherwise each build returns a new component with its own model and presenter cache.
      Preconditions.checkBuilderRequirement(view, WorkCheckContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkCheckComponent(appComponent, view);
    }
  }

  // Bridges AppComponent.appManager into a Provider so the presenter factory can accept it; it is
  // only read when the presenter is first created.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws a NullPointerException if the AppComponent hands back null.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }

  // Bridges AppComponent.application; like the app manager, it is read only when the cached
  // presenter is first built.
  private static final class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  // Bridges AppComponent.repositoryManager; the model factory calls it once, when the cached model
  // is first built.
  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Bridges AppComponent.rxErrorHandler; unlike the other three adapters, it is called on every
  // injection, once per target.
  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null guard as the other adapters: a null from the AppComponent fails here instead of
      // being injected.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
