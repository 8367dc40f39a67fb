/*
 * Sets up the presenter and error handler for a PlanEnterActivity. The Builder takes a
 * PlanEnterModule and an AppComponent, and build() checks both before the private constructor
 * calls initialize(). That method links AppComponent-backed adapters into the model factory,
 * passes the model through the module as the contract Model, and feeds it, the module's View and
 * the services into the presenter factory. The model, contract Model, View and presenter are
 * cached once per component by DoubleCheck; services are re-read from the AppComponent on each
 * get(). inject() uses these providers to fill the activity's fields.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PlanEnterModule;
import com.galtevel.okrmanagement.di.module.PlanEnterModule_ProvidePlanEnterModelFactory;
import com.galtevel.okrmanagement.di.module.PlanEnterModule_ProvidePlanEnterViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract;
import com.galtevel.okrmanagement.mvp.model.PlanEnterModel;
import com.galtevel.okrmanagement.mvp.model.PlanEnterModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PlanEnterPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PlanEnterPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanEnterActivity;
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
public final class DaggerPlanEnterComponent implements PlanEnterComponent {
  // Holds only an AppComponent adapter; each get() calls repositoryManager() again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model, kept once by DoubleCheck and fed into the module's provide method.
  private Provider<PlanEnterModel> planEnterModelProvider;

  // The contract view of the same scoped model; this is the only model provider the presenter
  // takes.
  private Provider<PlanEnterContract.Model> planEnterModelProvider2;

  // Cached once, and built only from the module instance.
  private Provider<PlanEnterContract.View> planEnterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PlanEnterPresenter> planEnterPresenterProvider;

  // Only Builder.build() calls this, after both inputs are known to be non-null.
  private DaggerPlanEnterComponent(AppComponent appComponentParam, PlanEnterModule planEnterModuleParam) {
    initialize(appComponentParam, planEnterModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Provider fields are read by the factories when create() runs, so each field is set before the
  // step that passes it on. Reordering could hand a null provider to a factory.
  private void initialize(final AppComponent appComponentParam, final PlanEnterModule planEnterModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The model is made on the first get() from the repository manager, Gson and Application, then
    // reused.
    this.planEnterModelProvider = DoubleCheck.provider(PlanEnterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.planEnterModelProvider2 = DoubleCheck.provider(PlanEnterModule_ProvidePlanEnterModelFactory.create(planEnterModuleParam, planEnterModelProvider));
    this.planEnterViewProvider = DoubleCheck.provider(PlanEnterModule_ProvidePlanEnterViewFactory.create(planEnterModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // Parameters follow PlanEnterPresenter_Factory.create: model, view, error handler, app
    // manager, application, image loader; caching yields one presenter per component.
    this.planEnterPresenterProvider = DoubleCheck.provider(PlanEnterPresenter_Factory.create(planEnterModelProvider2, planEnterViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(PlanEnterActivity arg0) {
    injectPlanEnterActivity(arg0);
  }

  private PlanEnterActivity injectPlanEnterActivity(PlanEnterActivity instance) {
    // The first get() builds the graph behind the presenter; later injections through this
    // component reuse it.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, planEnterPresenterProvider.get());
    // Not cached, so each inject queries the AppComponent for the handler.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both setters are required, in either order, before build().
  public static final class Builder {
    private PlanEnterModule planEnterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder planEnterModule(PlanEnterModule planEnterModule) {
      // A null module throws NullPointerException here rather than at build().
      this.planEnterModule = Preconditions.checkNotNull(planEnterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlanEnterComponent build() {
      // Throws IllegalStateException when a required setter was not called, so no half-wired
      // component is made.
      Preconditions.checkBuilderRequirement(planEnterModule, PlanEnterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlanEnterComponent(appComponent, planEnterModule);
    }
  }

  // Adapter holding the AppComponent and calling its accessor on each get().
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
      // A null from imageLoader() fails here with a NullPointerException instead of reaching the
      // presenter.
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
      // Runs on each injection, since rxErrorHandlerProvider is used directly without DoubleCheck.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
