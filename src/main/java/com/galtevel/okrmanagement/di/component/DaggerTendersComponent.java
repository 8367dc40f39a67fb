/*
 * Connects the tenders screen to its dependencies. The builder collects a view and an
 * AppComponent, the constructor turns them into a chain of providers, and inject hands the list
 * activity its presenter and error handler. The repository manager, error handler, app manager and
 * application are looked up on the AppComponent each time they are requested. The model and
 * presenter are wrapped so that one instance of each is created per component object and then
 * reused. Both builder inputs must be set before build, and a built component must exist before
 * inject is called.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.TendersContract;
import com.galtevel.okrmanagement.mvp.model.tenders.TendersModel;
import com.galtevel.okrmanagement.mvp.model.tenders.TendersModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.TendersPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TendersPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTendersComponent implements TendersComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TendersModel> tendersModelProvider;

  private Provider<TendersContract.Model> bindUserModelProvider;

  private Provider<TendersContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Scoped provider: the first get() builds the model and then the presenter, and every later
  // get() on this component returns that same presenter.
  private Provider<TendersPresenter> tendersPresenterProvider;

  private DaggerTendersComponent(AppComponent appComponentParam, TendersContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TendersComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory keeps the provider objects held in the fields when it is
  // created. If the model or presenter factory were made before its inputs were assigned, it would
  // keep null and fail on its first get().
  private void initialize(final AppComponent appComponentParam, final TendersContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.tendersModelProvider = DoubleCheck.provider(TendersModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the scoped model provider as the contract-typed one, so the presenter
    // receives the very model instance that tendersModelProvider caches. The class-level
    // SuppressWarnings covers this unchecked conversion.
    this.bindUserModelProvider = (Provider) tendersModelProvider;
    // Wraps the builder's view as a fixed provider that returns that same object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The factory receives providers, not values, so nothing is constructed here. The presenter is
    // created only when inject first calls get().
    this.tendersPresenterProvider = DoubleCheck.provider(TendersPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(TendersListActivity arg0) {
    injectTendersListActivity(arg0);
  }

  private TendersListActivity injectTendersListActivity(TendersListActivity instance) {
    // The presenter is fetched first, so the first call creates the model and then the presenter.
    // The error handler is then asked from the AppComponent anew, without caching.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, tendersPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Each setter rejects null right away with a NullPointerException. build throws
  // IllegalStateException naming the type of any input whose setter was never called.
  private static final class Builder implements TendersComponent.Builder {
    private TendersContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TendersContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TendersComponent build() {
      // The view is checked before the AppComponent, so if both are unset the error names the view
      // type.
      Preconditions.checkBuilderRequirement(view, TendersContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTendersComponent(appComponent, view);
    }
  }

  // Delegating provider that asks the AppComponent on every get() and keeps nothing. It throws
  // NullPointerException if the component method returns null.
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

  // Same pattern for the Application: fetched from the AppComponent on each get(), with a null
  // result rejected.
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

  // Read only by the model factory; because the model is scoped, it is normally asked once per
  // component.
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

  // Asked on every inject, once for the presenter's first construction and again for the screen's
  // own error handler field.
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
