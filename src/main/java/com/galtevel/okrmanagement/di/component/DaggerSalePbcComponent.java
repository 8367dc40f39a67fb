/*
 * Wires the sales PBC and KPI screens. From an AppComponent and a SalePbcModule it builds
 * providers that end in one SalePbcPresenter, then injects that presenter into PbcEnterFragment
 * and eleven activities, most of which also get the RxErrorHandler. Construction goes through the
 * Builder, which insists on both inputs, and initialize creates providers so each exists before
 * its consumer. Model, contract model, view and presenter are memoized with DoubleCheck, while
 * app-level services come from the AppComponent on every request through the adapters at the end.
 * Every target injected from one component instance therefore shares one presenter and one view.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.SalePbcModule;
import com.galtevel.okrmanagement.di.module.SalePbcModule_ProvideSalePbcModelFactory;
import com.galtevel.okrmanagement.di.module.SalePbcModule_ProvideSalePbcViewFactory;
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract;
import com.galtevel.okrmanagement.mvp.model.salePbc.SalePbcModel;
import com.galtevel.okrmanagement.mvp.model.salePbc.SalePbcModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter;
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newpbc.PbcEnterFragment;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreateKeyWorkActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreateKpiActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreatePbcActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexAllotActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexEditActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDeptKpiActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcOperationActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcReviewActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListActivity;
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
public final class DaggerSalePbcComponent implements SalePbcComponent {
  // Reads the repository manager from the AppComponent each time it is asked; nothing is cached
  // here.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Adapter over the AppComponent's Gson accessor, passed only to the model factory.
  private Provider<Gson> gsonProvider;

  // Given to both the model factory and the presenter factory, so the two share this one adapter.
  private Provider<Application> applicationProvider;

  // Memoized concrete model, built once from the repository manager, Gson and Application
  // providers.
  private Provider<SalePbcModel> salePbcModelProvider;

  // Contract-typed model derived through the module from the memoized concrete model, and memoized
  // again, so it too exists at most once.
  private Provider<SalePbcContract.Model> salePbcModelProvider2;

  // Memoized view supplied through the module. Every screen injected from this component talks to
  // this same view through the shared presenter.
  private Provider<SalePbcContract.View> salePbcViewProvider;

  // Read both by the presenter factory and by each activity injection, each read being a fresh
  // AppComponent call.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized presenter. For example, injecting SalePbcListActivity and then PbcDetailActivity from
  // one component gives both the same presenter object.
  private Provider<SalePbcPresenter> salePbcPresenterProvider;

  // Private, so a component exists only after Builder.build has confirmed both inputs are present.
  private DaggerSalePbcComponent(AppComponent appComponentParam, SalePbcModule salePbcModuleParam) {
    initialize(appComponentParam, salePbcModuleParam);
  }

  // Entry point for callers, who must set the module and AppComponent before calling build().
  public static Builder builder() {
    return new Builder();
  }

  // Every create call captures the provider fields as they are at that moment. An input field
  // therefore has to be assigned on an earlier line, or its consumer would hold null and fail on
  // first use.
  private void initialize(final AppComponent appComponentParam, final SalePbcModule salePbcModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Needs the three AppComponent adapters from the lines just above.
    this.salePbcModelProvider = DoubleCheck.provider(SalePbcModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on salePbcModelProvider from the previous step, so these two lines must stay in this
    // order.
    this.salePbcModelProvider2 = DoubleCheck.provider(SalePbcModule_ProvideSalePbcModelFactory.create(salePbcModuleParam, salePbcModelProvider));
    // Uses only the module, so it could sit anywhere before the presenter step.
    this.salePbcViewProvider = DoubleCheck.provider(SalePbcModule_ProvideSalePbcViewFactory.create(salePbcModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Final step, needing six providers: model, view, error handler, Application, image loader and
    // app manager, in the order the factory expects.
    this.salePbcPresenterProvider = DoubleCheck.provider(SalePbcPresenter_Factory.create(salePbcModelProvider2, salePbcViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The fragment is the only target here that is not an activity; the eleven activity overloads
  // follow.
  @Override
  public void inject(PbcEnterFragment arg0) {
    injectPbcEnterFragment(arg0);
  }

  @Override
  public void inject(SalePbcListActivity arg0) {
    injectSalePbcListActivity(arg0);
  }

  @Override
  public void inject(PbcDetailActivity arg0) {
    injectPbcDetailActivity(arg0);
  }

  @Override
  public void inject(PbcOperationActivity arg0) {
    injectPbcOperationActivity(arg0);
  }

  @Override
  public void inject(PbcReviewActivity arg0) {
    injectPbcReviewActivity(arg0);
  }

  @Override
  public void inject(PbcDeptKpiActivity arg0) {
    injectPbcDeptKpiActivity(arg0);
  }

  @Override
  public void inject(KpiIndexAllotActivity arg0) {
    injectKpiIndexAllotActivity(arg0);
  }

  @Override
  public void inject(KpiIndexDetailActivity arg0) {
    injectKpiIndexDetailActivity(arg0);
  }

  @Override
  public void inject(KpiIndexEditActivity arg0) {
    injectKpiIndexEditActivity(arg0);
  }

  @Override
  public void inject(CreateKpiActivity arg0) {
    injectCreateKpiActivity(arg0);
  }

  @Override
  public void inject(CreatePbcActivity arg0) {
    injectCreatePbcActivity(arg0);
  }

  @Override
  public void inject(CreateKeyWorkActivity arg0) {
    injectCreateKeyWorkActivity(arg0);
  }

  // Sets only the presenter. This fragment gets no error handler from this component, unlike the
  // activities below.
  private PbcEnterFragment injectPbcEnterFragment(PbcEnterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    return instance;
  }

  // Presenter first, then the error handler, both through the OkrBaseBindingActivity injector.
  // Every activity method after this one repeats these two steps.
  private SalePbcListActivity injectSalePbcListActivity(SalePbcListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Receives the same memoized presenter as the list activity, so state the presenter holds is
  // visible to both.
  private PbcDetailActivity injectPbcDetailActivity(PbcDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PbcOperationActivity injectPbcOperationActivity(PbcOperationActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PbcReviewActivity injectPbcReviewActivity(PbcReviewActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The error handler is requested from the AppComponent again here, not taken from a cached
  // value.
  private PbcDeptKpiActivity injectPbcDeptKpiActivity(PbcDeptKpiActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KpiIndexAllotActivity injectKpiIndexAllotActivity(KpiIndexAllotActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KpiIndexDetailActivity injectKpiIndexDetailActivity(KpiIndexDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KpiIndexEditActivity injectKpiIndexEditActivity(KpiIndexEditActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two injections as the other activities. Adding a new activity means declaring an inject
  // overload in the component interface and a matching method here.
  private CreateKpiActivity injectCreateKpiActivity(CreateKpiActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CreatePbcActivity injectCreatePbcActivity(CreatePbcActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Last activity target; like the others it ends by returning the same instance it was given.
  private CreateKeyWorkActivity injectCreateKeyWorkActivity(CreateKeyWorkActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, salePbcPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Gathers the module and AppComponent before construction. Setters accept any order, and a
  // repeated call replaces the earlier value.
  public static final class Builder {
    private SalePbcModule salePbcModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException immediately, so a later build() only has to
     * detect a setter that was never called.
     */
    public Builder salePbcModule(SalePbcModule salePbcModule) {
      this.salePbcModule = Preconditions.checkNotNull(salePbcModule);
      return this;
    }

    /**
     * Same immediate null check as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, so with both inputs missing the IllegalStateException names
     * SalePbcModule. Otherwise it constructs the component with appComponent first, matching the
     * constructor.
     */
    public SalePbcComponent build() {
      Preconditions.checkBuilderRequirement(salePbcModule, SalePbcModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSalePbcComponent(appComponent, salePbcModule);
    }
  }

  // Turns one AppComponent accessor into a lazy Provider. Each adapter below does the same for
  // another app-level service.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null app manager from the AppComponent raises NullPointerException here instead of
      // reaching the presenter.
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
      // Serves both the model factory and the presenter factory through the one
      // applicationProvider field.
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
      // Consumed only by the presenter factory; the model does not receive an image loader.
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
      // Feeds the model factory only; the presenter reaches repositories through the model.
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
      // Backs both the presenter's error handler and the one injected into each activity; null
      // from the AppComponent fails here.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
