/*
 * Injects one MeetingPresenter and, for most targets, an RxErrorHandler into twenty-one meeting
 * and strategy screens, both activities and fragments. The component takes an AppComponent and a
 * single MeetingContract.View through its builder. initialize wraps AppComponent services as
 * providers, memoizes MeetingModel, and builds the memoized presenter from the model, that view
 * and the services. Every inject overload forwards to a private method that pulls from those
 * providers. All screens injected through one instance therefore share one presenter, and that
 * presenter talks to the single view given at build time.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.meeting.MeetingModel;
import com.galtevel.okrmanagement.mvp.model.meeting.MeetingModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.common.MeetingSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.AddConclusionActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.AgendaBaseInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.FastCreateMeetingActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingConclusionFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingDocSurveyFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingFeedBackActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterailFileFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterailPictureFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterailTextFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterialDocFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMinutesActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingStragegyMakingFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingTrackActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustmentListActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.BscAnalyzeFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.DecodeTaskEditActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.ParticipantActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodingFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.TargetResolveFragment;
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
 * The suppressed warnings cover the raw Provider cast in initialize.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMeetingComponent implements MeetingComponent {
  // This provider and the other three AppComponent adapters are uncached. Each get() goes back to
  // AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized, so one MeetingModel exists per component instance however many screens are injected.
  private Provider<MeetingModel> meetingModelProvider;

  // Refers to the same provider object as meetingModelProvider, so asking for the contract type
  // yields that one MeetingModel.
  private Provider<MeetingContract.Model> bindUserModelProvider;

  // Always returns the view passed to the builder, even when the screen being injected is a
  // different object.
  private Provider<MeetingContract.View> viewProvider;

  // Read once per injected screen, except MeetingMaterialDocFragment, which never reads it.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized, so the first injection creates the presenter and every later injection through this
  // instance receives that same object.
  private Provider<MeetingPresenter> meetingPresenterProvider;

  // Reached only from Builder.build(), after both arguments have passed their checks.
  private DaggerMeetingComponent(AppComponent appComponentParam, MeetingContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns the interface type, because the Builder class is private.
  public static MeetingComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory captures the providers handed to it when created. The model
  // provider and its alias must exist before the presenter factory, or the presenter would be
  // wired to null.
  private void initialize(final AppComponent appComponentParam, final MeetingContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.meetingModelProvider = DoubleCheck.provider(MeetingModel_Factory.create(repositoryManagerProvider));
    // The raw cast reuses the memoized provider rather than wrapping it, so no second model is
    // created for the contract type.
    this.bindUserModelProvider = (Provider) meetingModelProvider;
    // Turns the builder's view into a provider so the presenter factory can take it like any other
    // input.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The presenter receives five providers. Because it is memoized, model creation and the
    // AppComponent lookups it triggers happen only on the first get().
    this.meetingPresenterProvider = DoubleCheck.provider(MeetingPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Overloads are chosen by the argument's declared type, so callers must pass the concrete screen
  // class for the matching injector method to run.
  @Override
  public void inject(MeetingListActivity arg0) {
    injectMeetingListActivity(arg0);
  }

  @Override
  public void inject(AddConclusionActivity arg0) {
    injectAddConclusionActivity(arg0);
  }

  // Fragment overloads like this one route to methods that use the fragment injectors instead of
  // the activity ones.
  @Override
  public void inject(MeetingConclusionFragment arg0) {
    injectMeetingConclusionFragment(arg0);
  }

  @Override
  public void inject(MeetingStragegyMakingFragment arg0) {
    injectMeetingStragegyMakingFragment(arg0);
  }

  @Override
  public void inject(MeetingMinutesActivity arg0) {
    injectMeetingMinutesActivity(arg0);
  }

  @Override
  public void inject(AgendaBaseInfoFragment arg0) {
    injectAgendaBaseInfoFragment(arg0);
  }

  @Override
  public void inject(MeetingMaterailFileFragment arg0) {
    injectMeetingMaterailFileFragment(arg0);
  }

  @Override
  public void inject(MeetingDocSurveyFragment arg0) {
    injectMeetingDocSurveyFragment(arg0);
  }

  // MeetingMaterialDocFragment's injection method sets only the presenter.
  @Override
  public void inject(MeetingMaterialDocFragment arg0) {
    injectMeetingMaterialDocFragment(arg0);
  }

  @Override
  public void inject(MeetingMaterailTextFragment arg0) {
    injectMeetingMaterailTextFragment(arg0);
  }

  @Override
  public void inject(MeetingMaterailPictureFragment arg0) {
    injectMeetingMaterailPictureFragment(arg0);
  }

  // Strategy screens are injected here too, and receive the same meeting presenter as the meeting
  // screens.
  @Override
  public void inject(DecodeTaskEditActivity arg0) {
    injectDecodeTaskEditActivity(arg0);
  }

  @Override
  public void inject(StrategyDecodingFragment arg0) {
    injectStrategyDecodingFragment(arg0);
  }

  @Override
  public void inject(BscAnalyzeFragment arg0) {
    injectBscAnalyzeFragment(arg0);
  }

  @Override
  public void inject(TargetResolveFragment arg0) {
    injectTargetResolveFragment(arg0);
  }

  @Override
  public void inject(ParticipantActivity arg0) {
    injectParticipantActivity(arg0);
  }

  @Override
  public void inject(AdjustmentListActivity arg0) {
    injectAdjustmentListActivity(arg0);
  }

  // FastCreateMeetingActivity's injection method uses the binding-activity injector rather than
  // the plain activity one.
  @Override
  public void inject(FastCreateMeetingActivity arg0) {
    injectFastCreateMeetingActivity(arg0);
  }

  @Override
  public void inject(MeetingFeedBackActivity arg0) {
    injectMeetingFeedBackActivity(arg0);
  }

  @Override
  public void inject(MeetingTrackActivity arg0) {
    injectMeetingTrackActivity(arg0);
  }

  @Override
  public void inject(CustomMeetingDetailActivity arg0) {
    injectCustomMeetingDetailActivity(arg0);
  }

  // MeetingSelectActivity joins the same shared presenter as the other screens.
  @Override
  public void inject(MeetingSelectActivity arg0) {
    injectMeetingSelectActivity(arg0);
  }

  // Activities derived from the OKR base activity receive both fields through that base's
  // injector. The presenter get() returns the shared instance, and the error handler is fetched
  // fresh from AppComponent.
  private MeetingListActivity injectMeetingListActivity(MeetingListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two fields as MeetingListActivity. Any screen injected after the first reuses the already
  // built presenter.
  private AddConclusionActivity injectAddConclusionActivity(AddConclusionActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // For fragments, the presenter field is set through the framework's BaseFragment injector and
  // the error handler through the OKR fragment injector.
  private MeetingConclusionFragment injectMeetingConclusionFragment(MeetingConclusionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingStragegyMakingFragment injectMeetingStragegyMakingFragment(MeetingStragegyMakingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two activity fields. A null from AppComponent for the error handler would throw a
  // NullPointerException here.
  private MeetingMinutesActivity injectMeetingMinutesActivity(MeetingMinutesActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same fragment pattern as MeetingConclusionFragment, with the shared presenter plus a freshly
  // fetched error handler.
  private AgendaBaseInfoFragment injectAgendaBaseInfoFragment(AgendaBaseInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingMaterailFileFragment injectMeetingMaterailFileFragment(MeetingMaterailFileFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingDocSurveyFragment injectMeetingDocSurveyFragment(MeetingDocSurveyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Only the presenter is set here, so this fragment's error-handler field is not filled by this
  // component.
  private MeetingMaterialDocFragment injectMeetingMaterialDocFragment(MeetingMaterialDocFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    return instance;
  }

  // Back to the usual fragment pattern of presenter plus error handler.
  private MeetingMaterailTextFragment injectMeetingMaterailTextFragment(MeetingMaterailTextFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingMaterailPictureFragment injectMeetingMaterailPictureFragment(MeetingMaterailPictureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // A strategy-package activity that still takes the shared meeting presenter through the OKR
  // activity injector.
  private DecodeTaskEditActivity injectDecodeTaskEditActivity(DecodeTaskEditActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Strategy fragments use the same two fragment injectors as the meeting fragments.
  private StrategyDecodingFragment injectStrategyDecodingFragment(StrategyDecodingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private BscAnalyzeFragment injectBscAnalyzeFragment(BscAnalyzeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // As with the other fragments, if this is the first injection on the component, this get() is
  // what builds the model and presenter.
  private TargetResolveFragment injectTargetResolveFragment(TargetResolveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same activity pattern: presenter and error handler through the OKR activity injector.
  private ParticipantActivity injectParticipantActivity(ParticipantActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AdjustmentListActivity injectAdjustmentListActivity(AdjustmentListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Uses the binding-activity injector, so the fields are set on the binding base class rather
  // than on OkrBaseActivity.
  private FastCreateMeetingActivity injectFastCreateMeetingActivity(FastCreateMeetingActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Plain activity pattern again, sharing the presenter built by whichever screen was injected
  // first.
  private MeetingFeedBackActivity injectMeetingFeedBackActivity(MeetingFeedBackActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingTrackActivity injectMeetingTrackActivity(MeetingTrackActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two-field activity injection.
  private CustomMeetingDetailActivity injectCustomMeetingDetailActivity(CustomMeetingDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Like the other activities, this returns the same instance it was given, after setting its
  // presenter and error handler.
  private MeetingSelectActivity injectMeetingSelectActivity(MeetingSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, meetingPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The view is stored directly rather than through a module. Each setter throws
  // NullPointerException at once on null, and each can be called again to replace its value before
  // build().
  private static final class Builder implements MeetingComponent.Builder {
    private MeetingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeetingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeetingComponent build() {
      // The view is checked before the AppComponent, so it is the one reported as missing when
      // neither was set.
      Preconditions.checkBuilderRequirement(view, MeetingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeetingComponent(appComponent, view);
    }
  }

  // Forwards to AppComponent.appManager() on every get(), and turns a null return into a
  // NullPointerException.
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

  // Forwards to AppComponent.application() on every get(). The result is passed only to the
  // presenter factory.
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

  // Backs the model factory. Since the model is memoized, this is read once per component.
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

  // Read on every injection that sets an error handler, so AppComponent.rxErrorHandler() runs once
  // per such screen.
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
