/*
 * Shows the detail of one replay record as a single scrolling list with a sticky four-tab bar and
 * like, collect and comment actions. initView reads the replay id, and initData sets up the list
 * and asks ReplayPresenter for the detail. The getReplayDetail callback stores the detail and
 * requests the first comment page. getMessages then fills the header, builds the node,
 * overall-analysis, summary and comment sections, and hands them to the DelegateAdapter. Like and
 * collect go through a separate CommonPresenter, and comments go through ReplayPresenter. Each
 * successful action reloads comment page 1 and refreshes only the comment section.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.bean.ReplayDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayDetailAnalysisAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayDetailEvaluateAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayDetailNodeAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayDetailTitleAdapter;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 复盘详情
 */
public class ReplayDetailNewActivity extends OkrBaseActivity<ReplayPresenter> implements ReplayContract.View,
        CommonContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.replay_title_tv)
    TextView replayTitleTv;
    @BindView(R.id.person_time_tv)
    TextView personTimeTv;
    @BindView(R.id.members_tv)
    TextView membersTv;

    /**
     * The four tab labels and underline views are collected into tabTextViewList and tabLineList
     * in initData, in order one to four, so index i in setSelectTab always refers to tab i.
     */
    @BindView(R.id.tab_one_tv)
    TextView tabOneTv;
    @BindView(R.id.tab_two_tv)
    TextView tabTwoTv;
    @BindView(R.id.tab_three_tv)
    TextView tabThreeTv;
    @BindView(R.id.tab_four_tv)
    TextView tabFourTv;
    @BindView(R.id.tab_one_line)
    View tabOneLine;
    @BindView(R.id.tab_two_line)
    View tabTwoLine;
    @BindView(R.id.tab_three_line)
    View tabThreeLine;
    @BindView(R.id.tab_four_line)
    View tabFourLine;
    @BindView(R.id.tab_title_layout)
    LinearLayout tabTitleLayout;
    @BindView(R.id.like_tv)
    RTextView likeTv;
    @BindView(R.id.collect_tv)
    RTextView collectTv;
    @BindView(R.id.evaluate_et)
    EditText evaluateEt;

    /**
     * Read from the "b" bundle in initView and sent with every request. It is empty when the key
     * is absent and stays null when the bundle itself is absent.
     */
    private String replayId;

    private static final String TAG = "ReplayDetailNewActivity";
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;

    /**
     * Set only by getReplayDetail. While it is null, getMessages skips the header and the section
     * build.
     */
    private ReplayDetailBean detailBean;

    private ReplayDetailNodeAdapter nodeAdapter;
    private List<TextView> tabTextViewList = new ArrayList<>();
    private List<View> tabLineList = new ArrayList<>();

    /**
     * Sub-adapters in display order: node title and nodes, overall title and items, summary title
     * and items, then comment title and comments. The whole list is passed to
     * delegateAdapter.setAdapters.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Holds both progress-history entries and analysis items, which is why its element type is
     * Object.
     */
    private List<Object> nodeAnalysisList = new ArrayList<>();
    private List<ReplayAnalysisBean> wholeAnalysisList = new ArrayList<>();
    private List<ReplayAnalysisBean> summaryAnalysisList = new ArrayList<>();
    private List<EvaluateItemBean> evaluateList = new ArrayList<>();

    private ReplayDetailAnalysisAdapter wholeAnalysisAdapter;
    private ReplayDetailAnalysisAdapter summaryAnalysisAdapter;
    private ReplayDetailEvaluateAdapter evaluateAdapter;

    /**
     * Adapter positions of each section's title item, computed in initNodeAnalysisData. Tab clicks
     * scroll to them, and onScrolled compares the first visible position against them.
     */
    private int nodePosition;
    private int wholePosition;
    private int summaryPosition;
    private int evaluatePosition;

    /**
     * True for the first load only. Load-more and every successful action set it false, and
     * nothing here sets it back, so the sections are built once.
     */
    private boolean isRefreshAllPage = true; //是否刷新整个页面
    private boolean isRecyclerViewScrolling = false;
    /**
     * True while a tab click drives the scroll, so onScrolled does not reselect tabs. Any touch on
     * the list clears it. It starts true, so tabs do not follow scrolling until the user first
     * touches the list.
     */
    private boolean isClickTab = true;

    /**
     * Taken from page-1 comment responses. Null means the current user has not liked (or
     * collected) the replay, and the click handlers use this to choose between add and delete.
     */
    private EvaluateBean.LikeBean likeBean;
    private EvaluateBean.StoreUpBean storeUpBean;
    private CommonPresenter commonPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReplayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Built here rather than injected, with this activity as its CommonContract.View, so like
        // and collect results come back to addLike, delLike, addStoreUp and delStoreUp below.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent()
                .repositoryManager()), this);

        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            replayId = bundle.getString("replayId", "");
        }
        titleTv.setText("复盘详情");
        return R.layout.activity_repaly_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabTextViewList.add(tabOneTv);
        tabTextViewList.add(tabTwoTv);
        tabTextViewList.add(tabThreeTv);
        tabTextViewList.add(tabFourTv);

        tabLineList.add(tabOneLine);
        tabLineList.add(tabTwoLine);
        tabLineList.add(tabThreeLine);
        tabLineList.add(tabFourLine);

        layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 40 recycled views of view type 0 in a pool dedicated to this list.
        viewPool.setMaxRecycledViews(0, 40);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        // Pull-down refresh is off, so onRefresh is never triggered. Only load-more is used, for
        // comment pages.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefreshAllPage = false;
                // totalPage is derived in getMessages: for example, 25 comments with a page size
                // of 10 give 3 pages. With 0 comments totalPage is 0, so the first load-more ends
                // with no more data.
                if (page < totalPage) {
                    page++;
                    getMessagesRequest();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        // Starts the load chain: the detail is fetched first, and its callback then requests
        // comments.
        getReplayDetailRequest();
    }

    private void initNodeAdapter() {
        // Each section is a one-item title adapter followed by a list adapter. This order is what
        // the position arithmetic in initNodeAnalysisData counts on.
        ReplayDetailTitleAdapter titleAdapter = new ReplayDetailTitleAdapter(this, getTitleHelper(), "追溯过程&评估结果");
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        nodeAdapter = new ReplayDetailNodeAdapter(this, nodeAnalysisList, linearLayoutHelper);
        adapters.add(titleAdapter);
        adapters.add(nodeAdapter);
    }

    private void initAnalasisAdapter() {
        //整体原因
        ReplayDetailTitleAdapter titleAdapter = new ReplayDetailTitleAdapter(this, getTitleHelper(), "整体原因分析");
        wholeAnalysisAdapter = new ReplayDetailAnalysisAdapter(this, wholeAnalysisList, new LinearLayoutHelper());
        adapters.add(titleAdapter);
        adapters.add(wholeAnalysisAdapter);
        //经验总结
        ReplayDetailTitleAdapter titleAdapter1 = new ReplayDetailTitleAdapter(this, getTitleHelper(), "经验总结");
        summaryAnalysisAdapter = new ReplayDetailAnalysisAdapter(this, summaryAnalysisList, new LinearLayoutHelper());
        adapters.add(titleAdapter1);
        adapters.add(summaryAnalysisAdapter);
    }

    private void initEvaluateAdapter() {
        ReplayDetailTitleAdapter titleAdapter = new ReplayDetailTitleAdapter(this, getTitleHelper(), "评论");
        evaluateAdapter = new ReplayDetailEvaluateAdapter(this, evaluateList, new LinearLayoutHelper());
        adapters.add(titleAdapter);
        adapters.add(evaluateAdapter);
    }

    /**
     * A new helper on every call gives each title its own layout helper with a 10dp top margin.
     */
    private SingleLayoutHelper getTitleHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setMarginTop(ConvertUtils.dp2px(10));
        return singleLayoutHelper;
    }

    private void initRecyclerOperation() {
        // Returning false leaves the touch to the RecyclerView. The only effect is to mark that
        // scrolling is now user-driven.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isClickTab = false;
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isRecyclerViewScrolling = false;
                } else {
                    isRecyclerViewScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The tab bar appears once the list has scrolled more than 60dp from its start,
                // and hides again above that.
                if (layoutManager.getOffsetToStart() - ConvertUtils.dp2px(60) > 0) {
                    tabTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    tabTitleLayout.setVisibility(View.GONE);
                }

                Log.e(TAG, "firstVisibleItemPosition：" + layoutManager.findFirstVisibleItemPosition());

                if (isClickTab) {
                    return;
                }

                // Maps the first visible item to a section. Say there are 6 node items, 3 overall
                // items and 2 summary items, so whole=7, summary=11, evaluate=14. Position 5
                // selects tab 0, 9 selects tab 1, 12 selects tab 2, and 14 or beyond selects tab
                // 3.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < wholePosition) {
                    setSelectTab(0);
                } else if (firstVisibleItemPosition < summaryPosition) {
                    setSelectTab(1);
                } else if (firstVisibleItemPosition < evaluatePosition) {
                    setSelectTab(2);
                } else {
                    setSelectTab(3);
                }
            }
        });
    }

    /**
     * Highlights exactly one tab in the theme colour with its underline shown. The others turn
     * black with the underline hidden but still taking space.
     */
    private void setSelectTab(int selectPosition) {
        for (int i = 0; i < tabTextViewList.size(); i++) {
            if (i == selectPosition) {
                tabTextViewList.get(i).setTextColor(ContextCompat.getColor(ReplayDetailNewActivity.this, R.color.color_theme));
                tabLineList.get(i).setVisibility(View.VISIBLE);
            } else {
                tabTextViewList.get(i).setTextColor(ContextCompat.getColor(ReplayDetailNewActivity.this, R.color.black));
                tabLineList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.like_tv, R.id.collect_tv, R.id.evaluate_layout, R.id.tab_one_layout, R.id.tab_two_layout,
            R.id.tab_three_layout, R.id.tab_four_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //点赞
            case R.id.like_tv:
                // Toggles based on the state taken from the last page-1 response. The button state
                // changes only after the reload triggered by the success callback.
                if (likeBean == null) {
                    addLikeRequest();
                } else {
                    delLikeRequest();
                }
                break;
            //收藏
            case R.id.collect_tv:
                if (storeUpBean == null) {
                    addStoreUpRequest();
                } else {
                    delStoreUpRequest();
                }
                break;
            //评论
            case R.id.evaluate_layout:
                // Blank or whitespace-only input is rejected before any request is sent.
                if (StringUtils.isTrimEmpty(evaluateEt.getText().toString())) {
                    ToastUtils.showShort("请输入评论");
                } else {
                    addEvaluateRequest();
                }
                break;
            case R.id.tab_one_layout:
                // Tab clicks are ignored while the list is still moving, so a fling and a
                // programmatic jump do not compete.
                if (!isRecyclerViewScrolling) {
                    isClickTab = true;
                    setSelectTab(0);
                    layoutManager.scrollToPositionWithOffset(nodePosition, 0);
                }
                break;
            case R.id.tab_two_layout:
                if (!isRecyclerViewScrolling) {
                    isClickTab = true;
                    setSelectTab(1);
                    // The analysis, summary and comment tabs land 50dp below the top, while tab
                    // one scrolls flush to position 0.
                    layoutManager.scrollToPositionWithOffset(wholePosition, ConvertUtils.dp2px(50));
                }
                break;
            case R.id.tab_three_layout:
                if (!isRecyclerViewScrolling) {
                    isClickTab = true;
                    setSelectTab(2);
                    layoutManager.scrollToPositionWithOffset(summaryPosition, ConvertUtils.dp2px(50));
                }
                break;
            case R.id.tab_four_layout:
                if (!isRecyclerViewScrolling) {
                    isClickTab = true;
                    setSelectTab(3);
                    layoutManager.scrollToPositionWithOffset(evaluatePosition, ConvertUtils.dp2px(50));
                }
                break;
            default:
                break;
        }
    }

    ////////////////////////////////////请求数据////////////////////////////////////

    //获取复盘详情
    private void getReplayDetailRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", replayId);
        mPresenter.getReplayDetail(map);
    }

    //查询复盘详情评价列表
    private void getMessagesRequest() {
        Map<String, Object> map = new HashMap<>();
        // Paging parameters are sent only for pages after the first, so page 1 relies on the
        // server's default paging.
        if (page > 1) {
            map.put("page", page);
            map.put("pageSize", pageSize);
        }

        map.put("modelId", EnumConstant.ModuleEnum.REPLAY.getType());
        map.put("relationshipId", replayId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.getMessages(map);
    }

    //新增复盘评论
    private void addEvaluateRequest() {
        Map<String, Object> map = new HashMap<>();
        // The raw text is sent untrimmed, and the send time is in epoch milliseconds.
        map.put("evaluateContent", evaluateEt.getText().toString());
        map.put("evaluateModelId", EnumConstant.ModuleEnum.REPLAY.getType());
        map.put("evaluateTime", System.currentTimeMillis());
        map.put("relationShipId", replayId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.addEvaluate(map);
    }

    //新增点赞/取消点赞
    private void addLikeRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", EnumConstant.ModuleEnum.REPLAY.getType());
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", replayId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(map);
    }

    private void delLikeRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", EnumConstant.ModuleEnum.REPLAY.getType());
        // The parameters match addLikeRequest exactly, including operation type "1". Only the
        // presenter method called differs.
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", replayId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(map);
    }

    //新增收藏
    private void addStoreUpRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", EnumConstant.ModuleEnum.REPLAY.getType());
        map.put("relationShipId", replayId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(map);
    }

    private void delStoreUpRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", EnumConstant.ModuleEnum.REPLAY.getType());
        map.put("relationShipId", replayId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(map);
    }

    ////////////////////////////////////请求回调////////////////////////////////////

    @Override
    public void getReplayDetail(ReplayDetailBean bean) {
        // Only stores the detail and chains to the comment request. Rendering waits for the
        // comments so that the header can show the view count from that response.
        detailBean = bean;
        getMessagesRequest();
    }

    @Override
    public void getMessages(EvaluateBean mBean) {
        if (detailBean != null) {
            initTitleData(mBean);

            //刷新整个页面，否则只刷新评论列表
            if (isRefreshAllPage) {
                // The sections are built only on the first load. Later calls keep the existing
                // node and analysis adapters and change only the comment list.
                initNodeAnalysisData();
            }
        }

        smartRefreshLayout.finishLoadMore();

        // Rounds up to whole pages: 20 comments with a page size of 10 give 2 pages, and 21 give
        // 3.
        if (mBean.getEvaluates() % pageSize == 0) {
            totalPage = mBean.getEvaluates() / pageSize;
        } else {
            totalPage = mBean.getEvaluates() / pageSize + 1;
        }

        // A page-1 response replaces the comment list instead of appending, and it re-enables
        // load-more after an earlier no-more-data state.
        if (page == 1) {
            evaluateList.clear();
            smartRefreshLayout.setNoMoreData(false);
        }

        if (mBean != null) {
            // Counts are refreshed on every page, but the liked and collected icons are reset only
            // from page-1 responses.
            likeTv.setText(mBean.getLikes() + "点赞");

            if (page == 1) {
                likeBean = mBean.getLike();
                if (likeBean == null) {
                    likeTv.setTextColor(ContextCompat.getColor(this, R.color.text_color_888888));
                    likeTv.setIconNormal(ContextCompat.getDrawable(this, R.drawable.weidianzan));
                } else {
                    likeTv.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                    likeTv.setIconNormal(ContextCompat.getDrawable(this, R.drawable.dianzan));
                }
            }

            collectTv.setText(mBean.getStoreUps() + "关注");
            if (page == 1) {
                storeUpBean = mBean.getStoreUp();
                if (storeUpBean == null) {
                    collectTv.setTextColor(ContextCompat.getColor(this, R.color.text_color_888888));
                    collectTv.setIconNormal(ContextCompat.getDrawable(this, R.drawable.souchang_weixhuanzhong));
                } else {
                    collectTv.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                    collectTv.setIconNormal(ContextCompat.getDrawable(this, R.drawable.souchang_xhuanzhong));
                }
            }

            evaluateList.addAll(mBean.getEvaluateList());
        }

        // On the first load this appends the comment title and list after the analysis sections.
        // Afterwards it only redraws the existing comment adapter, which shares evaluateList.
        if (isRefreshAllPage) {
            initEvaluateAdapter();
        } else {
            evaluateAdapter.notifyDataSetChanged();
        }

        // The full adapter list is handed over again on every response, and the scroll and touch
        // listeners are attached again each time.
        delegateAdapter.setAdapters(adapters);
        initRecyclerOperation();
    }

    @Override
    public void addEvaluate(boolean isSuccess) {
        if (isSuccess) {
            evaluateEt.setText("");
            // Every successful action resets to page 1 without rebuilding the sections, so counts,
            // icons and comments reload from the server.
            isRefreshAllPage = false;
            page = 1;
            getMessagesRequest();
            ToastUtils.showShort("评论成功");
        }
    }

    @Override
    public void addLike(boolean isSuccess) {
        if (isSuccess) {
            isRefreshAllPage = false;
            page = 1;
            getMessagesRequest();
        }
    }

    @Override
    public void delLike(boolean isSuccess) {
        if (isSuccess) {
            isRefreshAllPage = false;
            page = 1;
            getMessagesRequest();
        }
    }

    @Override
    public void addStoreUp(boolean isSuccess) {
        if (isSuccess) {
            isRefreshAllPage = false;
            page = 1;
            getMessagesRequest();
            // Posts a CommonEvent carrying 17 on the default EventBus after a collect change, for
            // any registered subscriber to handle.
            EventBus.getDefault().post(new CommonEvent<>(17));
        }
    }

    @Override
    public void delStoreUp(boolean isSuccess) {
        if (isSuccess) {
            isRefreshAllPage = false;
            page = 1;
            getMessagesRequest();
            EventBus.getDefault().post(new CommonEvent<>(17));
        }
    }

    /////////////////////////////////////////////数据初始化//////////////////////////////////////////

    private void initTitleData(EvaluateBean mBean) {
        // A blank replay name is shown as an empty title.
        replayTitleTv.setText(StringUtils.isTrimEmpty(detailBean.getReplay().getReplayM().getReplayName()) ? ""
                : detailBean.getReplay().getReplayM().getReplayName());
        // The info line is the creator name, the view count from the comment response and the last
        // update time, joined by " | ".
        personTimeTv.setText(detailBean.getReplay().getCreator().getUserName() + " | 浏览:" + mBean.getViews()
                + " | 更新:" + TimeUtils.long2String(detailBean.getReplay().getReplayM().getLastUpdateDate(),
                TimeUtils.DEFAULT_FORMAT));

        StringBuilder stringBuilder = new StringBuilder();
        // The comma goes after every name except the last. With no members, only the label is
        // shown.
        for (int i = 0; i < detailBean.getReplay().getMembers().size(); i++) {
            if (i == detailBean.getReplay().getMembers().size() - 1) {
                stringBuilder.append(detailBean.getReplay().getMembers().get(i).getUserName());
            } else {
                stringBuilder.append(detailBean.getReplay().getMembers().get(i).getUserName() + ",");
            }
        }
        membersTv.setText("复盘参与人员:" + stringBuilder.toString());
    }

    private void initNodeAnalysisData() {
        // Clears all three section lists before refilling them, but the adapters list itself is
        // only appended to.
        nodeAnalysisList.clear();
        wholeAnalysisList.clear();
        summaryAnalysisList.clear();
        nodePosition = 0;
        //节点及节点原因
        for (int i = 0; i < detailBean.getEvaluate().size(); i++) {
            // Each progress entry is tagged with its zero-based index and followed by its own
            // analysis items, giving the flat list the node adapter shows.
            detailBean.getEvaluate().get(i).getProgressHistory().setNumber(i);
            nodeAnalysisList.add(detailBean.getEvaluate().get(i).getProgressHistory());
            nodeAnalysisList.addAll(detailBean.getEvaluate().get(i).getReplayAnalysis());
        }
        //整体原因分析
        wholePosition = nodeAnalysisList.size() + 1;
        wholeAnalysisList.addAll(detailBean.getOverall());
        //经验总结
        summaryPosition = wholePosition + wholeAnalysisList.size() + 1;
        summaryAnalysisList.addAll(detailBean.getConclusion());
        //评论
        evaluatePosition = summaryPosition + summaryAnalysisList.size() + 1;
        // Appends the node and analysis adapters to the adapters list. They must be added before
        // initEvaluateAdapter so that the comments come last.
        initNodeAdapter();
        initAnalasisAdapter();
    }

    @Override
    public void showMessage(String message) {
    }

}
