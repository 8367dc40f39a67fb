/*
 * Lets the user pick a customer from a paged, filterable list and hands the choice back to the
 * calling screen as an activity result. initData reads an optional preselected id, wires the
 * adapter, pull-to-refresh and filter window, then loads the first page. Every reload goes through
 * listCusCompanyRequest, which packs the search text, filter choices and tab scope into one query;
 * the resulting page is handled by listCusCompany. The refresh, filter, tab, search and event
 * paths set page to 1 before requesting. Confirming sends the first checked customer through a
 * finance-info check before it is returned, while an event for a newly created customer returns
 * that customer straight away.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerCustomerComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.model.customer.CustomerService;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity;
import com.galtevel.okrmanagement.popwindow.CustomerFilterWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择客户
 */
public class CustomerSelectActivity extends OkrBaseActivity<CustomerPresenter> implements CustomerContract.View{
    /**
     * Request code tested in onActivityResult; only a result carrying this code updates the search
     * text and reloads.
     */
    private static final int REQUEST_SEARCH_CONTENT = 0x3001;
    @BindView(R.id.title_search_edit)
    TextView searchEdit;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * Built over customerItemBeanList, so listCusCompany updates the screen by clearing or
     * appending to that list and then notifying this adapter.
     */
    private CustomerSelectListAdapter adapter;
    private List<CustomerListBean.CustomerItemBean> customerItemBeanList = new ArrayList<>();
    /**
     * Holds the type, status and progress filters that every list request reads. It is created in
     * initData before the first request.
     */
    private CustomerFilterWindow customerFilterWindow;
    /**
     * Id to pre-check when it appears in a loaded page. It is set to empty after its first match,
     * so later pages and reloads leave it unchecked.
     */
    private String mSelectCustomerId;
    private  int mSearchType = 2;//1、共享给我的 0、我负责的 3、无人负责 2、公司的

    /**
     * Builds the dependency component with this activity as the view and injects it, which sets
     * mPresenter for listCusCompanyRequest to use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerComponent // 如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the title bar and returns the layout to inflate. The add button appears only when
     * BusinessUtil.createCustomerAuth() allows it. The filter icon is sized to 16dp and given its
     * image but is left GONE.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("客户");
        if(BusinessUtil.createCustomerAuth()){
            oneRightImg.setImageResource(R.drawable.tianjia_xian);
            oneRightImg.setVisibility(View.VISIBLE);
        }else {
            oneRightImg.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) twoRightImg.getLayoutParams();
        param.width = ConvertUtils.dp2px(16);
        param.height = ConvertUtils.dp2px(16);
        twoRightImg.setImageResource(R.drawable.query_color_theme);
        twoRightImg.setVisibility(View.GONE);
        return R.layout.activity_customer_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The preselected id is read from the bundle extra "b"; without that bundle nothing is
        // pre-checked.
        if(getIntent() != null && getIntent().getBundleExtra("b") != null){
            mSelectCustomerId  = getIntent().getBundleExtra("b").getString("selectCustomerId");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter =new CustomerSelectListAdapter(customerItemBeanList);
        adapter.setType(mSearchType);
        // Binding to the RecyclerView first gives setEmptyView(int) a parent to inflate the empty
        // layout into.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);

        // Load-more advances page and refresh resets it to 1. listCusCompany then uses that value
        // to decide between replacing the list and appending to it.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                listCusCompanyRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                listCusCompanyRequest();
            }
        });
        customerFilterWindow = new CustomerFilterWindow(this);
        // Applying filters changes which records match, so the list restarts from page one before
        // the window closes.
        customerFilterWindow.setOnConfirmClickListener(new CustomerFilterWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                page = 1;
                listCusCompanyRequest();
                customerFilterWindow.dismiss();
            }
        });
        // initTablayout adds the tabs before it registers the listener, so the automatic selection
        // of the first tab fires no request. The call below makes the first load with mSearchType
        // still 2.
        initTablayout();
        listCusCompanyRequest();
    }

    @OnClick({R.id.title_search_edit, R.id.confirm_tv,R.id.two_right_img,R.id.one_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // Only the first checked customer goes to the finance check; in single-select mode
                // at most one row is checked.
                List<CustomerListBean.CustomerItemBean> selectItemBeans = adapter.getSelectItemBeans();
                if(selectItemBeans.size() <= 0){
                    ToastUtils.showShort("请选择客户");
                    return;
                }
                // The customer is not returned here. requestHasFinanceInfo decides whether to
                // return it or to open the edit screen.
                requestHasFinanceInfo(selectItemBeans.get(0).getId());
                break;
            case R.id.title_search_edit:
                // Tapping the search field opens SearchActivity; the query text comes back through
                // onActivityResult.
                SearchActivity.startActivity(this,"请输入客户名称", EnumConstant.ModuleEnum.CUSTOMER.getType());
                break;
            //顶部筛选
            case R.id.two_right_img:
                if(customerFilterWindow !=null){
                    customerFilterWindow.show(getCurrentFocus(),5);
                }
                break;
            case R.id.one_right_img:
                SysUtils.startActivity(this, AddModifyCustomerActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the selection as the RESULT_OK result and finishes the screen. It is reached from the
     * finance check and from the new-customer event.
     */
    private void returnCustomer(List<CustomerListBean.CustomerItemBean> selectItemBeans){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Single-select returns one bean under "selectItem" and needs a non-empty list, or get(0)
        // throws. Otherwise the whole list goes under "selectItemList". Every caller passes at least
        // one item.
        if(singleSelect){
            bundle.putSerializable("selectItem", selectItemBeans.get(0));
        }else {
            // The cast relies on the list being an ArrayList, as every caller builds it.
            bundle.putSerializable("selectItemList", (Serializable) selectItemBeans);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        SysUtils.finish(mActivity);
    }

    /**
     * Tab order is company-wide, mine, shared with me. The first tab, selected when it is added,
     * therefore matches the initial mSearchType of 2.
     */
    private void initTablayout() {
        List<String> strings = new ArrayList<>();
        strings.add("全公司的");
        strings.add("我负责的");
        strings.add("共享给我的");
        for (int i = 0; i < strings.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(strings.get(i)));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The switch matches the visible tab text, so a label with no matching case leaves
                // mSearchType at its previous value.
                if (tab.isSelected()) {
                    String title = tab.getText().toString();
                    switch (title) {
                        case "我负责的":
                            mSearchType = 0;
                            break;
                        case "共享给我的":
                            mSearchType = 1;
                            break;
                        case "全公司的":
                            mSearchType = 2;
                            break;
                        case "无人负责的":
                            mSearchType = 3;
                            break;
                    }
                    // The adapter type is set before reloading so that rows drawn from the new
                    // page use the description format of the new scope.
                    adapter.setType(mSearchType);
                    page = 1;
                    listCusCompanyRequest();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one query from the current page, the trimmed search text, the filter window's choices
     * and the tab scope. A filter with no selection is sent as an empty string rather than left
     * out.
     */
    private void listCusCompanyRequest(){
        // Starting at page 1 turns load-more back on, since finishLoadMoreWithNoMoreData may have
        // turned it off during the previous query.
        if (page == 1 ) smartRefreshLayout.setNoMoreData(false);
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("name", searchEdit.getText().toString().trim()); //名称搜索条件
        param.put("type", customerFilterWindow.getSelectCustomerType() == null ? "" :customerFilterWindow.getSelectCustomerType().getId()); //客户类型
        param.put("state", customerFilterWindow.getSelectCustomerStatus() == null ? "" :customerFilterWindow.getSelectCustomerStatus().getId()); //客户状态
        param.put("progress", customerFilterWindow.getSelectCustomerProgress() == null ? "" :customerFilterWindow.getSelectCustomerProgress().getId()); //跟进进度
        param.put("searchType", mSearchType);
        mPresenter.listCusCompany(param);
    }
    /**
     * Calls the finance-info check directly through the repository's Retrofit service instead of
     * the presenter. A null or unsuccessful reply still returns the selection. If the data says
     * the customer needs changes, a message is shown and, on confirm, the edit screen opens with
     * the customer id and mergeCustomer true; this screen stays open and returns nothing.
     */
    private void requestHasFinanceInfo(String id) {
        Map<String,Object> param = new HashMap<>();
        param.put("id",id);
        param.put("modelId",EnumConstant.ModuleEnum.CUSTOMER.getType());
        // The selection is captured when the request starts, so rows checked while it is in flight
        // don't change what is returned.
        final List<CustomerListBean.CustomerItemBean> selectItemBeans = adapter.getSelectItemBeans();

        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        CustomerService mRetrofitService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CustomerService.class);
        mRetrofitService.hasFinanceInfo(param)
                .compose(RxUtils.applySchedulers(this,false))
                .subscribe(new CommonSubscriber<BaseBean<HasFinanceInfoBean>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseBean<HasFinanceInfoBean> hasFinanceInfoBean) {
                        super.onNext(hasFinanceInfoBean);

                        if(hasFinanceInfoBean ==null || !hasFinanceInfoBean.isSuccess()){
                            returnCustomer(selectItemBeans);
                            return;
                        }

                        //是否缺少必填数据，为true时提示后跳转修改客户
                        HasFinanceInfoBean infoBean =hasFinanceInfoBean.getData();

                        if (null!=infoBean && infoBean.isNeedModify()) {
                            DialogUtil.showMessageDialog(mContext, "", infoBean.getMessage(), new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick() {

                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("id",infoBean.getCustomerId());
                                    mBundle.putBoolean("mergeCustomer",true);
                                    SysUtils.startActivity(mActivity, AddModifyCustomerActivity.class,mBundle);
                                }
                            });
                            return;
                        }
                        returnCustomer(selectItemBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    @Override
    public void listCusCompany(CustomerListBean listBean) {
        if(listBean !=null && listBean.getList() !=null){
            // Rounds the page count up. For example, total 45 and pageSize 20 give 45 % 20 = 5, so
            // totalPage = 2 + 1 = 3; loading page 3 then finishes with no more data.
            if (listBean.getTotal() % pageSize == 0) {
                totalPage = listBean.getTotal() / pageSize;
            } else {
                totalPage = listBean.getTotal() / pageSize + 1;
            }
            if(page == 1){
                smartRefreshLayout.finishRefresh();
                customerItemBeanList.clear();
            }else {
                if(page == totalPage || page > totalPage){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // Checks the preselected customer when its id appears in this page. Because
            // mSelectCustomerId is then emptied, at most one match is ever checked.
            if(!StringUtils.isTrimEmpty(mSelectCustomerId) && listBean.getList() != null){
                int listSize = listBean.getList().size();
                for (int j=0;j<listSize;j++){
                    if (listBean.getList().get(j).getId().equals(mSelectCustomerId)){
                        listBean.getList().get(j).setCheck(true);
                        mSelectCustomerId = "";
                        break;
                    }
                }

            }
            // New beans are appended after the page-1 clear, so check states set on earlier pages
            // are kept during load-more.
            customerItemBeanList.addAll(listBean.getList());
            adapter.notifyDataSetChanged();
        }else {
            // A null reply or null list still stops both the refresh and load-more animations, and
            // clears the rows only when page is 1.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) customerItemBeanList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_SEARCH_CONTENT with data is used. The returned text
        // becomes the search field's value and the list reloads from page one.
        if(resultCode == RESULT_OK && requestCode == REQUEST_SEARCH_CONTENT){
            if(data != null){
                String searchContent = data.getStringExtra("searchContent");
                searchEdit.setText(searchContent);
                page = 1;
                listCusCompanyRequest();
            }
        }
    }

    /**
     * 刷新同步页面状态等信息
     *
     * @param commonEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        // The subscription is sticky, so the latest CommonEvent posted before this screen
        // registered is still delivered. Code 22 reloads from page one. Code 3281 returns the bean
        // it carries as the selection and skips the finance check.
        switch (commonEvent.getEventCode()) {
            case 22://刷新客户列表
                page = 1;
                listCusCompanyRequest();
                break;
            case 3281://新增客户后直接返回该客户
                if(commonEvent.getEventData() != null ){
                    // The cast assumes event 3281 carries a CustomerItemBean; any other payload
                    // type throws ClassCastException.
                    CustomerListBean.CustomerItemBean entity = (CustomerListBean.CustomerItemBean) commonEvent.getEventData();
                    List<CustomerListBean.CustomerItemBean> selectItemBeans = new ArrayList<>();
                    selectItemBeans.add(entity);
                    returnCustomer(selectItemBeans);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read by returnCustomer and by the row click handler. While true, a click keeps at most one
     * row checked and the result is a single bean under "selectItem".
     */
    private boolean singleSelect = true;

    /**
     * Each row shows a checkbox, the name, three tags and a description chosen by mType. The check
     * state lives on the beans, so it survives rebinding and paging.
     */
    public class CustomerSelectListAdapter extends BaseQuickAdapter<CustomerListBean.CustomerItemBean, BaseViewHolder> {
        private int mType;

        public void setType(int type) {
            mType = type;
        }

        public CustomerSelectListAdapter(List<CustomerListBean.CustomerItemBean> data) {
            super(R.layout.adapter_customer_select_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerListBean.CustomerItemBean item) {
            helper.setChecked(R.id.checkbox, item.isCheck());
            List<TagItem> tagItems = new ArrayList<>();
            tagItems.add(new TagItem(item.getType(), DataUtils.checkString(item.getTypeName())));
            tagItems.add(new TagItem(item.getState(), DataUtils.checkString(item.getStateName())));
            tagItems.add(new TagItem(item.getProgress(), DataUtils.checkString(item.getProgressName())));
            helper.setText(R.id.tvCustomerName, StringUtils.isTrimEmpty(item.getName())?"":item.getName());
            TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
            // Tags are for display only: the layout is not clickable and setSelected returns false
            // for each tag.
            flowLayout.setClickable(false);
            flowLayout.setAdapter(new TagAdapter<TagItem>(tagItems) {
                @Override
                public boolean setSelected(int position, TagItem s) {
                    return false;
                }

                @Override
                public View getView(FlowLayout parent, int position, TagItem s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_tv_customer,
                            flowLayout, false);
                    tv.setText(s.getName());
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
                    // The first tag sits flush left and each later tag gets a 12dp left margin.
                    if (position == 0) {
                        lp.leftMargin = 0;
                    } else {
                        lp.leftMargin = ConvertUtils.dp2px(12);
                    }
                    tv.setLayoutParams(lp);
                    return tv;
                }
            });
            StringBuilder desc = new StringBuilder();
            // Type 0 shows the creator, as "我" when the creator id equals the logged-in user's id,
            // with the create date. Types 1 and 2 show the creator with the modify date. Type 3
            // shows a fixed text, and any other type leaves the description empty.
            switch (mType) {
                case 0://我负责的
                    desc.append("[").append(item.getCreateId().equals(String.valueOf(LocalData.getInstance().getUser().getUserid()))
                            ?"我"
                            :item.getCreateName())
                            .append("]")
                            .append("于")
                            .append(TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                            .append("创建");
                    break;
                case 1://共享给我的
                case 2://公司的
                    desc.append("[").append(item.getCreateName())
                            .append("]")
                            .append("于")
                            .append(TimeUtils.long2String(item.getModifyTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                            .append("更新");
                    break;
                case 3://无人负责
                    desc.append("暂无人负责");
                    break;
            }
            helper.setText(R.id.tvDesc, desc.toString());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single-select mode every loaded bean is unchecked before this one is
                    // checked, so a click replaces the previous choice. Multi-select toggles the
                    // row. Either way the whole list is redrawn.
                    if (singleSelect){
                        for (int i = 0; i <mData.size() ; i++) {
                            mData.get(i).setCheck(false);
                        }
                        item.setCheck(true);
                    }else {
                        item.setCheck(!item.isCheck());
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Scans all loaded beans, including pages appended by load-more, and returns the checked
         * ones in list order. An empty result means nothing is checked.
         */
        public List<CustomerListBean.CustomerItemBean> getSelectItemBeans() {
            List<CustomerListBean.CustomerItemBean> selectItemBeans = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isCheck()){
                    selectItemBeans.add(mData.get(i));
                }
            }
            return selectItemBeans;
        }

    }
}
