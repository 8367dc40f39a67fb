/*
 * Shows the collection periods of one contract and lets the user start adding a new one. On first
 * visibility the fragment reads a contract id and an optional contract bean from its arguments,
 * then asks the presenter for the contract. When that result arrives it stores the bean, builds
 * the list and refresh layout, and asks for the collection list. The list result fills the adapter
 * and the plan and real totals. Sticky EventBus events can trigger a reload or replace the stored
 * contract. Each period row holds its own inner list of detail items, built by a second adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.MoneyBackBeanNewBean;
import com.galtevel.okrmanagement.bean.MoneyBackListBean;
import com.galtevel.okrmanagement.bean.MoneyBackRecordsBean;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnedMoneyFragment extends LazyLoadFragment<ContractPresenter> implements ContractContract.View {

    /**
     * These view fields are assigned by ReturnedMoneyFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvPlanMoney)
    TextView tvPlanMoney;
    @BindView(R.id.tvRealMoney)
    TextView tvRealMoney;
    @BindView(R.id.rlvReturnedMoney)
    RecyclerView rlvReturnedMoney;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.float_add)
    FloatingActionButton floadAdd;

    private ReturnedMoneyAdapter returnedMoneyAdapter;
    /**
     * Kept here because setEditEnable can run before the adapter exists; initRlv passes the stored
     * value to the adapter when it is created.
     */
    private boolean editEnable;
    /**
     * -1 means no row is waiting for removal; deleteMoneyBackResult removes this adapter position
     * on success and then resets it to -1.
     */
    private int removePos = -1;
    private ContractDetailBean contractDetailBean;
    /**
     * Stays -1 until onFragmentFirstVisible finds an id in the arguments or in the contract bean.
     */
    private long mContractId = -1;


    /**
     * The bundle is read in onFragmentFirstVisible under the keys "keyContractId" (long) and
     * "contractDetailBean" (Serializable).
     */
    public static ReturnedMoneyFragment getInstance(Bundle bundle) {
        ReturnedMoneyFragment returnedMoneyFragment = new ReturnedMoneyFragment();
        returnedMoneyFragment.setArguments(bundle);
        return returnedMoneyFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerContractComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the container is not used to build the
        // root's layout params.
        return inflater.inflate(R.layout.fragment_contract_returned_money, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // A positive "keyContractId" takes precedence over the bean's id. For example, if the key
        // is absent (giving -1) and the bean's id is 42, the id sent is 42.
        if (getArguments() != null) {
            mContractId = getArguments().getLong("keyContractId", -1);
            if (getArguments().getSerializable("contractDetailBean") != null) {
                contractDetailBean = (ContractDetailBean) getArguments().getSerializable("contractDetailBean");
                if (mContractId <= 0 && contractDetailBean != null) {
                    mContractId = contractDetailBean.getId();
                }
            }
        }
        // This runs even when there are no arguments, in which case the request carries id -1.
        getObjectById();

    }

    /**
     * Runs each time a non-null contract arrives, so it must not run before getObjectByIdResult.
     * Load-more is off, so only pull-to-refresh, which resets page to 0, reloads the list.
     */
    private void initRlv() {
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                requestData();
            }
        });
        rlvReturnedMoney.setLayoutManager(new LinearLayoutManager(mContext));
        rlvReturnedMoney.addItemDecoration(new DividerListItemDecoration(getContext(), 1, R.drawable.rlv_divider_space_5dp));
        // The adapter starts with no data; getMoneyBackListRes supplies the rows later.
        returnedMoneyAdapter = new ReturnedMoneyAdapter(null);
        returnedMoneyAdapter.setEditEnable(editEnable);

        // bindToRecyclerView attaches the adapter to the list.
        returnedMoneyAdapter.bindToRecyclerView(rlvReturnedMoney);
        if (contractDetailBean != null) {
            tvTotalMoney.setText(DataUtils.moneyFormat(contractDetailBean.getAmount()));
        }
    }

    /**
     * 根据id获取合同
     */
    private void getObjectById() {
        // The request carries the id and a fixed type of 1. The answer comes back in
        // getObjectByIdResult.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mContractId);
        map.put("type", 1);
        mPresenter.getObjectById(map);
    }

    private void requestData() {
        // Without a loaded contract there is no id to ask for, so the call does nothing. The id is
        // taken from the bean, not from mContractId.
        if (contractDetailBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractDetailBean.getId());
        mPresenter.getMoneyBackList(map);
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
        if (returnedMoneyAdapter != null) {
            returnedMoneyAdapter.setEditEnable(editEnable);
            // Rebinds every visible row so the new flag reaches the adapter.
            returnedMoneyAdapter.notifyDataSetChanged();
        }
    }

    private void deleteMoneyBack(long... id) {
        Map<String, Object> map = new HashMap<>();
        // The whole varargs array goes under the single key "ids". The answer comes back in
        // deleteMoneyBackResult.
        map.put("ids", id);
        mPresenter.deleteMoneyBack(map);
    }

    @OnClick(R.id.float_add)
    void onViewClick(View v) {
        if (v.getId() == R.id.float_add) {
            // Before the first contract has loaded there is no adapter, so the click is ignored.
            if (returnedMoneyAdapter == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The next period number is the current row count plus one. For example, with 3
            // periods listed the new screen gets 4.
            bundle.putInt("contractTimes", returnedMoneyAdapter.getData().size() + 1);
            bundle.putBoolean("moneyBackType", true);
            bundle.putLong("keyContractId", mContractId);
            if (contractDetailBean != null) {
                bundle.putString("deptName", contractDetailBean.getDepartmentName());
                bundle.putLong("deptId", contractDetailBean.getDepartmentId());
                // The salesman list is passed only when it is present, cast to Serializable so it
                // can go into the bundle.
                if (contractDetailBean.getSalesmanList() != null) {
                    bundle.putSerializable("salesManList", (Serializable) contractDetailBean.getSalesmanList());
                }
            }
            SysUtils.startActivity(getActivity(), ReturnedMoneyDetailActivity.class, bundle);
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void getObjectByIdResult(ContractDetailBean bean) {
        // A null contract is ignored, so the list is never set up and no collection request is
        // sent.
        if (bean != null) {
            this.contractDetailBean = bean;
            initRlv();
            requestData();
        }
    }

    @Override
    public void getMoneyBackByContractIdResult(MoneyBackListBean bean) {

        // Only stops the pull-to-refresh indicator; the bean is not used here.
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void getMoneyBackListRes(BaseBean<MoneyBackBeanNewBean> bean) {
        // The interface's default implementation runs first. The refresh indicator is stopped even
        // when the bean is null.
        ContractContract.View.super.getMoneyBackListRes(bean);
        smartRefreshLayout.finishRefresh(true);
        if (bean != null && bean.getData() != null) {
            // When page is 0 the rows are replaced; any other value appends them. In this class,
            // page is only ever set to 0.
            if (page == 0) {
                returnedMoneyAdapter.setNewData(bean.getData().getList());
            } else {
                returnedMoneyAdapter.addData(bean.getData().getList());
            }
            // The plan and real totals come from the same response as the rows, so they change
            // together.
            tvPlanMoney.setText(DataUtils.moneyFormat(bean.getData().getPlanAmount()));
            tvRealMoney.setText(DataUtils.moneyFormat(bean.getData().getRealAmount()));
        }
    }

    @Override
    public void deleteMoneyBackResult(BaseBean bean) {
        if (bean != null && bean.isSuccess()) {
            ToastUtils.showShort("删除成功");
            // If no row is pending, the success toast is still shown but no row is removed.
            if (removePos != -1) {
                returnedMoneyAdapter.remove(removePos);
                removePos = -1;
            }
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    /**
     * Because the subscription is sticky, EventBus delivers the last posted sticky CommonEvent
     * when the subscriber registers. Handling runs on the main thread. Codes other than 27 and 25
     * are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            // Code 27 reloads the list from page 0 for the stored contract.
            case 27:
                page = 0;
                requestData();
                break;
            case 25:
                // Code 25 replaces the stored contract with the event data. If that data is null,
                // later calls to requestData do nothing. Here the amount is shown with
                // String.valueOf, not with DataUtils.moneyFormat as in initRlv.
                contractDetailBean = (ContractDetailBean) event.getEventData();
                if (contractDetailBean != null) {
                    tvTotalMoney.setText(String.valueOf(contractDetailBean.getAmount()));
                }
                break;
        }
    }

    /**
     * Each row is one collection period. It shows a title line and hosts an inner list of that
     * period's detail items.
     */
    public static class ReturnedMoneyAdapter extends BaseQuickAdapter<MoneyBackBeanNewBean.MoneyBackPeriodsBean, BaseViewHolder> {
        private boolean editEnable;

        public ReturnedMoneyAdapter(List<MoneyBackBeanNewBean.MoneyBackPeriodsBean> data) {
            super(R.layout.adapter_item_sales_revenue, data);
        }

        public void setEditEnable(boolean editEnable) {
            this.editEnable = editEnable;
        }

        @Override
        protected void convert(BaseViewHolder helper, MoneyBackBeanNewBean.MoneyBackPeriodsBean item) {

            // The title holds the period number, then the planned and real amounts, each formatted
            // by BusinessUtil.getSettlePrice with 2 as the second argument.
            helper.setText(R.id.tvTitle, "第" + item.getPeriod() + "期回款，计划回款：" + BusinessUtil.getSettlePrice(item.getPlanAmount(), 2) + "，实际回款：" + BusinessUtil.getSettlePrice(item.getRealAmount(), 2));
            RecyclerView rlvGoodsList = (RecyclerView) helper.getView(R.id.rlvGoodsList);
            // A new inner adapter is created on every bind, so a recycled row never keeps the
            // previous period's details.
            MoneyBackPeriodsAdapter moneyBackPeriodsAdapter = new MoneyBackPeriodsAdapter(item.getList());
            moneyBackPeriodsAdapter.bindToRecyclerView(rlvGoodsList);

        }
    }

    public static class MoneyBackPeriodsAdapter extends BaseQuickAdapter<MoneyBackBeanNewBean.MoneyBackPeriodsDetailBean, BaseViewHolder> {

        public MoneyBackPeriodsAdapter(List<MoneyBackBeanNewBean.MoneyBackPeriodsDetailBean> data) {
            super(R.layout.adapter_item_money_back, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoneyBackBeanNewBean.MoneyBackPeriodsDetailBean item) {
            // Every field is first reset to its default label and image, because rows are recycled
            // and the branches below fill only what the item has.
            helper.setText(R.id.tvGoodsName, "")
                    .setImageResource(R.id.ivGoods, R.drawable.zanwutupian);
            helper.setText(R.id.tvGoodsAttribute, "型号：" + DataUtils.checkString(""))
                    .setText(R.id.tvGoodsType, "类目：" + DataUtils.checkString(""))
                    .setText(R.id.tvGoodsPrice, "单价：" + DataUtils.checkString(0 + "元/台"));
            helper.setText(R.id.tv_contract_amount, "合同金额：")
                    .setText(R.id.tv_deliver_amount, "实际回款金额：")
                    .setText(R.id.tv_sales_method, "实际回款时间：")
                    .setText(R.id.tv_tax_rate, "回款方式：");
            // Only the first history record is shown, even when the list holds more than one.
            if (item.getPosMoneyBackHistoryMList() != null && !item.getPosMoneyBackHistoryMList().isEmpty()) {
                MoneyBackRecordsBean moneyBackRecordsBean = item.getPosMoneyBackHistoryMList().get(0);
                helper.setText(R.id.tv_deliver_amount, "实际回款金额：" + BusinessUtil.getSettlePrice(moneyBackRecordsBean.getAmount(), 2))
                        .setText(R.id.tv_sales_method, "实际回款时间：" + TimeUtils.long2String(moneyBackRecordsBean.getCollectionDate(),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                // Type 1 is labeled as a wire-transfer collection. Any other type is labeled as an
                // acceptance collection, with its formatted type time added in parentheses when
                // that text is not empty.
                if (moneyBackRecordsBean.getType() == 1) {
                    helper.setText(R.id.tv_tax_rate, "回款方式：电汇回款");
                } else {
                    String typeTime =TimeUtils.long2String(moneyBackRecordsBean.getTypeTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD);
                    if (typeTime.isEmpty()) {
                        helper.setText(R.id.tv_tax_rate, "回款方式：承兑回款");
                    } else {
                        helper.setText(R.id.tv_tax_rate, "回款方式：承兑回款(" + typeTime + ")");
                    }
                }
            }
            // The contract amount and the first store image (loaded by file id, with the default
            // image as placeholder) need the product; the name, category, unit price and unit also
            // need its parent product.
            if (item.getProduct() != null) {
                helper.setText(R.id.tv_contract_amount, "合同金额：" + BusinessUtil.getSettlePrice(item.getProduct().getTotalPrice(), 2));
                if (item.getProduct().getProductSKU() != null){
                    if (item.getProduct().getProductSKU().getListStoreImage() != null && !item.getProduct().getProductSKU().getListStoreImage().isEmpty()) {
                        ImageUtil.loadImage(helper.getView(R.id.ivGoods), ImageUtil.generateNetImgUrl("",item.getProduct().getProductSKU().getListStoreImage().get(0).getFileId()), R.drawable.zanwutupian);
                    }
                    helper.setText(R.id.tvGoodsAttribute, "型号：" + DataUtils.checkString(item.getProduct().getProductSKU().getSkuName()));
                    if (item.getProduct().getProductSKU().getParentProductM() != null) {
                       helper.setText(R.id.tvGoodsName, item.getProduct().getProductSKU().getParentProductM().getName())
                               .setText(R.id.tvGoodsType, "类目：" +DataUtils.checkString(item.getProduct().getProductSKU().getParentProductM().getCategoryName()))
                               .setText(R.id.tvGoodsPrice, "单价：" + DataUtils.checkString(BusinessUtil.getSettlePrice(item.getProduct().getProductSKU().getPrice(), 2))+"/"+ DataUtils.checkString(item.getProduct().getProductSKU().getParentProductM().getSpuUnit()));
                    }
                }
            }
        }
    }
}
