/*
 * Builds the object graph shared by four news-area fragments: early warning, my subject, main
 * result and news collect. Unlike module-based components, the builder takes the view object
 * itself plus an AppComponent. One cached EWModel serves as the contract model, and one cached
 * presenter is built from it, the bound view and app-wide objects. Each inject method sets the
 * same presenter and an error handler on its fragment. Since presenter and view are fixed per
 * component, all fragments injected by one instance share that presenter and its single view.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.EWContract;
import com.galtevel.okrmanagement.mvp.model.earlyWarn.EWModel;
import com.galtevel.okrmanagement.mvp.model.earlyWarn.EWModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter;
import com.galtevel.okrmanagement.mvp.presenter.EWPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.main.news.EarlyWarningFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.MainResultFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.MySubjectFragment;
import com.galtevel.okrmanagement.mvp.ui.main.news.NewsCollectFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEWComponent implements EWComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<EWModel> eWModelProvider;

  // Holds the same provider object as eWModelProvider, seen under the contract type.
  private Provider<EWContract.Model> bindUserModelProvider;

  private Provider<EWContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<EWPresenter> eWPresenterProvider;

  private DaggerEWComponent(AppComponent appComponentParam, EWContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns the interface type; the implementing Builder class is private.
  public static EWComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final EWContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // EWModel needs only the repository manager; DoubleCheck keeps one instance per component.
    this.eWModelProvider = DoubleCheck.provider(EWModel_Factory.create(repositoryManagerProvider));
    // The raw cast lets the cached EWModel be served as EWContract.Model without another provider,
    // relying on EWModel implementing that interface.
    this.bindUserModelProvider = (Provider) eWModelProvider;
    // InstanceFactory wraps the view given to the builder, so every get returns that exact object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Presenter arguments in factory order: contract model, view, error handler, app manager,
    // Application; no Gson or image loader is used here.
    this.eWPresenterProvider = DoubleCheck.provider(EWPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(EarlyWarningFragment arg0) {
    injectEarlyWarningFragment(arg0);
  }

  @Override
  public void inject(MySubjectFragment arg0) {
    injectMySubjectFragment(arg0);
  }

  @Override
  public void inject(MainResultFragment arg0) {
    injectMainResultFragment(arg0);
  }

  @Override
  public void inject(NewsCollectFragment arg0) {
    injectNewsCollectFragment(arg0);
  }

  // Sets the presenter through the BaseFragment injector and the error handler through the
  // OkrBaseFragment injector; the three methods below repeat the same two steps for their fragment
  // types.
  private EarlyWarningFragment injectEarlyWarningFragment(EarlyWarningFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, eWPresenterProvider.get());
    // The error handler is not cached here, so it is fetched from the AppComponent on every
    // injection.
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MySubjectFragment injectMySubjectFragment(MySubjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, eWPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MainResultFragment injectMainResultFragment(MainResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, eWPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private NewsCollectFragment injectNewsCollectFragment(NewsCollectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, eWPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private static final class Builder implements EWComponent.Builder {
    private EWContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EWContract.View view) {
      // A null view throws NullPointerException here, before build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EWComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, EWContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEWComponent(appComponent, view);
    }
  }

  // Calls the AppComponent each time and throws NullPointerException if it returns null; the other
  // three adapters follow the same pattern.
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
