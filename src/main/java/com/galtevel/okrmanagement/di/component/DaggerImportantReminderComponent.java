/*
 * Builds the object graph for the important-reminder screens and fills the presenter and
 * error-handler fields of the two activities and two fragments it accepts. A Builder collects a
 * non-null view and an AppComponent. The constructor wires every provider once in initialize, and
 * each inject call then pulls from those providers. Repository manager, error handler, app manager
 * and application are fetched from the AppComponent on every get. The model and the presenter are
 * memoized by DoubleCheck, so every screen injected through one component instance shares one
 * presenter, and that presenter is bound to the builder's view.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;
import com.galtevel.okrmanagement.mvp.model.importantReminder.ImportantReminderModel;
import com.galtevel.okrmanagement.mvp.model.importantReminder.ImportantReminderModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.AddImportantReminderActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.LeaderImportantReminderListFragment;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.MyImportantReminderListFragment;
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
 * Unchecked and rawtypes warnings come from the raw Provider cast in initialize, which exposes the
 * concrete model under its contract interface.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerImportantReminderComponent implements ImportantReminderComponent {
  // Delegates to the AppComponent and feeds only the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImportantReminderModel> importantReminderModelProvider;

  // Same object as importantReminderModelProvider, typed as the contract interface that the
  // presenter factory asks for.
  private Provider<ImportantReminderContract.Model> bindUserModelProvider;

  // Always returns the view given to the builder, whichever object is later passed to inject.
  private Provider<ImportantReminderContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized: the first get builds the presenter, and later gets return that same instance.
  private Provider<ImportantReminderPresenter> importantReminderPresenterProvider;

  // Private so that instances come only through builder(), whose build() has already rejected a
  // missing view or AppComponent.
  private DaggerImportantReminderComponent(AppComponent appComponentParam, ImportantReminderContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ImportantReminderComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory captures the providers it is handed, so a provider must be
  // assigned before the factory that takes it. Nothing is constructed here; objects are built
  // lazily on the first get.
  private void initialize(final AppComponent appComponentParam, final ImportantReminderContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the model a single instance per component, created the first time the
    // presenter is built.
    this.importantReminderModelProvider = DoubleCheck.provider(ImportantReminderModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the memoized provider instead of wrapping it, so the interface binding
    // and the concrete binding yield the same model instance.
    this.bindUserModelProvider = (Provider) importantReminderModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Arguments follow the presenter factory's parameter order: model, view, error handler, app
    // manager, application.
    this.importantReminderPresenterProvider = DoubleCheck.provider(ImportantReminderPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public inject delegates to a private helper and discards the instance it returns.
  @Override
  public void inject(AddImportantReminderActivity arg0) {
    injectAddImportantReminderActivity(arg0);
  }

  @Override
  public void inject(LeaderImportantReminderListFragment arg0) {
    injectLeaderImportantReminderListFragment(arg0);
  }

  @Override
  public void inject(MyImportantReminderListFragment arg0) {
    injectMyImportantReminderListFragment(arg0);
  }

  @Override
  public void inject(ImportantReminderDetailActivity arg0) {
    injectImportantReminderDetailActivity(arg0);
  }

  // The presenter is fetched before the error handler, so the first inject on a component is what
  // constructs the model and the presenter.
  private AddImportantReminderActivity injectAddImportantReminderActivity(AddImportantReminderActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, importantReminderPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragments take the presenter through the framework's BaseFragment injector and the error
  // handler through the app's OkrBaseFragment injector, because the two fields are declared at
  // different levels of the fragment hierarchy.
  private LeaderImportantReminderListFragment injectLeaderImportantReminderListFragment(LeaderImportantReminderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, importantReminderPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MyImportantReminderListFragment injectMyImportantReminderListFragment(MyImportantReminderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance,importantReminderPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance,rxErrorHandlerProvider.get());
    return instance;
  }

  // With the same wiring as the add screen, both activities end up holding one presenter instance
  // when they are injected through one component.
  private ImportantReminderDetailActivity injectImportantReminderDetailActivity(ImportantReminderDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, importantReminderPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Collects the two required inputs. A setter may be called again, and the last non-null value
  // wins.
  private static final class Builder implements ImportantReminderComponent.Builder {
    private ImportantReminderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ImportantReminderContract.View view) {
      // checkNotNull throws a NullPointerException at once, so a null view never reaches build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ImportantReminderComponent build() {
      // Throws IllegalStateException naming the missing type when its setter was never called.
      Preconditions.checkBuilderRequirement(view, ImportantReminderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerImportantReminderComponent(appComponent, view);
    }
  }

  // Adapts appManager() to a Provider. It keeps no cache, so each get asks the AppComponent again,
  // and checkNotNullFromComponent throws if the AppComponent returns null.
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

  // Uses the same uncached delegation for application().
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

  // Uses the same uncached delegation for repositoryManager(), which the model factory reads when
  // the model is built.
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

  // Uses the same uncached delegation for rxErrorHandler(). The inject helpers call it on every
  // injection, and they get whatever instance the AppComponent hands out.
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
