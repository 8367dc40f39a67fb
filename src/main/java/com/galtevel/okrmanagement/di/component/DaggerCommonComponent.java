/*
 * Builds one CommonPresenter per component instance and injects it into a set of activities and
 * fragments. builder() must be given a CommonContract.View and an AppComponent. initialize links
 * the model, view and app-level services into the presenter factory without creating anything yet.
 * The first inject call creates the CommonModel and CommonPresenter, and DoubleCheck caching makes
 * every later target of the same component receive those same instances. Targets differ in which
 * base-class injector sets their fields, and two fragments receive only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.model.CommonModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocCommentFragment;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.CommonPushListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.MutualHelpMsgActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingFileCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.FocusUserFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity;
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
 * The suppressed warnings come from the raw Provider cast that exposes the CommonModel provider as
 * a CommonContract.Model provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommonComponent implements CommonComponent {
  // Adapter over AppComponent.repositoryManager(), the sole input to CommonModel_Factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized, so one CommonModel exists per component instance, built on the first presenter
  // request.
  private Provider<CommonModel> commonModelProvider;

  // Aliases commonModelProvider under the contract type, so the presenter gets the cached model
  // rather than a fresh one.
  private Provider<CommonContract.Model> bindUserModelProvider;

  // Returns the exact view given to the builder.
  private Provider<CommonContract.View> viewProvider;

  // Unmemoized adapter; every inject that sets an error handler calls
  // AppComponent.rxErrorHandler() again.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized, so all nine inject targets of one component share a single CommonPresenter bound to
  // the one view.
  private Provider<CommonPresenter> commonPresenterProvider;

  // Reachable only from Builder.build(), after both inputs have passed their null checks.
  private DaggerCommonComponent(AppComponent appComponentParam, CommonContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CommonComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each factory keeps the provider references
  // it is handed at creation; moving the presenter line above any of its inputs would capture
  // null.
  private void initialize(final AppComponent appComponentParam, final CommonContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) commonModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Arguments match CommonPresenter_Factory.create: model, view, error handler, app manager,
    // application.
    this.commonPresenterProvider = DoubleCheck.provider(CommonPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Public overloads only forward to the private helper for the same target type.
  @Override
  public void inject(ProjectCommentDetailActivity arg0) {
    injectProjectCommentDetailActivity(arg0);
  }

  @Override
  public void inject(MeetingCommentDetailActivity arg0) {
    injectMeetingCommentDetailActivity(arg0);
  }

  @Override
  public void inject(SmartAssistantFragment arg0) {
    injectSmartAssistantFragment(arg0);
  }

  @Override
  public void inject(FocusUserFragment arg0) {
    injectFocusUserFragment(arg0);
  }

  @Override
  public void inject(CommonPushListActivity arg0) {
    injectCommonPushListActivity(arg0);
  }

  @Override
  public void inject(MeetingAssistantActivity arg0) {
    injectMeetingAssistantActivity(arg0);
  }

  @Override
  public void inject(MeetingFileCommentActivity arg0) {
    injectMeetingFileCommentActivity(arg0);
  }

  @Override
  public void inject(MutualHelpMsgActivity arg0) {
    injectMutualHelpMsgActivity(arg0);
  }

  @Override
  public void inject(DocCommentFragment arg0) {
    injectDocCommentFragment(arg0);
  }

  // Activities of this kind receive both members through OkrBaseActivity's injector.
  private ProjectCommentDetailActivity injectProjectCommentDetailActivity(ProjectCommentDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingCommentDetailActivity injectMeetingCommentDetailActivity(MeetingCommentDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Only the presenter is set here; no error handler is injected into this fragment.
  private SmartAssistantFragment injectSmartAssistantFragment(SmartAssistantFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    return instance;
  }

  // The presenter field is set through BaseFragment's injector and the error handler through
  // OkrBaseFragment's, since the two fields sit on different base classes.
  private FocusUserFragment injectFocusUserFragment(FocusUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // These activities use OkrBaseBindingActivity's injector instead of OkrBaseActivity's, so both
  // fields are set on that base class.
  private CommonPushListActivity injectCommonPushListActivity(CommonPushListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingAssistantActivity injectMeetingAssistantActivity(MeetingAssistantActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MeetingFileCommentActivity injectMeetingFileCommentActivity(MeetingFileCommentActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MutualHelpMsgActivity injectMutualHelpMsgActivity(MutualHelpMsgActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Like SmartAssistantFragment, this fragment receives only the presenter.
  private DocCommentFragment injectDocCommentFragment(DocCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    return instance;
  }

  // Holds the view and AppComponent until build(). The setters throw NullPointerException on null,
  // and build() throws IllegalStateException for whichever input is still unset.
  private static final class Builder implements CommonComponent.Builder {
    private CommonContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommonContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommonComponent build() {
      // The view is checked first, so when neither input was set the failure names
      // CommonContract.View.
      Preconditions.checkBuilderRequirement(view, CommonContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommonComponent(appComponent, view);
    }
  }

  // Each get() calls AppComponent.appManager() afresh and throws NullPointerException if it yields
  // null.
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

  // Consulted only when CommonModel_Factory first builds the memoized model.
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

  // Serves both the presenter factory and the direct error-handler injections, each through a
  // separate AppComponent call.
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
