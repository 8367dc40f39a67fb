/*
 * Builds the customer screens' object graph from the parent AppComponent and a supplied
 * CustomerContract.View. It then fills the presenter and error-handler fields of three activities
 * and two fragments. A caller goes through builder(), sets both the view and the AppComponent, and
 * calls build(), which runs initialize once to assemble the providers. The model and presenter
 * providers are memoized, so every inject call on one component instance receives the same
 * CustomerPresenter, built on the same CustomerModel. The AppComponent-backed providers keep no
 * cache and ask the parent afresh on each get().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.model.customer.CustomerModel;
import com.galtevel.okrmanagement.mvp.model.customer.CustomerModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerDetailFragment;
import com.galtevel.okrmanagement.mvp.ui.customer.CustomerManageActivity;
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
public final class DaggerCustomerComponent implements CustomerComponent {
  // Reads the repository manager from the parent; the model factory captures this provider, so
  // initialize assigns it before anything else.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CustomerModel> customerModelProvider;

  // Holds the same provider object as customerModelProvider, typed as the contract interface, so
  // the presenter and the concrete model binding share one model instance.
  private Provider<CustomerContract.Model> bindUserModelProvider;

  private Provider<CustomerContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CustomerPresenter> customerPresenterProvider;

  // Private: instances come only from Builder.build(), which has already rejected missing
  // arguments.
  private DaggerCustomerComponent(AppComponent appComponentParam, CustomerContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CustomerComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory captures the provider fields as they stand when it is
  // created, so assigning a provider after its consumer would hand that factory a null and fail on
  // the first get(). DoubleCheck.provider runs its wrapped factory at most once per component and
  // returns the cached result afterwards.
  private void initialize(final AppComponent appComponentParam, final CustomerContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.customerModelProvider = DoubleCheck.provider(CustomerModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the memoized CustomerModel provider instead of building a second model.
    this.bindUserModelProvider = (Provider) customerModelProvider;
    // Every get() returns the exact view object given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Nothing is constructed yet; the presenter and its model are created on the first get(),
    // which is the first inject call.
    this.customerPresenterProvider = DoubleCheck.provider(CustomerPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(CustomerSelectActivity arg0) {
    injectCustomerSelectActivity(arg0);
  }

  @Override
  public void inject(AddModifyCustomerActivity arg0) {
    injectAddModifyCustomerActivity(arg0);
  }

  @Override
  public void inject(ChangeHistoryFragment arg0) {
    injectChangeHistoryFragment(arg0);
  }

  @Override
  public void inject(CustomerDetailFragment arg0) {
    injectCustomerDetailFragment(arg0);
  }

  @Override
  public void inject(CustomerManageActivity arg0) {
    injectCustomerManageActivity(arg0);
  }

  private CustomerSelectActivity injectCustomerSelectActivity(CustomerSelectActivity instance) {
    // The first screen injected on this component triggers creation of the model and presenter;
    // later screens get the cached presenter.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, customerPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddModifyCustomerActivity injectAddModifyCustomerActivity(AddModifyCustomerActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, customerPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ChangeHistoryFragment injectChangeHistoryFragment(ChangeHistoryFragment instance) {
    // Fragments take the presenter through the framework's BaseFragment injector but the error
    // handler through the app's own OkrBaseFragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, customerPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, customerPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CustomerManageActivity injectCustomerManageActivity(CustomerManageActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, customerPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Reachable only through builder(), which exposes it as CustomerComponent.Builder; setters may
  // be called in any order and repeated, the last value winning.
  private static final class Builder implements CustomerComponent.Builder {
    private CustomerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CustomerContract.View view) {
      // Rejects null at once with NullPointerException rather than failing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CustomerComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, CustomerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerComponent(appComponent, view);
    }
  }

  // Calls the parent's appManager() on every get(); checkNotNullFromComponent throws
  // NullPointerException if the parent returns null.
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

  // Same pattern for the Application: forwarded from the parent on each call and never null on
  // return.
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

  // Forwards repository-manager lookups to the parent; only the model factory uses it, and since
  // that model is memoized this runs once per component.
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

  // The error handler is looked up per get(), so each of the five injections makes its own call to
  // the parent.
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
