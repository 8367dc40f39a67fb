/*
 * Wires DocPlanActivity to a DocPlanPresenter built from the parent AppComponent and a
 * DocPlanModule. A caller obtains a Builder, sets both the module and the AppComponent, and calls
 * build(), which prepares providers without creating any object yet. The module supplies the view
 * and adapts the concrete DocPlanModel to the contract interface. Model, contract model, view and
 * presenter are each memoized, so repeated inject calls on one component instance share them.
 * Every other dependency is fetched from the parent on each get().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.DocPlanModule;
import com.galtevel.okrmanagement.di.module.DocPlanModule_ProvideDocPlanModelFactory;
import com.galtevel.okrmanagement.di.module.DocPlanModule_ProvideDocPlanViewFactory;
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanModel;
import com.galtevel.okrmanagement.mvp.model.DocPlanModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanPresenter;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity;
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
public final class DaggerDocPlanComponent implements DocPlanComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model; its factory takes the repository manager, Gson and Application providers
  // declared just above.
  private Provider<DocPlanModel> docPlanModelProvider;

  // What the presenter actually receives: the module's contract-typed result, derived from
  // docPlanModelProvider.
  private Provider<DocPlanContract.Model> docPlanModelProvider2;

  // The view is provided by the module instance handed to the builder.
  private Provider<DocPlanContract.View> docPlanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DocPlanPresenter> docPlanPresenterProvider;

  private DaggerDocPlanComponent(AppComponent appComponentParam, DocPlanModule docPlanModuleParam) {
    initialize(appComponentParam, docPlanModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory captures provider fields at creation, so every provider must be assigned before
  // the factory that takes it; swapping lines would pass a null provider and fail on first use.
  private void initialize(final AppComponent appComponentParam, final DocPlanModule docPlanModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.docPlanModelProvider = DoubleCheck.provider(DocPlanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached on top of the already cached concrete model, so the module's model method runs once
    // per component.
    this.docPlanModelProvider2 = DoubleCheck.provider(DocPlanModule_ProvideDocPlanModelFactory.create(docPlanModuleParam, docPlanModelProvider));
    this.docPlanViewProvider = DoubleCheck.provider(DocPlanModule_ProvideDocPlanViewFactory.create(docPlanModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter is created on the first get(), which happens during injection.
    this.docPlanPresenterProvider = DoubleCheck.provider(DocPlanPresenter_Factory.create(docPlanModelProvider2, docPlanViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DocPlanActivity arg0) {
    injectDocPlanActivity(arg0);
  }

  private DocPlanActivity injectDocPlanActivity(DocPlanActivity instance) {
    // The first inject call triggers construction of the presenter, model chain and view; later
    // calls reuse them.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, docPlanPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Instances come only from builder(), since the constructor is private.
  public static final class Builder {
    private DocPlanModule docPlanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder docPlanModule(DocPlanModule docPlanModule) {
      // Rejects a null module immediately with NullPointerException.
      this.docPlanModule = Preconditions.checkNotNull(docPlanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DocPlanComponent build() {
      // Throws IllegalStateException naming DocPlanModule or AppComponent if either was never set.
      Preconditions.checkBuilderRequirement(docPlanModule, DocPlanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDocPlanComponent(appComponent, docPlanModule);
    }
  }

  // Forwards to the parent's appManager() every time; a null from the parent becomes a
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

  // Used by both the model and the presenter factories, each call going to the parent.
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

  // Gson reaches only the concrete model, so this runs once per component in practice.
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

  // Image loader forwarded from the parent for the presenter.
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

  // Repository-manager lookup for the model factory, null-checked like the others.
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

  // Looked up once for the presenter and again when injecting the activity's error-handler field.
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
