/*
 * Wires a StockQueryActivity with its presenter and error handler. Shared objects come from an
 * AppComponent and screen-specific bindings from a StockQueryModule. The Builder collects both
 * inputs, and build() refuses to run without either; the private constructor then links a provider
 * graph once, in initialize. Shared objects are fetched through small adapter providers that ask
 * the AppComponent on every get(). The model, view and presenter providers are wrapped in
 * DoubleCheck, so each is made at most once per component, and nothing is constructed until
 * inject() first calls get().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.StockQueryModule;
import com.galtevel.okrmanagement.di.module.StockQueryModule_ProvideStockQueryModelFactory;
import com.galtevel.okrmanagement.di.module.StockQueryModule_ProvideStockQueryViewFactory;
import com.galtevel.okrmanagement.mvp.contract.StockQueryContract;
import com.galtevel.okrmanagement.mvp.model.StockQueryModel;
import com.galtevel.okrmanagement.mvp.model.StockQueryModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.StockQueryPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StockQueryPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryActivity;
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
public final class DaggerStockQueryComponent implements StockQueryComponent {
  // Adapter over the AppComponent, not cached here: each get() asks the AppComponent again, and a
  // null answer throws.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model, built from the repository manager, Gson and Application providers and cached
  // by DoubleCheck, so one instance backs every later request.
  private Provider<StockQueryModel> stockQueryModelProvider;

  // Contract-typed model that the module's provide method returns from the cached concrete model;
  // because this provider is cached too, the module method runs at most once per component.
  private Provider<StockQueryContract.Model> stockQueryModelProvider2;

  private Provider<StockQueryContract.View> stockQueryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter: every inject() on one component receives the same instance, so a fresh
  // presenter needs a fresh component from builder().
  private Provider<StockQueryPresenter> stockQueryPresenterProvider;

  private DaggerStockQueryComponent(AppComponent appComponentParam, StockQueryModule stockQueryModuleParam) {
    initialize(appComponentParam, stockQueryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are assigned in dependency order because each factory captures the provider fields
  // handed to it when it is created. For example, stockQueryModelProvider must be set before the
  // module factory that wraps it is made, or that factory would hold null. Only providers are
  // built here; the model, view and presenter first exist on their first get().
  private void initialize(final AppComponent appComponentParam, final StockQueryModule stockQueryModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.stockQueryModelProvider = DoubleCheck.provider(StockQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.stockQueryModelProvider2 = DoubleCheck.provider(StockQueryModule_ProvideStockQueryModelFactory.create(stockQueryModuleParam, stockQueryModelProvider));
    this.stockQueryViewProvider = DoubleCheck.provider(StockQueryModule_ProvideStockQueryViewFactory.create(stockQueryModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.stockQueryPresenterProvider = DoubleCheck.provider(StockQueryPresenter_Factory.create(stockQueryModelProvider2, stockQueryViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StockQueryActivity arg0) {
    injectStockQueryActivity(arg0);
  }

  private StockQueryActivity injectStockQueryActivity(StockQueryActivity instance) {
    // The first get() resolves the whole chain: presenter, then contract model, then concrete
    // model, and through the adapters the repository manager, Gson and Application.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, stockQueryPresenterProvider.get());
    // This handler is not cached in this component; it is whatever the AppComponent returns at the
    // moment of injection.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static final class Builder {
    private StockQueryModule stockQueryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stockQueryModule(StockQueryModule stockQueryModule) {
      // A null module fails here with a NullPointerException rather than later in build().
      this.stockQueryModule = Preconditions.checkNotNull(stockQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Calling build() twice yields
     * two independent components, each with its own cached model, view and presenter.
     */
    public StockQueryComponent build() {
      Preconditions.checkBuilderRequirement(stockQueryModule, StockQueryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStockQueryComponent(appComponent, stockQueryModule);
    }
  }

  // Turns an AppComponent method into a Provider; checkNotNullFromComponent throws
  // NullPointerException if the AppComponent returns null. The other nested adapters follow the
  // same pattern for their own types.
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
