/*
 * Connects the three-contrast feature's screens to their dependencies. A builder takes one view
 * and an AppComponent, the constructor builds a chain of providers, and a set of inject overloads
 * hands each activity or fragment its presenter and, for most of them, an error handler. The model
 * and presenter are scoped to the component object, so every inject call on one component receives
 * the same presenter, which holds the single model and the one view given to the builder. The
 * other dependencies are looked up on the AppComponent whenever they are needed. A component must
 * be built with both inputs set before any inject call.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastModel;
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexThreeContrastFragment;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DailyPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.plan.AddModifyMonthPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.MonthPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.plan.PersonPlanDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.PersonalPlanListFragment;
import com.galtevel.okrmanagement.mvp.ui.plan.PlanManageActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ModelDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ProjectSelectModelActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleDailyListFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleDailyListReportActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleMonthFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleMonthReportActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ScheduleTimeLineFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SelectContractActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SelectModelActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastListFragment;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastReportFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerThreeContrastComponent implements ThreeContrastComponent {
  // Looks up the repository manager on the AppComponent per get(). Only the model factory reads
  // it, and since the model is scoped, it is normally asked once per component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Scoped: the first get() creates the model, and later calls return that instance.
  private Provider<ThreeContrastModel> threeContrastModelProvider;

  // Same object as threeContrastModelProvider, typed as the contract's Model so the presenter
  // factory can accept it.
  private Provider<ThreeContrastContract.Model> bindUserModelProvider;

  // Fixed provider around the view passed to the builder. The presenter is built against this one
  // view, whatever screen is later passed to inject.
  private Provider<ThreeContrastContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Scoped: created on the first inject call and shared by every later inject on this component.
  // Injecting two screens through one component gives both the same presenter, bound to the
  // builder's view.
  private Provider<ThreeContrastPresenter> threeContrastPresenterProvider;

  private DaggerThreeContrastComponent(AppComponent appComponentParam, ThreeContrastContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ThreeContrastComponent.Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider objects present in the fields at the moment it is created. The
  // repository provider must therefore exist before the model factory, and all five inputs must
  // exist before the presenter factory; otherwise they would keep null and fail on first use.
  private void initialize(final AppComponent appComponentParam, final ThreeContrastContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.threeContrastModelProvider = DoubleCheck.provider(ThreeContrastModel_Factory.create(repositoryManagerProvider));
    // The raw cast lets the presenter see the cached model through its contract type without a
    // second provider. The class-level SuppressWarnings hides the unchecked conversion.
    this.bindUserModelProvider = (Provider) threeContrastModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Only providers are handed over here, so no model or presenter is built until the first
    // inject calls get().
    this.threeContrastPresenterProvider = DoubleCheck.provider(ThreeContrastPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Every inject overload only forwards to its private helper. The helper sets the fields and
  // returns the same instance, and that return value is ignored here.
  @Override
  public void inject(IndexThreeContrastFragment arg0) {
    injectIndexThreeContrastFragment(arg0);
  }

  @Override
  public void inject(MeetingDailyDetailActivity arg0) {
    injectMeetingDailyDetailActivity(arg0);
  }

  @Override
  public void inject(DailyPlanFragment arg0) {
    injectDailyPlanFragment(arg0);
  }

  @Override
  public void inject(AddModifyMonthPlanActivity arg0) {
    injectAddModifyMonthPlanActivity(arg0);
  }

  @Override
  public void inject(MonthPlanFragment arg0) {
    injectMonthPlanFragment(arg0);
  }

  @Override
  public void inject(PersonPlanDetailActivity arg0) {
    injectPersonPlanDetailActivity(arg0);
  }

  @Override
  public void inject(PersonalPlanListFragment arg0) {
    injectPersonalPlanListFragment(arg0);
  }

  @Override
  public void inject(PlanManageActivity arg0) {
    injectPlanManageActivity(arg0);
  }

  @Override
  public void inject(AddPlanActivity arg0) {
    injectAddPlanActivity(arg0);
  }

  @Override
  public void inject(ModelDetailActivity arg0) {
    injectModelDetailActivity(arg0);
  }

  @Override
  public void inject(ProjectSelectModelActivity arg0) {
    injectProjectSelectModelActivity(arg0);
  }

  @Override
  public void inject(ScheduleDailyListFragment arg0) {
    injectScheduleDailyListFragment(arg0);
  }

  @Override
  public void inject(ScheduleDailyListReportActivity arg0) {
    injectScheduleDailyListReportActivity(arg0);
  }

  @Override
  public void inject(ScheduleMonthFragment arg0) {
    injectScheduleMonthFragment(arg0);
  }

  @Override
  public void inject(ScheduleMonthReportActivity arg0) {
    injectScheduleMonthReportActivity(arg0);
  }

  @Override
  public void inject(ScheduleTimeLineFragment arg0) {
    injectScheduleTimeLineFragment(arg0);
  }

  @Override
  public void inject(SelectContractActivity arg0) {
    injectSelectContractActivity(arg0);
  }

  @Override
  public void inject(SelectModelActivity arg0) {
    injectSelectModelActivity(arg0);
  }

  @Override
  public void inject(SummaryActivity arg0) {
    injectSummaryActivity(arg0);
  }

  @Override
  public void inject(ThreeContrastListFragment arg0) {
    injectThreeContrastListFragment(arg0);
  }

  @Override
  public void inject(ThreeContrastReportFragment arg0) {
    injectThreeContrastReportFragment(arg0);
  }

  // Fragments take the presenter through the framework's base-fragment injector and the error
  // handler through the app's own fragment injector. The presenter comes first, so on the first
  // call the model and presenter are built before the handler is fetched.
  private IndexThreeContrastFragment injectIndexThreeContrastFragment(IndexThreeContrastFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Binding-based activities receive both fields through the binding activity injector. The
  // presenter is still the shared scoped one.
  private MeetingDailyDetailActivity injectMeetingDailyDetailActivity(MeetingDailyDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same fragment pattern: scoped presenter plus a fresh lookup of the error handler.
  private DailyPlanFragment injectDailyPlanFragment(DailyPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Plain activities receive both fields through the activity injector.
  private AddModifyMonthPlanActivity injectAddModifyMonthPlanActivity(AddModifyMonthPlanActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MonthPlanFragment injectMonthPlanFragment(MonthPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same activity pattern, with the shared presenter and an error handler fetched at call time.
  private PersonPlanDetailActivity injectPersonPlanDetailActivity(PersonPlanDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalPlanListFragment injectPersonalPlanListFragment(PersonalPlanListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PlanManageActivity injectPlanManageActivity(PlanManageActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddPlanActivity injectAddPlanActivity(AddPlanActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ModelDetailActivity injectModelDetailActivity(ModelDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProjectSelectModelActivity injectProjectSelectModelActivity(ProjectSelectModelActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // This fragment receives only the presenter from this component; no error handler is assigned to
  // it here.
  private ScheduleDailyListFragment injectScheduleDailyListFragment(ScheduleDailyListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    return instance;
  }

  // Binding activity pattern: both fields go through the binding activity injector.
  private ScheduleDailyListReportActivity injectScheduleDailyListReportActivity(ScheduleDailyListReportActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Like the daily list fragment, only the presenter is set here.
  private ScheduleMonthFragment injectScheduleMonthFragment(ScheduleMonthFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    return instance;
  }

  // Binding activity pattern again; this is the third screen in this component that uses the
  // binding injector.
  private ScheduleMonthReportActivity injectScheduleMonthReportActivity(ScheduleMonthReportActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Presenter only; this component sets no error handler on this fragment.
  private ScheduleTimeLineFragment injectScheduleTimeLineFragment(ScheduleTimeLineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    return instance;
  }

  // Plain activity pattern, with both fields set through the activity injector.
  private SelectContractActivity injectSelectContractActivity(SelectContractActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SelectModelActivity injectSelectModelActivity(SelectModelActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Plain activity pattern; a second screen injected through the same component would share this
  // presenter.
  private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragment pattern with both the presenter and the error handler set.
  private ThreeContrastListFragment injectThreeContrastListFragment(ThreeContrastListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragment pattern with both fields set; this is the last inject overload.
  private ThreeContrastReportFragment injectThreeContrastReportFragment(ThreeContrastReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, threeContrastPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Collects the two inputs the constructor needs. Setters reject null immediately with a
  // NullPointerException and return this builder, so calls can be chained in any order.
  private static final class Builder implements ThreeContrastComponent.Builder {
    private ThreeContrastContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ThreeContrastContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ThreeContrastComponent build() {
      // The view is checked before the AppComponent. With neither set, the IllegalStateException
      // names the view type; with only the view set, it names AppComponent.
      Preconditions.checkBuilderRequirement(view, ThreeContrastContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call creates a new component with its own scoped model and presenter, so two
      // components built from the same builder do not share them.
      return new DaggerThreeContrastComponent(appComponent, view);
    }
  }

  // Delegating provider that calls the AppComponent on each get() and caches nothing. A null
  // result raises a NullPointerException instead of being passed on.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }

  // Fetches the Application from the AppComponent on every get(), rejecting null the same way.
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

  // Used only when the scoped model is first built, so the AppComponent is normally asked for the
  // repository manager once per component.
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

  // Asked on the presenter's first construction and again on every inject that sets a screen's
  // error handler.
  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // No caching, so each screen gets whatever the AppComponent returns at the moment of its
      // inject call.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
