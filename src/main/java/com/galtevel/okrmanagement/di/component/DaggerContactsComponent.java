/*
 * Builds the object graph for three contacts screens. The Builder collects a ContactsContract.View
 * and an AppComponent, and build() checks both before constructing the component. initialize()
 * then chains providers: the repository manager feeds ContactsModel, and that model, the view, the
 * error handler, the app manager and the application feed ContactsPresenter. The model and
 * presenter providers are memoized, so every inject call on one component instance hands out the
 * same presenter backed by the same model, and nothing is created until the first inject call.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;
import com.galtevel.okrmanagement.mvp.model.userInfo.ContactsModel;
import com.galtevel.okrmanagement.mvp.model.userInfo.ContactsModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.AddressListFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity;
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
 * The raw Provider cast in initialize() is what needs the unchecked and rawtypes suppression.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerContactsComponent implements ContactsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ContactsModel> contactsModelProvider;

  // Holds the same memoized provider object as contactsModelProvider, typed as the contract's
  // Model. Anything asking for ContactsContract.Model therefore gets the single ContactsModel
  // instance.
  private Provider<ContactsContract.Model> bindUserModelProvider;

  private Provider<ContactsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ContactsPresenter> contactsPresenterProvider;

  // Private, so instances come only from Builder.build(), which has already rejected null or
  // missing arguments.
  private DaggerContactsComponent(AppComponent appComponentParam, ContactsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ContactsComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here, because each factory keeps the provider references it receives when
  // created. A provider field must be assigned before any factory that consumes it. Moving the
  // presenter line above the appManager line, for example, would hand the factory a null provider
  // that fails on its first get().
  private void initialize(final AppComponent appComponentParam, final ContactsContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // instance, with locking so concurrent first calls still create only one.
    this.contactsModelProvider = DoubleCheck.provider(ContactsModel_Factory.create(repositoryManagerProvider));
    // This unchecked cast is valid because ContactsModel is a ContactsContract.Model. Reusing the
    // provider rather than wrapping it keeps a single shared instance.
    this.bindUserModelProvider = (Provider) contactsModelProvider;
    // The view already exists, so it is wrapped in a provider that returns it unchanged on every
    // get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Memoized like the model, so both activities and the fragment injected through this component
    // instance receive the same presenter.
    this.contactsPresenterProvider = DoubleCheck.provider(ContactsPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(CommonContactsActivity arg0) {
    injectCommonContactsActivity(arg0);
  }

  @Override
  public void inject(AddressListFragment arg0) {
    injectAddressListFragment(arg0);
  }

  @Override
  public void inject(CommonDeptmSelectActivity arg0) {
    injectCommonDeptmSelectActivity(arg0);
  }

  // Activities get both the presenter and the RxErrorHandler through the OkrBaseActivity injector.
  // The presenter get() here may be the call that first constructs the whole model and presenter
  // chain.
  private CommonContactsActivity injectCommonContactsActivity(CommonContactsActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contactsPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The fragment receives only the presenter, through the BaseFragment injector; no error handler
  // is injected for it.
  private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contactsPresenterProvider.get());
    return instance;
  }

  private CommonDeptmSelectActivity injectCommonDeptmSelectActivity(CommonDeptmSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contactsPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Reached only through builder(). Each setter throws NullPointerException at once on null, and
  // build() throws IllegalStateException if either setter was never called.
  private static final class Builder implements ContactsComponent.Builder {
    private ContactsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ContactsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContactsComponent build() {
      Preconditions.checkBuilderRequirement(view, ContactsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactsComponent(appComponent, view);
    }
  }

  // Forwards each get() to the AppComponent and throws NullPointerException if the component
  // method returns null. The three adapters below follow the same pattern for the application, the
  // repository manager and the error handler.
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
