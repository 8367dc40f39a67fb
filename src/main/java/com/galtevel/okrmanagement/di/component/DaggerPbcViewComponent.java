/*
 * Supplies a PbcViewActivity with its presenter and error handler. The Builder takes an
 * AppComponent and a PbcViewModule, and initialize() links them into Providers. The PbcViewModel,
 * its contract form, the module's view and the PbcViewPresenter are each cached by DoubleCheck for
 * the life of one component. Services such as Gson, the repository manager and the image loader
 * are forwarded from the AppComponent each time they are requested. inject() expects a built
 * component and sets both fields on the activity in one pass.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PbcViewModule;
import com.galtevel.okrmanagement.di.module.PbcViewModule_ProvidePbcViewModelFactory;
import com.galtevel.okrmanagement.di.module.PbcViewModule_ProvidePbcViewViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PbcViewContract;
import com.galtevel.okrmanagement.mvp.model.PbcViewModel;
import com.galtevel.okrmanagement.mvp.model.PbcViewModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PbcViewPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PbcViewPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcViewActivity;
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
public final class DaggerPbcViewComponent implements PbcViewComponent {
  // Forwards to the AppComponent on each get(); nothing is stored here beyond that reference.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized concrete model; it is handed to the module, which returns it as
  // PbcViewContract.Model.
  private Provider<PbcViewModel> pbcViewModelProvider;

  // The presenter depends on this contract-typed provider, so swapping the model means changing
  // only what the module returns.
  private Provider<PbcViewContract.Model> pbcViewModelProvider2;

  private Provider<PbcViewContract.View> pbcViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PbcViewPresenter> pbcViewPresenterProvider;

  // Reachable only from Builder.build(), after both inputs have passed their checks.
  private DaggerPbcViewComponent(AppComponent appComponentParam, PbcViewModule pbcViewModuleParam) {
    initialize(appComponentParam, pbcViewModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are filled in dependency order because factories take the Provider references at
  // create() time. Any provider read before its assignment would still be null.
  private void initialize(final AppComponent appComponentParam, final PbcViewModule pbcViewModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The first get() constructs the model from the repository manager, Gson and Application;
    // later calls return the same object.
    this.pbcViewModelProvider = DoubleCheck.provider(PbcViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pbcViewModelProvider2 = DoubleCheck.provider(PbcViewModule_ProvidePbcViewModelFactory.create(pbcViewModuleParam, pbcViewModelProvider));
    // Depends solely on the module instance; DoubleCheck keeps one view per component.
    this.pbcViewViewProvider = DoubleCheck.provider(PbcViewModule_ProvidePbcViewViewFactory.create(pbcViewModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The order here is model, view, error handler, application, image loader, app manager,
    // matching PbcViewPresenter_Factory.create; it differs from the sibling components, so copying
    // lines between them needs care.
    this.pbcViewPresenterProvider = DoubleCheck.provider(PbcViewPresenter_Factory.create(pbcViewModelProvider2, pbcViewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PbcViewActivity arg0) {
    injectPbcViewActivity(arg0);
  }

  private PbcViewActivity injectPbcViewActivity(PbcViewActivity instance) {
    // The first call creates the whole graph behind the presenter; a second inject on this
    // component gets the same presenter.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcViewPresenterProvider.get());
    // Fetched fresh from the AppComponent, since this provider has no cache.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Holds the two required inputs; build() fails if either is missing.
  public static final class Builder {
    private PbcViewModule pbcViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pbcViewModule(PbcViewModule pbcViewModule) {
      // Rejects null with a NullPointerException as soon as the setter is called.
      this.pbcViewModule = Preconditions.checkNotNull(pbcViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PbcViewComponent build() {
      // An IllegalStateException here means pbcViewModule(...) was never called.
      Preconditions.checkBuilderRequirement(pbcViewModule, PbcViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPbcViewComponent(appComponent, pbcViewModule);
    }
  }

  // Thin adapter: holds the AppComponent and calls its accessor on demand.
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
      // checkNotNullFromComponent turns a null Application from the AppComponent into a
      // NullPointerException.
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
      // Invoked on each injection and whenever the presenter factory asks for a handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
