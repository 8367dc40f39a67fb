/*
 * Supplies a StockQueryDetailActivity with a presenter and an error handler built from an
 * AppComponent and a StockQueryDetailModule. Both inputs must be given to the Builder before
 * build(), which hands them to the constructor so initialize can link every provider once. Shared
 * services reach the graph through adapter classes that forward to the AppComponent on each
 * request. The detail model, its contract form, the view and the presenter are cached with
 * DoubleCheck, so repeated injections from one component share them.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.StockQueryDetailModule;
import com.galtevel.okrmanagement.di.module.StockQueryDetailModule_ProvideStockQueryDetailModelFactory;
import com.galtevel.okrmanagement.di.module.StockQueryDetailModule_ProvideStockQueryDetailViewFactory;
import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract;
import com.galtevel.okrmanagement.mvp.model.StockQueryDetailModel;
import com.galtevel.okrmanagement.mvp.model.StockQueryDetailModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.StockQueryDetailPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StockQueryDetailPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.activity.StockQueryDetailActivity;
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
public final class DaggerStockQueryDetailComponent implements StockQueryDetailComponent {
  // Forwards to the AppComponent each time it is asked; the concrete model below captures it but
  // calls it only when that model is first built.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete detail model made from the repository manager, Gson and Application; DoubleCheck
  // makes its first get() build it and later calls return that same object.
  private Provider<StockQueryDetailModel> stockQueryDetailModelProvider;

  // Result of the module's model method applied to the cached concrete model, exposed under the
  // contract type the presenter factory expects.
  private Provider<StockQueryDetailContract.Model> stockQueryDetailModelProvider2;

  // View taken from the module's provide method and cached, so the presenter and any later request
  // see one view per component.
  private Provider<StockQueryDetailContract.View> stockQueryDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Scoped presenter: two inject() calls on the same component share it, while a second component
  // from builder() gets its own.
  private Provider<StockQueryDetailPresenter> stockQueryDetailPresenterProvider;

  private DaggerStockQueryDetailComponent(AppComponent appComponentParam, StockQueryDetailModule stockQueryDetailModuleParam) {
    initialize(appComponentParam, stockQueryDetailModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory stores the provider fields it is given at creation, so the order must stay
  // bottom-up: the presenter factory is created only after the contract model, view, error
  // handler, Application, image loader and app manager providers are assigned. Reordering would
  // hand a factory a null provider.
  private void initialize(final AppComponent appComponentParam, final StockQueryDetailModule stockQueryDetailModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.stockQueryDetailModelProvider = DoubleCheck.provider(StockQueryDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.stockQueryDetailModelProvider2 = DoubleCheck.provider(StockQueryDetailModule_ProvideStockQueryDetailModelFactory.create(stockQueryDetailModuleParam, stockQueryDetailModelProvider));
    this.stockQueryDetailViewProvider = DoubleCheck.provider(StockQueryDetailModule_ProvideStockQueryDetailViewFactory.create(stockQueryDetailModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.stockQueryDetailPresenterProvider = DoubleCheck.provider(StockQueryDetailPresenter_Factory.create(stockQueryDetailModelProvider2, stockQueryDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StockQueryDetailActivity arg0) {
    injectStockQueryDetailActivity(arg0);
  }

  private StockQueryDetailActivity injectStockQueryDetailActivity(StockQueryDetailActivity instance) {
    // Calling get() builds the presenter on first use, which in turn forces the contract model,
    // the concrete model and the view.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, stockQueryDetailPresenterProvider.get());
    // Asked of the AppComponent at injection time; this component keeps no copy of the handler.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static final class Builder {
    private StockQueryDetailModule stockQueryDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stockQueryDetailModule(StockQueryDetailModule stockQueryDetailModule) {
      // Rejects null immediately with a NullPointerException; the last non-null value set wins.
      this.stockQueryDetailModule = Preconditions.checkNotNull(stockQueryDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class when the module or the
     * AppComponent was never supplied.
     */
    public StockQueryDetailComponent build() {
      Preconditions.checkBuilderRequirement(stockQueryDetailModule, StockQueryDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStockQueryDetailComponent(appComponent, stockQueryDetailModule);
    }
  }

  // Bridges AppComponent.appManager() to the Provider interface and throws NullPointerException on
  // a null result; the sibling adapters behave the same way for their own types.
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

  // Used only by the concrete model factory; each call reaches the AppComponent again instead of
  // caching.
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
