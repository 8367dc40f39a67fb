/*
 * Wires the PBC report screens: one model, view and presenter per component, injected into either
 * PbcReportActivity or SimplePbcReportActivity. AppComponent supplies the repository manager,
 * Gson, application, error handler, image loader and app manager through uncached adapter
 * providers. SimplePbcReportModule supplies the contract-typed model and the view. Both activity
 * types receive the same presenter type and an error handler. If one component instance injects
 * both activity types, they share one presenter, model and view. Build it via builder() with the
 * module and AppComponent set.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.SimplePbcReportModule;
import com.galtevel.okrmanagement.di.module.SimplePbcReportModule_ProvideSimplePbcReportModelFactory;
import com.galtevel.okrmanagement.di.module.SimplePbcReportModule_ProvideSimplePbcReportViewFactory;
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract;
import com.galtevel.okrmanagement.mvp.model.SimplePbcReportModel;
import com.galtevel.okrmanagement.mvp.model.SimplePbcReportModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter;
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcReportActivity;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.SimplePbcReportActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Warnings are suppressed for the raw and unchecked provider types handed to the factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSimplePbcReportComponent implements SimplePbcReportComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SimplePbcReportModel> simplePbcReportModelProvider;

  private Provider<SimplePbcReportContract.Model> simplePbcReportModelProvider2;

  private Provider<SimplePbcReportContract.View> simplePbcReportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SimplePbcReportPresenter> simplePbcReportPresenterProvider;

  // Only Builder.build reaches this, after confirming both arguments are set.
  private DaggerSimplePbcReportComponent(AppComponent appComponentParam, SimplePbcReportModule simplePbcReportModuleParam) {
    initialize(appComponentParam, simplePbcReportModuleParam);
  }

  // The sole way to get a Builder, whose constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Each provider is stored before any later factory reads it, since factories keep the field
  // value given to them. Reordering would pass null providers into the model or presenter factory.
  private void initialize(final AppComponent appComponentParam, final SimplePbcReportModule simplePbcReportModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The concrete model is built from the repository manager, Gson and application adapters.
    // DoubleCheck keeps it to one instance per component.
    this.simplePbcReportModelProvider = DoubleCheck.provider(SimplePbcReportModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module converts the concrete model to the contract type. Memoizing means the module
    // method runs at most once per component.
    this.simplePbcReportModelProvider2 = DoubleCheck.provider(SimplePbcReportModule_ProvideSimplePbcReportModelFactory.create(simplePbcReportModuleParam, simplePbcReportModelProvider));
    // The module's view method runs at most once, so both activity types injected here would see
    // the same view object.
    this.simplePbcReportViewProvider = DoubleCheck.provider(SimplePbcReportModule_ProvideSimplePbcReportViewFactory.create(simplePbcReportModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The single memoized presenter backs both inject methods. A new component is needed for a
    // separate presenter.
    this.simplePbcReportPresenterProvider = DoubleCheck.provider(SimplePbcReportPresenter_Factory.create(simplePbcReportModelProvider2, simplePbcReportViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Injection entry for PbcReportActivity; the presenter it receives is a
  // SimplePbcReportPresenter.
  @Override
  public void inject(PbcReportActivity arg0) {
    // Delegates to the helper and ignores the returned activity.
    injectPbcReportActivity(arg0);
  }

  // Injection entry for SimplePbcReportActivity, wired the same way as PbcReportActivity.
  @Override
  public void inject(SimplePbcReportActivity arg0) {
    injectSimplePbcReportActivity(arg0);
  }

  // Sets the presenter and error handler fields declared on the binding base activity.
  private PbcReportActivity injectPbcReportActivity(PbcReportActivity instance) {
    // The first get() across either activity type builds the presenter; later injections reuse it.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, simplePbcReportPresenterProvider.get());
    // The adapter is uncached, so AppComponent supplies the error handler anew on each injection.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Mirrors injectPbcReportActivity step for step, so a change to one usually belongs in both.
  private SimplePbcReportActivity injectSimplePbcReportActivity(SimplePbcReportActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, simplePbcReportPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Public, with a private constructor, so configuration always begins at builder().
  public static final class Builder {
    private SimplePbcReportModule simplePbcReportModule;

    private AppComponent appComponent;

    /**
     * Private to keep builder() as the only creation path.
     */
    private Builder() {
    }

    public Builder simplePbcReportModule(SimplePbcReportModule simplePbcReportModule) {
      // A null module fails here with NullPointerException, so build() only ever sees an unset or
      // non-null value.
      this.simplePbcReportModule = Preconditions.checkNotNull(simplePbcReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SimplePbcReportComponent build() {
      // build() throws IllegalStateException if the module was never set; the next check applies
      // the same rule to AppComponent.
      Preconditions.checkBuilderRequirement(simplePbcReportModule, SimplePbcReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The argument order is swapped relative to the builder fields to match the constructor
      // signature.
      return new DaggerSimplePbcReportComponent(appComponent, simplePbcReportModule);
    }
  }

  // Adapts AppComponent.appManager() to a Provider without caching; every get() calls through
  // again.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws NullPointerException if AppComponent returns null, as the method is not declared
      // nullable.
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

  // Supplies Gson to the model factory when the model is first built.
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

  // Consumed only by the presenter factory.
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

  // Supplies the repository manager to the model factory.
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

  // Read by the presenter factory and by both activity injectors; each get() asks AppComponent
  // again.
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
