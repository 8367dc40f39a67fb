/*
 * Provides a single presenter and error handler to many strategy, PBC, meeting and adjustment
 * screens, both activities and fragments. Unlike a module-based setup, the view is handed straight
 * to the Builder together with the AppComponent, and the model is bound from its concrete class
 * without a provide method. initialize links the providers once; the model and presenter are
 * cached per component, and the view is a fixed instance. Every inject overload delegates to a
 * private helper that writes the presenter and the error handler into the target's base-class
 * fields. Activities use the OkrBaseActivity injector for both fields, while fragments use
 * BaseFragment's injector for the presenter and OkrBaseFragment's injector for the error handler.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.decode.StrategyWorkDecodeModel;
import com.galtevel.okrmanagement.mvp.model.decode.StrategyWorkDecodeModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePBCModelActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.ImportantWorkFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddModifyDetailPersonalPBCActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddPBCTaskAchievementActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddStrategyActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustFinalContentFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustFinalNotContentFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustHistoryActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingSummaryActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCActionCheckFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCActionCheckNewFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCTaskIndicatorFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCTaskIndicatorNewFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyAdjustActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentNewActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyInputSCFActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMakingFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMapActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMoreActivity;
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
public final class DaggerStrategyWorkDecodeComponent implements StrategyWorkDecodeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Model built only from the repository manager and cached, so every presenter request on this
  // component shares one model.
  private Provider<StrategyWorkDecodeModel> strategyWorkDecodeModelProvider;

  // The very same provider object as the concrete model provider, seen through the contract type;
  // there is no separate wrapping or caching layer.
  private Provider<StrategyWorkDecodeContract.Model> bindUserModelProvider;

  // Always returns the single view passed to the Builder. Every target injected by this component
  // therefore gets a presenter bound to that view, whichever screen asked.
  private Provider<StrategyWorkDecodeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached by DoubleCheck: all screens injected through one component share one presenter, which
  // the first inject() creates.
  private Provider<StrategyWorkDecodePresenter> strategyWorkDecodePresenterProvider;

  // Reached only from Builder.build(), which has already checked that both arguments are non-null.
  private DaggerStrategyWorkDecodeComponent(AppComponent appComponentParam, StrategyWorkDecodeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // The return type is the interface builder; the concrete Builder class stays private.
  public static StrategyWorkDecodeComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before any factory that captures them. For example,
  // bindUserModelProvider must exist before the presenter factory is created, or the factory would
  // hold null. No model, presenter or AppComponent object is requested here; that waits for the
  // first get().
  private void initialize(final AppComponent appComponentParam, final StrategyWorkDecodeContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.strategyWorkDecodeModelProvider = DoubleCheck.provider(StrategyWorkDecodeModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the cached concrete-model provider under the contract type, which is why
    // the unchecked and rawtypes warnings are suppressed on the class.
    this.bindUserModelProvider = (Provider) strategyWorkDecodeModelProvider;
    // InstanceFactory wraps the already non-null view, so get() returns that exact object every
    // time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Of the AppComponent services, the presenter is given the error handler, Application and app
    // manager; it receives no Gson or image loader.
    this.strategyWorkDecodePresenterProvider = DoubleCheck.provider(StrategyWorkDecodePresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  // Each inject overload forwards to a matching private helper; the helper's returned instance is
  // not used here.
  @Override
  public void inject(StrategyAdjustActivity arg0) {
    injectStrategyAdjustActivity(arg0);
  }

  // Fragment targets follow the same flow as activities but reach different member injectors
  // inside their helpers.
  @Override
  public void inject(StrategyMakingFragment arg0) {
    injectStrategyMakingFragment(arg0);
  }

  @Override
  public void inject(AdjustFinalContentFragment arg0) {
    injectAdjustFinalContentFragment(arg0);
  }

  @Override
  public void inject(AdjustFinalNotContentFragment arg0) {
    injectAdjustFinalNotContentFragment(arg0);
  }

  @Override
  public void inject(AdjustHistoryFragment arg0) {
    injectAdjustHistoryFragment(arg0);
  }

  @Override
  public void inject(PersonalPBCListFragment arg0) {
    injectPersonalPBCListFragment(arg0);
  }

  @Override
  public void inject(PersonalPBCTaskIndicatorFragment arg0) {
    injectPersonalPBCTaskIndicatorFragment(arg0);
  }

  @Override
  public void inject(PersonalPBCTaskIndicatorNewFragment arg0) {
    injectPersonalPBCTaskIndicatorNewFragment(arg0);
  }

  @Override
  public void inject(PersonalPBCActionCheckFragment arg0) {
    injectPersonalPBCActionCheckFragment(arg0);
  }

  @Override
  public void inject(PersonalPBCActionCheckNewFragment arg0) {
    injectPersonalPBCActionCheckNewFragment(arg0);
  }

  @Override
  public void inject(ChoosePBCModelActivity arg0) {
    injectChoosePBCModelActivity(arg0);
  }

  @Override
  public void inject(AddModifyDetailPersonalPBCActivity arg0) {
    injectAddModifyDetailPersonalPBCActivity(arg0);
  }

  @Override
  public void inject(AddPBCTaskAchievementActivity arg0) {
    injectAddPBCTaskAchievementActivity(arg0);
  }

  @Override
  public void inject(AddStrategyActivity arg0) {
    injectAddStrategyActivity(arg0);
  }

  @Override
  public void inject(StrategyDecodeActivity arg0) {
    injectStrategyDecodeActivity(arg0);
  }

  @Override
  public void inject(StrategyDetailActivity arg0) {
    injectStrategyDetailActivity(arg0);
  }

  @Override
  public void inject(StrategyCommentActivity arg0) {
    injectStrategyCommentActivity(arg0);
  }

  @Override
  public void inject(MeetingDetailActivity arg0) {
    injectMeetingDetailActivity(arg0);
  }

  @Override
  public void inject(MeetingSummaryActivity arg0) {
    injectMeetingSummaryActivity(arg0);
  }

  @Override
  public void inject(StrategyMoreActivity arg0) {
    injectStrategyMoreActivity(arg0);
  }

  @Override
  public void inject(AdjustHistoryActivity arg0) {
    injectAdjustHistoryActivity(arg0);
  }

  @Override
  public void inject(StrategyInputSCFActivity arg0) {
    injectStrategyInputSCFActivity(arg0);
  }

  @Override
  public void inject(StrategyCommentDetailActivity arg0) {
    injectStrategyCommentDetailActivity(arg0);
  }

  @Override
  public void inject(StrategyMapActivity arg0) {
    injectStrategyMapActivity(arg0);
  }

  @Override
  public void inject(StrategyCommentNewActivity arg0) {
    injectStrategyCommentNewActivity(arg0);
  }

  // Like the other fragment targets, this one shares the cached presenter with every activity
  // injected by the same component.
  @Override
  public void inject(ImportantWorkFragment arg0) {
    injectImportantWorkFragment(arg0);
  }

  // Activity path: both fields are written through OkrBaseActivity's injector. The presenter comes
  // from the cached provider, and the error handler is asked of the AppComponent anew.
  private StrategyAdjustActivity injectStrategyAdjustActivity(StrategyAdjustActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragment path: the presenter field is set through the base BaseFragment injector, while the
  // error handler goes through OkrBaseFragment's injector. That split reflects where each field is
  // declared in the fragment hierarchy.
  private StrategyMakingFragment injectStrategyMakingFragment(StrategyMakingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AdjustFinalContentFragment injectAdjustFinalContentFragment(AdjustFinalContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AdjustFinalNotContentFragment injectAdjustFinalNotContentFragment(AdjustFinalNotContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AdjustHistoryFragment injectAdjustHistoryFragment(AdjustHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalPBCListFragment injectPersonalPBCListFragment(PersonalPBCListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalPBCTaskIndicatorFragment injectPersonalPBCTaskIndicatorFragment(PersonalPBCTaskIndicatorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalPBCTaskIndicatorNewFragment injectPersonalPBCTaskIndicatorNewFragment(PersonalPBCTaskIndicatorNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalPBCActionCheckFragment injectPersonalPBCActionCheckFragment(PersonalPBCActionCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalPBCActionCheckNewFragment injectPersonalPBCActionCheckNewFragment(PersonalPBCActionCheckNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two-field injection as the other activities; on the first call the presenter get() also
  // builds the model and asks the AppComponent for the repository manager.
  private ChoosePBCModelActivity injectChoosePBCModelActivity(ChoosePBCModelActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddModifyDetailPersonalPBCActivity injectAddModifyDetailPersonalPBCActivity(AddModifyDetailPersonalPBCActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddPBCTaskAchievementActivity injectAddPBCTaskAchievementActivity(AddPBCTaskAchievementActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddStrategyActivity injectAddStrategyActivity(AddStrategyActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyDecodeActivity injectStrategyDecodeActivity(StrategyDecodeActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyDetailActivity injectStrategyDetailActivity(StrategyDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyCommentActivity injectStrategyCommentActivity(StrategyCommentActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingDetailActivity injectMeetingDetailActivity(MeetingDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingSummaryActivity injectMeetingSummaryActivity(MeetingSummaryActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyMoreActivity injectStrategyMoreActivity(StrategyMoreActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AdjustHistoryActivity injectAdjustHistoryActivity(AdjustHistoryActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyInputSCFActivity injectStrategyInputSCFActivity(StrategyInputSCFActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyCommentDetailActivity injectStrategyCommentDetailActivity(StrategyCommentDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyMapActivity injectStrategyMapActivity(StrategyMapActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private StrategyCommentNewActivity injectStrategyCommentNewActivity(StrategyCommentNewActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Last fragment helper. Because the presenter is scoped, calling this after any activity
  // injection on the same component returns the presenter that already exists.
  private ImportantWorkFragment injectImportantWorkFragment(ImportantWorkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, strategyWorkDecodePresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Private builder that is reachable only through builder(). Its setters return the concrete type
  // while still implementing the interface methods.
  private static final class Builder implements StrategyWorkDecodeComponent.Builder {
    private StrategyWorkDecodeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StrategyWorkDecodeContract.View view) {
      // Null views are rejected immediately with a NullPointerException, so the InstanceFactory
      // never receives null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the view or the AppComponent is missing. Each successful
     * call creates a separate component with its own model and presenter.
     */
    @Override
    public StrategyWorkDecodeComponent build() {
      Preconditions.checkBuilderRequirement(view, StrategyWorkDecodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStrategyWorkDecodeComponent(appComponent, view);
    }
  }

  // Calls AppComponent.appManager() on every get() and throws NullPointerException if it returns
  // null; the other adapters below follow this same contract.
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

  // Read only once, when the cached model is first built, because the model provider caches its
  // result.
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

  // Consulted on every injection, since no injection path caches the error handler.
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
