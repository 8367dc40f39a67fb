/*
 * Wires the plan-view screen. It takes an AppComponent and a PlanViewModule and builds a chain of
 * providers that ends in a single PlanViewPresenter, then puts that presenter and the
 * RxErrorHandler into a PlanViewActivity. Callers go through builder(), set both inputs and call
 * build(), after which initialize creates every provider in dependency order. The model, the
 * contract-typed model, the view and the presenter are wrapped in DoubleCheck, so each is created
 * at most once per component. App-level objects are fetched from the AppComponent on every request
 * through the small adapter classes at the end.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PlanViewModule;
import com.galtevel.okrmanagement.di.module.PlanViewModule_ProvidePlanViewModelFactory;
import com.galtevel.okrmanagement.di.module.PlanViewModule_ProvidePlanViewViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PlanViewContract;
import com.galtevel.okrmanagement.mvp.model.PlanViewModel;
import com.galtevel.okrmanagement.mvp.model.PlanViewModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PlanViewPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PlanViewPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanViewActivity;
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
public final class DaggerPlanViewComponent implements PlanViewComponent {
  // Reads the repository manager from the AppComponent on each get(), with no caching at this
  // level.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached: the first get() builds a PlanViewModel from the repository manager, Gson and
  // Application providers, and later calls return that same object.
  private Provider<PlanViewModel> planViewModelProvider;

  // Contract-typed model handed to the presenter. Its factory takes planViewModelProvider, so that
  // field must already be set when this one is built.
  private Provider<PlanViewContract.Model> planViewModelProvider2;

  // Cached view obtained through the module, so it is one object for the life of this component.
  private Provider<PlanViewContract.View> planViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter, so every inject call on this component receives this one instance.
  private Provider<PlanViewPresenter> planViewPresenterProvider;

  // Private so that instances come only from Builder.build, which has already rejected a missing
  // module or AppComponent.
  private DaggerPlanViewComponent(AppComponent appComponentParam, PlanViewModule planViewModuleParam) {
    initialize(appComponentParam, planViewModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call captures the provider objects held in the fields at that
  // moment. A field used as an input must be assigned on an earlier line, or the factory would
  // capture null.
  private void initialize(final AppComponent appComponentParam, final PlanViewModule planViewModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.planViewModelProvider = DoubleCheck.provider(PlanViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped in DoubleCheck on its own, so the contract model is produced at most once even
    // though it is derived from an already cached PlanViewModel.
    this.planViewModelProvider2 = DoubleCheck.provider(PlanViewModule_ProvidePlanViewModelFactory.create(planViewModuleParam, planViewModelProvider));
    this.planViewViewProvider = DoubleCheck.provider(PlanViewModule_ProvidePlanViewViewFactory.create(planViewModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Comes last because it needs the model, view, error handler, Application, image loader and
    // app manager providers built above. The Application provider is shared with the model rather
    // than built twice.
    this.planViewPresenterProvider = DoubleCheck.provider(PlanViewPresenter_Factory.create(planViewModelProvider2, planViewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PlanViewActivity arg0) {
    injectPlanViewActivity(arg0);
  }

  // Sets the presenter before the error handler. If two activities are injected from the same
  // component, both get the same cached presenter, while the error handler is requested from the
  // AppComponent again each time.
  private PlanViewActivity injectPlanViewActivity(PlanViewActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, planViewPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Collects the two required inputs. The setters may be called in any order and more than once,
  // and the last non-null value is kept.
  public static final class Builder {
    private PlanViewModule planViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only has to check whether a
     * value was ever set.
     */
    public Builder planViewModule(PlanViewModule planViewModule) {
      this.planViewModule = Preconditions.checkNotNull(planViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     * Otherwise it passes appComponent first, matching the constructor's parameter order.
     */
    public PlanViewComponent build() {
      Preconditions.checkBuilderRequirement(planViewModule, PlanViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlanViewComponent(appComponent, planViewModule);
    }
  }

  // Adapts one AppComponent accessor to a Provider so the factories above can ask for it lazily.
  // The same pattern repeats in every adapter below.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws a NullPointerException if the AppComponent returns null, rather than passing null
      // on into a model or presenter.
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
      // Backs both the model factory and the presenter factory, each of which holds this same
      // adapter.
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
      // Backs both the presenter factory and the activity's injected error handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
