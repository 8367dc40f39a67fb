/*
 * Lets the user review and edit paged groups of CSF adjustments for one strategy, then save them
 * all in one request. initData reads strategyId, sets up a two-level list and asks the presenter
 * for the first page. The presenter answers through getAdjustCsf, which splits each returned group
 * into a parent entry (parentId "0") and its children and appends it to adjustBeanList. The outer
 * adapter writes the edited parent text back into its AdjustBean, and the inner adapter moves
 * deleted children into deleteBeanList. On confirm, generateCSFList rebuilds the groups,
 * saveAdjustCsfRequest sends them with the deleted ids, and saveAdjustCsf handles the result.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 调整
 */

public class StrategyAdjustActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View{
    /**
     * Set from the "b" bundle in initData. It stays null when that bundle is absent, and it is
     * sent unchanged with every load and save request.
     */
    private String strategyId;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backing list of the outer adapter, with one entry per group. It is cleared on a page-1
     * response and appended to on later pages.
     */
    private List<AdjustBean> adjustBeanList=new ArrayList<>();
    private StragegyAdjustAdapter adapter;
    /**
     * Children removed with the inner adapter's delete button, kept until save so that their ids
     * can be sent as delIds. Nothing in this class clears it.
     */
    private List<AdjustItemBean> deleteBeanList=new ArrayList<>();

    @OnClick({R.id.confirm_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm_btn) {
            // A null result means generateCSFList has already shown a toast for a blank group, so
            // only a non-null list goes on. An empty list means there are no groups to submit.
            List<SubmitBean> dbeans = generateCSFList();
            if (dbeans != null && dbeans.size() <= 0) {
                ToastUtils.showShort("没有调整项");
                return;
            }
            if (dbeans != null) {
                saveAdjustCsfRequest(dbeans);
            }
        }
    }

    /**
     * 已删除项的id列表，转为json串；没有删除项时返回null
     * @return
     */
    private String generateDelIds() {
        List<String> list=new ArrayList<>();
        for(int i=0;i<deleteBeanList.size();i++){
            list.add(deleteBeanList.get(i).getId());
        }
        // With no deletions the request carries a null delIds value, which HashMap accepts.
        // Otherwise, two deleted items give a JSON array of their two ids.
        if (list.size() <= 0) {
            return null;
        }
        return GsonUtils.toJson(list);
    }

    /**
     * 生成提交Bean对象list
     * @return
     */
    private List<SubmitBean> generateCSFList() {
        List<SubmitBean> mList=new ArrayList<>();

        for(int i=0;i<adjustBeanList.size();i++){
            // Copies the children so that appending the parent entry below leaves the list shown
            // by the inner adapter unchanged.
            List<AdjustItemBean> beanList=new ArrayList<>();
            beanList.addAll(adjustBeanList.get(i).getAdjustItemBeanList());
            // Checked group by group in order, and the first blank parent text stops the whole
            // submission. For example, a blank second group shows a toast naming item 2 and
            // returns null.
            if (StringUtils.isTrimEmpty(adjustBeanList.get(i).getCsf())) {
                ToastUtils.showShort("请输入"+("第" + (i + 1) + "项调整信息"));
                return null;
            }

            // Carries only id, parentId and the edited csf. A group with children A and B is
            // therefore submitted as [A, B, parent].
            AdjustItemBean itemBean=new AdjustItemBean();//父CSF的Bean，放在最后
            itemBean.setId(adjustBeanList.get(i).getId());
            itemBean.setParentId(adjustBeanList.get(i).getParentId());
            itemBean.setCsf(adjustBeanList.get(i).getCsf());
            beanList.add(itemBean);

            SubmitBean cdbean=new SubmitBean();
            cdbean.setCsfList(beanList);
            mList.add(cdbean);
        }
        return mList;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter and error handler into it.
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the inherited title view and returns the layout resource for this screen.
        titleTv.setText("调整");
        return R.layout.activity_strategy_adjust;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            strategyId = bundle.getString("strategyId","");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter works on adjustBeanList itself, so later changes to that list only appear
        // after notifyDataSetChanged.
        adapter = new StragegyAdjustAdapter(R.layout.adapter_stragegy_adjust, adjustBeanList);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is an inherited counter. It is raised before the request, and getAdjustCsf
                // lowers it again if the response has no list.
                page++;
                getAdjustCsfRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes getAdjustCsf clear the existing groups
                // before adding new ones.
                page = 1;
                getAdjustCsfRequest();
            }
        });

        getAdjustCsfRequest();

    }

    /**
     * 历史调整记录列表
     */
    private void getAdjustCsfRequest() {
        // Sends strategyId with the current page and pageSize; the result comes back through
        // getAdjustCsf.
        Map<String,Object> map=new HashMap<>();
        map.put("strategyId",strategyId);
        map.put("page",page);
        map.put("pageSize",pageSize);
        mPresenter.getAdjustCsf(map);
    }

    /**
     * 保存调整
     */
    private void saveAdjustCsfRequest(List<SubmitBean> dbeans) {
        // adjustList goes out as a JSON string of SubmitBean objects, each holding one group's
        // csfList. The result comes back through saveAdjustCsf.
        Map<String,Object> map=new HashMap<>();
        map.put("strategyId",strategyId);
        map.put("adjustList",GsonUtils.toJson(dbeans));
        map.put("delIds",generateDelIds());
        mPresenter.saveAdjustCsf(map);
    }

    @Override
    public void getAdjustCsf(AdjustListBean listBean) {
        // A null body or null list stops both the refresh and load-more spinners. On page 1 the
        // list is emptied; on later pages, page is stepped back so the next load-more asks for the
        // same page again.
        if(listBean==null || listBean.getList()==null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if(page==1){
                adjustBeanList.clear();
            }else{
                page--;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 25 with pageSize 10 gives 2 + 1 = 3 pages, and a total of
        // 20 gives exactly 2. A pageSize of 0 would throw ArithmeticException here.
        if (listBean.getTotal() % pageSize == 0) {
            totalPage = listBean.getTotal() / pageSize;
        } else {
            totalPage = listBean.getTotal() / pageSize + 1;
        }
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            adjustBeanList.clear();
        } else {
            // Reaching or passing the last page, for example page 3 of 3, turns off further
            // load-more. Earlier pages only stop the spinner.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }

        for(int i=0;i<listBean.getList().size();i++){
            AdjustBean bean=new AdjustBean();
            // Each inner list is one group: the entry whose parentId is "0" is the parent, and the
            // rest are its children.
            List<AdjustItemBean> itemList=listBean.getList().get(i);

            // Walks backwards so that remove(j) does not shift entries not yet visited. If several
            // entries have parentId "0", all of them are removed, and the bean keeps the values of
            // the one with the lowest index.
            for(int j=itemList.size()-1;j>=0;j--){
                if("0".equals(itemList.get(j).getParentId())){
                    bean.setId(itemList.get(j).getId());
                    bean.setParentId(itemList.get(j).getParentId());
                    bean.setCsf(itemList.get(j).getCsf());
                    // Groups loaded from the server start with isShow true, unlike the field's
                    // default of false.
                    bean.setShow(true);
                    itemList.remove(j);
                }
            }
            // The bean keeps the response's own list, which now holds only children. The inner
            // adapter later shows this same list and removes entries from it.
            bean.setAdjustItemBeanList(itemList);
            adjustBeanList.add(bean);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void saveAdjustCsf(boolean success) {
        if(success){
            ToastUtils.showShort("保存成功");
            // Posts a CommonEvent with code 9 to EventBus subscribers before this screen closes.
            EventBus.getDefault().post(new CommonEvent<>(9));//通知更新数据
            SysUtils.finish(this);
        }else {
            ToastUtils.showShort("保存失败");
        }
    }


    /**
     * Response of the history request. list holds one inner list per group, and total drives the
     * page count in getAdjustCsf.
     */
    public static class AdjustListBean {
        private List<List<AdjustItemBean>> list;//以二维list的形式返回  List<List<AdjustItemBean>>
        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;

        public List<List<AdjustItemBean>> getList() {
            return list;
        }

        public void setList(List<List<AdjustItemBean>> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }

    /**
     * One group as shown in the outer list. id, parentId and csf come from the parent entry, and
     * the EditText watcher overwrites csf as the user types.
     */
    public static class AdjustBean{
        private String id;
        private String parentId;
        private String csf;
        private List<AdjustItemBean> adjustItemBeanList=new ArrayList<>();
        private boolean isShow;//自定义的，每个Item默认不展开

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getCsf() {
            return csf;
        }

        public void setCsf(String csf) {
            this.csf = csf;
        }

        public List<AdjustItemBean> getAdjustItemBeanList() {
            return adjustItemBeanList;
        }

        public void setAdjustItemBeanList(List<AdjustItemBean> adjustItemBeanList) {
            this.adjustItemBeanList = adjustItemBeanList;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * One adjustment record, used both when receiving and when submitting. A parentId of "0" marks
     * a group's parent entry in getAdjustCsf.
     */
    public static class AdjustItemBean {
        private String id;
        private String csf;
        private String strategyId;
        private String parentId;
        private String creator;
        private String domainid;
        private Long createTime;
        private Long lastUpdateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCsf() {
            return csf;
        }

        public void setCsf(String csf) {
            this.csf = csf;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDomainid() {
            return domainid;
        }

        public void setDomainid(String domainid) {
            this.domainid = domainid;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(Long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }


    /**
     * One group ready for submission; csfList holds the group's children followed by its rebuilt
     * parent.
     */
    public static class SubmitBean {
        private List<AdjustItemBean> csfList;

        public List<AdjustItemBean> getCsfList() {
            return csfList;
        }

        public void setCsfList(List<AdjustItemBean> csfList) {
            this.csfList = csfList;
        }
    }

    //Item
    public class StragegyAdjustAdapter extends BaseQuickAdapter<StrategyAdjustActivity.AdjustBean, BaseViewHolder> {
        /**
         * Outer adapter with one row per AdjustBean. Each row hosts its own inner list of children
         * and an EditText for the parent text.
         */
        public StragegyAdjustAdapter(int layoutResId, @Nullable List<StrategyAdjustActivity.AdjustBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final StrategyAdjustActivity.AdjustBean item) {
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // always shows the children of the bean now bound to it.
            RecyclerView recyclerViewItem = helper.getView(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(StrategyAdjustActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerViewItem.setLayoutManager(layoutManager);
            // The inner adapter uses the bean's own child list, so deletions there change what
            // generateCSFList submits.
            StragegyAdjustItemAdapter adapterItem = new StragegyAdjustItemAdapter(R.layout.adapter_stragegy_adjust_item, item.getAdjustItemBeanList());
            recyclerViewItem.setAdapter(adapterItem);

            // The visibility of adjust_layout follows isShow. Tapping adjust_tv flips the flag and
            // rebinds every row.
            helper.setGone(R.id.adjust_layout,item.isShow());
            helper.getView(R.id.adjust_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setShow(!item.isShow());
                    notifyDataSetChanged();
                }
            });

            // The "adjustEt" tag selects which bean field receives the typed text.
            setEditInputToDataSource((EditText) helper.getView(R.id.adjust_et), item, "adjustEt");
        }

        /**
         * 将EditView的编辑内容同步到DataSource
         *
         */
        private void setEditInputToDataSource(final EditText et, AdjustBean bean, final String tag) {
            // The EditText's tag serves both as the bound bean and as a marker that a watcher is
            // already attached. A recycled view therefore gets one watcher in total, not one per
            // bind.
            boolean hasWatcher = et.getTag() != null;
            // Set before the setText below, so the text change it triggers is written to this bean
            // and not to the row's previous one.
            et.setTag(bean);
            if (!hasWatcher) et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the tag when the text changes instead of capturing bean, so typing
                    // goes to whichever bean the view is bound to now.
                    AdjustBean i = (AdjustBean) et.getTag();
                    String tt = tag;
                    switch (tt) {
                        case "adjustEt":
                            i.setCsf(s.toString());//CSF
                            break;
                        default:
                            break;
                    }
                }
            });

            switch (tag) {
                case "adjustEt":
                    // A null or empty csf shows an empty field, which clears any text left from
                    // the row's previous bean.
                    if (!TextUtils.isEmpty(bean.getCsf())) {
                        et.setText(bean.getCsf());
                    } else {
                        et.setText("");
                    }
                    break;
                default:
                    break;
            }
        }

    }

    //SubItem
    public class StragegyAdjustItemAdapter extends BaseQuickAdapter<StrategyAdjustActivity.AdjustItemBean, BaseViewHolder> {
        /**
         * Inner adapter for one group's children, showing each csf with a delete button.
         */
        public StragegyAdjustItemAdapter(int layoutResId, @Nullable List<StrategyAdjustActivity.AdjustItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final StrategyAdjustActivity.AdjustItemBean item) {
           // A blank or whitespace-only csf is shown as an empty string.
           helper.setText(R.id.csf_tv, StringUtils.isTrimEmpty(item.getCsf())?"":item.getCsf());

            helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A group must keep at least one child; with a single entry left, the tap only
                    // shows a toast.
                    if(mData.size()==1){
                        ToastUtils.showShort("请至少保留一项");
                        return;
                    }

                    // Recorded before removal so the id is sent in delIds on save. mData is the
                    // group's own list, so the removal also changes the AdjustBean.
                    deleteBeanList.add(item);
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
