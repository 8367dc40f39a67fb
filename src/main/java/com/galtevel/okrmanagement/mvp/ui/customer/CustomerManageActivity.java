/*
 * Lists customers a page at a time in a pull-to-refresh list, and reloads from page 1 on a tab
 * change, a confirmed filter, a returned search text or customer event 22. Every load goes through
 * listCusCompanyRequest, which builds the query from the shared page counter, the search field,
 * the three filter choices and mSearchType. The presenter answers in listCusCompany, which clears
 * or appends to the list the adapter shows. The filter options are requested once in initData and
 * arrive in getType. A tapped row opens the customer's detail only when its permission passes the
 * check.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.databinding.ActivityCustomerManageBinding;
import com.galtevel.okrmanagement.di.component.DaggerCustomerComponent;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.popwindow.CustomerFilterWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户: the customers of the company, mine, shared with me or with no one responsible, on tabs;
 * searched by name and filtered by type, state and progress. A row opens the customer.
 */
public class CustomerManageActivity extends OkrBaseActivity<CustomerPresenter> implements CustomerContract.View {

    /**
     * Request code that onActivityResult matches to pick out the SearchActivity result.
     */
    private static final int REQUEST_SEARCH_CONTENT = 0x3001;

    private ActivityCustomerManageBinding binding;
    private CustomerListAdapter adapter;
    /**
     * The same list object the adapter displays: listCusCompany clears and appends to it before
     * notifying the adapter, and row clicks read it by position.
     */
    private final List<CustomerListBean.CustomerItemBean> customerItemBeanList = new ArrayList<>();
    /**
     * Holds the type, state and progress choices, and must exist before the first
     * listCusCompanyRequest, which reads them.
     */
    private CustomerFilterWindow customerFilterWindow;
    /**
     * 2 company, 0 mine, 1 shared with me, 3 no one responsible; the tabs in that order.
     */
    private final int[] searchTypes = {2, 0, 1, 3};
    /**
     * Starts at 2 to match the first tab; the tab listener is added after the tabs, so it does not
     * fire for the starting tab and this default drives the first load.
     */
    private int mSearchType = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("客户");
        // Without the create right the add button is hidden, so nothing here opens
        // AddModifyCustomerActivity.
        if (BusinessUtil.createCustomerAuth()) {
            oneRightImg.setImageResource(R.drawable.tianjia_xian);
            oneRightImg.setVisibility(View.VISIBLE);
            oneRightImg.setOnClickListener(v -> SysUtils.startActivity(this, AddModifyCustomerActivity.class));
        } else {
            oneRightImg.setVisibility(View.GONE);
        }
        return R.layout.activity_customer_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binds the first child of commonContainer, so the layout returned by initView must
        // already sit there when initData runs.
        binding = ActivityCustomerManageBinding.bind(commonContainer.getChildAt(0));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new CustomerListAdapter(customerItemBeanList);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        // position indexes customerItemBeanList directly, which holds because the adapter shows
        // that same list and no header rows are added.
        adapter.setOnItemClickListener((a, view, position) -> {
            CustomerListBean.CustomerItemBean item = customerItemBeanList.get(position);
            // Rows without the permission show a no-right dialog; otherwise the detail screen gets
            // the customer id under "id".
            if (AuthConstantUtils.checkEnable(item.getPermission())) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                SysUtils.startActivity(this, CustomerDetailActivity.class, bundle);
            } else {
                DialogUtil.showNoRightDialog(mContext);
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more moves to the next page before the request; refresh goes back to page
                // 1, which makes listCusCompany replace the list and clears the no-more-data mark.
                page++;
                listCusCompanyRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                listCusCompanyRequest();
            }
        });

        customerFilterWindow = new CustomerFilterWindow(this);
        // Confirming reloads from page 1 with the new choices, then closes the window.
        customerFilterWindow.setOnConfirmClickListener(() -> {
            page = 1;
            listCusCompanyRequest();
            customerFilterWindow.dismiss();
        });
        binding.customerTv.setOnClickListener(v -> customerFilterWindow.show(binding.filterLayout, Gravity.END));
        // The search field only opens SearchActivity; the chosen text comes back through
        // onActivityResult.
        binding.titleSearchEdit.setOnClickListener(v ->
                SearchActivity.startActivity(this, "请输入客户名称", EnumConstant.ModuleEnum.CUSTOMER.getType(), REQUEST_SEARCH_CONTENT));

        // Titles are in the order of searchTypes, so a tab's position picks its search type.
        String[] tabTitles = {"全公司的", "我负责的", "共享给我的", "无人负责的"};
        for (String title : tabTitles) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(title));
        }
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example the third tab, position 2, sets mSearchType to 1, shared with me,
                // and reloads from page 1.
                mSearchType = searchTypes[tab.getPosition()];
                page = 1;
                listCusCompanyRequest();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Asks for the filter options with no parameters; the answer arrives in getType, and the
        // first list load follows.
        mPresenter.getType(new HashMap<>());
        listCusCompanyRequest();
    }

    /**
     * Builds the one list query used by every reload and load more: unset filters are sent as
     * empty strings, the name is the trimmed search text, and page and pageSize are the shared
     * paging fields.
     */
    private void listCusCompanyRequest() {
        // A new first page clears the no-more-data mark so load more works again after an earlier
        // list ran out.
        if (page == 1) {
            binding.smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("name", binding.titleSearchEdit.getText().toString().trim());
        param.put("type", customerFilterWindow.getSelectCustomerType() == null ? "" : customerFilterWindow.getSelectCustomerType().getId());
        param.put("state", customerFilterWindow.getSelectCustomerStatus() == null ? "" : customerFilterWindow.getSelectCustomerStatus().getId());
        param.put("progress", customerFilterWindow.getSelectCustomerProgress() == null ? "" : customerFilterWindow.getSelectCustomerProgress().getId());
        param.put("searchType", mSearchType);
        mPresenter.listCusCompany(param);
    }

    @Override
    public void getType(CustomerFilterBean bean) {
        if (bean != null) {
            // A null answer leaves the filter window with the options it already had.
            customerFilterWindow.setFilterDatas(bean.getType(), bean.getState(), bean.getProgress());
        }
    }

    @Override
    public void listCusCompany(CustomerListBean listBean) {
        if (listBean == null || listBean.getList() == null) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                customerItemBeanList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 45 with pageSize 20 gives (45 + 19) / 20 = 3 pages.
        totalPage = (listBean.getTotal() + pageSize - 1) / pageSize;
        // Page 1 replaces the list; a later page appends, and once it reaches totalPage, such as
        // page 3 of 3 above, load more is closed with no more data.
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
            customerItemBeanList.clear();
        } else if (page >= totalPage) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        customerItemBeanList.addAll(listBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the search request with data is used; its "searchContent" becomes
        // the search text and the list reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEARCH_CONTENT && data != null) {
            binding.titleSearchEdit.setText(data.getStringExtra("searchContent"));
            page = 1;
            listCusCompanyRequest();
        }
    }

    /**
     * 22: a customer was added, changed, handed over, released or deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        // Reloads from page 1 keeping the current tab, search text and filters.
        if (commonEvent.getEventCode() == 22) {
            page = 1;
            listCusCompanyRequest();
        }
    }

    /**
     * Customer row: name, the type/state/progress tags and the last operation.
     */
    public static class CustomerListAdapter extends BaseQuickAdapter<CustomerListBean.CustomerItemBean, BaseViewHolder> {

        public CustomerListAdapter(@Nullable List<CustomerListBean.CustomerItemBean> data) {
            super(R.layout.adapter_customer_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerListBean.CustomerItemBean item) {
            // Three tags in a fixed order, type, state and progress, each pairing the item's value
            // with its name passed through DataUtils.checkString.
            List<TagItem> tagItems = new ArrayList<>();
            tagItems.add(new TagItem(item.getType(), DataUtils.checkString(item.getTypeName())));
            tagItems.add(new TagItem(item.getState(), DataUtils.checkString(item.getStateName())));
            tagItems.add(new TagItem(item.getProgress(), DataUtils.checkString(item.getProgressName())));
            helper.setText(R.id.tvCustomerName, StringUtils.isTrimEmpty(item.getName()) ? "" : item.getName());
            TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
            // Tags are for display only: the layout is not clickable and setSelected returns
            // false, so no tag starts selected.
            flowLayout.setClickable(false);
            flowLayout.setAdapter(new TagAdapter<TagItem>(tagItems) {
                @Override
                public boolean setSelected(int position, TagItem s) {
                    return false;
                }

                @Override
                public View getView(FlowLayout parent, int position, TagItem s) {
                    // Inflated against flowLayout without attaching, so the TextView gets margin
                    // layout params that the next lines can change.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_tv_customer, flowLayout, false);
                    tv.setText(s.getName());
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
                    // The first tag sits flush left; each later tag gets a 12 dp left margin,
                    // converted to pixels.
                    lp.leftMargin = position == 0 ? 0 : ConvertUtils.dp2px(12);
                    tv.setLayoutParams(lp);
                    return tv;
                }
            });
            String desc = DataUtils.checkString(item.getOperate());
            // setGone takes a visible flag here: the description shows only when it is not blank,
            // and the more icon and apply button are always hidden in this list.
            helper.setText(R.id.tvDesc, desc)
                    .setGone(R.id.tvDesc, !StringUtils.isTrimEmpty(desc))
                    .setGone(R.id.ivMore, false)
                    .setGone(R.id.tvApply, false);
        }
    }
}
