/*
 * Supplies LoginActivity with a presenter, two error-handler fields and an RxPermissions instance.
 * The inputs are an AppComponent and a LoginContract.View that is bound directly through the
 * builder rather than through a module object. initialize wraps AppComponent services as
 * providers, memoizes LoginModel, and builds the presenter from the model, the view and those
 * services. RxPermissions is derived from the same view. Both the view and the AppComponent must
 * be set before build().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.LoginModule_ProvideRxPermissionsFactory;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;
import com.galtevel.okrmanagement.mvp.model.login.LoginModel;
import com.galtevel.okrmanagement.mvp.model.login.LoginModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.LoginPresenter;
import com.galtevel.okrmanagement.mvp.presenter.LoginPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds one memoized model, presenter and RxPermissions, so a LoginActivity injected
 * through it always receives those same objects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  // Holds the same provider object as loginModelProvider, so the contract-typed and concrete
  // bindings yield one shared LoginModel.
  private Provider<LoginContract.Model> bindUserModelProvider;

  // Always returns the exact view object passed to the builder.
  private Provider<LoginContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  // Memoized, so repeated injections through one component hand out a single RxPermissions tied to
  // the bound view.
  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerLoginComponent(AppComponent appComponentParam, LoginContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // The return type is the interface, because the Builder class itself is private.
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final LoginContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the memoized provider without a wrapper. The unchecked warning it raises
    // is silenced by the class annotation.
    this.bindUserModelProvider = (Provider) loginModelProvider;
    // Wrapping the ready instance lets it sit in the provider graph like any other dependency.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    // Created after viewProvider because the factory captures it. The view is the only input
    // RxPermissions receives.
    this.rxPermissionsProvider = DoubleCheck.provider(LoginModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(LoginActivity arg0) {
    injectLoginActivity(arg0);
  }

  // The error handler goes into both the OkrBaseActivity field and LoginActivity's own field. Each
  // is a separate get() on an uncached provider, so AppComponent.rxErrorHandler() is called twice
  // per injection.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginActivity_MembersInjector.injectMRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  // The view is stored directly, with no module involved. Both setters reject null immediately
  // through checkNotNull.
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // The view is checked before the AppComponent, so it is the one reported when both are
      // missing.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  // Same adapter pattern as the other three below: each forwards one AppComponent method and turns
  // a null return into a NullPointerException.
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
