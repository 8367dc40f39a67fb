/*
 * Builds the object graph for the knowledge-base screens and injects the presenter and error
 * handler into one fragment and three activities. A Builder supplies the view and the
 * AppComponent, initialize wires the providers, and each inject call fetches the memoized
 * presenter and the error handler. Unlike the model, the presenter is wrapped in DoubleCheck, so
 * all screens injected through one component share one presenter bound to the builder's view.
 * Services from the AppComponent are fetched afresh on every get.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.model.knowledgeBase.KnowledgeBaseModel;
import com.galtevel.okrmanagement.mvp.model.knowledgeBase.KnowledgeBaseModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.common.KnowledgeSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseAddActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.KnowledgeBaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions cover the raw cast that exposes KnowledgeBaseModel as the contract's Model
 * type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerKnowledgeBaseComponent implements KnowledgeBaseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // A plain factory, not memoized: each get builds a new model.
  private Provider<KnowledgeBaseModel> knowledgeBaseModelProvider;

  // The same provider object as knowledgeBaseModelProvider, typed as the contract interface.
  private Provider<KnowledgeBaseContract.Model> bindUserModelProvider;

  private Provider<KnowledgeBaseContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized, so the model factory behind it runs only when the presenter is first built, giving
  // one model per component in practice.
  private Provider<KnowledgeBasePresenter> knowledgeBasePresenterProvider;

  // Only Builder.build calls this, after confirming both arguments were set.
  private DaggerKnowledgeBaseComponent(AppComponent appComponentParam, KnowledgeBaseContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static KnowledgeBaseComponent.Builder builder() {
    return new Builder();
  }

  // Providers must be assigned before the factories that capture them, so the presenter factory
  // comes last.
  private void initialize(final AppComponent appComponentParam, final KnowledgeBaseContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Not wrapped in DoubleCheck. The presenter, its only consumer here, is memoized, so this runs
    // once per component.
    this.knowledgeBaseModelProvider = KnowledgeBaseModel_Factory.create(repositoryManagerProvider);
    this.bindUserModelProvider = (Provider) knowledgeBaseModelProvider;
    // Always returns the builder's view, so the presenter serves that view whichever screen is
    // injected.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Arguments follow the presenter factory's order: model, view, error handler, app manager,
    // application.
    this.knowledgeBasePresenterProvider = DoubleCheck.provider(KnowledgeBasePresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each inject delegates to a private helper and drops the returned instance.
  @Override
  public void inject(KnowledgeBaseFragment arg0) {
    injectKnowledgeBaseFragment(arg0);
  }

  @Override
  public void inject(KnowledgeBaseAddActivity arg0) {
    injectKnowledgeBaseAddActivity(arg0);
  }

  @Override
  public void inject(KnowledgeBaseDetailActivity arg0) {
    injectKnowledgeBaseDetailActivity(arg0);
  }

  @Override
  public void inject(KnowledgeSelectActivity arg0) {
    injectKnowledgeSelectActivity(arg0);
  }

  // The presenter comes through the framework fragment injector and the error handler through the
  // app's fragment injector. Fetching the presenter first makes this the point where the model and
  // presenter get built if no earlier inject has run.
  private KnowledgeBaseFragment injectKnowledgeBaseFragment(KnowledgeBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, knowledgeBasePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The three activities use OkrBaseActivity_MembersInjector for both fields and share the
  // component's single presenter.
  private KnowledgeBaseAddActivity injectKnowledgeBaseAddActivity(KnowledgeBaseAddActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, knowledgeBasePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KnowledgeBaseDetailActivity injectKnowledgeBaseDetailActivity(KnowledgeBaseDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, knowledgeBasePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // KnowledgeSelectActivity lives in the common UI package but is wired exactly like the
  // knowledge-base activities.
  private KnowledgeSelectActivity injectKnowledgeSelectActivity(KnowledgeSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, knowledgeBasePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both inputs are required. A setter throws NullPointerException on null, and calling it again
  // replaces the earlier value.
  private static final class Builder implements KnowledgeBaseComponent.Builder {
    private KnowledgeBaseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(KnowledgeBaseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public KnowledgeBaseComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, KnowledgeBaseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKnowledgeBaseComponent(appComponent, view);
    }
  }

  // Uncached adapter over appManager(). checkNotNullFromComponent throws if the AppComponent
  // returns null.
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

  // Uncached adapter over application().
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

  // Uncached adapter over repositoryManager(), read each time the model factory builds a model.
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

  // Uncached adapter over rxErrorHandler(), called on every injection.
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
