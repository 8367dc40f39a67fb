/*
 * Supplies the new PBC edit activity with a PbcEditNewPresenter and an RxErrorHandler. Its inputs
 * are an AppComponent and a PbcEditNewModule, both checked by the Builder before the private
 * constructor links the providers. App-wide services come through adapters that query the
 * AppComponent on each request. The model, contract model, view and presenter are cached, so one
 * component instance yields one presenter no matter how often inject is called. Nothing is created
 * until the first injection asks the presenter provider for a value.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PbcEditNewModule;
import com.galtevel.okrmanagement.di.module.PbcEditNewModule_ProvidePbcEditNewModelFactory;
import com.galtevel.okrmanagement.di.module.PbcEditNewModule_ProvidePbcEditNewViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract;
import com.galtevel.okrmanagement.mvp.model.PbcEditNewModel;
import com.galtevel.okrmanagement.mvp.model.PbcEditNewModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PbcEditNewPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PbcEditNewPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEditNewActivity;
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
public final class DaggerPbcEditNewComponent implements PbcEditNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model cached per component; its three inputs come from the AppComponent adapters.
  private Provider<PbcEditNewModel> pbcEditNewModelProvider;

  // Model exposed through the contract interface by the module, built from the cached concrete
  // model.
  private Provider<PbcEditNewContract.Model> pbcEditNewModelProvider2;

  // View returned by the module and cached for this component's lifetime.
  private Provider<PbcEditNewContract.View> pbcEditNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  // Cached presenter handed to every PbcEditNewActivity injected by this component.
  private Provider<PbcEditNewPresenter> pbcEditNewPresenterProvider;

  private DaggerPbcEditNewComponent(AppComponent appComponentParam, PbcEditNewModule pbcEditNewModuleParam) {
    initialize(appComponentParam, pbcEditNewModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The providers are created in dependency order because each factory keeps the provider objects
  // passed to it; a provider used before assignment would be captured as null.
  private void initialize(final AppComponent appComponentParam, final PbcEditNewModule pbcEditNewModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.pbcEditNewModelProvider = DoubleCheck.provider(PbcEditNewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pbcEditNewModelProvider2 = DoubleCheck.provider(PbcEditNewModule_ProvidePbcEditNewModelFactory.create(pbcEditNewModuleParam, pbcEditNewModelProvider));
    this.pbcEditNewViewProvider = DoubleCheck.provider(PbcEditNewModule_ProvidePbcEditNewViewFactory.create(pbcEditNewModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // Parameter order follows PbcEditNewPresenter_Factory.create, with the app manager ahead of
    // the application as in the PbcEdit wiring.
    this.pbcEditNewPresenterProvider = DoubleCheck.provider(PbcEditNewPresenter_Factory.create(pbcEditNewModelProvider2, pbcEditNewViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
  }

  @Override
  public void inject(PbcEditNewActivity arg0) {
    injectPbcEditNewActivity(arg0);
  }

  // The first call here builds model, view and presenter; later calls reuse them and only refetch
  // the error handler from the AppComponent.
  private PbcEditNewActivity injectPbcEditNewActivity(PbcEditNewActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcEditNewPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static final class Builder {
    private PbcEditNewModule pbcEditNewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pbcEditNewModule(PbcEditNewModule pbcEditNewModule) {
      // Passing null throws NullPointerException straight away.
      this.pbcEditNewModule = Preconditions.checkNotNull(pbcEditNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException if the module or the AppComponent was not supplied; otherwise a new
     * component with its own empty caches.
     */
    public PbcEditNewComponent build() {
      Preconditions.checkBuilderRequirement(pbcEditNewModule, PbcEditNewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPbcEditNewComponent(appComponent, pbcEditNewModule);
    }
  }

  // Holds only the AppComponent and asks it again on every get().
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent fails here with NullPointerException.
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
