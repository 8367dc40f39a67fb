/*
 * Shows a paged, pull-to-refresh list of replays that can be filtered by title and by initiator,
 * and lets the user pick one item to delete or modify. initData sets up the tag grid, the list
 * adapter and the refresh listener, then calls getReplaysRequest, which builds the request from
 * the inherited page counters and the two filter labels and passes it to the presenter. The
 * presenter answers through getReplays, which rebuilds or extends the shared list, and through
 * delReplay. The filter labels double as filter state: a label that still shows its placeholder
 * text means no filter. Search results, deletion and a matching event bus event all reset page to
 * 1 and reload.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 复盘列表页
 */
public class ReplayListActivity extends OkrBaseActivity<ReplayPresenter> implements ReplayContract.View {
    @BindView(R.id.title_name_tv)
    CenterTextDrawableView titleNameTv;
    @BindView(R.id.raise_person_tv)
    CenterTextDrawableView raisePersonTv;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.tag_recycler_view)
    RecyclerView tagRecyclerView;

    @BindView(R.id.operation_layout)
    LinearLayout operationLayout;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.modify_btn)
    Button modifyBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private Dialog titleEditDialog;
    private Dialog raisePersonEditDialog;
    /**
     * Request codes passed to SearchActivity; onActivityResult matches them to tell which filter
     * label the returned text belongs to.
     */
    private final static int SEARCH_PERSON = 17;
    private final static int SEARCH_TITLE = 18;
    private ReplayAdapter adapter;

    /**
     * Backing list shared with ReplayAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<ReplayListBean.ReplayItemBean> replayBeanList = new ArrayList<>();
    private CustomTagAdapter tagAdapter;
    private List<TagItem> tagList = new ArrayList<>();
    /**
     * Set on every check change, including uncheck, and cleared only when page 1 is reloaded, so
     * it can still point to an item after the operation bar has been hidden.
     */
    private ReplayListBean.ReplayItemBean checkItem; //当前选中的复盘

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReplayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        titleTv.setText("复盘");
        // The inherited right-hand title icon becomes the "new replay" button handled under
        // one_right_img in onViewClick.
        oneRightImg.setImageResource(R.drawable.tianjia_xian);
        return R.layout.activity_repaly_list;
    }

    @Override
    public void initData(Bundle bundle) {
        tagAdapter = new CustomTagAdapter(tagList, 1, 4,tagRecyclerView);
        tagAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem selected, int position) {
            }
        });
        tagRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15),true));
        tagRecyclerView.setAdapter(tagAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ReplayAdapter(R.layout.adapter_replay_item, replayBeanList,true);
        // The adapter is bound to the RecyclerView before setEmptyView, because setting the empty
        // view by layout id inflates it against the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemCheckListener(new ReplayAdapter.OnItemCheckListener() {
            @Override
            public void itemCheck(ReplayListBean.ReplayItemBean itemBean, boolean check) {
                checkItem = itemBean;
                if (check){//选中时显示删除、修改操作
                    operationLayout.setVisibility(View.VISIBLE);
                    // The creator gets both delete and modify; anyone else gets only modify.
                    if (judgeLoginUserIsResponsible(itemBean)){//当前登录人是不是复盘的创建人
                        deleteBtn.setVisibility(View.VISIBLE);
                        modifyBtn.setVisibility(View.VISIBLE);
                    }else {
                        //不是创建人：不能删除，只能编辑
                        deleteBtn.setVisibility(View.GONE);
                        modifyBtn.setVisibility(View.VISIBLE);
                    }
                }else {
                    operationLayout.setVisibility(View.GONE);
                }
            }
        });

        //下拉刷新 上拉加载监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before requesting; refresh resets it to 1, which also
                // re-enables load-more in getReplaysRequest.
                page += 1;
                getReplaysRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getReplaysRequest();
            }
        });

        getReplaysRequest();
    }

    /**
     * 判断当前登录人是不是复盘的创建人
     */
    public boolean judgeLoginUserIsResponsible(ReplayListBean.ReplayItemBean mCurrBean){
        // True only when the logged-in user's id equals the replay's creatorId; it needs a
        // logged-in user and a non-null replayM on the item.
        return LocalData.getInstance().getUser().getUserid() == mCurrBean.getReplayM().getCreatorId();
    }

    @OnClick({R.id.title_name_tv,R.id.raise_person_tv,R.id.one_right_img,R.id.delete_btn,R.id.modify_btn})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.title_name_tv://标题
                SearchActivity.startActivity(this, "请输入标题", EnumConstant.ModuleEnum.REPLAY.getType(), SEARCH_TITLE);
                break;
            case R.id.raise_person_tv://发起人
                SearchActivity.startActivity(this, "请输入发起人", EnumConstant.ModuleEnum.USER.getType(), SEARCH_PERSON);
                break;
            case R.id.one_right_img://新建复盘
                Bundle bundle = new Bundle();
                bundle.putString("from", "ReplayListActivity");
                SysUtils.startActivity(this, AddModifyReplayActivity.class, bundle);
                break;
            case R.id.delete_btn:
                // Catches only the case where nothing has been checked since the last first-page
                // load, because unchecking leaves checkItem set.
                if (checkItem==null){
                    ToastUtils.showShort("请选择一条复盘");
                    return;
                }
                DialogUtil.showChooseDialog(this, "", "确认要删除这条复盘？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bar is hidden before the request, but checkItem still refers to the
                        // item, which delReplayRequest reads for the id.
                        operationLayout.setVisibility(View.GONE);
                        delReplayRequest();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case R.id.modify_btn:
                if (checkItem==null){
                    ToastUtils.showShort("请选择一条复盘");
                    return;
                }

                Bundle mBundle = new Bundle();
                // The id is passed as a string; the new-replay path above sends only "from", with
                // no replayId.
                mBundle.putString("replayId", "" + checkItem.getReplayM().getId());
                mBundle.putString("from", "ReplayListActivity");
                SysUtils.startActivity(this, AddModifyReplayActivity.class, mBundle);
                break;
        }
    }

    private void getReplaysRequest() {
        // On a first-page load, any earlier no-more-data state is cleared so load-more works
        // again.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }

        Map<String, Object> param = new HashMap<>();
        Map<String, Object> extraParam = new HashMap<>();
        // A label still showing its placeholder ("发起人" or "标题") is sent as an empty filter; both
        // filters go as one JSON string under "filters".
        extraParam.put("searchCreator", "发起人".equals(raisePersonTv.getCenterText())?"":raisePersonTv.getCenterText());
        extraParam.put("searchTitle", !"标题".equals(titleNameTv.getCenterText())?titleNameTv.getCenterText():"");
        param.put("filters", GsonUtils.toJson(extraParam));
        param.put("page", page);
        param.put("pageSize", pageSize);

        mPresenter.getReplays(param);
    }

    private void delReplayRequest(){
        Map<String,Object> map = new HashMap<>();
        map.put("id",checkItem.getReplayM().getId());
        mPresenter.delReplay(map);
    }

    @Override
    public void getReplays(ReplayListBean replayListBean) {
        if (replayListBean != null && replayListBean.getList() != null) {
            // Ceiling division: total 25 and pageSize 10 give 2 + 1 = 3 pages; total 20 gives
            // exactly 2; total 0 gives 0.
            if (replayListBean.getTotal() % pageSize == 0) {
                totalPage = replayListBean.getTotal() / pageSize;
            } else {
                totalPage = replayListBean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list and drops the selection; this branch comes first, so a
            // single-page result never marks no more data here.
            if (page == 1) {//第一页数据
                checkItem = null;
                operationLayout.setVisibility(View.GONE);
                smartRefreshLayout.finishRefresh();
                replayBeanList.clear();
            } else if (page == totalPage || page > totalPage) {//滑到底了
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {//非第一页数据
                smartRefreshLayout.finishLoadMore();
            }

            replayBeanList.addAll(replayListBean.getList());
            adapter.notifyDataSetChanged();
        } else {//没有更多数据
            // With a null body or list, both the refresh and load-more animations are stopped,
            // since either could have started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            if (page == 1) {//第一页数据
                checkItem = null;
                operationLayout.setVisibility(View.GONE);
                replayBeanList.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delReplay(boolean success) {
        // Only success reloads from page 1; a failed delete leaves the list as it was.
        if (success){
            ToastUtils.showShort("删除成功");
            page = 1;
            getReplaysRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is read only on RESULT_OK; a blank search puts back the placeholder,
        // which getReplaysRequest then sends as an empty filter.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case SEARCH_TITLE:
                    String s = data.getStringExtra("searchContent");
                    titleNameTv.setCenterText(StringUtils.isTrimEmpty(s)?"标题":s);
                    page = 1;
                    getReplaysRequest();
                    break;
                case SEARCH_PERSON:
                    String person = data.getStringExtra("searchContent");
                    raisePersonTv.setCenterText(StringUtils.isTrimEmpty(person)?"发起人":person);
                    page = 1;
                    getReplaysRequest();
                    break;
            }
        }
    }

    /**
     * Being sticky, a matching event posted before this subscriber registered is still delivered
     * on registration, always on the main thread; only an event with code 8 reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 8) {//复盘列表
            page = 1;
            getReplaysRequest();
        }
    }
}
