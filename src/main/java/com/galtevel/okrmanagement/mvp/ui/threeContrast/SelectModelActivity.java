/*
 * Lets the user pick templates of one kind, chosen by the modelType read from the launching
 * bundle, and hands the picks back to the caller over EventBus. Two lists share the screen: a
 * paged list of all templates, filled by getContrasts, and a checkable list of recommended
 * templates, filled by getUsedContrastDataResult. Both requests go out from initData through the
 * injected presenter, and the results come back through the ThreeContrastContract.View callbacks.
 * Confirm turns the checked recommended items into ContrastModelHourBean objects, posts them under
 * event code 33 and closes the screen. Tapping a row of the full list opens ModelDetailActivity
 * instead.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelHourBean;
import com.galtevel.okrmanagement.bean.ContrastModelListBean;
import com.galtevel.okrmanagement.bean.UsedContrastBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View. The presenter calls getContrasts and getUsedContrastDataResult back
 * with the results of the two requests made here.
 */
public class SelectModelActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View{


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rlvRecommend)
    RecyclerView rlvRecommend;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.tvAllAction)
    TextView tvAllAction;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.groupRecommend)
    Group groupRecommend;


    /**
     * Owned here and handed by reference to SelectModelAdapter, so each change must be followed by
     * notifyDataSetChanged. It is cleared only when page 1 arrives; any later page is appended.
     */
    private List<ContrastModelListBean.ContrastModelItemBean> dataList = new ArrayList<>();
    private SelectModelAdapter adapter;
    private RecommendActionAdapter recommendActionAdapter;

    private String projectId;
    private String projectName;

    /**
     * Also sent as contrastType in both requests, and it picks whether confirm fills the man-hour
     * fields or the cost fields of each result.
     */
    private int modelType;//0 日常计划  1费用


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must run before initData, which calls mPresenter directly.
        DaggerThreeContrastComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // If the bundle is missing, modelType stays 0 and projectId and projectName stay null, not
        // empty strings.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            modelType = bundle.getInt("modelType",0);
            projectId = bundle.getString("projectId", "");
            projectName = bundle.getString("projectName", "");
        }
        oneRightImg.setVisibility(View.VISIBLE);
        oneRightImg.setImageResource(R.drawable.search_blue);
        titleTv.setText("\u9009\u62e9\u65e5\u5e38\u6d3b\u52a8");
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen gets the same modelType and project values, so it searches the
                // same kind of template.
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.SEARCH_MODEL_HOUR.getType(), true,modelType,projectId,projectName);
            }
        });
        // The returned id is the layout for this screen. The @BindView fields are not used here;
        // initData touches them only after binding.
        return R.layout.activity_select_model;
    }

    /**
     * Sets up both lists before firing the two requests, so each result callback finds its adapter
     * ready. The confirm listener reads recommendActionAdapter only when the button is clicked.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView has already set the title, and the layout the labels, for modelType 0. Only
        // type 1 overrides them here, once the views are bound.
        if(modelType == 1){
            titleTv.setText("\u9009\u62e9\u8d39\u7528\u6a21\u677f");
            tvRecommend.setText("\u63a8\u8350\u8d39\u7528");
            tvAllAction.setText("\u6240\u6709\u8d39\u7528");
        }
        initRlv();
        //初始化activity数据
        getUsedContrastRequest();
        // Loads the first page at whatever the shared page counter holds. Pull-to-refresh later
        // resets that counter to 1.
        getContrastsRequest();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the checked recommended items are returned. Nothing in the full template
                // list counts toward confirm.
                List<ContrastModelHourBean> list = recommendActionAdapter.convertToContrastModelHourBean();
                // With nothing checked, a toast is shown and the screen stays open.
                if(list == null || list.size() <= 0){
                    ToastUtils.showMsg("\u8bf7\u9009\u62e9\u6a21\u677f\u9879");
                    return;
                }
                for (ContrastModelHourBean bean : list){
                    //子模型对比不传除了模型内容以外的之前的关联信息
                    if(bean.contrastData!=null){
                        bean.contrastData.setStartTime(0L);
                        bean.contrastData.setEndTime(0L);
                        bean.contrastData.setCost(0.0);
                        bean.contrastData.setWorkTime(0.0);
                    }else {
                        bean.contrastData = new ContrastDetailBean.ContrastHourBean();
                    }
                    // Copies the bean's own id, contrastId and name into the field set that
                    // matches modelType. For any other type these fields are left as they are.
                    if(modelType == 0){
                        bean.contrastData.setManHourId(bean.getId());
                        bean.contrastData.setManHourModelId(bean.contrastId);
                        bean.contrastData.setManHourName(bean.getName());
                    }else if(modelType == 1){
                        bean.contrastData.setCostId(bean.getId());
                        bean.contrastData.setCostModelId(bean.contrastId);
                        bean.contrastData.setCostName(bean.getName());
                    }
                }
                // Both cases use code 33. Type 0 also carries the project id and name. For any
                // other type nothing is posted, but the screen still finishes.
                switch (modelType){
                    case 0:
                        EventBus.getDefault().post(new CommonEvent(33, list,"","",projectId,projectName,String.valueOf(modelType)));
                        break;
                    case 1:
                        EventBus.getDefault().post(new CommonEvent(33, list,"","",String.valueOf(modelType)));
                        break;
                }

                finish();
            }
        });
    }

    /**
     * Load-more asks for the next page and refresh restarts at page 1. getContrasts winds page
     * back by one when a later page fails, so the next load-more retries that page.
     */
    private void initRlv() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getContrastsRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getContrastsRequest();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SelectModelAdapter(dataList);
        // BaseQuickAdapter's setEmptyView(int) needs a bound RecyclerView, so bindToRecyclerView
        // must come first.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);

        rlvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty until getUsedContrastDataResult supplies data. modelType is set before any
        // data arrives, because convert and convertToContrastModelHourBean both read it.
        recommendActionAdapter = new RecommendActionAdapter(null);
        recommendActionAdapter.setModelType(modelType);
        recommendActionAdapter.bindToRecyclerView(rlvRecommend);
    }

    /**
     * The empty contrastName means no name filter. The result arrives in
     * getUsedContrastDataResult.
     */
    private void getUsedContrastRequest() {
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("contrastName", "");
        map.put("contrastType", modelType);
        mPresenter.getUsedContrastData(map);
    }

    private void getContrastsRequest() {
        // Reset before every request because getContrasts divides by pageSize to work out
        // totalPage.
        pageSize = 20;
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("contrastName", "");
        map.put("contrastType", modelType);
        mPresenter.getContrasts(map);
    }

    @Override
    public void getContrasts(ContrastModelListBean beans) {
        if(beans!=null && beans.getList() != null) {
            //计算总页数
            if (beans.getTotal() % pageSize == 0) {
                totalPage = beans.getTotal() / pageSize;
            } else {
                totalPage = beans.getTotal() / pageSize + 1;
            }
            // page == 1 is tested first, so a single-page or empty result (total 0, totalPage 0)
            // only ends the refresh and never marks no more data.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                dataList.clear();
            } else if (page == totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else if (page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            dataList.addAll(beans.getList());
            adapter.notifyDataSetChanged();
        }else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if(page == 1){
                dataList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUsedContrastDataResult(List<UsedContrastBean> beans) {
        recommendActionAdapter.setNewData(beans);
        if(recommendActionAdapter.getData().isEmpty()){
            groupRecommend.setVisibility(View.GONE);
        }else{
            groupRecommend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Because the subscription is sticky, a code 33 event posted before this screen registered is
     * still delivered, and it closes the screen. All other codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 33:
                SysUtils.finish(this);
                break;
            default:
                break;
        }
    }


    /**
     * A non-static inner class, so rows read the activity's current modelType, projectId and
     * projectName when clicked.
     */
    public class SelectModelAdapter extends BaseQuickAdapter<ContrastModelListBean.ContrastModelItemBean, BaseViewHolder> {
        public SelectModelAdapter(int layoutResId, @Nullable List<ContrastModelListBean.ContrastModelItemBean> data) {
            super(layoutResId, data);
        }

        public SelectModelAdapter(@Nullable List<ContrastModelListBean.ContrastModelItemBean> data) {
            super(R.layout.adapter_select_model, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContrastModelListBean.ContrastModelItemBean item) {
            // A name that is null or only whitespace is shown as an empty string.
            helper.setText(R.id.model_name_tv,StringUtils.isTrimEmpty(item.getContrastName()) ? "" : item.getContrastName());
            // The listener is set again on every bind, so a recycled row opens the item now bound
            // to it.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contrastId", item.getId());
                    bundle.putString("contrastName", item.getContrastName());
                    bundle.putInt("modelType",modelType);
                    // Project context goes to the detail screen only for type 0, matching the
                    // project fields sent by confirm.
                    if (modelType == 0) {
                        bundle.putString("projectId", projectId);
                        bundle.putString("projectName",projectName);
                    }
                    SysUtils.startActivity(SelectModelActivity.this, ModelDetailActivity.class, bundle);
                }
            });

        }
    }

    /**
     * A static class, so it does not see the activity's modelType. setModelType must be called,
     * and until it is, modelType is 0.
     */
    public static class RecommendActionAdapter extends BaseQuickAdapter<UsedContrastBean, BaseViewHolder> {
        private int modelType;

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public RecommendActionAdapter(List<UsedContrastBean> data) {
            super(R.layout.adapter_item_recommend_action, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UsedContrastBean item) {

            if(modelType==0){
                helper.setText(R.id.tvActionName, DataUtils.checkString(item.getName()));
            }else {
                helper.setText(R.id.tvActionName, DataUtils.checkString(item.getName()));
            }

            // The checked state lives on the UsedContrastBean itself, so it survives row recycling
            // and is what convertToContrastModelHourBean later reads.
            helper.setChecked(R.id.checkBox, item.isChecked());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the item's flag and rebinds just that row so the checkbox redraws.
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });

        }

        /**
         * Builds one bean per checked item, in adapter order, and returns an empty list when none
         * are checked. Every cost and man-hour field is copied into contrastData whatever the
         * type. The bean's name, id and contrastId come from the man-hour fields when modelType is
         * 0 and from the cost fields for any other value.
         */
        public List<ContrastModelHourBean> convertToContrastModelHourBean() {
            List<ContrastModelHourBean> list = new ArrayList<>();
            for (UsedContrastBean item : getData()) {
                if (item.isChecked()) {
                    ContrastModelHourBean bean = new ContrastModelHourBean();
                    ContrastDetailBean.ContrastHourBean contrastHourBean = new ContrastDetailBean.ContrastHourBean();
                    contrastHourBean.setContrastType(modelType);
                    contrastHourBean.setCostId(item.getCostId());
                    contrastHourBean.setCostName(item.getCostName());
                    contrastHourBean.setCostModelId(item.getCostModelId());
                    contrastHourBean.setCostModelName(item.getCostModelName());
                    contrastHourBean.setManHourModelId(item.getManHourModelId());
                    contrastHourBean.setManHourModelName(item.getManHourModelName());
                    contrastHourBean.setManHourId(item.getManHourId());
                    contrastHourBean.setManHourName(item.getManHourName());
                    bean.setContrastData(contrastHourBean);
                    bean.setModelType(modelType);
                    if(modelType==0){
                        bean.setName(item.getManHourName());
                        bean.id = item.getManHourId();
                        bean.contrastId = item.getManHourModelId();
                    }else {
                        bean.setName(item.getCostName());
                        bean.id = item.getCostId();
                        bean.contrastId = item.getCostModelId();
                    }

                    list.add(bean);
                }

            }
            return list;
        }
    }
}
