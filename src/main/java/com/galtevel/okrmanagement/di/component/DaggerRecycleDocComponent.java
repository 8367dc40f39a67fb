/*
 * Wires the recycle-document screen. It turns an AppComponent and a RecycleDocModule into a
 * RecycleDocPresenter and injects that presenter into a RecycleDocFragment. Construction runs
 * through the Builder, which requires both inputs, and initialize builds the providers so that
 * each one exists before the factory that consumes it. Model, contract model, view and presenter
 * are memoized with DoubleCheck, while repository manager, Gson, Application, error handler, image
 * loader and app manager are read from the AppComponent through adapters each time a factory asks.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.RecycleDocModule;
import com.galtevel.okrmanagement.di.module.RecycleDocModule_ProvideRecycleDocModelFactory;
import com.galtevel.okrmanagement.di.module.RecycleDocModule_ProvideRecycleDocViewFactory;
import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract;
import com.galtevel.okrmanagement.mvp.model.RecycleDocModel;
import com.galtevel.okrmanagement.mvp.model.RecycleDocModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.RecycleDocPresenter;
import com.galtevel.okrmanagement.mvp.presenter.RecycleDocPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.RecycleDocFragment;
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
public final class DaggerRecycleDocComponent implements RecycleDocComponent {
  // Adapter over the AppComponent; each get() calls through again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized concrete model, built on first request from the repository manager, Gson and
  // Application providers.
  private Provider<RecycleDocModel> recycleDocModelProvider;

  // Contract-typed model for the presenter, derived through the module from the memoized concrete
  // model and memoized again itself.
  private Provider<RecycleDocContract.Model> recycleDocModelProvider2;

  // Memoized view from the module, one object per component.
  private Provider<RecycleDocContract.View> recycleDocViewProvider;

  // Consumed only by the presenter factory, because the fragment injection below sets no error
  // handler.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter shared by every inject call on this component.
  private Provider<RecycleDocPresenter> recycleDocPresenterProvider;

  // Reached only through Builder.build, which guarantees both arguments are non-null.
  private DaggerRecycleDocComponent(AppComponent appComponentParam, RecycleDocModule recycleDocModuleParam) {
    initialize(appComponentParam, recycleDocModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call captures the current field values, so inputs are assigned before the
  // factories that take them. Moving a line below its consumer would hand that factory a null
  // provider.
  private void initialize(final AppComponent appComponentParam, final RecycleDocModule recycleDocModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.recycleDocModelProvider = DoubleCheck.provider(RecycleDocModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on recycleDocModelProvider from the previous step, so these two lines cannot be
    // swapped.
    this.recycleDocModelProvider2 = DoubleCheck.provider(RecycleDocModule_ProvideRecycleDocModelFactory.create(recycleDocModuleParam, recycleDocModelProvider));
    this.recycleDocViewProvider = DoubleCheck.provider(RecycleDocModule_ProvideRecycleDocViewFactory.create(recycleDocModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Built last from six providers, reusing the same Application provider that the model factory
    // received.
    this.recycleDocPresenterProvider = DoubleCheck.provider(RecycleDocPresenter_Factory.create(recycleDocModelProvider2, recycleDocViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RecycleDocFragment arg0) {
    injectRecycleDocFragment(arg0);
  }

  // Only the presenter is set for this fragment. Calling inject twice on one component gives both
  // fragments the same presenter, because the provider is memoized.
  private RecycleDocFragment injectRecycleDocFragment(RecycleDocFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recycleDocPresenterProvider.get());
    return instance;
  }

  // Holds the module and AppComponent until build(). Either setter can be called first, and a
  // repeated call overwrites the earlier value.
  public static final class Builder {
    private RecycleDocModule recycleDocModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException instead of later in build().
     */
    public Builder recycleDocModule(RecycleDocModule recycleDocModule) {
      this.recycleDocModule = Preconditions.checkNotNull(recycleDocModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
     * that type, and no component is created.
     */
    public RecycleDocComponent build() {
      Preconditions.checkBuilderRequirement(recycleDocModule, RecycleDocModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecycleDocComponent(appComponent, recycleDocModule);
    }
  }

  // Turns one AppComponent accessor into a Provider. The sibling adapters below follow the same
  // shape, one per app-level dependency.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Fails with NullPointerException if the AppComponent hands back null, so factories never
      // receive a null app manager.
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
      // Shared by the model factory and the presenter factory.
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
      // Supplies the model factory only; the presenter reaches the repository manager only through
      // the model.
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
      // Null from the AppComponent is rejected here instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
