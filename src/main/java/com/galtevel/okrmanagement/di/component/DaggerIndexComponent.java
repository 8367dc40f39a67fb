/*
 * Builds the object graph for the index, KPI, cost, ranking and activity/topic screens and injects
 * the presenter and error handler into the many activities and fragments it accepts. A Builder
 * supplies one view and the AppComponent. initialize wires the providers, and each inject call
 * routes to a helper that picks the members injector matching the target's base class. The model
 * and the presenter are memoized, so all screens injected through one component instance share one
 * presenter, which talks to the builder's view rather than to the injected object. Some fragments
 * receive only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.model.index.IndexModel;
import com.galtevel.okrmanagement.mvp.model.index.IndexModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.FrontlineFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.HomeIdeaListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexContractDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexContractDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexCostFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPICostCountFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIProjectCostFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIStatisticsFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiCostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiProjectCostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiProjectCostListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NeedDoFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.RankingFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.SalesPerformanceRankingActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.SalesStatisticsFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.SmallProjectFeeHourFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.TopInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityAndTopicListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityFragment;
import com.galtevel.okrmanagement.mvp.ui.target.SubjectFragment;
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
 * The suppressed warnings cover the raw Provider cast that binds IndexModel as
 * IndexContract.Model.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIndexComponent implements IndexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized, so the presenter and anything else reading bindUserModelProvider see the same
  // IndexModel.
  private Provider<IndexModel> indexModelProvider;

  // Not a separate binding: it is the memoized model provider cast to the contract type.
  private Provider<IndexContract.Model> bindUserModelProvider;

  // Returns the builder's view on every get. That single view backs the presenter for every
  // injected screen.
  private Provider<IndexContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized presenter. Injecting, for example, NeedDoFragment and then CostDetailActivity through
  // one component gives both the identical presenter object, so state held by the presenter is
  // shared between them.
  private Provider<IndexPresenter> indexPresenterProvider;

  // Reachable only through Builder.build, which guarantees both arguments are non-null.
  private DaggerIndexComponent(AppComponent appComponentParam, IndexContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static IndexComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order: the repository manager before the model factory,
  // the model before its interface cast, and all five presenter inputs before the presenter
  // factory captures them. Reordering would hand a factory a null provider.
  private void initialize(final AppComponent appComponentParam, final IndexContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is built at most once per component, on the presenter's first construction, using
    // the repository manager fetched from the AppComponent at that moment.
    this.indexModelProvider = DoubleCheck.provider(IndexModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) indexModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Argument order matches the presenter factory: model, view, error handler, app manager,
    // application.
    this.indexPresenterProvider = DoubleCheck.provider(IndexPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public inject method forwards to its private helper. The helper's return value is
  // ignored.
  @Override
  public void inject(NeedDoFragment arg0) {
    injectNeedDoFragment(arg0);
  }

  @Override
  public void inject(ActivityFragment arg0) {
    injectActivityFragment(arg0);
  }

  @Override
  public void inject(SubjectFragment arg0) {
    injectSubjectFragment(arg0);
  }

  @Override
  public void inject(IndexCostFragment arg0) {
    injectIndexCostFragment(arg0);
  }

  @Override
  public void inject(CostDetailActivity arg0) {
    injectCostDetailActivity(arg0);
  }

  @Override
  public void inject(RankingFragment arg0) {
    injectRankingFragment(arg0);
  }

  @Override
  public void inject(SalesPerformanceRankingActivity arg0) {
    injectSalesPerformanceRankingActivity(arg0);
  }

  // ActivityAndTopicListActivity and the two fragments below lie outside the index UI package yet
  // share this component's presenter.
  @Override
  public void inject(ActivityAndTopicListActivity arg0) {
    injectActivityAndTopicListActivity(arg0);
  }

  @Override
  public void inject(IndexContractDetailActivity arg0) {
    injectIndexContractDetailActivity(arg0);
  }

  // The older and newer contract detail screens are wired identically.
  @Override
  public void inject(IndexContractDetailNewActivity arg0) {
    injectIndexContractDetailNewActivity(arg0);
  }

  @Override
  public void inject(HomeIdeaListActivity arg0) {
    injectHomeIdeaListActivity(arg0);
  }

  @Override
  public void inject(FrontlineFeeHourFragment arg0) {
    injectFrontlineFeeHourFragment(arg0);
  }

  @Override
  public void inject(SmallProjectFeeHourFragment arg0) {
    injectSmallProjectFeeHourFragment(arg0);
  }

  @Override
  public void inject(KPICostCountFragment arg0) {
    injectKPICostCountFragment(arg0);
  }

  @Override
  public void inject(KPIProjectCostFragment arg0) {
    injectKPIProjectCostFragment(arg0);
  }

  @Override
  public void inject(KpiProjectCostListActivity arg0) {
    injectKpiProjectCostListActivity(arg0);
  }

  @Override
  public void inject(KpiProjectCostDetailActivity arg0) {
    injectKpiProjectCostDetailActivity(arg0);
  }

  @Override
  public void inject(KPIPanelFragment arg0) {
    injectKPIPanelFragment(arg0);
  }

  @Override
  public void inject(SalesStatisticsFragment arg0) {
    injectSalesStatisticsFragment(arg0);
  }

  @Override
  public void inject(KPIStatisticsFragment arg0) {
    injectKPIStatisticsFragment(arg0);
  }

  @Override
  public void inject(TopInfoFragment arg0) {
    injectTopInfoFragment(arg0);
  }

  @Override
  public void inject(KpiCostDetailActivity arg0) {
    injectKpiCostDetailActivity(arg0);
  }

  // Only the presenter is set for this fragment; no error handler is injected into it here.
  private NeedDoFragment injectNeedDoFragment(NeedDoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    return instance;
  }

  // Fragments with both fields use BaseFragment_MembersInjector for the presenter and
  // OkrBaseFragment_MembersInjector for the error handler. The presenter is fetched first, so the
  // first injection on a component triggers construction of the model and presenter.
  private ActivityFragment injectActivityFragment(ActivityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SubjectFragment injectSubjectFragment(SubjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private IndexCostFragment injectIndexCostFragment(IndexCostFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Activities deriving from the OkrBaseActivity line get both fields through
  // OkrBaseActivity_MembersInjector.
  private CostDetailActivity injectCostDetailActivity(CostDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private RankingFragment injectRankingFragment(RankingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // This screen takes both fields through OkrBaseBindingActivity_MembersInjector, the injector for
  // the binding-activity base. Choosing the wrong injector for a target's base class would not
  // compile against that class.
  private SalesPerformanceRankingActivity injectSalesPerformanceRankingActivity(SalesPerformanceRankingActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ActivityAndTopicListActivity injectActivityAndTopicListActivity(ActivityAndTopicListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private IndexContractDetailActivity injectIndexContractDetailActivity(IndexContractDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private IndexContractDetailNewActivity injectIndexContractDetailNewActivity(IndexContractDetailNewActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Uses the binding-activity injector, like SalesPerformanceRankingActivity.
  private HomeIdeaListActivity injectHomeIdeaListActivity(HomeIdeaListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private FrontlineFeeHourFragment injectFrontlineFeeHourFragment(FrontlineFeeHourFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Presenter only, like NeedDoFragment; the error handler is not set here.
  private SmallProjectFeeHourFragment injectSmallProjectFeeHourFragment(SmallProjectFeeHourFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    return instance;
  }

  // Presenter only; the rxErrorHandlerProvider is not consulted for this fragment.
  private KPICostCountFragment injectKPICostCountFragment(KPICostCountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    return instance;
  }

  // Presenter only, the same as the other KPI cost fragment.
  private KPIProjectCostFragment injectKPIProjectCostFragment(KPIProjectCostFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    return instance;
  }

  // The KPI project cost list and detail activities both use the binding-activity injector for
  // presenter and error handler.
  private KpiProjectCostListActivity injectKpiProjectCostListActivity(KpiProjectCostListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KpiProjectCostDetailActivity injectKpiProjectCostDetailActivity(KpiProjectCostDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // KPIPanelFragment, SalesStatisticsFragment and TopInfoFragment receive both fields, whereas
  // KPIStatisticsFragment below receives only the presenter.
  private KPIPanelFragment injectKPIPanelFragment(KPIPanelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SalesStatisticsFragment injectSalesStatisticsFragment(SalesStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Presenter only.
  private KPIStatisticsFragment injectKPIStatisticsFragment(KPIStatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    return instance;
  }

  private TopInfoFragment injectTopInfoFragment(TopInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Binding-activity injection of both fields, the same pattern as the other KPI detail screens.
  private KpiCostDetailActivity injectKpiCostDetailActivity(KpiCostDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both inputs are mandatory. Setters reject null immediately and may be called repeatedly, the
  // last value winning.
  private static final class Builder implements IndexComponent.Builder {
    private IndexContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(IndexContract.View view) {
      // A null view fails here with a NullPointerException rather than later in InstanceFactory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IndexComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(view, IndexContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.appManager() to a Provider without caching, and checkNotNullFromComponent
  // throws if the AppComponent yields null.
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

  // Uncached delegation to application(), read when the presenter is built.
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

  // Uncached delegation to repositoryManager(), read by the model factory.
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

  // Uncached delegation to rxErrorHandler(). The inject helpers call it on every injection that
  // sets an error handler.
  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
