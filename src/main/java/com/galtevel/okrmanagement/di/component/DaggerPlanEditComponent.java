/*
 * Builds and injects the dependencies of a PlanEditActivity. The Builder demands a PlanEditModule
 * and an AppComponent; the private constructor then runs initialize(), which connects the
 * AppComponent services to the model and presenter factories. The model, the contract Model and
 * View, and the presenter are single per component through DoubleCheck, while AppComponent
 * services are looked up through adapter classes on every get(). inject() must run on a built
 * component, and it writes the presenter and error handler into the activity.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PlanEditModule;
import com.galtevel.okrmanagement.di.module.PlanEditModule_ProvidePlanEditModelFactory;
import com.galtevel.okrmanagement.di.module.PlanEditModule_ProvidePlanEditViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PlanEditContract;
import com.galtevel.okrmanagement.mvp.model.PlanEditModel;
import com.galtevel.okrmanagement.mvp.model.PlanEditModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PlanEditPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PlanEditPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanEditActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPlanEditComponent implements PlanEditComponent {
  // Uncached bridge to the AppComponent; each get() repeats the accessor call.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Held once per component; the presenter only sees it through planEditModelProvider2.
  private Provider<PlanEditModel> planEditModelProvider;

  // Wraps the module's provide method, which exposes the scoped model as PlanEditContract.Model.
  private Provider<PlanEditContract.Model> planEditModelProvider2;

  private Provider<PlanEditContract.View> planEditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PlanEditPresenter> planEditPresenterProvider;

  // Private so that construction always passes through Builder.build() and its checks.
  private DaggerPlanEditComponent(AppComponent appComponentParam, PlanEditModule planEditModuleParam) {
    initialize(appComponentParam, planEditModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the Provider fields as they are when create() runs, so every provider is
  // assigned before the line that consumes it; reordering could pass null into a factory.
  private void initialize(final AppComponent appComponentParam, final PlanEditModule planEditModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // First get() builds the model from the repository manager, Gson and Application; every later
    // get() returns that same model.
    this.planEditModelProvider = DoubleCheck.provider(PlanEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.planEditModelProvider2 = DoubleCheck.provider(PlanEditModule_ProvidePlanEditModelFactory.create(planEditModuleParam, planEditModelProvider));
    // Takes only the module; caching keeps one view for the presenter and any later lookup.
    this.planEditViewProvider = DoubleCheck.provider(PlanEditModule_ProvidePlanEditViewFactory.create(planEditModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // Argument order matches PlanEditPresenter_Factory.create: model, view, error handler, app
    // manager, application, image loader.
    this.planEditPresenterProvider = DoubleCheck.provider(PlanEditPresenter_Factory.create(planEditModelProvider2, planEditViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(PlanEditActivity arg0) {
    injectPlanEditActivity(arg0);
  }

  private PlanEditActivity injectPlanEditActivity(PlanEditActivity instance) {
    // The first get() builds the model, the view and the AppComponent services, then the
    // presenter. Repeated injection through this component reuses that presenter.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, planEditPresenterProvider.get());
    // Looked up in the AppComponent on each inject, since no DoubleCheck wraps it.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both inputs are mandatory; they may be set in any order before build().
  public static final class Builder {
    private PlanEditModule planEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder planEditModule(PlanEditModule planEditModule) {
      // Null fails fast here with a NullPointerException.
      this.planEditModule = Preconditions.checkNotNull(planEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlanEditComponent build() {
      // Throws IllegalStateException if planEditModule(...) was skipped, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(planEditModule, PlanEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlanEditComponent(appComponent, planEditModule);
    }
  }

  // Each nested adapter exposes one AppComponent accessor as a Provider and keeps nothing but that
  // component.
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

  private static final class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the AppComponent becomes a NullPointerException here, so the model never
      // receives null.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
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
      // Called on every injection and on every presenter factory request, because this provider is
      // not cached.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
