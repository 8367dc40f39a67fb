/*
 * Builds the object graph that gives FileSelectActivity its presenter and error handler. The
 * Builder collects a FileSelectModule and an AppComponent, and construction wires every provider
 * once. Repository manager, Gson, Application, error handler, image loader and app manager are
 * read from the AppComponent through adapter providers on each get. The file-select model, the
 * module's contract-typed model, the view and the presenter are held in DoubleCheck and built at
 * most once per component. Both builder inputs must be set before build; inject then fills two
 * fields on the activity.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.FileSelectModule;
import com.galtevel.okrmanagement.di.module.FileSelectModule_ProvideFileSelectModelFactory;
import com.galtevel.okrmanagement.di.module.FileSelectModule_ProvideFileSelectViewFactory;
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract;
import com.galtevel.okrmanagement.mvp.model.FileSelectModel;
import com.galtevel.okrmanagement.mvp.model.FileSelectModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.FileSelectPresenter;
import com.galtevel.okrmanagement.mvp.presenter.FileSelectPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.FileSelectActivity;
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
public final class DaggerFileSelectComponent implements FileSelectComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model from the repository manager, Gson and Application; the module's provide method
  // receives it and returns the FileSelectContract.Model passed to the presenter.
  private Provider<FileSelectModel> fileSelectModelProvider;

  private Provider<FileSelectContract.Model> fileSelectModelProvider2;

  private Provider<FileSelectContract.View> fileSelectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FileSelectPresenter> fileSelectPresenterProvider;

  // Only Builder.build calls this, after both inputs pass their checks.
  private DaggerFileSelectComponent(AppComponent appComponentParam, FileSelectModule fileSelectModuleParam) {
    initialize(appComponentParam, fileSelectModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each factory keeps the provider references
  // it is given; a factory created before its inputs would capture nulls.
  private void initialize(final AppComponent appComponentParam, final FileSelectModule fileSelectModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes this one model per component instance.
    this.fileSelectModelProvider = DoubleCheck.provider(FileSelectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.fileSelectModelProvider2 = DoubleCheck.provider(FileSelectModule_ProvideFileSelectModelFactory.create(fileSelectModuleParam, fileSelectModelProvider));
    this.fileSelectViewProvider = DoubleCheck.provider(FileSelectModule_ProvideFileSelectViewFactory.create(fileSelectModuleParam));
    // These adapters are uncached here and ask the AppComponent on every get.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Factory argument order: contract model, view, error handler, Application, image loader, app
    // manager. The cached presenter is shared by every activity injected with the same component.
    this.fileSelectPresenterProvider = DoubleCheck.provider(FileSelectPresenter_Factory.create(fileSelectModelProvider2, fileSelectViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FileSelectActivity arg0) {
    injectFileSelectActivity(arg0);
  }

  // Both fields come from OkrBaseBindingActivity's injector: the cached presenter and a fresh
  // lookup of the error handler from the AppComponent.
  private FileSelectActivity injectFileSelectActivity(FileSelectActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, fileSelectPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static final class Builder {
    private FileSelectModule fileSelectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fileSelectModule(FileSelectModule fileSelectModule) {
      // Rejects a null module at once with NullPointerException.
      this.fileSelectModule = Preconditions.checkNotNull(fileSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FileSelectComponent build() {
      // Throws IllegalStateException naming the class whose setter was not called.
      Preconditions.checkBuilderRequirement(fileSelectModule, FileSelectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFileSelectComponent(appComponent, fileSelectModule);
    }
  }

  // Forwards to the AppComponent and throws NullPointerException if it returns null; the five
  // adapters that follow do the same for their types.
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
