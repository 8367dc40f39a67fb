/*
 * Builds the dependencies for ModelDocMineFragment. The Builder requires a ModelDocMineModule and
 * the AppComponent. initialize links uncached AppComponent bridges into DoubleCheck-cached
 * providers for ModelDocMineModel, the module's Model and View, and ModelDocMinePresenter. inject
 * then sets the presenter on the fragment. The first injection triggers construction of the whole
 * chain, and later injections through the same component reuse it.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.ModelDocMineModule;
import com.galtevel.okrmanagement.di.module.ModelDocMineModule_ProvideModelDocMineModelFactory;
import com.galtevel.okrmanagement.di.module.ModelDocMineModule_ProvideModelDocMineViewFactory;
import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract;
import com.galtevel.okrmanagement.mvp.model.ModelDocMineModel;
import com.galtevel.okrmanagement.mvp.model.ModelDocMineModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocMinePresenter;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocMinePresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocMineFragment;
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
 * Constructed only by its Builder. The fields below are assigned once and then only read.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerModelDocMineComponent implements ModelDocMineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Holds the concrete model. The module's provide method receives this provider when
  // modelDocMineModelProvider2 is first resolved.
  private Provider<ModelDocMineModel> modelDocMineModelProvider;

  // Caches the contract Model that the presenter factory consumes.
  private Provider<ModelDocMineContract.Model> modelDocMineModelProvider2;

  // Stores the module's View after the first lookup.
  private Provider<ModelDocMineContract.View> modelDocMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter. Every fragment injected through this instance receives this one object.
  private Provider<ModelDocMinePresenter> modelDocMinePresenterProvider;

  // Private constructor, so the Builder's checks always run before wiring.
  private DaggerModelDocMineComponent(AppComponent appComponentParam, ModelDocMineModule modelDocMineModuleParam) {
    initialize(appComponentParam, modelDocMineModuleParam);
  }

  // Call modelDocMineModule(...) and appComponent(...) before build(), otherwise build throws.
  public static Builder builder() {
    return new Builder();
  }

  // The sequence follows the dependency graph. The bridges come first, then the model, the
  // contract Model and View, and last the presenter. Each create call keeps the provider it is
  // handed, so a field must be filled before it is passed on.
  private void initialize(final AppComponent appComponentParam, final ModelDocMineModule modelDocMineModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Creates the model on the first get() from repository manager, Gson and Application, and
    // returns the same instance afterwards.
    this.modelDocMineModelProvider = DoubleCheck.provider(ModelDocMineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelDocMineModelProvider2 = DoubleCheck.provider(ModelDocMineModule_ProvideModelDocMineModelFactory.create(modelDocMineModuleParam, modelDocMineModelProvider));
    this.modelDocMineViewProvider = DoubleCheck.provider(ModelDocMineModule_ProvideModelDocMineViewFactory.create(modelDocMineModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Six inputs: the two cached module providers plus four bridges that query AppComponent on
    // each request.
    this.modelDocMinePresenterProvider = DoubleCheck.provider(ModelDocMinePresenter_Factory.create(modelDocMineModelProvider2, modelDocMineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ModelDocMineFragment arg0) {
    injectModelDocMineFragment(arg0);
  }

  // Sets only the presenter, and the first call to get() here builds the full chain.
  private ModelDocMineFragment injectModelDocMineFragment(ModelDocMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, modelDocMinePresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build. The setters return this so they can be chained.
  public static final class Builder {
    private ModelDocMineModule modelDocMineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException immediately for a null module.
     */
    public Builder modelDocMineModule(ModelDocMineModule modelDocMineModule) {
      this.modelDocMineModule = Preconditions.checkNotNull(modelDocMineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException is thrown if a setter was skipped. Each successful build yields a
     * component with separate caches.
     */
    public ModelDocMineComponent build() {
      Preconditions.checkBuilderRequirement(modelDocMineModule, ModelDocMineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModelDocMineComponent(appComponent, modelDocMineModule);
    }
  }

  // The AppComponent adapters share one shape. get() forwards to the accessor and turns a null
  // result into NullPointerException.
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

  // Called by the model factory and the presenter factory. Each get() queries AppComponent again.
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

  // Its only consumer is the model factory, so it is consulted when the cached model is first
  // built.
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

  // Used only by the presenter factory. The fragment helper injects no error handler.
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
