/*
 * Serves two screens, ModelDocSysFragment and SelectTemplateClassifyActivity, from one
 * ModelDocSysPresenter. The Builder takes a ModelDocSysModule and the AppComponent. initialize
 * wires uncached AppComponent bridges into DoubleCheck-cached providers for the model, the
 * module's Model and View, and the presenter. The two inject paths differ: the fragment gets only
 * the presenter, while the activity also gets the RxErrorHandler. Both targets injected through
 * the same component instance receive the same presenter object.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.ModelDocSysModule;
import com.galtevel.okrmanagement.di.module.ModelDocSysModule_ProvideModelDocSysModelFactory;
import com.galtevel.okrmanagement.di.module.ModelDocSysModule_ProvideModelDocSysViewFactory;
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract;
import com.galtevel.okrmanagement.mvp.model.ModelDocSysModel;
import com.galtevel.okrmanagement.mvp.model.ModelDocSysModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocSysPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocSysPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectTemplateClassifyActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ModelDocSysFragment;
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
 * Created only via Builder.build. Its provider fields are filled once, in initialize, and not
 * changed afterwards.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerModelDocSysComponent implements ModelDocSysComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model cache. modelDocSysModelProvider2 passes it to the module's provide method and
  // caches what comes back.
  private Provider<ModelDocSysModel> modelDocSysModelProvider;

  private Provider<ModelDocSysContract.Model> modelDocSysModelProvider2;

  // The module's View is fetched once and kept.
  private Provider<ModelDocSysContract.View> modelDocSysViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Read by both inject helpers. Thanks to DoubleCheck, the fragment and the activity share this
  // one presenter when injected through one component.
  private Provider<ModelDocSysPresenter> modelDocSysPresenterProvider;

  // Private, so both Builder checks run before initialize.
  private DaggerModelDocSysComponent(AppComponent appComponentParam, ModelDocSysModule modelDocSysModuleParam) {
    initialize(appComponentParam, modelDocSysModuleParam);
  }

  // Both setters must be called before build().
  public static Builder builder() {
    return new Builder();
  }

  // Assignments follow dependency order. Each create call records the provider fields as they are
  // at that moment, so reordering could capture null and fail later, on get(). No object is built
  // until the first injection.
  private void initialize(final AppComponent appComponentParam, final ModelDocSysModule modelDocSysModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The first get() builds the model from the repository manager, Gson and Application.
    // Subsequent calls return the cached instance.
    this.modelDocSysModelProvider = DoubleCheck.provider(ModelDocSysModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelDocSysModelProvider2 = DoubleCheck.provider(ModelDocSysModule_ProvideModelDocSysModelFactory.create(modelDocSysModuleParam, modelDocSysModelProvider));
    this.modelDocSysViewProvider = DoubleCheck.provider(ModelDocSysModule_ProvideModelDocSysViewFactory.create(modelDocSysModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Its first get() resolves the cached Model and View and four fresh AppComponent lookups.
    // After that, the same presenter is returned.
    this.modelDocSysPresenterProvider = DoubleCheck.provider(ModelDocSysPresenter_Factory.create(modelDocSysModelProvider2, modelDocSysViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Forwards to the fragment helper. The overload is selected by the argument's compile-time type.
  @Override
  public void inject(ModelDocSysFragment arg0) {
    injectModelDocSysFragment(arg0);
  }

  // Forwards to the activity helper, which sets one more member than the fragment path.
  @Override
  public void inject(SelectTemplateClassifyActivity arg0) {
    injectSelectTemplateClassifyActivity(arg0);
  }

  // Fragment path: only the presenter is set, through BaseFragment_MembersInjector.
  private ModelDocSysFragment injectModelDocSysFragment(ModelDocSysFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, modelDocSysPresenterProvider.get());
    return instance;
  }

  // Activity path: presenter first, then the error handler, each through
  // OkrBaseBindingActivity_MembersInjector. The error handler is looked up from AppComponent on
  // every call.
  private SelectTemplateClassifyActivity injectSelectTemplateClassifyActivity(SelectTemplateClassifyActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, modelDocSysPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Holds the module and AppComponent until build. A repeated setter call overwrites the stored
  // value.
  public static final class Builder {
    private ModelDocSysModule modelDocSysModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, before build.
     */
    public Builder modelDocSysModule(ModelDocSysModule modelDocSysModule) {
      this.modelDocSysModule = Preconditions.checkNotNull(modelDocSysModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Every successful call
     * returns a component with its own cached model, view and presenter.
     */
    public ModelDocSysComponent build() {
      Preconditions.checkBuilderRequirement(modelDocSysModule, ModelDocSysModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModelDocSysComponent(appComponent, modelDocSysModule);
    }
  }

  // Each nested adapter forwards get() to one AppComponent accessor. checkNotNullFromComponent
  // throws NullPointerException when that accessor returns null.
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

  // Consumed by both the model and presenter factories, and never cached at this level.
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

  // Only the model factory asks for it.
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

  // Only the presenter factory asks for it.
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

  // Queried when the cached model is first built.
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

  // Used by the presenter factory and, directly, by the activity inject helper. Each activity
  // injection makes its own lookup.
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
