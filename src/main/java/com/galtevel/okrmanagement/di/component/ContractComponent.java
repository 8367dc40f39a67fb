/*
 * Dagger component in activity scope that injects twenty-four activities and fragments from the
 * mine package, grouped by the existing comments into contract picking, drawing up, shipping,
 * invoicing and the contract list. All of them share the ContractModule bindings, the AppComponent
 * dependency and the one ContractContract.View bound through the Builder. Each inject overload
 * fills the @Inject members of its argument, so a class must be listed here before this component
 * can inject it.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ContractModule;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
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

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link ContractComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContractModule.class)
public interface ContractComponent {
    //合同
    void inject(SelectContractActivity activity);

    /**
     * The overloads share the name inject and differ only by parameter class, so each class can
     * appear only once.
     */
    void inject(ContractListFragment fragment);

    //开单
    void inject(ContractSelectTemplateFragment fragment);

    void inject(ContractBaseInfoFragment fragment);

    void inject(DrawUpContractInfoFragment fragment);

    void inject(ContractInfoFragment fragment);

    void inject(SupplementalAgreementFragment fragment);

    //发货
    void inject(SendOutGoodsFragment fragment);

    /**
     * Overload resolution uses the static type, so a caller must pass the concrete class listed
     * here, not a supertype, for this method to be chosen.
     */
    void inject(SelectGoodsActivity activity);

    void inject(SearchGoodsActivity activity);

    void inject(DeliverOperationActivity activity);

    void inject(DeliverGoodsListActivity activity);

    void inject(GoodsReceiptActivity activity);

    void inject(DeliverRecordActivity activity);

    void inject(InvoicingListActivity activity);

    //开票
    void inject(ContractInvoiceFragment fragment);

    void inject(InvoiceDetailActivity activity);

    void inject(SalesRevenueFragment fragment);

    void inject(ReturnedMoneyFragment fragment);

    void inject(ReturnedMoneyDetailActivity activity);

    //合同列表
    void inject(ContractActivity activity);

    void inject(ContractAddActivity activity);

    void inject(DrawUpContractDetailActivity activity);

    void inject(ContractOperaHistoryFragment activity);

    @Component.Builder
    interface Builder {

        /**
         * Every object injected through one built component shares this single view instance.
         */
        @BindsInstance
        Builder view(ContractContract.View view);

        /**
         * Required: build fails if no AppComponent was given, because the graph depends on it.
         */
        Builder appComponent(AppComponent component);

        ContractComponent build();
    }
}
