/*
 * Provides an AiPresenter and an RxErrorHandler to eight screens. These are three activities
 * (AddModifyAiActivity, AddProgressActivity, AiDetailActivity) and five fragments
 * (AiAttentionFragment, AiProgressFragment, AiDetailFragment, SelectAiRelationFragment,
 * AiFragment). The Builder takes one view plus the AppComponent, initialize turns those into
 * providers, and each inject method writes a presenter and an error handler into the target's
 * base-class fields. Model and presenter are cached per component instance and built on first use.
 * Every screen injected by one instance therefore shares the same presenter, which works with the
 * single view supplied to the builder.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.model.ai.AiModel;
import com.galtevel.okrmanagement.mvp.model.ai.AiModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AddProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiAttentionFragment;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailFragment;
import com.galtevel.okrmanagement.mvp.ui.ai.AiProgressFragment;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.SelectAiRelationFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;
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
public final class DaggerAiComponent implements AiComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached AiModel; its factory is the only consumer of the repository manager.
  private Provider<AiModel> aiModelProvider;

  // Same object as aiModelProvider, seen through the contract's Model type.
  private Provider<AiContract.Model> bindUserModelProvider;

  // Wraps the builder's view; every get returns that one instance.
  private Provider<AiContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Lazy, cached presenter shared by every inject method below.
  private Provider<AiPresenter> aiPresenterProvider;

  private DaggerAiComponent(AppComponent appComponentParam, AiContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AiComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before they are handed on, because each factory keeps the provider
  // object it receives. Assigning the model after the presenter, for example, would leave the
  // presenter factory holding null. No AiModel or AiPresenter exists until the first get.
  private void initialize(final AppComponent appComponentParam, final AiContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Wrapping in DoubleCheck means AiModel_Factory produces at most one model per component
    // instance.
    this.aiModelProvider = DoubleCheck.provider(AiModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) aiModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Takes model, view, error handler, app manager and application, matching the presenter
    // factory's parameter order.
    this.aiPresenterProvider = DoubleCheck.provider(AiPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(AddModifyAiActivity arg0) {
    injectAddModifyAiActivity(arg0);
  }

  @Override
  public void inject(AddProgressActivity arg0) {
    injectAddProgressActivity(arg0);
  }

  @Override
  public void inject(AiAttentionFragment arg0) {
    injectAiAttentionFragment(arg0);
  }

  @Override
  public void inject(AiProgressFragment arg0) {
    injectAiProgressFragment(arg0);
  }

  @Override
  public void inject(AiDetailActivity arg0) {
    injectAiDetailActivity(arg0);
  }

  @Override
  public void inject(AiDetailFragment arg0) {
    injectAiDetailFragment(arg0);
  }

  @Override
  public void inject(SelectAiRelationFragment arg0) {
    injectSelectAiRelationFragment(arg0);
  }

  @Override
  public void inject(AiFragment arg0) {
    injectAiFragment(arg0);
  }

  private AddModifyAiActivity injectAddModifyAiActivity(AddModifyAiActivity instance) {
    // The first inject of any screen triggers creation of AiModel and then AiPresenter; later
    // injections reuse both.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    // The error handler is read through the AppComponent bridge on every injection.
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddProgressActivity injectAddProgressActivity(AddProgressActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AiAttentionFragment injectAiAttentionFragment(AiAttentionFragment instance) {
    // Fragments set the presenter through BaseFragment's injector and the error handler through
    // OkrBaseFragment's, unlike the activities above.
    BaseFragment_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AiProgressFragment injectAiProgressFragment(AiProgressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AiDetailActivity injectAiDetailActivity(AiDetailActivity instance) {
    // Gets the same presenter as AddModifyAiActivity and AddProgressActivity when injected by the
    // same component instance.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AiDetailFragment injectAiDetailFragment(AiDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SelectAiRelationFragment injectSelectAiRelationFragment(SelectAiRelationFragment instance) {
    // Same two fields as the other fragments, filled from the same cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance,aiPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance,rxErrorHandlerProvider.get());
    return instance;
  }

  private AiFragment injectAiFragment(AiFragment instance) {
    // Last target; like every other inject method here it reads the presenter first and then the
    // error handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, aiPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Reached only via builder(); both setters must be called, in either order, before build.
  private static final class Builder implements AiComponent.Builder {
    private AiContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AiContract.View view) {
      // A null view raises a NullPointerException here, before any provider exists.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AiComponent build() {
      // Each check throws IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, AiContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAiComponent(appComponent, view);
    }
  }

  // Not cached: each get calls the AppComponent, so repeated requests see whatever it returns at
  // that time.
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
      // A null Application from the AppComponent surfaces here as a NullPointerException when
      // requested.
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
      // Requested once per component instance, since its only consumer is the cached model
      // factory.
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
      // Feeds both the presenter factory and every inject method.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
