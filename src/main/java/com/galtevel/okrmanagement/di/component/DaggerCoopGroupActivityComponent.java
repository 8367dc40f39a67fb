/*
 * Builds the graph for eleven activities and one fragment around a single
 * CoopGroupActivityPresenter. Unlike a builder that takes the view directly, this one takes a
 * CoopGroupActivityModule, and both the contract's Model and its View are obtained through that
 * module. initialize() builds a memoized concrete model from the repository manager, Gson and the
 * application. It passes that model through the module, takes the view from the module, and hands
 * these together with four AppComponent services to a memoized presenter. Every inject call on one
 * component instance therefore shares one presenter, one model and one view, created lazily on the
 * first inject.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule;
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule_ProvideCoopGroupActivityModelFactory;
import com.galtevel.okrmanagement.di.module.CoopGroupActivityModule_ProvideCoopGroupActivityViewFactory;
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract;
import com.galtevel.okrmanagement.mvp.model.CoopGroupActivityModel;
import com.galtevel.okrmanagement.mvp.model.CoopGroupActivityModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.CoopGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.FastGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.FastGroupDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.GroupMemberActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.HomeRecommendFragment;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportMergeGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.ReportMergeSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SubordinateGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SuperiorGroupActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeListActivity;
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
 * Suppression kept for the provider wiring in initialize().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCoopGroupActivityComponent implements CoopGroupActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Consumed only by the concrete model's factory.
  private Provider<Gson> gsonProvider;

  // Shared by two consumers: the concrete model factory and the presenter factory.
  private Provider<Application> applicationProvider;

  // Memoized concrete model, which feeds only the module's provide method below.
  private Provider<CoopGroupActivityModel> coopGroupActivityModelProvider;

  // Has a distinct name because it holds the module-provided contract Model, which wraps the
  // concrete model provider above. The two are not the same provider.
  private Provider<CoopGroupActivityContract.Model> coopGroupActivityModelProvider2;

  // Supplied by the module instance rather than by the Builder.
  private Provider<CoopGroupActivityContract.View> coopGroupActivityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CoopGroupActivityPresenter> coopGroupActivityPresenterProvider;

  // Only Builder.build() calls this, after both arguments were checked non-null.
  private DaggerCoopGroupActivityComponent(AppComponent appComponentParam, CoopGroupActivityModule coopGroupActivityModuleParam) {
    initialize(appComponentParam, coopGroupActivityModuleParam);
  }

  // Returns the concrete public Builder, since this component has no Builder interface.
  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependency order, since each factory keeps the provider references it
  // receives. The concrete model needs three AppComponent providers, the module-provided model
  // needs the concrete model, and the presenter needs everything assigned before it. Moving a line
  // above a provider it consumes would hand that factory a null provider.
  private void initialize(final AppComponent appComponentParam, final CoopGroupActivityModule coopGroupActivityModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Memoized so the concrete model is built once, on the first get() that reaches it.
    this.coopGroupActivityModelProvider = DoubleCheck.provider(CoopGroupActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoized again on top of the concrete model, so whatever the module returns on its first
    // call is reused by every later get().
    this.coopGroupActivityModelProvider2 = DoubleCheck.provider(CoopGroupActivityModule_ProvideCoopGroupActivityModelFactory.create(coopGroupActivityModuleParam, coopGroupActivityModelProvider));
    // The view comes from the same module instance; DoubleCheck fixes it after its first
    // retrieval.
    this.coopGroupActivityViewProvider = DoubleCheck.provider(CoopGroupActivityModule_ProvideCoopGroupActivityViewFactory.create(coopGroupActivityModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Arguments follow the factory's parameter order: model, view, error handler, application,
    // image loader, app manager. Being memoized, the presenter is shared by all twelve inject
    // targets.
    this.coopGroupActivityPresenterProvider = DoubleCheck.provider(CoopGroupActivityPresenter_Factory.create(coopGroupActivityModelProvider2, coopGroupActivityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Each public overload only delegates to its private helper and ignores the returned instance;
  // the overload is chosen by the argument's declared type.
  @Override
  public void inject(NoticeListActivity arg0) {
    injectNoticeListActivity(arg0);
  }

  @Override
  public void inject(SelectContactsActivity arg0) {
    injectSelectContactsActivity(arg0);
  }

  @Override
  public void inject(GroupMemberActivity arg0) {
    injectGroupMemberActivity(arg0);
  }

  @Override
  public void inject(FastGroupActivity arg0) {
    injectFastGroupActivity(arg0);
  }

  @Override
  public void inject(FastGroupDetailActivity arg0) {
    injectFastGroupDetailActivity(arg0);
  }

  @Override
  public void inject(ReportGroupActivity arg0) {
    injectReportGroupActivity(arg0);
  }

  @Override
  public void inject(ReportMergeGroupActivity arg0) {
    injectReportMergeGroupActivity(arg0);
  }

  @Override
  public void inject(ReportMergeSelectActivity arg0) {
    injectReportMergeSelectActivity(arg0);
  }

  @Override
  public void inject(SuperiorGroupActivity arg0) {
    injectSuperiorGroupActivity(arg0);
  }

  @Override
  public void inject(CoopGroupActivity arg0) {
    injectCoopGroupActivity(arg0);
  }

  @Override
  public void inject(SubordinateGroupActivity arg0) {
    injectSubordinateGroupActivity(arg0);
  }

  @Override
  public void inject(HomeRecommendFragment arg0) {
    injectHomeRecommendFragment(arg0);
  }

  // Every activity here gets both the presenter and the error handler through the
  // OkrBaseBindingActivity injector.
  private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SelectContactsActivity injectSelectContactsActivity(SelectContactsActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private GroupMemberActivity injectGroupMemberActivity(GroupMemberActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private FastGroupActivity injectFastGroupActivity(FastGroupActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private FastGroupDetailActivity injectFastGroupDetailActivity(FastGroupDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ReportGroupActivity injectReportGroupActivity(ReportGroupActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ReportMergeGroupActivity injectReportMergeGroupActivity(ReportMergeGroupActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ReportMergeSelectActivity injectReportMergeSelectActivity(ReportMergeSelectActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SuperiorGroupActivity injectSuperiorGroupActivity(SuperiorGroupActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The first presenter get() in a component instance builds the concrete model, the module model,
  // the view and the presenter. Later gets return the cached presenter.
  private CoopGroupActivity injectCoopGroupActivity(CoopGroupActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SubordinateGroupActivity injectSubordinateGroupActivity(SubordinateGroupActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The only fragment here, and it receives only the presenter through the BaseFragment injector;
  // no error handler is injected.
  private HomeRecommendFragment injectHomeRecommendFragment(HomeRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, coopGroupActivityPresenterProvider.get());
    return instance;
  }

  // Public, but instances come only from builder() because the constructor is private.
  public static final class Builder {
    private CoopGroupActivityModule coopGroupActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null immediately; the module supplies both the model binding
     * and the view.
     */
    public Builder coopGroupActivityModule(CoopGroupActivityModule coopGroupActivityModule) {
      this.coopGroupActivityModule = Preconditions.checkNotNull(coopGroupActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set, before any
     * provider is built.
     */
    public CoopGroupActivityComponent build() {
      Preconditions.checkBuilderRequirement(coopGroupActivityModule, CoopGroupActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoopGroupActivityComponent(appComponent, coopGroupActivityModule);
    }
  }

  // Forwards each get() to the AppComponent and throws NullPointerException if the component
  // method returns null. The adapters below follow the same pattern.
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

  // Supplies the Gson instance the concrete model needs, fetched from the AppComponent on each
  // get().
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

  // Supplies the image loader that only the presenter factory consumes.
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

  // Supplies the repository manager that only the concrete model factory consumes.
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

  // Supplies the error handler used both as a presenter argument and for field injection into
  // every activity.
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
