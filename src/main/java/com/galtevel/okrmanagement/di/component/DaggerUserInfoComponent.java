/*
 * Builds a UserInfoPresenter and injects it into three user-profile activities and one fragment,
 * all sharing the UserInfoContract.View given to the Builder. The Builder must receive a view and
 * an AppComponent before build. initialize then links the AppComponent's repository manager to one
 * cached UserInfoModel, and that model to one cached UserInfoPresenter. The activities also get
 * the AppComponent's error handler; the fragment gets only the presenter.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;
import com.galtevel.okrmanagement.mvp.model.userInfo.UserInfoModel;
import com.galtevel.okrmanagement.mvp.model.userInfo.UserInfoModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.login.FindPwdFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.EditUserInfoActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.OpinionFeedbackActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.UserInfoActivity;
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
 * Needed for the raw cast that reuses the UserInfoModel provider where a UserInfoContract.Model
 * provider is declared.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserInfoComponent implements UserInfoComponent {
  // Not cached: each get goes back to the AppComponent's repositoryManager accessor.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // DoubleCheck memoizes the first UserInfoModel, so the model is created at most once per
  // component instance.
  private Provider<UserInfoModel> userInfoModelProvider;

  // Points at the very same cached provider as userInfoModelProvider; the cast lets the presenter
  // factory accept it as the contract type.
  private Provider<UserInfoContract.Model> bindUserModelProvider;

  private Provider<UserInfoContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // One presenter per component: the first injection builds it and the other three targets receive
  // the same object.
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private DaggerUserInfoComponent(AppComponent appComponentParam, UserInfoContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UserInfoComponent.Builder builder() {
    return new Builder();
  }

  // Order follows dependencies: the repository provider comes before the model factory, and the
  // model, view and AppComponent providers come before the presenter factory, because each factory
  // captures the references it receives.
  private void initialize(final AppComponent appComponentParam, final UserInfoContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.userInfoModelProvider = DoubleCheck.provider(UserInfoModel_Factory.create(repositoryManagerProvider));
    this.bindUserModelProvider = (Provider) userInfoModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Nothing is constructed yet; the model and presenter are built lazily on the first inject
    // call.
    this.userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // The four public inject overloads just delegate; the private helpers return the instance, but
  // that value is discarded.
  @Override
  public void inject(UserInfoActivity arg0) {
    injectUserInfoActivity(arg0);
  }

  @Override
  public void inject(EditUserInfoActivity arg0) {
    injectEditUserInfoActivity(arg0);
  }

  @Override
  public void inject(OpinionFeedbackActivity arg0) {
    injectOpinionFeedbackActivity(arg0);
  }

  @Override
  public void inject(FindPwdFragment arg0) {
    injectFindPwdFragment(arg0);
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // The presenter is the shared cached one, while the error handler is requested from the
    // AppComponent on every call.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, this.userInfoPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, this.rxErrorHandlerProvider.get());
    return instance;
  }

  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private OpinionFeedbackActivity injectOpinionFeedbackActivity(OpinionFeedbackActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The fragment gets only the presenter, through BaseFragment_MembersInjector; unlike the three
  // activities, no error handler is set on it here.
  private FindPwdFragment injectFindPwdFragment(FindPwdFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  // Collects the view and the AppComponent; setters return this so calls can be chained.
  private static final class Builder implements UserInfoComponent.Builder {
    private UserInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserInfoContract.View view) {
      // A null view is rejected here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserInfoComponent build() {
      // Throws an IllegalStateException if either input is still unset; every build yields a fresh
      // component, and so a separate model and presenter.
      Preconditions.checkBuilderRequirement(view, UserInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(appComponent, view);
    }
  }

  // Each nested adapter holds the AppComponent and forwards get to a single accessor, caching
  // nothing.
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
      // A null from the AppComponent becomes a NullPointerException here instead of reaching the
      // model factory.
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
