/*
 * Shows a paged list of contracts with a filter popup, status chips with counts, a tab switch
 * between the user's own contracts and a wider set, row deletion and navigation to the screen that
 * fits each contract's status. Every filter change funnels into requestData, which builds a
 * parameter map from the shared filter fields and the current page and hands it to the presenter;
 * the presenter calls back into getContractListResult, getContractNumRes and the other result
 * methods. Status counts come back separately and rebuild the chip row through resetStatusTab.
 * EventBus events and a search result both reset to page 1 and reload.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContractClassfiBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.SellStatusBean;
import com.galtevel.okrmanagement.bean.ShortProductBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.di.component.DaggerContractComponent;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StatusAdapter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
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

import razerdp.widget.QuickPopup;

/**
 * 合同管理
 */
public class ContractActivity extends OkrBaseActivity<ContractPresenter> implements ContractContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.search_et)
    TextView etSearch;
    @BindView(R.id.three_right_img)
    ImageView three_right_img;
    @BindView(R.id.float_add)
    FloatingActionButton btnAdd;
    @BindView(R.id.rlv_contract_status)
    RecyclerView rlvContractStatus;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvContract)
    RecyclerView rlvContract;
    @BindView(R.id.rtv_draw_up)
    RTextView rtvDrawUp;
    @BindView(R.id.rtv_launch)
    RTextView rtvLaunch;
    /**
     * Row adapter for the contract list; created with no data in initRlv and filled on each list
     * result.
     */
    private ContractAdapter contractAdapter;
    /**
     * Filter popup for status, classification and signing-date range; created lazily wherever it
     * is first needed, so any of several paths may build it.
     */
    private ContractFilerPopup contractFilerPopup;
    private QuickPopup quickPopup;
    /**
     * Adapter position of the row being deleted, or -1 when no delete is pending; read and cleared
     * in deleteContractResult.
     */
    private int removePos = -1;
    /**
     * Sent as onlyMyContract in both the list and the count requests; true for tab 0, false for
     * tab 1.
     */
    private boolean showOwner = true;
    /**
     * Status and classification ids picked in the filter popup; they are sent only when non-empty
     * and only outside project-group mode.
     */
    private String mStatusId;
    private String mClassificationId;
    /**
     * Signing-date bounds from the popup; -1 means no bound, and requestData leaves out the
     * matching parameter.
     */
    private long mStartTime = -1;
    private long mEndTime = -1;
    /**
     * Latest per-status counts from the server; null until the first count result, and
     * resetStatusTab shows zeros while it is null.
     */
    private ContractNumBean mContractNumBean;
    /**
     * Non-empty only when the screen was opened with a projectGroupId extra; then the list is
     * filtered by that id alone and most controls are hidden.
     */
    private String mProjectGroupId = "";
    /**
     * Backing list for the status chip row; resetStatusTab clears and refills this same list
     * instance rather than replacing it.
     */
    private List<SellStatusBean> mStatusData = new ArrayList<>();
    private StatusAdapter mStatusAdapter;
    //当前选中的状态
    private String mCheckedStatusId = "";
    /**
     * Builds the Dagger component for this screen and injects it, which supplies mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContractComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets the title and header icons and returns the layout id to inflate; the add icon gets a
     * click handler but is then hidden.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("合同");
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysUtils.startActivity(mActivity, ContractAddActivity.class);
            }
        });
        oneRightImg.setVisibility(View.GONE);


        // Shrinks the filter icon to 16dp square by editing its existing LinearLayout params in
        // place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) twoRightImg.getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(16);
        layoutParams.height = ConvertUtils.dp2px(16);
        twoRightImg.setImageResource(R.drawable.query_color_theme);
        twoRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup may not exist yet if this icon is tapped before initData runs, so it
                // is created on demand.
                if (contractFilerPopup == null){
                    contractFilerPopup = new ContractFilerPopup(mContext);
                }
                contractFilerPopup.showPopupWindow();
            }
        });

        return R.layout.activity_contract;
    }


    /**
     * Wires search, the list and the filter popup, reads the optional project-group extra, applies
     * permission-based visibility and then starts the first requests. The chips are built before
     * any counts exist, so they first show zeros.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        three_right_img.setVisibility(View.VISIBLE);
        three_right_img.setImageResource(R.drawable.search_blue);
        three_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.CONTRACT.getType());
            }
        });

        initRlv();

        // Replaces any popup made earlier, so the confirm listener below is attached to the
        // instance that later receives the status and classification data.
        contractFilerPopup = new ContractFilerPopup(mContext);
        contractFilerPopup.setOnPopupConfirmListener(new ContractFilerPopup.OnPopupConfirmListener() {
            @Override
            public void onConfirmClick(ContractClassfiBean status, ContractClassfiBean classfi, long startTime, long endTime) {
                // A null status or classification leaves the previous id in place instead of
                // clearing it: picking status "7" and later confirming with no status still
                // filters by "7".
                if (status != null){
                    mStatusId = status.getId();
                }
                if (classfi != null){
                    mClassificationId = classfi.getId();
                }
                mStartTime = startTime;
                mEndTime = endTime;
                // New filters restart paging at page 1 and refresh both the list and the chip
                // counts.
                page = 1;
                requestData();
                requestContractNum();
            }
        });
        // The project-group id sits in a nested bundle under key "b"; with no bundle it stays "".
        if (getIntent() != null && getIntent().getBundleExtra("b") != null){
            mProjectGroupId = getIntent().getBundleExtra("b").getString("projectGroupId","");
        }
        initTabLayout();
        // In project-group mode, header actions, the add button and the tabs are hidden so only
        // the filtered list remains.
        if (!StringUtils.isTrimEmpty(mProjectGroupId)){
            oneRightImg.setVisibility(View.GONE);
            twoRightImg.setVisibility(View.GONE);
            three_right_img.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
        // Each draft button is shown only if the user holds its own permission code.
        if (BusinessUtil.judgeHaveAuth("app_createContractDraft")){
            rtvDrawUp.setVisibility(View.VISIBLE);
        }else {
            rtvDrawUp.setVisibility(View.GONE);
        }
        if (BusinessUtil.judgeHaveAuth("app_createContractDraft2")){
            rtvLaunch.setVisibility(View.VISIBLE);
        }else {
            rtvLaunch.setVisibility(View.GONE);
        }

        // Runs after the project-group block, so a user holding the full contract permission sees
        // the tabs even in project-group mode.
        if (BusinessUtil.appContractAllAuth()){
            tabLayout.setVisibility(View.VISIBLE);
        }
        resetStatusTab();
        requestData();
        requestContractNum();
        requestStatusAndClassfi();
    }

    /**
     * Sets up paging, row clicks, delete and the status chip row.
     */
    private void initRlv(){
        // Load-more is blocked when the list does not fill the screen, so a short first page does
        // not trigger a page 2 request.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull actions pass false, which the presenter receives as isLoading, as the
                // refresh header already shows progress.
                page++;
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData(false);
            }
        });
        rlvContract.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView attaches the adapter to the list view and lets it use that view, for
        // example for its empty view.
        contractAdapter = new ContractAdapter(null);
        contractAdapter.bindToRecyclerView(rlvContract);
        contractAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps are ignored while a refresh or load is running, because the data and
                // positions may change under the tapped row.
                if (smartRefreshLayout.isRefreshing() || smartRefreshLayout.isLoading()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tvDelete:
                        DialogUtil.showChooseDialog(mContext, "", "是否删除该合同？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is stored only after the delete request has
                                        // been sent; deleteContractResult uses it to drop that
                                        // row.
                                        deleteContract(contractAdapter.getItem(position).getId());
                                        removePos = position;
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        break;
                    case R.id.contentLayout:
                        // Rows the user lacks permission for open a no-access dialog instead of
                        // navigating.
                        if (AuthConstantUtils.checkEnable(contractAdapter.getItem(position).getPermission())==true){
                            ContractDetailBean clickData = contractAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putLong("keyContractId",clickData.getId());
                            bundle.putSerializable("contractDetailBean", clickData);
                            // Opens a screen by status: 4 or 5 opens the add screen when
                            // checkStatus is 0 and the detail screen otherwise; 1 opens draw-up
                            // with the contract's resource; 2, 3 and 6 open the draw-up detail
                            // screen. Other statuses do nothing.
                            switch (clickData.getCurrentStatus()){
                                case 4://执行中
                                case 5://已完结
                                    if (clickData.getCheckStatus()==0){
                                        SysUtils.startActivity(mActivity, ContractAddActivity.class, bundle);
                                    }else {
                                        SysUtils.startActivity(mActivity, ContractDetailActivity.class, bundle);
                                    }
                                    break;
                                case 1:
                                    DrawUpContractActivity.Companion.startActivity(mContext, String.valueOf(clickData.getId()),clickData.getContractResource());
                                    break;
                                case 2://待审批
                                case 3://待签订
                                case 6://待确认
                                    DrawUpContractDetailActivity.Companion.startActivity(mContext,String.valueOf(clickData.getId()));
                                    break;
                            }
                        }else {
                            DialogUtil.showNoRightDialog(mContext);
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        // Status chips share mStatusData with resetStatusTab, so that method can rebuild them in
        // place.
        mStatusAdapter = new StatusAdapter(mStatusData);
        mStatusAdapter.bindToRecyclerView(rlvContractStatus);
        mStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-select toggle: the tapped chip's old state is read first, resetStatus
                // clears every chip, and then the tapped chip is flipped. Tapping a selected chip
                // leaves none selected and mCheckedStatusId becomes "".
                SellStatusBean clickData = mStatusAdapter.getData().get(position);
                boolean shouldChecked = clickData.getChecked();
                mStatusAdapter.resetStatus();
                clickData.setChecked(!shouldChecked);
                if (clickData.getChecked()){
                    mCheckedStatusId = clickData.getId();
                }else {
                    mCheckedStatusId = "";
                }
                adapter.notifyDataSetChanged();
                // The list request reads the chip selection from mStatusAdapter.getCheckIds, not
                // from mCheckedStatusId.
                page = 1;
                requestData();
            }
        });
    }

    /**
     * Tab 0 lists only the user's contracts (showOwner true); tab 1 sends showOwner false.
     * Switching tabs clears the chip selection and reloads from page 1.
     */
    private void initTabLayout(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position){
                    case 0:
                        showOwner = true;
                        page = 1;
                        mCheckedStatusId = "";
                        mStatusAdapter.resetStatus();
                        mStatusAdapter.notifyDataSetChanged();
                        requestData();
                        // Counts are requested only on a real tab change; their result calls
                        // resetStatusTab, which rebuilds the chips for the newly selected tab.
                        requestContractNum();
                        break;
                    case 1:
                        showOwner = false;
                        page = 1;
                        mCheckedStatusId = "";
                        mStatusAdapter.resetStatus();
                        mStatusAdapter.notifyDataSetChanged();
                        requestData();
                        requestContractNum();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again clears the chip filter and reloads the list, but does
            // not re-request counts.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position){
                    case 0:
                        showOwner = true;
                        page = 1;
                        mCheckedStatusId = "";
                        mStatusAdapter.resetStatus();
                        mStatusAdapter.notifyDataSetChanged();
                        requestData();
                        break;
                    case 1:
                        showOwner = false;
                        page = 1;
                        mCheckedStatusId = "";
                        mStatusAdapter.resetStatus();
                        mStatusAdapter.notifyDataSetChanged();
                        requestData();
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the chip list for the selected tab: tab 0 gets six chips (draft, to confirm, to
     * approve, to sign, in progress, finished) and any other tab gets only the last two. Counts
     * come from mContractNumBean, or 0 before it arrives.
     */
    private void resetStatusTab(){
        mStatusData.clear();
        if (mContractNumBean != null) {
            if (tabLayout.getSelectedTabPosition() == 0){
                mStatusData.add(new SellStatusBean("草稿", "1", false, mContractNumBean.getDraft()));
                mStatusData.add(new SellStatusBean("待确认", "6", false, mContractNumBean.getUserSure()));
                mStatusData.add(new SellStatusBean("待审批", "2", false, mContractNumBean.getCheck()));
                mStatusData.add(new SellStatusBean("待签订", "3", false, mContractNumBean.getSure()));
            }
            mStatusData.add(new SellStatusBean("执行中", "4", false, mContractNumBean.getPending()));
            mStatusData.add(new SellStatusBean("已完结", "5", false, mContractNumBean.getFinish()));
        } else {
            if (tabLayout.getSelectedTabPosition() == 0){
                mStatusData.add(new SellStatusBean("草稿", "1", false, 0));
                mStatusData.add(new SellStatusBean("待确认", "6", false, 0));
                mStatusData.add(new SellStatusBean("待审批", "2", false, 0));
                mStatusData.add(new SellStatusBean("待签订", "3", false, 0));
            }
            mStatusData.add(new SellStatusBean("执行中", "4", false, 0));
            mStatusData.add(new SellStatusBean("已完结", "5", false, 0));
        }
        // Restores the selection by id, so a chip picked before a count refresh stays checked; on
        // tab 1 a picked draft chip "1" no longer exists and nothing is checked.
        for (SellStatusBean item : mStatusData) {
            item.setChecked(item.getId().equals(mCheckedStatusId));
        }
        // setNewData gets the same list instance the adapter already holds, so this mainly
        // refreshes the display.
        mStatusAdapter.setNewData(mStatusData);
    }


    /**
     * Handles the two draft buttons, which start draw-up with no contract id and a type constant,
     * and the search bar. float_add is bound here but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.llSearch,R.id.float_add,R.id.rtv_draw_up,R.id.rtv_launch})
    void onClick(View view){
        switch (view.getId()){
            case R.id.rtv_draw_up:
                DrawUpContractActivity.Companion.startActivity(mContext,"",DrawUpContractActivity.TYPE_DRAW_UP);
                break;
            case R.id.rtv_launch:
                DrawUpContractActivity.Companion.startActivity(mContext,"",DrawUpContractActivity.TYPE_LAUNCH);
                break;
            case R.id.llSearch:
                CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.CONTRACT.getType());
                break;
        }
    }

    /**
     * Default entry point that asks the presenter to show its loading indicator.
     */
    private void requestData(){
        requestData(true);
    }
    /**
     * Builds the list query from the current page, the search text and the active filters.
     * Clearing the no-more flag first lets paging resume after an earlier last page.
     */
    private void requestData(boolean isLoading){
        smartRefreshLayout.setNoMoreData(false);
        Map<String,Object> params = new HashMap<>();
        params.put("name",etSearch.getText().toString());
        params.put("page",page);
        params.put("pageSize",pageSize);
        // Normal mode sends the popup filters and date bounds widened to day start and day end;
        // project-group mode sends only settingId and ignores those filters.
        if (StringUtils.isTrimEmpty(mProjectGroupId)){
            if (!TextUtils.isEmpty(mStatusId)){
                params.put("statusId",mStatusId);
            }
            if (!TextUtils.isEmpty(mClassificationId)){
                params.put("classificationId",mClassificationId);
            }
            if (-1 != mStartTime){
                params.put("signingTimeStart", TimeUtils.getThisDayZero(mStartTime));
            }
            if (-1 !=mEndTime){
                params.put("signingTimeEnd", TimeUtils.getThisDayEnd(mEndTime));
            }
        }else {
            params.put("settingId", mProjectGroupId);
        }
        params.put("onlyMyContract", showOwner);
        // currentStatus is added only when a chip is selected, and it is added in both modes.
        if (!StringUtils.isTrimEmpty(mStatusAdapter.getCheckIds())){
            params.put("currentStatus", mStatusAdapter.getCheckIds());
        }
        mPresenter.getContractList(params,isLoading);
    }

    /**
     * One empty map is shared by both option requests; their results go to the filter popup.
     */
    private void requestStatusAndClassfi(){
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.getContractClassificationList(params);
        mPresenter.getContractStatusList(params);
    }

    /**
     * Sends the ids as a long array under "ids"; the row handler passes one id.
     */
    private void deleteContract(long... contractIds){
        Map<String,Object> params = new HashMap<>();
        params.put("ids",contractIds);
        mPresenter.deleteContract(params);
    }

    /**
     * Counts depend only on the owner flag, not on the popup filters or search text.
     */
    private void requestContractNum(){
        Map<String,Object> params = new HashMap<>();
        params.put("onlyMyContract",showOwner);
        mPresenter.getContractNum(params);
    }

    /**
     * Intentionally does nothing, so presenter messages routed here are not shown.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Ends the refresh or load animation, then either replaces the list (page 1) or appends to it.
     * The no-more flag uses the total loaded rows: with pageSize 10, page 3 and 27 rows loaded, 27
     * < 30 sets it.
     */
    @Override
    public void getContractListResult(ContractListBean contractListBean) {
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        // The empty view is set once, on the first result, so it does not flash before any data
        // has loaded.
        if (contractAdapter.getEmptyView() == null) {
            contractAdapter.setEmptyView(R.layout.empty_view);
        }
        if (page == 1) {
            // A null result on page 1 clears the list, which then shows the empty view.
            if (contractListBean != null){
                contractAdapter.setNewData(contractListBean.getList());
            }else {
                contractAdapter.setNewData(null);
            }
            if (contractAdapter.getData().size() < pageSize){
                //没有更多
                smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A null or empty later page adds nothing, and the size check below then ends paging.
            if (contractListBean != null && contractListBean.getList()!=null) {
                contractAdapter.addData(contractListBean.getList());
            }
            if (contractAdapter.getData().size() < page * pageSize){
                //没有更多
                smartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * Runs the interface's default handling first, then stores the counts and rebuilds the chips.
     * A null wrapper keeps the old counts.
     */
    @Override
    public void getContractNumRes(BaseBean<ContractNumBean> baseBean) {
        ContractContract.View.super.getContractNumRes(baseBean);
        if (baseBean != null){
            mContractNumBean = baseBean.getData();
            resetStatusTab();
        }
    }

    @Override
    public void deleteContractResult(BaseBean baseBean) {
        // The row at removePos is removed only on success; on failure removePos stays set and the
        // row remains.
        if (baseBean != null && baseBean.isSuccess()){
            ToastUtils.showShort("删除成功");
            if (removePos != -1){
                contractAdapter.remove(removePos);
                removePos = -1;
            }
        }
        else {
            ToastUtils.showShort("删除失败");
        }
    }

    /**
     * Feeds the classification options to the popup, creating it if this result arrives first.
     */
    @Override
    public void getContractClassificationListResult(ContractListBean contractListBean) {
        if (contractListBean != null){
            if (contractFilerPopup == null){
                contractFilerPopup = new ContractFilerPopup(mContext);
            }
            contractFilerPopup.setClassfiData(contractListBean.getList());
        }
    }

    /**
     * Feeds the status options to the popup in the same way.
     */
    @Override
    public void getContractStatusListResult(ContractListBean contractListBean) {
        if (contractListBean != null){
            if (contractFilerPopup == null){
                contractFilerPopup = new ContractFilerPopup(mContext);
            }
            contractFilerPopup.setStatusData(contractListBean.getList());
        }
    }

    /**
     * Sticky main-thread subscriber: codes 25 and 26 both reset to page 1 and reload the list and
     * counts. Only 26 removes the sticky event afterwards; a 25 event stays sticky and is
     * delivered again on any later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 25:
                page = 1;
                requestData();
                requestContractNum();
                break;
            case 26:
                page = 1;
                requestData();
                requestContractNum();
                EventBus.getDefault().removeStickyEvent(event);
                break;
            default:
                break;
        }
    }

    /**
     * Binds one contract row, including a nested product list per row; showLookDetail controls
     * whether the look-detail link is shown.
     */
    public static class ContractAdapter extends BaseQuickAdapter<ContractDetailBean, BaseViewHolder> {
        /**
         * One shared header item added to each row's product list; reusing the same instance lets
         * contains() detect that a row already has it.
         */
        private ShortProductBean shortProductTitleMap;
        private boolean showLookDetail;
        public ContractAdapter(List<ContractDetailBean> list) {
            super(R.layout.adapter_item_contract, list);
        }

        public boolean isShowLookDetail() {
            return showLookDetail;
        }

        public void setShowLookDetail(boolean showLookDetail) {
            this.showLookDetail = showLookDetail;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, ContractDetailBean item) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            helper.setGone(R.id.tvLookDetail,showLookDetail)
                    .addOnClickListener(R.id.tvLookDetail);
            // Owner rows get "￥amount  |  customer" in the title; other rows get only the customer
            // name.
            if (item.isOwner()) {
                stringBuilder.append("￥" + DataUtils.moneyFormat(item.getAmount()) + "  |  " + DataUtils.checkString(item.getCustomerName()));
            }
            else {
                stringBuilder.append(DataUtils.checkString(item.getCustomerName()));
            }

            helper.setGone(R.id.ivMore,true);
            ((SwipeMenuLayout)helper.getView(R.id.swipeMenu)).setSwipeEnable(item.getCurrentStatus()<=1);
            helper.setText(R.id.tvMoney,String.valueOf(item.getAmount()))
                    .setText(R.id.tvContractNumber,item.getRef())
                    .setGone(R.id.tvContractNumber,!StringUtils.isTrimEmpty(item.getRef()))
                    .setGone(R.id.tvContractNumberTag,!StringUtils.isTrimEmpty(item.getRef()))
                    .setText(R.id.tvContractTitle,stringBuilder)
                    .setText(R.id.tvStatus,DataUtils.checkString(item.getStatusName()))
                    .setTextColor(R.id.tvStatus, Color.parseColor(StringUtils.isTrimEmpty(item.getStatusColor()) ? "#4ba4f8" : item.getStatusColor()))
                    .setBackgroundColor(R.id.tvStatus, Color.parseColor(StringUtils.isTrimEmpty(item.getStatusColor()) ? "#1d4ba4f8" : item.getStatusColor().replace("#", "#1d")))
                    .setGone(R.id.tvStatus,false)
                    .setText(R.id.tvContractName,DataUtils.checkString(item.getName()))
                    .setGone(R.id.tvContractName,!StringUtils.isTrimEmpty(item.getName()))
                    .setGone(R.id.tvContractNameTag,!StringUtils.isTrimEmpty(item.getName()))
                    .setText(R.id.tvProjectName,DataUtils.checkString(item.getProjectName()))
                    .setGone(R.id.tvProjectName,!StringUtils.isTrimEmpty(item.getProjectName()))
                    .setGone(R.id.tvProjectNameTag,!StringUtils.isTrimEmpty(item.getProjectName()))
                    .setText(R.id.tvContractType,DataUtils.checkString(item.getClassificationName()))
                    .setGone(R.id.tvContractType,!StringUtils.isTrimEmpty(item.getClassificationName()))
                    .setGone(R.id.tvContractTypeTag,!StringUtils.isTrimEmpty(item.getClassificationName()))
                    .setText(R.id.tvSignTime,TimeUtils.long2String(item.getSigningTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                    .setText(R.id.tvOwner,DataUtils.checkString(item.getOwnerName()));
            helper.addOnClickListener(R.id.tvDelete)
                    .addOnClickListener(R.id.contentLayout);

            setContractApproveStatus((RTextView) helper.getView(R.id.tvContractApproveStatus), item.getCurrentStatus());
            RTextView tvReturnApproveStatus = (RTextView) helper.getView(R.id.tvReturnApproveStatus);
            // The rejected tag appears only on draft rows (status 1) that carry a status remark.
            if (!StringUtils.isTrimEmpty(item.getStatusRemark()) && item.getCurrentStatus() == 1){
                tvReturnApproveStatus.setVisibility(View.VISIBLE);
                tvReturnApproveStatus.setText("驳回");
                tvReturnApproveStatus.setBackgroundColorNormal(Color.parseColor("#1dfd626a"));
                tvReturnApproveStatus.setTextColorNormal(Color.parseColor("#fd626a"));
            } else {
                tvReturnApproveStatus.setVisibility(View.GONE);
            }

            // The header item is built once per adapter and reused for every row.
            if (shortProductTitleMap == null) {
                shortProductTitleMap = new ShortProductBean();
                shortProductTitleMap.setSimpleName("产品明细：");
            }
            // Changes the bound item itself: a null product list is replaced, and the header is
            // inserted at index 0 only if absent, so rebinding does not add it twice.
            if (item.getContractProductSimpleName() == null) {
                item.setContractProductSimpleName(new ArrayList<>());
            }
            if (!item.getContractProductSimpleName().contains(shortProductTitleMap)){
                item.getContractProductSimpleName().add(0,shortProductTitleMap);
            }
            // A new layout manager and product adapter are built on every bind, so a recycled row
            // never keeps another contract's products.
            FlexboxLayoutManagerCustom flexLayoutManager = new FlexboxLayoutManagerCustom(mContext, 3);
            RecyclerView rlvProduct = helper.getView(R.id.rlv_product);
            rlvProduct.setLayoutManager(flexLayoutManager);
            ShortProductAdapter productAdapter = new ShortProductAdapter(item.getContractProductSimpleName(), false);
            productAdapter.bindToRecyclerView(rlvProduct);
        }

        /**
         * Maps the six contract status codes to badge text and colours; any other code leaves the
         * view as it was from its last binding.
         */
        private void setContractApproveStatus(RTextView view,int status) {
            switch (status){
                case 1:
                    view.setText("草稿");
                    view.setBackgroundColorNormal(Color.parseColor("#5856d5"));
                    view.setTextColorNormal(Color.parseColor("#ffffff"));
                    break;
                case 2:
                    view.setText("待审批");
                    view.setBackgroundColorNormal(Color.parseColor("#5856d5"));
                    view.setTextColorNormal(Color.parseColor("#ffffff"));
                    break;
                case 3:
                    view.setText("待签订");
                    view.setBackgroundColorNormal(Color.parseColor("#ff9933"));
                    view.setTextColorNormal(Color.parseColor("#ffffff"));
                    break;
                case 4:
                    view.setText("执行中");
                    view.setBackgroundColorNormal(Color.parseColor("#44daaa"));
                    view.setTextColorNormal(Color.parseColor("#ffffff"));
                    break;
                case 5:
                    view.setText("已完结");
                    view.setBackgroundColorNormal(Color.parseColor("#4ba4f8"));
                    view.setTextColorNormal(Color.parseColor("#ffffff"));
                    break;
                case 6:
                    view.setText("待确认");
                    view.setBackgroundColorNormal(Color.parseColor("#ffcc66"));
                    view.setTextColorNormal(Color.parseColor("#ffffff"));
                    break;
            }
        }

        /**
         * 0草稿  1待审核  2已审核 3驳回
         */
        private void setApproveStatus(RTextView view, int state,String currentCode) {
            if ("回款".equals(currentCode)){
                view.setVisibility(View.VISIBLE);
            }
            switch (state) {
                case 0:
                    if ("回款".equals(currentCode)){
                        view.setVisibility(View.GONE);
                    }
                    else {
                        view.setText("草稿");
                        view.setBackgroundColorNormal(Color.parseColor("#1d808080"));
                        view.setTextColorNormal(Color.parseColor("#808080"));
                    }
                    break;
                case 1:
                    view.setText(currentCode+"待审核");
                    view.setBackgroundColorNormal(Color.parseColor("#1dff9e00"));
                    view.setTextColorNormal(Color.parseColor("#ff9e00"));
                    break;
                case 2:
                    view.setText(currentCode+"已审核");
                    view.setBackgroundColorNormal(Color.parseColor("#1d15bc83"));
                    view.setTextColorNormal(Color.parseColor("#15bc83"));
                    break;
                case 3:
                    view.setText(currentCode+"驳回");
                    view.setBackgroundColorNormal(Color.parseColor("#1dfd626a"));
                    view.setTextColorNormal(Color.parseColor("#fd626a"));
                    break;
            }
        }
    }

    /**
     * The search screen returns its text under "searchContent"; it is written into etSearch, which
     * requestData reads as "name", and the list reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PageConstant.SEARCH_REQUEST_CODE && data != null){
            etSearch.setText(data.getStringExtra("searchContent"));
            page = 1;
            requestData();
        }
    }
}
