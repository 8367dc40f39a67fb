/*
 * Assembles the search screen's object graph and hands its results to a SearchActivity when inject
 * is called. The AppComponent getters are wrapped as providers, and one SearchModel and one
 * SearchPresenter are built per component instance. Callers obtain the component through
 * builder(), supply both the view and the AppComponent, then call build(). The presenter receives
 * the model, the view, and the error handler, app manager and application read from AppComponent.
 * The same error handler source is also written straight into the activity.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.SearchContract;
import com.galtevel.okrmanagement.mvp.model.SearchModel;
import com.galtevel.okrmanagement.mvp.model.SearchModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.SearchPresenter;
import com.galtevel.okrmanagement.mvp.presenter.SearchPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are suppressed because initialize assigns a raw Provider cast to
 * a field with a different type argument.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> bindUserModelProvider;

  private Provider<SearchContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  // Private, so instances come only from Builder.build, which has already rejected null or missing
  // arguments.
  private DaggerSearchComponent(AppComponent appComponentParam, SearchContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  // The order matters: each provider is stored in its field before a later factory reads that
  // field, because the factory keeps the value the field holds at that moment. Moving an
  // assignment below its first use would hand a null provider to that factory.
  private void initialize(final AppComponent appComponentParam, final SearchContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes, so every request through this component yields the same SearchModel,
    // created on the first get().
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the memoized SearchModel provider as the contract-typed model provider,
    // so the presenter gets that same single model object.
    this.bindUserModelProvider = (Provider) searchModelProvider;
    // The view is exactly the object given to the builder; nothing here creates or copies it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The presenter is memoized, so repeated inject calls on one component put the same presenter
    // into every activity. A fresh presenter needs a fresh component.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(SearchActivity arg0) {
    // Delegates to the private helper and ignores the activity it returns.
    injectSearchActivity(arg0);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Calling get() here builds the presenter, and through it the model, on the first injection
    // only.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    // The error-handler adapter calls AppComponent on every get(), so this component does not
    // cache the handler itself.
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Private and reachable only through builder(), which exposes it as the SearchComponent.Builder
  // interface type.
  private static final class Builder implements SearchComponent.Builder {
    private SearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchContract.View view) {
      // A null view fails here with NullPointerException, so the stored field is either unset or
      // non-null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException if view(...) was never called; the next line applies the same
      // rule to appComponent.
      Preconditions.checkBuilderRequirement(view, SearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.appManager() to a Provider without caching: every get() asks AppComponent
  // again.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Fails with NullPointerException if AppComponent returns null, since this component method
      // is not marked nullable.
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

  // Feeds SearchModel_Factory, so the model's repository manager is read from AppComponent when
  // the model is first built.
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
