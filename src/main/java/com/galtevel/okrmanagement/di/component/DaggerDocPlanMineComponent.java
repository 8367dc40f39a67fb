/*
 * Builds one DocPlanMinePresenter from the parent AppComponent and a DocPlanMineModule and injects
 * it into two fragment types. A caller obtains a Builder, sets the module and the AppComponent,
 * and calls build(); build() only prepares providers. The module supplies the view and adapts the
 * concrete DocPlanMineModel to its contract interface. Model, contract model, view and presenter
 * are memoized. As a result, DocMyPlanFragment and DocPlanMineFragment injected from the same
 * component instance receive the same presenter. Unlike the sibling components, this one injects
 * no error handler, so rxErrorHandlerProvider reaches only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.DocPlanMineModule;
import com.galtevel.okrmanagement.di.module.DocPlanMineModule_ProvideDocPlanMineModelFactory;
import com.galtevel.okrmanagement.di.module.DocPlanMineModule_ProvideDocPlanMineViewFactory;
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract;
import com.galtevel.okrmanagement.mvp.model.DocPlanMineModel;
import com.galtevel.okrmanagement.mvp.model.DocPlanMineModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanMinePresenter;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanMinePresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocMyPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanMineFragment;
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
public final class DaggerDocPlanMineComponent implements DocPlanMineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model built from the repository manager, Gson and Application.
  private Provider<DocPlanMineModel> docPlanMineModelProvider;

  // Contract-typed model returned by the module from docPlanMineModelProvider; this is what the
  // presenter gets.
  private Provider<DocPlanMineContract.Model> docPlanMineModelProvider2;

  // The view is whatever the module's view method returns, cached after the first call.
  private Provider<DocPlanMineContract.View> docPlanMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Shared by both inject paths; the first fragment injected creates the presenter.
  private Provider<DocPlanMinePresenter> docPlanMinePresenterProvider;

  private DaggerDocPlanMineComponent(AppComponent appComponentParam, DocPlanMineModule docPlanMineModuleParam) {
    initialize(appComponentParam, docPlanMineModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that capture them; a provider set later would
  // reach its factory as null and fail on the first get().
  private void initialize(final AppComponent appComponentParam, final DocPlanMineModule docPlanMineModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.docPlanMineModelProvider = DoubleCheck.provider(DocPlanMineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method is memoized too, so it sees the single cached concrete model and
    // runs once.
    this.docPlanMineModelProvider2 = DoubleCheck.provider(DocPlanMineModule_ProvideDocPlanMineModelFactory.create(docPlanMineModuleParam, docPlanMineModelProvider));
    this.docPlanMineViewProvider = DoubleCheck.provider(DocPlanMineModule_ProvideDocPlanMineViewFactory.create(docPlanMineModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Application is passed to both the model and the presenter through the same provider.
    this.docPlanMinePresenterProvider = DoubleCheck.provider(DocPlanMinePresenter_Factory.create(docPlanMineModelProvider2, docPlanMineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DocMyPlanFragment arg0) {
    injectDocMyPlanFragment(arg0);
  }

  @Override
  public void inject(DocPlanMineFragment arg0) {
    injectDocPlanMineFragment(arg0);
  }

  private DocMyPlanFragment injectDocMyPlanFragment(DocMyPlanFragment instance) {
    // Only the presenter field is set; nothing here touches an error-handler field.
    BaseFragment_MembersInjector.injectMPresenter(instance, docPlanMinePresenterProvider.get());
    return instance;
  }

  private DocPlanMineFragment injectDocPlanMineFragment(DocPlanMineFragment instance) {
    // The same cached presenter as in injectDocMyPlanFragment when both run on one component.
    BaseFragment_MembersInjector.injectMPresenter(instance, docPlanMinePresenterProvider.get());
    return instance;
  }

  // A Builder comes only from builder(), since the constructor is private.
  public static final class Builder {
    private DocPlanMineModule docPlanMineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder docPlanMineModule(DocPlanMineModule docPlanMineModule) {
      // A null module fails immediately with NullPointerException.
      this.docPlanMineModule = Preconditions.checkNotNull(docPlanMineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DocPlanMineComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(docPlanMineModule, DocPlanMineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDocPlanMineComponent(appComponent, docPlanMineModule);
    }
  }

  // Calls the parent's appManager() on each get() and throws NullPointerException if it returns
  // null.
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

  // Application lookup, reused by the model and presenter factories.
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

  // Gson is needed only by the memoized model, so it is fetched about once per component.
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

  // Image loader forwarded to the presenter.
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

  // Repository manager for the model factory, with the same null check.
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

  // Reaches the presenter factory only, since neither fragment gets an error handler injected
  // here.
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
