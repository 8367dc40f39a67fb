/*
 * Assembles what a PbcEnterActivity needs. Builder collects an AppComponent and a PbcEnterModule,
 * and build() refuses to proceed unless both are set. initialize() then links a chain of
 * Providers: app-wide services are read from the AppComponent on demand, while the model, the
 * contract Model and View, and the presenter are wrapped in DoubleCheck so each is made once per
 * component. inject() pulls the presenter and the error handler and sets them on the activity, so
 * it only works on a component returned by build().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PbcEnterModule;
import com.galtevel.okrmanagement.di.module.PbcEnterModule_ProvidePbcEnterModelFactory;
import com.galtevel.okrmanagement.di.module.PbcEnterModule_ProvidePbcEnterViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract;
import com.galtevel.okrmanagement.mvp.model.PbcEnterModel;
import com.galtevel.okrmanagement.mvp.model.PbcEnterModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PbcEnterPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PbcEnterPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEnterActivity;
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
public final class DaggerPbcEnterComponent implements PbcEnterComponent {
  // Not cached: every get() calls repositoryManager() on the AppComponent again, so sharing one
  // instance is up to the AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // The concrete model, held once per component by DoubleCheck; the presenter reaches it only
  // through pbcEnterModelProvider2.
  private Provider<PbcEnterModel> pbcEnterModelProvider;

  // The same scoped model, exposed as PbcEnterContract.Model by the module's provide method, which
  // is the type the presenter factory takes.
  private Provider<PbcEnterContract.Model> pbcEnterModelProvider2;

  private Provider<PbcEnterContract.View> pbcEnterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PbcEnterPresenter> pbcEnterPresenterProvider;

  private DaggerPbcEnterComponent(AppComponent appComponentParam, PbcEnterModule pbcEnterModuleParam) {
    initialize(appComponentParam, pbcEnterModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the Provider fields as they stand when create() runs.
  // Putting the model line above the three AppComponent adapters would hand null providers to
  // PbcEnterModel_Factory.
  private void initialize(final AppComponent appComponentParam, final PbcEnterModule pbcEnterModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck runs the factory on the first get() and returns that object afterwards, locking
    // so two threads cannot build two models.
    this.pbcEnterModelProvider = DoubleCheck.provider(PbcEnterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pbcEnterModelProvider2 = DoubleCheck.provider(PbcEnterModule_ProvidePbcEnterModelFactory.create(pbcEnterModuleParam, pbcEnterModelProvider));
    // The view needs nothing but the module, and caching it means the presenter and any later
    // request share one view object.
    this.pbcEnterViewProvider = DoubleCheck.provider(PbcEnterModule_ProvidePbcEnterViewFactory.create(pbcEnterModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // Arguments follow PbcEnterPresenter_Factory.create's parameter order: model, view, error
    // handler, app manager, application, image loader.
    this.pbcEnterPresenterProvider = DoubleCheck.provider(PbcEnterPresenter_Factory.create(pbcEnterModelProvider2, pbcEnterViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(PbcEnterActivity arg0) {
    injectPbcEnterActivity(arg0);
  }

  private PbcEnterActivity injectPbcEnterActivity(PbcEnterActivity instance) {
    // On the first inject this get() builds the model, the view and the AppComponent services,
    // then the presenter. Injecting again through the same component reuses that presenter.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcEnterPresenterProvider.get());
    // The error handler has no DoubleCheck wrapper, so each inject asks the AppComponent again.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both setters must be called before build(); the order between them does not matter.
  public static final class Builder {
    private PbcEnterModule pbcEnterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pbcEnterModule(PbcEnterModule pbcEnterModule) {
      // A null argument fails here at once with a NullPointerException, not later at build().
      this.pbcEnterModule = Preconditions.checkNotNull(pbcEnterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PbcEnterComponent build() {
      // Throws IllegalStateException when a setter was never called, so a half-filled builder
      // never yields a component.
      Preconditions.checkBuilderRequirement(pbcEnterModule, PbcEnterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPbcEnterComponent(appComponent, pbcEnterModule);
    }
  }

  // Each nested adapter turns one AppComponent accessor into a Provider, keeping only the
  // AppComponent reference it was given.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent fails here with a NullPointerException instead of reaching
      // the presenter.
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
      // Runs on every injection, because rxErrorHandlerProvider is used without a caching wrapper.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
