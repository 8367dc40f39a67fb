/*
 * Shows a paged knowledge-base list inside a pull-to-refresh and load-more layout. On first
 * visibility it reads a visibility argument for the tab bar, then sets up the tabs, the adapter
 * and the refresh listener before sending the first request. requestKnowledgeList builds the query
 * from page, pageSize, the current tab and the search text, or a favourites query when the tab bar
 * is hidden. The presenter answers through getKnowledgeList, which fills the list shared with the
 * adapter. Search, tab changes, successful deletes and event code 16 each restart from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.di.component.DaggerKnowledgeBaseComponent;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseAddActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseDetailActivity;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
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
 * 知识库的fragment
 */
public class KnowledgeBaseFragment extends LazyLoadFragment<KnowledgeBasePresenter> implements KnowledgeBaseContract.View {
    @BindView(R.id.title_search_edit)
    TextView searchEdit;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.knowledge_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built on this same list, so it must be changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<KnowledgeBaseDetailBean> knowledgeBaseBeanList = new ArrayList<>();
    private KnowledgeBaseAdapter adapter;

    /**
     * page is 1-based. onLoadMore bumps it before the request, and getKnowledgeList steps it back
     * when a later page returns nothing usable, so a retried load-more asks for the same page.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Index of the selected tab, 0 to 3. It stays 0 when the tab bar is hidden, which also keeps
     * the row swipe menu disabled.
     */
    private int tabPosition;

    /**
     * The bundle may carry an int "visibility" that setTabLayoutVisibility reads later.
     */
    public static KnowledgeBaseFragment getInstance(Bundle bundle) {
        KnowledgeBaseFragment fragment = new KnowledgeBaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerKnowledgeBaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void getKnowledgeList(KnowledgeListBean listBean) {
        hideLoading();
        // A null response or list ends both refresh and load-more. On page 1 the old items are
        // cleared so the empty view shows; on later pages the counter is rolled back, e.g. a null
        // response for page 3 leaves page at 2.
        if (listBean == null || listBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                knowledgeBaseBeanList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // More data is assumed while total > page * pageSize. For example, total 30: page 2 gives
        // 30 > 24, so load-more continues; page 3 gives 30 < 36, so no-more-data is shown.
        boolean isLoadMore = listBean.getTotal() > page * pageSize;

        // Page 1 replaces the list and only finishes the refresh. isLoadMore is consulted only for
        // later pages, where it chooses between ending load-more normally and switching to the
        // no-more-data state.
        if(page == 1) {
            smartRefreshLayout.finishRefresh();
            knowledgeBaseBeanList.clear();
            knowledgeBaseBeanList.addAll(listBean.getList());
        } else {
            if(isLoadMore) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            knowledgeBaseBeanList.addAll(listBean.getList());
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Sticky main-thread subscription, so an event posted before this fragment registered is still
     * delivered; only event code 16 triggers a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 16) {
            page = 1;
            requestKnowledgeList();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout parameters on the root element of
        // fragment_knowledge_base are not applied; the container argument is unused.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_knowledge_base, null);
    }

    /**
     * 设置tabLayout是否显示, 由外部隐藏
     */
    private void setTabLayoutVisibility() {
        // Defaults to VISIBLE when there are no arguments or no "visibility" key. The result later
        // decides whether the tab query or the favourites query is used.
        int visibility = View.VISIBLE;
        if (getArguments() != null) {
            visibility = getArguments().getInt("visibility", View.VISIBLE);
        }
        tabLayout.setVisibility(visibility);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        setTabLayoutVisibility();
        // Tabs are only set up when visible; otherwise no tab listener exists and tabPosition
        // keeps its initial 0.
        if(tabLayout.getVisibility() == View.VISIBLE) {
            String[] tabTitles = {"最新", "最热", "我的", "草稿箱"};
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Switching tabs restarts from the first page and re-enables both gestures, so
                    // the new tab's list can refresh and page again.
                    page = 1;
                    tabPosition = tab.getPosition();
                    smartRefreshLayout.setEnableRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(true);
                    requestKnowledgeList();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Title order matches the tabPosition cases 0 to 3 in requestKnowledgeList.
            TabLayoutUtils.setSelectTextStatus(mContext, tabLayout, tabTitles);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new KnowledgeBaseAdapter(R.layout.item_knowledge_base, knowledgeBaseBeanList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);

        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The empty view fills the list area whenever knowledgeBaseBeanList is empty, including
        // after a null first-page response.
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestKnowledgeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestKnowledgeList();
            }
        });

        // Initial load with page 1 and tabPosition 0.
        requestKnowledgeList();
    }


    /**
     * Builds {orderBy, filters, page, pageSize} for the presenter. With the tab bar visible,
     * tabPosition picks the sort and filters: 0 sorts by createDate with published, 1 sorts by hot
     * with published, 2 sets creatorId, and 3 also adds published false. With the tab bar hidden,
     * the request is published favourites sorted by createDate. A non-blank search term is trimmed
     * and added as filters.search.
     */
    private void requestKnowledgeList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> filters = new HashMap<>();
        if (tabLayout.getVisibility() == View.VISIBLE) {
            switch (tabPosition) {
                case 0://最新
                    filters.put("published", true);
                    params.put("orderBy", "createDate");
                    break;
                case 1://最热
                    params.put("orderBy", "hot");
                    filters.put("published", true);
                    break;
                case 2://我的
                    params.put("orderBy", "createDate");
                    filters.put("creatorId", true);
                    break;
                case 3://草稿箱
                    params.put("orderBy", "createDate");
                    filters.put("creatorId", true);
                    filters.put("published", false);
                    break;
            }
        } else {
            params.put("orderBy", "createDate");
            filters.put("published", true);
            filters.put("favourite", true);
        }
        if(!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            filters.put("search", searchEdit.getText().toString().trim());
        }
        params.put("filters", filters);
        params.put("page", page);
        params.put("pageSize", pageSize);
        mPresenter.getKnowledgeList(params);
    }


    @OnClick(value = {R.id.title_search_edit})
    void onClick(View v) {
        // Tapping the search field opens SearchActivity with a hint; a returned searchContent is
        // applied in onActivityResult.
        switch (v.getId()) {
            case R.id.title_search_edit:
                SearchActivity.startActivity(KnowledgeBaseFragment.this, "请输入标题", EnumConstant.ModuleEnum.CHECKLIST.getType());
                break;
        }
    }

    private void delKnowledgeBase(String id) {
        // Blank ids are ignored; otherwise the presenter is asked to delete by id and answers in
        // delKnowledgeBase(BaseBean).
        if (TextUtils.isEmpty(id)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.delKnowledgeBase(params);
    }

    @Override
    public void delKnowledgeBase(BaseBean baseBean) {
        // On success, autoRefresh fires onRefresh, which reloads from page 1; a failed delete
        // leaves the list unchanged.
        if (baseBean != null && baseBean.isSuccess()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code SEARCH_REQUEST_CODE that carries data applies the search text and
        // reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == PageConstant.SEARCH_REQUEST_CODE) {
            if (data != null) {
                String searchContent = data.getStringExtra("searchContent");
                // The returned text becomes the search term that requestKnowledgeList reads back
                // from this view.
                searchEdit.setText(searchContent);
                page = 1;
                requestKnowledgeList();
            }

        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Binds each KnowledgeBaseDetailBean to item_knowledge_base, using the fragment's tabPosition
     * to decide swipe-to-delete and where a tap leads.
     */
    private class KnowledgeBaseAdapter extends BaseQuickAdapter<KnowledgeBaseDetailBean, BaseViewHolder> {

        private KnowledgeBaseAdapter(int layoutResId, List<KnowledgeBaseDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final KnowledgeBaseDetailBean item) {
            SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.whole_layout);
            // Swipe, and with it the delete button, is only enabled when tabPosition is 2 or 3.
            if (tabPosition == 0 || tabPosition == 1) {
                swipeMenuLayout.setSwipeEnable(false);
            } else {
                swipeMenuLayout.setSwipeEnable(true);
            }
            helper.setText(R.id.kb_item_title, item.getName());
            helper.setText(R.id.kb_item_time, TimeUtils.getFormatTimeYYMMDD(item.getCreateDate()));
            // An empty ups value shows "0 赞"; e.g. "15" shows "15 赞".
            String goods = TextUtils.isEmpty(item.getUps()) ? "0 赞" : item.getUps() + " 赞";
            helper.setText(R.id.kb_item_zan, goods);

            ImageView imageView = helper.getView(R.id.kb_item_pic);

            String imageUrl = item.getSnapshotPath();

            // A missing snapshot path loads a fixed default image; otherwise the relative path is
            // appended to the same host.
            if(TextUtils.isEmpty(imageUrl)) {
                ImageUtil.loadImage(imageView, "https://okr.example:16443/images/okrs/checkList_default.png");
            } else {
                ImageUtil.loadImage(imageView, "https://okr.example:16443" + imageUrl);
            }

            // Listeners are reset on every bind, so a recycled row acts on its current item. Tabs
            // 2 and 3 open the item in KnowledgeBaseAddActivity and other tabs in
            // KnowledgeBaseDetailActivity, passing its id under "id".
            helper.getView(R.id.item_base_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    if (tabPosition == 2 || tabPosition == 3) {
                        SysUtils.startActivity(getActivity(), KnowledgeBaseAddActivity.class, bundle);
                    } else {
                        SysUtils.startActivity(getActivity(), KnowledgeBaseDetailActivity.class, bundle);
                    }

                }
            });

            helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion goes through the outer method, which refreshes the whole list on
                    // success rather than removing just this row.
                    delKnowledgeBase(String.valueOf(item.getId()));
                }
            });


        }
    }
}
