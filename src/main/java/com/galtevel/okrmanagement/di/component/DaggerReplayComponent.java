/*
 * Wires the replay screens. Unlike a module-based component, it receives the ReplayContract.View
 * object directly together with the AppComponent, and builds one ReplayPresenter from a memoized
 * ReplayModel, that view and app-level services. The resulting presenter is injected into three
 * activities and five fragments. The activities and ReplayFragment also receive the
 * RxErrorHandler, while the four step fragments receive only the presenter. Because the presenter
 * is memoized, every target injected from one component instance shares the same presenter and
 * therefore the same view passed to the builder.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.model.replay.ReplayModel;
import com.galtevel.okrmanagement.mvp.model.replay.ReplayModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.main.collect.ReplayFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.AddModifyReplayActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayListActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepFourFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepOneFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepThreeFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayStepTwoFragment;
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
public final class DaggerReplayComponent implements ReplayComponent {
  // Adapter that asks the AppComponent for the repository manager on each get().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized model built from the repository manager alone.
  private Provider<ReplayModel> replayModelProvider;

  // Same provider object as replayModelProvider seen through the contract type, so the presenter
  // and this field share one ReplayModel.
  private Provider<ReplayContract.Model> bindUserModelProvider;

  // Always yields the exact view object given to the builder; no copy or new instance is made.
  private Provider<ReplayContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized presenter, so all eight inject targets on one component receive the same instance.
  private Provider<ReplayPresenter> replayPresenterProvider;

  // Only Builder.build calls this, after checking that both the view and the AppComponent were
  // supplied.
  private DaggerReplayComponent(AppComponent appComponentParam, ReplayContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns the interface type, so callers see only view, appComponent and build, and the concrete
  // Builder class stays private.
  public static ReplayComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that capture them. The presenter factory, last,
  // takes the model, view, error handler, app manager and Application providers, in that order.
  private void initialize(final AppComponent appComponentParam, final ReplayContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.replayModelProvider = DoubleCheck.provider(ReplayModel_Factory.create(repositoryManagerProvider));
    // Raw cast instead of a new factory, so no second model object is built. It relies on
    // ReplayModel being usable as ReplayContract.Model, which the surrounding raw-type warning
    // suppression allows to compile.
    this.bindUserModelProvider = (Provider) replayModelProvider;
    // Wraps the caller's view so the presenter factory can take it like any other provider; the
    // builder already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.replayPresenterProvider = DoubleCheck.provider(ReplayPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(ReplayListActivity arg0) {
    injectReplayListActivity(arg0);
  }

  @Override
  public void inject(ReplayDetailNewActivity arg0) {
    injectReplayDetailNewActivity(arg0);
  }

  @Override
  public void inject(AddModifyReplayActivity arg0) {
    injectAddModifyReplayActivity(arg0);
  }

  @Override
  public void inject(ReplayFragment arg0) {
    injectReplayFragment(arg0);
  }

  @Override
  public void inject(ReplayStepOneFragment arg0) {
    injectReplayStepOneFragment(arg0);
  }

  @Override
  public void inject(ReplayStepTwoFragment arg0) {
    injectReplayStepTwoFragment(arg0);
  }

  @Override
  public void inject(ReplayStepThreeFragment arg0) {
    injectReplayStepThreeFragment(arg0);
  }

  @Override
  public void inject(ReplayStepFourFragment arg0) {
    injectReplayStepFourFragment(arg0);
  }

  // Activities receive the presenter first and then the error handler from the AppComponent. The
  // other two activity methods below repeat this pattern.
  private ReplayListActivity injectReplayListActivity(ReplayListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ReplayDetailNewActivity injectReplayDetailNewActivity(ReplayDetailNewActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private AddModifyReplayActivity injectAddModifyReplayActivity(AddModifyReplayActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Uses two injector classes: the presenter field is set through the BaseFragment injector and
  // the error handler through the OkrBaseFragment injector.
  private ReplayFragment injectReplayFragment(ReplayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Step fragments get the presenter only, so they never receive an error handler from this
  // component. Steps two to four below do the same.
  private ReplayStepOneFragment injectReplayStepOneFragment(ReplayStepOneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    return instance;
  }

  private ReplayStepTwoFragment injectReplayStepTwoFragment(ReplayStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    return instance;
  }

  private ReplayStepThreeFragment injectReplayStepThreeFragment(ReplayStepThreeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    return instance;
  }

  private ReplayStepFourFragment injectReplayStepFourFragment(ReplayStepFourFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, replayPresenterProvider.get());
    return instance;
  }

  // Implements the builder contract declared by ReplayComponent. Setters may be called in any
  // order, and a repeated call keeps the last non-null value.
  private static final class Builder implements ReplayComponent.Builder {
    private ReplayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ReplayContract.View view) {
      // A null view fails here with NullPointerException, so InstanceFactory never sees null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReplayComponent build() {
      // Throws IllegalStateException for whichever input is missing, checking the view first, so a
      // builder with neither set reports the view.
      Preconditions.checkBuilderRequirement(view, ReplayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReplayComponent(appComponent, view);
    }
  }

  // Exposes one AppComponent accessor as a lazy Provider. The adapters below do the same for
  // Application, repository manager and error handler.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Null from the AppComponent becomes a NullPointerException here instead of a null argument
      // to the presenter.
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
      // Consumed only by the presenter factory in this component; the model takes just the
      // repository manager.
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
      // Shared by the presenter factory and the error-handler injection of the activities and
      // ReplayFragment.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
