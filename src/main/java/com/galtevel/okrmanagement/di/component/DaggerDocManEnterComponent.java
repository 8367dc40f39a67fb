/*
 * Assembles the presenter for DocManEnterActivity from the parent AppComponent and a
 * DocManEnterModule, then injects that presenter and the error handler into the activity. A caller
 * obtains a Builder, supplies both the module and the AppComponent, and calls build(). The module
 * supplies the view and turns the concrete model into the contract-typed model the presenter
 * receives. Model, contract model, view and presenter are each memoized per component instance.
 * Repository manager, Gson, Application, error handler, image loader and app manager are fetched
 * from the parent on each get().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.DocManEnterModule;
import com.galtevel.okrmanagement.di.module.DocManEnterModule_ProvideDocManEnterModelFactory;
import com.galtevel.okrmanagement.di.module.DocManEnterModule_ProvideDocManEnterViewFactory;
import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract;
import com.galtevel.okrmanagement.mvp.model.DocManEnterModel;
import com.galtevel.okrmanagement.mvp.model.DocManEnterModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.DocManEnterPresenter;
import com.galtevel.okrmanagement.mvp.presenter.DocManEnterPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity;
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
public final class DaggerDocManEnterComponent implements DocManEnterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model, built from the repository manager, Gson and Application providers.
  private Provider<DocManEnterModel> docManEnterModelProvider;

  // Contract-typed model produced by the module from docManEnterModelProvider; the presenter
  // depends on this one, not on the concrete provider.
  private Provider<DocManEnterContract.Model> docManEnterModelProvider2;

  // The view comes from the module, not from the builder; memoizing means the module's view method
  // runs at most once.
  private Provider<DocManEnterContract.View> docManEnterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DocManEnterPresenter> docManEnterPresenterProvider;

  private DaggerDocManEnterComponent(AppComponent appComponentParam, DocManEnterModule docManEnterModuleParam) {
    initialize(appComponentParam, docManEnterModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Parent-backed providers are assigned first because the model factory captures three of them on
  // creation; applicationProvider is reused later by the presenter.
  private void initialize(final AppComponent appComponentParam, final DocManEnterModule docManEnterModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.docManEnterModelProvider = DoubleCheck.provider(DocManEnterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapping in DoubleCheck here as well means the module's model method is called once, and it
    // receives the single cached concrete model.
    this.docManEnterModelProvider2 = DoubleCheck.provider(DocManEnterModule_ProvideDocManEnterModelFactory.create(docManEnterModuleParam, docManEnterModelProvider));
    this.docManEnterViewProvider = DoubleCheck.provider(DocManEnterModule_ProvideDocManEnterViewFactory.create(docManEnterModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Creation is deferred: the presenter, and through it the model chain and view, is built on
    // the first inject call.
    this.docManEnterPresenterProvider = DoubleCheck.provider(DocManEnterPresenter_Factory.create(docManEnterModelProvider2, docManEnterViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DocManEnterActivity arg0) {
    injectDocManEnterActivity(arg0);
  }

  private DocManEnterActivity injectDocManEnterActivity(DocManEnterActivity instance) {
    // Presenter and error handler go through the binding-activity injector, which sets both fields
    // directly on the instance.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, docManEnterPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Public type with a private constructor, so a Builder can be obtained only through builder().
  public static final class Builder {
    private DocManEnterModule docManEnterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder docManEnterModule(DocManEnterModule docManEnterModule) {
      // A null module fails here with NullPointerException.
      this.docManEnterModule = Preconditions.checkNotNull(docManEnterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DocManEnterComponent build() {
      // Throws IllegalStateException naming the type if the module or the AppComponent was never
      // set.
      Preconditions.checkBuilderRequirement(docManEnterModule, DocManEnterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDocManEnterComponent(appComponent, docManEnterModule);
    }
  }

  // Calls the parent's appManager() on each get(); checkNotNullFromComponent throws
  // NullPointerException if that returns null.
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

  // Shared by the model factory and the presenter factory; each call asks the parent again.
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

  // Needed only by the concrete model, which is memoized, so this is normally called once per
  // component.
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

  // Forwards to the parent's imageLoader(); the presenter is the only consumer here.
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

  // Repository-manager lookup for the model factory, with the same null check as the other
  // parent-backed providers.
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

  // Queried once for the presenter factory and once more during injection, since it keeps no
  // cache.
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
