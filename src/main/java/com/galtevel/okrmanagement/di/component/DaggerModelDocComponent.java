/*
 * Supplies a ModelDocFragment with its ModelDocPresenter. The Builder takes a ModelDocModule and
 * the shared AppComponent. initialize chains AppComponent lookups into a cached ModelDocModel,
 * then the module's contract Model and View, and finally a cached presenter. inject passes that
 * presenter to the fragment. Because each cached provider is wrapped in DoubleCheck, several
 * fragments injected through one component instance share one presenter, while a second build()
 * starts an independent chain.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.ModelDocModule;
import com.galtevel.okrmanagement.di.module.ModelDocModule_ProvideModelDocModelFactory;
import com.galtevel.okrmanagement.di.module.ModelDocModule_ProvideModelDocViewFactory;
import com.galtevel.okrmanagement.mvp.contract.ModelDocContract;
import com.galtevel.okrmanagement.mvp.model.ModelDocModel;
import com.galtevel.okrmanagement.mvp.model.ModelDocModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocFragment;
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

/**
 * Reached only through Builder.build. The provider fields are written once, in initialize.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerModelDocComponent implements ModelDocComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // There are two model providers. modelDocModelProvider caches the concrete ModelDocModel, and
  // modelDocModelProvider2 caches what the module's provide method yields when given the first
  // provider. The presenter is wired to the second.
  private Provider<ModelDocModel> modelDocModelProvider;

  private Provider<ModelDocContract.Model> modelDocModelProvider2;

  // Built lazily from the module and kept after the first request.
  private Provider<ModelDocContract.View> modelDocViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The single field that injection reads in this component.
  private Provider<ModelDocPresenter> modelDocPresenterProvider;

  // All wiring is delegated to initialize, which runs exactly once per instance.
  private DaggerModelDocComponent(AppComponent appComponentParam, ModelDocModule modelDocModuleParam) {
    initialize(appComponentParam, modelDocModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Statements run top to bottom because each create call captures the current field values. A
  // provider used before its assignment would be captured as null and fail later, at get().
  private void initialize(final AppComponent appComponentParam, final ModelDocModule modelDocModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The first get() creates the model from the repository manager, Gson and Application. Later
    // gets return the same object.
    this.modelDocModelProvider = DoubleCheck.provider(ModelDocModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelDocModelProvider2 = DoubleCheck.provider(ModelDocModule_ProvideModelDocModelFactory.create(modelDocModuleParam, modelDocModelProvider));
    this.modelDocViewProvider = DoubleCheck.provider(ModelDocModule_ProvideModelDocViewFactory.create(modelDocModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter combines two cached providers (Model, View) with four uncached AppComponent
    // bridges, then memoizes the result.
    this.modelDocPresenterProvider = DoubleCheck.provider(ModelDocPresenter_Factory.create(modelDocModelProvider2, modelDocViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ModelDocFragment arg0) {
    injectModelDocFragment(arg0);
  }

  // This is the first point where objects are actually built. The first call constructs model,
  // view and presenter, and later calls reuse them.
  private ModelDocFragment injectModelDocFragment(ModelDocFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, modelDocPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build. A value set twice keeps the later one.
  public static final class Builder {
    private ModelDocModule modelDocModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder modelDocModule(ModelDocModule modelDocModule) {
      this.modelDocModule = Preconditions.checkNotNull(modelDocModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for whichever input was never set. Otherwise it returns a fresh
     * component with its own caches.
     */
    public ModelDocComponent build() {
      Preconditions.checkBuilderRequirement(modelDocModule, ModelDocModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModelDocComponent(appComponent, modelDocModule);
    }
  }

  // Each nested class adapts one AppComponent accessor. A null return surfaces as
  // NullPointerException from checkNotNullFromComponent when get() is called.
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

  // Shared by the model and presenter factories. No caching happens here.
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

  // Only the presenter factory uses it here, since the fragment injection does not set an error
  // handler.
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
