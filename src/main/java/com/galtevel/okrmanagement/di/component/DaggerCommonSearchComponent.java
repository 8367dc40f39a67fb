/*
 * Builds one CommonSearchPresenter per component instance and injects it into each of sixteen
 * search fragments. Unlike a view passed in directly, the view and the contract-typed model here
 * come from a CommonSearchModule given to the builder along with the AppComponent. initialize
 * chains the steps: the repository manager, Gson and Application feed CommonSearchModel_Factory,
 * the module turns that model into a CommonSearchContract.Model, and the presenter factory
 * combines it with the module's view and app-level services. Every step that creates an object is
 * memoized, so all fragments of one component share one presenter, model and view. Fragments
 * receive only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.CommonSearchModule;
import com.galtevel.okrmanagement.di.module.CommonSearchModule_ProvideCommonSearchModelFactory;
import com.galtevel.okrmanagement.di.module.CommonSearchModule_ProvideCommonSearchViewFactory;
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract;
import com.galtevel.okrmanagement.mvp.model.CommonSearchModel;
import com.galtevel.okrmanagement.mvp.model.CommonSearchModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchAiFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchBriefReportFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchContractFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchCustomerFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchDocFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchImportAffairsFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchMeetingFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchModelFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchPBCFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchProjectFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchStationFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchTotalFragment;
import com.galtevel.okrmanagement.mvp.ui.common.SearchUserFragment;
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
 * The warnings are suppressed for the style shared with the other components; this file contains
 * no raw cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommonSearchComponent implements CommonSearchComponent {
  // Adapter over AppComponent.repositoryManager(), the first of three inputs to
  // CommonSearchModel_Factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Used only by CommonSearchModel_Factory; the presenter does not receive Gson directly.
  private Provider<Gson> gsonProvider;

  // Shared by the model factory and the presenter factory; each reads it once when its memoized
  // product is first built.
  private Provider<Application> applicationProvider;

  // Memoized concrete model; it is passed to the module rather than straight to the presenter.
  private Provider<CommonSearchModel> commonSearchModelProvider;

  // The contract-typed model returned by the module's provide method, memoized so that method runs
  // at most once per component instance.
  private Provider<CommonSearchContract.Model> commonSearchModelProvider2;

  // View supplied by the module and memoized, so the single presenter is bound to the first view
  // the module returns.
  private Provider<CommonSearchContract.View> commonSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Passed only to the presenter factory and resolved when the presenter is first built.
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so the first inject call builds the whole chain of model, view and presenter, and
  // later fragments reuse the same presenter.
  private Provider<CommonSearchPresenter> commonSearchPresenterProvider;

  // Private; instances come only from Builder.build() after both inputs are verified.
  private DaggerCommonSearchComponent(AppComponent appComponentParam, CommonSearchModule commonSearchModuleParam) {
    initialize(appComponentParam, commonSearchModuleParam);
  }

  // Returns the concrete Builder, since this component's builder type is declared here rather than
  // on CommonSearchComponent.
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependencies because each factory stores the provider references it
  // is handed; a factory created before its input field is set would hold null and fail on first
  // use.
  private void initialize(final AppComponent appComponentParam, final CommonSearchModule commonSearchModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Argument order matches CommonSearchModel_Factory.create: repository manager, Gson,
    // application.
    this.commonSearchModelProvider = DoubleCheck.provider(CommonSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached concrete model and returns it as CommonSearchContract.Model.
    this.commonSearchModelProvider2 = DoubleCheck.provider(CommonSearchModule_ProvideCommonSearchModelFactory.create(commonSearchModuleParam, commonSearchModelProvider));
    this.commonSearchViewProvider = DoubleCheck.provider(CommonSearchModule_ProvideCommonSearchViewFactory.create(commonSearchModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Argument order matches CommonSearchPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager.
    this.commonSearchPresenterProvider = DoubleCheck.provider(CommonSearchPresenter_Factory.create(commonSearchModelProvider2, commonSearchViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Each public overload only forwards to the private helper of the same target type.
  @Override
  public void inject(CommonSearchFragment arg0) {
    injectCommonSearchFragment(arg0);
  }

  @Override
  public void inject(SearchBriefReportFragment arg0) {
    injectSearchBriefReportFragment(arg0);
  }

  @Override
  public void inject(SearchTotalFragment arg0) {
    injectSearchTotalFragment(arg0);
  }

  @Override
  public void inject(SearchAiFragment arg0) {
    injectSearchAiFragment(arg0);
  }

  @Override
  public void inject(SearchModelFragment arg0) {
    injectSearchModelFragment(arg0);
  }

  @Override
  public void inject(SearchDocFragment arg0) {
    injectSearchDocFragment(arg0);
  }

  @Override
  public void inject(SearchUserFragment arg0) {
    injectSearchUserFragment(arg0);
  }

  @Override
  public void inject(SearchMeetingFragment arg0) {
    injectSearchMeetingFragment(arg0);
  }

  @Override
  public void inject(SearchTargetFragment arg0) {
    injectSearchTargetFragment(arg0);
  }

  @Override
  public void inject(SearchStationFragment arg0) {
    injectSearchStationFragment(arg0);
  }

  @Override
  public void inject(SearchProjectFragment arg0) {
    injectSearchProjectFragment(arg0);
  }

  @Override
  public void inject(SearchPlanFragment arg0) {
    injectSearchPlanFragment(arg0);
  }

  @Override
  public void inject(SearchContractFragment arg0) {
    injectSearchContractFragment(arg0);
  }

  @Override
  public void inject(SearchCustomerFragment arg0) {
    injectSearchCustomerFragment(arg0);
  }

  @Override
  public void inject(SearchPBCFragment arg0) {
    injectSearchPBCFragment(arg0);
  }

  @Override
  public void inject(SearchImportAffairsFragment arg0) {
    injectSearchImportAffairsFragment(arg0);
  }

  // Only the presenter field is set; no fragment in this component receives an error handler.
  private CommonSearchFragment injectCommonSearchFragment(CommonSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchBriefReportFragment injectSearchBriefReportFragment(SearchBriefReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchTotalFragment injectSearchTotalFragment(SearchTotalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchAiFragment injectSearchAiFragment(SearchAiFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchModelFragment injectSearchModelFragment(SearchModelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchDocFragment injectSearchDocFragment(SearchDocFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchUserFragment injectSearchUserFragment(SearchUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchMeetingFragment injectSearchMeetingFragment(SearchMeetingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchTargetFragment injectSearchTargetFragment(SearchTargetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchStationFragment injectSearchStationFragment(SearchStationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchProjectFragment injectSearchProjectFragment(SearchProjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchPlanFragment injectSearchPlanFragment(SearchPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchContractFragment injectSearchContractFragment(SearchContractFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchCustomerFragment injectSearchCustomerFragment(SearchCustomerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  private SearchPBCFragment injectSearchPBCFragment(SearchPBCFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  // Same single presenter as every other fragment injected by this component instance.
  private SearchImportAffairsFragment injectSearchImportAffairsFragment(SearchImportAffairsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonSearchPresenterProvider.get());
    return instance;
  }

  // Collects the CommonSearchModule and AppComponent. The setters throw NullPointerException on
  // null, and build() throws IllegalStateException for a missing input.
  public static final class Builder {
    private CommonSearchModule commonSearchModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder is obtained only through DaggerCommonSearchComponent.builder().
     */
    private Builder() {
    }

    /**
     * The module supplies both the view and the contract-typed model, so its state decides which
     * view the presenter drives.
     */
    public Builder commonSearchModule(CommonSearchModule commonSearchModule) {
      this.commonSearchModule = Preconditions.checkNotNull(commonSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so if neither was set the exception names
     * CommonSearchModule.
     */
    public CommonSearchComponent build() {
      Preconditions.checkBuilderRequirement(commonSearchModule, CommonSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonSearchComponent(appComponent, commonSearchModule);
    }
  }

  // Each get() calls AppComponent.appManager() afresh and throws NullPointerException on a null
  // result.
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

  // Calls AppComponent.gson() on each get() and rejects null with NullPointerException.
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

  // Calls AppComponent.imageLoader() on each get() and rejects null with NullPointerException.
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

  // Read by CommonSearchModel_Factory when the memoized model is first built.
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

  // Read once, when the memoized presenter is created, because no fragment here has an error
  // handler injected directly.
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
