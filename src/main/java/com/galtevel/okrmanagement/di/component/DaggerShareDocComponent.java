/*
 * Wires the document-sharing screen: it builds one model, view and presenter per component and
 * places the presenter into a ShareDocFragment on inject. AppComponent provides the repository
 * manager, Gson, application, error handler, image loader and app manager through uncached adapter
 * providers. ShareDocModule provides the contract-typed model and the view. Create it through
 * builder() with both the module and the AppComponent set before build(). Unlike an activity
 * injection, this fragment injection sets only the presenter field.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.di.module.ShareDocModule;
import com.galtevel.okrmanagement.di.module.ShareDocModule_ProvideShareDocModelFactory;
import com.galtevel.okrmanagement.di.module.ShareDocModule_ProvideShareDocViewFactory;
import com.galtevel.okrmanagement.mvp.contract.ShareDocContract;
import com.galtevel.okrmanagement.mvp.model.ShareDocModel;
import com.galtevel.okrmanagement.mvp.model.ShareDocModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ShareDocPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ShareDocPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.ShareDocFragment;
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
 * Warning suppression covers the raw and unchecked provider types passed to the factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShareDocComponent implements ShareDocComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ShareDocModel> shareDocModelProvider;

  private Provider<ShareDocContract.Model> shareDocModelProvider2;

  private Provider<ShareDocContract.View> shareDocViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ShareDocPresenter> shareDocPresenterProvider;

  // Reachable only from Builder.build, which has already confirmed both arguments are present.
  private DaggerShareDocComponent(AppComponent appComponentParam, ShareDocModule shareDocModuleParam) {
    initialize(appComponentParam, shareDocModuleParam);
  }

  // The only way to obtain a Builder, since its constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Each provider is stored before any factory below reads it, because factories keep the field
  // value passed in. Moving a line down would give a factory a null provider.
  private void initialize(final AppComponent appComponentParam, final ShareDocModule shareDocModuleParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The concrete ShareDocModel is built once from the repository manager, Gson and application
    // adapters.
    this.shareDocModelProvider = DoubleCheck.provider(ShareDocModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to the contract type. DoubleCheck ensures the module
    // method runs at most once here.
    this.shareDocModelProvider2 = DoubleCheck.provider(ShareDocModule_ProvideShareDocModelFactory.create(shareDocModuleParam, shareDocModelProvider));
    // The module's view method is called at most once, so later injections reuse that view.
    this.shareDocViewProvider = DoubleCheck.provider(ShareDocModule_ProvideShareDocViewFactory.create(shareDocModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter is memoized, so every fragment injected through one component shares a single
    // presenter. The error handler reaches the presenter here even though the fragment itself
    // never receives it.
    this.shareDocPresenterProvider = DoubleCheck.provider(ShareDocPresenter_Factory.create(shareDocModelProvider2, shareDocViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShareDocFragment arg0) {
    // Delegates to the helper below; its returned fragment is ignored.
    injectShareDocFragment(arg0);
  }

  private ShareDocFragment injectShareDocFragment(ShareDocFragment instance) {
    // The first get() builds the presenter and, transitively, the model and view; later injections
    // get the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, shareDocPresenterProvider.get());
    return instance;
  }

  // Public, but its constructor is private, so configuration always starts from builder().
  public static final class Builder {
    private ShareDocModule shareDocModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shareDocModule(ShareDocModule shareDocModule) {
      // Rejects null immediately with NullPointerException, so a stored module is never null.
      this.shareDocModule = Preconditions.checkNotNull(shareDocModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; calling it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShareDocComponent build() {
      // build() throws IllegalStateException if the module or AppComponent was never set, checking
      // the module first.
      Preconditions.checkBuilderRequirement(shareDocModule, ShareDocModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareDocComponent(appComponent, shareDocModule);
    }
  }

  // Adapts AppComponent.appManager() to a Provider; each get() calls AppComponent again rather
  // than caching.
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Throws NullPointerException if AppComponent returns null, as the method is not declared
      // nullable.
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

  // Feeds Gson to the model factory; it is read when the model is first created.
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

  // Used only by the presenter factory.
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

  // Feeds the repository manager to the model factory.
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

  // Read only by the presenter factory in this component.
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
