/*
 * Wires the meeting screens to one shared MeetingPresenterNew. The Builder collects a
 * MeetingModuleNew and the app-wide AppComponent. initialize then links providers in dependency
 * order, and each inject overload hands its target the finished objects. The repository manager,
 * Gson, Application, error handler, image loader and app manager are looked up from AppComponent
 * on every request. The model, the module's Model and View, and the presenter are wrapped in
 * DoubleCheck, so each is built once per component instance and then reused. Activities receive
 * the presenter and the RxErrorHandler, while fragments receive only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.MeetingModuleNew;
import com.galtevel.okrmanagement.di.module.MeetingModuleNew_ProvideMeetingModuleNewModelFactory;
import com.galtevel.okrmanagement.di.module.MeetingModuleNew_ProvideMeetingModuleNewViewFactory;
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew;
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingModelNew;
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingModelNew_Factory;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew_Factory;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.AgendaFragment;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.CreateVoteActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingBaseInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingCreateActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingMinutesFragment;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingPeriodHistoryActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingVoteResultActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCountActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCreateActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysSubmitActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build because the constructor is private. Every provider field
 * below is assigned once, in initialize, and no other code in this class writes to them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMeetingComponentNew implements MeetingComponentNew {
  // These first three fields bridge to AppComponent and are the inputs of the MeetingModelNew
  // factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Caches the concrete model. meetingModuleNewModelProvider passes this provider to the module's
  // provide method, so the contract Model is obtained from it.
  private Provider<MeetingModelNew> meetingModelNewProvider;

  private Provider<MeetingContractNew.Model> meetingModuleNewModelProvider;

  // Holds the result of the module's View provision, computed on the first request and returned
  // unchanged afterwards.
  private Provider<MeetingContractNew.View> meetingModuleNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Read by every inject helper. Its DoubleCheck wrapper means that all screens injected through
  // one component instance receive the same presenter object.
  private Provider<MeetingPresenterNew> meetingPresenterNewProvider;

  // Being private, the constructor is reached only after the Builder has checked that both inputs
  // are non-null.
  private DaggerMeetingComponentNew(AppComponent appComponentParam, MeetingModuleNew meetingModuleNewParam) {
    initialize(appComponentParam, meetingModuleNewParam);
  }

  // Usage: call meetingModuleNew(...) and appComponent(...), then build(). If either setter is
  // skipped, build throws.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each create call stores the provider references it receives at that
  // moment, so a field must be assigned before any line that passes it. For example, moving the
  // presenter line above the model lines would hand the presenter factory null providers. Nothing
  // is constructed yet: objects are built lazily on the first get().
  private void initialize(final AppComponent appComponentParam, final MeetingModuleNew meetingModuleNewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck memoizes the result. The first get() runs MeetingModelNew_Factory with the
    // repository manager, Gson and Application, and later calls return that same model.
    this.meetingModelNewProvider = DoubleCheck.provider(MeetingModelNew_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.meetingModuleNewModelProvider = DoubleCheck.provider(MeetingModuleNew_ProvideMeetingModuleNewModelFactory.create(meetingModuleNewParam, meetingModelNewProvider));
    this.meetingModuleNewViewProvider = DoubleCheck.provider(MeetingModuleNew_ProvideMeetingModuleNewViewFactory.create(meetingModuleNewParam));
    // These three bridges are not cached, so each get() queries AppComponent again. They only have
    // to precede the presenter line, which is their sole consumer within initialize.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter's first get() pulls the cached Model and View, plus fresh lookups of the other
    // four dependencies. Every later call on this component returns that same presenter.
    this.meetingPresenterNewProvider = DoubleCheck.provider(MeetingPresenterNew_Factory.create(meetingModuleNewModelProvider, meetingModuleNewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Each public inject overload only forwards to its private helper and ignores the returned
  // instance. Java chooses the overload from the argument's static type at compile time.
  @Override
  public void inject(MeetingListNewActivity arg0) {
    injectMeetingListNewActivity(arg0);
  }

  @Override
  public void inject(MeetingPeriodHistoryActivity arg0) {
    injectMeetingPeriodHistoryActivity(arg0);
  }

  @Override
  public void inject(MeetingDetailNewActivity arg0) {
    injectMeetingDetailNewActivity(arg0);
  }

  @Override
  public void inject(MeetingCreateActivity arg0) {
    injectMeetingCreateActivity(arg0);
  }

  @Override
  public void inject(CreateVoteActivity arg0) {
    injectCreateVoteActivity(arg0);
  }

  @Override
  public void inject(MeetingDocActivity arg0) {
    injectMeetingDocActivity(arg0);
  }

  @Override
  public void inject(SurveysCreateActivity arg0) {
    injectSurveysCreateActivity(arg0);
  }

  @Override
  public void inject(SurveysCountActivity arg0) {
    injectSurveysCountActivity(arg0);
  }

  @Override
  public void inject(SurveysSubmitActivity arg0) {
    injectSurveysSubmitActivity(arg0);
  }

  @Override
  public void inject(MeetingVoteResultActivity arg0) {
    injectMeetingVoteResultActivity(arg0);
  }

  @Override
  public void inject(AgendaFragment arg0) {
    injectAgendaFragment(arg0);
  }

  @Override
  public void inject(MeetingBaseInfoFragment arg0) {
    injectMeetingBaseInfoFragment(arg0);
  }

  @Override
  public void inject(MeetingMinutesFragment arg0) {
    injectMeetingMinutesFragment(arg0);
  }

  // The activity helpers all follow the same two steps. The presenter is injected first, and its
  // get() builds model, view and presenter on the first injection only. A second activity injected
  // through this component gets the identical objects.
  private MeetingListNewActivity injectMeetingListNewActivity(MeetingListNewActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingPeriodHistoryActivity injectMeetingPeriodHistoryActivity(MeetingPeriodHistoryActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingDetailNewActivity injectMeetingDetailNewActivity(MeetingDetailNewActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingCreateActivity injectMeetingCreateActivity(MeetingCreateActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CreateVoteActivity injectCreateVoteActivity(CreateVoteActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingDocActivity injectMeetingDocActivity(MeetingDocActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SurveysCreateActivity injectSurveysCreateActivity(SurveysCreateActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SurveysCountActivity injectSurveysCountActivity(SurveysCountActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SurveysSubmitActivity injectSurveysSubmitActivity(SurveysSubmitActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingVoteResultActivity injectMeetingVoteResultActivity(MeetingVoteResultActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The fragment helpers use BaseFragment_MembersInjector and inject only the presenter, with no
  // RxErrorHandler.
  private AgendaFragment injectAgendaFragment(AgendaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    return instance;
  }

  private MeetingBaseInfoFragment injectMeetingBaseInfoFragment(MeetingBaseInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    return instance;
  }

  // Example: if AgendaFragment and this fragment are injected through one component, both hold
  // references to a single MeetingPresenterNew.
  private MeetingMinutesFragment injectMeetingMinutesFragment(MeetingMinutesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterNewProvider.get());
    return instance;
  }

  // Collects the two required inputs. The setters can be called in either order, and a repeated
  // call replaces the earlier value.
  public static final class Builder {
    private MeetingModuleNew meetingModuleNew;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder meetingModuleNew(MeetingModuleNew meetingModuleNew) {
      // checkNotNull throws NullPointerException immediately, so a null module is reported at the
      // setter rather than at build.
      this.meetingModuleNew = Preconditions.checkNotNull(meetingModuleNew);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called. Each build call creates a new component with its own cached model, view and
     * presenter.
     */
    public MeetingComponentNew build() {
      Preconditions.checkBuilderRequirement(meetingModuleNew, MeetingModuleNew.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeetingComponentNew(appComponent, meetingModuleNew);
    }
  }

  // Adapts AppComponent.appManager() to a Provider. checkNotNullFromComponent throws
  // NullPointerException if AppComponent returns null, so a missing binding fails at the first
  // get().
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

  // Used by both the model factory and the presenter factory. It queries AppComponent on each
  // get() because this adapter holds no cache.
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

  // The MeetingModelNew factory is its only consumer in this component.
  private static final class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  // Consumed only by the presenter factory.
  private static final class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  // Feeds the model factory, so it is asked for a value when the cached model is first built.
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

  // Unlike the other bridges, this one is also read directly by every activity inject helper, so
  // each activity injection performs a fresh AppComponent lookup.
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
