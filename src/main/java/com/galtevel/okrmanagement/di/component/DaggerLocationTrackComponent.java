/*
 * Supplies LocationTrackActivity with its presenter and error handler, drawing shared services
 * from an AppComponent and the model and view from a LocationTrackModule. initialize links
 * providers into a chain. AppComponent services feed the LocationTrackModel factory, the module
 * turns that model into the contract model, and that model, the module's view and more
 * AppComponent services feed the presenter. Nothing is built until inject first calls get() on the
 * presenter provider. The Builder must receive both the module and the AppComponent before build()
 * succeeds.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.LocationTrackModule;
import com.galtevel.okrmanagement.di.module.LocationTrackModule_ProvideLocationTrackModelFactory;
import com.galtevel.okrmanagement.di.module.LocationTrackModule_ProvideLocationTrackViewFactory;
import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract;
import com.galtevel.okrmanagement.mvp.model.LocationTrackModel;
import com.galtevel.okrmanagement.mvp.model.LocationTrackModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.LocationTrackPresenter;
import com.galtevel.okrmanagement.mvp.presenter.LocationTrackPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance keeps its own memoized model, view and presenter, so activities injected
 * through one instance share a presenter, while separately built instances stay independent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLocationTrackComponent implements LocationTrackComponent {
  // This provider and the other AppComponent-backed ones do not cache, so every get() calls the
  // AppComponent method again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // The memoized concrete model goes into the module's provide method, which yields the
  // contract-typed provider below, so both fields lead to one LocationTrackModel per component.
  private Provider<LocationTrackModel> locationTrackModelProvider;

  private Provider<LocationTrackContract.Model> locationTrackModelProvider2;

  // The view comes from the module alone and takes no other dependency.
  private Provider<LocationTrackContract.View> locationTrackViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LocationTrackPresenter> locationTrackPresenterProvider;

  // Private, so the only way in is Builder.build(), which has already checked both arguments.
  private DaggerLocationTrackComponent(AppComponent appComponentParam, LocationTrackModule locationTrackModuleParam) {
    initialize(appComponentParam, locationTrackModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final LocationTrackModule locationTrackModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes the first get() build the model and makes every later get() return that
    // same object.
    this.locationTrackModelProvider = DoubleCheck.provider(LocationTrackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.locationTrackModelProvider2 = DoubleCheck.provider(LocationTrackModule_ProvideLocationTrackModelFactory.create(locationTrackModuleParam, locationTrackModelProvider));
    this.locationTrackViewProvider = DoubleCheck.provider(LocationTrackModule_ProvideLocationTrackViewFactory.create(locationTrackModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // applicationProvider is handed to both the model and the presenter. Because it is not cached,
    // each of those asks AppComponent separately.
    this.locationTrackPresenterProvider = DoubleCheck.provider(LocationTrackPresenter_Factory.create(locationTrackModelProvider2, locationTrackViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LocationTrackActivity arg0) {
    injectLocationTrackActivity(arg0);
  }

  // The first presenter get() here triggers creation of the model and the view. A null from any
  // AppComponent method therefore surfaces during injection rather than in build().
  private LocationTrackActivity injectLocationTrackActivity(LocationTrackActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, locationTrackPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Obtained through builder(). Call locationTrackModule(...) and appComponent(...) in any order,
  // then build().
  public static final class Builder {
    private LocationTrackModule locationTrackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationTrackModule(LocationTrackModule locationTrackModule) {
      // checkNotNull throws NullPointerException straight away on a null argument, so build() only
      // has to catch setters that were never called.
      this.locationTrackModule = Preconditions.checkNotNull(locationTrackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocationTrackComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type. The module is
      // checked first, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(locationTrackModule, LocationTrackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationTrackComponent(appComponent, locationTrackModule);
    }
  }

  // Adapts one AppComponent method to Provider. The five classes below follow the same pattern,
  // each for a different service. checkNotNullFromComponent turns a null return into a
  // NullPointerException.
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
