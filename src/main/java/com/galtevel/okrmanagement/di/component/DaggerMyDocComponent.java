/*
 * Wires the MyDoc screens to one shared presenter. A Builder collects an AppComponent and a
 * MyDocModule, and the private constructor turns them into a chain of providers. Each inject
 * method then pushes dependencies into an activity or fragment. App-wide objects come through
 * small adapter classes that ask the AppComponent on every request, while the model, contract
 * model, view and presenter are cached per component instance. Activities receive the presenter
 * and the RxErrorHandler, and the fragment receives only the presenter. Both builder inputs must
 * be set before build(), after which inject may be called any number of times.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.di.module.MyDocModule;
import com.galtevel.okrmanagement.di.module.MyDocModule_ProvideMyDocModelFactory;
import com.galtevel.okrmanagement.di.module.MyDocModule_ProvideMyDocViewFactory;
import com.galtevel.okrmanagement.mvp.contract.MyDocContract;
import com.galtevel.okrmanagement.mvp.model.MyDocModel;
import com.galtevel.okrmanagement.mvp.model.MyDocModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.MyDocFragment;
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyDocComponent implements MyDocComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Concrete model, wrapped in DoubleCheck so that one MyDocModel exists per component instance;
  // it is the input for myDocModelProvider2.
  private Provider<MyDocModel> myDocModelProvider;

  // Contract-typed model produced by the module's provide method from the cached concrete model;
  // the presenter factory receives this interface-typed provider.
  private Provider<MyDocContract.Model> myDocModelProvider2;

  // View supplied by the module alone, also cached, so the presenter always talks to the same view
  // object for this component.
  private Provider<MyDocContract.View> myDocViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter: every inject call on this component hands the same MyDocPresenter to its
  // target.
  private Provider<MyDocPresenter> myDocPresenterProvider;

  // Private, so the only way in is Builder.build(), which has already checked both inputs.
  private DaggerMyDocComponent(AppComponent appComponentParam, MyDocModule myDocModuleParam) {
    initialize(appComponentParam, myDocModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider objects passed to it at creation, so a
  // provider must be assigned before a later line hands it on; moving such a line below its user
  // would pass null into the factory.
  private void initialize(final AppComponent appComponentParam, final MyDocModule myDocModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Three AppComponent adapters feed the concrete model; DoubleCheck makes the first get() build
    // it and every later get() return that same object.
    this.myDocModelProvider = DoubleCheck.provider(MyDocModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.myDocModelProvider2 = DoubleCheck.provider(MyDocModule_ProvideMyDocModelFactory.create(myDocModuleParam, myDocModelProvider));
    this.myDocViewProvider = DoubleCheck.provider(MyDocModule_ProvideMyDocViewFactory.create(myDocModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Arguments follow the parameter order of MyDocPresenter_Factory.create; the first get() on
    // this provider also triggers the model and view providers, so the graph is built lazily on
    // first injection.
    this.myDocPresenterProvider = DoubleCheck.provider(MyDocPresenter_Factory.create(myDocModelProvider2, myDocViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DocEditorActivity arg0) {
    injectDocEditorActivity(arg0);
  }

  @Override
  public void inject(SelectDocActivity arg0) {
    injectSelectDocActivity(arg0);
  }

  @Override
  public void inject(DocModelPreviewActivity arg0) {
    injectDocModelPreviewActivity(arg0);
  }

  @Override
  public void inject(MyDocFragment arg0) {
    injectMyDocFragment(arg0);
  }

  // The presenter comes from the cached provider, so repeated injections of this or the other
  // MyDoc screens all receive one shared instance.
  private DocEditorActivity injectDocEditorActivity(DocEditorActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, myDocPresenterProvider.get());
    // The error handler is fetched from the AppComponent adapter on each call, with no caching in
    // this component.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SelectDocActivity injectSelectDocActivity(SelectDocActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, myDocPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private DocModelPreviewActivity injectDocModelPreviewActivity(DocModelPreviewActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, myDocPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Only the presenter slot of the fragment base is filled; no error handler is injected into
  // fragments.
  private MyDocFragment injectMyDocFragment(MyDocFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myDocPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyDocModule myDocModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myDocModule(MyDocModule myDocModule) {
      // A null module fails at once with NullPointerException, rather than later in build().
      this.myDocModule = Preconditions.checkNotNull(myDocModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; each call returns a new
     * component with its own cached model, view and presenter.
     */
    public MyDocComponent build() {
      Preconditions.checkBuilderRequirement(myDocModule, MyDocModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyDocComponent(appComponent, myDocModule);
    }
  }

  // Adapters like this one forward to the AppComponent accessor on every get(); whether the value
  // is reused is up to the AppComponent.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent raises NullPointerException here instead of reaching the
      // object being built.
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
