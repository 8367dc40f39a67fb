/*
 * Lists the comments on one strategy-breakdown item page by page and lets the user post a new one.
 * initData reads id, name and module from the Bundle extra "b", sets up the list with
 * pull-to-refresh and load-more, and asks for the first page. Every request goes through the
 * presenter, and the results come back through getComment and comment. getComment rebuilds or
 * extends commentBeanList, the one list the adapter also holds, and closes the refresh or
 * load-more state. A successful post resets to page one, reloads, and posts two EventBus events.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 战略分解工作解码 新  点评界面
 */
public class StrategyCommentNewActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.evaluate_et)
    EditText evaluateEt;

    private StrategyCommentNewAdapter adapter;

    /**
     * id and module key every list and post request; id, name and module stay null when the Bundle
     * is absent, and become "" when it lacks the key.
     */
    private String id;
    private String name;
    private String module;

    /**
     * The adapter is built over this very list, so it is changed in place with clear and addAll
     * and then followed by notifyDataSetChanged rather than reassigned.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("点评");
        return R.layout.activity_strategy_comment_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("b");

        if (null != bundle) {
            id = bundle.getString("id", "");
            name = bundle.getString("name", "");
            module = bundle.getString("module", "");
        }
        nameTv.setText(StringUtils.isTrimEmpty(name) ? "" : name);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StrategyCommentNewActivity.this);//创建默认的线性LayoutManager
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StrategyCommentNewAdapter(R.layout.adapter_stragegy_comment_new, commentBeanList);
        // Binding first gives the adapter the RecyclerView it needs to inflate empty_view, which
        // is shown while the list has no rows.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);

        recyclerView.setAdapter(adapter);

        // page and totalPage are base-class fields, not declared here; each callback sets page
        // before requesting, so getComment can tell a refresh (page 1) from a later page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getCommentRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCommentRequest();
            }
        });

        // The first load runs only when both id and module are non-blank, while refresh and
        // load-more gestures send requests without this check.
        if (!StringUtils.isTrimEmpty(id) && !StringUtils.isTrimEmpty(module)) {
            getCommentRequest();
        }
    }


    @OnClick({R.id.evaluate_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evaluate_layout: {
                // Blank or whitespace-only input shows a toast and sends nothing.
                if (StringUtils.isTrimEmpty(evaluateEt.getText().toString())) {
                    ToastUtils.showShort("请输入评论信息");
                    return;
                }
                commentRequest();
            }

            default:
                break;
        }
    }

    /**
     * Builds the paged query from the current page; getComment reads page again when the reply
     * arrives and merges by whatever value it holds then.
     */
    private void getCommentRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("module", module);
        mPresenter.getComment(map);
    }

    /**
     * Sends the EditText text untrimmed, and the outcome arrives through comment(boolean).
     */
    private void commentRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("content", evaluateEt.getText().toString());
        map.put("module", module);
        mPresenter.comment(map);
    }


    @Override
    public void getComment(CommentListBean commentListBean) {
        // A null response or a null list counts as a failed load and is handled in the else
        // branch.
        if (commentListBean != null && commentListBean.getList() != null) {
            // Ceiling division: total 25 with pageSize 10 gives 25 % 10 = 5, so totalPage = 2 + 1
            // = 3, while total 20 gives exactly 2.
            if (commentListBean.getTotal() % pageSize == 0) {
                totalPage = commentListBean.getTotal() / pageSize;
            } else {
                totalPage = commentListBean.getTotal() / pageSize + 1;
            }

            // Page 1 clears the old rows first so a refresh replaces the list, and later pages
            // append; reaching or passing totalPage, such as page 3 of 3, turns off further
            // load-more.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                commentBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                //上拉加载数据加载完成
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            commentBeanList.addAll(commentListBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            // Both finish calls run because the code does not track which gesture started the
            // request. On a later page, page steps back so the next load-more asks for the same
            // page again, and on page 1 the list is emptied.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                commentBeanList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void comment(boolean flag) {
        if (flag) {
            ToastUtils.showShort("评论成功");
            evaluateEt.setText("");
            // Resetting to page 1 makes the reload replace the list, so the new comment appears
            // among the others.
            page = 1;
            getCommentRequest();
            // CommonEvent subscribers receive code 12 and then code 11, in that order.
            EventBus.getDefault().post(new CommonEvent<>(12));
            EventBus.getDefault().post(new CommonEvent<>(11));
        } else {
            ToastUtils.showShort("评论失败");
        }
    }

    /**
     * 判断是否是当前登录人
     *
     * @param creator
     * @return
     */
    private boolean judgeUser(String creator) {
        // The user id is turned into text by concatenating it with "", so the comparison is
        // string-wise and a null creator never matches.
        if (("" + LocalData.getInstance().getUser().getUserid()).equals(creator)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Paged reply wrapper; this screen reads only list and total, with total being the comment
     * count used to derive totalPage.
     */
    public static class CommentListBean {
        private List<CommentBean> list;
        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;

        public List<CommentBean> getList() {
            return list;
        }

        public void setList(List<CommentBean> list) {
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
     * One comment record; the adapter shows creatorName and content, and creator holds the value
     * judgeUser compares with the logged-in user's id.
     */
    public static class CommentBean {
        private String id;
        private String csfId;
        private String module;
        private String focusId;
        private String creator;
        private String content;
        private Long createTime;
        private Long lastUpdateTime;
        private String creatorName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCsfId() {
            return csfId;
        }

        public void setCsfId(String csfId) {
            this.csfId = csfId;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getFocusId() {
            return focusId;
        }

        public void setFocusId(String focusId) {
            this.focusId = focusId;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }
    }

    /**
     * Non-static inner adapter that draws each comment as person and content text, writing "" for
     * blank values so recycled rows are always overwritten.
     */
    public class StrategyCommentNewAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

        public StrategyCommentNewAdapter(int layoutResId, @Nullable List<CommentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentBean item) {
            helper.setText(R.id.person_tv, StringUtils.isTrimEmpty(item.getCreatorName()) ? "" : item.getCreatorName());
            helper.setText(R.id.content_tv, StringUtils.isTrimEmpty(item.getContent()) ? "" : item.getContent());
        }
    }


}
