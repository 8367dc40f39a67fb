/*
 * Builds a TopicPresenter and passes it, with the AppComponent's error handler, to five
 * collection-related activities that share one TopicContract.View. A caller gets a Builder,
 * supplies a view and an AppComponent, and calls build. The constructor then runs initialize once
 * to chain providers: the AppComponent's repository manager feeds one cached TopicModel. That
 * model feeds one cached TopicPresenter, which also takes the view, the error handler, the app
 * manager and the application. Each inject call reads these providers, so every activity injected
 * through one component instance gets the same presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.model.topic.TopicModel;
import com.galtevel.okrmanagement.mvp.model.topic.TopicModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyCollectionActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectCenterActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CollectionSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both suppressions cover the raw Provider cast in initialize, which retypes the TopicModel
 * provider as a TopicContract.Model provider without a compile-time check.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTopicComponent implements TopicComponent {
  // Calls the AppComponent on every get and caches nothing here, so whether the same repository
  // manager comes back is up to the AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck, so the first get builds one TopicModel and every later get on this
  // component returns that same object.
  private Provider<TopicModel> topicModelProvider;

  // The same provider object as topicModelProvider, typed as the contract's Model interface that
  // the presenter factory expects, so the presenter gets the cached TopicModel.
  private Provider<TopicContract.Model> bindUserModelProvider;

  private Provider<TopicContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Cached with DoubleCheck: the first inject call creates the presenter and all later inject
  // calls on this component reuse it, across all five activity types.
  private Provider<TopicPresenter> topicPresenterProvider;

  // Private so instances come only from Builder.build, which has already rejected a missing view
  // or AppComponent.
  private DaggerTopicComponent(AppComponent appComponentParam, TopicContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TopicComponent.Builder builder() {
    return new Builder();
  }

  // The factories keep the provider references they are given, so each provider must be assigned
  // before the factory that takes it. Moving the presenter line above the model or view lines
  // would hand it null fields. No object is built here; providers create objects only when get is
  // called.
  private void initialize(final AppComponent appComponentParam, final TopicContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.topicModelProvider = DoubleCheck.provider(TopicModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) topicModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The first get on this provider cascades: it pulls the cached model, which in turn asks the
    // AppComponent for the repository manager.
    this.topicPresenterProvider = DoubleCheck.provider(TopicPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public inject overload only forwards to its private helper and drops the returned
  // instance.
  @Override
  public void inject(AddModifyCollectionActivity arg0) {
    injectAddModifyCollectionActivity(arg0);
  }

  @Override
  public void inject(CollectCenterActivity arg0) {
    injectCollectCenterActivity(arg0);
  }

  @Override
  public void inject(CollectManageActivity arg0) {
    injectCollectManageActivity(arg0);
  }

  @Override
  public void inject(CollectProgressListActivity arg0) {
    injectCollectProgressListActivity(arg0);
  }

  @Override
  public void inject(CollectionSelectActivity arg0) {
    injectCollectionSelectActivity(arg0);
  }

  // Gets the presenter first, which on first use creates the model and presenter. It then fetches
  // the error handler from the AppComponent again, and hands both to
  // OkrBaseActivity_MembersInjector for this activity.
  private AddModifyCollectionActivity injectAddModifyCollectionActivity(AddModifyCollectionActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, topicPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CollectCenterActivity injectCollectCenterActivity(CollectCenterActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, topicPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CollectManageActivity injectCollectManageActivity(CollectManageActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, topicPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CollectProgressListActivity injectCollectProgressListActivity(CollectProgressListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, topicPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CollectionSelectActivity injectCollectionSelectActivity(CollectionSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, topicPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Holds the two required inputs; the setters may be called in any order or repeated, and the
  // last value set wins.
  private static final class Builder implements TopicComponent.Builder {
    private TopicContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TopicContract.View view) {
      // Fails at once with a NullPointerException on null, rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TopicComponent build() {
      // Throws an IllegalStateException naming the missing type if view or appComponent was never
      // set. Each successful build returns a new component with its own cached model and
      // presenter.
      Preconditions.checkBuilderRequirement(view, TopicContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent accessor into a Provider the factories can take; the four adapter
  // classes differ only in the accessor they call.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws a NullPointerException if the AppComponent returns null, because this binding is
      // not marked nullable.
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
