/*
 * Assembles a BriefReportPresenter for two activities (BriefReportDetailActivity,
 * BriefReportAddActivity) and three fragments (BriefReportCountFragment, BriefReportListFragment,
 * FocusBriefReportFragment). The view and the contract Model come from a BriefReportModule passed
 * to the Builder. One module provide method receives the cached BriefReportModel, and another
 * supplies the view. The model, both module outputs and the presenter are each cached per
 * component instance and created on first use. Activities receive the presenter and an
 * RxErrorHandler; fragments receive only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.BriefReportModule;
import com.galtevel.okrmanagement.di.module.BriefReportModule_ProvideBriefReportModelFactory;
import com.galtevel.okrmanagement.di.module.BriefReportModule_ProvideBriefReportViewFactory;
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract;
import com.galtevel.okrmanagement.mvp.model.briefReport.BriefReportModel;
import com.galtevel.okrmanagement.mvp.model.briefReport.BriefReportModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter;
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAddActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportCountFragment;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportListFragment;
import com.galtevel.okrmanagement.mvp.ui.briefReport.FocusBriefReportFragment;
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
public final class DaggerBriefReportComponent implements BriefReportComponent {
  // Uncached bridge to the AppComponent; the repository manager, Gson and Application feed the
  // model, and Application also goes to the presenter.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Raw model, cached; it is passed into the module rather than straight to the presenter.
  private Provider<BriefReportModel> briefReportModelProvider;

  // Holds whatever the module's model provide method returns for the cached BriefReportModel. It
  // is cached too, so that method runs at most once per component.
  private Provider<BriefReportContract.Model> briefReportModelProvider2;

  // View taken from the module, not from the builder; cached, so the module method runs at most
  // once.
  private Provider<BriefReportContract.View> briefReportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BriefReportPresenter> briefReportPresenterProvider;

  // Only Builder.build calls this, after checking that both arguments are set.
  private DaggerBriefReportComponent(AppComponent appComponentParam, BriefReportModule briefReportModuleParam) {
    initialize(appComponentParam, briefReportModuleParam);
  }

  // Returns the concrete public Builder, which implements no builder interface.
  public static Builder builder() {
    return new Builder();
  }

  // Order follows dependency: the three model inputs, then the model, then the module's model and
  // view, and finally the presenter's remaining inputs before the presenter. A factory handed a
  // field that is not yet assigned would keep null. No object is constructed here.
  private void initialize(final AppComponent appComponentParam, final BriefReportModule briefReportModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // BriefReportModel is created from the repository manager, Gson and Application, once per
    // component instance.
    this.briefReportModelProvider = DoubleCheck.provider(BriefReportModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.briefReportModelProvider2 = DoubleCheck.provider(BriefReportModule_ProvideBriefReportModelFactory.create(briefReportModuleParam, briefReportModelProvider));
    this.briefReportViewProvider = DoubleCheck.provider(BriefReportModule_ProvideBriefReportViewFactory.create(briefReportModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Factory parameter order is model, view, error handler, application, image loader, app
    // manager, which differs from the order of the field declarations.
    this.briefReportPresenterProvider = DoubleCheck.provider(BriefReportPresenter_Factory.create(briefReportModelProvider2, briefReportViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BriefReportCountFragment arg0) {
    injectBriefReportCountFragment(arg0);
  }

  @Override
  public void inject(BriefReportDetailActivity arg0) {
    injectBriefReportDetailActivity(arg0);
  }

  @Override
  public void inject(BriefReportAddActivity arg0) {
    injectBriefReportAddActivity(arg0);
  }

  @Override
  public void inject(BriefReportListFragment arg0) {
    injectBriefReportListFragment(arg0);
  }

  @Override
  public void inject(FocusBriefReportFragment arg0) {
    injectFocusBriefReportFragment(arg0);
  }

  private BriefReportCountFragment injectBriefReportCountFragment(BriefReportCountFragment instance) {
    // Fragments get only the presenter; this component injects no error handler into them.
    BaseFragment_MembersInjector.injectMPresenter(instance, briefReportPresenterProvider.get());
    return instance;
  }

  private BriefReportDetailActivity injectBriefReportDetailActivity(BriefReportDetailActivity instance) {
    // The first presenter get, here or in another inject method, creates the presenter and the
    // cached objects it depends on. Activities set both fields through OkrBaseBindingActivity's
    // injector.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, briefReportPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private BriefReportAddActivity injectBriefReportAddActivity(BriefReportAddActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, briefReportPresenterProvider.get());
    // Error handler fetched again from the AppComponent for every injection.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private BriefReportListFragment injectBriefReportListFragment(BriefReportListFragment instance) {
    // Shares the presenter instance with every other screen injected through this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, briefReportPresenterProvider.get());
    return instance;
  }

  private FocusBriefReportFragment injectFocusBriefReportFragment(FocusBriefReportFragment instance) {
    // Same as the list fragment: presenter only.
    BaseFragment_MembersInjector.injectMPresenter(instance, briefReportPresenterProvider.get());
    return instance;
  }

  // Requires a module instead of a view; both setters must run before build, in any order.
  public static final class Builder {
    private BriefReportModule briefReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder briefReportModule(BriefReportModule briefReportModule) {
      // Rejects a null module at once with a NullPointerException.
      this.briefReportModule = Preconditions.checkNotNull(briefReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BriefReportComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(briefReportModule, BriefReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBriefReportComponent(appComponent, briefReportModule);
    }
  }

  // Each get delegates to the AppComponent again; nothing is cached in this bridge.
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
      // Turns a null Application from the AppComponent into a NullPointerException at request
      // time.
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
      // Gson reaches only the model factory in this component.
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
      // The ImageLoader goes only to the presenter factory.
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
      // Fails with a NullPointerException if the AppComponent yields no repository manager.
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
      // Used by the presenter factory and by the two activities' injections.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
