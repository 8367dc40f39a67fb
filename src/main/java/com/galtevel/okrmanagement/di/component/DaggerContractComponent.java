/*
 * Wires twenty-four activities and fragments to one ContractPresenter. The Builder takes a
 * ContractContract.View and an AppComponent. initialize() chains the repository manager into a
 * memoized ContractModel, then feeds that model, the view and three further AppComponent services
 * into a memoized ContractPresenter. Each public inject overload forwards to a private helper. The
 * helper sets the presenter field and, for every activity and for five of the fragments, the
 * RxErrorHandler field. Both memoized providers live on the component instance, so all screens
 * injected through one instance share the same presenter and model, and neither exists before the
 * first inject call.
 */
package com.galtevel.okrmanagement.di.component;

import android.app.Application;
import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel;
import com.galtevel.okrmanagement.mvp.model.contract.ContractModel_Factory;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter_Factory;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractAddActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractBaseInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractInvoiceFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractListFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractOperaHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.ContractSelectTemplateFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverGoodsListActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverOperationActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverRecordActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DrawUpContractDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DrawUpContractInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.GoodsReceiptActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.InvoiceDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.InvoicingListActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ReturnedMoneyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.ReturnedMoneyFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.SalesRevenueFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.SearchGoodsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.SelectContractActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.SelectGoodsActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.SendOutGoodsFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.SupplementalAgreementFragment;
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
 * Needed for the raw Provider cast in initialize() that binds the Model interface to
 * ContractModel.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerContractComponent implements ContractComponent {
  // Not cached here: each get() asks the AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Memoized through DoubleCheck, giving one ContractModel per component instance.
  private Provider<ContractModel> contractModelProvider;

  // Holds the same provider object as contractModelProvider, typed as the contract's Model, so
  // both names yield one model instance.
  private Provider<ContractContract.Model> bindUserModelProvider;

  // Returns the View given to the Builder, unchanged, on every get().
  private Provider<ContractContract.View> viewProvider;

  // Used twice: as a presenter constructor argument and for direct field injection into most
  // screens, each time fetched fresh from the AppComponent.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  // Memoized presenter shared by all twenty-four inject targets of this component instance.
  private Provider<ContractPresenter> contractPresenterProvider;

  // Only Builder.build() calls this, after both arguments were checked non-null.
  private DaggerContractComponent(AppComponent appComponentParam, ContractContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Callers see only the ContractComponent.Builder interface; the concrete Builder class stays
  // private.
  public static ContractComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependency order, since each factory keeps the provider references it
  // receives. The model factory needs repositoryManagerProvider, and the presenter factory needs
  // the five providers assigned above it. Reordering would leave a factory holding a null provider
  // that fails on its first get().
  private void initialize(final AppComponent appComponentParam, final ContractContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Wrapped in DoubleCheck so the first get() builds the model and later calls reuse it, even
    // under concurrent first access.
    this.contractModelProvider = DoubleCheck.provider(ContractModel_Factory.create(repositoryManagerProvider));
    // This cast is valid because ContractModel implements the contract's Model. Aliasing the
    // provider avoids a second memoization layer and a second model.
    this.bindUserModelProvider = (Provider) contractModelProvider;
    // The view already exists, so it is wrapped rather than built.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Memoized, so the first inject call creates the presenter and model, and every later inject
    // call receives the same objects.
    this.contractPresenterProvider = DoubleCheck.provider(ContractPresenter_Factory.create(bindUserModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  // Each public overload only delegates to its private helper and ignores the returned instance.
  // Which overload runs is decided by the argument's declared type, so a caller holding a
  // supertype reference would not reach these methods.
  @Override
  public void inject(SelectContractActivity arg0) {
    injectSelectContractActivity(arg0);
  }

  @Override
  public void inject(ContractListFragment arg0) {
    injectContractListFragment(arg0);
  }

  @Override
  public void inject(ContractSelectTemplateFragment arg0) {
    injectContractSelectTemplateFragment(arg0);
  }

  @Override
  public void inject(ContractBaseInfoFragment arg0) {
    injectContractBaseInfoFragment(arg0);
  }

  @Override
  public void inject(DrawUpContractInfoFragment arg0) {
    injectDrawUpContractInfoFragment(arg0);
  }

  @Override
  public void inject(ContractInfoFragment arg0) {
    injectContractInfoFragment(arg0);
  }

  @Override
  public void inject(SupplementalAgreementFragment arg0) {
    injectSupplementalAgreementFragment(arg0);
  }

  @Override
  public void inject(SendOutGoodsFragment arg0) {
    injectSendOutGoodsFragment(arg0);
  }

  @Override
  public void inject(SelectGoodsActivity arg0) {
    injectSelectGoodsActivity(arg0);
  }

  @Override
  public void inject(SearchGoodsActivity arg0) {
    injectSearchGoodsActivity(arg0);
  }

  @Override
  public void inject(DeliverOperationActivity arg0) {
    injectDeliverOperationActivity(arg0);
  }

  @Override
  public void inject(DeliverGoodsListActivity arg0) {
    injectDeliverGoodsListActivity(arg0);
  }

  @Override
  public void inject(GoodsReceiptActivity arg0) {
    injectGoodsReceiptActivity(arg0);
  }

  @Override
  public void inject(DeliverRecordActivity arg0) {
    injectDeliverRecordActivity(arg0);
  }

  @Override
  public void inject(InvoicingListActivity arg0) {
    injectInvoicingListActivity(arg0);
  }

  @Override
  public void inject(ContractInvoiceFragment arg0) {
    injectContractInvoiceFragment(arg0);
  }

  @Override
  public void inject(InvoiceDetailActivity arg0) {
    injectInvoiceDetailActivity(arg0);
  }

  @Override
  public void inject(SalesRevenueFragment arg0) {
    injectSalesRevenueFragment(arg0);
  }

  @Override
  public void inject(ReturnedMoneyFragment arg0) {
    injectReturnedMoneyFragment(arg0);
  }

  @Override
  public void inject(ReturnedMoneyDetailActivity arg0) {
    injectReturnedMoneyDetailActivity(arg0);
  }

  @Override
  public void inject(ContractActivity arg0) {
    injectContractActivity(arg0);
  }

  @Override
  public void inject(ContractAddActivity arg0) {
    injectContractAddActivity(arg0);
  }

  @Override
  public void inject(DrawUpContractDetailActivity arg0) {
    injectDrawUpContractDetailActivity(arg0);
  }

  @Override
  public void inject(ContractOperaHistoryFragment arg0) {
    injectContractOperaHistoryFragment(arg0);
  }

  // This activity gets both the presenter and the error handler through the OkrBaseBindingActivity
  // injector. The same pairing is used for the delivery, receipt, invoicing and contract-detail
  // activities further down.
  private SelectContractActivity injectSelectContractActivity(SelectContractActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Fragments are split into two groups. This fragment, and the base-info, info, returned-money
  // and operation-history fragments, get the presenter via the BaseFragment injector and the error
  // handler via the OkrBaseFragment injector. The remaining fragments get only the presenter.
  private ContractListFragment injectContractListFragment(ContractListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Presenter only; no error handler is injected for this fragment.
  private ContractSelectTemplateFragment injectContractSelectTemplateFragment(ContractSelectTemplateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    return instance;
  }

  private ContractBaseInfoFragment injectContractBaseInfoFragment(ContractBaseInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Presenter only, like the template, agreement, send-out, invoice and sales-revenue fragments.
  private DrawUpContractInfoFragment injectDrawUpContractInfoFragment(DrawUpContractInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    return instance;
  }

  private ContractInfoFragment injectContractInfoFragment(ContractInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SupplementalAgreementFragment injectSupplementalAgreementFragment(SupplementalAgreementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    return instance;
  }

  private SendOutGoodsFragment injectSendOutGoodsFragment(SendOutGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    return instance;
  }

  // Uses the OkrBaseActivity injector rather than the binding one. The same injector serves the
  // search-goods, returned-money-detail, contract and contract-add activities.
  private SelectGoodsActivity injectSelectGoodsActivity(SelectGoodsActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SearchGoodsActivity injectSearchGoodsActivity(SearchGoodsActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // After the first injection in this component instance, contractPresenterProvider.get() returns
  // the cached presenter, so this activity shares it with any screen injected earlier.
  private DeliverOperationActivity injectDeliverOperationActivity(DeliverOperationActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private DeliverGoodsListActivity injectDeliverGoodsListActivity(DeliverGoodsListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private GoodsReceiptActivity injectGoodsReceiptActivity(GoodsReceiptActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private DeliverRecordActivity injectDeliverRecordActivity(DeliverRecordActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private InvoicingListActivity injectInvoicingListActivity(InvoicingListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Presenter only, through the BaseFragment injector.
  private ContractInvoiceFragment injectContractInvoiceFragment(ContractInvoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    return instance;
  }

  // Binding-activity injector for both fields, matching the other invoicing screens above.
  private InvoiceDetailActivity injectInvoiceDetailActivity(InvoiceDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private SalesRevenueFragment injectSalesRevenueFragment(SalesRevenueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    return instance;
  }

  // One of the five fragments that also receive the error handler, through the OkrBaseFragment
  // injector.
  private ReturnedMoneyFragment injectReturnedMoneyFragment(ReturnedMoneyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // OkrBaseActivity injector for both the presenter and the error handler.
  private ReturnedMoneyDetailActivity injectReturnedMoneyDetailActivity(ReturnedMoneyDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private ContractActivity injectContractActivity(ContractActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Same two injections as the contract activity directly above.
  private ContractAddActivity injectContractAddActivity(ContractAddActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Binding-activity injector for both fields.
  private DrawUpContractDetailActivity injectDrawUpContractDetailActivity(DrawUpContractDetailActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // The last fragment that receives both the presenter and the error handler.
  private ContractOperaHistoryFragment injectContractOperaHistoryFragment(ContractOperaHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, contractPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on null immediately.
  private static final class Builder implements ContractComponent.Builder {
    private ContractContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ContractContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContractComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(view, ContractContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the arguments in the opposite order from the setters.
      return new DaggerContractComponent(appComponent, view);
    }
  }

  // Forwards each get() to the AppComponent and throws NullPointerException if the component
  // method returns null.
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

  // Same forwarding pattern for the Application.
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

  // Same forwarding pattern for the repository manager that the model factory consumes.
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

  // Same forwarding pattern for the error handler used both by the presenter and for field
  // injection.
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
