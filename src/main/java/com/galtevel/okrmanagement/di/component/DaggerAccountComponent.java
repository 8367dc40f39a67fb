/*
 * Builds the objects that RegisterActivity, FindPassWordActivity and FindPassWordSecondActivity
 * need: an AccountPresenter and an RxErrorHandler. The Builder takes the screen's view and the
 * app-wide AppComponent, initialize links them into a chain of providers, and each inject call
 * pulls from that chain into the screen's base-class fields. The model and presenter providers
 * cache their first result, so all screens injected through one component instance share one
 * presenter and one model. Both are created on the first inject call, not in build. App-level
 * objects are requested from the AppComponent on every request.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.mvp.model.account.AccountModel;
import com.galtevel.okrmanagement.mvp.model.account.AccountModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.login.FindPassWordActivity;
import com.galtevel.okrmanagement.mvp.ui.login.FindPassWordSecondActivity;
import com.galtevel.okrmanagement.mvp.ui.login.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast in initialize needs these suppressions; generics are erased at run time,
 * so that cast cannot fail.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAccountComponent implements AccountComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountModel> accountModelProvider;

  // Same provider object as accountModelProvider under the contract's Model type, so the presenter
  // receives the cached AccountModel.
  private Provider<AccountContract.Model> bindUserModelProvider;

  // Always returns the one view passed to the builder, so a component instance serves exactly one
  // view.
  private Provider<AccountContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Cached: the first get builds the presenter, and every later get returns that same object.
  private Provider<AccountPresenter> accountPresenterProvider;

  private DaggerAccountComponent(AppComponent appComponentParam, AccountContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AccountComponent.Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before it is passed to a factory, or the factory would keep
  // null. The repository provider comes before the model, and the model, view and app-level
  // providers come before the presenter. No model or presenter is constructed here; the factories
  // only keep their providers until the first get.
  private void initialize(final AppComponent appComponentParam, final AccountContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.accountModelProvider = DoubleCheck.provider(AccountModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) accountModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Arguments follow the presenter factory's parameter order: model, view, error handler, app
    // manager, application.
    this.accountPresenterProvider = DoubleCheck.provider(AccountPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(RegisterActivity arg0) {
    injectRegisterActivity(arg0);
  }

  @Override
  public void inject(FindPassWordActivity arg0) {
    injectFindPassWordActivity(arg0);
  }

  @Override
  public void inject(FindPassWordSecondActivity arg0) {
    injectFindPassWordSecondActivity(arg0);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // On the first injection this get constructs the model and then the presenter; later
    // injections receive the same instances.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, accountPresenterProvider.get());
    // The error handler is not cached in this component and is fetched from the AppComponent on
    // each injection.
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private FindPassWordActivity injectFindPassWordActivity(FindPassWordActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, accountPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private FindPassWordSecondActivity injectFindPassWordSecondActivity(FindPassWordSecondActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, accountPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private static final class Builder implements AccountComponent.Builder {
    private AccountContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AccountContract.View view) {
      // A null view fails here with a NullPointerException rather than later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set; the order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(view, AccountContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(appComponent, view);
    }
  }

  // Uncached bridge: each get asks the AppComponent again, so that component's own scoping decides
  // whether the same AppManager comes back.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent becomes a NullPointerException at the moment the dependency
      // is requested.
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
