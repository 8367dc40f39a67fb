/*
 * Wires the target screens to one shared TargetPresenter per component instance. The Builder
 * collects the caller's TargetContract.View and the AppComponent, checks both, and the constructor
 * runs initialize. initialize chains providers: the AppComponent's repository manager feeds a
 * memoized TargetModel. That model, the view, the error handler, the app manager and the
 * Application then feed a memoized TargetPresenter. Each public inject call writes that presenter,
 * and for most screens an RxErrorHandler, into the target's fields. Nothing is built before the
 * first inject, because the memoizing providers create their object on the first get().
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.model.target.TargetModel;
import com.galtevel.okrmanagement.mvp.model.target.TargetModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.common.KeyResultSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SubjectSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.SelectOkrRelationFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.CollectTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexTargetFragment;
import com.galtevel.okrmanagement.mvp.ui.target.AddKeyResultActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyActivityActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyKeyResultActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifySubjectActivity;
import com.galtevel.okrmanagement.mvp.ui.target.FileFragment;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultFragment;
import com.galtevel.okrmanagement.mvp.ui.target.MembersFragment;
import com.galtevel.okrmanagement.mvp.ui.target.OperationHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.target.ProgressHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.target.SubjectDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetSettingScoreActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetSubjectFragment;
import com.galtevel.okrmanagement.mvp.ui.target.TaskFragment;
import com.galtevel.okrmanagement.mvp.ui.task.TargetSelectFragment;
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
 * The unchecked and rawtypes warnings silenced here come from the raw Provider cast in initialize,
 * which reuses the TargetModel provider as the TargetContract.Model provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTargetComponent implements TargetComponent {
  // Delegates to the AppComponent on each get(), but is read only when the TargetModel is first
  // created, since the model provider keeps its result.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized with DoubleCheck: the first get() builds one TargetModel, and every later get() on
  // this component returns that same object.
  private Provider<TargetModel> targetModelProvider;

  // Holds the same provider object as targetModelProvider under the contract type, so the
  // presenter sees the single TargetModel as TargetContract.Model.
  private Provider<TargetContract.Model> bindUserModelProvider;

  // Always returns the view given to the Builder, whatever object is later passed to inject.
  private Provider<TargetContract.View> viewProvider;

  // Not memoized here: each get() asks the AppComponent again, so whether screens share one
  // RxErrorHandler depends on the AppComponent.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Like the Application provider below, asks the AppComponent on each get(), and is read only
  // when the presenter is first built.
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized, so every screen injected by one component instance shares one TargetPresenter; a
  // fresh component from builder() gives a fresh presenter and model.
  private Provider<TargetPresenter> targetPresenterProvider;

  // Private, so instances come only from Builder.build(), which has already checked both
  // arguments.
  private DaggerTargetComponent(AppComponent appComponentParam, TargetContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TargetComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each create call captures the provider fields as they stand at that moment. So
  // repositoryManagerProvider must be assigned before the TargetModel factory, and every presenter
  // input before the presenter factory; otherwise a null provider is passed in. Only provider
  // objects are wired here; nothing is fetched yet.
  private void initialize(final AppComponent appComponentParam, final TargetContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.targetModelProvider = DoubleCheck.provider(TargetModel_Factory.create(repositoryManagerProvider));
    // A cast of the same object, not a copy: both fields refer to one memoizing provider, so
    // TargetModel is built at most once per component.
    this.bindUserModelProvider = (Provider) targetModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The factory receives providers, not values; on the first get() it pulls the model, view,
    // error handler, app manager and Application, and DoubleCheck keeps the resulting presenter.
    this.targetPresenterProvider = DoubleCheck.provider(TargetPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each overload hands off to a private helper of the same type. Java picks the overload by the
  // argument's static type, so a subclass passed as its parent type gets only the parent's
  // injection.
  @Override
  public void inject(AddModifyTargetActivity arg0) {
    injectAddModifyTargetActivity(arg0);
  }

  @Override
  public void inject(KeyResultSelectActivity arg0) {
    injectKeyResultSelectActivity(arg0);
  }

  @Override
  public void inject(SubjectSelectActivity arg0) {
    injectSubjectSelectActivity(arg0);
  }

  @Override
  public void inject(TargetSelectActivity arg0) {
    injectTargetSelectActivity(arg0);
  }

  @Override
  public void inject(SelectOkrRelationFragment arg0) {
    injectSelectOkrRelationFragment(arg0);
  }

  @Override
  public void inject(CollectTargetFragment arg0) {
    injectCollectTargetFragment(arg0);
  }

  @Override
  public void inject(IndexTargetFragment arg0) {
    injectIndexTargetFragment(arg0);
  }

  @Override
  public void inject(AddKeyResultActivity arg0) {
    injectAddKeyResultActivity(arg0);
  }

  @Override
  public void inject(AddModifyActivityActivity arg0) {
    injectAddModifyActivityActivity(arg0);
  }

  @Override
  public void inject(AddModifyKeyResultActivity arg0) {
    injectAddModifyKeyResultActivity(arg0);
  }

  @Override
  public void inject(AddModifySubjectActivity arg0) {
    injectAddModifySubjectActivity(arg0);
  }

  @Override
  public void inject(FileFragment arg0) {
    injectFileFragment(arg0);
  }

  @Override
  public void inject(KeyResultDetailActivity arg0) {
    injectKeyResultDetailActivity(arg0);
  }

  @Override
  public void inject(KeyResultFragment arg0) {
    injectKeyResultFragment(arg0);
  }

  @Override
  public void inject(MembersFragment arg0) {
    injectMembersFragment(arg0);
  }

  @Override
  public void inject(OperationHistoryFragment arg0) {
    injectOperationHistoryFragment(arg0);
  }

  @Override
  public void inject(ProgressHistoryFragment arg0) {
    injectProgressHistoryFragment(arg0);
  }

  @Override
  public void inject(SubjectDetailActivity arg0) {
    injectSubjectDetailActivity(arg0);
  }

  @Override
  public void inject(TargetDetailActivity arg0) {
    injectTargetDetailActivity(arg0);
  }

  @Override
  public void inject(TargetSettingScoreActivity arg0) {
    injectTargetSettingScoreActivity(arg0);
  }

  @Override
  public void inject(TargetSubjectFragment arg0) {
    injectTargetSubjectFragment(arg0);
  }

  @Override
  public void inject(TaskFragment arg0) {
    injectTaskFragment(arg0);
  }

  @Override
  public void inject(TargetSelectFragment arg0) {
    injectTargetSelectFragment(arg0);
  }

  // Activities built on OkrBaseActivity get two fields: the shared presenter and an error handler
  // newly requested from the AppComponent. The first inject of any kind on a component triggers
  // construction of the model and presenter.
  private AddModifyTargetActivity injectAddModifyTargetActivity(AddModifyTargetActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KeyResultSelectActivity injectKeyResultSelectActivity(KeyResultSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SubjectSelectActivity injectSubjectSelectActivity(SubjectSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TargetSelectActivity injectTargetSelectActivity(TargetSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragments take the presenter through BaseFragment_MembersInjector and the error handler
  // through OkrBaseFragment_MembersInjector, so the two fields are written by separate helpers.
  private SelectOkrRelationFragment injectSelectOkrRelationFragment(SelectOkrRelationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CollectTargetFragment injectCollectTargetFragment(CollectTargetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Only the presenter is injected here; unlike most fragments in this component, no error handler
  // is set.
  private IndexTargetFragment injectIndexTargetFragment(IndexTargetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    return instance;
  }

  private AddKeyResultActivity injectAddKeyResultActivity(AddKeyResultActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddModifyActivityActivity injectAddModifyActivityActivity(AddModifyActivityActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddModifyKeyResultActivity injectAddModifyKeyResultActivity(AddModifyKeyResultActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddModifySubjectActivity injectAddModifySubjectActivity(AddModifySubjectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private FileFragment injectFileFragment(FileFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private KeyResultDetailActivity injectKeyResultDetailActivity(KeyResultDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Like IndexTargetFragment, receives the presenter only.
  private KeyResultFragment injectKeyResultFragment(KeyResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    return instance;
  }

  private MembersFragment injectMembersFragment(MembersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private OperationHistoryFragment injectOperationHistoryFragment(OperationHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ProgressHistoryFragment injectProgressHistoryFragment(ProgressHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SubjectDetailActivity injectSubjectDetailActivity(SubjectDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TargetDetailActivity injectTargetDetailActivity(TargetDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TargetSettingScoreActivity injectTargetSettingScoreActivity(TargetSettingScoreActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TargetSubjectFragment injectTargetSubjectFragment(TargetSubjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private TaskFragment injectTaskFragment(TaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two-step fragment pattern; the presenter is the same object handed to every other screen
  // injected by this component.
  private TargetSelectFragment injectTargetSelectFragment(TargetSelectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, targetPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Collects the two required inputs; the setters may be called in any order, and a repeated call
  // overwrites the earlier value.
  private static final class Builder implements TargetComponent.Builder {
    private TargetContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TargetContract.View view) {
      // Rejects null at once with a NullPointerException, so a missing view shows up at the call
      // site rather than later inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TargetComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set. Each successful build() returns a new component with its own presenter.
      Preconditions.checkBuilderRequirement(view, TargetContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTargetComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent accessor to a Provider; the four adapter classes below differ only in
  // which accessor they call.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appComponent.appManager() on every get() and throws a NullPointerException if it
      // returns null, instead of passing null on to the presenter.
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
      // The TargetModel factory reaches this through repositoryManagerProvider; a null from the
      // AppComponent fails here before any model exists.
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
      // Runs once per injected screen that takes an error handler, since this provider has no
      // caching of its own.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
