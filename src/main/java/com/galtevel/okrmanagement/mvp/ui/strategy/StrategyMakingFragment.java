/*
 * Shows the CSFs of one strategy item under a grid of eleven fixed topic tabs. Tapping a tab fills
 * the list header with that topic's description and numbered points, which are built from string
 * arrays. The rows below are CSFs fetched page by page for the id in the "strategyItem" argument.
 * Refresh, the fragment becoming visible, a successful delete and a successful save each reset
 * csfPage to 0 and request the first page again; getStrategyData then replaces or appends rows and
 * advances csfPage. Likes go through a separate CommonPresenter, and reletionShipId and likeArea
 * record which row its reply belongs to.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.SaveCsfBean;
import com.galtevel.okrmanagement.bean.StragegyMakingBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.BLMView;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 战略地图-战略制定 ( CSF 相关 ) ---> 差距分析、市场洞察、战略意图、创新焦点、业务设计、关键任务、人才、正式组织、氛围文化、领导力、价值观
 */
public class StrategyMakingFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View {
    /**
     * A RecyclerView laid out as a four-column grid of tab labels, not a tab widget; the
     * highlighted label is tracked by TablelayoutAdapter.clickPosition.
     */
    @BindView(R.id.tablayout)
    RecyclerView tabLayout;
    @BindView(R.id.rlv_csf)
    RecyclerView rlvCsf;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.blmView)
    BLMView blmView;

    /**
     * Read from the "strategyItem" argument. Its id is the parentId of every list request and the
     * parent and strategy id of saved CSFs. While it is null, refresh, load-more and becoming
     * visible send no request.
     */
    StrategyDecodeActivity.StrategyDecodeBean decodeBean;
    private List<CsfBean> csfDataList = new ArrayList<>();
    /**
     * Zero-based count of pages already loaded. It is sent as csfPage + 1 and only advances after
     * a non-null list arrives.
     */
    private int csfPage = 0;
    /**
     * One entry per tab, in the same order as the tab labels, so a tab position indexes straight
     * into this list.
     */
    private List<StragegyMakingBean> makingBeans = new ArrayList<>();
    private TablelayoutAdapter tablelayoutAdapter;
    //头布局
    Group groupContent;
    TextView tvHeaderSubTitle;
    TextView tvHeaderContent;
    ImageView ivHeaderPackUp;
    RecyclerView rlvHeaderItem;
    MakingCsfAdapter csfAdapter;
    HeaderItemAdapter headerItemAdapter;
    //点赞相关 仅在CSF中操作
    private String reletionShipId;
    /**
     * Starts at 0 and is set to 1 by a like tap on a CSF row; the like callbacks change rows only
     * when it is 1.
     */
    private int likeArea = 0;

    private CommonPresenter commonPresenter;
    /**
     * Module of the first entry returned from the input screen; it is applied to every CSF in the
     * same save.
     */
    private int newModuleId;

    public static StrategyMakingFragment getInstance(Bundle bundle) {
        StrategyMakingFragment fragment = new StrategyMakingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, which requestData, deleteCsf and saveOrUpdateCsf call; results come
        // back through this view's callbacks.
        DaggerStrategyWorkDecodeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the inflater does not apply layout_ attributes from the
        // layout's root.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_making, null);
        if (getArguments() != null) {
            decodeBean = (StrategyDecodeActivity.StrategyDecodeBean) getArguments().getSerializable("strategyItem");
        }
        return root;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Built by hand from the application's repository manager rather than injected. It handles
        // only like add and remove, and reports back through addLike and delLike.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getActivity().getApplication()).getAppComponent().repositoryManager()), this);
        initModelData();
        // Load-more stays off until the rows fill the screen, so a short first page cannot start a
        // second request.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No reset here: getStrategyData has already advanced csfPage to the next
                // zero-based page.
                if (decodeBean != null) {
                    requestData(decodeBean.getId(), csfPage);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                csfPage = 0;
                if (decodeBean != null) {
                    requestData(decodeBean.getId(), csfPage);
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment becomes visible the list reloads from the first page, dropping
        // any extra pages that were loaded.
        if (isVisible) {
            if (decodeBean != null) {
                csfPage = 0;
                requestData(decodeBean.getId(), csfPage);
            }
        }
    }

    private void initModelData() {
        // Order matters: initTablayout fills makingBeans, and initRlv then reads
        // makingBeans.get(0) for the header.
        initTablayout();
        initRlv();
    }

    //战略地图制定
    @Override
    public void getStrategyData(CsfListBean data) {
        // Ends whichever indicator is running, reporting success only if a response object came
        // back; this runs even when the list is null.
        stopRereshLayout(smartRefreshLayout, data != null);
        if (data != null && data.getList() != null) {
            // Page 0 replaces the rows, a later page is appended; the next load-more asks the next page.
            if (csfPage == 0) {
                csfDataList.clear();
            }
            csfDataList.addAll(data.getList());
            csfPage++;
            // csfAdapter was built on csfDataList itself, so changing the list and notifying is
            // enough to redraw the rows.
            csfAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Presenter messages are ignored, so this screen shows none of them.
     */
    @Override
    public void showMessage(String message) {
    }

    private void initTablayout() {
        List<String> tablayoutList = new ArrayList<>();
        tablayoutList.add("差距分析");
        tablayoutList.add("市场洞察");
        tablayoutList.add("战略意图");
        tablayoutList.add("创新焦点");
        tablayoutList.add("业务设计");
        tablayoutList.add("关键任务");
        tablayoutList.add("人才");
        tablayoutList.add("正式组织");
        tablayoutList.add("氛围文化");
        tablayoutList.add("领导力");
        tablayoutList.add("价值观");
        // The three arrays are indexed by tab position, so each needs at least eleven entries in
        // the same order as the labels above.
        String[] content = getResources().getStringArray(R.array.strategyMakingDes);
        String[] itemTitle = getResources().getStringArray(R.array.strategyMakingPoint);
        String[] itemDetail = getResources().getStringArray(R.array.strategyMakingSample);
        for (int i = 0; i < tablayoutList.size(); i++) {
            StragegyMakingBean makingBean = new StragegyMakingBean();
            makingBean.setTitle(tablayoutList.get(i));
            makingBean.setContent(content[i]);
            List<StragegyMakingBean.MakingItemBean> itemBeans = new ArrayList<>();
            // Points and their sample details are "_"-separated and paired by index. For example,
            // "a_b" with "x_y" gives the items (a, x) and (b, y). The detail string must split
            // into at least as many parts as the title string.
            String[] items = itemTitle[i].split("_");
            String[] details = itemDetail[i].split("_");
            // Needed because splitting an empty string returns one empty part; without this check
            // the tab would get a blank point and its header group would not hide.
            if (!TextUtils.isEmpty(itemTitle[i])) {
                if (items.length > 0) {
                    for (int j = 0; j < items.length; j++) {
                        StragegyMakingBean.MakingItemBean itemBean = new StragegyMakingBean.MakingItemBean();
                        itemBean.setItemTitle(items[j]);
                        itemBean.setItemDetail(details[j]);
                        itemBeans.add(itemBean);
                    }
                }
            }
            makingBean.setItemBeans(itemBeans);
            makingBeans.add(makingBean);
        }
        // With four columns the eleven labels fill rows of 4, 4 and 3.
        tabLayout.setLayoutManager(new GridLayoutManager(mContext, 4));
        tablelayoutAdapter = new TablelayoutAdapter(tablayoutList);
        tablelayoutAdapter.bindToRecyclerView(tabLayout);

        tablelayoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the position for highlighting and refills the header, then redraws every
                // label so the old highlight is cleared.
                tablelayoutAdapter.setClickPosition(position);
                notifyHeaderViewDatas(makingBeans.get(position));
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initRlv() {
        csfAdapter = new MakingCsfAdapter(csfDataList);
        rlvCsf.setLayoutManager(new LinearLayoutManager(mContext));
        rlvCsf.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_decoration));
        csfAdapter.bindToRecyclerView(rlvCsf);
        View headerView = initRlvHeaderView();
        csfAdapter.addHeaderView(headerView);
        // Shows the first tab's content, matching clickPosition's default of 0, so the header and
        // the highlighted tab agree before any click.
        notifyHeaderViewDatas(makingBeans.get(0));

        csfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                final CsfBean csfBean = csfAdapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_comments:
                        //评论
                        bundle.putString("module", "1");
                        bundle.putString("id", csfBean.getId());
                        bundle.putString("name", csfBean.getCsf());
                        SysUtils.startActivity(getActivity(), StrategyCommentNewActivity.class, bundle);
                        break;
                    case R.id.tv_like:
                        //点赞
                        likeArea = 1;
                        reletionShipId = csfBean.getId();
                        // A non-null posLikesM marks a row the user has already liked, so the same
                        // button toggles the like on or off.
                        if (csfBean.getPosLikesM() != null) {
                            //已点赞 删除赞
                            delLikeRequest();
                        } else {
                            //未点赞
                            addLikeRequest();
                        }
                        break;
                    case R.id.iv_delete:
                        //删除
                        DialogUtil.showChooseDialog(mContext, "", "确认删除该项？", new View.OnClickListener() {
                            public void onClick(View v) {
                                deleteCsf(csfBean.getId());
                            }
                        }, new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        });
                        break;
                }
            }
        });
    }

    private View initRlvHeaderView() {
        // Header views are kept in fields so notifyHeaderViewDatas can rewrite them on every tab
        // change.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_view_stragegy_making, null);
        groupContent = (Group) headerView.findViewById(R.id.groupContent);
        tvHeaderContent = (TextView) headerView.findViewById(R.id.tv_content);
        tvHeaderSubTitle = (TextView) headerView.findViewById(R.id.tvSubTitle);
        ivHeaderPackUp = (ImageView) headerView.findViewById(R.id.ivPackUp);
        rlvHeaderItem = (RecyclerView) headerView.findViewById(R.id.rlv_item);
        View tvNew = headerView.findViewById(R.id.tvNew);
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the input screen for module 1; the entries come back through
                // onActivityResult and are saved by saveOrUpdateCsf.
                startInputActivity(1);
            }
        });
        rlvHeaderItem.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; notifyHeaderViewDatas supplies the current tab's points.
        headerItemAdapter = new HeaderItemAdapter(null);
        headerItemAdapter.bindToRecyclerView(rlvHeaderItem);
        ivHeaderPackUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses or expands the points and swaps the icon. The next tab change resets
                // visibility again from the new tab's items.
                if (groupContent.getVisibility() == View.GONE) {
                    groupContent.setVisibility(View.VISIBLE);
                    ivHeaderPackUp.setImageResource(R.drawable.domain_zd_icon);
                } else {
                    groupContent.setVisibility(View.GONE);
                    ivHeaderPackUp.setImageResource(R.drawable.domain_zk_icon);
                }
            }
        });
        return headerView;
    }

    //请求数据
    private void requestData(String id, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentId", id);
        // The server counts pages from one: csfPage 0 requests page 1, and csfPage 2 requests page
        // 3, at 20 rows each.
        params.put("page", page + 1);
        params.put("pageSize", 20);
        params.put("module", "1");
        mPresenter.getStrategyData(params);
    }

    //更新HeaderView
    private void notifyHeaderViewDatas(StragegyMakingBean strategyMakingBean) {
        tvHeaderContent.setText(strategyMakingBean.getContent());
        headerItemAdapter.setNewData(strategyMakingBean.getItemBeans());
        // With no points, the subtitle is blanked and the group hidden; otherwise the subtitle is
        // the tab title followed by a fixed suffix.
        if (strategyMakingBean.getItemBeans() == null || strategyMakingBean.getItemBeans().size() == 0) {
            tvHeaderSubTitle.setText("");
            groupContent.setVisibility(View.GONE);
        } else {
            tvHeaderSubTitle.setText(strategyMakingBean.getTitle() + "分为：");
            groupContent.setVisibility(View.VISIBLE);
        }
    }

    //删除点赞
    private void delLikeRequest() {
        Map<String, Object> params = new HashMap<>();
        // Same payload as addLikeRequest: the CSF module type, operation type "1", the current
        // time in epoch milliseconds, the row id and the user id.
        params.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());//CSF
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", reletionShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(params);
    }

    //添加点赞
    private void addLikeRequest() {
        // Only the presenter call differs from delLikeRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());//CSF
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", reletionShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(params);
    }

    //删除CSF
    private void deleteCsf(String id) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The server takes a list of ids, so the single id is wrapped in a one-element array.
        params.put("ids", new String[]{id});
        params.put("isReal", false);
        mPresenter.deleteCsf(params);
    }

    //跳转到录入界面
    private void startInputActivity(int module) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentModule", module);
        // Request code 17 must match the check in onActivityResult, or the entered CSFs are never
        // saved.
        SysUtils.startActivityForResult(getActivity(), AdjustmentListInputActivity.class, 17, bundle);
    }

    //删除某个CSF
    @Override
    public void deleteCsf(boolean isSuccess) {
        // On success the list reloads from the first page so the removed row disappears; on
        // failure only a toast is shown.
        if (isSuccess) {
            csfPage = 0;
            if (decodeBean != null) {
                requestData(decodeBean.getId(), csfPage);
            }
            ToastUtils.showShort("删除成功");
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    //停止刷新
    private void stopRereshLayout(SmartRefreshLayout smartRefreshLayout, boolean succeed) {
        // Only the refreshing and loading states need finishing; in any other state nothing is
        // done.
        switch (smartRefreshLayout.getState()) {
            case Refreshing:
                smartRefreshLayout.finishRefresh(succeed);
                break;
            case Loading:
                smartRefreshLayout.finishLoadMore(succeed);
                break;
        }
    }

    //录入界面回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 17) {
                // Results with no data, another request code or an empty list are ignored.
                if (data.getSerializableExtra("adjustmentInputList") != null) {
                    ArrayList<AdjustmentListInputActivity.InputBean> tempList =
                            (ArrayList<AdjustmentListInputActivity.InputBean>) data.getSerializableExtra("adjustmentInputList");
                    if (!tempList.isEmpty()) {
                        // The module is read from the first entry only and used for every entry in
                        // the save.
                        newModuleId = tempList.get(0).getCurrentModule();
                        saveOrUpdateCsf(tempList);
                    }
                }
            }
        }
    }

    //保存或更新CSF 调用此方法
    private void saveOrUpdateCsf(ArrayList<AdjustmentListInputActivity.InputBean> inputBeans) {
        HashMap<String, Object> params = new HashMap<>();
        List<SaveCsfBean> list = new ArrayList<>();
        // One save bean per entry, with the current user as responsible and decodeBean's id as
        // both parent and strategy id.
        for (AdjustmentListInputActivity.InputBean bean : inputBeans) {
            SaveCsfBean csfBean = new SaveCsfBean();
            csfBean.setCsf(bean.getCsfName());
            csfBean.setResponsible("" + LocalData.getInstance().getUser().getUserid());
            csfBean.setParentId(decodeBean.getId());
            csfBean.setStrategyId(decodeBean.getId());
            csfBean.setModule(newModuleId);
            list.add(csfBean);
        }
        params.put("csfs", list);
        mPresenter.saveOrUpdateCsf(params, false);
    }

    //保存或更新CSF 回调
    @Override
    public void saveOrUpdateCsfRes(boolean b, boolean isGroup) {
        // A successful save reloads from the first page so the new rows appear; a failure is
        // silent.
        if (b) {
            csfPage = 0;
            requestData(decodeBean.getId(), csfPage);
        }
    }

    //点赞
    @Override
    public void addLike(boolean b) {
        // Acts only on success of a like started from a CSF row. It marks the first row whose id
        // matches as liked and adds one to its text count, "4" becoming "5". The count must be
        // numeric text for Integer.valueOf.
        if (b && likeArea == 1) {
            for (CsfBean csfBean : csfAdapter.getData()) {
                if (csfBean.getId().equals(reletionShipId)) {
                    csfBean.setPosLikesM(new EvaluateBean.LikeBean());
                    csfBean.setLikesCount(Integer.valueOf(csfBean.getLikesCount()) + 1 + "");
                    csfAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    //取消点赞
    @Override
    public void delLike(boolean b) {
        // Mirror of addLike: clears the liked mark and subtracts one, so "5" becomes "4".
        if (b && likeArea == 1) {
            for (CsfBean csfBean : csfAdapter.getData()) {
                if (csfBean.getId().equals(reletionShipId)) {
                    csfBean.setPosLikesM(null);
                    csfBean.setLikesCount(Integer.valueOf(csfBean.getLikesCount()) - 1 + "");
                    csfAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Each point's expanded flag lives on its item bean, so the state survives rebinding and
     * scrolling.
     */
    public static class HeaderItemAdapter extends BaseQuickAdapter<StragegyMakingBean.MakingItemBean, BaseViewHolder> {
        public HeaderItemAdapter(List<StragegyMakingBean.MakingItemBean> itemBeans) {
            super(R.layout.adapter_stragegy_making_header, itemBeans);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final StragegyMakingBean.MakingItemBean item) {
            // When isExpand is true the detail text is gone and the unfold icon shows; when false
            // the detail is visible with the fold icon.
            if (item.isExpand()) {
                helper.setImageResource(R.id.ivTag, R.drawable.unfold).setGone(R.id.tvContent, true);
            } else {
                helper.setImageResource(R.id.ivTag, R.drawable.flod).setGone(R.id.tvContent, false);
            }
            helper.setText(R.id.tvContent, item.getItemDetail());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the item and rebinds only that row.
                    item.setExpand(!item.isExpand());
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });
            // Numbered from the layout position, so the first point shows "1、" before its title.
            helper.setText(R.id.tvTitle, String.valueOf(helper.getLayoutPosition() + 1) + "、" + item.getItemTitle());
        }
    }

    public static class TablelayoutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Defaults to 0, so the first label is highlighted before any tap.
         */
        private int clickPosition;

        public TablelayoutAdapter(List<String> tablayoutList) {
            super(R.layout.adapter_strategy_making_tablelayout_item, tablayoutList);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.tvTitle, s);
            // Only the label at clickPosition gets the highlight colours; every other label gets
            // the grey pair.
            if (helper.getLayoutPosition() == clickPosition) {
                helper.setTextColor(R.id.tvTitle, Color.parseColor("#ffffff"))
                        .setBackgroundColor(R.id.tvTitle, Color.parseColor("#4ba4f8"));
            } else {
                helper.setTextColor(R.id.tvTitle, Color.parseColor("#888888"))
                        .setBackgroundColor(R.id.tvTitle, Color.parseColor("#f2f2f2"));
            }
        }

        public void setClickPosition(int clickPosition) {
            this.clickPosition = clickPosition;
        }
    }

    public static class MakingCsfAdapter extends BaseQuickAdapter<CsfBean, BaseViewHolder> {

        public MakingCsfAdapter(List<CsfBean> csfDataList) {
            super(R.layout.adapter_stragegy_making_item, csfDataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CsfBean item) {
            // The checkbox mirrors the isSelect flag on the bean, which a row tap toggles below.
            helper.setChecked(R.id.checkbox, item.isSelect())
                    .setText(R.id.tv_title, item.getCsf())
                    .setText(R.id.tv_comments, "评论" + item.getCommentCount());
            if (item.getPosLikesM() != null) {
                helper.setTextColor(R.id.tv_like, ContextCompat.getColor(mContext, R.color.colorPrimary))
                        .setText(R.id.tv_like, "点赞 " + item.getLikesCount());
            } else {
                helper.setTextColor(R.id.tv_like, ContextCompat.getColor(mContext, R.color.color_808080))
                        .setText(R.id.tv_like, "点赞 " + item.getLikesCount());
            }
            // These child clicks go to the fragment's OnItemChildClickListener, which opens
            // comments, toggles the like or confirms a delete.
            helper.addOnClickListener(R.id.tv_comments)
                    .addOnClickListener(R.id.tv_like)
                    .addOnClickListener(R.id.iv_delete);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setSelect(!item.isSelect());
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });
        }
    }
}
