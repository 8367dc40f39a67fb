/*
 * Builds the dependencies for the PBC edit screen from an AppComponent and a PbcEditModule. The
 * Builder insists on both inputs, and the constructor runs initialize() to link adapter providers
 * over the AppComponent into cached model, view and presenter providers. The single inject method
 * fills the activity's presenter and error handler. Because the presenter provider caches,
 * repeated injections through one component hand out the same PbcEditPresenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PbcEditModule;
import com.galtevel.okrmanagement.di.module.PbcEditModule_ProvidePbcEditModelFactory;
import com.galtevel.okrmanagement.di.module.PbcEditModule_ProvidePbcEditViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PbcEditContract;
import com.galtevel.okrmanagement.mvp.model.PbcEditModel;
import com.galtevel.okrmanagement.mvp.model.PbcEditModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PbcEditPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PbcEditPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEditActivity;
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
public final class DaggerPbcEditComponent implements PbcEditComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model, cached; it is created only when the presenter is first requested.
  private Provider<PbcEditModel> pbcEditModelProvider;

  // Contract-typed model taken from the module's provide method, which receives the cached
  // concrete model.
  private Provider<PbcEditContract.Model> pbcEditModelProvider2;

  private Provider<PbcEditContract.View> pbcEditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  // Cached presenter, so each activity injected by this component gets the same object.
  private Provider<PbcEditPresenter> pbcEditPresenterProvider;

  private DaggerPbcEditComponent(AppComponent appComponentParam, PbcEditModule pbcEditModuleParam) {
    initialize(appComponentParam, pbcEditModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before any later line passes it into a factory, because factories
  // keep the provider references they receive; reordering could leave a factory holding null.
  private void initialize(final AppComponent appComponentParam, final PbcEditModule pbcEditModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.pbcEditModelProvider = DoubleCheck.provider(PbcEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pbcEditModelProvider2 = DoubleCheck.provider(PbcEditModule_ProvidePbcEditModelFactory.create(pbcEditModuleParam, pbcEditModelProvider));
    this.pbcEditViewProvider = DoubleCheck.provider(PbcEditModule_ProvidePbcEditViewFactory.create(pbcEditModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // Unlike the PbcPresenter wiring, this factory takes the app manager before the application,
    // matching PbcEditPresenter_Factory.create's parameter order.
    this.pbcEditPresenterProvider = DoubleCheck.provider(PbcEditPresenter_Factory.create(pbcEditModelProvider2, pbcEditViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(PbcEditActivity arg0) {
    injectPbcEditActivity(arg0);
  }

  // The presenter is the cached instance; the error handler is fetched from the AppComponent each
  // time.
  private PbcEditActivity injectPbcEditActivity(PbcEditActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcEditPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static final class Builder {
    private PbcEditModule pbcEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pbcEditModule(PbcEditModule pbcEditModule) {
      // A null module is rejected here with NullPointerException.
      this.pbcEditModule = Preconditions.checkNotNull(pbcEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing either input raises IllegalStateException; every successful call creates an
     * independent component with empty caches.
     */
    public PbcEditComponent build() {
      Preconditions.checkBuilderRequirement(pbcEditModule, PbcEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPbcEditComponent(appComponent, pbcEditModule);
    }
  }

  // Forwards to the AppComponent each time get() is called and stores nothing itself.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Null from the AppComponent becomes a NullPointerException here.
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
