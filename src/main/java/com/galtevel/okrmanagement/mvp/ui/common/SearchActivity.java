/*
 * Search screen that other pages open for a result: they pass a hint, a module id and optional
 * filter or binding ids, and get back the chosen text under "searchContent". At start it loads
 * this user's stored search history for the module into a two-column grid. Each non-empty edit
 * calls requestData, which picks a request builder by module id; the presenter answers through one
 * of the View callbacks. Each callback refills the shared mSearchDatas list and pushes it into the
 * drop-down adapter. Pressing the keyboard search key or tapping a suggestion or history cell sets
 * the result and finishes.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.ContractDetailBean;
import com.galtevel.okrmanagement.bean.ContractListBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.MeetingListBean;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TendersListBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.DeleteAutoCompletedEditText;
import com.galtevel.okrmanagement.customview.DeleteEditText;
import com.galtevel.okrmanagement.di.component.DaggerSearchComponent;
import com.galtevel.okrmanagement.mvp.contract.SearchContract;
import com.galtevel.okrmanagement.mvp.presenter.SearchPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridDividerItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.MySpinnerAdapter;
import com.galtevel.okrmanagement.room.AppDataBase;
import com.galtevel.okrmanagement.room.OnSearchHistoryCallBack;
import com.galtevel.okrmanagement.room.entity.SearchHistory;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>@description</b><br/>
 * 通用搜索界面
 */
public class SearchActivity extends OkrBaseActivity<SearchPresenter> implements OnSearchHistoryCallBack, SearchContract.View {

    /**
     * Top bar that setPaddingTop pushes down by the status-bar height on API 23 and up.
     */
    @BindView(R.id.titleBar)
    ConstraintLayout titleBar;
    @BindView(R.id.etSearch)
    DeleteAutoCompletedEditText etSearch;
    /**
     * Shows the SearchHistory rows that initData loads, two per row.
     */
    @BindView(R.id.rlvHistory)
    RecyclerView rlvHistory;
    /**
     * 编辑框输入文字时显示联想结果的下拉列表
     */
    SearchDataAdapter searchDataAdapter;
    /**
     * 要搜索的模块
     */
    private int mModuleId;
    /**
     * 绑定的ID类型
     */
    private int relationshipModuleId;
    /**
     * 绑定的ID
     */
    private long relationshipId;
    /**
     * 搜索框提示文字
     */
    private String mHint;
    /**
     * 过滤类型
     */
    private String mFilterType;
    /**
     * 编辑框输入任何文字，要显示联想结果，联想结果用的listview展示
     */
    private List<String> mSearchDatas = new ArrayList<>();
    /**
     * 历史数据
     */
    HistoryAdapter historyAdapter;

    /**
     * Delegates to the request-code overload, so callers that pass no code all share
     * SEARCH_REQUEST_CODE.
     */
    public static void startActivity(Activity activity, String hint, int moduleId) {
        // SEARCH_REQUEST_CODE is the request code shared by every overload that takes none; the chosen text
        // comes back under "searchContent".
        startActivity(activity, hint, moduleId, PageConstant.SEARCH_REQUEST_CODE);
    }

    /**
     * 带返回值回来的
     *
     * @param activity
     * @param hint
     * @param moduleId
     * @param requestCode
     */
    public static void startActivity(Activity activity, String hint, int moduleId, int requestCode) {
        // These keys ("hint", "moduleId") must match the ones initView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        bundle.putInt("moduleId", moduleId);
        SysUtils.startActivityForResult(activity, SearchActivity.class, requestCode, bundle);
    }

    /**
     * This overload builds the Intent itself and nests the bundle under "b", the extra initView
     * reads, and the result goes to the fragment's onActivityResult.
     */
    public static void startActivity(OkrBaseFragment fragment, String hint, int moduleId) {
        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        Bundle b = new Bundle();
        b.putString("hint", hint);
        b.putInt("moduleId", moduleId);
        intent.putExtra("b", b);
        fragment.startActivityForResult(intent, PageConstant.SEARCH_REQUEST_CODE);
    }

    /**
     * filterType is sent as "tabId" for task searches and as "type" for objective searches.
     */
    public static void startActivity(OkrBaseFragment fragment, String hint, int moduleId, String filterType) {
        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        Bundle b = new Bundle();
        b.putString("hint", hint);
        b.putInt("moduleId", moduleId);
        b.putString("filterType", filterType);
        intent.putExtra("b", b);
        fragment.startActivityForResult(intent, PageConstant.SEARCH_REQUEST_CODE);
    }

    /**
     * Same as the fragment filterType overload, but the result is delivered to the activity.
     */
    public static void startActivity(Activity activity, String hint, int moduleId, String filterType) {
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        bundle.putInt("moduleId", moduleId);
        bundle.putString("filterType", filterType);
        SysUtils.startActivityForResult(activity, SearchActivity.class, PageConstant.SEARCH_REQUEST_CODE, bundle);
    }

    /**
     * The binding ids are sent only by task searches, and only when both are above zero.
     */
    public static void startActivityTask(Activity activity, String hint, int moduleId,
                                         int bindingModuleId, long bindingModuleRelationshipId) {
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        bundle.putInt("moduleId", moduleId);
        bundle.putInt("relationshipModuleId", bindingModuleId);
        bundle.putLong("relationshipId", bindingModuleRelationshipId);
        SysUtils.startActivityForResult(activity, SearchActivity.class, PageConstant.SEARCH_REQUEST_CODE, bundle);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which every request builder below calls.
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Without the "b" bundle the fields keep their initial values: module 0, null hint, null
        // filter, no binding.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle b = getIntent().getBundleExtra("b");
            mModuleId = b.getInt("moduleId", 0);
            mHint = b.getString("hint", "请输入");
            // The default is the field's current value (null at this point), so a missing key
            // leaves mFilterType null and task search then omits "tabId".
            mFilterType = b.getString("filterType", mFilterType);
            // A missing binding leaves both ids at 0, and requestTaskList's "> 0" check then skips
            // them.
            relationshipModuleId = b.getInt("relationshipModuleId", 0);
            relationshipId = b.getLong("relationshipId", 0);
        }

        // The layout brings its own titleBar with a cancel button, so the base title view is
        // hidden.
        titleView.setVisibility(View.GONE);
        return R.layout.activity_comont_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setPaddingTop(mContext);
        etSearch.setHint(mHint);
        initSearch();
        // initRlv must run before the history query, because the callback calls
        // historyAdapter.setNewData and would find the adapter null if it ran first.
        initRlv();
        //加载数据库的历史数据
        AppDataBase.getInstance().querySearchHistory(etSearch.getText().toString(),
                mModuleId,
                LocalData.getInstance().getUser().getUserid(),
                SearchActivity.this::onSearchHistoryCallBack);
    }

    /**
     * Pads titleBar by the status-bar height and switches to light status-bar mode, on API 23 and
     * up only.
     */
    public void setPaddingTop(Context activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, titleBar);
            StatusBarUtil.setLightMode(this);
        }
    }

    private void initSearch() {
        etSearch.setHint(mHint);
        // Handles the keyboard action key; the box text is returned as is, with no trimming and no
        // emptiness check.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; other IME actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("searchContent", v.getText().toString());
                    setResult(Activity.RESULT_OK, intent1);
                    finish();
                    // finish() only schedules the close, so this insert still runs; the text is
                    // stored against the module and the current user.
                    AppDataBase.getInstance().insertSearchHistory(v.getText().toString(),
                            mModuleId,
                            LocalData.getInstance().getUser().getUserid());
                }
                // Returning false reports the action as not consumed.
                return false;
            }
        });

        // Fires on every edit of the box and drives the live suggestion requests.
        etSearch.setUserNameChangeLister(new DeleteEditText.UserNameTextChangeListener() {
            @Override
            public void textChange(Editable s) {
                // The check runs on the raw text but the request gets the trimmed text. For
                // example "  " passes the check and is sent as "", so task and daily-list searches
                // drop the keyword and the other builders send an empty string.
                if (!TextUtils.isEmpty(s)) {
                    //请求网络 展示对应的结果列表
                    requestData(s.toString().trim());
                }
            }
        });

        // The adapter is given the same list instance that the result callbacks clear and refill,
        // so both always see one shared list.
        searchDataAdapter = new SearchDataAdapter(mContext, mSearchDatas, 1);
        // Picking a suggestion returns it and records it in history, like the keyboard search key.
        searchDataAdapter.setOnItemClickListener(new SearchDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                Intent intent = new Intent();
                intent.putExtra("searchContent", item);
                setResult(Activity.RESULT_OK, intent);
                finish();

                AppDataBase.getInstance().insertSearchHistory(item, mModuleId,
                        LocalData.getInstance().getUser().getUserid());
            }
        });
        // The edit box shows this adapter's rows as its drop-down suggestions.
        etSearch.setAdapter(searchDataAdapter);
    }

    private void initRlv() {
        // Two columns with a 10 dp divider between cells.
        rlvHistory.setLayoutManager(new GridLayoutManager(mContext, 2));
        rlvHistory.addItemDecoration(new GridDividerItemDecoration(2, ConvertUtils.dp2px(10), false));
        // Starts empty; onSearchHistoryCallBack supplies the rows later.
        historyAdapter = new HistoryAdapter(null);
        historyAdapter.bindToRecyclerView(rlvHistory);
        // A history pick returns its text but, unlike the other two paths, adds no new history
        // row.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                SearchHistory searchHistory = historyAdapter.getItem(position);
                intent.putExtra("searchContent", searchHistory.content);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Each branch compares against one ModuleEnum type. A module id that matches none sends no
     * request, so the drop-down keeps its last contents.
     */
    private void requestData(String searchContent) {
        //请求接口
        if (mModuleId == EnumConstant.ModuleEnum.TASK.getType()) {//项目
            requestTaskList(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.COLLECT.getType()) {//会议中沟通
            getCollectsRequest(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.CUSTOMER.getType()) {//大客户
            listCusCompanyRequest(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.AI_AND_RISK.getType()) {//AI
            getAisRequest(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.USER.getType()) {//key man
            queryUsers(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.REPLAY.getType()) {//周工作汇报
            getReplaysRequest(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.OBJECTIVE.getType()) {//目标
            getObjectiveListRequest(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.CLAM_HAND.getType()) {//关注标讯
            getOkrBidDataRequest(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.MEETING.getType()) {//会议
            requestMeetingList(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.CONTRACT.getType()) {//合同列表、合同选择界面
            requestContractList(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.CHECKLIST.getType()) {//每日清单
            requestKnowledgeList(searchContent);
        } else if (mModuleId == EnumConstant.ModuleEnum.PBC.getType()) {//PBC
            getSalePBCsRequest(searchContent);
        }
    }

    /**
     * 任务列表搜索
     *
     * @param searchContent
     */
    private void requestTaskList(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        // page and pageSize are not declared in this file; every builder sends them unchanged.
        param.put("page", page);
        param.put("pageSize", pageSize);
        // The filter passed at launch narrows tasks by tab.
        if (!TextUtils.isEmpty(mFilterType)) {//过滤
            param.put("tabId", mFilterType);
        }
        // Blank keywords (only spaces typed) are left out rather than sent empty.
        if (!TextUtils.isEmpty(searchContent)) {//项目名字检索
            param.put("taskName", searchContent);
        }
        // Both ids must be positive, so the 0 defaults from initView disable the binding.
        if (relationshipModuleId > 0 && relationshipId > 0) {
            param.put("relationshipId", relationshipId);
            param.put("relationshipModuleId", relationshipModuleId);
        }
        mPresenter.getTaskList(param, false);
    }

    /**
     * 会议沟通列表
     *
     * @param searchContent
     */
    private void getCollectsRequest(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        // Status is always sent as the fixed string "-1".
        param.put("status", "-1");
        param.put("subject", searchContent);
        mPresenter.getCollects(param);
    }

    /**
     * 大客户列表
     *
     * @param searchContent
     */
    private void listCusCompanyRequest(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("name", searchContent);
        // type, state and progress are sent as fixed comma-separated code lists and are never
        // changed by the user.
        param.put("type", "0,1,2,3,4");
        param.put("state", "0,1,2");
        param.put("progress", "0,1,2,3,4,5");
        mPresenter.listCusCompany(param);
    }

    /**
     * 会议列表
     */
    private void requestMeetingList(String keyWord) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("keyWord", keyWord);
        // Sent as a boolean false, not a string.
        param.put("isTemplate", false);
        mPresenter.requestMeetingList(param);
    }

    /**
     * 合同列表
     */
    private void requestContractList(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("name", searchContent);
        param.put("page", page);
        param.put("pageSize", pageSize);
        mPresenter.getContractList(param, false);
    }

    /**
     * 标讯信息
     *
     * @param searchContent
     */
    private void getOkrBidDataRequest(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("title", searchContent);
        // Tender searches are scoped to the logged-in user's id.
        param.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.getOkrBidData(param);
    }

    /**
     * 周工作汇报
     *
     * @param searchContent
     */
    private void getReplaysRequest(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        Map<String, Object> filters = new HashMap<>();
        filters.put("searchCreator", "");
        filters.put("searchTitle", searchContent);
        // Here the filters map is sent as a JSON string, whereas requestKnowledgeList nests its
        // filters map as is.
        param.put("filters", GsonUtils.toJson(filters));

        param.put("page", page);
        param.put("pageSize", pageSize);
        mPresenter.getReplays(param);
    }

    /**
     * key man搜索
     *
     * @param searchContent
     */
    private void queryUsers(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        // Users come back ordered by orderNo, ascending.
        param.put("sortname", "orderNo");
        param.put("sortorder", "asc");
        param.put("userName", searchContent);
        mPresenter.getQueryUsers(param);
    }

    /**
     * AI搜索
     */
    private void getAisRequest(String searchContent) {
        Map<String, Object> param = new HashMap<>();
        param.put("aiName", searchContent);
        param.put("aiPromiseSolveDate", "0");
        param.put("page", page);
        param.put("pageSize", pageSize);
        // The promise-date filter is the fixed string "0" and related is boolean true.
        param.put("related", true);
        mPresenter.getAis(param);
    }

    /**
     * 目标搜索
     */
    private void getObjectiveListRequest(String keyword) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        // mFilterType may be null, and HashMap keeps null values, so "type" and the three time
        // keys below are present with null values.
        param.put("type", mFilterType);
        param.put("objectiveName", keyword);
        param.put("objectiveCycleType", null);
        param.put("objectivePlannedStartTime", null);
        param.put("objectivePlannedEndTime", null);
        mPresenter.getObjectiveList(param, false);
    }

    /**
     * 每日清单
     */
    private void requestKnowledgeList(String keyword) {
        HashMap<String, Object> dataParam = new HashMap<>();
        HashMap<String, Object> filters = new HashMap<>();
        dataParam.put("orderBy", "createDate");
        // The "search" filter is added only for a non-blank keyword, so "  " sends an empty
        // filters map.
        if (!TextUtils.isEmpty(keyword)) {
            filters.put("search", keyword);
        }
        dataParam.put("filters", filters);
        dataParam.put("page", page);
        dataParam.put("pageSize", pageSize);
        mPresenter.getKnowledgeList(dataParam);
    }

    /**
     * PBC搜索
     */
    private void getSalePBCsRequest(String keyword) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        // PBC results are limited to the current user's own, searched by assessor name.
        param.put("isMine", true);
        param.put("assessorName", keyword);
        mPresenter.getSalePBCs(param);
    }


    /**
     * Closing without setResult leaves the result as RESULT_CANCELED, so the caller gets no
     * "searchContent".
     */
    @OnClick(R.id.tvCancel)
    void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {//取消
            finish();
        }

    }

    @Override
    public void onSearchHistoryCallBack(List<SearchHistory> searchHistoryList) {
        // Replaces the grid contents with the rows read from the database for this module and
        // user.
        historyAdapter.setNewData(searchHistoryList);
    }

    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> result) {
        // Clearing the shared list empties the adapter's data as well, until setNewData notifies
        // it below.
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                // Entries without a task model are skipped, so the list can be shorter than the
                // response.
                if (result.getList().get(i).getTaskM() != null) {
                    mSearchDatas.add(result.getList().get(i).getTaskM().getTaskComplexName());
                }
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getCollects(TopicListBean result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(result.getList().get(i).getCollectSubject());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void listCusCompany(CustomerListBean customerListBean) {
        mSearchDatas.clear();
        if (customerListBean != null && customerListBean.getList() != null) {
            int size = customerListBean.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(customerListBean.getList().get(i).getName());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getMeetingListResult(MeetingListBean result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(result.getList().get(i).getMeetingName());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getContractListResult(ContractListBean<ContractDetailBean> result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                // Contract suggestions show the customer name, so tapping one returns that name as
                // the search text.
                mSearchDatas.add(result.getList().get(i).getCustomerName());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getOkrBidData(TendersListBean tendersListBean) {
        mSearchDatas.clear();
        if (tendersListBean != null && tendersListBean.getList() != null) {
            int size = tendersListBean.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(tendersListBean.getList().get(i).getTitle());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getReplays(ReplayListBean result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                // Entries without a report model are skipped.
                if (result.getList().get(i).getReplayM() != null) {
                    mSearchDatas.add(result.getList().get(i).getReplayM().getReplayName());
                }
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void queryUsersResult(ListBean<UserBean> result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(result.getList().get(i).getUserName());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getAis(AiListBean result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(result.getList().get(i).getAiName());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getObjectiveList(TargetListBean result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                // Entries without an objective model are skipped.
                if (result.getList().get(i).getObjectiveM() != null) {
                    mSearchDatas.add(result.getList().get(i).getObjectiveM().getObjectiveName());
                }
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    @Override
    public void getKnowledgeList(KnowledgeListBean result) {
        mSearchDatas.clear();
        if (result != null && result.getList() != null) {
            int size = result.getList().size();
            for (int i = 0; i < size; i++) {
                mSearchDatas.add(result.getList().get(i).getName());
            }
        }
        searchDataAdapter.setNewData(mSearchDatas);
    }

    /**
     * Binds each SearchHistory's content into the tvContent view of the history cell.
     */
    private static class HistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {

        public HistoryAdapter(List<SearchHistory> data) {
            super(R.layout.adapter_item_search_history, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchHistory item) {
            helper.setText(R.id.tvContent, item.content);
        }
    }

    /**
     * 搜索结果自动填充
     */
    private static class SearchDataAdapter extends BaseAdapter implements Filterable {

        /**
         * Created on the first getFilter call and reused after that.
         */
        private ArrayFilter mFilter;
        private List<String> mData;
        private Context mContext;
        private SearchDataAdapter.OnItemClickListener onItemClickListener;
        private int gravity;

        public SearchDataAdapter(Context context, List<String> datas, int gravity) {
            this.mContext = context;
            this.mData = datas;
            this.gravity = gravity;
        }

        /**
         * Callers pass the shared mSearchDatas, so this mostly just triggers a redraw of the same
         * list.
         */
        public void setNewData(List<String> datas) {
            this.mData = datas;
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            // Lazy creation: one ArrayFilter per adapter.
            if (mFilter == null) {
                mFilter = new ArrayFilter();
            }
            return mFilter;
        }

        @Override
        public int getCount() {
            return mData != null ? mData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Uses the holder pattern: a new row is inflated and tagged once, and a recycled row
            // reuses its tagged holder.
            MySpinnerAdapter.ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_search_similar, parent, false);
                holder = new MySpinnerAdapter.ViewHolder();

                holder.itemNameTv = convertView.findViewById(R.id.tvContent);
                convertView.setTag(holder);
            } else {
                holder = (MySpinnerAdapter.ViewHolder) convertView.getTag();
            }
            // Null or whitespace-only names are shown as an empty string.
            holder.itemNameTv.setText(StringUtils.isTrimEmpty(mData.get(position)) ? "" : mData.get(position));
            // The listener is replaced on every bind and reads mData at click time, so a recycled
            // row returns the item now at its position.
            holder.itemNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mData.get(position));
                    }
                }
            });
            return convertView;
        }

        public interface OnItemClickListener {
            void onItemClick(String searchContent);
        }

        public void setOnItemClickListener(SearchDataAdapter.OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }


        /**
         * Passes the whole current list through without matching it against the typed prefix,
         * because the server has already filtered by keyword.
         */
        private class ArrayFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence prefix) {

                // Per the Filter contract this runs on a worker thread and reads mData there.
                FilterResults results = new FilterResults();
                results.values = mData;
                results.count = mData.size();
                return results;
            }


            /**
             * Does nothing with the results; the visible rows change only through setNewData.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

            }
        }
    }
}
