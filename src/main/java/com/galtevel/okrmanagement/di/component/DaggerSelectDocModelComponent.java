/*
 * Wires the document-model selection screen: it builds its model, view and presenter once per
 * component and injects them into a SelectDocModelActivity. Shared objects come from AppComponent
 * through small adapter providers: repository manager, Gson, application, error handler, image
 * loader and app manager. The screen-specific SelectDocModelModule supplies the contract-typed
 * model and the view. Build it with builder(), set both the module and the AppComponent, then call
 * build(). After that, inject may be called any number of times.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.SelectDocModelModule;
import com.galtevel.okrmanagement.di.module.SelectDocModelModule_ProvideSelectDocModelModelFactory;
import com.galtevel.okrmanagement.di.module.SelectDocModelModule_ProvideSelectDocModelViewFactory;
import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract;
import com.galtevel.okrmanagement.mvp.model.SelectDocModelModel;
import com.galtevel.okrmanagement.mvp.model.SelectDocModelModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.SelectDocModelPresenter;
import com.galtevel.okrmanagement.mvp.presenter.SelectDocModelPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocModelActivity;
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
 * Warnings are suppressed for the raw and unchecked provider types used in the factory calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSelectDocModelComponent implements SelectDocModelComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelectDocModelModel> selectDocModelModelProvider;

  private Provider<SelectDocModelContract.Model> selectDocModelModelProvider2;

  private Provider<SelectDocModelContract.View> selectDocModelViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SelectDocModelPresenter> selectDocModelPresenterProvider;

  // Only Builder.build calls this, after both arguments have passed its checks.
  private DaggerSelectDocModelComponent(AppComponent appComponentParam, SelectDocModelModule selectDocModelModuleParam) {
    initialize(appComponentParam, selectDocModelModuleParam);
  }

  // Entry point for every instance; the Builder constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before the next factory reads it, because factories keep the field
  // value they are given at that moment. Reordering these lines would pass null providers into the
  // factories.
  private void initialize(final AppComponent appComponentParam, final SelectDocModelModule selectDocModelModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The concrete model is built from the repository manager, Gson and application providers
    // above. DoubleCheck keeps one instance per component.
    this.selectDocModelModelProvider = DoubleCheck.provider(SelectDocModelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract type. This wrapper is memoized too, so
    // the module method runs at most once per component.
    this.selectDocModelModelProvider2 = DoubleCheck.provider(SelectDocModelModule_ProvideSelectDocModelModelFactory.create(selectDocModelModuleParam, selectDocModelModelProvider));
    // The module's view method runs at most once, so every injection gets the same view object.
    this.selectDocModelViewProvider = DoubleCheck.provider(SelectDocModelModule_ProvideSelectDocModelViewFactory.create(selectDocModelModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter's constructor arguments come from six providers: the contract model, the view,
    // and four AppComponent adapters. Memoizing means every activity injected through this
    // component shares one presenter.
    this.selectDocModelPresenterProvider = DoubleCheck.provider(SelectDocModelPresenter_Factory.create(selectDocModelModelProvider2, selectDocModelViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SelectDocModelActivity arg0) {
    // Delegates to the helper below and discards its return value.
    injectSelectDocModelActivity(arg0);
  }

  private SelectDocModelActivity injectSelectDocModelActivity(SelectDocModelActivity instance) {
    // The first get() creates the presenter and, transitively, the model and view; later calls
    // return the cached presenter.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, selectDocModelPresenterProvider.get());
    // This adapter is uncached, so AppComponent is asked for the error handler on every injection.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Public, but with a private constructor; callers get it only from builder().
  public static final class Builder {
    private SelectDocModelModule selectDocModelModule;

    private AppComponent appComponent;

    /**
     * Private so that builder() is the only way to start configuring the component.
     */
    private Builder() {
    }

    public Builder selectDocModelModule(SelectDocModelModule selectDocModelModule) {
      // A null module fails at once with NullPointerException rather than later in build().
      this.selectDocModelModule = Preconditions.checkNotNull(selectDocModelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectDocModelComponent build() {
      // build() throws IllegalStateException if the module or AppComponent was never set. The
      // module is checked first.
      Preconditions.checkBuilderRequirement(selectDocModelModule, SelectDocModelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectDocModelComponent(appComponent, selectDocModelModule);
    }
  }

  // Adapts AppComponent.appManager() to a Provider with no caching; each get() calls through
  // again.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws NullPointerException if AppComponent returns null, because this method is not
      // declared nullable.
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

  // Supplies Gson to the model factory on the model's first and only creation in this component.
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

  // Supplies the image loader only to the presenter factory.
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

  // Supplies the repository manager to the model factory.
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

  // Shared by the presenter factory and the activity injector; each get() goes back to
  // AppComponent.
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
