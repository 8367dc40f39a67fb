/*
 * Wires the chat screens to a single ChatPresenter per component instance. A caller uses builder()
 * to supply a ChatContract.View and the app-wide AppComponent. initialize then chains providers so
 * the presenter's model, view, error handler, app manager and Application all resolve from those
 * two inputs. Each inject method hands its target the presenter and an RxErrorHandler pulled from
 * these shared providers. The model and presenter providers are memoized with DoubleCheck, so
 * every target injected by one component instance receives the same presenter, bound to the one
 * view given at build time.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.model.chat.ChatModel;
import com.galtevel.okrmanagement.mvp.model.chat.ChatModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatOperationListActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatTeamDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.im.CreateChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.RemoveChatTeamMemberActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.NewsNewFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContactsMemberDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ShareSelectContactActivity;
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
 * Unchecked and raw-type warnings are suppressed because initialize assigns the concrete ChatModel
 * provider to a contract-typed field through a raw Provider cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChatComponent implements ChatComponent {
  // Adapter over AppComponent.repositoryManager(); it is the only dependency ChatModel_Factory is
  // given.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized by DoubleCheck, so the first get() builds one ChatModel and every later call returns
  // that same object.
  private Provider<ChatModel> chatModelProvider;

  // The same provider object as chatModelProvider, seen as ChatContract.Model, so the presenter
  // receives the one cached ChatModel instead of a second instance.
  private Provider<ChatContract.Model> bindUserModelProvider;

  // Always yields the exact view instance passed to the builder; the builder has already rejected
  // null.
  private Provider<ChatContract.View> viewProvider;

  // Not memoized: each get() asks AppComponent again. It is read once when the presenter is built
  // and again by every inject call.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized, so one ChatPresenter is shared by all screens this component injects. It is created
  // lazily on the first inject call, which also triggers creation of the ChatModel.
  private Provider<ChatPresenter> chatPresenterProvider;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // inputs are present.
  private DaggerChatComponent(AppComponent appComponentParam, ChatContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  // Order matters. Each factory captures the provider references held in the fields at the moment
  // it is created, so every provider must be assigned before the factory that consumes it;
  // otherwise the factory would hold null and fail on its first get(). Nothing is resolved here,
  // and all objects are created on demand.
  private void initialize(final AppComponent appComponentParam, final ChatContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.chatModelProvider = DoubleCheck.provider(ChatModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) chatModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Argument order follows ChatPresenter_Factory.create: model, view, error handler, app
    // manager, application.
    this.chatPresenterProvider = DoubleCheck.provider(ChatPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public inject overload declared by ChatComponent only delegates to a private helper for
  // the same target type.
  @Override
  public void inject(NewsNewFragment arg0) {
    injectNewsNewFragment(arg0);
  }

  @Override
  public void inject(ChatDetailFormalActivity arg0) {
    injectChatDetailFormalActivity(arg0);
  }

  @Override
  public void inject(CreateChatTeamActivity arg0) {
    injectCreateChatTeamActivity(arg0);
  }

  @Override
  public void inject(ChatTeamDetailActivity arg0) {
    injectChatTeamDetailActivity(arg0);
  }

  @Override
  public void inject(RemoveChatTeamMemberActivity arg0) {
    injectRemoveChatTeamMemberActivity(arg0);
  }

  @Override
  public void inject(MyChatTeamActivity arg0) {
    injectMyChatTeamActivity(arg0);
  }

  @Override
  public void inject(ChatOperationListActivity arg0) {
    injectChatOperationListActivity(arg0);
  }

  @Override
  public void inject(ShareSelectContactActivity arg0) {
    injectShareSelectContactActivity(arg0);
  }

  @Override
  public void inject(PersonalHomepageActivity arg0) {
    injectPersonalHomepageActivity(arg0);
  }

  @Override
  public void inject(ContactsMemberDetailActivity arg0) {
    injectContactsMemberDetailActivity(arg0);
  }

  // Fragments take the presenter through BaseFragment's injector and the error handler through
  // OkrBaseFragment's, because the two fields belong to different base classes.
  private NewsNewFragment injectNewsNewFragment(NewsNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // After the first injection, get() returns the cached presenter, so this activity shares it with
  // every other target of this component instance.
  private ChatDetailFormalActivity injectChatDetailFormalActivity(ChatDetailFormalActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private CreateChatTeamActivity injectCreateChatTeamActivity(CreateChatTeamActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(
                instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(
                instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ChatTeamDetailActivity injectChatTeamDetailActivity(ChatTeamDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private RemoveChatTeamMemberActivity injectRemoveChatTeamMemberActivity(RemoveChatTeamMemberActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private MyChatTeamActivity injectMyChatTeamActivity(MyChatTeamActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(
                instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(
                instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ChatOperationListActivity injectChatOperationListActivity(ChatOperationListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ShareSelectContactActivity injectShareSelectContactActivity(ShareSelectContactActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private PersonalHomepageActivity injectPersonalHomepageActivity(PersonalHomepageActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ContactsMemberDetailActivity injectContactsMemberDetailActivity(ContactsMemberDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Collects the two required inputs. The setters throw NullPointerException on null at once, and
  // build() throws IllegalStateException naming the type of any input that was never set.
  private static final class Builder implements ChatComponent.Builder {
    private ChatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChatContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      // The view is checked before the AppComponent, so when both are missing the error names
      // ChatContract.View.
      Preconditions.checkBuilderRequirement(view, ChatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(appComponent, view);
    }
  }

  // Adapts an AppComponent accessor to Provider. Each get() calls the accessor afresh and throws
  // NullPointerException if it returns null, so a misconfigured AppComponent fails at first use
  // rather than at build().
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

  // Supplies the Application that ChatPresenter_Factory receives as its last argument.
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

  // Feeds ChatModel_Factory; it is read only when the memoized model is first built.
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

  // Backs both the presenter's error handler and the one injected into each screen; these are
  // separate calls to AppComponent.rxErrorHandler().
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
