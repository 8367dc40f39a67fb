/*
 * Builds the object graph that gives a DocPlanModelFragment its presenter. The Builder collects a
 * DocPlanModelModule and an AppComponent, and the private constructor wires every provider once.
 * App-wide objects (repository manager, Gson, Application, error handler, image loader, app
 * manager) are read through small adapter providers that ask the AppComponent on each get. The
 * model, its contract-typed form, the view and the presenter are wrapped in DoubleCheck, so each
 * is created at most once per component instance. A caller must set both builder inputs and call
 * build before inject, which pulls the presenter and stores it on the fragment.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.DocPlanModelModule;
import com.galtevel.okrmanagement.di.module.DocPlanModelModule_ProvideDocPlanModelModelFactory;
import com.galtevel.okrmanagement.di.module.DocPlanModelModule_ProvideDocPlanModelViewFactory;
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanModelModel;
import com.galtevel.okrmanagement.mvp.model.DocPlanModelModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanModelPresenter;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanModelPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanModelFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDocPlanModelComponent implements DocPlanModelComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model, built from the repository manager, Gson and Application. The provider below
  // passes it to the module's provide method, and that method's result is what the presenter sees
  // as DocPlanModelContract.Model.
  private Provider<DocPlanModelModel> docPlanModelModelProvider;

  private Provider<DocPlanModelContract.Model> docPlanModelModelProvider2;

  private Provider<DocPlanModelContract.View> docPlanModelViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DocPlanModelPresenter> docPlanModelPresenterProvider;

  // Private, so the only way in is Builder.build, which has already rejected missing inputs.
  private DaggerDocPlanModelComponent(AppComponent appComponentParam, DocPlanModelModule docPlanModelModuleParam) {
    initialize(appComponentParam, docPlanModelModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider objects it is given at creation time, so a
  // provider must be assigned before any factory that uses it. Moving the model line above the
  // three adapter lines would hand the factory null providers and fail on first get.
  private void initialize(final AppComponent appComponentParam, final DocPlanModelModule docPlanModelModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck caches the first instance, so repeated gets on this component return the same
    // model; a second component builds its own.
    this.docPlanModelModelProvider = DoubleCheck.provider(DocPlanModelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.docPlanModelModelProvider2 = DoubleCheck.provider(DocPlanModelModule_ProvideDocPlanModelModelFactory.create(docPlanModelModuleParam, docPlanModelModelProvider));
    this.docPlanModelViewProvider = DoubleCheck.provider(DocPlanModelModule_ProvideDocPlanModelViewFactory.create(docPlanModelModuleParam));
    // These adapters are not cached here; every get asks the AppComponent again, so what is shared
    // depends on the AppComponent.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Arguments follow the presenter factory's parameter order: contract model, view, error
    // handler, Application, image loader, app manager. The presenter is cached, so two fragments
    // injected by one component share one presenter.
    this.docPlanModelPresenterProvider = DoubleCheck.provider(DocPlanModelPresenter_Factory.create(docPlanModelModelProvider2, docPlanModelViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DocPlanModelFragment arg0) {
    injectDocPlanModelFragment(arg0);
  }

  // The first call triggers the whole chain (model, module model, view, presenter); later calls
  // reuse the cached presenter and only set the field again.
  private DocPlanModelFragment injectDocPlanModelFragment(DocPlanModelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, docPlanModelPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DocPlanModelModule docPlanModelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder docPlanModelModule(DocPlanModelModule docPlanModelModule) {
      // checkNotNull throws NullPointerException at once, so a null module is caught at the setter
      // rather than during injection.
      this.docPlanModelModule = Preconditions.checkNotNull(docPlanModelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DocPlanModelComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called; both inputs are required.
      Preconditions.checkBuilderRequirement(docPlanModelModule, DocPlanModelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDocPlanModelComponent(appComponent, docPlanModelModule);
    }
  }

  // Adapter around one AppComponent method; checkNotNullFromComponent throws NullPointerException
  // if the parent returns null. The adapters for Application, Gson, image loader, repository
  // manager and error handler below follow the same pattern.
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
