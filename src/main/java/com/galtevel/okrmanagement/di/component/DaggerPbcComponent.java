/*
 * Supplies the PBC screens with a single cached PbcPresenter built from app-wide services and a
 * PbcModule. The Builder validates its two inputs and hands them to the private constructor.
 * initialize() links adapter providers over the AppComponent to cached model, view and presenter
 * providers. The five inject methods then copy these into their targets: the three activities get
 * the presenter and an RxErrorHandler, the two fragments get only the presenter. Since the
 * presenter is cached per component, every screen injected through the same component instance
 * shares one presenter and therefore one view from the module.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.PbcModule;
import com.galtevel.okrmanagement.di.module.PbcModule_ProvidePbcModelFactory;
import com.galtevel.okrmanagement.di.module.PbcModule_ProvidePbcViewFactory;
import com.galtevel.okrmanagement.mvp.contract.PbcContract;
import com.galtevel.okrmanagement.mvp.model.pbc.PbcModel;
import com.galtevel.okrmanagement.mvp.model.pbc.PbcModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter;
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.pbc.FocusPbcFragment;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddActivity;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcListActivity;
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcListFragment;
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
public final class DaggerPbcComponent implements PbcComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete PbcModel, cached; created on first demand from the repository manager, Gson and
  // Application adapters.
  private Provider<PbcModel> pbcModelProvider;

  // Interface view of the model obtained through PbcModule, cached so the presenter and any later
  // lookup see the same object.
  private Provider<PbcContract.Model> pbcModelProvider2;

  // The module alone decides which view the presenter drives; cached for the life of this
  // component.
  private Provider<PbcContract.View> pbcViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Presenter shared by all five injection targets of one component instance.
  private Provider<PbcPresenter> pbcPresenterProvider;

  private DaggerPbcComponent(AppComponent appComponentParam, PbcModule pbcModuleParam) {
    initialize(appComponentParam, pbcModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Lines run in dependency order: the model provider is created before the contract-model
  // provider that wraps it, and all six inputs exist before the presenter factory captures them;
  // otherwise a factory would hold a null provider.
  private void initialize(final AppComponent appComponentParam, final PbcModule pbcModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Wrapping in DoubleCheck means the first get() constructs the model and later calls return
    // the stored instance, whether they come from one thread or several.
    this.pbcModelProvider = DoubleCheck.provider(PbcModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pbcModelProvider2 = DoubleCheck.provider(PbcModule_ProvidePbcModelFactory.create(pbcModuleParam, pbcModelProvider));
    this.pbcViewProvider = DoubleCheck.provider(PbcModule_ProvidePbcViewFactory.create(pbcModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Arguments must match the parameter order of PbcPresenter_Factory.create: contract model,
    // view, error handler, application, image loader, app manager.
    this.pbcPresenterProvider = DoubleCheck.provider(PbcPresenter_Factory.create(pbcModelProvider2, pbcViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FocusPbcFragment arg0) {
    injectFocusPbcFragment(arg0);
  }

  @Override
  public void inject(PbcDetailActivity arg0) {
    injectPbcDetailActivity(arg0);
  }

  @Override
  public void inject(PbcAddActivity arg0) {
    injectPbcAddActivity(arg0);
  }

  @Override
  public void inject(PbcListActivity arg0) {
    injectPbcListActivity(arg0);
  }

  @Override
  public void inject(PbcListFragment arg0) {
    injectPbcListFragment(arg0);
  }

  // The fragment base exposes only a presenter slot, so the error handler is not injected here.
  private FocusPbcFragment injectFocusPbcFragment(FocusPbcFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, pbcPresenterProvider.get());
    return instance;
  }

  // Activities get the presenter and the error handler; for example, injecting PbcListActivity and
  // then PbcDetailActivity from one component gives both the identical presenter.
  private PbcDetailActivity injectPbcDetailActivity(PbcDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PbcAddActivity injectPbcAddActivity(PbcAddActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PbcListActivity injectPbcListActivity(PbcListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, pbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same handling as the other fragment: the presenter only.
  private PbcListFragment injectPbcListFragment(PbcListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, pbcPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PbcModule pbcModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pbcModule(PbcModule pbcModule) {
      // Rejects null immediately with NullPointerException.
      this.pbcModule = Preconditions.checkNotNull(pbcModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either missing input raises IllegalStateException naming the absent class; a successful call
     * yields a fresh component whose caches start empty.
     */
    public PbcComponent build() {
      Preconditions.checkBuilderRequirement(pbcModule, PbcModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPbcComponent(appComponent, pbcModule);
    }
  }

  // Each adapter keeps the AppComponent reference and calls its accessor anew on every get().
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null result from the AppComponent into a NullPointerException at this point.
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
