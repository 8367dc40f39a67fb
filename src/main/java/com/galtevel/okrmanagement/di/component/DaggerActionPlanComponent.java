/*
 * Supplies an ActionPlanPresenter and an RxErrorHandler to two fragments (ActionPlanFragment,
 * StatisticsFragment) and two activities (AddPlanActivity, StartModifyDetailActionActivity). The
 * Builder collects a view and the AppComponent, initialize chains them into providers, and the
 * inject methods copy provider results into each target's fields. The model and presenter
 * providers cache their first value. Fragments and activities injected through the same component
 * instance therefore share one presenter, bound to the single view given to the builder. Objects
 * owned by the AppComponent are requested anew each time.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.model.actionPlan.ActionPlanModel;
import com.galtevel.okrmanagement.mvp.model.actionPlan.ActionPlanModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.ActionPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.StartModifyDetailActionActivity;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.StatisticsFragment;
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
public final class DaggerActionPlanComponent implements ActionPlanComponent {
  // Bridge to the AppComponent's repository manager; it is the model factory's only dependency.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ActionPlanModel> actionPlanModelProvider;

  // Alias of actionPlanModelProvider typed as the contract's Model; both hand out the same cached
  // ActionPlanModel.
  private Provider<ActionPlanContract.Model> bindUserModelProvider;

  private Provider<ActionPlanContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Holds the presenter after its first creation; every injected screen reads it from here.
  private Provider<ActionPlanPresenter> actionPlanPresenterProvider;

  // Private so that creation goes through Builder.build, which guarantees both arguments are
  // non-null.
  private DaggerActionPlanComponent(AppComponent appComponentParam, ActionPlanContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ActionPlanComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order is required, because a factory that receives a provider field while it is
  // still null would keep that null. The model comes before its alias, and the alias, the view and
  // the three app-level bridges come before the presenter factory. Nothing is instantiated until
  // the first get.
  private void initialize(final AppComponent appComponentParam, final ActionPlanContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.actionPlanModelProvider = DoubleCheck.provider(ActionPlanModel_Factory.create(repositoryManagerProvider));
    // Raw cast that reuses the cached model provider rather than wrapping it, so no second model
    // can be created.
    this.bindUserModelProvider = (Provider) actionPlanModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The presenter factory takes model, view, error handler, app manager and application, in that
    // order.
    this.actionPlanPresenterProvider = DoubleCheck.provider(ActionPlanPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(ActionPlanFragment arg0) {
    injectActionPlanFragment(arg0);
  }

  @Override
  public void inject(StatisticsFragment arg0) {
    injectStatisticsFragment(arg0);
  }

  @Override
  public void inject(AddPlanActivity arg0) {
    injectAddPlanActivity(arg0);
  }

  @Override
  public void inject(StartModifyDetailActionActivity arg0) {
    injectStartModifyDetailActionActivity(arg0);
  }

  private ActionPlanFragment injectActionPlanFragment(ActionPlanFragment instance) {
    // For fragments the presenter field is set through BaseFragment's injector and the error
    // handler through OkrBaseFragment's; the first get anywhere builds the model and the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, actionPlanPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
    // Receives the same presenter object as ActionPlanFragment when both are injected by one
    // component instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, actionPlanPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddPlanActivity injectAddPlanActivity(AddPlanActivity instance) {
    // Activities set both fields through OkrBaseActivity's injector instead of the fragment
    // injectors.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, actionPlanPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StartModifyDetailActionActivity injectStartModifyDetailActionActivity(StartModifyDetailActionActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, actionPlanPresenterProvider.get());
    // Fetched from the AppComponent on each call; this component keeps no copy.
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Implements the builder interface, so callers reach it only through builder() and the interface
  // methods.
  private static final class Builder implements ActionPlanComponent.Builder {
    private ActionPlanContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ActionPlanContract.View view) {
      // Fails immediately with a NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActionPlanComponent build() {
      // build throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, ActionPlanContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActionPlanComponent(appComponent, view);
    }
  }

  // Each get delegates straight to the AppComponent; whether the same AppManager comes back
  // depends on that component.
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

  private static final class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Rejects a null Application from the AppComponent with a NullPointerException at request
      // time.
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
      // Called each time the repository provider is asked. Because the model provider caches, that
      // happens once per component instance.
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
      // Supplies both the presenter's error handler and the value injected into every screen.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
