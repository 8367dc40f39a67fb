/*
 * Builds the object graph that gives a DocPlanShareFragment its presenter. Builder gathers a
 * DocPlanShareModule and an AppComponent, and construction wires all providers in one pass. Shared
 * app objects come through adapter providers that call the AppComponent on each get. The share
 * model, the module's contract-typed model, the view and the presenter sit behind DoubleCheck and
 * are built at most once per component. Both builder inputs must be set before build, and inject
 * sets the fragment's mPresenter from the cached presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.DocPlanShareModule;
import com.galtevel.okrmanagement.di.module.DocPlanShareModule_ProvideDocPlanShareModelFactory;
import com.galtevel.okrmanagement.di.module.DocPlanShareModule_ProvideDocPlanShareViewFactory;
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanShareModel;
import com.galtevel.okrmanagement.mvp.model.DocPlanShareModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanSharePresenter;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanSharePresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanShareFragment;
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
public final class DaggerDocPlanShareComponent implements DocPlanShareComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete share model from the repository manager, Gson and Application; it is handed to the
  // module's provide method, whose result becomes the DocPlanShareContract.Model the presenter
  // uses.
  private Provider<DocPlanShareModel> docPlanShareModelProvider;

  private Provider<DocPlanShareContract.Model> docPlanShareModelProvider2;

  private Provider<DocPlanShareContract.View> docPlanShareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DocPlanSharePresenter> docPlanSharePresenterProvider;

  // Reachable only from Builder.build, after both inputs have been checked.
  private DaggerDocPlanShareComponent(AppComponent appComponentParam, DocPlanShareModule docPlanShareModuleParam) {
    initialize(appComponentParam, docPlanShareModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependencies: factories keep the provider references they receive, so
  // the three adapters must exist before the model factory, and the model, view and adapters
  // before the presenter factory.
  private void initialize(final AppComponent appComponentParam, final DocPlanShareModule docPlanShareModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Cached with DoubleCheck; within one component every get yields the same share model.
    this.docPlanShareModelProvider = DoubleCheck.provider(DocPlanShareModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.docPlanShareModelProvider2 = DoubleCheck.provider(DocPlanShareModule_ProvideDocPlanShareModelFactory.create(docPlanShareModuleParam, docPlanShareModelProvider));
    this.docPlanShareViewProvider = DoubleCheck.provider(DocPlanShareModule_ProvideDocPlanShareViewFactory.create(docPlanShareModuleParam));
    // Not cached here; each get goes back to the AppComponent.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Argument order matches the presenter factory: contract model, view, error handler,
    // Application, image loader, app manager. Because the presenter is cached, injecting several
    // fragments with one component gives them the same presenter.
    this.docPlanSharePresenterProvider = DoubleCheck.provider(DocPlanSharePresenter_Factory.create(docPlanShareModelProvider2, docPlanShareViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DocPlanShareFragment arg0) {
    injectDocPlanShareFragment(arg0);
  }

  // The first get builds model, module model, view and presenter in turn; later calls reuse them.
  private DocPlanShareFragment injectDocPlanShareFragment(DocPlanShareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, docPlanSharePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DocPlanShareModule docPlanShareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder docPlanShareModule(DocPlanShareModule docPlanShareModule) {
      // A null module throws NullPointerException here instead of at injection time.
      this.docPlanShareModule = Preconditions.checkNotNull(docPlanShareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DocPlanShareComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(docPlanShareModule, DocPlanShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDocPlanShareComponent(appComponent, docPlanShareModule);
    }
  }

  // Forwards to the AppComponent method and throws NullPointerException if it returns null; the
  // five adapters after it work the same way for their own types.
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
